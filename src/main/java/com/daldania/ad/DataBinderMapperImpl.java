/*
 * Maps the ad module's layouts to their data-binding classes. A static table keys each root tag
 * "layout/<name>_0" to its layout id. getDataBinder checks the view's tag against that table and
 * then builds the binding class for the layout, and getLayoutId reads the same table in the other
 * direction, from a tag to an id. The BR lookup turns variable ids into names for the data-binding
 * runtime, and collectDependencies brings in the base adapters mapper.
 */
package com.daldania.ad;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.ad.databinding.LubanVideoBindingImpl;
import com.daldania.ad.databinding.NativeCsjAdvFlowBindingImpl;
import com.daldania.ad.databinding.NativeKsAdvBannerMubanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the ad layouts. Every feed layout (native_csj_adv_flow and the app's Parameters.nativeRes
 * layouts) binds through NativeCsjAdvFlowBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static block, with tags as keys and layout ids as values, so containsValue
   * in getDataBinder scans all 15 entries.
   */
  public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>();

  static {
    // layouts and names are paired by index, so they must stay in the same order and names needs
    // at least as many entries. For example, index 1 gives the key "layout/luban_video_0" for
    // R.layout.luban_video.
    int[] layouts = {R.layout.native_csj_adv_flow, R.layout.luban_video, R.layout.native_ks_adv_banner_muban,
        R.layout.adv_full_screen_ad, R.layout.ad_feed_exit_app, R.layout.adv_flow_native_success,
        R.layout.ad_flow_native_home_item, R.layout.ad_feed_lock, R.layout.ad_new_feed_lock, R.layout.ad_feed_noti,
        R.layout.ad_feed_native1, R.layout.ad_feed_native3, R.layout.ad_feed_native4, R.layout.ad_feed_native5,
        R.layout.ad_feed_native_uninstall_result};
    String[] names = {"native_csj_adv_flow", "luban_video", "native_ks_adv_banner_muban",
        "adv_full_screen_ad", "ad_feed_exit_app", "adv_flow_native_success",
        "ad_flow_native_home_item", "ad_feed_lock", "ad_new_feed_lock", "ad_feed_noti",
        "ad_feed_native1", "ad_feed_native3", "ad_feed_native4", "ad_feed_native5",
        "ad_feed_native_uninstall_result"};
    for (int i = 0; i < layouts.length; i++) {
      layoutIds.put("layout/" + names[i] + "_0", layouts[i]);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The root view's tag must be "layout/<name>_0" of the layout inflated; null for other layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not in the table gets null instead of a binding.
    if (!layoutIds.containsValue(layoutId)) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is looked up to its layout id and compared as a boxed value. A tag of another
    // layout, or one missing from the table (get returns null), throws instead of binding the
    // wrong class.
    if (!Integer.valueOf(layoutId).equals(layoutIds.get(tag))) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    // Only two layouts have their own binding classes; every other layout in the table falls
    // through to NativeCsjAdvFlowBindingImpl.
    if (layoutId == R.layout.luban_video) {
      return new LubanVideoBindingImpl(component, view);
    }
    if (layoutId == R.layout.native_ks_adv_banner_muban) {
      return new NativeKsAdvBannerMubanBindingImpl(component, view);
    }
    return new NativeCsjAdvFlowBindingImpl(component, view);
  }

  /**
   * Layouts with more than one root view are not mapped and always get null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    Integer tmpVal = tag == null ? null : layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than the two registered keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.flowInfo, "flowInfo");
    }
  }
}
