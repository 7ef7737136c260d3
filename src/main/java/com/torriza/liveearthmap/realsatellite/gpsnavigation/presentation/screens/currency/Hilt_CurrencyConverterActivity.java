/*
 * Base activity that runs Hilt injection for CurrencyConverterActivity. Both constructors register
 * a context-available listener, so injection happens once the activity has a context. Injection
 * goes through an ActivityComponentManager that is created lazily. onCreate binds a
 * SavedStateHandleHolder from that manager and onDestroy clears it, tying the holder to the
 * activity's lifetime.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency;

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

public abstract class Hilt_CurrencyConverterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the double-checked creation in componentManager() publishes a fully built
    * manager to other threads.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Guards inject() so that a repeated context callback does not inject twice.
    */
   private boolean injected;
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_CurrencyConverterActivity() {
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   public Hilt_CurrencyConverterActivity(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CurrencyConverterActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      // Called from onCreate only after super.onCreate. A holder that reports itself invalid is
      // given this activity's default view-model creation extras.
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   /**
    * Not final, so a subclass can supply another manager; componentManager() calls it at most once
    * per instance.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the platform factory in Hilt's activity factory, passing the superclass factory
      // along as the delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the unlocked null check avoids taking the lock after creation, and
      // the second check inside the lock stops two threads from both creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a reentrant call made during injection
         // returns at once.
         this.injected = true;
         ((CurrencyConverterActivity_GeneratedInjector)this.generatedComponent()).injectCurrencyConverterActivity((CurrencyConverterActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
