/*
 * Supplies a screen's view binding on demand as a Kotlin Function0, letting twenty-eight
 * activities share one class instead of each defining its own supplier. The id given at
 * construction picks the screen. invoke casts the stored activity to that screen's type, calls its
 * static factory and returns whatever object that factory builds. Nothing is cached here, so each
 * invoke calls the factory again; any reuse of the result is up to the caller.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
    /**
     * Index into the switch below. Values 0 through 26 name specific screens, and every other
     * value reaches the default, WorldClockSelectionActivity.
     */
    public final int id;
    /**
     * Held as the common AppCompatActivity type and narrowed per branch. A mismatch between id and
     * activity therefore shows up only when invoke runs, as a ClassCastException.
     */
    public final AppCompatActivity activity;

    public ActivityValueSupplier(AppCompatActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Ids follow the alphabetical order of the screen class names, so id 17 reaches
        // RouteFinderActivity and id 3 reaches AreaMeasurementActivity. Inserting a screen into
        // this order would shift every later id that callers pass in.
        switch (this.id) {
            case 0:
                return AddressFinderActivity.inflateBinding((AddressFinderActivity) this.activity);
            case 1:
                return AppLanguageActivity.inflateBinding((AppLanguageActivity) this.activity);
            case 2:
                return AppLauncherActivity.inflateBinding((AppLauncherActivity) this.activity);
            case 3:
                return AreaMeasurementActivity.createBinding((AreaMeasurementActivity) this.activity);
            case 4:
                return CompassActivity.inflateBinding((CompassActivity) this.activity);
            case 5:
                return FamousPlacesActivity.inflateBinding((FamousPlacesActivity) this.activity);
            case 6:
                return FamousPlacesMapActivity.createBinding((FamousPlacesMapActivity) this.activity);
            case 7:
                return FourSquareActivity.createBinding((FourSquareActivity) this.activity);
            case 8:
                return IsdCodeActivity.createBinding((IsdCodeActivity) this.activity);
            case 9:
                return IsdDetailsActivity.createBinding((IsdDetailsActivity) this.activity);
            case 10:
                return IsdMapActivity.inflateBinding((IsdMapActivity) this.activity);
            case 11:
                return LiveLocationActivity.inflateBinding((LiveLocationActivity) this.activity);
            case 12:
                return MyLocationActivity.inflateBinding((MyLocationActivity) this.activity);
            case 13:
                return NearbyPlacesActivity.inflateBinding((NearbyPlacesActivity) this.activity);
            case 14:
                return NearbyPlacesMapActivity.inflateBinding((NearbyPlacesMapActivity) this.activity);
            case 15:
                return OnboardingScreenActivity.inflateBinding((OnboardingScreenActivity) this.activity);
            case 16:
                return PermissionActivity.inflateBinding((PermissionActivity) this.activity);
            case 17:
                return RouteFinderActivity.inflateBinding((RouteFinderActivity) this.activity);
            case 18:
                return SatelliteViewActivity.inflateBinding((SatelliteViewActivity) this.activity);
            case 19:
                return SelectCompassActivity.inflateBinding((SelectCompassActivity) this.activity);
            case 20:
                return SpeedometerActivity.inflateBinding((SpeedometerActivity) this.activity);
            case 21:
                return StreetListActivity.inflateBinding((StreetListActivity) this.activity);
            case 22:
                return StreetViewActivity.inflateBinding((StreetViewActivity) this.activity);
            case 23:
                return StreetViewMapActivity.inflateBinding((StreetViewMapActivity) this.activity);
            case 24:
                return TrafficMapActivity.inflateBinding((TrafficMapActivity) this.activity);
            case 25:
                return VoiceNavigationActivity.inflateBinding((VoiceNavigationActivity) this.activity);
            case 26:
                return WorldClockActivity.inflateBinding((WorldClockActivity) this.activity);
            default:
                return WorldClockSelectionActivity.inflateBinding((WorldClockSelectionActivity) this.activity);
        }
    }
}
