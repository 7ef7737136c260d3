/*
 * Binds onboarding_native_container, a ConstraintLayout whose only required child is the full
 * onboarding native ad layout. bind finds that child by id and wraps it with
 * OnboardingFullNativeBinding.bind, so every rule of that nested binding also applies here.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class OnboardingNativeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the child with id native_ad_container, giving access to its ad views
   * through this one object.
   */
  @NonNull
  public final OnboardingFullNativeBinding nativeAdContainer;

  private OnboardingNativeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardingFullNativeBinding nativeAdContainer) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the container root; attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingNativeContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }
      // Any missing view inside the nested layout throws from here with that view's id, and the
      // child must be a RelativeLayout for the nested cast to succeed.
      OnboardingFullNativeBinding binding = OnboardingFullNativeBinding.bind(nativeAdContainer);

      // Reached only after the nested bind succeeded; the root must be a ConstraintLayout.
      return new OnboardingNativeContainerBinding((ConstraintLayout) rootView, binding);
    }
    // Reached only when native_ad_container itself is absent, so that id is the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
