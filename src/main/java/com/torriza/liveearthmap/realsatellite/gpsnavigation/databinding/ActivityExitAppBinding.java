/*
 * Gives typed access to the activity_exit_app layout: an image, title and message text views, yes
 * and no buttons, a guideline, and a nested binding for the native ad container. Instances come
 * only from bind, which is called directly or through either inflate overload, and bind checks
 * seven child ids in a fixed order before building the object. The first absent id stops the
 * checks and raises an exception naming it, so a returned binding has no null fields.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class ActivityExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Not a plain view: a NativeAdLayoutLangBinding wrapped around the child with id
   * native_ad_container, giving typed access to the views nested inside it.
   */
  @NonNull
  public final NativeAdLayoutLangBinding nativeAdContainer;

  @NonNull
  public final TextView tvExitMessage;

  private ActivityExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull TextView exitTitle, @NonNull Guideline guideline30, @NonNull ConstraintLayout main,
      @NonNull NativeAdLayoutLangBinding nativeAdContainer, @NonNull TextView tvExitMessage) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.exitTitle = exitTitle;
    this.guideline30 = guideline30;
    this.main = main;
    this.nativeAdContainer = nativeAdContainer;
    this.tvExitMessage = tvExitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the root to it is done
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitAppBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Lookups run in declaration order, and a break leaves id at the view that failed. For
    // example, if btnNo and btnYes exist but exitTitle does not, the error names exitTitle and
    // guideline30 is never searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.exitTitle;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      // The root doubles as main; the cast requires the layout root to be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.native_ad_container;
      // Fetched as a plain View because its typed wrapper is built from it only after the null
      // check, so NativeAdLayoutLangBinding.bind never receives null.
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }
      NativeAdLayoutLangBinding binding_nativeAdContainer = NativeAdLayoutLangBinding.bind(nativeAdContainer);

      id = R.id.tvExitMessage;
      TextView tvExitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExitMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind have completed.
      return new ActivityExitAppBinding((ConstraintLayout) rootView, appCompatImageView, btnNo,
          btnYes, exitTitle, guideline30, main, binding_nativeAdContainer, tvExitMessage);
    }
    // Only reached by a break; converts the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
