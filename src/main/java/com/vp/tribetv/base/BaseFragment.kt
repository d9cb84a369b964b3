/*
 * Subclasses get binding and viewModel in onCreateView and then set up the screen in
 * initializeController(), so neither property can be read before the view is created. A blocking
 * progress dialog is built on first use and reused by later calls.
 */
package com.vp.tribetv.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vp.tribetv.R

/**
 * Inflates layoutRes through data binding and gives each fragment its own view model, so a screen
 * shows the result of its own request. initializeController() runs once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(
    private val viewModelClass: Class<VM>
) : Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM
    private var progressDialog: Dialog? = null

    abstract val layoutRes: Int

    abstract fun initializeController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        viewModel = ViewModelProvider(this)[viewModelClass]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeController()
    }

    fun showProgressDialog() {
        if (progressDialog == null) {
            // Not cancelable, so back presses and outside taps leave it up; only
            // hideProgressDialog() dismisses it.
            progressDialog = Dialog(requireContext()).apply {
                setContentView(R.layout.dialog_progress)
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        // Does nothing if the dialog was never shown.
        progressDialog?.dismiss()
    }
}
