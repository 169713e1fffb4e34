// Stand-in for the 3.x LayoutManagers of bindingcollectionadapter-recyclerview: the served 4.0.0 no
// longer holds it, and navi's generated bindings call LayoutManagers.linear() (the only member
// used).
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagers {

    protected LayoutManagers() {
    }

    /** Makes the layout manager for a given RecyclerView. */
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /** A vertical LinearLayoutManager. */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }
}
