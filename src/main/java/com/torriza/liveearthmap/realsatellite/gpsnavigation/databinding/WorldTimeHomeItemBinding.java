/*
 * Binds the world time home item, a ConstraintLayout row holding a TimeZoneAnalogClockView, two
 * TextClock widgets, a delete image and a time zone name text. inflate creates the tree and passes
 * it to bind. bind looks up all five children in order and either builds the binding or throws
 * with the first missing resource name. The fields are final and set only from bind, so each one
 * is present on a built instance.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.TimeZoneAnalogClockView;

public final class WorldTimeHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimeZoneAnalogClockView analogClockView;

  @NonNull
  public final TextClock dateTextView;

  @NonNull
  public final AppCompatImageView deleteClockMenuImageView;

  @NonNull
  public final TextClock timeTextView;

  @NonNull
  public final TextView timeZoneNameTextView;

  private WorldTimeHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeZoneAnalogClockView analogClockView, @NonNull TextClock dateTextView,
      @NonNull AppCompatImageView deleteClockMenuImageView, @NonNull TextClock timeTextView,
      @NonNull TextView timeZoneNameTextView) {
    this.rootView = rootView;
    this.analogClockView = analogClockView;
    this.dateTextView = dateTextView;
    this.deleteClockMenuImageView = deleteClockMenuImageView;
    this.timeTextView = timeTextView;
    this.timeZoneNameTextView = timeZoneNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldTimeHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldTimeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent while returning
    // the root itself; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.world_time_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldTimeHomeItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.analogClockView;
      // findChildViewById is generic, so this assignment checks the found view's class. A view
      // with this id but a different class throws ClassCastException instead of being reported as
      // missing.
      TimeZoneAnalogClockView analogClockView = ViewBindings.findChildViewById(rootView, id);
      if (analogClockView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextClock dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.deleteClockMenuImageView;
      AppCompatImageView deleteClockMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteClockMenuImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextClock timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // This is the last check; once all five views are found, bind constructs the binding below.
      id = R.id.timeZoneNameTextView;
      TextView timeZoneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneNameTextView == null) {
        break missingId;
      }

      return new WorldTimeHomeItemBinding((ConstraintLayout) rootView, analogClockView, dateTextView,
          deleteClockMenuImageView, timeTextView, timeZoneNameTextView);
    }
    // Only a break reaches here. For example, a layout without deleteClockMenuImageView leaves id
    // at that value, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
