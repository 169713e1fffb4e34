/*
 * Plain view binding, without data binding, for the stat dashboard layout. It finds the chart, a
 * focal line view and two header texts under a ConstraintLayout root and keeps them in final
 * fields. inflate builds the view tree and passes it to bind, which resolves each child by id in
 * turn and creates the instance only when all four views are found. A missing view ends the
 * lookups at that point and throws, naming the absent id.
 */
package com.zenribex.litpromx.modules.sharedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenribex.litpromx.modules.sharedanalytics.R;
import com.zenribex.litpromx.modules.sharedanalytics.views.StatDashboardChartView;

public final class ViewStatDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatDashboardChartView chartView;

  @NonNull
  public final View focalLine;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  private ViewStatDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatDashboardChartView chartView, @NonNull View focalLine,
      @NonNull TextView headerLeft, @NonNull TextView headerRight) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.focalLine = focalLine;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_stat_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatDashboardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.chartView;
      // findChildViewById searches the root's descendants, so the root view itself can never
      // satisfy the lookup.
      StatDashboardChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.focalLine;
      View focalLine = ViewBindings.findChildViewById(rootView, id);
      if (focalLine == null) {
        break missingId;
      }

      id = R.id.headerLeft;
      TextView headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.headerRight;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewStatDashboardBinding((ConstraintLayout) rootView, chartView, focalLine,
          headerLeft, headerRight);
    }
    // Example: if headerRight is absent, the first three lookups succeed, id is left as
    // R.id.headerRight, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
