/*
 * Wraps the views of the activity_interstitial_ad2 layout. inflate builds the view tree and passes
 * it to bind, which finds the required loadingAdTextView child, casts the root to LinearLayout and
 * stores both in a new instance. The root also fills the main field, so getRoot() and main return
 * the same object.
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

public final class ActivityInterstitialAd2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingAdTextView;

  @NonNull
  public final LinearLayout main;

  private ActivityInterstitialAd2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingAdTextView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.loadingAdTextView = loadingAdTextView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialAd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. Here parent only supplies layout parameters,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_interstitial_ad2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAd2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingAdTextView;
      TextView loadingAdTextView = ViewBindings.findChildViewById(rootView, id);
      // If the child is missing, the code breaks out of the labelled block while id still holds
      // R.id.loadingAdTextView, so the exception message can name that view.
      if (loadingAdTextView == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new ActivityInterstitialAd2Binding((LinearLayout) rootView, loadingAdTextView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
