/*
 * Adds no behaviour: passing the root to the plain binding fills txtTitle from slot 1 because this
 * layout has the view.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout-television variant adds txtTitle, which the plain binding looks up too.
 */
public class FragmentAboutUsBindingTelevisionImpl extends FragmentAboutUsBindingImpl {

  public FragmentAboutUsBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
