/*
 * Binds the home_item_layout layout, rooted at a CardView, to four typed view references. inflate
 * builds the view tree and passes its root to bind. bind finds imageCard, ivImage and
 * tvFunctionName by id and takes mainCard from the root itself. It then hands all of them to the
 * private constructor.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Not found by id: bind assigns the root cast to CardView, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final MaterialTextView tvFunctionName;

  private HomeItemLayoutBinding(@NonNull CardView rootView, @NonNull MaterialCardView imageCard,
      @NonNull ShapeableImageView ivImage, @NonNull CardView mainCard,
      @NonNull MaterialTextView tvFunctionName) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.ivImage = ivImage;
    this.mainCard = mainCard;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned with attachToRoot false is the card root, which bind casts; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.home_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No id is recorded here, so id keeps R.id.ivImage; a non-CardView root fails with
      // ClassCastException instead of the missing-view error.
      CardView mainCard = (CardView) rootView;

      id = R.id.tvFunctionName;
      MaterialTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new HomeItemLayoutBinding((CardView) rootView, imageCard, ivImage, mainCard,
          tvFunctionName);
    }
    // Example: if imageCard and ivImage resolve but tvFunctionName does not, id is
    // R.id.tvFunctionName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
