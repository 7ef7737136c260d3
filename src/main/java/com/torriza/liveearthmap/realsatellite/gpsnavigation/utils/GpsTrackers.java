/*
 * The constructor checks fine-location permission once, starts updates from each enabled provider
 * and stores the newest last-known fix. Later calls to getLocation and its wrappers compare that
 * fix with fresh last-known fixes, while onLocationChanged replaces it as updates arrive on the
 * main looper. With a LifecycleOwner context, updates are removed when that owner is destroyed.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

/**
 * The device position from Android's LocationManager: the newest fix of the GPS and network
 * providers, kept up to date while the screen that made this tracker lives.
 */
public class GpsTrackers implements LocationListener {
    /**
     * Update hints: about one fix per second, and moves of at least one metre.
     */
    private static final long MIN_TIME_MS = 1000;
    private static final float MIN_DISTANCE_M = 1;
    private final LocationManager locationManager;
    private final boolean hasPermission;
    private Location location;
    private boolean listening;

    public GpsTrackers(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Checked only once here, so a permission granted later goes unseen by this tracker, and
        // coarse location alone counts as no permission.
        hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Set first so that a getLocation call after destroy does not register updates
                    // again.
                    listening = true;
                    locationManager.removeUpdates(GpsTrackers.this);
                }
            });
        }
        getLocation();
    }

    public boolean canGetLocation() {
        return hasPermission && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @SuppressLint("MissingPermission")
    public Location getLocation() {
        if (!canGetLocation()) return location;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            // Registers only on the first pass, so a provider enabled after that pass never sends
            // updates to this tracker.
            if (!listening) locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            // Keeps the newest fix, and a tie goes to the later provider: with a stored fix at
            // 5000 ms, GPS at 4000 and network at 6000, the network fix is kept.
            if (last != null && (location == null || last.getTime() >= location.getTime())) location = last;
        }
        listening = true;
        return location;
    }

    /**
     * Each call reads the position again, so getLatitude followed by getLongitude may mix two
     * fixes; call getLocation once to keep them paired.
     */
    public Double getLatitude() {
        Location current = getLocation();
        return current == null ? null : current.getLatitude();
    }

    public Double getLongitude() {
        Location current = getLocation();
        return current == null ? null : current.getLongitude();
    }

    /**
     * The first address line of the current position, or null without a fix or an address.
     */
    public String getAddressLine(Context context) {
        Location current = getLocation();
        if (current == null) return null;
        try {
            // The lookup blocks, so call this off the main thread; any failure, such as no network
            // or no geocoder, gives null.
            List<Address> addresses = new Geocoder(context).getFromLocation(current.getLatitude(), current.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        location = newLocation;
    }
}
