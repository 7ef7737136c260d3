/*
 * Binds the item_hourly_forecast row to typed fields for its three text views, under a
 * LinearLayout root. Instances come from inflate, which delegates to bind, or from bind called
 * directly on an inflated tree. bind checks the three ids in order and either returns a binding
 * with all of them set or throws a NullPointerException carrying the resource name of the first
 * one it could not find.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ItemHourlyForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView temperatureTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView weatherConditionTextView;

  private ItemHourlyForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView temperatureTextView, @NonNull TextView timeTextView,
      @NonNull TextView weatherConditionTextView) {
    this.rootView = rootView;
    this.temperatureTextView = temperatureTextView;
    this.timeTextView = timeTextView;
    this.weatherConditionTextView = weatherConditionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachment, if wanted, is done just below.
    View root = inflater.inflate(R.layout.item_hourly_forecast, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForecastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.temperatureTextView;
      TextView temperatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.weatherConditionTextView;
      TextView weatherConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field type.
      return new ItemHourlyForecastBinding((LinearLayout) rootView, temperatureTextView,
          timeTextView, weatherConditionTextView);
    }
    // Because id is reassigned before each lookup, it names the step that broke: if only
    // weatherConditionTextView is absent, that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
