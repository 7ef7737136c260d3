/*
 * Collects the views of the currency converter layout into one immutable object of typed, non-null
 * references. inflate builds the tree from R.layout.activity_currency_converter, optionally
 * attaches it to a parent, and delegates to bind, which resolves each required child by id in
 * field order. The first absent child ends the search and is reported by its resource name in a
 * NullPointerException; if all are found, the private constructor stores them. The toolbar here is
 * an ordinary ConstraintLayout with its text view looked up separately, not a nested binding.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All references are final and assigned only in the private constructor, so each inflated tree
 * needs its own binding.
 */
public final class ActivityCurrencyConverterBinding implements ViewBinding {
  /**
   * Returned by getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final TextView convertCurrencyTextView;

  @NonNull
  public final TextView convertedCurrencyTextView;

  @NonNull
  public final ShapeableImageView ivMenu;

  @NonNull
  public final ShapeableImageView ivSelect;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView selectSourceCurrencyFlagImageView;

  @NonNull
  public final LinearLayout selectTargetCurrencyLinearLayout;

  @NonNull
  public final TextView sourceCurrencyCodeTextView;

  /**
   * Declared as TextView, as is targetCurrencyFlagImageView; among the flag fields, only
   * selectSourceCurrencyFlagImageView has an image view type.
   */
  @NonNull
  public final TextView sourceCurrencyFlagImageView;

  @NonNull
  public final TextView sourceCurrencyNameTextView;

  @NonNull
  public final TextView targetCurrencyCodeTextView;

  @NonNull
  public final TextView targetCurrencyFlagImageView;

  @NonNull
  public final TextView targetCurrencyNameTextView;

  /**
   * A plain ConstraintLayout; its title is exposed separately as tvToolbarText, and both are found
   * from the root by their own ids.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Stores each argument unchanged; bind is the only caller and guarantees that none is null.
   */
  private ActivityCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull AppCompatEditText amountEditText,
      @NonNull TextView convertCurrencyTextView, @NonNull TextView convertedCurrencyTextView,
      @NonNull ShapeableImageView ivMenu, @NonNull ShapeableImageView ivSelect,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView selectSourceCurrencyFlagImageView,
      @NonNull LinearLayout selectTargetCurrencyLinearLayout,
      @NonNull TextView sourceCurrencyCodeTextView, @NonNull TextView sourceCurrencyFlagImageView,
      @NonNull TextView sourceCurrencyNameTextView, @NonNull TextView targetCurrencyCodeTextView,
      @NonNull TextView targetCurrencyFlagImageView, @NonNull TextView targetCurrencyNameTextView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.amountEditText = amountEditText;
    this.convertCurrencyTextView = convertCurrencyTextView;
    this.convertedCurrencyTextView = convertedCurrencyTextView;
    this.ivMenu = ivMenu;
    this.ivSelect = ivSelect;
    this.main = main;
    this.progressBar = progressBar;
    this.selectSourceCurrencyFlagImageView = selectSourceCurrencyFlagImageView;
    this.selectTargetCurrencyLinearLayout = selectTargetCurrencyLinearLayout;
    this.sourceCurrencyCodeTextView = sourceCurrencyCodeTextView;
    this.sourceCurrencyFlagImageView = sourceCurrencyFlagImageView;
    this.sourceCurrencyNameTextView = sourceCurrencyNameTextView;
    this.targetCurrencyCodeTextView = targetCurrencyCodeTextView;
    this.targetCurrencyFlagImageView = targetCurrencyFlagImageView;
    this.targetCurrencyNameTextView = targetCurrencyNameTextView;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are derived from the root's XML layout attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape LayoutParams; attachToRoot stays false, so the explicit add
    // below is the only attachment.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break jumps straight past the return to the throw, leaving id at the lookup that
    // failed; when several views are absent, only the first in this order is named.
    missingId: {
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      AppCompatEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.convertCurrencyTextView;
      TextView convertCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (convertCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.convertedCurrencyTextView;
      TextView convertedCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (convertedCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ShapeableImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root of another type throws
      // ClassCastException with no resource name attached.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selectSourceCurrencyFlagImageView;
      AppCompatImageView selectSourceCurrencyFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectSourceCurrencyFlagImageView == null) {
        break missingId;
      }

      id = R.id.selectTargetCurrencyLinearLayout;
      LinearLayout selectTargetCurrencyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTargetCurrencyLinearLayout == null) {
        break missingId;
      }

      id = R.id.sourceCurrencyCodeTextView;
      TextView sourceCurrencyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceCurrencyCodeTextView == null) {
        break missingId;
      }

      id = R.id.sourceCurrencyFlagImageView;
      TextView sourceCurrencyFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceCurrencyFlagImageView == null) {
        break missingId;
      }

      id = R.id.sourceCurrencyNameTextView;
      TextView sourceCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceCurrencyNameTextView == null) {
        break missingId;
      }

      id = R.id.targetCurrencyCodeTextView;
      TextView targetCurrencyCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrencyCodeTextView == null) {
        break missingId;
      }

      id = R.id.targetCurrencyFlagImageView;
      TextView targetCurrencyFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrencyFlagImageView == null) {
        break missingId;
      }

      id = R.id.targetCurrencyNameTextView;
      TextView targetCurrencyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetCurrencyNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found their views; rootView fills both the
      // rootView and the main slots.
      return new ActivityCurrencyConverterBinding((ConstraintLayout) rootView, adsBannerPlaceHolder,
          amountEditText, convertCurrencyTextView, convertedCurrencyTextView, ivMenu, ivSelect, main,
          progressBar, selectSourceCurrencyFlagImageView, selectTargetCurrencyLinearLayout,
          sourceCurrencyCodeTextView, sourceCurrencyFlagImageView, sourceCurrencyNameTextView,
          targetCurrencyCodeTextView, targetCurrencyFlagImageView, targetCurrencyNameTextView,
          toolbar, tvToolbarText);
    }
    // Maps the int id back to its resource name; if progressBar is absent, id holds
    // R.id.progressBar when the block is left, and the message ends with id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; a layout missing a required view fails
    // at binding time rather than on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
