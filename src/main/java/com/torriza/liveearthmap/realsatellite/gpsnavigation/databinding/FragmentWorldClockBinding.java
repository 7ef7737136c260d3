/*
 * Gives typed access to the views of the world clock layout: an analog clock view, TextClock
 * fields for time and date, the current time zone name, a clock list, an empty-list text, an add
 * button, an ad banner slot and a nested toolbar binding. inflate builds the layout and calls
 * bind. bind looks up each view by ID in a fixed order, throws on the first missing one, and
 * otherwise passes everything to the private constructor. The fields are final and set once, so
 * they stay tied to the views found at bind time.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.TimeZoneAnalogClockView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Built only through bind, so a constructed instance always has every view present.
 */
public final class FragmentWorldClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addNewClock;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final TimeZoneAnalogClockView analogClockView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView currentTimeZoneNameTextView;

  @NonNull
  public final TextClock dateTextView;

  /**
   * Nested binding for the included toolbar, wrapping the view found under the layoutToolbar ID.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final TextView noTimeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextClock timeTextView;

  @NonNull
  public final TextView worldClockTextView;

  /**
   * Assigns the views bind has already found and checked for null. No checks are repeated here.
   */
  private FragmentWorldClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addNewClock, @NonNull FrameLayout adsBannerPlaceHolder,
      @NonNull TimeZoneAnalogClockView analogClockView, @NonNull CardView cardView,
      @NonNull TextView currentTimeZoneNameTextView, @NonNull TextClock dateTextView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull TextView noTimeTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextClock timeTextView,
      @NonNull TextView worldClockTextView) {
    this.rootView = rootView;
    this.addNewClock = addNewClock;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.analogClockView = analogClockView;
    this.cardView = cardView;
    this.currentTimeZoneNameTextView = currentTimeZoneNameTextView;
    this.dateTextView = dateTextView;
    this.layoutToolbar = layoutToolbar;
    this.noTimeTextView = noTimeTextView;
    this.recyclerView = recyclerView;
    this.timeTextView = timeTextView;
    this.worldClockTextView = worldClockTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_world_clock, parent, false);
    if (attachToParent) {
      // Attaching happens only on request. Passing true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break jumps out of this block it still holds the
    // ID that was not found.
    missingId: {
      id = R.id.addNewClock;
      ShapeableImageView addNewClock = ViewBindings.findChildViewById(rootView, id);
      if (addNewClock == null) {
        break missingId;
      }

      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.analogClockView;
      // The lookup's result is assigned to the custom clock type. A view of another class under
      // this ID fails with ClassCastException at this assignment, not as a missing view.
      TimeZoneAnalogClockView analogClockView = ViewBindings.findChildViewById(rootView, id);
      if (analogClockView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currentTimeZoneNameTextView;
      TextView currentTimeZoneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeZoneNameTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextClock dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound as soon as its root is found, before noTimeTextView and the
      // later lookups.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.noTimeTextView;
      TextView noTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTimeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextClock timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.worldClockTextView;
      TextView worldClockTextView = ViewBindings.findChildViewById(rootView, id);
      if (worldClockTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and the cast runs only after all eleven
      // child lookups succeed.
      return new FragmentWorldClockBinding((ConstraintLayout) rootView, addNewClock,
          adsBannerPlaceHolder, analogClockView, cardView, currentTimeZoneNameTextView, dateTextView,
          binding_layoutToolbar, noTimeTextView, recyclerView, timeTextView, worldClockTextView);
    }
    // Converts the saved numeric id into its package:type/name resource name, so the message names
    // the view, for example one ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
