/*
 * Sends a click on a live-camera row to one of two static LiveCameraAdapter handlers, chosen by a
 * fixed selector, always passing the same adapter and item.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters;

import android.view.View;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem;

public final class LiveCameraClickListener implements View.OnClickListener {
    public final int selector;
    public final LiveCameraAdapter adapter;
    public final LiveCameraItem item;

    /**
     * Parameter order differs from field order: selector comes last here.
     */
    public LiveCameraClickListener(LiveCameraAdapter adapter, LiveCameraItem item, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                LiveCameraAdapter.CameraPlayerViewHolder.onPlayerClick(adapter, item, view);
                break;
            // Every selector other than 0 calls the CameraViewHolder handler, not only 1.
            default:
                LiveCameraAdapter.CameraViewHolder.onCameraClick(adapter, item, view);
                break;
        }
    }
}
