/*
 * Binds the launcher screen layout to typed fields. inflate builds the tree from
 * R.layout.activity_app_launcher, bind resolves eight required children by ID plus the root as
 * main, and the private constructor stores them. Unlike the other two screens, nothing here is a
 * nested binding; native_ad_container is kept as a plain FrameLayout. A missing child makes bind
 * throw rather than return.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityAppLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field named View holds the child with ID R.id.View, typed only as View.
   */
  @NonNull
  public final View View;

  @NonNull
  public final MaterialTextView adLoadingTextView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final LinearLayout loadingAdLayout;

  @NonNull
  public final TextView loadingAdTextView;

  /**
   * The root view itself; mainLayout below is a separate child looked up by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout nativeAdContainer;

  /**
   * Private, so a binding exists only after bind has resolved every argument.
   */
  private ActivityAppLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull View View,
      @NonNull MaterialTextView adLoadingTextView, @NonNull LottieAnimationView animation,
      @NonNull MaterialButton btnGetStarted, @NonNull LinearLayout loadingAdLayout,
      @NonNull TextView loadingAdTextView, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.View = View;
    this.adLoadingTextView = adLoadingTextView;
    this.animation = animation;
    this.btnGetStarted = btnGetStarted;
    this.loadingAdLayout = loadingAdLayout;
    this.loadingAdTextView = loadingAdTextView;
    this.main = main;
    this.mainLayout = mainLayout;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; passing attachToParent as true requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_app_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.View;
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      id = R.id.adLoadingTextView;
      MaterialTextView adLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingTextView == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.loadingAdLayout;
      LinearLayout loadingAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdLayout == null) {
        break missingId;
      }

      id = R.id.loadingAdTextView;
      TextView loadingAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTextView == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The ad container is bound as a FrameLayout, so the view with this ID must be a FrameLayout
      // or a subclass for the assignment to succeed.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // rootView and main both receive the same ConstraintLayout.
      return new ActivityAppLauncherBinding((ConstraintLayout) rootView, View, adLoadingTextView,
          animation, btnGetStarted, loadingAdLayout, loadingAdTextView, main, mainLayout,
          nativeAdContainer);
    }
    // Only reached by break, with id set to the missing child's ID, whose resource name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
