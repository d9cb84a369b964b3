/*
 * Shows about-us or contact-us text, picked by an int kept in the fragment arguments: 0 means
 * about, any other value means contact. The fragment observes only aboutUsResponse for either
 * type. It shows a progress dialog while loading and fills the scrolling text view on success. It
 * stops observing after the first success or failure.
 */
package com.vp.tribetv.feature.side_menu

import android.text.method.ScrollingMovementMethod
import androidx.core.os.bundleOf
import com.vp.tribetv.R
import com.vp.tribetv.base.BaseFragment
import com.vp.tribetv.base.BaseViewModel
import com.vp.tribetv.databinding.FragmentAboutUsBinding
import com.vp.tribetv.feature.HomeViewModel
import com.vp.tribetv.uils.CommonUtils

class AboutUsFragment() : BaseFragment<FragmentAboutUsBinding, HomeViewModel>(HomeViewModel::class.java) {

    // The type travels in the arguments, so the fragment that the system re-creates after a
    // rotation or a process restore keeps it.
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Read fresh on each access; a missing "type" key yields 0, and a fragment with no arguments
     * at all throws IllegalStateException.
     */
    private val type: Int get() = requireArguments().getInt("type")

    override val layoutRes: Int = R.layout.fragment_about_us

    override fun initializeController() {
        if (type == 0) {
            // txtTitle is nullable in the binding and is filled only on TV.
            if (CommonUtils.isTV()) binding.txtTitle?.text = "about"
            viewModel.apiGetAboutUs()
        } else {
            if (CommonUtils.isTV()) binding.txtTitle?.text = "contact"
            viewModel.apiGetContactUs()
        }
        // Lets the text view scroll its own content.
        binding.txtAboutUsContent.movementMethod = ScrollingMovementMethod()
        setObservers()
    }

    private fun setObservers() {
        viewModel.aboutUsResponse.observe(this) {
            when (it) {
                is BaseViewModel.ResultOf.Loading -> {
                    showProgressDialog()
                }
                is BaseViewModel.ResultOf.Success -> {
                    hideProgressDialog()
                    binding.txtAboutUsContent.text = it.value.content
                    // Once a result arrives, later values in aboutUsResponse no longer reach this
                    // fragment.
                    viewModel.aboutUsResponse.removeObservers(this)
                }
                is BaseViewModel.ResultOf.Failure -> {
                    hideProgressDialog()
                    // On failure the dialog closes and the text stays unchanged.
                    viewModel.aboutUsResponse.removeObservers(this)
                }
            }
        }
    }
}
