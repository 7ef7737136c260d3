// Stand-in for the Google Mobile Ads SDK (not served): a mediation adapter's status.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface AdapterStatus {
    @NonNull
    String getDescription();

    int getLatency();
}
