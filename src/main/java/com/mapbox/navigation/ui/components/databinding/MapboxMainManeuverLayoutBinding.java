/*
 * Binds the main maneuver layout: a guideline plus the turn icon, primary and secondary maneuver
 * text and step distance views. inflate adds the layout into a parent you must supply and binds
 * from that parent, which becomes the root. bind looks up the five views by id in a fixed order
 * and returns a binding only when all are present. The first absent view stops the lookup and is
 * reported by its resource name.
 */
package com.mapbox.navigation.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.components.R;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxPrimaryManeuver;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxSecondaryManeuver;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxStepDistance;
import com.mapbox.navigation.ui.components.maneuver.view.MapboxTurnIconManeuver;

public final class MapboxMainManeuverLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Guideline is a positioning helper for ConstraintLayout, but it is required just like the
   * visible views, so a layout without it fails to bind.
   */
  @NonNull
  public final Guideline mainManeuverGuideline;

  @NonNull
  public final MapboxTurnIconManeuver maneuverIcon;

  @NonNull
  public final MapboxPrimaryManeuver primaryManeuverText;

  @NonNull
  public final MapboxSecondaryManeuver secondaryManeuverText;

  @NonNull
  public final MapboxStepDistance stepDistance;

  private MapboxMainManeuverLayoutBinding(@NonNull View rootView,
      @NonNull Guideline mainManeuverGuideline, @NonNull MapboxTurnIconManeuver maneuverIcon,
      @NonNull MapboxPrimaryManeuver primaryManeuverText,
      @NonNull MapboxSecondaryManeuver secondaryManeuverText,
      @NonNull MapboxStepDistance stepDistance) {
    this.rootView = rootView;
    this.mainManeuverGuideline = mainManeuverGuideline;
    this.maneuverIcon = maneuverIcon;
    this.primaryManeuverText = primaryManeuverText;
    this.secondaryManeuverText = secondaryManeuverText;
    this.stepDistance = stepDistance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxMainManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating because the views are attached to parent and parent is what bind
    // receives as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent; the binding's root is
    // therefore the caller's parent.
    inflater.inflate(R.layout.mapbox_main_maneuver_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MapboxMainManeuverLayoutBinding bind(@NonNull View rootView) {
    // Set before each of the five lookups. For example, if the guideline and icon are found but
    // primaryManeuverText is not, id holds R.id.primaryManeuverText when the block is left.
    int id;
    missingId: {
      id = R.id.mainManeuverGuideline;
      // The guideline is checked first, so a layout that lacks it reports the guideline's id even
      // if other views are also missing.
      Guideline mainManeuverGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainManeuverGuideline == null) {
        break missingId;
      }

      id = R.id.maneuverIcon;
      MapboxTurnIconManeuver maneuverIcon = ViewBindings.findChildViewById(rootView, id);
      if (maneuverIcon == null) {
        break missingId;
      }

      id = R.id.primaryManeuverText;
      MapboxPrimaryManeuver primaryManeuverText = ViewBindings.findChildViewById(rootView, id);
      if (primaryManeuverText == null) {
        break missingId;
      }

      id = R.id.secondaryManeuverText;
      MapboxSecondaryManeuver secondaryManeuverText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryManeuverText == null) {
        break missingId;
      }

      id = R.id.stepDistance;
      MapboxStepDistance stepDistance = ViewBindings.findChildViewById(rootView, id);
      if (stepDistance == null) {
        // Reaching the constructor below means all five lookups succeeded, so none of the public
        // fields is ever null.
        break missingId;
      }

      return new MapboxMainManeuverLayoutBinding(rootView, mainManeuverGuideline, maneuverIcon,
          primaryManeuverText, secondaryManeuverText, stepDistance);
    }
    // Only reached through a break; it resolves the recorded id to a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
