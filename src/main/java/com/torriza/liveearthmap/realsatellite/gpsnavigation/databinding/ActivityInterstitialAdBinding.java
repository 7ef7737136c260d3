/*
 * Binds the activity_interstitial_ad layout to typed fields. A LinearLayout root holds a single
 * required TextView, loadingAdTextView. Both inflate overloads end in bind, which checks that the
 * TextView is present before building the instance. getRoot() and main both expose the root.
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

public final class ActivityInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingAdTextView;

  @NonNull
  public final LinearLayout main;

  private ActivityInterstitialAdBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so a given parent only shapes layout parameters. Adding
    // the view to parent is left to the check below.
    View root = inflater.inflate(R.layout.activity_interstitial_ad, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingAdTextView;
      TextView loadingAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTextView == null) {
        break missingId;
      }

      // main needs no lookup, because it is the root cast to LinearLayout. The cast throws
      // ClassCastException if the layout's root is any other type.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityInterstitialAdBinding((LinearLayout) rootView, loadingAdTextView, main);
    }
    // This is reached only after the break, with id naming the view that was not found. The id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
