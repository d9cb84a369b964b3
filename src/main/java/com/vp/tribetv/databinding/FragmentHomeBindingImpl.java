/*
 * cardVideo carries the click binding, so it takes slot 1 from its layout tag and gets one
 * callback with source id 1. The seven other views are found by id into slots 2 to 8, and the root
 * is slot 0. In mDirtyFlags, bit 0x2 means a full rebind and bit 0x1 a new listener. Only 0x2
 * makes executeBindings attach the callback, which then reads the current listener on each click.
 */
package com.vp.tribetv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vp.tribetv.BR;
import com.vp.tribetv.R;
import com.vp.tribetv.generated.callback.OnClickListener;

/**
 * Binding of layout/fragment_home: a click on cardVideo goes to itemClickListener.onItemClickListener(view).
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutPlayer, 2);
    sViewsWithIds.put(R.id.playerView, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.layoutBottom, 5);
    sViewsWithIds.put(R.id.txtBottomText, 6);
    sViewsWithIds.put(R.id.recyclerVideos, 7);
    // On the phone layout no view has this id, so slot 8 and scrollView stay null.
    sViewsWithIds.put(R.id.scrollView, 8);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.TextView) bindings[6]
    );
    ((View) bindings[0]).setTag(null);
    this.cardVideo.setTag(null);
    setRootTag(root);
    // Built once and attached in the first binding pass; later listener changes reuse it.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings would ignore it
      // anyway.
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
    // Other variable ids return false; a value that is not an ItemClickListener fails the cast.
    if (BR.itemClickListener == variableId) {
      setItemClickListener((com.vp.tribetv.base.ItemClickListener) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setItemClickListener(@Nullable com.vp.tribetv.base.ItemClickListener itemClickListener) {
    this.mItemClickListener = itemClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemClickListener);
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
      // Taking and clearing under the lock keeps a bit set by a setter mid-pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll() the flags are 0x2 and the callback attaches. A later
    // setItemClickListener() gives 0x1, and 0x1 & 0x2 is 0, so the attached callback just picks up
    // the new listener.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cardVideo.setOnClickListener(mCallback1);
    }
  }

  // All clicks go to the same listener, with the clicked view.
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.vp.tribetv.base.ItemClickListener itemClickListener = mItemClickListener;
    if (itemClickListener != null) {
      itemClickListener.onItemClickListener(callbackArg_0);
    }
  }
}
