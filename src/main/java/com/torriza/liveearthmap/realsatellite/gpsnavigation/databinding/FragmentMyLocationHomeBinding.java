/*
 * Wraps the fragment_my_location_home layout in one object with typed fields. The layout's
 * ConstraintLayout root holds text views for location, latitude and longitude, copy and share
 * image buttons, several LinearLayouts, a native ad FrameLayout and a toolbar. inflate creates the
 * tree from the layout resource and passes it to bind. bind checks the eleven children in a fixed
 * order and builds the instance only if all are present. Otherwise bind throws for the first
 * missing ID, so no instance exists with an unset field.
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

@SuppressWarnings("unused")
public final class FragmentMyLocationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an AppCompatImageView despite the Layout suffix in its name, so layout-specific
   * calls are not available through this field.
   */
  @NonNull
  public final AppCompatImageView copyLocationLayout;

  @NonNull
  public final LinearLayout drawRouteLayout;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final LinearLayout laySearchesConstraint;

  /**
   * Holds a nested binding for the toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * Named by the ID linearLayout3, which has no more descriptive name in the layout.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout locateLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView longitudeTextView;

  /**
   * Bound from the ID native_ad_container; the field name is its camel-case form.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final AppCompatImageView shareLocationLayout;

  private FragmentMyLocationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyLocationLayout, @NonNull LinearLayout drawRouteLayout,
      @NonNull TextView latitudeTextView, @NonNull LinearLayout laySearchesConstraint,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout locateLayout, @NonNull TextView locationTextView,
      @NonNull TextView longitudeTextView, @NonNull FrameLayout nativeAdContainer,
      @NonNull AppCompatImageView shareLocationLayout) {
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
    this.nativeAdContainer = nativeAdContainer;
    this.shareLocationLayout = shareLocationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters. The root is attached by addView below, if
    // at all, which keeps the returned view the layout root and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_location_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a failed check that breaks out of this block
    // leaves id naming that view. For example, if the first six lookups succeed but
    // R.id.locateLayout finds nothing, the lookups for the three text and ad views and the share
    // button are skipped, and the message names locateLayout.
    missingId: {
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
      // Binding the toolbar happens inside the sequence, so its nested binding exists before the
      // later lookups run. A failure after this point still discards it and throws.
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

      // The resource ID here uses underscores even though the field is camel case, so renaming one
      // does not rename the other.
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

      // Reached only when all eleven lookups succeeded. The cast requires the root given to bind
      // to be a ConstraintLayout, and the arguments must match the constructor's parameter order.
      return new FragmentMyLocationHomeBinding((ConstraintLayout) rootView, copyLocationLayout,
          drawRouteLayout, latitudeTextView, laySearchesConstraint, binding_layoutToolbar,
          linearLayout3, locateLayout, locationTextView, longitudeTextView, nativeAdContainer,
          shareLocationLayout);
    }
    // The failed ID is turned into its resource name for the message. Callers therefore see an
    // unchecked NullPointerException naming the view rather than a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
