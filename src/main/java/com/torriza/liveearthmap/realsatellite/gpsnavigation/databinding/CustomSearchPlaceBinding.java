/*
 * Binds the custom_search_place layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up two ShapeableImageViews and two
 * MaterialTextViews by id and hands them, with the root, to the private constructor. After a
 * factory returns, every public field is non-null and final, so callers read them directly.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class CustomSearchPlaceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLocation;

  @NonNull
  public final ShapeableImageView ivNext;

  @NonNull
  public final MaterialTextView tvCityName;

  @NonNull
  public final MaterialTextView tvPlaceName;

  private CustomSearchPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLocation, @NonNull ShapeableImageView ivNext,
      @NonNull MaterialTextView tvCityName, @NonNull MaterialTextView tvPlaceName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivNext = ivNext;
    this.tvCityName = tvCityName;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind must receive; parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.custom_search_place, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only the first absent view is
    // reported even if several are absent.
    missingId: {
      id = R.id.ivLocation;
      ShapeableImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ShapeableImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      MaterialTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      MaterialTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      return new CustomSearchPlaceBinding((ConstraintLayout) rootView, ivLocation, ivNext,
          tvCityName, tvPlaceName);
    }
    // Reached only through a break: id then holds the first id that was not found. For example, if
    // ivLocation is present but ivNext is not, the message ends with the package-qualified name
    // for id/ivNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
