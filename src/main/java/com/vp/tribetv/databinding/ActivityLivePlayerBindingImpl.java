/*
 * Finds layoutPlayer, layoutButton and imgPlayPause by id into slots 1 to 3 of a four-slot array,
 * slot 0 being the root. There are no variables or expressions, so setVariable always returns
 * false and executeBindings only resets the dirty flags.
 */
package com.vp.tribetv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vp.tribetv.R;

/**
 * Binding of layout/activity_live_player; no expressions.
 */
public class ActivityLivePlayerBindingImpl extends ActivityLivePlayerBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order follows the layout; the constructor reverses it when passing fields, so each
    // index there must keep matching this table.
    sViewsWithIds.put(R.id.layoutPlayer, 1);
    sViewsWithIds.put(R.id.layoutButton, 2);
    sViewsWithIds.put(R.id.imgPlayPause, 3);
  }

  private long mDirtyFlags = -1L;

  public ActivityLivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
    );
    ((View) bindings[0]).setTag(null);
    // Tags the root so DataBindingUtil can find this binding from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single pending bit; executeBindings clears it without touching any view.
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
