/*
 * Subclasses set up their screen in initializeComponents(), the first point where binding and
 * viewModel are both assigned. Reading either lateinit property earlier throws.
 */
package com.vp.tribetv.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.vp.tribetv.R

/**
 * Sets the content from getLayoutRes() through data binding, gets the activity's view model, then
 * calls initializeComponents(). Back goes to onBack(). Phone screens pass isMobile = true and get
 * the phone theme.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel>(
    private val viewModelClass: Class<VM>,
    private val isMobile: Boolean = false
) : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getLayoutRes(): Int

    abstract fun initializeComponents()

    abstract fun onBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate() and before inflation, so that the layout
        // inflated below is styled by it.
        if (isMobile) setTheme(R.style.Theme_TribeTV_Mobile)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        viewModel = ViewModelProvider(this)[viewModelClass]
        // An enabled callback tied to this activity replaces the default back action, so onBack()
        // must finish the activity itself when it should close.
        onBackPressedDispatcher.addCallback(this) { onBack() }
        initializeComponents()
    }
}
