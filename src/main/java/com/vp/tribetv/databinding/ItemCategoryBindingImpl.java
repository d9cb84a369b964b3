/*
 * Concrete binding for the category row: it sets txtCategory's text from the bound category's name
 * and leaves recyclerVideos for other code to fill. setCategory and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits in one locked step and writes the text only when one of them was set.
 */
package com.vp.tribetv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vp.tribetv.BR;
import com.vp.tribetv.R;

/**
 * Binding of layout/item_category: txtCategory shows category.name.
 */
public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // recyclerVideos has no binding expression, so it is found by id into slot 2; slot 1,
    // txtCategory, is found through its binding tag and slot 0 is the root.
    sViewsWithIds.put(R.id.recyclerVideos, 2);
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to the full-rebind
   * bit.
   */
  private long mDirtyFlags = -1L;

  public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of binding slots: root, txtCategory and recyclerVideos.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    ((View) bindings[0]).setTag(null);
    this.txtCategory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: a full rebind covers the category bit anyway.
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
    if (BR.category == variableId) {
      setCategory((com.vp.tribetv.network.response.Category) variable);
    }
    else {
      // An unknown id returns false so the caller can tell this layout has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setCategory(@Nullable com.vp.tribetv.network.response.Category category) {
    this.mCategory = category;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property-change callbacks, if any are registered; the view itself updates only
    // through the rebind that follows.
    notifyPropertyChanged(BR.category);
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
      // Copying and clearing in one locked block means a setCategory that arrives while binding
      // sets a fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 is category (0x1) plus full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      com.vp.tribetv.network.response.Category category = mCategory;
      // A null category gives a null text, so setCategory(null) followed by a rebind clears a
      // previously shown name instead of failing.
      java.lang.String categoryName = (category != null) ? category.getName() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, categoryName);
    }
  }
}
