/*
 * Captures a DAO and a WorldTimeZone. A later call with an SQLite connection then inserts or
 * deletes that zone through the DAO's static helpers and returns their result.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.world_clock_database;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs a DAO statement for one time zone on the given connection; the selector picks the statement.
public final class WorldTimeZoneQueryFunction implements Function1<Object, Object> {
    public final int selector;
    public final WorldTimeZoneDao_Impl dao;
    public final WorldTimeZone zone;

    public WorldTimeZoneQueryFunction(WorldTimeZoneDao_Impl dao, WorldTimeZone zone, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 inserts and any other value deletes. The argument must be an
        // SQLiteConnection, or the cast throws ClassCastException before the DAO runs.
        switch (selector) {
            case 0:
                return WorldTimeZoneDao_Impl.insertZone(WorldTimeZoneQueryFunction.this.dao, WorldTimeZoneQueryFunction.this.zone, (SQLiteConnection) obj);
            default:
                return WorldTimeZoneDao_Impl.deleteZone(WorldTimeZoneQueryFunction.this.dao, WorldTimeZoneQueryFunction.this.zone, (SQLiteConnection) obj);
        }
    }
}
