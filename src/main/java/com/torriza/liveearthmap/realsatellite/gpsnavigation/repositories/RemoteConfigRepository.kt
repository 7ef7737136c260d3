/*
 * Copies Firebase Remote Config values into the app's top-level admob_util properties. The
 * singleton sets a minimum fetch interval once, when it is constructed. Each call to
 * fetchRemoteConfigValue then fetches and activates the config. On success it copies ad unit IDs
 * and video and camera keys into string globals, copies per-screen ad switches into boolean
 * globals, and reports Success through the callback. Other code reads those globals, so it should
 * wait for the callback before relying on fresh values.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories

import android.content.Context
import com.torriza.liveearthmap.realsatellite.gpsnavigation.callback.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.*
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the settings in init are applied once for the component that holds
 * this instance, not on every injection.
 */
@Singleton
class RemoteConfigRepository @Inject constructor(private val context: Context) {
    /**
     * This is Firebase's default instance, shared across the process, so values activated here are
     * the same ones any other getInstance caller sees.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // With a 3600-second minimum interval, a fetch made less than an hour after the last
        // successful one is served from cached values instead of the server.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)

    }

    /**
     * The result arrives only through callback, which is invoked once when the fetch task
     * completes; the method itself returns at once. On success every global below is overwritten
     * before Success is sent. On failure none of them are touched, so they keep whatever values
     * they held before.
     */
    fun fetchRemoteConfigValue(callback: (RemoteConfigFetchResult) -> Unit) {
        // fetchAndActivate makes the fetched values active before the listener runs, so the get
        // calls below read the new config. The listener runs on the main thread because no
        // executor is passed.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Use the fetched Remote Config value in the app


                    val admobSplashInterstitialAdId =
                        remoteConfig.getString("admobSplashInterstitialAdId")
                    // The full package path is needed because the local val of the same name
                    // shadows the top-level property, and the plain name would refer to the local.
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobSplashInterstitialAdId = admobSplashInterstitialAdId
                    val admobAllInterstitialAdId =
                        remoteConfig.getString("admobAllInterstitialAdId")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllInterstitialAdId = admobAllInterstitialAdId
                    val admobAllBannerAdId = remoteConfig.getString("admobAllBannerAdId")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId = admobAllBannerAdId
                    val admobAllNativeAdId = remoteConfig.getString("admobAllNativeAdId")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllNativeAdId = admobAllNativeAdId
                    val admobAppLanguageNativeAdId =
                        remoteConfig.getString("admobAppLanguageNativeAdId")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppLanguageNativeAdId = admobAppLanguageNativeAdId
                    val admobAppOpenAdId = remoteConfig.getString("admobAppOpenAdId")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAppOpenAdId = admobAppOpenAdId


                    // These switches are assigned by their plain names because no local val
                    // shadows them. getBoolean returns false for a key that has neither a fetched
                    // nor a default value.
                    appMainControl = remoteConfig.getBoolean("appMainControl")
                    liveCameraInterstitialAdControl = remoteConfig.getBoolean("liveCameraInterstitialAdControl")
                    satelliteViewInterstitialAdControl = remoteConfig.getBoolean("satelliteViewInterstitialAdControl")
                    routeFinderInterstitialAdControl = remoteConfig.getBoolean("routeFinderInterstitialAdControl")
                    trafficMapInterstitialAdControl = remoteConfig.getBoolean("trafficMapInterstitialAdControl")
                    myLocationInterstitialAdControl = remoteConfig.getBoolean("myLocationInterstitialAdControl")
                    nearbyPlacesInterstitialAdControl = remoteConfig.getBoolean("nearbyPlacesInterstitialAdControl")
                    famousPlacesInterstitialAdControl = remoteConfig.getBoolean("famousPlacesInterstitialAdControl")
                    areaMeasureInterstitialAdControl = remoteConfig.getBoolean("areaMeasureInterstitialAdControl")
                    compassInterstitialAdControl = remoteConfig.getBoolean("compassInterstitialAdControl")
                    iSDCodeInterstitialAdControl = remoteConfig.getBoolean("iSDCodeInterstitialAdControl")
                    speedometerInterstitialAdControl = remoteConfig.getBoolean("speedometerInterstitialAdControl")
                    worldClockInterstitialAdControl = remoteConfig.getBoolean("worldClockInterstitialAdControl")
                    qrCodeScannerInterstitialAdControl = remoteConfig.getBoolean("qrCodeScannerInterstitialAdControl")
                    voiceNavigationInterstitialAdControl = remoteConfig.getBoolean("voiceNavigationInterstitialAdControl")


                    // This flag is read from its own key, separate from
                    // nearbyPlacesInterstitialAdControl above, so the two flags can hold different
                    // values.
                    nearbyPlacesHomeInterstitialAdControl = remoteConfig.getBoolean("nearbyPlacesHomeInterstitialAdControl")

                    foursquareListInterstitialAdControl = remoteConfig.getBoolean("foursquareListInterstitialAdControl")

                    // Each config key feeds exactly one global. Adding a placement therefore means
                    // adding both a config key and an assignment here.
                    homeScreenNativeAdControl = remoteConfig.getBoolean("homeScreenNativeAdControl")
                    nearbyPlacesScreenNativeAdControl = remoteConfig.getBoolean("nearbyPlacesScreenNativeAdControl")
                    famousPlacesScreenNativeAdControl = remoteConfig.getBoolean("famousPlacesScreenNativeAdControl")
                    myLocationHomeScreenNativeAdControl = remoteConfig.getBoolean("myLocationHomeScreenNativeAdControl")

                    liveCameraNativeAdControl = remoteConfig.getBoolean("liveCameraNativeAdControl")


                    // isdCodeBannerAdControl and isdDetailBannerAdControl share a prefix but come
                    // from separate keys, so each banner is switched on its own.
                    satelliteViewBannerAdControl = remoteConfig.getBoolean("satelliteViewBannerAdControl")
                    routeFinderBannerAdControl = remoteConfig.getBoolean("routeFinderBannerAdControl")
                    trafficMapBannerAdControl = remoteConfig.getBoolean("trafficMapBannerAdControl")
                    myLocationMapBannerAdControl = remoteConfig.getBoolean("myLocationMapBannerAdControl")
                    nearbyPlacesMapBannerAdControl = remoteConfig.getBoolean("nearbyPlacesMapBannerAdControl")
                    famousPlacesMapBannerAdControl = remoteConfig.getBoolean("famousPlacesMapBannerAdControl")
                    areaMeasureBannerAdControl = remoteConfig.getBoolean("areaMeasureBannerAdControl")
                    isdCodeBannerAdControl = remoteConfig.getBoolean("isdCodeBannerAdControl")
                    isdDetailBannerAdControl = remoteConfig.getBoolean("isdDetailBannerAdControl")
                    worldClockBannerAdControl = remoteConfig.getBoolean("worldClockBannerAdControl")
                    qrCodeScannerBannerAdControl = remoteConfig.getBoolean("qrCodeScannerBannerAdControl")
                    voiceNavigationBannerAdControl = remoteConfig.getBoolean("voiceNavigationBannerAdControl")

                    // The video keys use snake_case config names, unlike the camelCase ad keys
                    // above. Each config name and its global name must therefore be matched by
                    // hand.
                    val spaceVideosKey = remoteConfig.getString("space_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.spaceVideosKey = spaceVideosKey
                    val famousLandmarksVideosKey =
                        remoteConfig.getString("famous_landmarks_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousLandmarksVideosKey = famousLandmarksVideosKey
                    val natureWildlifeVideosKey =
                        remoteConfig.getString("nature_wildlife_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.natureWildlifeVideosKey = natureWildlifeVideosKey
                    val cityscapesVideosKey =
                        remoteConfig.getString("cityscapes_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.cityscapesVideosKey = cityscapesVideosKey
                    val beachesCoastalAreasVideosKey =
                        remoteConfig.getString("beaches_coastal_areas_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.beachesCoastalAreasVideosKey = beachesCoastalAreasVideosKey
                    val mountainsScenicViewsVideosKey =
                        remoteConfig.getString("mountains_scenic_views_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.mountainsScenicViewsVideosKey = mountainsScenicViewsVideosKey
                    val culturalHistoricalSitesVideosKey =
                        remoteConfig.getString("cultural_historical_sites_videos_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.culturalHistoricalSitesVideosKey = culturalHistoricalSitesVideosKey

                    // Stored in the global four_k_cameras but read from the config key
                    // four_k_cameras_key, so the two names differ by the suffix.
                    val four_k_cameras = remoteConfig.getString("four_k_cameras_key")
                    com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.four_k_cameras = four_k_cameras
                    // Sent only after every assignment above, so the callback's handler can read
                    // all the globals in their updated state.
                    callback(RemoteConfigFetchResult.Success)
                } else {
                    // Handle fetch failure
                    callback(
                        RemoteConfigFetchResult.Failure(
                            task.exception ?: RuntimeException("Fetch failed")
                        )
                    )
                }
            }
    }


}
