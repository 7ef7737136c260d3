/*
 * Declares a Hilt entry point, installed in ActivityComponent, through which an
 * AppLanguageActivity receives its field injection.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AppLanguageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppLanguageActivity_GeneratedInjector {
    /**
     * Hilt_AppLanguageActivity.inject calls this once per activity, guarded by its injected flag.
     */
    void injectAppLanguageActivity(AppLanguageActivity appLanguageActivity);
}
