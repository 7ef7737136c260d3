/*
 * Binds the custom_toolbar layout to typed view references. Each inflate overload builds the view
 * tree and passes its root to bind, which finds four views by id and passes them with the root to
 * the private constructor. The ConstraintLayout root and the LinearLayout field named toolbar are
 * separate views, one nested in the other. After a factory returns, callers read the final public
 * fields, none of them null.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appLanguageIcon;

  @NonNull
  public final ShapeableImageView ivMenu;

  /**
   * A LinearLayout found by id under the root, not the root itself; getRoot returns the enclosing
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvToolbarText;

  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appLanguageIcon, @NonNull ShapeableImageView ivMenu,
      @NonNull LinearLayout toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.appLanguageIcon = appLanguageIcon;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.appLanguageIcon;
      AppCompatImageView appLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (appLanguageIcon == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      return new CustomToolbarBinding((ConstraintLayout) rootView, appLanguageIcon, ivMenu, toolbar,
          tvToolbarText);
    }
    // If, say, appLanguageIcon and ivMenu resolve but toolbar does not, id holds R.id.toolbar and
    // the exception names its full resource name; tvToolbarText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
