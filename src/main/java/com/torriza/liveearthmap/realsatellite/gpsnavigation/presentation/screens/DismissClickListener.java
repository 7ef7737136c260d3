/*
 * Shared DialogInterface.OnClickListener for negative or dismiss buttons across several dialogs.
 * The int given at construction selects which static handler receives the dialog and the pressed
 * button index. It holds no reference to any activity, so one instance can serve any dialog that
 * needs the same selector.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import android.content.DialogInterface;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.AlertDialogsKt;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.CommonFunctionsKt;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.GpsTrackers;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Selectors 0 to 7 each have an explicit case, and anything else reaches
     * GpsTrackers.dismissSettingsAlert.
     */
    public final int switching_field;

    public DismissClickListener(int i) {
        this.switching_field = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The button index i is passed through unchanged, so each handler can tell which dialog
        // button fired.
        switch (this.switching_field) {
            case 0:
                SpeedometerActivity.onGpsDialogCancelled(dialog, i);
                return;
            case 1:
                AlertDialogsKt.onRateUsNegative(dialog, i);
                return;
            case 2:
                AlertDialogsKt.onExitAppNegative(dialog, i);
                return;
            case 3:
                AlertDialogsKt.onShareAppNegative(dialog, i);
                return;
            case 4:
                AlertDialogsKt.onPrivacyPolicyNegative(dialog, i);
                return;
            case 5:
                AlertDialogsKt.onCameraSettingsNegative(dialog, i);
                return;
            case 6:
                AlertDialogsKt.onSettingsDialogNegative(dialog, i);
                return;
            case 7:
                CommonFunctionsKt.dismissDialog(dialog, i);
                return;
            default:
                GpsTrackers.dismissSettingsAlert(dialog, i);
                return;
        }
    }
}
