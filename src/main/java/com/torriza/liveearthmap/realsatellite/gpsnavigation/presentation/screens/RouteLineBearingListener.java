/*
 * Forwards location-indicator bearing changes to one of three screens' route drawing code. That
 * code receives the route line API, point, route line view and map style captured when this
 * listener was built, plus the new bearing.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import com.mapbox.geojson.Point;
import com.mapbox.maps.Style;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;

public final class RouteLineBearingListener implements OnIndicatorBearingChangedListener {
    /**
     * Id 0 is custom navigation, 1 is route finder, and any other value is voice navigation. No
     * branch uses an activity, only the four captured objects.
     */
    public final int id;
    public final MapboxRouteLineApi routeLineApi;
    public final Point point;
    public final MapboxRouteLineView routeLineView;
    public final Style style;

    public RouteLineBearingListener(MapboxRouteLineApi mapboxRouteLineApi, Point point, MapboxRouteLineView mapboxRouteLineView, Style style, int i) {
        this.id = i;
        this.routeLineApi = mapboxRouteLineApi;
        this.point = point;
        this.routeLineView = mapboxRouteLineView;
        this.style = style;
    }

    @Override
    public final void onIndicatorBearingChanged(double d) {
        switch (this.id) {
            case 0:
                CustomNavigationActivity$drawRoute$1.renderTraveledRoute(this.routeLineApi, this.point, this.routeLineView, this.style, d);
                return;
            case 1:
                RouteFinderActivity$drawRoute$1.updateTraveledRoute(this.routeLineApi, this.point, this.routeLineView, this.style, d);
                return;
            default:
                VoiceNavigationActivity$drawRoute$1.updateTraveledRoute(this.routeLineApi, this.point, this.routeLineView, this.style, d);
                return;
        }
    }
}
