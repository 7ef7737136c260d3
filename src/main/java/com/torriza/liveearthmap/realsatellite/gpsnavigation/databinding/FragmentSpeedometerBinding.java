/*
 * Binds the fragment_speedometer layout to typed references. inflate builds the tree and hands its
 * root to bind, which resolves ten required child views in a fixed order and passes them to the
 * private constructor. Two of those ids point at included layouts: bind wraps them in
 * SpeedviewDetailsBinding and CustomToolbarBinding, and stores those bindings in place of the
 * views. Either every field ends up set or bind throws on the first missing id.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.github.anastr.speedviewlib.ImageSpeedometer;

public final class FragmentSpeedometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameOfDetails;

  @NonNull
  public final ImageSpeedometer imageSpeedometer;

  /**
   * A nested binding built from the view under R.id.layoutDetails, not the view itself.
   */
  @NonNull
  public final SpeedviewDetailsBinding layoutDetails;

  /**
   * A nested binding built by CustomToolbarBinding.bind from the view under R.id.layoutToolbar.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextView pauseTextView;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final ImageView speedometerBg;

  @NonNull
  public final ImageView speedometerNeedle;

  @NonNull
  public final TextView startStopTextView;

  @NonNull
  public final TextView stopTextView;

  /**
   * Private, so the only way in is bind, which null-checks each argument before calling here.
   */
  private FragmentSpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameOfDetails, @NonNull ImageSpeedometer imageSpeedometer,
      @NonNull SpeedviewDetailsBinding layoutDetails, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull TextView pauseTextView, @NonNull LinearLayout speedLayout,
      @NonNull ImageView speedometerBg, @NonNull ImageView speedometerNeedle,
      @NonNull TextView startStopTextView, @NonNull TextView stopTextView) {
    this.rootView = rootView;
    this.frameOfDetails = frameOfDetails;
    this.imageSpeedometer = imageSpeedometer;
    this.layoutDetails = layoutDetails;
    this.layoutToolbar = layoutToolbar;
    this.pauseTextView = pauseTextView;
    this.speedLayout = speedLayout;
    this.speedometerBg = speedometerBg;
    this.speedometerNeedle = speedometerNeedle;
    this.startStopTextView = startStopTextView;
    this.stopTextView = stopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind needs. The parent is only used for layout params.
    View root = inflater.inflate(R.layout.fragment_speedometer, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedometerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id set to that lookup's id. The return
    // inside is reached only when all ten succeed.
    missingId: {
      id = R.id.frame_of_details;
      ConstraintLayout frameOfDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameOfDetails == null) {
        break missingId;
      }

      id = R.id.imageSpeedometer;
      ImageSpeedometer imageSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (imageSpeedometer == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      // Looked up as a plain View and then handed to SpeedviewDetailsBinding.bind. Any exception
      // from that call propagates, and the toolbar and later views are not looked up.
      View layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }
      SpeedviewDetailsBinding binding_layoutDetails = SpeedviewDetailsBinding.bind(layoutDetails);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after layoutDetails was found and bound, so the nested bindings are built in
      // order: details first, then toolbar.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.pauseTextView;
      TextView pauseTextView = ViewBindings.findChildViewById(rootView, id);
      if (pauseTextView == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedometer_bg;
      ImageView speedometerBg = ViewBindings.findChildViewById(rootView, id);
      if (speedometerBg == null) {
        break missingId;
      }

      id = R.id.speedometer_needle;
      ImageView speedometerNeedle = ViewBindings.findChildViewById(rootView, id);
      if (speedometerNeedle == null) {
        break missingId;
      }

      id = R.id.startStopTextView;
      TextView startStopTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStopTextView == null) {
        break missingId;
      }

      id = R.id.stopTextView;
      TextView stopTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentSpeedometerBinding((ConstraintLayout) rootView, frameOfDetails,
          imageSpeedometer, binding_layoutDetails, binding_layoutToolbar, pauseTextView,
          speedLayout, speedometerBg, speedometerNeedle, startStopTextView, stopTextView);
    }
    // Example: if speedometer_bg and stopTextView are both absent, the lookup for speedometer_bg
    // fails first. id stays R.id.speedometer_bg, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
