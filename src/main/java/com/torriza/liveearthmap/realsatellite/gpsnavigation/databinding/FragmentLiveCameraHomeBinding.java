/*
 * Wraps the fragment_live_camera_home layout, a ConstraintLayout root with a toolbar, a loading
 * indicator group (progress bar, text and a LinearLayout) and a RecyclerView, in one object with a
 * field per view. inflate creates the tree from the layout and delegates to bind, which checks the
 * five children in declaration order. If all are present, bind builds the instance. If any is
 * absent, it stops at the first gap and throws, so a partly filled instance never exists.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

@SuppressWarnings("unused")
public final class FragmentLiveCameraHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout loadingVideo;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveCameraHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loadingText, @NonNull LinearLayout loadingVideo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingText = loadingText;
    this.loadingVideo = loadingVideo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCameraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCameraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater itself, because that call would then return the
    // parent instead of the layout root. parent.addView is used instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_camera_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCameraHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a check fails and leaves the block, id names the
    // missing view. For example, if the toolbar, progress bar and loading text are found but
    // R.id.loadingVideo is not, the exception message carries the resource name of loadingVideo.
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then passed to CustomToolbarBinding.bind, so this
      // field holds a nested binding rather than the view itself.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loadingVideo;
      LinearLayout loadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when every child was found.
      return new FragmentLiveCameraHomeBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          loadingProgressBar, loadingText, loadingVideo, recyclerView);
    }
    // The failure is reported as an unchecked NullPointerException carrying the full resource name
    // of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
