/*
 * Activity-scoped Hilt entry point. The component implementing it uses injectRouteFinderActivity
 * to supply the dependencies that a RouteFinderActivity instance declares for injection.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RouteFinderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RouteFinderActivity_GeneratedInjector {
  void injectRouteFinderActivity(RouteFinderActivity routeFinderActivity);
}
