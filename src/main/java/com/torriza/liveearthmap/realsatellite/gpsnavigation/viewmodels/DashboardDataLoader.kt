/*
 * Builds the dashboard tile list from display names, pairing each name by position with one of 12
 * icons and 12 colors. It may insert a native-ad placeholder at index 2. The result is handed
 * straight to the callback instead of LiveData, so the caller gets it before loadData returns.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels

import android.content.Context
import android.graphics.Color
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.datamodel.DashboardDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.homeScreenNativeAdControl

fun loadData(context: Context, names: Array<String>, callback: (List<DashboardDataModel>) -> Unit) {
    // The icons and colors each have 12 entries that line up by index. More than 12 names throws
    // ArrayIndexOutOfBoundsException.
    val icons = arrayOf(R.drawable.app_icon,R.drawable.ic_route_finder, R.drawable.ic_traffic, R.drawable.ic_live_location,
        R.drawable.nearby_places, R.drawable.ic_famous_places, R.drawable.ic_area_measure, R.drawable.ic_compass,
        R.drawable.ic_isd, R.drawable.ic_speedometer, R.drawable.ic_world_clock, R.drawable.ic_qr_code)
    val color = arrayOf("#efefff", "#ffeff0", "#f2f2f2", "#effaff", "#ecf7ff", "#ecfff2", "#fffced", "#fff7ee", "#f5f0ff", "#efffee", "#eef4ff", "#fff8ee")
    val dataList = names.indices.map { index ->
        DashboardDataModel(icons[index], names[index], Color.parseColor(color[index]))
    }.toMutableList()
    // Placeholder entry where the list shows a native ad
    if (isInternetAvailable(context) && appMainControl && homeScreenNativeAdControl) {
        // This needs at least 2 real tiles, or add throws. With names [A, B, C] the result is [A,
        // B, NativeAd, C].
        dataList.add(2, DashboardDataModel(0, "NativeAd", 0))
    }
    // The callback runs synchronously on the calling thread.
    callback(dataList)
}
