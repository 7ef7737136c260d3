/*
 * Routes clicks from many list adapters, and one activity toolbar, through a single
 * View.OnClickListener. The int selector picks which static handler runs, and target and payload
 * are cast to that handler's parameter types. The three fields are set once in the constructor, so
 * an instance always calls the same handler with the same objects and the clicked view last.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters;

import android.location.Address;
import android.view.View;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.AppLanguage;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CameraHomeItem;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.FamousPlacesModel;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.StreetViewItem;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather.SearchCityActivity;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone;
import com.google.android.material.snackbar.Snackbar;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each map to one handler; any other value, including negatives, takes the
     * default branch.
     */
    public final int selector;
    /**
     * The expected type depends on selector, and a wrong type is not caught at construction: it
     * throws ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * Row data for the handler, for example a CameraHomeItem for selector 0 or an Address for
     * selector 7.
     */
    public final Object payload;

    public ItemClickListener(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (selector) {
            case 0:
                CameraHomeAdapter.CameraViewHolder.onItemClick((CameraHomeAdapter) target, (CameraHomeItem) payload, it);
                break;
            case 1:
                // Roles are reversed here: target must hold the Info and payload the
                // CurrencyAdapter, unlike the neighbouring cases.
                CurrencyAdapter.onCurrencyClick((Info) target, (CurrencyAdapter) payload, it);
                break;
            case 2:
                FamousPlacesAdapter.ViewHolder.onFamousPlaceClick((FamousPlacesAdapter.ViewHolder) target, (FamousPlacesModel) payload, it);
                break;
            case 3:
                ISDAdapter.ViewHolder.onIsdClick((ISDAdapter) target, (Info) payload, it);
                break;
            case 4:
                LanguageAdapter.onLanguageClick((LanguageAdapter) target, (AppLanguage) payload, it);
                break;
            case 5:
                MainAdapter.LiveCameraViewHolder.onLiveCameraClick((MainAdapter.LiveCameraViewHolder) target, (MainDataModel) payload, it);
                break;
            case 6:
                MainAdapter.ViewHolder.onHomeItemClick((MainAdapter.ViewHolder) target, (MainDataModel) payload, it);
                break;
            case 7:
                SearchPlacesAdapter.ViewHold.onPlaceClick((SearchPlacesAdapter) target, (Address) payload, it);
                break;
            case 8:
                StreetViewAdapter.StreetViewViewHolder.onStreetViewClick((StreetViewAdapter) target, (StreetViewItem) payload, it);
                break;
            case 9:
                WorldTimeZoneHomeAdapter.handleTimeZoneClick((WorldTimeZoneHomeAdapter) target, (WorldTimeZone) payload, it);
                break;
            case 10:
                WorldTimeZonesAdapter.handleTimeZoneClick((WorldTimeZonesAdapter) target, (String) payload, it);
                break;
            case 11:
                SearchCityActivity.onToolbarMenuClick((SearchCityActivity) target, (String) payload, it);
                break;
            default:
                // Reached for any selector outside 0 to 11, so target must then be a Snackbar and
                // payload a View.OnClickListener.
                Snackbar.a((Snackbar) target, (View.OnClickListener) payload, it);
                break;
        }
    }
}
