/*
 * Binds the world time zone item, a ConstraintLayout row with an add image, a CardView, a
 * TextClock and a time zone name text. inflate builds the tree and hands it to bind, which
 * resolves the four children in order and either constructs the binding or throws naming the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class WorldTimeZoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addTimeZone;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextClock timeTextView;

  @NonNull
  public final TextView timeZoneNameTextView;

  private WorldTimeZoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addTimeZone, @NonNull CardView cardView,
      @NonNull TextClock timeTextView, @NonNull TextView timeZoneNameTextView) {
    this.rootView = rootView;
    this.addTimeZone = addTimeZone;
    this.cardView = cardView;
    this.timeTextView = timeTextView;
    this.timeZoneNameTextView = timeZoneNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorldTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false keeps the returned view the item root;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.world_time_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorldTimeZoneItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.addTimeZone;
      AppCompatImageView addTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (addTimeZone == null) {
        break missingId;
      }

      // The CardView is a child here, not the root, so it is looked up like any other view.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // R.id.timeTextView and R.id.timeZoneNameTextView are also used by WorldTimeHomeItemBinding.
      // Ids are shared across layouts, but the search is limited to this rootView, so only this
      // item's views are found.
      id = R.id.timeTextView;
      TextClock timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timeZoneNameTextView;
      TextView timeZoneNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneNameTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root fails this cast with
      // ClassCastException.
      return new WorldTimeZoneItemBinding((ConstraintLayout) rootView, addTimeZone, cardView,
          timeTextView, timeZoneNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
