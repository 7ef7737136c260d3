/*
 * Maps a localized category heading to a video-list key and fetches the camera items for that key.
 * cameraHeadingList builds the eight headings from string resources in a fixed order. cameraItems
 * rebuilds that list and keys each heading by its position, so the two orders must stay aligned.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.common

import android.content.Context
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LiveCameraItem
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.fetchAndCreateLiveCameraItems
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.beachesCoastalAreasVideosKey
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.cityscapesVideosKey
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.culturalHistoricalSitesVideosKey
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousLandmarksVideosKey
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.four_k_cameras
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.mountainsScenicViewsVideosKey
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.natureWildlifeVideosKey
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.spaceVideosKey

/**
 * Order matters here: cameraItems looks headings up by index 0 through 7, so inserting or
 * reordering entries shifts which key each heading gets.
 */
fun cameraHeadingList(context: Context) = listOf(
    context.getString(R.string.str_space),
    context.getString(R.string.str_famous_landmarks),
    context.getString(R.string.str_nature_wildlife),
    context.getString(R.string.str_cityscapes),
    context.getString(R.string.str_beaches_coastal_areas),
    context.getString(R.string.str_mountains_scenic_views),
    context.getString(R.string.str_cultural_historical_sites),
    context.getString(R.string.str_4k_cameras)
)

suspend fun cameraItems(context: Context, cameraHeading: String): List<LiveCameraItem> {
    // The heading list is rebuilt for each of the eight lookups. If two headings resolve to the
    // same localized text, the later pair overwrites the earlier one in the map.
    val keyMap = mapOf(
        cameraHeadingList(context)[0] to spaceVideosKey,
        cameraHeadingList(context)[1] to famousLandmarksVideosKey,
        cameraHeadingList(context)[2] to natureWildlifeVideosKey,
        cameraHeadingList(context)[3] to cityscapesVideosKey,
        cameraHeadingList(context)[4] to beachesCoastalAreasVideosKey,
        cameraHeadingList(context)[5] to mountainsScenicViewsVideosKey,
        cameraHeadingList(context)[6] to culturalHistoricalSitesVideosKey,
        cameraHeadingList(context)[7] to four_k_cameras
    )

    // A heading that is not in the map, such as text from another locale, returns an empty list
    // without any fetch.
    val key = keyMap[cameraHeading] ?: return emptyList()
    return fetchAndCreateLiveCameraItems(key)
}
