/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose single method takes a
 * WorldClockSelectionActivity so its injection points can be filled.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WorldClockSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WorldClockSelectionActivity_GeneratedInjector {
  void injectWorldClockSelectionActivity(WorldClockSelectionActivity worldClockSelectionActivity);
}
