/*
 * Wraps the activity_custom_navigation layout so callers get typed references to eleven of its
 * child views, among them a Mapbox MapView and the speed, distance and duration text views, plus
 * the root. Both inflate overloads inflate the layout and end in bind, and bind can also take a
 * root that is already inflated. bind looks up each child by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws before any instance exists, so every
 * public field of a returned object is non-null. Instances hold only final references and keep no
 * other state.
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

public final class ActivityCustomNavigationBinding implements ViewBinding {
  /**
   * Same object as main; this is what getRoot hands out.
   */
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

  /**
   * Not looked up by id: bind sets it to the root view itself, so main and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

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
   * Private, so instances come only from bind, which passes only views it actually found in the
   * tree.
   */
  private ActivityCustomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentSpeedTextView, @NonNull AppCompatImageView destinationImageView,
      @NonNull ConstraintLayout distanceLayout,
      @NonNull AppCompatImageView estimatedDistanceImageView,
      @NonNull AppCompatImageView instructionImageView, @NonNull ConstraintLayout main,
      @NonNull MapView mapView, @NonNull TextView reachedTimeTextClock,
      @NonNull LinearLayout recenterLayout, @NonNull CardView speedLayout,
      @NonNull TextView totalDistance, @NonNull TextView totalDuration) {
    this.rootView = rootView;
    this.currentSpeedTextView = currentSpeedTextView;
    this.destinationImageView = destinationImageView;
    this.distanceLayout = distanceLayout;
    this.estimatedDistanceImageView = estimatedDistanceImageView;
    this.instructionImageView = instructionImageView;
    this.main = main;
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
  public static ActivityCustomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching happens on the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_custom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, decides whether the tree is complete, and it throws if any required
    // id is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomNavigationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each failed lookup leaves id set to the view just searched, so after the block id names
    // exactly the first missing view. For example, if currentSpeedTextView is found but
    // destinationImageView is not, the break happens with id equal to R.id.destinationImageView,
    // and later views are never searched.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapView;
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

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityCustomNavigationBinding((ConstraintLayout) rootView, currentSpeedTextView,
          destinationImageView, distanceLayout, estimatedDistanceImageView, instructionImageView,
          main, mapView, reachedTimeTextClock, recenterLayout, speedLayout, totalDistance,
          totalDuration);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these views fails here with the view's name, rather than later when
    // the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
