/*
 * Wires Hilt injection into WeatherActivity's lifecycle. Both constructors register a
 * context-available listener that calls inject(). inject() takes the generated component from the
 * lazily built ActivityComponentManager and injects the activity once. onCreate then fetches the
 * SavedStateHandleHolder from the same manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the default factory so that Hilt view models are
 * created through the component.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the {@link WeatherActivity}.
 */
public abstract class Hilt_WeatherActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager(). It is volatile so that the unlocked first read sees
   * a fully published instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes later calls to inject() do nothing, so the activity is never injected twice.
   */
  private boolean injected = false;

  public Hilt_WeatherActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_WeatherActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the context becomes available, early in onCreate. Injected fields
    // are therefore set before the subclass code after super.onCreate reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given this activity's default view model creation extras before any
    // view model asks for them.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Still null if onDestroy runs before initSavedStateHandleHolder has assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is missing, and the second
    // check stops a racing thread from building another.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WeatherActivity_GeneratedInjector) generatedComponent()).injectWeatherActivity(UnsafeCasts.<WeatherActivity>unsafeCast(this));
    }
  }
}
