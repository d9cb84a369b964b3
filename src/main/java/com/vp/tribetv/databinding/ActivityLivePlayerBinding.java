/*
 * Exposes three views of the live player screen as final fields set once by the constructor. The
 * layout declares no variables, so there are no setters.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_live_player: the player container and the play/pause overlay.
 */
public abstract class ActivityLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgPlayPause;

  @NonNull
  public final android.widget.FrameLayout layoutButton;

  @NonNull
  public final android.widget.LinearLayout layoutPlayer;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass maps slots 3, 2
   * and 1 to them.
   */
  protected ActivityLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgPlayPause, android.widget.FrameLayout layoutButton, android.widget.LinearLayout layoutPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayPause = imgPlayPause;
    this.layoutButton = layoutButton;
    this.layoutPlayer = layoutPlayer;
  }
}
