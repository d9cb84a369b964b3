/*
 * Finds playerView by id into slot 1 of a two-slot array, with the root at slot 0. The video
 * variable is accepted and stored, with bit 0x1 recording that it changed and bit 0x2 a full
 * rebind. executeBindings reads neither bit, so a new value changes no view on its own.
 */
package com.vp.tribetv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vp.tribetv.BR;
import com.vp.tribetv.R;

/**
 * Binding of layout/activity_video_player; no view reads the video variable.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 1);
  }

  private long mDirtyFlags = -1L;

  public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full rebind sets only 0x2; with no expressions it has no visible effect.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the video id is accepted and any other returns false; a non-String value fails the cast
    // here.
    if (BR.video == variableId) {
      setVideo((java.lang.String) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setVideo(@Nullable java.lang.String video) {
    this.mVideo = video;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the video property are told before the rebind is scheduled.
    notifyPropertyChanged(BR.video);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are taken and cleared under the lock; nothing reads them afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
