/*
 * Binds the native_ad_layout layout: a RelativeLayout root holding a FrameLayout, a TextView and a
 * CardView that are found by id. inflate creates the tree detached, adds it to the parent only on
 * request, and hands it to bind. bind resolves the three ids in order and stops at the first
 * missing one with a NullPointerException that names it.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobNative;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final CardView posterCard;

  private NativeAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobNative, @NonNull TextView loadingTextView,
      @NonNull CardView posterCard) {
    this.rootView = rootView;
    this.admobNative = admobNative;
    this.loadingTextView = loadingTextView;
    this.posterCard = posterCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately so that the flag
    // controls it.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Any null lookup breaks to the throw below, with id left on the view that was not found.
    missingId: {
      id = R.id.admobNative;
      FrameLayout admobNative = ViewBindings.findChildViewById(rootView, id);
      if (admobNative == null) {
        break missingId;
      }

      // The resource id loading_textView feeds the field loadingTextView, so renaming either side
      // means updating this lookup.
      id = R.id.loading_textView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.poster_card;
      CardView posterCard = ViewBindings.findChildViewById(rootView, id);
      if (posterCard == null) {
        break missingId;
      }

      // Reached only when admobNative, loadingTextView and posterCard were all found.
      return new NativeAdLayoutBinding((RelativeLayout) rootView, admobNative, loadingTextView,
          posterCard);
    }
    // For example, if poster_card is absent, id is R.id.poster_card and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
