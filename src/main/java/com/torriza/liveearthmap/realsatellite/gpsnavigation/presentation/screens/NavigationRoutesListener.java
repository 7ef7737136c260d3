/*
 * Receives a route result from Mapbox navigation as a MapboxNavigationConsumer. It passes the
 * result, together with the route-line view and map style captured at construction, to a drawing
 * helper for either RouteFinderActivity or VoiceNavigationActivity.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;

public final class NavigationRoutesListener implements MapboxNavigationConsumer {
    /**
     * 0 selects the RouteFinderActivity path and any other value the VoiceNavigationActivity path,
     * so the activity passed in must match or the cast throws.
     */
    public final int selector;
    public final MapboxRouteLineView routeLineView;
    public final Style style;
    public final AppCompatActivity activity;

    public NavigationRoutesListener(MapboxRouteLineView routeLineView, Style style, AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.routeLineView = routeLineView;
        this.style = style;
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) {
        switch (selector) {
            case 0:
                RouteFinderActivity activityCast = (RouteFinderActivity) activity;
                // accept receives an untyped Object; it must be an Expected, or this cast throws
                // ClassCastException.
                Expected expected1 = (Expected) p1;
                RouteFinderActivity$drawRoute$1.renderRoute(routeLineView, style, activityCast, expected1);
                break;
            default:
                VoiceNavigationActivity activityCastV = (VoiceNavigationActivity) activity;
                Expected expected2 = (Expected) p1;
                VoiceNavigationActivity$drawRoute$1.renderRouteAndMarker(routeLineView, style, activityCastV, expected2);
                break;
        }
    }
}
