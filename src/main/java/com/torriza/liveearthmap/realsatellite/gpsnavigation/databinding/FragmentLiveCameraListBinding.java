/*
 * Wraps the fragment_live_camera_list layout, a ConstraintLayout root with a toolbar and a
 * RecyclerView, so callers use typed fields instead of their own lookups. inflate produces the
 * view tree and passes it to bind. bind resolves the toolbar and then the list, and throws for the
 * first one it cannot find.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

@SuppressWarnings("unused")
public final class FragmentLiveCameraListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveCameraListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters suited to that
    // parent. Attaching afterwards keeps the returned value the layout root, and calling addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCameraListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found toolbar view is turned into its own binding so its inner views are reachable
      // through layoutToolbar.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once both lookups have succeeded. The cast fails if the given root is not a
      // ConstraintLayout.
      return new FragmentLiveCameraListBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          recyclerView);
    }
    // At this point id holds whichever of the two IDs was not found, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
