/*
 * Binds the dialog_isd_code layout and exposes twelve child views beside its ConstraintLayout
 * root: text views, three plain View children and a LinearLayoutCompat. The one-argument inflate
 * delegates to the three-argument form, which inflates, optionally attaches, and hands the root to
 * bind. bind resolves each child by ID in declaration order and constructs the instance only once
 * all twelve are found. Callers read the public final fields directly after any of the three entry
 * points returns.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class DialogIsdCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callingCode;

  @NonNull
  public final TextView continent;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Private, so instances come only from bind, which passes in every view only after finding it
   * non-null under rootView.
   */
  private DialogIsdCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callingCode,
      @NonNull TextView continent, @NonNull TextView countryCode,
      @NonNull LinearLayoutCompat layoutTop, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvCountryFlag,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.callingCode = callingCode;
    this.continent = continent;
    this.countryCode = countryCode;
    this.layoutTop = layoutTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCountryFlag = tvCountryFlag;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout parameters from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a non-null parent only lends layout parameters. The manual
    // addView below requires parent to be non-null when attachToParent is true; otherwise it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_isd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsdCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the first missing
    // view. For example, if callingCode is present but continent is absent, id equals
    // R.id.continent and the later lookups are skipped.
    missingId: {
      id = R.id.callingCode;
      TextView callingCode = ViewBindings.findChildViewById(rootView, id);
      if (callingCode == null) {
        break missingId;
      }

      id = R.id.continent;
      TextView continent = ViewBindings.findChildViewById(rootView, id);
      if (continent == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayoutCompat layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type raises
      // ClassCastException here.
      return new DialogIsdCodeBinding((ConstraintLayout) rootView, callingCode, continent,
          countryCode, layoutTop, line1, line2, line3, textView, textView2, textView3, tvCountryFlag,
          tvCountryName);
    }
    // Reached only through a break. The resource name turns the numeric ID into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
