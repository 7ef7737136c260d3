/*
 * Binds the extendable button layout's text, container and icon views to typed fields. inflate
 * needs a non-null parent: it inflates into it, attaching the views, and then calls bind on that
 * parent, so the parent is the root. bind tries the text, container and icon ids in that order.
 * The first one not found stops the process and is reported by its resource name, so a binding
 * always holds all three views.
 */
package com.mapbox.navigation.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.components.R;

public final class MapboxExtendableButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView iconImage;

  private MapboxExtendableButtonLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView buttonText, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.container = container;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxExtendableButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the views are attached to parent and bind runs on parent, so the
    // binding has no root without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no flag attaches the views, so the layout's children end up
    // directly under parent.
    inflater.inflate(R.layout.mapbox_extendable_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MapboxExtendableButtonLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; when a lookup fails, it identifies the view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.buttonText;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      return new MapboxExtendableButtonLayoutBinding(rootView, buttonText, container, iconImage);
    }
    // Only reachable by a break; getResourceName gives the missing id's name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
