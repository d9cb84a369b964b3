/*
 * Shows a splash logo while the channel list loads, fills the shared Constant.channelList, then
 * opens the mobile or TV home screen. initializeComponents starts the request through
 * viewModel.apiGetChannelList and then subscribes to channelResponse in setObservers. The observer
 * clears the list on Loading and appends to it on Success. It navigates after a one-second delay,
 * and after Success or Failure it stops observing.
 */
package com.vp.tribetv.feature

import android.content.Intent
import android.view.View
import com.vp.tribetv.R
import com.vp.tribetv.base.BaseActivity
import com.vp.tribetv.base.BaseViewModel.ResultOf
import com.vp.tribetv.databinding.ActivityLauncherBinding
import com.vp.tribetv.feature.mobile.HomeMobileActivity
import com.vp.tribetv.uils.CommonUtils
import com.vp.tribetv.uils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity :
    BaseActivity<ActivityLauncherBinding, HomeViewModel>(HomeViewModel::class.java) {

    override fun getLayoutRes(): Int {
        return R.layout.activity_launcher
    }

    /**
     * Left empty, so whatever BaseActivity routes here does nothing on this screen.
     */
    override fun onBack() {
    }

    override fun initializeComponents() {
        binding.apply {
            lifecycleOwner = this@LauncherActivity
            // Fades the logo to full opacity over 200 ms; a ViewPropertyAnimator starts on its own
            // without an explicit start call.
            splashLogo.animate().alpha(1f).setDuration(200)
            viewModel.apiGetChannelList()
        }
        setObservers()
    }

    private fun setObservers() {
        viewModel.channelResponse.observe(this@LauncherActivity) {
            when (it) {
                is ResultOf.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // Clearing here means the Success branch appends into an empty list instead of
                    // adding to channels from an earlier load.
                    Constant.channelList.clear()
                }

                is ResultOf.Success -> {
                    binding.progressBar.visibility = View.GONE
                    Constant.channelList.addAll(it.value)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        performNavigation()
                    }
                    // Detaching after the first result keeps a later emission from scheduling a
                    // second navigation.
                    viewModel.channelResponse.removeObservers(this@LauncherActivity)
                }

                is ResultOf.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    // The user stays on the splash screen after the message, and no retry is
                    // started here.
                    CommonUtils.showLongToast(this@LauncherActivity, it.message)
                    viewModel.channelResponse.removeObservers(this@LauncherActivity)
                }
            }
        }
    }

    /**
     * Passes the id of the first loaded channel under the "channel" extra, to HomeMobileActivity
     * on phones and HomeActivity on TV.
     */
    fun performNavigation() {
        if (!CommonUtils.isTV()) {
            startActivity(
                Intent(this, HomeMobileActivity::class.java)
                    .putExtra("channel", Constant.channelList[0].id)
            )
        } else {
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .putExtra("channel", Constant.channelList[0].id)
            )
        }
        // Finishes this activity and those below it in the task, so Back from home does not return
        // to the splash.
        finishAffinity()
    }
}
