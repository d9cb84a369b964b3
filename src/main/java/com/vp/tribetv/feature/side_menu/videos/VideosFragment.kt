/*
 * Shows the channel's video categories in a RecyclerView and opens the player for a chosen video.
 * initializeController starts the request before observing; a LiveData hands a new observer its
 * latest value, so an early Loading post is still seen. The observer is removed after the first
 * Success or Failure, so this fragment ignores any later posts to categoryResponse.
 */
package com.vp.tribetv.feature.side_menu.videos

import android.content.Intent
import android.util.Log
import com.vp.tribetv.R
import com.vp.tribetv.base.BaseFragment
import com.vp.tribetv.base.BaseViewModel.ResultOf
import com.vp.tribetv.databinding.FragmentVideosBinding
import com.vp.tribetv.network.response.Video

class VideosFragment :
    BaseFragment<FragmentVideosBinding, VideoViewModel>(VideoViewModel::class.java) {
    override val layoutRes: Int
        get() = R.layout.fragment_videos

    override fun initializeController() {
        viewModel.apiGetCategoryVideoList()
        setObservers()
    }

    private fun setObservers() {
        viewModel.categoryResponse.observe(this) {
            when (it) {
                is ResultOf.Failure -> {
                    hideProgressDialog()
                    // On failure the progress dialog is hidden and the list is left without an
                    // adapter.
                    viewModel.categoryResponse.removeObservers(this)
                }
                is ResultOf.Loading -> {
                    showProgressDialog()
                }
                is ResultOf.Success -> {
                    hideProgressDialog()
                    binding.recyclerVideos.apply {
                        adapter =
                            CategoryAdapter(it.value, object : VideoItemClick {
                                override fun onVideoItemSelect(video: Video) {
                                    Log.d("PV", "Video Id : ${video.id}")
                                    // The video id is the last path segment of the link
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            VideoPlayerActivity::class.java
                                        ).putExtra(
                                            "videoId",
                                            video.link.split("/").last()
                                        )
                                    )
                                }
                            })
                        // The list's own size is treated as independent of adapter content
                        // changes.
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                    }
                    viewModel.categoryResponse.removeObservers(this)
                }
            }
        }
    }
}
