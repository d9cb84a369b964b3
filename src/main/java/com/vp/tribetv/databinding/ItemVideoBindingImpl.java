/*
 * Serves the plain video layout by extending the television binding unchanged; all binding
 * behaviour comes from ItemVideoBindingTelevisionImpl.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The plain layout has the same bound views as the television one, so its binding serves it.
 */
public class ItemVideoBindingImpl extends ItemVideoBindingTelevisionImpl {

  public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
