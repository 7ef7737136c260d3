/*
 * Declares a Hilt entry point in ActivityComponent whose single method injects the fields of a
 * FamousPlacesMapActivity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This annotation names FamousPlacesMapActivity as the top-level class this entry point belongs
 * to.
 */
@OriginatingElement(
        topLevelClass = FamousPlacesMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FamousPlacesMapActivity_GeneratedInjector {
    void injectFamousPlacesMapActivity(FamousPlacesMapActivity famousPlacesMapActivity);
}
