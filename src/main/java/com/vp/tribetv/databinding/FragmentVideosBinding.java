/*
 * Exposes the single RecyclerView, set once by the constructor. The layout has no variables, so no
 * setters exist.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_videos: the list of category rows.
 */
public abstract class FragmentVideosBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerVideos;

  /**
   * The subclass passes the root view here, since the list is the layout's root.
   */
  protected FragmentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVideos = recyclerVideos;
  }
}
