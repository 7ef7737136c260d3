// Stand-in for the Google Mobile Ads SDK (not served): initialization status (no mediation adapters).
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;
import java.util.Map;

public interface InitializationStatus {
    @NonNull
    Map<String, AdapterStatus> getAdapterStatusMap();
}
