/*
 * Gives the layout's id-bearing views as typed, non-null fields, plus the one variable,
 * itemClickListener. The subclass builds the instance and implements the setter. The view fields
 * are filled once by the constructor and never change, while mItemClickListener may change at any
 * time.
 */
package com.vp.tribetv.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_home_mobile: the drawer, its menu items and the top bar.
 */
public abstract class ActivityHomeMobileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.ImageView imageMenu;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHome;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutVideos;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutChannelList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAboutUs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContactUs;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.widget.TextView txtVersion;

  /**
   * Null until setItemClickListener() runs; clicks that arrive while it is null do nothing.
   */
  @Nullable
  protected com.vp.tribetv.base.ItemClickListener mItemClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityHomeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.ImageView imageMenu, androidx.constraintlayout.widget.ConstraintLayout layoutHome, androidx.constraintlayout.widget.ConstraintLayout layoutVideos, androidx.constraintlayout.widget.ConstraintLayout layoutChannelList, androidx.constraintlayout.widget.ConstraintLayout layoutAboutUs, androidx.constraintlayout.widget.ConstraintLayout layoutContactUs, android.widget.TextView textTitle, android.widget.TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.imageMenu = imageMenu;
    this.layoutHome = layoutHome;
    this.layoutVideos = layoutVideos;
    this.layoutChannelList = layoutChannelList;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutContactUs = layoutContactUs;
    this.textTitle = textTitle;
    this.txtVersion = txtVersion;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind rather than
   * binding at once.
   */
  public abstract void setItemClickListener(@Nullable com.vp.tribetv.base.ItemClickListener itemClickListener);

  @Nullable
  public com.vp.tribetv.base.ItemClickListener getItemClickListener() {
    // Returns the last value set, or null before any.
    return mItemClickListener;
  }
}
