/*
 * Holds typed references to the my location screen: latitude, longitude and location text, copy
 * and share image views, several LinearLayout groups, a native ad container and the included
 * toolbar. Both inflate methods build the tree from R.layout.activity_my_location and pass its
 * root to bind. bind looks up each of eleven required children by id in a fixed order and either
 * returns a filled instance or throws, naming the first missing id. The root itself serves as main
 * and must be a ConstraintLayout.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ActivityMyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is an AppCompatImageView, like shareLocationLayout, despite the Layout suffix; the
   * other fields here ending in Layout are LinearLayouts.
   */
  @NonNull
  public final AppCompatImageView copyLocationLayout;

  @NonNull
  public final LinearLayout drawRouteLayout;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final LinearLayout laySearchesConstraint;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Required like every other child, so bind fails if R.id.linearLayout3 is absent from the
   * layout.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout locateLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView longitudeTextView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * This view is found under native_ad_container, so its id name is not the field's camel-case
   * name.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final AppCompatImageView shareLocationLayout;

  /**
   * Private, so callers get instances only from bind, once all eleven lookups and the toolbar wrap
   * have succeeded.
   */
  private ActivityMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyLocationLayout, @NonNull LinearLayout drawRouteLayout,
      @NonNull TextView latitudeTextView, @NonNull LinearLayout laySearchesConstraint,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout locateLayout, @NonNull TextView locationTextView,
      @NonNull TextView longitudeTextView, @NonNull ConstraintLayout main,
      @NonNull FrameLayout nativeAdContainer, @NonNull AppCompatImageView shareLocationLayout) {
    this.rootView = rootView;
    this.copyLocationLayout = copyLocationLayout;
    this.drawRouteLayout = drawRouteLayout;
    this.latitudeTextView = latitudeTextView;
    this.laySearchesConstraint = laySearchesConstraint;
    this.layoutToolbar = layoutToolbar;
    this.linearLayout3 = linearLayout3;
    this.locateLayout = locateLayout;
    this.locationTextView = locationTextView;
    this.longitudeTextView = longitudeTextView;
    this.main = main;
    this.nativeAdContainer = nativeAdContainer;
    this.shareLocationLayout = shareLocationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns this layout's root, and parent only
    // supplies layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The copy image view is checked first, so if several ids are missing, the message names
      // whichever comes earliest in this sequence.
      id = R.id.copyLocationLayout;
      AppCompatImageView copyLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLocationLayout == null) {
        break missingId;
      }

      id = R.id.drawRouteLayout;
      LinearLayout drawRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawRouteLayout == null) {
        break missingId;
      }

      id = R.id.latitudeTextView;
      TextView latitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTextView == null) {
        break missingId;
      }

      id = R.id.laySearchesConstraint;
      LinearLayout laySearchesConstraint = ViewBindings.findChildViewById(rootView, id);
      if (laySearchesConstraint == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, giving callers a binding object instead of a
      // plain View.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.locateLayout;
      LinearLayout locateLayout = ViewBindings.findChildViewById(rootView, id);
      if (locateLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.longitudeTextView;
      TextView longitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTextView == null) {
        break missingId;
      }

      // main is the root cast rather than looked up; a root other than a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.shareLocationLayout;
      AppCompatImageView shareLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, so all twelve public
      // references are set.
      return new ActivityMyLocationBinding((ConstraintLayout) rootView, copyLocationLayout,
          drawRouteLayout, latitudeTextView, laySearchesConstraint, binding_layoutToolbar,
          linearLayout3, locateLayout, locationTextView, longitudeTextView, main, nativeAdContainer,
          shareLocationLayout);
    }
    // id still holds the failed lookup, for example R.id.shareLocationLayout when only that view
    // is missing, and getResourceName gives its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
