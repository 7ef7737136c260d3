/*
 * Lists currencies in a RecyclerView and lets the user search and pick one. filter rebuilds
 * filteredList from the full currencyList, and every display method reads only filteredList, so
 * positions always refer to the filtered view. The chosen currency code is kept in
 * SelectCurrencyCountryActivity.selectedCurrency, not in the adapter; the click handler writes it
 * and onBindViewHolder reads it to draw the selection border.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.ItemCurrencyBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.currency.SelectCurrencyCountryActivity
import java.util.Locale

class CurrencyAdapter(private val currencyList: List<Info>) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {
    private var filteredList: MutableList<Info> = currencyList.toMutableList()

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        // An empty query restores a copy of the full list. Otherwise a currency matches when its
        // code or name contains the query, with both lowercased in the default locale, so the
        // query "Us" matches the code "USD".
        filteredList = if (query.isEmpty()) {
            currencyList.toMutableList()
        } else {
            val lowerCaseQuery = query.lowercase(Locale.getDefault())
            currencyList.filter {
                it.currency.lowercase(Locale.getDefault()).contains(lowerCaseQuery) ||
                        it.currency_name.lowercase(Locale.getDefault()).contains(lowerCaseQuery)
            }.toMutableList()
        }
        // Every row is refreshed because the filtered list can change in both length and order.
        notifyDataSetChanged()
    }

    class CurrencyViewHolder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = filteredList.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currencyModel = filteredList[position]
        val binding = holder.binding
        // The stripes follow the position in filteredList, so a row's background color can change
        // after filtering.
        val isEven = position % 2 == 0
        val isSelected = currencyModel.currency == SelectCurrencyCountryActivity.selectedCurrency

        // Set background based on position and selection state
        val backgroundResId = when {
            // Selection is judged by equal currency codes, so every row that shares the selected
            // code shows the border.
            isEven && isSelected -> R.drawable.round_corner_alice_blue_border_bg
            isEven -> R.drawable.round_corner_alice_blue_bg
            isSelected -> R.drawable.round_corner_white_border_bg
            else -> R.drawable.round_corner_white_bg
        }
        binding.main.background = ContextCompat.getDrawable(holder.itemView.context, backgroundResId)

        binding.tvCurrencyCode.text = currencyModel.currency
        binding.tvCurrencyName.text = currencyModel.currency_name

        binding.main.setOnClickListener {
            // Writing the shared field and then refreshing every row moves the border: on rebind
            // the old row loses it and the new row gains it.
            SelectCurrencyCountryActivity.selectedCurrency = currencyModel.currency
            notifyDataSetChanged()  // Refresh data list on currency select
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val binding = ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyViewHolder(binding)
    }
}
