/*
 * Binds the item_weekly_forecast row, a LinearLayout, to typed fields for three text views and one
 * image view. inflate produces the view tree and passes it to bind, which can also wrap a tree
 * inflated elsewhere. bind checks the four ids in order. A binding is returned only when all four
 * are found; otherwise a NullPointerException names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ItemWeeklyForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weeklyDateTextView;

  @NonNull
  public final TextView weeklyDayTextView;

  @NonNull
  public final TextView weeklyTemperatureTextView;

  @NonNull
  public final AppCompatImageView weeklyWeatherIcon;

  private ItemWeeklyForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weeklyDateTextView, @NonNull TextView weeklyDayTextView,
      @NonNull TextView weeklyTemperatureTextView, @NonNull AppCompatImageView weeklyWeatherIcon) {
    this.rootView = rootView;
    this.weeklyDateTextView = weeklyDateTextView;
    this.weeklyDayTextView = weeklyDayTextView;
    this.weeklyTemperatureTextView = weeklyTemperatureTextView;
    this.weeklyWeatherIcon = weeklyWeatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the inflater derive layout params from it
    // while leaving the view unattached.
    View root = inflater.inflate(R.layout.item_weekly_forecast, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyForecastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.weeklyDateTextView;
      TextView weeklyDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDateTextView == null) {
        break missingId;
      }

      id = R.id.weeklyDayTextView;
      TextView weeklyDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDayTextView == null) {
        break missingId;
      }

      id = R.id.weeklyTemperatureTextView;
      TextView weeklyTemperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTemperatureTextView == null) {
        break missingId;
      }

      id = R.id.weeklyWeatherIcon;
      // The lookup result is cast to the assigned type, so a child with this id that is not an
      // AppCompatImageView fails with ClassCastException at this line.
      AppCompatImageView weeklyWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWeatherIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemWeeklyForecastBinding((LinearLayout) rootView, weeklyDateTextView,
          weeklyDayTextView, weeklyTemperatureTextView, weeklyWeatherIcon);
    }
    // The message carries the full resource name of id; for instance, if only
    // weeklyTemperatureTextView is missing, that is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
