/*
 * Binds the onboarding screen. inflate loads R.layout.activity_onboarding_screen and hands its
 * root to bind. bind finds a ViewPager2, four indicator images, next, skip and back controls, a
 * bottom container and a native-ad area, then stores them all in one immutable object. The ad area
 * is wrapped in NativeAdLayoutLangBinding, so its children are reached through nativeAdContainer.
 * Lookups run in field order and stop at the first missing id with a NullPointerException naming
 * it. The root must be a ConstraintLayout, and it is also stored as main.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ActivityOnboardingScreenBinding implements ViewBinding {
  /**
   * This is the same view as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * The four indicator fields are declared and looked up alphabetically (Four, One, Three, Two),
   * not in numeric order.
   */
  @NonNull
  public final AppCompatImageView indicatorFour;

  @NonNull
  public final AppCompatImageView indicatorOne;

  @NonNull
  public final AppCompatImageView indicatorThree;

  @NonNull
  public final AppCompatImageView indicatorTwo;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Holds a nested binding built from the found ad view rather than the View itself.
   */
  @NonNull
  public final NativeAdLayoutLangBinding nativeAdContainer;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final AppCompatImageView nextButtonImage;

  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LinearLayout bottomContainer,
      @NonNull AppCompatImageView indicatorFour, @NonNull AppCompatImageView indicatorOne,
      @NonNull AppCompatImageView indicatorThree, @NonNull AppCompatImageView indicatorTwo,
      @NonNull ConstraintLayout main, @NonNull NativeAdLayoutLangBinding nativeAdContainer,
      @NonNull AppCompatTextView nextButton, @NonNull AppCompatImageView nextButtonImage,
      @NonNull AppCompatTextView skipButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bottomContainer = bottomContainer;
    this.indicatorFour = indicatorFour;
    this.indicatorOne = indicatorOne;
    this.indicatorThree = indicatorThree;
    this.indicatorTwo = indicatorTwo;
    this.main = main;
    this.nativeAdContainer = nativeAdContainer;
    this.nextButton = nextButton;
    this.nextButtonImage = nextButtonImage;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so bind gets the layout's
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Because of this alphabetical order, if indicatorOne and indicatorTwo are both absent, the
      // error names indicatorOne. If indicatorFour is absent as well, it names indicatorFour,
      // since that lookup comes first.
      id = R.id.indicatorFour;
      AppCompatImageView indicatorFour = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFour == null) {
        break missingId;
      }

      id = R.id.indicatorOne;
      AppCompatImageView indicatorOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOne == null) {
        break missingId;
      }

      id = R.id.indicatorThree;
      AppCompatImageView indicatorThree = ViewBindings.findChildViewById(rootView, id);
      if (indicatorThree == null) {
        break missingId;
      }

      id = R.id.indicatorTwo;
      AppCompatImageView indicatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTwo == null) {
        break missingId;
      }

      // The root is cast after the six image and container lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only when those views all exist.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }
      // Wraps the ad container view so its inner views are bound at the same time as the rest of
      // the screen.
      NativeAdLayoutLangBinding binding_nativeAdContainer = NativeAdLayoutLangBinding.bind(nativeAdContainer);

      id = R.id.nextButton;
      AppCompatTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonImage;
      AppCompatImageView nextButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonImage == null) {
        break missingId;
      }

      id = R.id.skipButton;
      AppCompatTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for both the rootView and main arguments, so both fields point at
      // one view.
      return new ActivityOnboardingScreenBinding((ConstraintLayout) rootView, backImageView,
          bottomContainer, indicatorFour, indicatorOne, indicatorThree, indicatorTwo,
          (ConstraintLayout) rootView, binding_nativeAdContainer, nextButton, nextButtonImage,
          skipButton, viewPager);
    }
    // Turns the id saved by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
