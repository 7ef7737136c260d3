/*
 * Immutable value made of two strings, dataset and version, set in the constructor and read
 * through getters. equals and hashCode both use exactly these two fields, so instances behave
 * consistently as map keys and set members. The static block runs the native initializer the first
 * time the class is loaded.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.gms.ads.internal.client.a_2;
import com.mapbox.common.BaseMapboxInitializer;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoadGraphVersionInfo implements java.io.Serializable {
    @NonNull
    private final String dataset;

    @NonNull
    private final String version;

    static {
        BaseMapboxInitializer.init(MapboxNavigationNativeInitializerImpl.class);
    }


    public RoadGraphVersionInfo(@NonNull String dataset,
                                @NonNull String version) {
        this.dataset = dataset;
        this.version = version;
    }

    @NonNull
    public String getDataset() {
        return dataset;
    }

    @NonNull
    public String getVersion() {
        return version;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RoadGraphVersionInfo roadGraphVersionInfo = (RoadGraphVersionInfo) o;
        // Objects.equals compares string contents, so two instances built from distinct but equal
        // strings are equal.
        if (!Objects.equals(dataset, roadGraphVersionInfo.dataset)) {
            return false;
        }
        if (!Objects.equals(version, roadGraphVersionInfo.version)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Objects.hash combines the fields in order, so dataset "a" with version "b" generally
        // hashes differently from dataset "b" with version "a", just as equals tells them apart.
        return Objects.hash(dataset, version);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("[dataset: ");
        a_2.A(builder, dataset, ", version: ");
        return a_2.s(builder, version, "]");
    }

}
