/*
 * Holds mutable values as top-level Kotlin properties, so all code in the program reads and writes
 * one shared copy without creating any object. Booleans start as false and strings as empty, so
 * any read before an assignment gets those defaults. Nothing here fetches, checks or resets the
 * values, so each keeps whatever was last written for the life of the process.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util

var foursquareListInterstitialAdControl = false
var streetViewHomeInterstitialAdControl = false
var streetViewListInterstitialAdControl = false
var iSDCodeInterstitialAdControl = false

var appMainControl = false

var admobSplashInterstitialAdId = ""
var admobSplashNativeAdId = ""
/**
 * The explicit String type is the same type Kotlin infers for the other empty-string properties,
 * so it changes nothing about how this value behaves.
 */
var admobAppOpenAdId: String = ""
var admobAppLanguageNativeAdId = ""
var homeScreenNativeAdControl = false
var showLanguageScreen = false
var showOnboardingScreen = false

var admobAppOnboardingNativeAdId = ""
var admobAppExitScreenNativeAdId = ""
var admobAppOnboardingFullNativeAdId = ""

/**
 * Each of these flags is one shared value, so setting it from one screen changes what every other
 * reader sees until something writes it again.
 */
var isInterstitialAdShowing = false
var isStreetViewAlternativeInterstitial = false
var isInterstitialAdLoaded = false
var isSecondTimeAppOpen = false
var isAlternativeInterstitialAdShowing = false
var appLanguageInterstitialAdId = ""
var famousPlacesMapBannerAdControl = false
var famousPlacesInterstitialAdControl = false
var famousPlacesScreenNativeAdControl = false
var liveCameraNativeAdControl = false
var nearbyPlacesMapBannerAdControl = false
var nearbyPlacesScreenNativeAdControl = false
var nearbyPlacesInterstitialAdControl = false
var nearbyPlacesHomeInterstitialAdControl = false
var areaMeasureBannerAdControl = false
var areaMeasureInterstitialAdControl = false
var satelliteViewBannerAdControl = false
var satelliteViewInterstitialAdControl = false
var streetViewMapBannerAdControl = false
var streetViewHomeScreenNativeAdControl = false
var streetViewListScreenNativeAdControl = false
var streetViewInterstitialAdControl = false
var compassInterstitialAdControl = false
var speedometerInterstitialAdControl = false
var currencyConverterBannerAdControl = false
var currencyConverterInterstitialAdControl = false
var isdCodeBannerAdControl = false
var isdDetailBannerAdControl = false
var weatherInterstitialAdControl = false
var qrCodeScannerBannerAdControl = false
var qrCodeScannerInterstitialAdControl = false
var routeFinderBannerAdControl = false
var routeFinderInterstitialAdControl = false
var voiceNavigationBannerAdControl = false
var voiceNavigationInterstitialAdControl = false
var addressFinderBannerAdControl = false
var addressFinderInterstitialAdControl = false
var trafficMapBannerAdControl = false
var trafficMapInterstitialAdControl = false
var liveCameraInterstitialAdControl = false
var worldClockBannerAdControl = false
var worldClockInterstitialAdControl = false
var myLocationMapBannerAdControl = false
var myLocationHomeScreenNativeAdControl = false
var myLocationInterstitialAdControl = false
/**
 * These ID strings default to empty, so a caller that passes one on before it is assigned passes
 * an empty string.
 */
var admobAllBannerAdId = ""
var admobAllInterstitialAdId = ""
var admobAllNativeAdId: String = ""
var permissionInterstitialAdId = ""
/**
 * The key strings below, four_k_cameras included, also start empty, and nothing here enforces any
 * format on them.
 */
var culturalHistoricalSitesVideosKey = ""
var famousLandmarksVideosKey = ""
var beachesCoastalAreasVideosKey = ""
var natureWildlifeVideosKey = ""
var mountainsScenicViewsVideosKey = ""
var cityscapesVideosKey = ""
var spaceVideosKey = ""
var four_k_cameras = ""
