/*
 * Declares the binding for a video card: three view references and three bound variables, the
 * Video, an image URL and a VideoItemClick handler. Each variable has a getter here and an
 * abstract setter whose implementation stores it and schedules a rebind; inflate resolves
 * R.layout.item_video through the default binding component.
 */
package com.vp.tribetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vp.tribetv.R;

/**
 * Binding of item_video: the video's card, thumbnail and title.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardVideoItem;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgVideo;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtVideoTitle;

  @Nullable
  protected com.vp.tribetv.network.response.Video mVideo;

  /**
   * Held apart from mVideo, so the caller supplies the image URL rather than the binding deriving
   * it from the video's link.
   */
  @Nullable
  protected java.lang.String mImageUrl;

  @Nullable
  protected com.vp.tribetv.feature.side_menu.videos.VideoItemClick mVideoSelect;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardVideoItem, com.google.android.material.imageview.ShapeableImageView imgVideo, com.google.android.material.textview.MaterialTextView txtVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideoItem = cardVideoItem;
    this.imgVideo = imgVideo;
    this.txtVideoTitle = txtVideoTitle;
  }

  /**
   * Setters only record the value and request a rebind; views change when bindings next execute.
   */
  public abstract void setVideo(@Nullable com.vp.tribetv.network.response.Video video);

  @Nullable
  public com.vp.tribetv.network.response.Video getVideo() {
    return mVideo;
  }

  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setVideoSelect(@Nullable com.vp.tribetv.feature.side_menu.videos.VideoItemClick videoSelect);

  @Nullable
  public com.vp.tribetv.feature.side_menu.videos.VideoItemClick getVideoSelect() {
    return mVideoSelect;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false for RecyclerView items, so layout params come from
    // the parent without attaching the view.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
