/*
 * Exposes the launcher's two views as fields fixed at construction. The layout has no variables,
 * so the class has no setters.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_launcher: the splash logo and the progress bar.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView splashLogo;

  /**
   * The subclass supplies both views already cast from its slot array, and 0 observable fields.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.ImageView splashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.splashLogo = splashLogo;
  }
}
