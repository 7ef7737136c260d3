// Stand-in for the Google Mobile Ads SDK AdMob adapter (not served): the key of AdMob's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
