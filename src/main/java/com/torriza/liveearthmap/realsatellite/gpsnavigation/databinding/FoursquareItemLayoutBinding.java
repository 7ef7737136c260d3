/*
 * Binds the foursquare_item_layout layout, whose root is a CardView, to eight typed view
 * references. inflate builds the view tree and passes its root to bind. bind finds seven views by
 * id in field order and reuses the root itself as foursquareLayout. It then passes all of them to
 * the private constructor. The first lookup that returns null stops binding with a
 * NullPointerException that carries that view's resource name.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class FoursquareItemLayoutBinding implements ViewBinding {
  /**
   * Same object as foursquareLayout; both are the CardView that bind receives.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * One of two ConstraintLayout fields; this one and distanceLayout come from different ids and
   * are distinct views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ConstraintLayout distanceLayout;

  /**
   * Not looked up by id: bind assigns the root cast to CardView, so it always equals rootView.
   */
  @NonNull
  public final CardView foursquareLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView pic;

  private FoursquareItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView distance,
      @NonNull ConstraintLayout distanceLayout, @NonNull CardView foursquareLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.address = address;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintLayout = constraintLayout;
    this.distance = distance;
    this.distanceLayout = distanceLayout;
    this.foursquareLayout = foursquareLayout;
    this.linearLayout2 = linearLayout2;
    this.pic = pic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoursquareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoursquareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself, which bind casts; the parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.foursquare_item_layout, parent, false);
    // Attaching by hand keeps the returned view as the card root; parent must be non-null here,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoursquareItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceLayout;
      ConstraintLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      // No id is assigned for this step, so id still holds R.id.distanceLayout; a root that is not
      // a CardView throws ClassCastException here rather than reaching the missing-view error.
      CardView foursquareLayout = (CardView) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // foursquareLayout and the first argument are the same CardView, passed twice so it fills
      // both rootView and the public field.
      return new FoursquareItemLayoutBinding((CardView) rootView, address, appCompatImageView2,
          constraintLayout, distance, distanceLayout, foursquareLayout, linearLayout2, pic);
    }
    // Example: with address, appCompatImageView2, constraintLayout and distance found but
    // distanceLayout absent, id is R.id.distanceLayout. The message then ends with its
    // package-qualified name, and linearLayout2 and pic are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
