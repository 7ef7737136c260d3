/*
 * Binds the scan-result screen into one object with non-null references to a result text view,
 * four CardViews, an ad placeholder and a nested toolbar binding. Either inflate method inflates
 * the layout detached, attaches it on request and passes the root to bind. bind walks the required
 * ids in order, stops at the first absent one, and otherwise hands all views to the private
 * constructor. After that the fields never change, because every one is final.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentQrCodeScannerResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardOpenInBrowser;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final MaterialTextView tvQrResult;

  private FragmentQrCodeScannerResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull CardView cardDetails,
      @NonNull CardView cardOpenInBrowser, @NonNull CardView cardShare, @NonNull CardView cardView2,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull MaterialTextView tvQrResult) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.cardDetails = cardDetails;
    this.cardOpenInBrowser = cardOpenInBrowser;
    this.cardShare = cardShare;
    this.cardView2 = cardView2;
    this.layoutToolbar = layoutToolbar;
    this.tvQrResult = tvQrResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeScannerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView call below, so the inflater never adds the view
    // itself; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeScannerResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow this order; a missing ads_banner_place_holder is reported even if later
      // views are also missing.
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      // If a child with this id exists but is not a CardView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardOpenInBrowser;
      CardView cardOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's children are bound by the nested binding only after its root was found.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.tvQrResult;
      MaterialTextView tvQrResult = ViewBindings.findChildViewById(rootView, id);
      if (tvQrResult == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new FragmentQrCodeScannerResultBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          cardDetails, cardOpenInBrowser, cardShare, cardView2, binding_layoutToolbar, tvQrResult);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
