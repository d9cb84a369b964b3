/*
 * Looks up txtTitle and txtAboutUsContent by id into slots 1 and 2 of a three-slot array, with the
 * root at slot 0, and passes them on in field order. No variables exist, so setVariable returns
 * false for every id and executeBindings only clears pending flags.
 */
package com.vp.tribetv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vp.tribetv.R;

/**
 * Binding of layout/fragment_about_us; a view the layout lacks stays null.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings leaves a slot empty when no view has the id, which is how txtTitle becomes null
    // in the phone layout; the cast in the constructor passes that null through.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtAboutUsContent, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The only flag; it is set here and cleared in executeBindings with no view work between.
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
