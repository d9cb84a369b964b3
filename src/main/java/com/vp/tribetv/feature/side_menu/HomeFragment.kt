/*
 * Shows the home screen: a muted preview of the current channel above a list of video categories.
 * The channel link picks the preview path: HLS links play through an ExoPlayer added to
 * layoutPlayer, and YouTube links play through binding.playerView. The preview is built in
 * onResume via initialization and torn down in onPause, so the live path gets a fresh ExoPlayer on
 * each resume, while the YouTube player is created once and afterwards only paused and resumed.
 * Clicking the card opens a full-screen player for the same link, and category items open
 * VideoPlayerActivity.
 */
package com.vp.tribetv.feature.side_menu

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.vp.tribetv.R
import com.vp.tribetv.base.BaseFragment
import com.vp.tribetv.base.BaseViewModel
import com.vp.tribetv.base.ItemClickListener
import com.vp.tribetv.databinding.FragmentHomeBinding
import com.vp.tribetv.feature.LivePlayerActivity
import com.vp.tribetv.feature.side_menu.videos.CategoryAdapter
import com.vp.tribetv.feature.side_menu.videos.VideoItemClick
import com.vp.tribetv.feature.side_menu.videos.VideoPlayerActivity
import com.vp.tribetv.feature.side_menu.videos.VideoViewModel
import com.vp.tribetv.network.response.Video
import com.vp.tribetv.uils.Constant

