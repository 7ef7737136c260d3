/*
 * Shows the app languages as rows with a radio button, checking the row whose code matches
 * AppLanguageActivity.selectedLanguage, and passes a tapped language to onLanguageSelected.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder attaches the click handler and
 * hands the language to LanguageViewHolder.bind, which sets the label, check state and radio tint.
 * The adapter never changes selectedLanguage itself, so the checked row only moves when the caller
 * updates that shared value and rebinds the list.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.AppLanguageItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.AppLanguage
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.screens.AppLanguageActivity

class LanguageAdapter(
    private val context: Context,
    private val appLanguage: List<AppLanguage>,
    private val onLanguageSelected: (AppLanguage) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = AppLanguageItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the adapter's context, not parent.context, and bind uses it to resolve
        // the tint colors.
        return LanguageViewHolder(context,binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = appLanguage[position]
        // The listener is set again on every bind, so a recycled row reports the language now at
        // its position, captured at bind time rather than looked up at click time.
        holder.itemView.setOnClickListener { onLanguageSelected(language) }
        holder.bind(language)
    }

    /**
     * The row count follows the list given at construction, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = appLanguage.size

    /**
     * bind rewrites the label, check state and tint on every call, so nothing from an earlier
     * language stays on a recycled row.
     */
    class LanguageViewHolder(private val context: Context, private val binding: AppLanguageItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(language: AppLanguage) {
            binding.languageTextView.text = language.name

            // Update the RadioButton state
            binding.selectLanguageRadioButton.isChecked = language.code == AppLanguageActivity.selectedLanguage



            // Define primary and dark colors
            val primaryColor = ContextCompat.getColor(context, R.color.radio_button_color)
            val darkColor = ContextCompat.getColor(context, R.color.radio_button_color)

            // Create a ColorStateList for different states
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled), // Disabled state
                    intArrayOf(android.R.attr.state_enabled)   // Enabled state
                ),
                intArrayOf(
                    darkColor,    // Disabled state color
                    primaryColor  // Enabled state color
                )
            )

            // Apply the ColorStateList to the RadioButton
            binding.selectLanguageRadioButton.buttonTintList = colorStateList

            // Invalidate the RadioButton to refresh its appearance
            binding.selectLanguageRadioButton.invalidate()
        }
    }
}
