/*
 * Binds the onboarding_full_native layout, a RelativeLayout root holding ad and loading views plus
 * an included layout that gets its own ItemNativeAdBinding. bind resolves four plain children and
 * one nested binding in a fixed order before building the object. A missing child throws a
 * NullPointerException naming its id, and the nested bind can throw its own errors partway
 * through.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class OnboardingFullNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final AppCompatImageView closeAdImageView;

  /**
   * A whole nested binding rather than a view, built by ItemNativeAdBinding.bind from the child
   * with id itemNativeAd.
   */
  @NonNull
  public final ItemNativeAdBinding itemNativeAd;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final CardView posterCard;

  private OnboardingFullNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull AppCompatImageView closeAdImageView,
      @NonNull ItemNativeAdBinding itemNativeAd, @NonNull TextView loadingTextView,
      @NonNull CardView posterCard) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.closeAdImageView = closeAdImageView;
    this.itemNativeAd = itemNativeAd;
    this.loadingTextView = loadingTextView;
    this.posterCard = posterCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives this layout's own root; any attachment happens
    // just below.
    View root = inflater.inflate(R.layout.onboarding_full_native, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFullNativeBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.admobNative;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      id = R.id.closeAdImageView;
      AppCompatImageView closeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAdImageView == null) {
        break missingId;
      }

      id = R.id.itemNativeAd;
      // Looked up as a plain View because only its nested binding is kept, not the view itself.
      View itemNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (itemNativeAd == null) {
        break missingId;
      }
      // Runs before the loading_textView and poster_card checks, so a failure inside the included
      // layout surfaces ahead of any later missing id here.
      ItemNativeAdBinding binditemNativeAd = ItemNativeAdBinding.bind(itemNativeAd);

      // The layout id is loading_textView while the field is loadingTextView; a rename in the
      // layout must update this reference.
      id = R.id.loading_textView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.poster_card;
      CardView posterCard = ViewBindings.findChildViewById(rootView, id);
      if (posterCard == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a different root type throws ClassCastException.
      return new OnboardingFullNativeBinding((RelativeLayout) rootView, admobNative,
          closeAdImageView, binditemNativeAd, loadingTextView, posterCard);
    }
    // For example, if poster_card is the only missing view, id is R.id.poster_card and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
