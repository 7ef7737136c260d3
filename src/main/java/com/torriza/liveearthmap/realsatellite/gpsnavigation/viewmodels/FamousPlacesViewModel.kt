/*
 * Builds the famous-places list from display names and publishes it through LiveData. Each name is
 * paired by index with a picture and a fixed LocationModel built from a pair of doubles. When
 * connectivity and the ad flags allow, a native-ad placeholder is inserted at index 2. Callers
 * observe dataList after calling loadData. The list is rebuilt on every call.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.FamousPlacesModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.LocationModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.famousPlacesScreenNativeAdControl

class FamousPlacesViewModel : ViewModel() {

    private val _dataList = MutableLiveData<List<FamousPlacesModel>>()
    val dataList: LiveData<List<FamousPlacesModel>> get() = _dataList

    fun loadData(context: Context, names: Array<String>) {
        // There are 16 images, matched by index to the names and to locations. Reordering one
        // array without the others pairs a name with the wrong picture or location.
        val icons = arrayOf(
            R.drawable.place_1, R.drawable.place_2, R.drawable.place_3, R.drawable.place_4,
            R.drawable.place_5, R.drawable.place_6, R.drawable.place_7, R.drawable.place_8,
            R.drawable.place_9, R.drawable.place_10, R.drawable.place_11, R.drawable.place_12,
            R.drawable.place_13, R.drawable.place_14, R.drawable.place_15, R.drawable.place_16
        )
        // These 16 entries line up with icons by position. A names array longer than 16 throws
        // ArrayIndexOutOfBoundsException in the map below.
        val locations = arrayOf(
            LocationModel(25.19721311237081, 55.27438501345136),
            LocationModel(41.89040411812645, 12.492244033629396),
            LocationModel(-33.855786521607676, 151.2152108693181),
            LocationModel(51.50866801884239, -0.07609525698867392),
            LocationModel(40.6911158189516, -74.04407327245528),
            LocationModel(27.175965626456975, 78.04188470797673),
            LocationModel(48.860886377915065, 2.3376547288547225),
            LocationModel(35.885532940272924, 76.51638756022983),
            LocationModel(-8.373498950693687, 115.45220721349422),
            LocationModel(20.68438525880996, -88.5677611445188),
            LocationModel(28.768130560177028, 71.33436902881746),
            LocationModel(53.00681792115702, 7.192051891669318),
            LocationModel(51.5033774200559, -0.11954833720595509),
            LocationModel(48.85845125477469, 2.294475933890827),
            LocationModel(36.11493078916106, -115.17283855871658),
            LocationModel(40.43195950566208, 116.5703857916051)
        )

        // Only indices present in names are used. Shorter arrays leave the trailing images and
        // locations unused.
        val dataList = names.indices.map {
            FamousPlacesModel(icons[it], names[it], locations[it])
        }.toMutableList()

        // Placeholder entry where the list shows a native ad
        if (isInternetAvailable(context) && appMainControl && famousPlacesScreenNativeAdControl) {
            // The placeholder carries a zero icon and LocationModel(0.0, 0.0) only to fill the
            // constructor. It needs at least 2 real entries, or add throws
            // IndexOutOfBoundsException.
            dataList.add(2, FamousPlacesModel(0, "NativeAd", LocationModel(0.0, 0.0)))
        }

        // postValue lets loadData run off the main thread. Observers get the list on the main
        // thread.
        _dataList.postValue(dataList)
    }
}
