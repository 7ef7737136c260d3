/*
 * Binds fragment_custom_navigation under a ConstraintLayout root. It holds a Mapbox MapView, text
 * views named for speed, distance, duration and reached time, three AppCompatImageView icons, and
 * the layouts that group them. Both inflate overloads inflate without attaching and pass the root
 * to bind, which searches for each of the eleven child IDs in turn. A missing child stops the
 * search at that point and is reported by resource name; otherwise one instance is built with
 * every field set.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.mapbox.maps.MapView;

public final class FragmentCustomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentSpeedTextView;

  @NonNull
  public final AppCompatImageView destinationImageView;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final AppCompatImageView estimatedDistanceImageView;

  @NonNull
  public final AppCompatImageView instructionImageView;

  @NonNull
  public final MapView mapView;

  /**
   * Typed as TextView, so any view with this ID must be a TextView or a subclass of it for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView reachedTimeTextClock;

  @NonNull
  public final LinearLayout recenterLayout;

  @NonNull
  public final CardView speedLayout;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDuration;

  /**
   * Private; bind resolves all eleven children first and is the only place that calls it.
   */
  private FragmentCustomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentSpeedTextView, @NonNull AppCompatImageView destinationImageView,
      @NonNull ConstraintLayout distanceLayout,
      @NonNull AppCompatImageView estimatedDistanceImageView,
      @NonNull AppCompatImageView instructionImageView, @NonNull MapView mapView,
      @NonNull TextView reachedTimeTextClock, @NonNull LinearLayout recenterLayout,
      @NonNull CardView speedLayout, @NonNull TextView totalDistance,
      @NonNull TextView totalDuration) {
    this.rootView = rootView;
    this.currentSpeedTextView = currentSpeedTextView;
    this.destinationImageView = destinationImageView;
    this.distanceLayout = distanceLayout;
    this.estimatedDistanceImageView = estimatedDistanceImageView;
    this.instructionImageView = instructionImageView;
    this.mapView = mapView;
    this.reachedTimeTextClock = reachedTimeTextClock;
    this.recenterLayout = recenterLayout;
    this.speedLayout = speedLayout;
    this.totalDistance = totalDistance;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The explicit addView then
    // attaches only on request, and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.fragment_custom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the ID being searched so the
    // code after it can name the missing view.
    missingId: {
      id = R.id.currentSpeedTextView;
      TextView currentSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedTextView == null) {
        break missingId;
      }

      id = R.id.destinationImageView;
      AppCompatImageView destinationImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationImageView == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.estimatedDistanceImageView;
      AppCompatImageView estimatedDistanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDistanceImageView == null) {
        break missingId;
      }

      id = R.id.instructionImageView;
      AppCompatImageView instructionImageView = ViewBindings.findChildViewById(rootView, id);
      if (instructionImageView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Found like any other child; this binding only holds the MapView and does nothing with its
      // lifecycle.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.reachedTimeTextClock;
      TextView reachedTimeTextClock = ViewBindings.findChildViewById(rootView, id);
      if (reachedTimeTextClock == null) {
        break missingId;
      }

      id = R.id.recenterLayout;
      LinearLayout recenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (recenterLayout == null) {
        break missingId;
      }

      id = R.id.speedLayout;
      CardView speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new FragmentCustomNavigationBinding((ConstraintLayout) rootView, currentSpeedTextView,
          destinationImageView, distanceLayout, estimatedDistanceImageView, instructionImageView,
          mapView, reachedTimeTextClock, recenterLayout, speedLayout, totalDistance, totalDuration);
    }
    // For example, a layout lacking speedLayout passes the first eight lookups and stops with id
    // equal to R.id.speedLayout, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
