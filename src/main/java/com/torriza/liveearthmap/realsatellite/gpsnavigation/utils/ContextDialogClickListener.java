/*
 * Routes a dialog button click to one of six handlers; each handler receives the stored context,
 * the dialog and the clicked button id.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils;

import android.content.Context;
import android.content.DialogInterface;

// Shared click listener bound to a context; the selector decides which callback the click is routed to.
public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final Context context;

    public ContextDialogClickListener(final Context context, final int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        // Selectors 0 to 4 pick the rate-us, share-app, privacy-policy, camera-settings and
        // settings-dialog handlers, in that order. Each case returns, so no second handler runs.
        switch (selector) {
            case 0:
                AlertDialogsKt.onRateUsPositive(context, dialog, id);
                return;
            case 1:
                AlertDialogsKt.onShareAppPositive(context, dialog, id);
                return;
            case 2:
                AlertDialogsKt.onPrivacyPolicyPositive(context, dialog, id);
                return;
            case 3:
                AlertDialogsKt.onCameraSettingsPositive(context, dialog, id);
                return;
            case 4:
                AlertDialogsKt.onSettingsDialogPositive(context, dialog, id);
                return;
            default:
                // Any other selector, including negative ones, falls through to opening location
                // settings, so an out-of-range value does not fail but takes this path.
                CommonFunctionsKt.openLocationSettings(context, dialog, id);
        }
    }
}
