/*
 * Hosts a TV home screen whose side menu is driven by D-pad keys and swaps the fragment in the
 * container for the chosen menu entry. onCreate reads the channel from the launching intent,
 * attaches onKey to the five menu layouts and shows the home fragment. DPAD_LEFT on a focused menu
 * item widens the nav bar and focuses the current entry. DPAD_RIGHT or back narrows it and gives
 * focus to the fragment container. isSideMenuOpen gates opening and closing, and selectedMenu lets
 * onKey skip reloading the fragment already shown.
 */
package com.vp.tribetv.feature

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.BrowseFrameLayout
import com.vp.tribetv.R
import com.vp.tribetv.feature.side_menu.AboutUsFragment
import com.vp.tribetv.feature.side_menu.HomeFragment
import com.vp.tribetv.feature.side_menu.videos.VideosFragment
import com.vp.tribetv.uils.CommonUtils
import com.vp.tribetv.uils.Constant

class HomeActivity : FragmentActivity(), View.OnKeyListener {

    /**
     * Set true only after openMenu in onKey; closeMenu always sets it back to false.
     */
    private var isSideMenuOpen: Boolean = false
    /**
     * Starts at "home" to match the HomeFragment that onCreate shows first.
     */
    private var selectedMenu: String = "home"
    private lateinit var navBar: BrowseFrameLayout
    private lateinit var imgLogo: ImageView
    private lateinit var layoutHome: ConstraintLayout
    private lateinit var layoutVideos: ConstraintLayout
    private lateinit var layoutChannelList: ConstraintLayout
    private lateinit var layoutAboutUs: ConstraintLayout
    private lateinit var layoutContactUs: ConstraintLayout
    private lateinit var fragmentContainer: FrameLayout
    /**
     * The menu layout currently shown as activated; initialization seeds it with layoutHome.
     */
    private lateinit var lastSelectedMenu: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initialization()

        // Handling back button press
        onBackPressedDispatcher.addCallback {
            // Back collapses an open menu first; only when the menu is closed does it end the
            // activity.
            if(isSideMenuOpen) {
                isSideMenuOpen = false
                closeMenu()
            } else {
                finish()
            }
        }
    }

    private fun initialization() {
        // Picks the channel whose id matches the "channel" extra, defaulting to 1; both !! throw
        // if the intent has no extras or no entry in Constant.channelList has that id.
        Constant.CHANNEL = Constant.channelList.find { it.id == this.intent.extras!!.getInt("channel", 1) }!!
        navBar = findViewById(R.id.blfNavBar)
        imgLogo = findViewById(R.id.imgLogo)
        layoutHome = findViewById(R.id.layoutHome)
        layoutVideos = findViewById(R.id.layoutVideos)
        layoutChannelList = findViewById(R.id.layoutChannelList)
        layoutAboutUs = findViewById(R.id.layoutAboutUs)
        layoutContactUs = findViewById(R.id.layoutContactUs)
        fragmentContainer = findViewById(R.id.container)

        // Set the key listeners
        layoutHome.setOnKeyListener(this)
        layoutVideos.setOnKeyListener(this)
        layoutChannelList.setOnKeyListener(this)
        layoutAboutUs.setOnKeyListener(this)
        layoutContactUs.setOnKeyListener(this)

        // Setting the first time selected menu
        lastSelectedMenu = layoutHome
        lastSelectedMenu.setActivated(true)

        // Open HomeFragment as default.
        changeFragment(HomeFragment())
    }

    private fun changeFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
        // Every fragment switch also collapses the menu and resets isSideMenuOpen.
        closeMenu()
    }

    /**
     * Always returning false lets the framework still handle every key, so focus keeps moving
     * normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // The guard keeps repeated left presses from replaying the slide-in animation.
                if(!this.isSideMenuOpen) {
                    switchToLastSelectedMenu()
                    openMenu()
                    this.isSideMenuOpen = true
                }
            }
            // Acting only on ACTION_DOWN means one press switches once instead of again on key up.
            KeyEvent.KEYCODE_DPAD_CENTER -> when(event!!.action) {
                KeyEvent.ACTION_DOWN -> {
                    lastSelectedMenu.setActivated(false)
                    v?.setActivated(true)
                    // Activation moves to the pressed item before the duplicate check below, so it
                    // updates even when the current entry is pressed again.
                    lastSelectedMenu = v!!

                    Log.d("TRIBE_TV", "selectedMenu : ${this.selectedMenu}")

                    when(v.id) {
                        R.id.layoutHome -> {
                            // Pressing the entry already shown returns early, so the fragment is
                            // not recreated and the menu stays open.
                            if(selectedMenu == "home") return false
                            this.selectedMenu = "home"
                            changeFragment(HomeFragment())
                        }
                        R.id.layoutVideos -> {
                            if(selectedMenu == "videos") return false
                            this.selectedMenu = "videos"
                            changeFragment(VideosFragment())
                        }
                        R.id.layoutChannelList -> {
                            // The channel list entry ends this activity instead of loading a
                            // fragment.
                            finish()
                        }
                        R.id.layoutAboutUs -> {
                            if(selectedMenu == "about") return false
                            this.selectedMenu = "about"
                            // About and contact share AboutUsFragment, told apart by the 0 or 1
                            // passed in.
                            changeFragment(AboutUsFragment(0))
                        }
                        R.id.layoutContactUs -> {
                            if(selectedMenu == "contact") return false
                            this.selectedMenu = "contact"
                            changeFragment(AboutUsFragment(1))
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Right is caught at activity level because onKey is attached only to the menu items; super
     * still runs so focus moves.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if(this.isSideMenuOpen) {
                    this.isSideMenuOpen = false
                    closeMenu()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Focusing the layout that matches selectedMenu makes the opened menu land on the current
     * entry rather than on wherever focus was.
     */
    private fun switchToLastSelectedMenu() {
        when(this.selectedMenu) {
            "home" -> layoutHome.requestFocus()
            "videos" -> layoutVideos.requestFocus()
            "channel" -> layoutChannelList.requestFocus()
            "about" -> layoutAboutUs.requestFocus()
            "contact" -> layoutContactUs.requestFocus()
        }
    }

    private fun openMenu() {
        imgLogo.visibility = View.VISIBLE
        val animation: Animation =
            AnimationUtils.loadAnimation(this@HomeActivity, R.anim.slide_in_left)
        navBar.startAnimation(animation)
        navBar.requestLayout()
        // The open width comes from getWidthInPercent with 16, against 6 in closeMenu.
        navBar.layoutParams.width = CommonUtils.getWidthInPercent(this@HomeActivity, 16)
    }

    private fun closeMenu() {
        imgLogo.visibility = View.GONE
        navBar.requestLayout()
        navBar.layoutParams.width = CommonUtils.getWidthInPercent(this@HomeActivity, 6)
        // Focus goes to the fragment container so D-pad input reaches the content instead of the
        // narrowed menu.
        fragmentContainer.requestFocus()
        isSideMenuOpen = false
    }

}
