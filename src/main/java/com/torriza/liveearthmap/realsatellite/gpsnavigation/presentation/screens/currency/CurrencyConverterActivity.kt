/*
 * Converts an amount typed by the user from one currency to another and shows the result to three
 * decimals. The two currency codes start as PKR and USD and change only through the result of a
 * selector screen. Each change refreshes the flags and names, which come from the bundled
 * CountryInfo.json asset. A tap on the convert button sends a request through CurrencyViewModel,
 * and an observer of its conversionRate LiveData switches between spinner, result and error toast.
 * The last* fields remember the last request so the same inputs are not sent twice in a row.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ActivityCurrencyConverterBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.di.Resource
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.ConversionRate
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.JsonBase
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.view_models.CurrencyViewModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.getCountryCodeByCurrency
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.hideKeyboard
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.isInternetAvailable
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusAndNavigationIconColorVisibility
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.setStatusBarAndNavigationColor
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.toFlagEmoji
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.AdmobBannerAds
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.BannerCallBack
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.CollapsiblePositionType
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.admobAllBannerAdId
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.appMainControl
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.admob_util.currencyConverterBannerAdControl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * Hilt generates the base class Hilt_CurrencyConverterActivity, and that is what lets the
 * viewModels() delegate build an injected CurrencyViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CurrencyConverterActivity : Hilt_CurrencyConverterActivity() {

    private val viewModel: CurrencyViewModel by viewModels()
    /**
     * These are the defaults shown on first launch. They are replaced only by codes returned from
     * the selector screen.
     */
    private var sourceCurrency: String = "PKR"
    private var targetCurrency: String = "USD"

    /**
     * The binding is inflated lazily on its first use, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy {
        ActivityCurrencyConverterBinding.inflate(layoutInflater)
    }

    /**
     * These three fields hold the inputs of the last request sent. When all are null (nothing sent
     * yet, or the last request failed), any valid input passes the duplicate check.
     */
    private var lastSourceCurrency: String? = null
    private var lastTargetCurrency: String? = null
    private var lastAmount: Double? = null
    private val admobBannerAds by lazy { AdmobBannerAds() }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Below API 35 the bar colours and icon tint are set by hand. On newer versions these
        // calls are skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            setStatusBarAndNavigationColor(this, R.color.white, R.color.white)
            setStatusAndNavigationIconColorVisibility(this, true, true)
        }
        // updateCurrencyInfo runs before any tap, so the PKR and USD labels are filled as soon as
        // the screen opens.
        setupToolbar()
        loadAdmobBanner()
        updateCurrencyInfo()
        setupListeners()

        // The observer is tied to this activity's lifecycle, so view updates only happen while the
        // screen is active.
        viewModel.conversionRate.observe(this) { result ->
            when (result) {
                is Resource.Loading -> {

                    // INVISIBLE rather than GONE keeps the result's space in the layout while the
                    // spinner shows.
                    binding.convertedCurrencyTextView.visibility = View.INVISIBLE

                    binding.progressBar.visibility = View.VISIBLE
                }

                is Resource.Success -> {

                    binding.convertedCurrencyTextView.visibility = View.VISIBLE

                    binding.progressBar.visibility = View.GONE
                    // Uses the default locale, so a result of 278.5 shows as "278.500", or
                    // "278,500" where a comma is the decimal separator.
                    binding.convertedCurrencyTextView.text =
                        "%.3f".format(
                            result.data?.conversion_result
                        )
                }

                is Resource.Error -> {
                    // The progress bar is hidden and the last-request record cleared so the same
                    // inputs can be sent again; a toast reports the failure.
                    binding.progressBar.visibility = View.GONE
                    lastSourceCurrency = null
                    lastTargetCurrency = null
                    lastAmount = null
                    Toast
                        .makeText(this, result.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        // Empty text does nothing, and so does text that doesn't parse as a Double, such as
        // "12.3.4". No message is shown in either case.
        binding.convertCurrencyTextView.setOnClickListener {
            val amount = binding.amountEditText.text.toString()
            if (amount.isNotEmpty()) {
                val amountValue = amount.toDoubleOrNull() ?: return@setOnClickListener

                // Skip the request when nothing changed since the last conversion
                if (sourceCurrency == lastSourceCurrency && targetCurrency == lastTargetCurrency && amountValue == lastAmount) {
                    return@setOnClickListener
                }

                // The keyboard is hidden only when a request is actually sent, not when it is
                // skipped as a duplicate.
                binding.convertCurrencyTextView.hideKeyboard()
                viewModel.fetchConversionRate(
                    sourceCurrency,
                    targetCurrency,
                    amountValue,

                    )

                // Stored after the call is issued and cleared again if it fails, so tapping again
                // with the same inputs after an error sends a retry.
                lastSourceCurrency = sourceCurrency
                lastTargetCurrency = targetCurrency
                lastAmount = amountValue
            }
        }
    }

    /**
     * The launcher is registered in a field initializer so it exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data

            if (data != null) {
                // A missing extra keeps the current code, so the selector may return just the side
                // it changed.
                sourceCurrency =
                    data.getStringExtra("sourceCurrency") ?: sourceCurrency
                targetCurrency =
                    data.getStringExtra("targetCurrency") ?: targetCurrency
                // This only refreshes the labels and does not convert. The next tap still sends a
                // request because the changed code no longer matches the last one.
                updateCurrencyInfo()
            }
        }
    }

    private fun setupListeners() {
        binding.selectSourceCurrencyFlagImageView.setOnClickListener {
            launchCurrencySelector(isSource = true)
        }

        binding.selectTargetCurrencyLinearLayout.setOnClickListener {
            launchCurrencySelector(isSource = false)
        }
    }

    private fun setupToolbar() {
        // The title comes from the launching intent. If it is missing, the toolbar text is set to
        // null.
        binding.tvToolbarText.text = intent.extras?.getString("title")
        binding.ivMenu.setImageResource(R.drawable.ic_back)
        binding.ivMenu.setOnClickListener {
            finish()
        }
    }

    private fun updateCurrencyInfo() {
        // Each call reads and parses the whole asset, so this method parses it twice.
        val sourceCurrencyCode = getCountryInfo(sourceCurrency)
        val targetCurrencyCode = getCountryInfo(targetCurrency)

        // If a code has no entry in the asset, that side keeps its previous labels.
        if (sourceCurrencyCode != null) {
            // The currency code is mapped to a country code and then to a flag emoji. The view
            // gets it as text even though its name says ImageView.
            binding.sourceCurrencyFlagImageView.text =
                getCountryCodeByCurrency(sourceCurrencyCode.currency).toFlagEmoji()
            binding.sourceCurrencyCodeTextView.text = sourceCurrencyCode.currency
            binding.sourceCurrencyNameTextView.text = sourceCurrencyCode.currency_name
        }

        if (targetCurrencyCode != null) {
            binding.targetCurrencyFlagImageView.text =
                getCountryCodeByCurrency(targetCurrencyCode.currency).toFlagEmoji()
            binding.targetCurrencyCodeTextView.text = targetCurrencyCode.currency
            binding.targetCurrencyNameTextView.text = targetCurrencyCode.currency_name

        }
    }

    /**
     * Returns null if the asset can't be opened or if no entry matches the code.
     */
    private fun getCountryInfo(currency: String): Info? {
        val jsonStr: String
        try {
            jsonStr = assets.open("CountryInfo.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        val jsonBase: JsonBase =
            Gson().fromJson(jsonStr, object : TypeToken<JsonBase?>() {}.type)
        // Returns the first entry whose currency field equals the code exactly; the match is
        // case-sensitive.
        return jsonBase.info.find { it.currency == currency }
    }

    /**
     * isSource tells the selector which side is being picked. Both current codes are sent so it
     * can show or avoid them.
     */
    private fun launchCurrencySelector(isSource: Boolean) {
        val intent = Intent(this, SelectCurrencyCountryActivity::class.java).apply {
            putExtra("isSourceCurrency", isSource)
            putExtra("sourceCurrency", sourceCurrency)
            putExtra("targetCurrency", targetCurrency)
        }
        activityResultLauncher.launch(intent)
    }

    private fun loadAdmobBanner() {

        // A banner is requested only when a network is available and both control flags are true.
        if (isInternetAvailable(this)) {

            if (appMainControl && currencyConverterBannerAdControl) {

                admobBannerAds.loadBannerAds(
                    this,
                    binding.adsBannerPlaceHolder,
                    admobAllBannerAdId,
                    1,
                    false,
                    isInternetAvailable(this),
                    CollapsiblePositionType.BOTTOM,
                    object : BannerCallBack {
                        // Every callback is empty, so this screen takes no action when the banner
                        // loads or fails.
                        override fun onAdLoaded() {}
                        override fun onAdImpression() {}
                        override fun onAdFailedToLoad(adError: String) {}
                        override fun onAdClicked() {}
                        override fun onAdSwipeGestureClicked() {}
                        override fun onAdOpened() {}
                        override fun onAdClosed() {}
                        override fun onPreloaded() {}
                    },

                    )
            }
        }
    }
}
