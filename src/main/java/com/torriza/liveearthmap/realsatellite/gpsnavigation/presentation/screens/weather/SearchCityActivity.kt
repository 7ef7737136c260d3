/*
 * Lets the user type a city name, geocodes it into at most five addresses and, when one is picked,
 * opens WeatherActivity with its coordinates and closes itself. onCreate turns the search field's
 * text into a StateFlow, which is debounced, filtered and passed through dataFromNetwork on a
 * background dispatcher before the results reach the list adapter. A focus listener sets the
 * shared searchState flag, and the text watcher reads it to choose between the real text and an
 * empty string. Taps on a result come back through setClick, the adapter's callback.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.weather

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivitySearchCityBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.SearchPlacesAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchCityActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the search flow starts, so every list update finds it set.
     */
    lateinit var searchPlacesAdapter: SearchPlacesAdapter
    private var searchState = true
    /**
     * Inflated on first access in setContentView, and every later binding use reuses those same
     * views.
     */
    private val binding by lazy {
        ActivitySearchCityBinding.inflate(layoutInflater)
    }
    /**
     * Created in onCreate; while it is null, dataFromNetwork's safe call emits null and the list
     * is hidden.
     */
    private var geocoder: Geocoder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        setToolbar()
        geocoder = Geocoder(this)

        // Text changes only feed the search while the field has focus
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            searchState = hasFocus
        }
        // setClick is passed as a function reference and runs when the user picks a row.
        searchPlacesAdapter = SearchPlacesAdapter(::setClick)
        binding.rvSearchLocation.apply {
            layoutManager =
                LinearLayoutManager(this@SearchCityActivity, LinearLayoutManager.VERTICAL, false)
            adapter = searchPlacesAdapter
        }

        // If "Par" and then "Paris" are typed within 300 ms, only "Paris" is searched. Empty
        // strings, including those sent while the field is unfocused, are dropped, and a repeat of
        // the last query is skipped. flatMapLatest cancels a running lookup when a newer query
        // arrives. flowOn(Default) moves the upstream work, including the geocoder call, off the
        // main thread, while collect stays on Main, where the views are updated.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.etSearch.getQueryTextChangeStateFlow()
                .debounce(300)
                .filter {
                    it.isNotEmpty()
                }
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    Log.d("TAG", "onViewCreated:query $query ")
                    dataFromNetwork(query)
                }
                .flowOn(Dispatchers.Default)
                .collect { result ->
                    Log.d("TAG", "onViewCreated:result $result ")
                    // Null comes from an exception or a missing geocoder, and an empty list means
                    // no match. Both hide the list without clearing what the adapter already
                    // holds.
                    if (result.isNullOrEmpty()) {
                        binding.rvSearchLocation.visibility = View.GONE
                    } else {
                        binding.rvSearchLocation.visibility = View.VISIBLE
                        searchPlacesAdapter.submitList(result)
                    }
                }
        }
    }

    private fun setClick(detail: Address) {
        binding.rvSearchLocation.hideKeyboard()
        //starting activity with passing to lat,long of the searched place
        val latitude: Double = detail.latitude
        val longitude: Double = detail.longitude
        // Index 12 of main_function_names (Weather) is used as the title, as in setToolbar. getOrNull gives
        // null when the array is shorter.
        val title: String? =
            resources.getStringArray(R.array.main_function_names).getOrNull(12)

        // Unlike the back arrow in setToolbar, this intent also carries isNewSearch and the picked
        // coordinates.
        val intent = Intent(this, WeatherActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("isNewSearch", true)
        intent.putExtra("originLat", latitude)
        intent.putExtra("originLng", longitude)
        startActivity(intent)
        // Closing this screen means pressing back in WeatherActivity does not return to the
        // search.
        finish()

    }

    private fun setToolbar() {
        binding.layoutToolbar.tvToolbarText.text =
            getString(R.string.str_search_city)
        binding.layoutToolbar.ivMenu.setImageResource(R.drawable.ic_back)
        binding.layoutToolbar.ivMenu.setColorFilter(ContextCompat.getColor(this, R.color.white))
        binding.layoutToolbar.tvToolbarText.setTextColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
        // The same index-12 lookup as in setClick, made once when the toolbar is set up.
        val title: String? =
            resources.getStringArray(R.array.main_function_names).getOrNull(12)
        binding.layoutToolbar.ivMenu.setOnClickListener {
            val intent = Intent(this, WeatherActivity::class.java).putExtra(
                "title", title
            )
            startActivity(intent)
            finish()

        }
    }

    /**
     * Emits exactly one value for each query: the list from getFromLocationName, capped at 5
     * results, or null if any exception is thrown. The call blocks, which is why the pipeline runs
     * it under flowOn(Dispatchers.Default).
     */
    fun dataFromNetwork(query: String): Flow<MutableList<Address>?> = flow {
        try {

            val addresses = geocoder?.getFromLocationName(query, 5)
            emit(addresses)
        } catch (e: IOException) {
            emit(null)
            e.printStackTrace()
        } catch (e: Exception) {
            emit(null)
            e.printStackTrace()
        }

    }

    private fun TextInputEditText.getQueryTextChangeStateFlow(): StateFlow<String> {
        // The initial empty value never reaches dataFromNetwork because the isNotEmpty filter
        // drops it.
        val query = MutableStateFlow("")
        addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // While the field lacks focus, each change writes an empty string, which the
                // filter drops, so no lookup runs.
                if (searchState) query.value = s.toString()
                else query.value = ""
            }
        })
        return query
    }


}
