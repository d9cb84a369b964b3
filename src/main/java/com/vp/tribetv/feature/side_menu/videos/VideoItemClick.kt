/*
 * Callbacks for selecting a video and, optionally, for focus changes.
 */
package com.vp.tribetv.feature.side_menu.videos

import com.vp.tribetv.network.response.Video

interface VideoItemClick {
    fun onVideoItemSelect(video: Video)
    fun onVideoFocus(position: Int) {}
}
