/*
 * Adds no behaviour: the plain binding's id lookup finds scrollView in this layout, so the field
 * is non-null here.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout-television variant adds scrollView, which the plain binding looks up too.
 */
public class FragmentHomeBindingTelevisionImpl extends FragmentHomeBindingImpl {

  public FragmentHomeBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
