/*
 * Adds no behaviour: the constructor passes straight through, so the inherited slot map, flags and
 * empty binding pass apply unchanged.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout-television variant has the same bound views, so the plain binding serves it.
 */
public class ActivityLauncherBindingTelevisionImpl extends ActivityLauncherBindingImpl {

  public ActivityLauncherBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
