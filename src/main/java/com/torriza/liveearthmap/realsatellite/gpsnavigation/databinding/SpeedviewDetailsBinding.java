/*
 * Binds the speed details layout, a ConstraintLayout with four LinearLayout sections and four
 * TextViews for average speed, distance, duration and maximum speed. inflate builds the view tree
 * and hands it to bind. bind resolves all eight children in a fixed order and either builds the
 * binding or throws, naming the first missing id. Because construction happens only in bind, a
 * held instance has every field set.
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

public final class SpeedviewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind resolves this view, like the other seven, before the constructor runs, so it is never
   * null on a built instance.
   */
  @NonNull
  public final LinearLayout layoutAvgSpeed;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final LinearLayout layoutMaxSpeed;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxSpeed;

  private SpeedviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAvgSpeed, @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout layoutDuration, @NonNull LinearLayout layoutMaxSpeed,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvMaxSpeed) {
    this.rootView = rootView;
    this.layoutAvgSpeed = layoutAvgSpeed;
    this.layoutDistance = layoutDistance;
    this.layoutDuration = layoutDuration;
    this.layoutMaxSpeed = layoutMaxSpeed;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvMaxSpeed = tvMaxSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit its type, and false keeps the returned
    // view the layout root rather than the parent. attachToParent true with a null parent would
    // throw on addView.
    View root = inflater.inflate(R.layout.speedview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedviewDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // The four layouts are checked before the four text views, so if both layoutDistance and
      // tvDistance were absent, the error names layoutDistance.
      id = R.id.layoutAvgSpeed;
      LinearLayout layoutAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgSpeed == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layoutMaxSpeed;
      LinearLayout layoutMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // This is the last check; passing it means all eight ids were found under this root.
      id = R.id.tvMaxSpeed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new SpeedviewDetailsBinding((ConstraintLayout) rootView, layoutAvgSpeed, layoutDistance,
          layoutDuration, layoutMaxSpeed, tvAvgSpeed, tvDistance, tvDuration, tvMaxSpeed);
    }
    // Only a break reaches here; id still holds the failed lookup's value, and getResourceName
    // turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
