/*
 * Binds each video into a card, building its thumbnail URL from the last path segment of the video
 * link. The card reacts to focus by enlarging and outlining itself. The click listener is handed
 * to the layout as the videoSelect variable, and focus gains are reported back through
 * VideoItemClick.onVideoFocus so the owner can scroll its list.
 */
package com.vp.tribetv.feature.side_menu.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.vp.tribetv.R
import com.vp.tribetv.databinding.ItemVideoBinding
import com.vp.tribetv.network.response.Video
import com.vp.tribetv.uils.CommonUtils

class VideoAdapter(
    private var videos: MutableList<Video>,
    private val videoItemClick: VideoItemClick
) : RecyclerView.Adapter<VideoAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(binding, videoItemClick)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    class CustomViewHolder(private val binding: ItemVideoBinding,private val videoItemClick: VideoItemClick) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(videoObj: Video) {
            binding.video = videoObj
            // The id is the text after the final slash, so a link ending in /abc123 yields abc123.
            // A link with no slash is passed whole.
            binding.imageUrl = CommonUtils.getYoutubeThumbnail(videoObj.link.split("/").last())
            binding.videoSelect = videoItemClick
            binding.executePendingBindings()
            // Setting the listener on every bind replaces the one left from the card's previous
            // item, so the callback reports this holder's current position.
            binding.cardVideoItem.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.cardVideoItem.strokeWidth = 2
                    binding.cardVideoItem.cardElevation = 4F
                    val animation = AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.scale_in_tv
                    )
                    binding.root.startAnimation(animation)
                    // fillAfter keeps the card at its scaled size after the animation ends, until
                    // the opposite animation runs on the next focus change.
                    animation.fillAfter = true
                    videoItemClick.onVideoFocus(bindingAdapterPosition)
                } else {
                    binding.cardVideoItem.strokeWidth = 0
                    binding.cardVideoItem.cardElevation = 0F
                    val animation = AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.scale_out_tv
                    )
                    binding.root.startAnimation(animation)
                    animation.fillAfter = true
                }
            }
        }
    }
}
