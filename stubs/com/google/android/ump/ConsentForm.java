// Stand-in for the Google UMP consent SDK (not served): a consent form and its dismissal callback.
package com.google.android.ump;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ConsentForm {
    void show(@NonNull Activity activity, @NonNull OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
