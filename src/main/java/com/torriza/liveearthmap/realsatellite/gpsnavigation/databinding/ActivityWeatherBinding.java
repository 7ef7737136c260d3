/*
 * Binds the weather screen's layout to typed view references: ten text views, two recycler views,
 * two image views and an included toolbar. inflate creates the tree from the activity_weather
 * layout, and bind, reached from inflate or called directly, looks up each id in a fixed order. If
 * every view is present, bind passes the views to the private constructor; otherwise it throws,
 * naming the first id it could not find. The binding keeps only these final references, so it
 * stays valid for as long as the tree it wraps.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Same object as main; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView currentTempTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView hourlyForecastTitle;

  @NonNull
  public final RecyclerView hourlyWeatherRecyclerView;

  @NonNull
  public final TextView humidityTextView;

  /**
   * Nested binding for the included toolbar; its inner views are reached through it, not through
   * fields on this class.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Not looked up by id: bind casts the root to fill it, so this and getRoot() always refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView minMaxTempTextView;

  @NonNull
  public final TextView pressureTextView;

  /**
   * An AppCompatImageView, like weatherIcon, so code that sets its image should use the AppCompat
   * image view API.
   */
  @NonNull
  public final AppCompatImageView searchWeatherImageView;

  @NonNull
  public final TextView weatherConditionTextView;

  @NonNull
  public final AppCompatImageView weatherIcon;

  @NonNull
  public final TextView weeklyForecastTitle;

  @NonNull
  public final RecyclerView weeklyWeatherRecyclerView;

  @NonNull
  public final TextView windTextView;

  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTextView,
      @NonNull TextView currentTempTextView, @NonNull TextView dateTextView,
      @NonNull TextView hourlyForecastTitle, @NonNull RecyclerView hourlyWeatherRecyclerView,
      @NonNull TextView humidityTextView, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout main, @NonNull TextView minMaxTempTextView,
      @NonNull TextView pressureTextView, @NonNull AppCompatImageView searchWeatherImageView,
      @NonNull TextView weatherConditionTextView, @NonNull AppCompatImageView weatherIcon,
      @NonNull TextView weeklyForecastTitle,
      @NonNull RecyclerView weeklyWeatherRecyclerView, @NonNull TextView windTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.currentTempTextView = currentTempTextView;
    this.dateTextView = dateTextView;
    this.hourlyForecastTitle = hourlyForecastTitle;
    this.hourlyWeatherRecyclerView = hourlyWeatherRecyclerView;
    this.humidityTextView = humidityTextView;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.minMaxTempTextView = minMaxTempTextView;
    this.pressureTextView = pressureTextView;
    this.searchWeatherImageView = searchWeatherImageView;
    this.weatherConditionTextView = weatherConditionTextView;
    this.weatherIcon = weatherIcon;
    this.weeklyForecastTitle = weeklyForecastTitle;
    this.weeklyWeatherRecyclerView = weeklyWeatherRecyclerView;
    this.windTextView = windTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent for layout params, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Labeled block: each null lookup breaks out with id still naming the view that failed, which
    // skips the return and reaches the error below.
    missingId: {
      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.currentTempTextView;
      TextView currentTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTempTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.hourlyForecastTitle;
      TextView hourlyForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecastTitle == null) {
        break missingId;
      }

      id = R.id.hourlyWeatherRecyclerView;
      // Only checks that the RecyclerView exists; it has no adapter or layout manager yet, and
      // those must be set by the code using this binding.
      RecyclerView hourlyWeatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherRecyclerView == null) {
        break missingId;
      }

      id = R.id.humidityTextView;
      TextView humidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (humidityTextView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This nested bind runs before minMaxTempTextView and the later ids are checked, so anything
      // it throws surfaces before those lookups.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // Throws ClassCastException if the passed root is not a ConstraintLayout, so bind needs a
      // tree whose root has that type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.minMaxTempTextView;
      TextView minMaxTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (minMaxTempTextView == null) {
        break missingId;
      }

      id = R.id.pressureTextView;
      TextView pressureTextView = ViewBindings.findChildViewById(rootView, id);
      if (pressureTextView == null) {
        break missingId;
      }

      id = R.id.searchWeatherImageView;
      AppCompatImageView searchWeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchWeatherImageView == null) {
        break missingId;
      }

      id = R.id.weatherConditionTextView;
      TextView weatherConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionTextView == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      AppCompatImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weeklyForecastTitle;
      TextView weeklyForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyForecastTitle == null) {
        break missingId;
      }

      id = R.id.weeklyWeatherRecyclerView;
      RecyclerView weeklyWeatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWeatherRecyclerView == null) {
        break missingId;
      }

      id = R.id.windTextView;
      TextView windTextView = ViewBindings.findChildViewById(rootView, id);
      if (windTextView == null) {
        break missingId;
      }

      // Eleven of the arguments are TextViews passed by position, so swapping two would compile
      // but bind the wrong views. The order must match the constructor's parameter list.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, cityTextView,
          currentTempTextView, dateTextView, hourlyForecastTitle, hourlyWeatherRecyclerView,
          humidityTextView, binding_layoutToolbar, main, minMaxTempTextView, pressureTextView,
          searchWeatherImageView, weatherConditionTextView, weatherIcon, weeklyForecastTitle,
          weeklyWeatherRecyclerView, windTextView);
    }
    // getResourceName turns the failing id into its package:id/name form. For example, a missing
    // windTextView, the last lookup, is reported only after every earlier view has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
