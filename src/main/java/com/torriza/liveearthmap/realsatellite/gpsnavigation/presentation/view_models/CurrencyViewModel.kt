/*
 * Loads currency lists and conversion rates from the injected CurrencyRepository, publishing each
 * request's progress as a Resource through its own LiveData. Each fetch launches a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared. It posts Loading first, then
 * posts Success with the response body, or Error with the HTTP message or the exception message.
 * The two fetches use separate LiveData, so one never overwrites the other's state.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torriza.liveearthmap.realsatellite.gpsnavigation.di.Resource
import com.torriza.liveearthmap.realsatellite.gpsnavigation.domain.repository.CurrencyRepository
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.ConversionRate
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.CurrencyRate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CurrencyViewModel @Inject constructor(
    private val repository: CurrencyRepository
) : ViewModel() {

    private val _currencies = MutableLiveData<Resource<CurrencyRate>>()
    val currencies: LiveData<Resource<CurrencyRate>> get() = _currencies

    private val _conversionRate = MutableLiveData<Resource<ConversionRate>>()
    val conversionRate: LiveData<Resource<ConversionRate>> get() = _conversionRate

    fun fetchAllCurrencies() {
        viewModelScope.launch {
            // postValue delivers only the latest value if several are posted before the main
            // thread runs, so a fast response can replace Loading before observers see it.
            _currencies.postValue(Resource.Loading())
            try {
                val response = repository.getAllCurrencies()
                if (response.isSuccessful) {
                    // A successful response with a null body throws here; the catch below turns
                    // that into an Error instead of crashing.
                    _currencies.postValue(Resource.Success(response.body()!!))
                } else {
                    _currencies.postValue(Resource.Error(response.message()))
                }
            } catch (e: Exception) {
                // Exceptions without a message still produce an Error, using the fixed text
                // "Unknown Error".
                _currencies.postValue(Resource.Error(e.message ?: "Unknown Error"))
            }
        }
    }

    fun fetchConversionRate(from: String, to: String, amount: Double) {
        viewModelScope.launch {
            _conversionRate.postValue(Resource.Loading())
            try {
                // from, to and amount are passed through unchecked, so an empty code or a zero
                // amount reaches the repository as is.
                val response = repository.getConversionRate(from,to,amount)
                if (response.isSuccessful) {
                    _conversionRate.postValue(Resource.Success(response.body()!!))
                } else {
                    _conversionRate.postValue(Resource.Error(response.message()))
                }
            } catch (e: Exception) {
                Log.d("TAG", "fetchConversionRate:logd ${e.message}")
                _conversionRate.postValue(Resource.Error(e.message ?: "Unknown Error"))
            }
        }
    }
}
