/*
 * Binds the instruction_item_layout layout, whose root is a LinearLayout, to two TextViews found
 * by id. inflate builds the view tree and passes its root to bind. bind then casts the root and
 * constructs the binding, or throws a NullPointerException naming the first view it could not
 * find.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class InstructionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView instructionTextView;

  private InstructionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceTextView, @NonNull TextView instructionTextView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.instructionTextView = instructionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout parameters on the root in XML have no container to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; a
    // non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.instruction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // distanceTextView is searched first, so if both views are absent only its id is reported.
    missingId: {
      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      return new InstructionItemLayoutBinding((LinearLayout) rootView, distanceTextView,
          instructionTextView);
    }
    // Reached only through a break. For example, with distanceTextView found and
    // instructionTextView absent, the message ends with the package-qualified name for
    // id/instructionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
