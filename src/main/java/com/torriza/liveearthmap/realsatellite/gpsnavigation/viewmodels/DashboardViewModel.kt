/*
 * ViewModel that builds the dashboard tile list from display names and publishes it through
 * LiveData. Each name gets the icon and color at the same index. A fixed "ExploreCameras" entry is
 * always placed first, and a native-ad placeholder may follow after the second real tile.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.datamodel.DashboardDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.homeScreenNativeAdControl

class DashboardViewModel : ViewModel() {

    private val _dataList = MutableLiveData<List<DashboardDataModel>>()
    val dataList: LiveData<List<DashboardDataModel>> get() = _dataList

    fun loadData(context: Context, names: Array<String>) {
        // This set has 12 icons, with voice navigation included and no QR code. Names beyond 12
        // throw.
        val icons = arrayOf(
            R.drawable.app_icon, R.drawable.ic_route_finder, R.drawable.ic_voice_navigation,
            R.drawable.ic_traffic, R.drawable.ic_live_location, R.drawable.nearby_places,
            R.drawable.ic_famous_places, R.drawable.ic_area_measure, R.drawable.ic_compass,
            R.drawable.ic_isd, R.drawable.ic_speedometer, R.drawable.ic_world_clock
        )
        val colors = arrayOf(
            "#efefff", "#ffeff0", "#fff8ee", "#f2f2f2", "#effaff", "#ecf7ff",
            "#ecfff2", "#fffced", "#fff7ee", "#f5f0ff", "#efffee", "#eef4ff"
        )
        val dataList = names.indices.map {
            DashboardDataModel(icons[it], names[it], Color.parseColor(colors[it]))
        }.toMutableList()

        // This is added unconditionally, so every real tile moves down one index before the ad
        // check runs.
        dataList.add(0, DashboardDataModel(0, "ExploreCameras", 0))

        // Placeholder entry where the list shows a native ad
        if (isInternetAvailable(context) && appMainControl && homeScreenNativeAdControl) {
            // Index 3 counts the ExploreCameras entry. For names [A, B, C] the list becomes
            // [ExploreCameras, A, B, NativeAd, C]. At least 2 names are required, or add throws.
            dataList.add(3, DashboardDataModel(0, "NativeAd", 0))
        }

        // Posted values reach observers on the main thread. A rapid second call may replace the
        // first before delivery.
        _dataList.postValue(dataList)
    }
}
