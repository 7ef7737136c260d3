/*
 * Declares a Hilt entry point in ActivityComponent whose single method injects the fields of a
 * FourSquareActivity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This annotation names FourSquareActivity as the top-level class this entry point belongs to.
 */
@OriginatingElement(
        topLevelClass = FourSquareActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FourSquareActivity_GeneratedInjector {
    void injectFourSquareActivity(FourSquareActivity fourSquareActivity);
}
