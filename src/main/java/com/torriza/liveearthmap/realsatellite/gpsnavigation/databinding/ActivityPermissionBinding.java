/*
 * Binds the permission screen. inflate loads R.layout.activity_permission and passes the root to
 * bind, which finds a start button, a Guideline and two text views and stores them with the root
 * in an immutable object. A missing view ends the bind with a NullPointerException naming its id.
 * The root must be a ConstraintLayout, and it is held both as the private root and as main.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  /**
   * A ConstraintLayout guideline is bound like any other child, so if it is absent the bind fails
   * too.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialTextView tvPermission;

  @NonNull
  public final MaterialTextView tvPermissionDetails;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout main, @NonNull MaterialTextView tvPermission,
      @NonNull MaterialTextView tvPermissionDetails) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.guideline2 = guideline2;
    this.main = main;
    this.tvPermission = tvPermission;
    this.tvPermissionDetails = tvPermissionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so bind receives the layout's
    // own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The root is cast after the button and guideline lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once both are found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvPermission;
      MaterialTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionDetails;
      MaterialTextView tvPermissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDetails == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnGetStarted, guideline2,
          main, tvPermission, tvPermissionDetails);
    }
    // Example: with tvPermissionDetails absent, id holds R.id.tvPermissionDetails, and the message
    // ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
