/*
 * Gives typed access to a small controls layout holding a start/stop container and its label.
 * inflate builds the layout and calls bind, which finds both views by ID and throws if either is
 * missing.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

/**
 * Instances come only from bind, so both fields are always non-null.
 */
public final class SpeedviewControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout startStopLayout;

  @NonNull
  public final TextView startStopTextView;

  private SpeedviewControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout startStopLayout, @NonNull TextView startStopTextView) {
    this.rootView = rootView;
    this.startStopLayout = startStopLayout;
    this.startStopTextView = startStopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedviewControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root. The parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.speedview_controls, parent, false);
    if (attachToParent) {
      // Adding to the parent only on request. true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedviewControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // startStopLayout is looked up first. If both views are absent, only its ID is reported,
    // because id holds the last ID tried when the break exits.
    missingId: {
      id = R.id.startStopLayout;
      LinearLayout startStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (startStopLayout == null) {
        break missingId;
      }

      id = R.id.startStopTextView;
      TextView startStopTextView = ViewBindings.findChildViewById(rootView, id);
      if (startStopTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new SpeedviewControlsBinding((ConstraintLayout) rootView, startStopLayout,
          startStopTextView);
    }
    // Reached only after a break. The resource name, such as one ending in id/startStopTextView,
    // makes the exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
