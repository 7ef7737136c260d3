/*
 * Loads remote settings that decide which ads and screens the app shows, and which video and
 * camera keys it uses. The singleton holds one FirebaseRemoteConfig instance and sets its fetch
 * interval at construction. A single fetch method then copies the activated values into
 * package-level variables from the admob_util import. Other code reads those variables, not this
 * class, so they hold their earlier values until a successful fetch finishes and the callback
 * reports Success.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository

import android.content.Context
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.data.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.*
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection graph, so the init block applies the fetch settings once to the
 * shared FirebaseRemoteConfig instance.
 */
@Singleton
class RemoteConfigRepository @Inject constructor(private val context: Context) {
    /**
     * getInstance returns the default app's shared Remote Config, so settings made here also apply
     * to any other code that uses it.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Runs on construction, before any call to fetchRemoteConfigValue can reach the instance.
     */
    init {
        // With a 3600-second minimum interval, a fetch made within an hour of the last successful
        // one is served from the Remote Config cache instead of the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // 1 hour
            .build()
        // Returns a Task that is not observed here; the settings apply asynchronously.
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Reports only through the callback, which Firebase runs when the fetch-and-activate task
     * completes, not on the calling thread's stack. A Success result means every variable below
     * has already been assigned.
     */
    fun fetchRemoteConfigValue(callback: (RemoteConfigFetchResult) -> Unit) {
        // fetchAndActivate makes the fetched values active before completing, so the get calls in
        // the listener read the new values, not the previously active ones.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {

                // Ad unit ids are set before the on/off flags, so by the time the callback runs,
                // every enabled placement has its id.
                setLiveAdIds()
                // getBoolean on a key that has no remote value and no in-app default gives false,
                // so a missing flag turns that feature or ad off.
                appMainControl = remoteConfig.getBoolean("appMainControl")
                showLanguageScreen = remoteConfig.getBoolean("showLanguageScreen")
                showOnboardingScreen = remoteConfig.getBoolean("showOnboardingScreen")

                // Each interstitial flag maps one remote key to the variable of the same name; a
                // placement is controlled by its own key only.
                liveCameraInterstitialAdControl =
                    remoteConfig.getBoolean("liveCameraInterstitialAdControl")
                satelliteViewInterstitialAdControl =
                    remoteConfig.getBoolean("satelliteViewInterstitialAdControl")
                routeFinderInterstitialAdControl =
                    remoteConfig.getBoolean("routeFinderInterstitialAdControl")
                trafficMapInterstitialAdControl =
                    remoteConfig.getBoolean("trafficMapInterstitialAdControl")
                myLocationInterstitialAdControl =
                    remoteConfig.getBoolean("myLocationInterstitialAdControl")
                nearbyPlacesInterstitialAdControl =
                    remoteConfig.getBoolean("nearbyPlacesInterstitialAdControl")
                famousPlacesInterstitialAdControl =
                    remoteConfig.getBoolean("famousPlacesInterstitialAdControl")
                areaMeasureInterstitialAdControl =
                    remoteConfig.getBoolean("areaMeasureInterstitialAdControl")
                compassInterstitialAdControl =
                    remoteConfig.getBoolean("compassInterstitialAdControl")
                iSDCodeInterstitialAdControl =
                    remoteConfig.getBoolean("iSDCodeInterstitialAdControl")
                speedometerInterstitialAdControl =
                    remoteConfig.getBoolean("speedometerInterstitialAdControl")
                worldClockInterstitialAdControl =
                    remoteConfig.getBoolean("worldClockInterstitialAdControl")
                qrCodeScannerInterstitialAdControl =
                    remoteConfig.getBoolean("qrCodeScannerInterstitialAdControl")
                voiceNavigationInterstitialAdControl =
                    remoteConfig.getBoolean("voiceNavigationInterstitialAdControl")
                nearbyPlacesHomeInterstitialAdControl =
                    remoteConfig.getBoolean("nearbyPlacesHomeInterstitialAdControl")
                foursquareListInterstitialAdControl =
                    remoteConfig.getBoolean("foursquareListInterstitialAdControl")
                streetViewHomeInterstitialAdControl =
                    remoteConfig.getBoolean("streetViewHomeInterstitialAdControl")
                streetViewListInterstitialAdControl =
                    remoteConfig.getBoolean("streetViewListInterstitialAdControl")
                // The remote key here is streetViewMainInterstitialAdControl, which is not the
                // variable's name, so searching the console by the variable name will not find it.
                streetViewInterstitialAdControl =
                    remoteConfig.getBoolean("streetViewMainInterstitialAdControl")
                addressFinderInterstitialAdControl =
                    remoteConfig.getBoolean("addressFinderInterstitialAdControl")
                weatherInterstitialAdControl =
                    remoteConfig.getBoolean("weatherInterstitialAdControl")
                currencyConverterInterstitialAdControl =
                    remoteConfig.getBoolean("currencyConverterInterstitialAdControl")
                // Native ad placement flags, one per screen, read the same way as the interstitial
                // ones.
                homeScreenNativeAdControl =
                    remoteConfig.getBoolean("homeScreenNativeAdControl")
                nearbyPlacesScreenNativeAdControl =
                    remoteConfig.getBoolean("nearbyPlacesScreenNativeAdControl")
                famousPlacesScreenNativeAdControl =
                    remoteConfig.getBoolean("famousPlacesScreenNativeAdControl")
                myLocationHomeScreenNativeAdControl =
                    remoteConfig.getBoolean("myLocationHomeScreenNativeAdControl")
                liveCameraNativeAdControl =
                    remoteConfig.getBoolean("liveCameraNativeAdControl")
                streetViewListScreenNativeAdControl =
                    remoteConfig.getBoolean("streetViewListScreenNativeAdControl")
                streetViewHomeScreenNativeAdControl =
                    remoteConfig.getBoolean("streetViewHomeScreenNativeAdControl")
                // Banner ad placement flags, one per screen.
                satelliteViewBannerAdControl =
                    remoteConfig.getBoolean("satelliteViewBannerAdControl")
                routeFinderBannerAdControl =
                    remoteConfig.getBoolean("routeFinderBannerAdControl")
                trafficMapBannerAdControl =
                    remoteConfig.getBoolean("trafficMapBannerAdControl")
                myLocationMapBannerAdControl =
                    remoteConfig.getBoolean("myLocationMapBannerAdControl")
                nearbyPlacesMapBannerAdControl =
                    remoteConfig.getBoolean("nearbyPlacesMapBannerAdControl")
                famousPlacesMapBannerAdControl =
                    remoteConfig.getBoolean("famousPlacesMapBannerAdControl")
                areaMeasureBannerAdControl =
                    remoteConfig.getBoolean("areaMeasureBannerAdControl")
                isdCodeBannerAdControl =
                    remoteConfig.getBoolean("isdCodeBannerAdControl")
                isdDetailBannerAdControl =
                    remoteConfig.getBoolean("isdDetailBannerAdControl")
                worldClockBannerAdControl =
                    remoteConfig.getBoolean("worldClockBannerAdControl")
                qrCodeScannerBannerAdControl =
                    remoteConfig.getBoolean("qrCodeScannerBannerAdControl")
                voiceNavigationBannerAdControl =
                    remoteConfig.getBoolean("voiceNavigationBannerAdControl")
                addressFinderBannerAdControl =
                    remoteConfig.getBoolean("addressFinderBannerAdControl")
                currencyConverterBannerAdControl =
                    remoteConfig.getBoolean("currencyConverterBannerAdControl")
                streetViewMapBannerAdControl =
                    remoteConfig.getBoolean("streetViewMapBannerAdControl")

                // The video category keys are read as strings. An absent key gives whatever
                // getString returns for that case, and nothing here checks it.
                spaceVideosKey = remoteConfig.getString("space_videos_key")
                famousLandmarksVideosKey = remoteConfig.getString("famous_landmarks_videos_key")
                natureWildlifeVideosKey = remoteConfig.getString("nature_wildlife_videos_key")
                cityscapesVideosKey = remoteConfig.getString("cityscapes_videos_key")
                beachesCoastalAreasVideosKey =
                    remoteConfig.getString("beaches_coastal_areas_videos_key")
                mountainsScenicViewsVideosKey =
                    remoteConfig.getString("mountains_scenic_views_videos_key")
                culturalHistoricalSitesVideosKey =
                    remoteConfig.getString("cultural_historical_sites_videos_key")
                // The remote key has a _key suffix that the variable name lacks.
                four_k_cameras =
                    remoteConfig.getString("four_k_cameras_key")

                // Sent only after every assignment above, so the callback can read any of these
                // variables at once.
                callback(RemoteConfigFetchResult.Success)
            } else {
                // If the task failed without an exception, a RuntimeException is made so that
                // Failure always carries a non-null cause. On failure no variable is changed, and
                // each keeps the value it had before.
                callback(
                    RemoteConfigFetchResult.Failure(
                        task.exception ?: RuntimeException("Fetch failed")
                    )
                )
            }
        }
    }

    /**
     * Fills every ad unit variable from string resources instead of Remote Config. All
     * interstitial slots get one shared test id, and all native slots get another.
     */
    private fun setTestAdIds() {
        admobSplashInterstitialAdId = context.getString(R.string.admob_interstitial_ad_test_id)
        admobAllInterstitialAdId = context.getString(R.string.admob_interstitial_ad_test_id)
        appLanguageInterstitialAdId = context.getString(R.string.admob_interstitial_ad_test_id)
        permissionInterstitialAdId = context.getString(R.string.admob_interstitial_ad_test_id)

        // The single banner variable takes the collapsible_id resource, not a test-id resource
        // like the other slots.
        admobAllBannerAdId = context.getString(R.string.collapsible_id)

        admobAllNativeAdId = context.getString(R.string.admob_native_ad_test_id)
        admobSplashNativeAdId = context.getString(R.string.admob_native_ad_test_id)
        admobAppLanguageNativeAdId = context.getString(R.string.admob_native_ad_test_id)
        admobAppExitScreenNativeAdId = context.getString(R.string.admob_native_ad_test_id)
        admobAppOnboardingNativeAdId = context.getString(R.string.admob_native_ad_test_id)
        admobAppOnboardingFullNativeAdId = context.getString(R.string.admob_native_ad_test_id)

        // The app open slot takes its own test-id resource.
        admobAppOpenAdId = context.getString(R.string.app_open_ad_test_id)
    }

    /**
     * Copies twelve ad unit ids from Remote Config, using remote keys spelled the same as the
     * variables. The fetch listener calls it only after a successful fetch and activation.
     */
    private fun setLiveAdIds() {
        admobSplashInterstitialAdId = remoteConfig.getString("admobSplashInterstitialAdId")
        admobAllInterstitialAdId = remoteConfig.getString("admobAllInterstitialAdId")
        appLanguageInterstitialAdId = remoteConfig.getString("appLanguageInterstitialAdId")
        permissionInterstitialAdId = remoteConfig.getString("permissionInterstitialAdId")
        // The banner id is shared by every banner placement, and the banner flags only decide
        // whether each screen shows it.
        admobAllBannerAdId = remoteConfig.getString("admobAllBannerAdId")
        // Likewise, one native id serves all native placements except the splash, language, exit,
        // onboarding and full onboarding slots, which follow with their own ids.
        admobAllNativeAdId = remoteConfig.getString("admobAllNativeAdId")
        admobSplashNativeAdId = remoteConfig.getString("admobSplashNativeAdId")
        admobAppLanguageNativeAdId = remoteConfig.getString("admobAppLanguageNativeAdId")
        admobAppExitScreenNativeAdId = remoteConfig.getString("admobAppExitScreenNativeAdId")
        admobAppOnboardingNativeAdId = remoteConfig.getString("admobAppOnboardingNativeAdId")
        admobAppOnboardingFullNativeAdId = remoteConfig.getString("admobAppOnboardingFullNativeAdId")
        admobAppOpenAdId = remoteConfig.getString("admobAppOpenAdId")
    }
}
