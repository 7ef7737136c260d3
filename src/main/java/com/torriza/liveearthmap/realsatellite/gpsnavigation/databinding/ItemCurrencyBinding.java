/*
 * Binds the item_currency row, a LinearLayout, to typed fields for its two text views and for the
 * root itself. inflate creates the tree and passes it to bind, which can also wrap a tree built
 * elsewhere. A returned instance always has every field set; otherwise bind throws and names the
 * missing id.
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

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCurrencyCode;

  @NonNull
  public final TextView tvCurrencyName;

  private ItemCurrencyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView tvCurrencyCode, @NonNull TextView tvCurrencyName) {
    this.rootView = rootView;
    this.main = main;
    this.tvCurrencyCode = tvCurrencyCode;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, while adding the view waits for the attachToParent
    // check.
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // main is the root cast, not a looked-up child, so main and getRoot() return the same
      // object; a root that is not a LinearLayout fails here with ClassCastException before any
      // lookup.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvCurrencyCode;
      TextView tvCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCode == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      return new ItemCurrencyBinding((LinearLayout) rootView, main, tvCurrencyCode, tvCurrencyName);
    }
    // Reports the first missing id in lookup order: with both text views absent, tvCurrencyCode is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
