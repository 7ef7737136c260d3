/*
 * Base activity that connects an AppLauncherActivity to Hilt. Each constructor registers a
 * listener that injects the activity once its context is available, and the activity component
 * manager is built lazily on first use. inject casts the component to
 * AppLauncherActivity_GeneratedInjector and passes this activity to it. onCreate fetches a
 * SavedStateHandleHolder from the same manager and onDestroy clears it, while the default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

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

public abstract class Hilt_AppLauncherActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(). It is volatile so a thread that sees it non-null
     * also sees it fully built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Makes injection run only once, even if inject() is called again.
     */
    private boolean injected = false;

    public Hilt_AppLauncherActivity() {
        super();
        _initHiltInternal();
    }

    public Hilt_AppLauncherActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so the listener is in place before any context is
        // attached.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid; a valid holder is left
        // unchanged.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }


    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the field is null, and the inner
        // check stops two threads from both creating a manager.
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
            ((AppLauncherActivity_GeneratedInjector) generatedComponent()).injectAppLauncherActivity(UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
