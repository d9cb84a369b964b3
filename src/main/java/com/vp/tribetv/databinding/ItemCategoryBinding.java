/*
 * Declares the binding for the category row: two view references, the bound Category in mCategory,
 * and a static inflate entry point. Subclasses implement setCategory, which stores the value and
 * schedules a rebind rather than touching the views at once; inflate resolves
 * R.layout.item_category through the default binding component and returns the binding for the
 * inflated layout.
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
 * Binding of item_category: the category's name and its row of videos.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerVideos;

  @NonNull
  public final android.widget.TextView txtCategory;

  /**
   * Written only by setCategory in a subclass; the getter returns whatever was last set, including
   * null.
   */
  @Nullable
  protected com.vp.tribetv.network.response.Category mCategory;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerVideos, android.widget.TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVideos = recyclerVideos;
    this.txtCategory = txtCategory;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so txtCategory
   * changes when bindings next execute, not within this call.
   */
  public abstract void setCategory(@Nullable com.vp.tribetv.network.response.Category category);

  @Nullable
  public com.vp.tribetv.network.response.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: passing the parent with false gives
    // proper layout params without attaching, as RecyclerView item views need.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
