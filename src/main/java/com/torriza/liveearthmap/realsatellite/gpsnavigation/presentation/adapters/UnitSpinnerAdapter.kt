/*
 * Shows a list of unit labels in a spinner: the closed spinner shows the short label from units,
 * and each dropdown row shows a full unit name from a fixed list at the same position.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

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
     * Dropdown rows read their text from this list by position instead of from units, so its order
     * has to match the order of units.
     */
    private val mUnitFullForm = arrayListOf("Kilometer", "Meter", "Centimeter", "Feet")

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is not reused.
        val view = LayoutInflater.from(context).inflate(R.layout.item_unit, parent, false)
        val unitTextView: TextView = view.findViewById(R.id.unit_value)
        unitTextView.text = mUnitFullForm[position]
        // The secondary sq_value text is hidden in every dropdown row, whatever isDistance is.
        view.findViewById<TextView>(R.id.sq_value).visibility = View.GONE
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_layout, parent, false)
        val unitTextView: TextView = view.findViewById(R.id.unit_value)
        // The secondary sq_value text stays visible in the closed spinner unless isDistance is
        // true.
        if (isDistance) {
            view.findViewById<TextView>(R.id.sq_value).visibility = View.GONE
        }
        unitTextView.text = units[position]
        return view
    }
}
