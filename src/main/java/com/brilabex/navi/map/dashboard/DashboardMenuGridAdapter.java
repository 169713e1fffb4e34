package com.brilabex.navi.map.dashboard;

import com.brilabex.navi.R;

import javax.inject.Inject;

/**
 * An adapter used as a data model for {@link androidx.recyclerview.widget.RecyclerView}.
 */
public final class DashboardMenuGridAdapter extends DashboardMenuAdapter {

    /**
     * Differs from its parent only by the grid item layout passed up.
     */
    @Inject
    public DashboardMenuGridAdapter() {
        super(R.layout.item_dashboard_menu_grid);
    }

}
