/*
 * Wraps the UMP ConsentInformation in one process-wide instance. getInstance creates the instance
 * once from the application context. gatherConsent refreshes the consent status and shows the form
 * when required, and canRequestAds reads the stored result, so call gatherConsent before relying
 * on that value.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through Google's User Messaging Platform before ads are requested.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Both paths end in the same listener. After the form step it receives the form error, or null
     * on success. If the info update fails, it receives the request error instead.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                onConsentGatheringCompleteListener.consentGatheringComplete(formError)
            }
        }, { requestConsentError ->
            onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError)
        })
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * This is double-checked locking. The volatile field is read without a lock, and only a
         * null read takes the lock and checks again, so concurrent first calls build a single
         * instance. The application context is stored so that no activity is held.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
        }
    }
}
