/*
 * Keeps the about-us text views, fixed at construction. txtAboutUsContent is always set, while
 * txtTitle may be null, so code using it must check first.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_about_us; txtTitle is only in the television variant.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtAboutUsContent;

  /**
   * Null whenever the phone layout is inflated.
   */
  @Nullable
  public final android.widget.TextView txtTitle;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtAboutUsContent, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAboutUsContent = txtAboutUsContent;
    this.txtTitle = txtTitle;
  }
}
