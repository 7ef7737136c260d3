// Stand-in for an outlined string helper of the Google Mobile Ads SDK (not served), named by the Mapbox Navigation
// Native copies in src/main/java: appends a field and the separator after it.
package com.google.android.gms.ads.internal.client;

public final class a_2 {
    public static void A(StringBuilder sb, String field, String separator) {
        sb.append(field).append(separator);
    }

    public static String s(StringBuilder sb, String field, String separator) {
        return sb.append(field).append(separator).toString();
    }
}
