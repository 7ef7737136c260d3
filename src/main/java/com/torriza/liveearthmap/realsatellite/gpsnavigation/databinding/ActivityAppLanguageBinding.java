/*
 * Binds the app-language screen layout to typed fields along the same inflate-then-bind path.
 * inflate builds the tree from R.layout.activity_app_language, and bind resolves each required
 * child by ID before the private constructor stores them. Two children are layout includes wrapped
 * in their own bindings: the toolbar and the native ad container. The root itself is also stored
 * as main.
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

public final class ActivityAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continueButton;

  @NonNull
  public final TextView continueTextView;

  @NonNull
  public final CustomToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for the ad container include, not the container view itself.
   */
  @NonNull
  public final NativeAdLayoutLangBinding nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueButton, @NonNull TextView continueTextView,
      @NonNull CustomToolbarBinding layoutToolbar, @NonNull ConstraintLayout main,
      @NonNull NativeAdLayoutLangBinding nativeAdContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueTextView = continueTextView;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens on the next
    // lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.continueButton;
      ConstraintLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueTextView;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's binding once the include's root is known to exist.
      CustomToolbarBinding binding_layoutToolbar = CustomToolbarBinding.bind(layoutToolbar);

      // The root view serves as main, so it is cast instead of searched for and cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }
      // native_ad_container is found as a plain View and wrapped in NativeAdLayoutLangBinding, the
      // type the field expects.
      NativeAdLayoutLangBinding binding_nativeAdContainer = NativeAdLayoutLangBinding.bind(nativeAdContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAppLanguageBinding((ConstraintLayout) rootView, continueButton,
          continueTextView, binding_layoutToolbar, main, binding_nativeAdContainer, recyclerView);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
