/*
 * Maps layout resource ids and view tags to the binding class for each layout, and bindable
 * variable ids back to their names. getDataBinder first turns an R.layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the view's tag to pick the binding
 * class, choosing between a plain and a television variant where a layout has both. getLayoutId
 * runs the other way, from a tag string to the R.layout id through InnerLayoutIdLookup, whose keys
 * must match the strings tested in getDataBinder. All lookup tables are static and filled once in
 * static initializers, so every instance shares them.
 */
package com.vp.tribetv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vp.tribetv.databinding.ActivityHomeMobileBindingImpl;
import com.vp.tribetv.databinding.ActivityLauncherBindingImpl;
import com.vp.tribetv.databinding.ActivityLauncherBindingTelevisionImpl;
import com.vp.tribetv.databinding.ActivityLivePlayerBindingImpl;
import com.vp.tribetv.databinding.ActivityVideoPlayerBindingImpl;
import com.vp.tribetv.databinding.ActivityVideoPlayerBindingTelevisionImpl;
import com.vp.tribetv.databinding.FragmentAboutUsBindingImpl;
import com.vp.tribetv.databinding.FragmentAboutUsBindingTelevisionImpl;
import com.vp.tribetv.databinding.FragmentHomeBindingImpl;
import com.vp.tribetv.databinding.FragmentHomeBindingTelevisionImpl;
import com.vp.tribetv.databinding.FragmentVideosBindingImpl;
import com.vp.tribetv.databinding.FragmentVideosBindingTelevisionImpl;
import com.vp.tribetv.databinding.ItemCategoryBindingImpl;
import com.vp.tribetv.databinding.ItemCategoryBindingTelevisionImpl;
import com.vp.tribetv.databinding.ItemVideoBindingImpl;
import com.vp.tribetv.databinding.ItemVideoBindingTelevisionImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean that a layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYHOMEMOBILE = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 4;

  private static final int LAYOUT_FRAGMENTABOUTUS = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTVIDEOS = 7;

  private static final int LAYOUT_ITEMCATEGORY = 8;

  private static final int LAYOUT_ITEMVIDEO = 9;

  /**
   * Keyed by R.layout id, with nine entries, one per layout that has a binding; layouts such as
   * R.layout.activity_home or R.layout.dialog_progress are absent and look up as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_mobile, LAYOUT_ACTIVITYHOMEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 6 and reaches the LAYOUT_FRAGMENTHOME case, while
    // an unlisted id gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for handled layouts; without one no binding class can be chosen, so a
      // missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag strings of its own layout; any other tag, even one naming a
      // different layout, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        // activity_home_mobile has only a plain layout tag, so a layout-television tag for it is
        // rejected.
        case  LAYOUT_ACTIVITYHOMEMOBILE: {
          if ("layout/activity_home_mobile_0".equals(tag)) {
            return new ActivityHomeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // A layout-television tag selects the television binding class and a plain layout tag
          // the default one; a tag equals at most one string, so the order of the two checks does
          // not change the result.
          if ("layout-television/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingTelevisionImpl(component, view);
          }
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAYER: {
          if ("layout/activity_live_player_0".equals(tag)) {
            return new ActivityLivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          if ("layout-television/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout-television/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingTelevisionImpl(component, view);
          }
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-television/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingTelevisionImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          if ("layout-television/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          if ("layout-television/item_category_0".equals(tag)) {
            return new ItemCategoryBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          if ("layout-television/item_video_0".equals(tag)) {
            return new ItemVideoBindingTelevisionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every handled case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for handled layouts; past this check the
    // method returns null in every case, so no binding is built from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both folder variants of a layout map to the same id, e.g. layout-television/item_video_0 and
    // layout/item_video_0 both give R.layout.item_video; an unknown tag gives null, returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 5; e.g. 4 gives video, matching BR.video.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns the androidx baseAdapters library's own mapper as this mapper's single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids here must stay equal to the constants in BR, since convertBrIdToString turns a BR id
   * into its variable name through this table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "imageUrl");
      sKeys.put(3, "itemClickListener");
      sKeys.put(4, "video");
      sKeys.put(5, "videoSelect");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each of the sixteen tag strings accepted there
   * appears here as a key mapped to its R.layout id, so changing a tag means changing both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_home_mobile_0", R.layout.activity_home_mobile);
      sKeys.put("layout-television/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout-television/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout-television/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout-television/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout-television/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout-television/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout-television/item_video_0", R.layout.item_video);
    }
  }
}
