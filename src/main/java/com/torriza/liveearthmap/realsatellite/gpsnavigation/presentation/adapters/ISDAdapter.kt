/*
 * Lists countries with a flag emoji and a name, and reports the tapped Info through
 * selectedIsdCode. The list starts empty and stays blank until setData is called.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.CustomIsdBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.Info
import com.torriza.liveearthmap.realsatellite.gpsnavigation.utils.toFlagEmoji

class ISDAdapter(val selectedIsdCode: (Info) -> Unit) :
    RecyclerView.Adapter<ISDAdapter.ViewHolder>() {
    private var dataList: List<Info> = listOf()

    inner class ViewHolder(private val itemBinding: CustomIsdBinding, private val mContext: Context) :
        RecyclerView.ViewHolder(itemBinding.root) {
            fun bindData(item: Info) {
                // The flag text is derived from item.code through toFlagEmoji, and the country
                // name is shown as given.
                itemBinding.tvCountryFlag.text = item.code.toFlagEmoji()

                itemBinding.tvCountryName.text = item.name
                itemBinding.mainCard.setOnClickListener {
                    // As an inner class, the holder can reach the adapter's callback directly, so
                    // each row reports the item it was last bound to.
                    this@ISDAdapter.selectedIsdCode.invoke(item)
                }
            }
        }

    override fun getItemCount(): Int = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<Info>) {
        // The list reference is swapped whole. notifyDataSetChanged then rebinds every row without
        // diffing, which is why the lint warning is suppressed.
        dataList = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            CustomIsdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

}
