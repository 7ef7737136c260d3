/*
 * Binds the currency-country selection layout, R.layout.activity_select_currency_country, to typed
 * view references. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and builds the holder, or throws with the name of the first id it could not
 * find. Each instance only holds references fixed at construction, and getRoot returns the same
 * ConstraintLayout that also backs the main field.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holder whose view fields are all final and set once by the private constructor, so instances
 * come only from inflate or bind.
 */
public final class ActivitySelectCurrencyCountryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is the same object later stored as
   * main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnSearch;

  @NonNull
  public final RecyclerView currencyRecyclerView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final MaterialButton ivDone;

  @NonNull
  public final ShapeableImageView ivMenu;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarText;

  private ActivitySelectCurrencyCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnSearch, @NonNull RecyclerView currencyRecyclerView,
      @NonNull TextInputEditText etSearch, @NonNull MaterialButton ivDone,
      @NonNull ShapeableImageView ivMenu, @NonNull ConstraintLayout layoutSearch,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.currencyRecyclerView = currencyRecyclerView;
    this.etSearch = etSearch;
    this.ivDone = ivDone;
    this.ivMenu = ivMenu;
    this.layoutSearch = layoutSearch;
    this.main = main;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root's layout_* attributes have no container to be resolved
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivitySelectCurrencyCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCurrencyCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view, and the call returns the layout root instead of the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_select_currency_country, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCurrencyCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so only a complete set of views reaches the return inside it. Lookups run in this order,
    // so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById gives null rather than throwing for an absent id, and the null checks
      // depend on that.
      ShapeableImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.currencyRecyclerView;
      RecyclerView currencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDone;
      MaterialButton ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so it has no missing case; a root that is
      // not a ConstraintLayout fails here with ClassCastException, not with the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivitySelectCurrencyCountryBinding((ConstraintLayout) rootView, btnSearch,
          currencyRecyclerView, etSearch, ivDone, ivMenu, layoutSearch, main, toolbar,
          tvToolbarText);
    }
    // Reached only through a break. For example, if etSearch is absent, btnSearch and
    // currencyRecyclerView are found first, id stays R.id.etSearch, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
