/*
 * Supplies rows for a spinner of unit names. The closed view shows the caller's string at the
 * selected position, while each drop-down row shows a full unit name taken from a fixed list by
 * the same position.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R

class UnitSpinnerAdapter(
    private val context: Context,
    private val units: List<String>,
    private val isDistance: Boolean = false
) : ArrayAdapter<String>(context, R.layout.item_unit, units) {

    /**
     * Drop-down labels are looked up here by position, so entry 0 labels units[0] and entry 3
     * labels units[3].
     */
    private val mUnitFullForm = arrayListOf("Kilometer", "Meter", "Centimeter", "Feet")

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_unit, parent, false)
        view.findViewById<TextView>(R.id.unit_value).text = mUnitFullForm[position]
        view.findViewById<TextView>(R.id.sq_value).visibility = View.GONE
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_layout, parent, false)
        val unitTextView = view.findViewById<TextView>(R.id.unit_value)
        // sq_value is hidden only when isDistance is true; otherwise it keeps whatever visibility
        // spinner_layout gives it.
        if (isDistance){
            view.findViewById<TextView>(R.id.sq_value).visibility = View.GONE
        }
        unitTextView.text = units[position]
        return view
    }
}
