/*
 * Maps this module's layout resources to their data binding classes. getDataBinder turns a layout
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP and switches on that
 * number. Before it builds the matching binding class, the root view's tag must equal the layout's
 * expected tag string. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns binding variable ids into names. Layouts this mapper does not know
 * give null or 0, and collectDependencies supplies the mappers of other packages.
 */
package com.zenribex.litpromx.modules.sync;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenribex.litpromx.modules.sync.databinding.FragmentAddDataBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentBkDiagnosticsBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentBkPairingBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentKtmTrackConfigSetupReviewBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpQuickSyncBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpTrackConfigSetupReviewBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentLpTrackWizardBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentMobileTrackingBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentPairBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentPairSuccessBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentPairXgpsBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentPastSyncsBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentRbPairingBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentSyncDataBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentSyncDetailReviewBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.FragmentTrackSetupBindingImpl;
import com.zenribex.litpromx.modules.sync.databinding.ViewLpSaveTrackConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout must appear consistently in four places: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a put into InnerLayoutIdLookup.
 * Adding or removing a layout means changing all four, or lookups for it silently fall through to
 * null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 17 with no gaps or repeats. 0 is never used, because
     * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a layout
     * of this module".
     */
    private static final int LAYOUT_FRAGMENTADDDATA = 1;

    private static final int LAYOUT_FRAGMENTBKDIAGNOSTICS = 2;

    private static final int LAYOUT_FRAGMENTBKPAIRING = 3;

    private static final int LAYOUT_FRAGMENTKTMTRACKCONFIGSETUPREVIEW = 4;

    private static final int LAYOUT_FRAGMENTLPQUICKSYNC = 5;

    private static final int LAYOUT_FRAGMENTLPTRACKCONFIGSETUPREVIEW = 6;

    private static final int LAYOUT_FRAGMENTLPTRACKWIZARD = 7;

    private static final int LAYOUT_FRAGMENTMOBILETRACKING = 8;

    private static final int LAYOUT_FRAGMENTPAIR = 9;

    private static final int LAYOUT_FRAGMENTPAIRSUCCESS = 10;

    private static final int LAYOUT_FRAGMENTPAIRXGPS = 11;

    private static final int LAYOUT_FRAGMENTPASTSYNCS = 12;

    private static final int LAYOUT_FRAGMENTRBPAIRING = 13;

    private static final int LAYOUT_FRAGMENTSYNCDATA = 14;

    private static final int LAYOUT_FRAGMENTSYNCDETAILREVIEW = 15;

    private static final int LAYOUT_FRAGMENTTRACKSETUP = 16;

    private static final int LAYOUT_VIEWLPSAVETRACKCONFIG = 17;

    /**
     * Keyed by R.layout resource id, with the local LAYOUT_ number as the value. The capacity of
     * 17 matches the count of puts in the static block, and it is only an initial size, so a
     * larger count would still work.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // A layout missing from this block is treated as unknown by getDataBinder even if it has a
        // switch case, because its lookup returns 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_data, LAYOUT_FRAGMENTADDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bk_diagnostics, LAYOUT_FRAGMENTBKDIAGNOSTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bk_pairing, LAYOUT_FRAGMENTBKPAIRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ktm_track_config_setup_review, LAYOUT_FRAGMENTKTMTRACKCONFIGSETUPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_quick_sync, LAYOUT_FRAGMENTLPQUICKSYNC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_track_config_setup_review, LAYOUT_FRAGMENTLPTRACKCONFIGSETUPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_track_wizard, LAYOUT_FRAGMENTLPTRACKWIZARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_tracking, LAYOUT_FRAGMENTMOBILETRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair, LAYOUT_FRAGMENTPAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair_success, LAYOUT_FRAGMENTPAIRSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pair_xgps, LAYOUT_FRAGMENTPAIRXGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_syncs, LAYOUT_FRAGMENTPASTSYNCS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rb_pairing, LAYOUT_FRAGMENTRBPAIRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_data, LAYOUT_FRAGMENTSYNCDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync_detail_review, LAYOUT_FRAGMENTSYNCDETAILREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_setup, LAYOUT_FRAGMENTTRACKSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lp_save_track_config, LAYOUT_VIEWLPSAVETRACKCONFIG);
    }

    /**
     * The returned mappers are separate from this one and cover layouts in other packages. This
     * mapper's own methods never call into them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The data binding library's base adapters mapper comes first in the list. A new instance
        // of each mapper is created on every call, so nothing is shared between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zenribex.ktmsync.DataBinderMapperImpl());
        result.add(new com.zenribex.litpromx.modules.lpmain.DataBinderMapperImpl());
        result.add(new com.zenribex.sharedsync.DataBinderMapperImpl());
        return result;
    }

    /**
     * Gives a binding for a single-root layout. For a layout this module does not own, it returns
     * null rather than throwing, so that other mappers can be tried.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_pair maps to 9 (LAYOUT_FRAGMENTPAIR), and that number selects
        // the case that builds FragmentPairBindingImpl. An id not put above maps to 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only after this check, so views of foreign layouts are never required to
        // carry a tag here.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked against its expected tag
            // string, so this path throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTADDDATA: {
                    // The equals call is made on the string literal, so a tag of any type is
                    // accepted for the comparison. Only an exactly equal String matches.
                    if ("layout/fragment_add_data_0".equals(tag)) {
                        return new FragmentAddDataBindingImpl(component, view);
                    }
                    // A tag that differs from the expected string, even one belonging to another
                    // known layout, throws, and the message includes the received tag.
                    throw new IllegalArgumentException("The tag for fragment_add_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBKDIAGNOSTICS: {
                    if ("layout/fragment_bk_diagnostics_0".equals(tag)) {
                        return new FragmentBkDiagnosticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bk_diagnostics is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBKPAIRING: {
                    if ("layout/fragment_bk_pairing_0".equals(tag)) {
                        return new FragmentBkPairingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bk_pairing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTKTMTRACKCONFIGSETUPREVIEW: {
                    if ("layout/fragment_ktm_track_config_setup_review_0".equals(tag)) {
                        return new FragmentKtmTrackConfigSetupReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ktm_track_config_setup_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLPQUICKSYNC: {
                    if ("layout/fragment_lp_quick_sync_0".equals(tag)) {
                        return new FragmentLpQuickSyncBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lp_quick_sync is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLPTRACKCONFIGSETUPREVIEW: {
                    if ("layout/fragment_lp_track_config_setup_review_0".equals(tag)) {
                        return new FragmentLpTrackConfigSetupReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lp_track_config_setup_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLPTRACKWIZARD: {
                    if ("layout/fragment_lp_track_wizard_0".equals(tag)) {
                        return new FragmentLpTrackWizardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lp_track_wizard is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMOBILETRACKING: {
                    if ("layout/fragment_mobile_tracking_0".equals(tag)) {
                        return new FragmentMobileTrackingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_tracking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAIR: {
                    if ("layout/fragment_pair_0".equals(tag)) {
                        return new FragmentPairBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pair is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAIRSUCCESS: {
                    if ("layout/fragment_pair_success_0".equals(tag)) {
                        return new FragmentPairSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pair_success is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAIRXGPS: {
                    if ("layout/fragment_pair_xgps_0".equals(tag)) {
                        return new FragmentPairXgpsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pair_xgps is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASTSYNCS: {
                    if ("layout/fragment_past_syncs_0".equals(tag)) {
                        return new FragmentPastSyncsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_past_syncs is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRBPAIRING: {
                    if ("layout/fragment_rb_pairing_0".equals(tag)) {
                        return new FragmentRbPairingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rb_pairing is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYNCDATA: {
                    if ("layout/fragment_sync_data_0".equals(tag)) {
                        return new FragmentSyncDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sync_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYNCDETAILREVIEW: {
                    if ("layout/fragment_sync_detail_review_0".equals(tag)) {
                        return new FragmentSyncDetailReviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sync_detail_review is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRACKSETUP: {
                    if ("layout/fragment_track_setup_0".equals(tag)) {
                        return new FragmentTrackSetupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_track_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLPSAVETRACKCONFIG: {
                    if ("layout/view_lp_save_track_config_0".equals(tag)) {
                        return new ViewLpSaveTrackConfigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lp_save_track_config is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local number is 0. Every known local number returns a binding or
        // throws inside the switch.
        return null;
    }

    /**
     * Reverse of the switch's tag checks: given a tag such as "layout/fragment_pair_0", it returns
     * R.layout.fragment_pair.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes before the lookup. HashMap would accept a null key, but the answer
        // here is 0 either way.
        if (tag == null) {
            return 0;
        }
        // Unknown tags give a null Integer, which becomes 0. Unboxing null directly would throw a
        // NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-root variant of getDataBinder. A null or empty array returns null at once. For a known
     * layout, a missing tag on the first view throws. In every other case, including every known
     * layout with a tag, the method ends by returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The remaining views in the array are not examined
            // by this method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Returns null for any id not put into InnerBrLookup, because SparseArray.get gives null for a
     * missing key. For example, 5 returns "model" and 7 returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A nested holder, so its table is filled in its own static block the first time
     * convertBrIdToString reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Maps binding variable ids 0 through 6 to their names. Index 0, "_all", is a name like
         * the others here, and the capacity matches the seven puts.
         */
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

    /**
     * Also a nested holder, loaded on the first getLayoutId call that gets past the null check.
     * Its keys must be the same strings that getDataBinder compares tags against. A mismatch would
     * let getLayoutId resolve a tag that getDataBinder then rejects, or the reverse.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Maps tag string to R.layout id. It holds the same 17 layouts as
         * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            sKeys.put("layout/fragment_add_data_0", R.layout.fragment_add_data);
            sKeys.put("layout/fragment_bk_diagnostics_0", R.layout.fragment_bk_diagnostics);
            sKeys.put("layout/fragment_bk_pairing_0", R.layout.fragment_bk_pairing);
            sKeys.put("layout/fragment_ktm_track_config_setup_review_0", R.layout.fragment_ktm_track_config_setup_review);
            sKeys.put("layout/fragment_lp_quick_sync_0", R.layout.fragment_lp_quick_sync);
            sKeys.put("layout/fragment_lp_track_config_setup_review_0", R.layout.fragment_lp_track_config_setup_review);
            sKeys.put("layout/fragment_lp_track_wizard_0", R.layout.fragment_lp_track_wizard);
            sKeys.put("layout/fragment_mobile_tracking_0", R.layout.fragment_mobile_tracking);
            sKeys.put("layout/fragment_pair_0", R.layout.fragment_pair);
            sKeys.put("layout/fragment_pair_success_0", R.layout.fragment_pair_success);
            sKeys.put("layout/fragment_pair_xgps_0", R.layout.fragment_pair_xgps);
            sKeys.put("layout/fragment_past_syncs_0", R.layout.fragment_past_syncs);
            sKeys.put("layout/fragment_rb_pairing_0", R.layout.fragment_rb_pairing);
            sKeys.put("layout/fragment_sync_data_0", R.layout.fragment_sync_data);
            sKeys.put("layout/fragment_sync_detail_review_0", R.layout.fragment_sync_detail_review);
            sKeys.put("layout/fragment_track_setup_0", R.layout.fragment_track_setup);
            sKeys.put("layout/view_lp_save_track_config_0", R.layout.view_lp_save_track_config);
        }
    }
}
