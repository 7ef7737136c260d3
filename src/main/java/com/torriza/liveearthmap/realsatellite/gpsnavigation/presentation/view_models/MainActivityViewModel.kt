/*
 * Builds the home screen list by pairing each supplied name with an icon and a background colour
 * at the same index, then publishes it through LiveData. Each entry's last field is an empty
 * string. When the internet is available and both ad flags are on, a placeholder titled "NativeAd"
 * with icon 0 and colour 0 is inserted at position 3.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.homeScreenNativeAdControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor() : ViewModel() {

    private val _dataList = MutableLiveData<List<MainDataModel>>()
    val dataList: LiveData<List<MainDataModel>> = _dataList

    fun loadData(context: Context, names: Array<String>) {
        // iconsArray and linearColor both hold 17 entries and are indexed by names. More than 17
        // names throws ArrayIndexOutOfBoundsException.
        val iconsArray = arrayOf(
            R.drawable.ic_live_location,
            R.drawable.app_icon,
            R.drawable.ic_address_finder,
            R.drawable.ic_famous_places,
            R.drawable.ic_route_finder,
            R.drawable.ic_street_view,
            R.drawable.ic_live_earth_camera,
            R.drawable.ic_traffic,
            R.drawable.ic_voice_navigation,
            R.drawable.ic_country_map,
            R.drawable.ic_area_measure,
            R.drawable.nearby_places,
            R.drawable.ic_weather,
            R.drawable.ic_world_clock,
            R.drawable.ic_compass,
            R.drawable.ic_currency_converter,
            R.drawable.ic_speedometer
        )

        // Each string is parsed with Color.parseColor. Six hex digits give an opaque colour, so
        // "#effaff" becomes 0xFFEFFAFF.
        val linearColor = arrayOf(
            "#effaff",
            "#efefff",
            "#F4EBED",
            "#ecfff2",
            "#ffeff0",
            "#DCE3F4",
            "#E0E0E0",
            "#f2f2f2",
            "#fff8ee",
            "#f5f0ff",
            "#fffced",
            "#ecf7ff",
            "#EEF1F4",
            "#eef4ff",
            "#fff7ee",
            "#FFF0D0",
            "#efffee"
        )

        val dataList = names.mapIndexed { index, title ->
            MainDataModel(
                iconsArray[index],
                title,
                Color.parseColor(linearColor[index]),
                ""
            )
        }.toMutableList()

        if (isInternetAvailable(context) && appMainControl)
            if (homeScreenNativeAdControl) {
                // Inserting at index 3 needs at least three names, otherwise it throws
                // IndexOutOfBoundsException. Entries from index 3 onward shift down by one.
                dataList.add(3, MainDataModel(0, "NativeAd", 0, ""))
            }

        _dataList.postValue(dataList)
    }
}
