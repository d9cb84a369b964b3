package com.vp.tribetv.feature.side_menu

import android.text.method.ScrollingMovementMethod
import com.vp.tribetv.R
import com.vp.tribetv.base.BaseFragment
import com.vp.tribetv.base.BaseViewModel
import com.vp.tribetv.databinding.FragmentAboutUsBinding
import com.vp.tribetv.feature.HomeViewModel
import com.vp.tribetv.uils.CommonUtils

class AboutUsFragment(private val type: Int) : BaseFragment<FragmentAboutUsBinding, HomeViewModel>(HomeViewModel::class.java) {

    override val layoutRes: Int = R.layout.fragment_about_us

    override fun initializeController() {
        if (type == 0) {
            // txtTitle is nullable in the binding, so the title is set only when that view exists.
            if (CommonUtils.isTV()) binding.txtTitle?.text = "about"
            viewModel.apiGetAboutUs()
        } else {
            if (CommonUtils.isTV()) binding.txtTitle?.text = "contact"
            viewModel.apiGetContactUs()
        }
        binding.txtAboutUsContent.movementMethod = ScrollingMovementMethod()
        // About and Contact both report through aboutUsResponse.
        setObservers()
    }

    private fun setObservers() {
        val observer = viewModel.aboutUsResponse
        observer.observe(this) {
            when (it) {
                is BaseViewModel.ResultOf.Loading -> {
                    showProgressDialog()
                }
                is BaseViewModel.ResultOf.Success -> {
                    hideProgressDialog()
                    binding.txtAboutUsContent.text = it.value.content
                    // Observing stops after the first Success or Failure, so a later emission does
                    // not redo this work.
                    viewModel.aboutUsResponse.removeObservers(this)
                }
                is BaseViewModel.ResultOf.Failure -> {
                    hideProgressDialog()
                    viewModel.aboutUsResponse.removeObservers(this)
                }
            }
        }
    }
}
