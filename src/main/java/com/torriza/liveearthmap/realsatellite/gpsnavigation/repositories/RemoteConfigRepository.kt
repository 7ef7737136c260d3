package com.torriza.liveearthmap.realsatellite.gpsnavigation.repositories

import android.content.Context
import com.torriza.liveearthmap.realsatellite.gpsnavigation.callback.RemoteConfigFetchResult
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.*
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection graph, so the fetch settings below are applied once.
 */
@Singleton
class RemoteConfigRepository @Inject constructor(private val context: Context) {
    /**
     * Uses the default Firebase app's Remote Config instance, which is shared with any other
     * caller in the process.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Within an hour of a completed fetch, fetchAndActivate serves the cached values instead
        // of contacting the server, and still reports success.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // The returned task is not awaited, so a fetch started straight after construction is not
        // ordered after this call.
        remoteConfig.setConfigSettingsAsync(settings)

    }

    /**
     * The callback runs on the task's completion listener, so it fires exactly once per call.
     * Every setter below runs before the callback reports Success.
     */
    fun fetchRemoteConfigValue(callback: (RemoteConfigFetchResult) -> Unit) {
        // The task succeeds even when nothing new was activated, for example when cached values
        // are still fresh. The values read below are then the ones already active.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Use the fetched Remote Config value in the app


                    val admobSplashInterstitialAdId =
                        remoteConfig.getString("admobSplashInterstitialAdId")
                    setAdmobSplashInterstitialAdId(admobSplashInterstitialAdId)
                    val admobAllInterstitialAdId =
                        remoteConfig.getString("admobAllInterstitialAdId")
                    setAdmobAllInterstitialAdId(admobAllInterstitialAdId)
                    val admobAllBannerAdId = remoteConfig.getString("admobAllBannerAdId")
                    setAdmobAllBannerAdId(admobAllBannerAdId)
                    val admobAllNativeAdId = remoteConfig.getString("admobAllNativeAdId")
                    setAdmobAllNativeAdId(admobAllNativeAdId)
                    val admobAppLanguageNativeAdId =
                        remoteConfig.getString("admobAppLanguageNativeAdId")
                    setAdmobAppLanguageNativeAdId(admobAppLanguageNativeAdId)
                    val admobAppOpenAdId = remoteConfig.getString("admobAppOpenAdId")
                    setAdmobAppOpenAdId(admobAppOpenAdId)


                    // Missing boolean keys read as false, so every control without a value ends up
                    // switched off.
                    setAppMainControl(remoteConfig.getBoolean("appMainControl"))
                    setLiveCameraInterstitialAdControl(remoteConfig.getBoolean("liveCameraInterstitialAdControl"))
                    setSatelliteViewInterstitialAdControl(remoteConfig.getBoolean("satelliteViewInterstitialAdControl"))
                    setRouteFinderInterstitialAdControl(remoteConfig.getBoolean("routeFinderInterstitialAdControl"))
                    setTrafficMapInterstitialAdControl(remoteConfig.getBoolean("trafficMapInterstitialAdControl"))
                    setMyLocationInterstitialAdControl(remoteConfig.getBoolean("myLocationInterstitialAdControl"))
                    setNearbyPlacesInterstitialAdControl(remoteConfig.getBoolean("nearbyPlacesInterstitialAdControl"))
                    setFamousPlacesInterstitialAdControl(remoteConfig.getBoolean("famousPlacesInterstitialAdControl"))
                    setAreaMeasureInterstitialAdControl(remoteConfig.getBoolean("areaMeasureInterstitialAdControl"))
                    setCompassInterstitialAdControl(remoteConfig.getBoolean("compassInterstitialAdControl"))
                    setISDCodeInterstitialAdControl(remoteConfig.getBoolean("iSDCodeInterstitialAdControl"))
                    setSpeedometerInterstitialAdControl(remoteConfig.getBoolean("speedometerInterstitialAdControl"))
                    setWorldClockInterstitialAdControl(remoteConfig.getBoolean("worldClockInterstitialAdControl"))
                    setQrCodeScannerInterstitialAdControl(remoteConfig.getBoolean("qrCodeScannerInterstitialAdControl"))
                    setVoiceNavigationInterstitialAdControl(remoteConfig.getBoolean("voiceNavigationInterstitialAdControl"))


                    setNearbyPlacesHomeInterstitialAdControl(remoteConfig.getBoolean("nearbyPlacesHomeInterstitialAdControl"))

                    setFoursquareListInterstitialAdControl(remoteConfig.getBoolean("foursquareListInterstitialAdControl"))

                    setHomeScreenNativeAdControl(remoteConfig.getBoolean("homeScreenNativeAdControl"))
                    setNearbyPlacesScreenNativeAdControl(remoteConfig.getBoolean("nearbyPlacesScreenNativeAdControl"))
                    setFamousPlacesScreenNativeAdControl(remoteConfig.getBoolean("famousPlacesScreenNativeAdControl"))
                    setMyLocationHomeScreenNativeAdControl(remoteConfig.getBoolean("myLocationHomeScreenNativeAdControl"))

                    setLiveCameraNativeAdControl(remoteConfig.getBoolean("liveCameraNativeAdControl"))


                    setSatelliteViewBannerAdControl(remoteConfig.getBoolean("satelliteViewBannerAdControl"))
                    setRouteFinderBannerAdControl(remoteConfig.getBoolean("routeFinderBannerAdControl"))
                    setTrafficMapBannerAdControl(remoteConfig.getBoolean("trafficMapBannerAdControl"))
                    setMyLocationMapBannerAdControl(remoteConfig.getBoolean("myLocationMapBannerAdControl"))
                    setNearbyPlacesMapBannerAdControl(remoteConfig.getBoolean("nearbyPlacesMapBannerAdControl"))
                    setFamousPlacesMapBannerAdControl(remoteConfig.getBoolean("famousPlacesMapBannerAdControl"))
                    setAreaMeasureBannerAdControl(remoteConfig.getBoolean("areaMeasureBannerAdControl"))
                    setIsdCodeBannerAdControl(remoteConfig.getBoolean("isdCodeBannerAdControl"))
                    setIsdDetailBannerAdControl(remoteConfig.getBoolean("isdDetailBannerAdControl"))
                    setWorldClockBannerAdControl(remoteConfig.getBoolean("worldClockBannerAdControl"))
                    setQrCodeScannerBannerAdControl(remoteConfig.getBoolean("qrCodeScannerBannerAdControl"))
                    setVoiceNavigationBannerAdControl(remoteConfig.getBoolean("voiceNavigationBannerAdControl"))

                    // These keys are read and stored only on success. After a failure, the
                    // previously stored values stay in place.
                    val spaceVideosKey = remoteConfig.getString("space_videos_key")
                    setSpaceVideosKey(spaceVideosKey)
                    val famousLandmarksVideosKey =
                        remoteConfig.getString("famous_landmarks_videos_key")
                    setFamousLandmarksVideosKey(famousLandmarksVideosKey)
                    val natureWildlifeVideosKey =
                        remoteConfig.getString("nature_wildlife_videos_key")
                    setNatureWildlifeVideosKey(natureWildlifeVideosKey)
                    val cityscapesVideosKey =
                        remoteConfig.getString("cityscapes_videos_key")
                    setCityscapesVideosKey(cityscapesVideosKey)
                    val beachesCoastalAreasVideosKey =
                        remoteConfig.getString("beaches_coastal_areas_videos_key")
                    setBeachesCoastalAreasVideosKey(beachesCoastalAreasVideosKey)
                    val mountainsScenicViewsVideosKey =
                        remoteConfig.getString("mountains_scenic_views_videos_key")
                    setMountainsScenicViewsVideosKey(mountainsScenicViewsVideosKey)
                    val culturalHistoricalSitesVideosKey =
                        remoteConfig.getString("cultural_historical_sites_videos_key")
                    setCulturalHistoricalSitesVideosKey(culturalHistoricalSitesVideosKey)

                    // Stored in the same way as the video keys above.
                    val four_k_cameras = remoteConfig.getString("four_k_cameras_key")
                    setFour_k_cameras(four_k_cameras)
                    // Reported only after all values have been stored, so code that reacts to
                    // Success sees the updated settings.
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
