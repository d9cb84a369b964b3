/*
 * Shows a list of categories, where each row holds its own nested list of that category's videos
 * built by VideoAdapter. Selection events from any inner list go to the single VideoItemClick
 * given to this adapter. Focus events are handled inside each row to scroll that row's list.
 */
package com.vp.tribetv.feature.side_menu.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vp.tribetv.databinding.ItemCategoryBinding
import com.vp.tribetv.network.response.Category
import com.vp.tribetv.network.response.Video

class CategoryAdapter(
    private val categories: MutableList<Category>,
    private val videoItemClick: VideoItemClick
) : RecyclerView.Adapter<CategoryAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomViewHolder(binding, videoItemClick)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    class CustomViewHolder(val binding: ItemCategoryBinding, private val videoItemClick: VideoItemClick) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.category = category
            binding.recyclerVideos.apply {
                // A new VideoAdapter is created on every bind, so a recycled row always shows the
                // bound category's videos. The inner adapter keeps a reference to the category's
                // own list, not a copy.
                adapter = VideoAdapter(category.videos, object : VideoItemClick{
                    override fun onVideoItemSelect(video: Video) {
                        videoItemClick.onVideoItemSelect(video)
                    }

                    override fun onVideoFocus(position: Int) {
                        // Scrolls only when focus lands on the first or last video. For example,
                        // with 5 videos, positions 0 and 4 scroll and positions 1 to 3 do nothing.
                        // With a single video, position 0 matches the first branch.
                        when(position) {
                            0 -> {
                                binding.recyclerVideos.smoothScrollToPosition(position)
                            }
                            category.videos.size - 1 -> {
                                binding.recyclerVideos.smoothScrollToPosition(position)
                            }
                        }
                    }
                })
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }
            binding.executePendingBindings()
        }
    }
}
