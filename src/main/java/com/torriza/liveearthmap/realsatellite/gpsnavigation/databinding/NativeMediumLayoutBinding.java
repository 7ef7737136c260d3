/*
 * Binds the native_medium_layout layout, whose root is a Google Mobile Ads NativeAdView holding
 * seven views for the parts of an ad: heading, body, label, icon, media, rating and
 * call-to-action. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind resolves the ids in a fixed order and returns the binding
 * only when all seven are present. Otherwise it throws a NullPointerException naming the first
 * missing id. Callers receive the NativeAdView root from getRoot and the child views as public
 * fields.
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

public final class NativeMediumLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied view to NativeAdView, so the layout's top element must be that type or
   * a ClassCastException is thrown.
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

  private NativeMediumLayoutBinding(@NonNull NativeAdView rootView,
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
  public static NativeMediumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it solely through the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.native_medium_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Seven lookups run in order. The first one that returns null breaks out, and id then holds
    // that view's resource id for the error message.
    missingId: {
      id = R.id.callToActionButton;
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
      // MediaView is found by id like any other child; its type must match the layout, or the
      // typed lookup fails at this assignment.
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

      // Reached only when all seven views were found; the argument order must match the private
      // constructor's parameters.
      return new NativeMediumLayoutBinding((NativeAdView) rootView, callToActionButton, ifvAppIcon,
          nativeMediaView, rbNativeAd, tvAd, tvAdBody, tvAdHeading);
    }
    // For example, if every view up to rbNativeAd exists but tvAd does not, id is R.id.tvAd and
    // the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
