/*
 * Binds the activity_live_camera layout, a ConstraintLayout root with an included toolbar, a
 * RecyclerView and a loading group made of loadingVideo, loadingProgressBar and loadingText.
 * inflate creates the views detached and passes them to bind. bind resolves every child by id and
 * builds the instance only when all of them are present, throwing on the first missing one. The
 * toolbar is kept as a nested CustomToolbarBinding, and the root is reachable through both
 * getRoot() and main.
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

public final class ActivityLiveCameraBinding implements ViewBinding {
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
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLiveCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView loadingText, @NonNull LinearLayout loadingVideo,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingText = loadingText;
    this.loadingVideo = loadingVideo;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Any parent shapes only layout parameters, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_live_camera, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are resolved in this order: layoutToolbar, loadingProgressBar, loadingText,
      // loadingVideo, recyclerView. For example, if loadingText is missing, id ends at
      // R.id.loadingText, loadingVideo and recyclerView are never looked up, and the message names
      // loadingText.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Only the toolbar's root view is found here, and its children are resolved through its own
      // binding.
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

      // main is the root itself, not a separate child. A non-ConstraintLayout root throws
      // ClassCastException at this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLiveCameraBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          loadingProgressBar, loadingText, loadingVideo, main, recyclerView);
    }
    // This is reached only through a break. The name of the id that failed gives the exception its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
