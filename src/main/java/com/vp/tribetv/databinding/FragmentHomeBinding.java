/*
 * Carries the home screen's views and the itemClickListener variable. The view fields are fixed at
 * construction, and scrollView may be null, so it needs a check before use. mItemClickListener
 * changes only through setItemClickListener(), which the subclass implements to mark the binding
 * dirty. The listener is read at click time rather than copied into a view.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home: the preview card and the category rows; scrollView is only in the television
 * variant.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardVideo;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  @NonNull
  public final android.widget.LinearLayout layoutPlayer;

  @NonNull
  public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerVideos;

  /**
   * Guard every use: on phones this is null.
   */
  @Nullable
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView txtBottomText;

  /**
   * Null until set; a click on cardVideo while it is null does nothing.
   */
  @Nullable
  protected com.vp.tribetv.base.ItemClickListener mItemClickListener;

  /**
   * Views come in alphabetical field order; the subclass's constructor picks the matching slot for
   * each.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardVideo, android.widget.LinearLayout layoutBottom, android.widget.LinearLayout layoutPlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerVideos, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView txtBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.layoutBottom = layoutBottom;
    this.layoutPlayer = layoutPlayer;
    this.playerView = playerView;
    this.progress = progress;
    this.recyclerVideos = recyclerVideos;
    this.scrollView = scrollView;
    this.txtBottomText = txtBottomText;
  }

  public abstract void setItemClickListener(@Nullable com.vp.tribetv.base.ItemClickListener itemClickListener);

  /**
   * Returns the last value set, or null before any.
   */
  @Nullable
  public com.vp.tribetv.base.ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }
}
