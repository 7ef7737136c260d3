/*
 * Runs once a Mapbox style has loaded. It hands that style, together with the route line API,
 * route list, point and route line view captured at construction, to the route setup of custom
 * navigation, route finder or voice navigation. The id selects the screen, and each branch casts
 * the stored activity to that screen's type.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.geojson.Point;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;

import java.util.List;

public final class RouteLineStyleLoadedListener implements Style.OnStyleLoaded {
    public final int id;
    public final AppCompatActivity activity;
    public final MapboxRouteLineApi routeLineApi;
    /**
     * Stored as the caller's reference and passed on as is, so changes the caller makes to this
     * list before the style loads are seen by the setup.
     */
    public final List routes;
    public final Point point;
    public final MapboxRouteLineView routeLineView;

    public RouteLineStyleLoadedListener(AppCompatActivity appCompatActivity, MapboxRouteLineApi mapboxRouteLineApi, List list, Point point, MapboxRouteLineView mapboxRouteLineView, int i) {
        this.id = i;
        this.activity = appCompatActivity;
        this.routeLineApi = mapboxRouteLineApi;
        this.routes = list;
        this.point = point;
        this.routeLineView = mapboxRouteLineView;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Argument order differs per branch to match each screen's setup method. The style comes
        // from the callback, not from a field.
        switch (this.id) {
            case 0:
                CustomNavigationActivity$drawRoute$1.setupRouteRendering(this.routeLineApi, this.routes, (CustomNavigationActivity) this.activity, this.routeLineView, this.point, style);
                return;
            case 1:
                RouteFinderActivity$drawRoute$1.setupRouteRendering((RouteFinderActivity) this.activity, this.routeLineApi, this.routes, this.point, this.routeLineView, style);
                return;
            default:
                VoiceNavigationActivity$drawRoute$1.setupRouteRendering((VoiceNavigationActivity) this.activity, this.routeLineApi, this.routes, this.point, this.routeLineView, style);
                return;
        }
    }

    /**
     * Fixes the id at 0 and takes a CustomNavigationActivity directly, with parameters in a
     * different order from the general constructor. It still fills every field, so the result
     * behaves like the general form built with id 0.
     */
    public RouteLineStyleLoadedListener(MapboxRouteLineApi mapboxRouteLineApi, List list, CustomNavigationActivity customNavigationActivity, MapboxRouteLineView mapboxRouteLineView, Point point) {
        this.id = 0;
        this.routeLineApi = mapboxRouteLineApi;
        this.routes = list;
        this.activity = customNavigationActivity;
        this.routeLineView = mapboxRouteLineView;
        this.point = point;
    }
}
