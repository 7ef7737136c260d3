/*
 * Abstract data-binding base for the loading_banner_ad layout; it declares no views or variables
 * of its own. The public non-deprecated overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take the component as Object. Those overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind and return the result typed as this
 * class.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.R;

public abstract class LoadingBannerAdBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root view and the number of observed local fields to
   * ViewDataBinding; the Impl class passes 0 for that count.
   */
  public LoadingBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoadingBannerAdBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.loading_banner_ad under root with the given attach flag
    // and returns the binding for the resulting view.
    return ViewDataBinding.<LoadingBannerAdBinding>inflateInternal(inflater, R.layout.loading_banner_ad, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LoadingBannerAdBinding>inflateInternal(inflater, R.layout.loading_banner_ad, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LoadingBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding's bind returns a LoadingBannerAdBinding for this layout id.
    return (LoadingBannerAdBinding)bind(component, view, R.layout.loading_banner_ad);
  }
}
