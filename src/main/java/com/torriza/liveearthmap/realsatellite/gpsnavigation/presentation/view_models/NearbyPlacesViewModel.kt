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
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesScreenNativeAdControl

class NearbyPlacesViewModel : ViewModel() {

    private val _dataList = MutableLiveData<List<DashboardDataModel>>()
    val dataList: LiveData<List<DashboardDataModel>> get() = _dataList

    fun loadData(context: Context, names: Array<String>) {
        // The 16 icons line up by position with the 16 colors and with names. names beyond 16
        // entries throws.
        val icons = arrayOf(R.drawable.hospital,R.drawable.hotel,R.drawable.bank, R.drawable.atm, R.drawable.school, R.drawable.resturant,R.drawable.police_station, R.drawable.docter, R.drawable.petrol_pump, R.drawable.gym,R.drawable.shopping, R.drawable.post_office, R.drawable.airport, R.drawable.ic_live_location, R.drawable.dentist, R.drawable.cafe)
        val color = arrayOf("#fff2f2", "#edf5ff", "#fff9e7", "#effaff", "#ecf7ff", "#fff9ea", "#efefef", "#eff3ff", "#fff8f0", "#f9ffed", "#fff0f4", "#edfffc", "#ecf6ff", "#effaff", "#e7fff6", "#fffaf2")
        val dataList = names.indices.map { index ->
            DashboardDataModel(icons[index], names[index], Color.parseColor(color[index]))
        }.toMutableList()
        // Placeholder entry where the list shows a native ad
        if (isInternetAvailable(context) && appMainControl && nearbyPlacesScreenNativeAdControl) {
            // Index 2 places the ad after the first two categories. add throws if fewer than two
            // names were given.
            dataList.add(2, DashboardDataModel(0, "NativeAd",0))
        }
        _dataList.postValue(dataList)
    }
}
