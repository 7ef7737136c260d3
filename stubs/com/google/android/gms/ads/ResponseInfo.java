// Stand-in for the Google Mobile Ads SDK (not served): who served an ad.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public final class ResponseInfo {
    private final String responseId;
    private final String mediationAdapterClassName;

    public ResponseInfo(@Nullable String responseId, @Nullable String mediationAdapterClassName) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    @Nullable
    public String getResponseId() { return responseId; }

    @Nullable
    public String getMediationAdapterClassName() { return mediationAdapterClassName; }
}