/**
 * As a Player.Listener it receives ExoPlayer state changes, which drive the buffering indicator in
 * the live path.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding, VideoViewModel>(VideoViewModel::class.java),
    ItemClickListener, Player.Listener {

    /**
     * Set once in initializeController; every later method branches on it to pick the ExoPlayer or
     * the YouTube path.
     */
    private var isLive = false
    private lateinit var videoView: PlayerView
    /**
     * Assigned only in live mode, rebuilt on every onResume and released on every onPause.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Assigned only inside onReady, so the isInitialized checks guard any use before the YouTube
     * player reports ready.
     */
    private lateinit var player: YouTubePlayer
    private lateinit var tracker: YouTubePlayerTracker

    override val layoutRes: Int
        get() = R.layout.fragment_home

    override fun initializeController() {
        // Channel links that are not YouTube links are played as HLS live streams
        isLive = !Constant.CHANNEL.link.startsWith("https://yout")
        binding.itemClickListener = this
        // Focus highlights the card, scrolls the player into view and shows the bottom text;
        // losing focus reverses all three. scrollView is nullable in the binding, so the scroll is
        // skipped when it is absent.
        binding.cardVideo.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                binding.scrollView?.smoothScrollTo(0, binding.layoutPlayer.top)
                binding.cardVideo.strokeWidth = 4
                binding.cardVideo.cardElevation = 8f
                binding.layoutBottom.visibility = View.VISIBLE
            }else{
                binding.cardVideo.strokeWidth = 0
                binding.cardVideo.cardElevation = 0f
                binding.layoutBottom.visibility = View.GONE
            }
        }
        binding.layoutPlayer.visibility = if(isLive)View.VISIBLE else View.GONE
        binding.playerView.visibility =  if(!isLive)View.VISIBLE else View.GONE
        if(!isLive) {
            binding.txtBottomText.setText("Live stream off at the moment. Enjoy highlights and exclusive video content.")

            // Automatic initialization is off so that the manual initialize call in
            // initialization, with custom options, is the one that sets up the player.
            lifecycle.addObserver(binding.playerView)
            binding.playerView.enableAutomaticInitialization = false
        }else{
            binding.txtBottomText.setText("Watch Live TV")
        }
        // Giving the card focus at start triggers the listener above, so the card starts
        // highlighted with its bottom text shown.
        binding.cardVideo.requestFocus()
        // The request is sent before the observer is attached; LiveData still hands the latest
        // value to the new observer, so an early response is not lost.
        viewModel.apiGetCategoryVideoList()
        setObservers()
    }

    private fun initialization() {
        Log.d("TRIBE_TV", "Channel URL : "+Constant.CHANNEL.link)
        // A new PlayerView and ExoPlayer are built each time because onPause releases the player
        // and removes the view.
        if (isLive) {
            videoView = PlayerView(requireContext())
            val trackSelector = DefaultTrackSelector(requireContext())
            // Limits track selection to standard definition, so the small preview does not pick
            // high-resolution HLS variants.
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
            )
            videoView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            videoView.useController = false
            exoPlayer = ExoPlayer.Builder(binding.root.context).setTrackSelector(trackSelector).build()
            // The preview starts as soon as it is prepared, muted and without repeat.
            exoPlayer.playWhenReady = true
            exoPlayer.volume = 0f
            exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
            videoView.player = exoPlayer
            exoPlayer.setMediaSource(getHlsMediaSource())
            exoPlayer.prepare()
            // This fragment's onPlaybackStateChanged then toggles the progress indicator.
            exoPlayer.addListener(this)
            binding.layoutPlayer.addView(videoView)
        } else {
            // The YouTube player is initialized once; on later resumes, after onReady has stored
            // it, playback just continues.
            if (!this::player.isInitialized) {
                val videoId = Constant.CHANNEL.link.split("/").last()
                val options = IFramePlayerOptions.Builder()
                    .controls(0).rel(0).ivLoadPolicy(3).ccLoadPolicy(0).fullscreen(1).build()
                binding.playerView.initialize(object : YouTubePlayerListener {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        player = youTubePlayer
                        player.loadVideo(videoId, 0f)
                        player.mute()
                        tracker = YouTubePlayerTracker()
                        player.addListener(tracker)
                    }

                    override fun onStateChange(
                        youTubePlayer: YouTubePlayer,
                        state: PlayerConstants.PlayerState
                    ) {
                        Log.d("TRIBE_TV", "State : $state")
                        // Replay the video once it has ended
                        if (state == PlayerConstants.PlayerState.ENDED) {
                            player.play()
                        }
                    }

                    override fun onPlaybackQualityChange(
                        youTubePlayer: YouTubePlayer,
                        playbackQuality: PlayerConstants.PlaybackQuality
                    ) {

                    }

                    override fun onPlaybackRateChange(
                        youTubePlayer: YouTubePlayer,
                        playbackRate: PlayerConstants.PlaybackRate
                    ) {
                    }

                    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {}

                    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

                    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {}

                    override fun onVideoLoadedFraction(
                        youTubePlayer: YouTubePlayer,
                        loadedFraction: Float
                    ) {
                    }

                    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

                    override fun onApiChange(youTubePlayer: YouTubePlayer) {}
                }, true, options)
            } else
                player.play()
        }
    }

    /**
     * The observer is one-shot: it is removed after the first success or failure, so later
     * emissions do not rebuild the adapter. Loading states are ignored.
     */
    private fun setObservers() {
        viewModel.categoryResponse.observe(this) {
            when (it) {
                is BaseViewModel.ResultOf.Loading -> {

                }
                is BaseViewModel.ResultOf.Success -> {
                    binding.recyclerVideos.adapter = CategoryAdapter(it.value, object : VideoItemClick{
                        override fun onVideoItemSelect(video: Video) {
                            // Each category video is opened by the last path segment of its link,
                            // the same id rule used for the channel.
                            startActivity(Intent(requireContext(), VideoPlayerActivity::class.java).putExtra("videoId", video.link.split("/").last()))
                        }
                    })
                    binding.recyclerVideos.setHasFixedSize(true)
                    // Nested scrolling is turned off for the list.
                    binding.recyclerVideos.isNestedScrollingEnabled = false
                    viewModel.categoryResponse.removeObservers(this)
                }
                is BaseViewModel.ResultOf.Failure -> {
                    viewModel.categoryResponse.removeObservers(this)
                }
            }
        }
    }

    /**
     * Builds an HLS source for the channel link over a default HTTP data source.
     */
    private fun getHlsMediaSource(): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Constant.CHANNEL.link))
    }

    /**
     * Only cardVideo is handled. Live channels pass the full URL as streamUrl, and YouTube
     * channels pass the extracted video id.
     */
    override fun onItemClickListener(view: View) {
        when(view.id){
            R.id.cardVideo -> {
                if(isLive)
                    startActivity(Intent(requireActivity(), LivePlayerActivity::class.java).putExtra("streamUrl", Constant.CHANNEL.link))
                else{
                    startActivity(Intent(requireContext(), VideoPlayerActivity::class.java).putExtra("videoId", Constant.CHANNEL.link.split("/").last()))
                }
            }
        }
    }

    /**
     * The progress view is visible only while buffering; every other state hides it.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_BUFFERING)
            binding.progress.visibility = View.VISIBLE
        else
            binding.progress.visibility = View.GONE
    }

    /**
     * In live mode the player is released and its view removed from layoutPlayer, so the next
     * onResume adds a single fresh view instead of stacking them. The YouTube player is only
     * paused, and only if it has become ready.
     */
    override fun onPause() {
        super.onPause()
        if(isLive){
            videoView.removeAllViews()
            binding.layoutPlayer.removeAllViews()
            exoPlayer.release()
        }else{
            // The YouTube player is only set once it reports ready
            if (this::player.isInitialized)
                player.pause()
        }
    }

    /**
     * Each return to the foreground rebuilds the live preview or resumes the YouTube one.
     */
    override fun onResume() {
        super.onResume()
        initialization()
    }



}
