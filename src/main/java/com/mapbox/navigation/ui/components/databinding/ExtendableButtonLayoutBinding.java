/*
 * Binds the extendable button layout's icon and text views to typed fields. inflate puts the
 * layout's views into a parent you must supply and then binds from that parent, so the parent
 * itself becomes the binding's root. bind looks up the icon first, then the text, and creates a
 * binding only when both are found; the first missing view ends the lookup with an exception that
 * names its resource.
 */
package com.mapbox.navigation.ui.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.components.R;

public final class ExtendableButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView buttonIcon;

  @NonNull
  public final AppCompatTextView buttonText;

  private ExtendableButtonLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView buttonIcon, @NonNull AppCompatTextView buttonText) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendableButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are attached to parent, and parent is what bind receives, so there is
    // nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so getRoot later returns parent
    // rather than a view created from the layout.
    inflater.inflate(R.layout.extendable_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExtendableButtonLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it holds the id of the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.buttonIcon;
      AppCompatImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonText;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ExtendableButtonLayoutBinding(rootView, buttonIcon, buttonText);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
