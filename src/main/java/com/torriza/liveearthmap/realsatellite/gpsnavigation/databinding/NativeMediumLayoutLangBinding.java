/*
 * Wraps the native_medium_layout_lang layout so callers get its NativeAdView root and seven typed
 * child views without repeated lookups. Both inflate methods build the view tree and pass it to
 * bind. bind finds every child by id and only then calls the private constructor, so each public
 * field is set once and is never null. A layout lacking any of the seven children fails in bind
 * with a NullPointerException naming the first missing id.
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

public final class NativeMediumLayoutLangBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NativeAdView rather than
   * as a plain View.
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
   * Private, so an instance exists only after bind has found every view passed in here.
   */
  private NativeMediumLayoutLangBinding(@NonNull NativeAdView rootView,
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
  public static NativeMediumLayoutLangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumLayoutLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.native_medium_layout_lang, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumLayoutLangBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.callToActionButton;
      // Children are checked in this fixed order, so when several are missing the error names the
      // earliest one.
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

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // NativeAdView, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new NativeMediumLayoutLangBinding((NativeAdView) rootView, callToActionButton,
          ifvAppIcon, nativeMediaView, rbNativeAd, tvAd, tvAdBody, tvAdHeading);
    }
    // id still holds the failed lookup: if tvAd is absent, the four checks before it pass, id is
    // R.id.tvAd, and the message ends with a name of the form package:id/tvAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
