/*
 * Each of the six clickable views gets its own callback object with source id 1 to 6, attached in
 * the first binding pass. Every callback forwards to _internalCallbackOnClick, which reads the
 * current listener at click time. In mDirtyFlags, bit 0x1 means the listener changed and bit 0x2
 * means a full rebind. Because the listener is looked up on each click, changing it never has to
 * re-attach anything.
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
 * Binding of layout/activity_home_mobile: a click on the menu icon or a menu item goes to
 * itemClickListener.onItemClickListener(view).
 */
public class ActivityHomeMobileBindingImpl extends ActivityHomeMobileBinding implements OnClickListener.Listener {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only views without binding expressions are looked up by id. The root and the six clickable
    // views take slots 0 to 6 from their binding tags, giving the nine slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 7);
    sViewsWithIds.put(R.id.txtVersion, 8);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  /**
   * Starts with every bit set; the constructor's invalidateAll() then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityHomeMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
    );
    this.drawerLayout.setTag(null);
    this.imageMenu.setTag(null);
    this.layoutHome.setTag(null);
    this.layoutVideos.setTag(null);
    this.layoutChannelList.setTag(null);
    this.layoutAboutUs.setTag(null);
    this.layoutContactUs.setTag(null);
    setRootTag(root);
    // Created once here and reused; the numbers are the sourceId values each callback reports.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    mCallback6 = new OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so a pending 0x1 is dropped, which changes nothing since
      // executeBindings acts only on 0x2.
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
    // Any other id returns false so the caller knows this layout has no such variable.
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
    // Reading and clearing under the lock means a setter running during binding leaves its bit for
    // the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setup the flags are 0x2, so all six callbacks attach. A later
    // setItemClickListener makes them 0x1, and 0x1 & 0x2 is 0, so nothing is attached again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageMenu.setOnClickListener(mCallback1);
      this.layoutHome.setOnClickListener(mCallback2);
      this.layoutVideos.setOnClickListener(mCallback3);
      this.layoutChannelList.setOnClickListener(mCallback4);
      this.layoutAboutUs.setOnClickListener(mCallback5);
      this.layoutContactUs.setOnClickListener(mCallback6);
    }
  }

  // All clicks go to the same listener, with the clicked view.
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.vp.tribetv.base.ItemClickListener itemClickListener = mItemClickListener;
    // With no listener set, the click is dropped.
    if (itemClickListener != null) {
      itemClickListener.onItemClickListener(callbackArg_0);
    }
  }
}
