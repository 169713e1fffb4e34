/*
 * Turns layout resource ids and view tags into binding objects for three layouts. getDataBinder
 * first maps a resource id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the view's tag against the single expected string before it builds that layout's binding class.
 * getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. collectDependencies returns three further mappers, and convertBrIdToString
 * turns a numeric property id into its name; all lookup tables are static and filled once.
 */
package com.zenribex.ktmsync;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.ktmsync.databinding.FragmentKtmQuickSyncBindingImpl;
import com.zenribex.ktmsync.databinding.FragmentKtmTrackWizardBindingImpl;
import com.zenribex.ktmsync.databinding.ViewKtmSaveTrackConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTKTMQUICKSYNC = 1;

  private static final int LAYOUT_FRAGMENTKTMTRACKWIZARD = 2;

  private static final int LAYOUT_VIEWKTMSAVETRACKCONFIG = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_quick_sync, LAYOUT_FRAGMENTKTMQUICKSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_track_wizard, LAYOUT_FRAGMENTKTMTRACKWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ktm_save_track_config, LAYOUT_VIEWKTMSAVETRACKCONFIG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
    result.add(new com.zenribex.sharedsync.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and match exactly: a view from fragment_ktm_track_wizard must
      // carry "layout/fragment_ktm_track_wizard_0". A null tag throws RuntimeException, and any
      // other value throws IllegalArgumentException naming what was received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKTMQUICKSYNC: {
          if("layout/fragment_ktm_quick_sync_0".equals(tag)) {
            return new FragmentKtmQuickSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_quick_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKTMTRACKWIZARD: {
          if("layout/fragment_ktm_track_wizard_0".equals(tag)) {
            return new FragmentKtmTrackWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ktm_track_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKTMSAVETRACKCONFIG: {
          if("layout/view_ktm_save_track_config_0".equals(tag)) {
            return new ViewKtmSaveTrackConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ktm_save_track_config is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, never an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For a known layout this overload still requires a tag on the first view and throws if it is
    // missing, but it builds no binding, so every call that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 6 returns null, because SparseArray.get gives null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder class: by Java's class-initialization rule its map is built on first access, the
   * first time getLayoutId gets a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_ktm_quick_sync_0", R.layout.fragment_ktm_quick_sync);
      sKeys.put("layout/fragment_ktm_track_wizard_0", R.layout.fragment_ktm_track_wizard);
      sKeys.put("layout/view_ktm_save_track_config_0", R.layout.view_ktm_save_track_config);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "boundMessage");
      sKeys.put(2, "boundTitle");
      sKeys.put(3, "boundValueString");
      sKeys.put(4, "item");
      sKeys.put(5, "model");
      sKeys.put(6, "viewModel");
    }
  }
}
