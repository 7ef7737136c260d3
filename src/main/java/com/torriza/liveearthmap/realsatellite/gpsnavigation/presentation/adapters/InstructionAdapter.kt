/*
 * Shows route instructions, one row per step, with the instruction text and its distance. The list
 * is fixed at construction.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.InstructionItemLayoutBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.InstructionModel

class InstructionAdapter(private val instructions: List<InstructionModel>) :
    RecyclerView.Adapter<InstructionAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: InstructionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both fields are assigned as given, so any distance units must already be in the string.
         */
        fun bind(instruction: InstructionModel) {
            binding.instructionTextView.text = instruction.instruction
            binding.distanceTextView.text = instruction.distance
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InstructionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val instruction = instructions[position]
        holder.bind(instruction)
    }

    override fun getItemCount(): Int {
        return instructions.size
    }
}
