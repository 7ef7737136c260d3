/*
 * Gives typed references to the world clock screen's views, including a nested
 * CustomToolbarBinding for the toolbar layout inside it. inflate builds the tree from the layout
 * resource and passes it to bind. bind checks eleven child ids in the same order as the fields and
 * reuses the root as main. The constructor only stores references and all checking happens in
 * bind, so any instance it returns has every field set. The first id not found ends the lookup
 * with an exception naming it.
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

public final class ActivityWorldClockBinding implements ViewBinding {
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
   * Holds a binding for the toolbar sub-layout rather than a raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Same object as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noTimeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextClock timeTextView;

  @NonNull
  public final TextView worldClockTextView;

  private ActivityWorldClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addNewClock, @NonNull FrameLayout adsBannerPlaceHolder,
      @NonNull TimeZoneAnalogClockView analogClockView, @NonNull CardView cardView,
      @NonNull TextView currentTimeZoneNameTextView, @NonNull TextClock dateTextView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull TextView noTimeTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextClock timeTextView, @NonNull TextView worldClockTextView) {
    this.rootView = rootView;
    this.addNewClock = addNewClock;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.analogClockView = analogClockView;
    this.cardView = cardView;
    this.currentTimeZoneNameTextView = currentTimeZoneNameTextView;
    this.dateTextView = dateTextView;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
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
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below so
    // both inflate paths end in bind.
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom. For example, if addNewClock is found but ads_banner_place_holder
    // is not, id still holds R.id.ads_banner_place_holder when the block is left, so the message
    // names that id, and analogClockView and the views after it are never looked up.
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
      // Found as a plain View and then passed to CustomToolbarBinding.bind, which resolves the
      // toolbar's children; anything that call throws propagates out of this bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityWorldClockBinding((ConstraintLayout) rootView, addNewClock,
          adsBannerPlaceHolder, analogClockView, cardView, currentTimeZoneNameTextView,
          dateTextView, binding_layoutToolbar, main, noTimeTextView, recyclerView, timeTextView,
          worldClockTextView);
    }
    // Converts the numeric id from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
