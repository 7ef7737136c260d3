/*
 * Shows a fixed list of navigation instructions, with each row displaying an instruction's text
 * and its distance as given.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.screens.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.InstructionItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.InstructionModel

/**
 * The list is read by position and never replaced, so showing new instructions needs a new
 * adapter.
 */
class InstructionAdapter(private val instructions: List<InstructionModel>) :
    RecyclerView.Adapter<InstructionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InstructionItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val instruction = instructions[position]
        holder.bind(instruction)
    }

    override fun getItemCount(): Int {
        return instructions.size
    }

    inner class ViewHolder(private val binding: InstructionItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(instruction: InstructionModel) {
            binding.instructionTextView.text = instruction.instruction
            // The distance is assigned straight to the TextView, so it is shown exactly as stored
            // in the model, with no unit conversion.
            binding.distanceTextView.text = instruction.distance
        }
    }
}
