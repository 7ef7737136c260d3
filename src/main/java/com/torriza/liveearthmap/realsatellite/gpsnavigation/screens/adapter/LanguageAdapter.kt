/*
 * Shows the app's languages as rows with a radio button, where a row is checked when its code
 * equals AppLanguageActivity.selectedLanguage. A tap calls onLanguageSelected with that row's
 * AppLanguage. The adapter itself never changes the selection or refreshes rows, so the check
 * marks change only after the caller updates selectedLanguage and the rows are bound again.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.AppLanguageItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.AppLanguage
import com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.AppLanguageActivity

class LanguageAdapter(
    private val appLanguage: List<AppLanguage>,
    private val onLanguageSelected: (AppLanguage) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = AppLanguageItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LanguageViewHolder(binding)
    }

    /**
     * The click listener is set here on each bind, so a recycled row always reports the language
     * at its current position.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = appLanguage[position]
        holder.itemView.setOnClickListener {
            // Handle item click, if needed
            onLanguageSelected(language)
        }
        holder.bind(language)
    }

    override fun getItemCount(): Int {
        return appLanguage.size
    }

    class LanguageViewHolder(private val binding: AppLanguageItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The radio state is recomputed on every bind, which stops a recycled row from keeping a
         * check mark from its earlier language.
         */
        fun bind(language: AppLanguage) {
            binding.languageTextView.text = language.name

            // Update RadioButton based on the selected language
            binding.selectLanguageRadioButton.isChecked = language.code == AppLanguageActivity.selectedLanguage
        }
    }
}
