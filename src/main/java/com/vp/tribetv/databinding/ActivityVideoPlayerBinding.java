/*
 * Keeps the player view and the video variable. playerView is fixed at construction, while mVideo
 * changes through setVideo(), which the subclass implements.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_video_player: the YouTube player view and the video id it plays.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;

  /**
   * Null until setVideo() runs; getVideo() returns whatever was last set, null included.
   */
  @Nullable
  protected java.lang.String mVideo;

  /**
   * Receives playerView already cast from slot 1.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setVideo(@Nullable java.lang.String video);

  @Nullable
  public java.lang.String getVideo() {
    return mVideo;
  }
}
