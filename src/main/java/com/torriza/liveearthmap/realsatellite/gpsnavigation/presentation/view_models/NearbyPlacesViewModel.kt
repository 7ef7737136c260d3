/*
 * Builds the list of nearby-place categories from a caller-supplied array of display names and
 * publishes it through LiveData. Each name is paired by position with an icon, a background color
 * and a category key. When connectivity and the ad flags allow, a placeholder for a native ad is
 * inserted at index 2. Every call to loadData rebuilds the list from scratch and posts it, so the
 * new list replaces whatever observers saw before.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.MainDataModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.nearbyPlacesScreenNativeAdControl

class NearbyPlacesViewModel : ViewModel() {

    /**
     * Only this class writes the list. Observers read it through dataList, which hides the mutable
     * type.
     */
    private val _dataList = MutableLiveData<List<MainDataModel>>()
    val dataList: LiveData<List<MainDataModel>> get() = _dataList

    fun loadData(context: Context, names: Array<String>) {
        // The 16 icons line up by position with the 16 colors, the 16 Geoapify categories and
        // with names. names beyond 16 entries throws.
        val icons = arrayOf(R.drawable.hospital,R.drawable.hotel,R.drawable.bank, R.drawable.atm, R.drawable.school, R.drawable.resturant,R.drawable.police_station, R.drawable.docter, R.drawable.petrol_pump, R.drawable.gym,R.drawable.shopping, R.drawable.post_office, R.drawable.airport, R.drawable.ic_live_location, R.drawable.dentist, R.drawable.cafe)
        // Color.parseColor turns each string into an ARGB int. A malformed entry would throw
        // IllegalArgumentException when that index is mapped.
        val color = arrayOf("#fff2f2", "#edf5ff", "#fff9e7", "#effaff", "#ecf7ff", "#fff9ea", "#efefef", "#eff3ff", "#fff8f0", "#f9ffed", "#fff0f4", "#edfffc", "#ecf6ff", "#effaff", "#e7fff6", "#fffaf2")
        val categories = arrayOf("healthcare.hospital", "accommodation.hotel", "service.financial.bank", "service.financial.atm", "education.school", "catering.restaurant", "service.police", "healthcare.clinic_or_praxis", "service.vehicle.fuel", "sport.fitness", "commercial.shopping_mall", "service.post.office", "airport", "tourism.sights", "healthcare.dentist", "catering.cafe")
        // The number of names decides how many entries are built. For example, 10 names use only
        // indices 0 to 9 of each array, and the rest are ignored.
        val dataList = names.indices.map { index ->
            MainDataModel(icons[index], names[index], Color.parseColor(color[index]), categories[index])
        }.toMutableList()
        // Placeholder entry where the list shows a native ad
        if (isInternetAvailable(context) && appMainControl && nearbyPlacesScreenNativeAdControl) {
            // add(2, …) needs at least 2 real entries, or it throws IndexOutOfBoundsException.
            // With 16 names the list grows to 17, and the third real name moves to index 3.
            dataList.add(2, MainDataModel(0, "NativeAd", 0, ""))
        }
        // postValue can be called from any thread. Observers receive the list later on the main
        // thread, and only the latest of several quick posts may be delivered.
        _dataList.postValue(dataList)
    }
}
