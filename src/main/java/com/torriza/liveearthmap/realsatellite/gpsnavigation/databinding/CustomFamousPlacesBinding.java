/*
 * Binds a card item with an image held inside an inner card and a text label. The root CardView is
 * stored both as rootView and as the public mainCard. inflate creates the view tree and passes it
 * to bind, which finds the remaining views by id. bind stops with an exception naming the first id
 * that is not found.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;
import com.google.android.material.textview.MaterialTextView;

public final class CustomFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A separate CardView found by id among the root's descendants, distinct from mainCard.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, from the cast in bind.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final MaterialTextView tvFunctionName;

  private CustomFamousPlacesBinding(@NonNull CardView rootView, @NonNull CardView cardImage,
      @NonNull ImageView ivImage, @NonNull CardView mainCard,
      @NonNull MaterialTextView tvFunctionName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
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
  public static CustomFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; attaching is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.custom_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFamousPlacesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked as cardImage, ivImage, then tvFunctionName. If ivImage is missing, id holds
    // R.id.ivImage at the break, that id is reported, and tvFunctionName is never searched for.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a CardView throws ClassCastException before
      // tvFunctionName is checked.
      CardView mainCard = (CardView) rootView;

      id = R.id.tvFunctionName;
      MaterialTextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new CustomFamousPlacesBinding((CardView) rootView, cardImage, ivImage, mainCard,
          tvFunctionName);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
