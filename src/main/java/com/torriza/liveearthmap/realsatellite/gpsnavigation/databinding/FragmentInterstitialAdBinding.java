/*
 * Gives typed access to a small loading screen whose LinearLayout root holds a text view. bind
 * checks that one child and exposes the root twice, as getRoot and as main.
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

public final class FragmentInterstitialAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingAdTextView;

  /**
   * Refers to the same object as rootView; it is the root itself, not a child found by lookup.
   */
  @NonNull
  public final LinearLayout main;

  private FragmentInterstitialAdBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterstitialAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only by addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interstitial_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterstitialAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required lookup; its absence makes the message name loadingAdTextView.
      id = R.id.loadingAdTextView;
      TextView loadingAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTextView == null) {
        break missingId;
      }

      // Taken by casting rather than by findChildViewById, which searches children only and would
      // not return the root itself, so no missing-id check applies.
      LinearLayout main = (LinearLayout) rootView;

      return new FragmentInterstitialAdBinding((LinearLayout) rootView, loadingAdTextView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
