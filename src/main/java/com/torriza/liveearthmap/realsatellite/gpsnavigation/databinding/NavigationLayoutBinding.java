/*
 * Gives typed access to the navigation_layout view tree: a ConstraintLayout root with eighteen
 * required children, mostly image, text and ConstraintLayout views. Callers get an instance only
 * from bind, directly or through either inflate method, and bind refuses to build one unless every
 * child id resolves. The lookups run in declaration order, and the first failure ends them with a
 * NullPointerException that names the missing id. All fields are final and set once by the private
 * constructor, so the binding holds references to these views and never looks them up again.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NavigationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; its concrete ConstraintLayout type comes from the cast at the end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final ImageView imPrivacyPolicy;

  @NonNull
  public final ImageView imRateUs;

  @NonNull
  public final ImageView imshare;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layoutRateUs;

  @NonNull
  public final ConstraintLayout layoutShareApp;

  /**
   * Declared as a plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textvshare;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView versionTextView;

  /**
   * Named view after its layout id; it is an AppCompatImageView, not the root.
   */
  @NonNull
  public final AppCompatImageView view;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private NavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView appNameTextView,
      @NonNull ImageView imExit, @NonNull ImageView imPrivacyPolicy, @NonNull ImageView imRateUs,
      @NonNull ImageView imshare, @NonNull ShapeableImageView ivClose,
      @NonNull ConstraintLayout layoutExit, @NonNull ConstraintLayout layoutPrivacyPolicy,
      @NonNull ConstraintLayout layoutRateUs, @NonNull ConstraintLayout layoutShareApp,
      @NonNull View statusBarView, @NonNull TextView textvshare, @NonNull TextView tvExit,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRateUs,
      @NonNull TextView versionTextView, @NonNull AppCompatImageView view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appNameTextView = appNameTextView;
    this.imExit = imExit;
    this.imPrivacyPolicy = imPrivacyPolicy;
    this.imRateUs = imRateUs;
    this.imshare = imshare;
    this.ivClose = ivClose;
    this.layoutExit = layoutExit;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutShareApp = layoutShareApp;
    this.statusBarView = statusBarView;
    this.textvshare = textvshare;
    this.tvExit = tvExit;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.versionTextView = versionTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes only take effect
    // once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the view returned here is always the layout root,
    // which is what bind needs to search.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // Every lookup below follows the same pattern: set id first so that a break leaves the
      // failing id for the error message.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appNameTextView;
      TextView appNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.imExit;
      ImageView imExit = ViewBindings.findChildViewById(rootView, id);
      if (imExit == null) {
        break missingId;
      }

      id = R.id.imPrivacyPolicy;
      ImageView imPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.imRateUs;
      ImageView imRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imRateUs == null) {
        break missingId;
      }

      id = R.id.imshare;
      ImageView imshare = ViewBindings.findChildViewById(rootView, id);
      if (imshare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      ConstraintLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      ConstraintLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layoutShareApp;
      ConstraintLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Because the target type is View, this check passes for a view of any class carrying this
      // id.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textvshare;
      TextView textvshare = ViewBindings.findChildViewById(rootView, id);
      if (textvshare == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; all eighteen must succeed before the constructor runs.
      AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NavigationLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          appNameTextView, imExit, imPrivacyPolicy, imRateUs, imshare, ivClose, layoutExit,
          layoutPrivacyPolicy, layoutRateUs, layoutShareApp, statusBarView, textvshare, tvExit,
          tvPrivacyPolicy, tvRateUs, versionTextView, view);
    }
    // getResourceName gives the full package:id/name form, so if layoutRateUs were the first
    // missing view the message would end with :id/layoutRateUs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
