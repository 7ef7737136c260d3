/*
 * Serves as one Kotlin Function1 callback shared by many screens. The constructor fixes the
 * activity and a branch id. Each invoke casts its single argument to the type that branch expects
 * and forwards it, with the activity, to a static handler on that screen. The handler's return
 * value goes back unchanged to whoever called invoke.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.location.Address;

import androidx.appcompat.app.AppCompatActivity;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.RemoteConfigFetchResult;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.OnboardingNativeContainerBinding;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info;

import kotlin.jvm.functions.Function1;

public final class ActivityDataHandler implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction, so an instance always
     * routes to the same handler. Ids 0 to 11 have their own cases; 12 and every other value fall
     * to the default branch.
     */
    public final int id;
    public final AppCompatActivity activity;

    public ActivityDataHandler(AppCompatActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both casts are checked only when this runs. A branch given an activity or argument of
        // another type fails with ClassCastException, for example id 1 paired with a
        // TrafficMapActivity.
        switch (this.id) {
            case 0:
                return AppLauncherActivity$initializeMobileAdsSdk$1.handleRemoteConfigResult((AppLauncherActivity) this.activity, (RemoteConfigFetchResult) obj);
            case 1:
                return AddressFinderActivity.onAddressSelected((AddressFinderActivity) this.activity, (Address) obj);
            case 2:
                return AreaMeasurementActivity.updateResultText((AreaMeasurementActivity) this.activity, (String) obj);
            case 3:
                return IsdCodeActivity.forwardItemClick((IsdCodeActivity) this.activity, (Info) obj);
            case 4:
                return OnboardingScreenActivity.onNativeContainerBound((OnboardingScreenActivity) this.activity, (OnboardingNativeContainerBinding) obj);
            case 5:
                return PermissionActivity.setAdLoaded((PermissionActivity) this.activity, (Boolean) obj);
            case 6:
                return RouteFinderActivity.onAddressSelected((RouteFinderActivity) this.activity, (Address) obj);
            case 7:
                return SatelliteViewActivity.onSearchResultSelected((SatelliteViewActivity) this.activity, (Address) obj);
            case 8:
                return SelectCompassActivity.onSelectedNumberChanged((SelectCompassActivity) this.activity, (Integer) obj);
            case 9:
                return StreetViewActivity.onAdLoadedChanged((StreetViewActivity) this.activity, (Boolean) obj);
            case 10:
                return TrafficMapActivity.onAddressSelected((TrafficMapActivity) this.activity, (Address) obj);
            case 11:
                return VoiceNavigationActivity.navigateToCustomNavigation((VoiceNavigationActivity) this.activity, (Address) obj);
            // Reached for id 12 and also for any negative or larger id. The activity must then be
            // a WorldClockSelectionActivity and the argument a String.
            default:
                return WorldClockSelectionActivity.onCitySelected((WorldClockSelectionActivity) this.activity, (String) obj);
        }
    }
}
