/*
 * Adapts two unrelated Kotlin lambda callbacks into one Function1 class. The constructor that is
 * called sets $switching_field, and invoke casts its argument to the type that branch expects
 * before delegating and returning the handler's result.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel;
import com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database.WorldTimeZone;

import kotlin.jvm.functions.Function1;

public final class DeleteClickListener implements Function1 {
    public final int $switching_field;
    public final AppCompatActivity host;
    public final RecyclerView recyclerView;

    /**
     * Selector 0: the argument passed to invoke must be a WorldTimeZone, which is handed on
     * together with this activity and list.
     */
    public DeleteClickListener(WorldClockActivity worldClockActivity, RecyclerView recyclerView) {
        this.$switching_field = 0;
        this.host = worldClockActivity;
        this.recyclerView = recyclerView;
    }

    /**
     * Selector 1: invoke expects a MainDataModel and returns whatever MainActivity.onMainItemClick
     * returns.
     */
    public DeleteClickListener(RecyclerView recyclerView, MainActivity mainActivity) {
        this.$switching_field = 1;
        this.recyclerView = recyclerView;
        this.host = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switching_field) {
            case 0:
                // An argument of the wrong type throws ClassCastException here rather than being
                // ignored.
                return WorldClockActivity$onCreate$1$1.handleDeleteRequest((WorldClockActivity) this.host, this.recyclerView, (WorldTimeZone) obj);
            default:
                return MainActivity.onMainItemClick(this.recyclerView, (MainActivity) this.host, (MainDataModel) obj);
        }
    }
}
