/*
 * Binds the item_native_ad layout, whose root is the ads library's NativeAdView, to typed fields
 * for its seven child views of text, image, media and rating types. inflate produces the tree and
 * hands it to bind, and bind also accepts a tree built elsewhere. bind checks the seven children
 * in declaration order and stops at the first missing one. Callers therefore get either a binding
 * whose fields are all non-null or a NullPointerException naming that id.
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

public final class ItemNativeAdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), typed as NativeAdView so callers can use it
   * without casting.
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

  private ItemNativeAdBinding(@NonNull NativeAdView rootView,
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
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; the flag below decides whether the
    // view is attached.
    View root = inflater.inflate(R.layout.item_native_ad, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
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
      // The lookup result is cast to the assigned type, so a child with this id but of another
      // class fails here with ClassCastException.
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

      // The cast needs a NativeAdView root; any other root type throws ClassCastException even
      // after all seven lookups succeed.
      return new ItemNativeAdBinding((NativeAdView) rootView, callToActionButton, ifvAppIcon,
          nativeMediaView, rbNativeAd, tvAd, tvAdBody, tvAdHeading);
    }
    // Only the first missing id is reported: if tvAd and tvAdHeading are both absent, the message
    // names tvAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
