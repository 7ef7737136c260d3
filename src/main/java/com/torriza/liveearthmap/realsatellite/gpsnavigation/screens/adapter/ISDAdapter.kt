/*
 * Lists countries with a flag and a name for choosing an ISD code, and a tap sends the chosen Info
 * to selectedIsdCode. The adapter starts with an empty list, so it shows no rows until setData is
 * called. Each setData call swaps the whole list and redraws every row.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomIsdBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.toFlagEmoji

class ISDAdapter(val selectedIsdCode: (Info) -> Unit) : RecyclerView.Adapter<ISDAdapter.ViewHolder>() {

    private var dataList: List<Info> = emptyList()

    /**
     * The caller's list is kept by reference, and notifyDataSetChanged rebinds all rows because no
     * diff is computed.
     */
    fun setData(newData: List<Info>) {
        dataList = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CustomIsdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bindData(dataList[position])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This is an inner class so bindData can call the adapter's selectedIsdCode callback.
     */
    inner class ViewHolder(
        private val itemBinding: CustomIsdBinding,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindData(item: Info) {
            // The flag text is built from item.code by toFlagEmoji, while the country name comes
            // from item.name.
            itemBinding.tvCountryFlag.text = item.code.toFlagEmoji()
            itemBinding.tvCountryName.text = item.name

            val mainCard: CardView = itemBinding.mainCard
            // Only the card handles clicks, so taps on item padding outside mainCard do nothing.
            mainCard.setOnClickListener {
                selectedIsdCode(item)
            }

        }
    }

}
