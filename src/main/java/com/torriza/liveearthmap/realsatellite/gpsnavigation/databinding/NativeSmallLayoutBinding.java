/*
 * Binds the native_small_layout layout to typed fields: a NativeAdView root plus the same seven
 * children, under the same ids, that the medium layout binding uses. Inflation always goes through
 * bind, which looks each child up in a fixed order and builds the object only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeSmallLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete NativeAdView type so ad code can use it
   * without a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView callToActionButton;

  @NonNull
  public final ImageFilterView ifvAppIcon;

  @NonNull
  public final MediaView nativeMediaView;

  @NonNull
  public final RatingBar rbNativeAd;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdHeading;

  /**
   * Only bind calls this, after every argument has been found under the root.
   */
  private NativeSmallLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull TextView callToActionButton, @NonNull ImageFilterView ifvAppIcon,
      @NonNull MediaView nativeMediaView, @NonNull RatingBar rbNativeAd, @NonNull TextView tvAd,
      @NonNull TextView tvAdBody, @NonNull TextView tvAdHeading) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
    this.ifvAppIcon = ifvAppIcon;
    this.nativeMediaView = nativeMediaView;
    this.rbNativeAd = rbNativeAd;
    this.tvAd = tvAd;
    this.tvAdBody = tvAdBody;
    this.tvAdHeading = tvAdHeading;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller adds getRoot() to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so bind always receives the layout root itself, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.native_small_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException from the
      // addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.callToActionButton;
      // If the id resolves to a view of another class, the assignment throws ClassCastException
      // rather than reaching the missing-view error.
      TextView callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.ifvAppIcon;
      ImageFilterView ifvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ifvAppIcon == null) {
        break missingId;
      }

      id = R.id.nativeMediaView;
      MediaView nativeMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediaView == null) {
        break missingId;
      }

      id = R.id.rbNativeAd;
      RatingBar rbNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (rbNativeAd == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAdBody;
      TextView tvAdBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBody == null) {
        break missingId;
      }

      id = R.id.tvAdHeading;
      TextView tvAdHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdHeading == null) {
        break missingId;
      }

      // The root must itself be a NativeAdView; bind does not check its type before this cast.
      return new NativeSmallLayoutBinding((NativeAdView) rootView, callToActionButton, ifvAppIcon,
          nativeMediaView, rbNativeAd, tvAd, tvAdBody, tvAdHeading);
    }
    // Worked case: with only tvAdHeading missing, the six lookups before it succeed, id ends as
    // R.id.tvAdHeading, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
