/*
 * Binds the QR-scanner screen's views into one object: the scanner view, a gallery-pick card, a
 * progress overlay with its progress bar, and a nested toolbar binding. Either inflate method
 * leads to bind, which looks up each child in order and builds the instance only if every lookup
 * succeeds. If any lookup fails it throws instead of returning a partly filled binding.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSelectFromGallery;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  /**
   * A ConstraintLayout inside the root, distinct from rootView, and separate from progressBar2.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CodeScannerView scannerView;

  private FragmentQrCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSelectFromGallery, @NonNull CustomToolbarBinding layoutToolbar,
      @NonNull ConstraintLayout progress, @NonNull ProgressBar progressBar2,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.cardSelectFromGallery = cardSelectFromGallery;
    this.layoutToolbar = layoutToolbar;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below when requested, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cardSelectFromGallery;
      CardView cardSelectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectFromGallery == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound only after its root is confirmed present.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      id = R.id.progress;
      ConstraintLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      // A view with this id that is not a ProgressBar causes a ClassCastException on assignment,
      // not the missing-view error.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a ConstraintLayout.
      return new FragmentQrCodeScannerBinding((ConstraintLayout) rootView, cardSelectFromGallery,
          binding_layoutToolbar, progress, progressBar2, scannerView);
    }
    // Only the first missing id is named: if both progress and scanner_view are absent, the
    // message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
