/*
 * Binds the fragment_instruction_bottom_sheet_dialog layout to seven typed view references: three
 * AppCompatImageViews, three TextViews and a RecyclerView. Both inflate overloads build the view
 * tree and pass the root to bind. bind looks the views up in field order and hands them, with the
 * root cast to ConstraintLayout, to the private constructor. The first id that cannot be found
 * ends binding with a NullPointerException naming that resource. A successful call leaves every
 * public field non-null and final.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class FragmentInstructionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final AppCompatImageView destinationImageView;

  @NonNull
  public final TextView destinationTextView;

  @NonNull
  public final AppCompatImageView estimatedDistanceImageView;

  /**
   * bind only locates this list; it sets neither adapter nor layout manager, so the caller must
   * supply both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDuration;

  private FragmentInstructionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull AppCompatImageView destinationImageView,
      @NonNull TextView destinationTextView,
      @NonNull AppCompatImageView estimatedDistanceImageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalDistance, @NonNull TextView totalDuration) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.destinationImageView = destinationImageView;
    this.destinationTextView = destinationTextView;
    this.estimatedDistanceImageView = estimatedDistanceImageView;
    this.recyclerView = recyclerView;
    this.totalDistance = totalDistance;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root in XML are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static FragmentInstructionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because attaching here would make inflate return parent instead of the
    // sheet's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_instruction_bottom_sheet_dialog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run in declaration order; each stores its id before searching so the error
    // path below knows which one failed.
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.destinationImageView;
      AppCompatImageView destinationImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationImageView == null) {
        break missingId;
      }

      id = R.id.destinationTextView;
      TextView destinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTextView == null) {
        break missingId;
      }

      id = R.id.estimatedDistanceImageView;
      AppCompatImageView estimatedDistanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDistanceImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new FragmentInstructionBottomSheetDialogBinding((ConstraintLayout) rootView,
          closeDialog, destinationImageView, destinationTextView, estimatedDistanceImageView,
          recyclerView, totalDistance, totalDuration);
    }
    // Example: if closeDialog through estimatedDistanceImageView are found but recyclerView is
    // not, id equals R.id.recyclerView. The thrown message ends with its package-qualified name,
    // and totalDistance and totalDuration are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
