/*
 * Runs the mobile home screen, where a side drawer of menu items swaps fragments in one container.
 * At start it sets Constant.CHANNEL from the launch extras, marks the home item active and shows
 * HomeFragment. Every click comes through onItemClickListener. Each menu branch compares
 * selectedMenu first, so tapping the item already shown does nothing; otherwise it moves the
 * highlight, sets the title and replaces the fragment. Back closes an open drawer before leaving.
 */
package com.vp.tribetv.feature.mobile

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.vp.tribetv.R
import com.vp.tribetv.base.BaseActivity
import com.vp.tribetv.base.ItemClickListener
import com.vp.tribetv.databinding.ActivityHomeMobileBinding
import com.vp.tribetv.feature.HomeViewModel
import com.vp.tribetv.feature.side_menu.AboutUsFragment
import com.vp.tribetv.feature.side_menu.HomeFragment
import com.vp.tribetv.feature.side_menu.videos.VideosFragment
import com.vp.tribetv.uils.Constant

class HomeMobileActivity :
    BaseActivity<ActivityHomeMobileBinding, HomeViewModel>(HomeViewModel::class.java, true),
    ItemClickListener {

    companion object {
        /**
         * Static, so it holds the drawer of the last instance that ran initializeComponents;
         * reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var drawerView: DrawerLayout
    }

    /**
     * Starts as "home" to match the HomeFragment shown at start, and its value doubles as the
     * title text.
     */
    private var selectedMenu = "home"
    /**
     * Must be set before any selectMenuView call, which deactivates it.
     */
    private lateinit var lastSelectedMenu: View
    override fun getLayoutRes(): Int = R.layout.activity_home_mobile

    override fun initializeComponents() {

        // Uses id 1 when the "channel" extra is absent; the !! calls throw when the intent has no
        // extras or no channel has that id.
        Constant.CHANNEL = Constant.channelList.find { it.id == intent.extras!!.getInt("channel", 1) }!!

        binding.also {
            drawerView = it.drawerLayout
            it.txtVersion.text = "Version 3.2"
            it.setItemClickListener(this)
            lastSelectedMenu = it.layoutHome
            lastSelectedMenu.isActivated = true
        }
        changeFragment(HomeFragment())
    }

    override fun onItemClickListener(view: View) {
        when (view.id) {
            // Opens the drawer only when it is closed.
            R.id.imageMenu -> if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.openDrawer(
                GravityCompat.START
            )
            R.id.layoutHome -> {
                // Guards against rebuilding the fragment when the current item is tapped again.
                if (selectedMenu != "home") {
                    selectedMenu = "home"
                    selectMenuView(view)
                    binding.textTitle.text = selectedMenu
                    changeFragment(HomeFragment())
                }
            }
            R.id.layoutVideos -> {
                if (selectedMenu != "videos") {
                    selectedMenu = "videos"
                    selectMenuView(view)
                    binding.textTitle.text = selectedMenu
                    changeFragment(VideosFragment())
                }
            }
            // Ends only this activity, whereas onBack uses finishAffinity.
            R.id.layoutChannelList -> finish()
            R.id.layoutAboutUs -> {
                if (selectedMenu != "about") {
                    selectedMenu = "about"
                    selectMenuView(view)
                    binding.textTitle.text = selectedMenu
                    // Type 0 asks AboutUsFragment for about-us content and 1 for contact-us.
                    changeFragment(AboutUsFragment(0))
                }
            }
            R.id.layoutContactUs -> {
                if (selectedMenu != "contact") {
                    selectedMenu = "contact"
                    selectMenuView(view)
                    binding.textTitle.text = selectedMenu
                    changeFragment(AboutUsFragment(1))
                }
            }
        }
    }

    private fun selectMenuView(view: View) {
        // Clears the old highlight before setting the new one, keeping exactly one item activated.
        lastSelectedMenu.isActivated = false
        view.isActivated = true
        lastSelectedMenu = view
        binding.drawerLayout.closeDrawers()
    }


    private fun changeFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Replace drops whatever fragment sat in the container, and with no back stack entry Back
        // never returns to it.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    override fun onBack() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // Finishes this activity and those below it with the same affinity.
            finishAffinity()
        }
    }

}
