/*
 * Builds the currency list from the CountryInfo.json asset, filters it as the user types and sends
 * the chosen code back to the caller. The choice lives in the static selectedCurrency, which is
 * seeded from the incoming extra. Done returns whatever that field holds at that moment, while the
 * back icon finishes with no result set.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivitySelectCurrencyCountryBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.CurrencyAdapter
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.JsonBase
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.google.gson.Gson

/**
 * Picks the source or target currency (extra isSourceCurrency) and returns it under the same key it came in with.
 */
class SelectCurrencyCountryActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySelectCurrencyCountryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Below Android 15 the bars are painted white with dark icons; on 15 and later the code
        // leaves them as they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        // A missing extra counts as true; with false the code reads and returns targetCurrency
        // instead.
        val key = if (intent.getBooleanExtra("isSourceCurrency", true)) "sourceCurrency" else "targetCurrency"
        // Reset on each create because the static value outlives earlier instances; a missing
        // extra leaves it empty.
        selectedCurrency = intent.getStringExtra(key) ?: ""

        // One row per currency code, in the order of the asset's first country using it.
        val json = assets.open("CountryInfo.json").bufferedReader().use { it.readText() }
        // The asset is read and parsed on the main thread; a missing or malformed asset throws out
        // of onCreate, since nothing here catches it.
        val adapter = CurrencyAdapter(Gson().fromJson(json, JsonBase::class.java).info
            .filter { it.currency.isNotEmpty() }.distinctBy { it.currency })
        binding.currencyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.currencyRecyclerView.adapter = adapter

        // Filters on every edit with the whole current text, so the search button only has to hide
        // the keyboard.
        binding.etSearch.doAfterTextChanged { adapter.filter(it.toString()) }
        binding.btnSearch.setOnClickListener { it.hideKeyboard() }
        binding.ivMenu.setOnClickListener { finish() }
        binding.ivDone.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra(key, selectedCurrency))
            finish()
        }
    }

    companion object {
        var selectedCurrency: String = ""
    }
}
