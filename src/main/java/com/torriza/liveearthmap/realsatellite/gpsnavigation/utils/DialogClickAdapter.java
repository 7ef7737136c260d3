/*
 * Routes a dialog click to one of two handlers, casting the untyped target to the type that
 * handler needs.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

// Shared click listener; the selector decides which callback the click is routed to.
public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final int selector;
    public final Object target;

    public DialogClickAdapter(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        // Selector 0 treats target as a Function0 for the exit-app handler; any other value treats
        // it as a GpsTrackers, so a mismatched target throws ClassCastException at click time.
        switch (selector) {
            case 0:
                AlertDialogsKt.onExitAppPositive((Function0) target, dialog, id);
                return;
            default:
                GpsTrackers.openLocationSettings((GpsTrackers) target, dialog, id);
        }
    }
}
