/*
 * Shows a bottom sheet with a destination, a total duration and distance, and a scrolling list of
 * route instructions. The binding is created on first access in onCreateView. onViewCreated then
 * fills the text views from the constructor values and attaches an InstructionAdapter to the list.
 * The close button dismisses the sheet.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torriza.liveearthmap.realsatellite.gpsnavigation.databinding.FragmentInstructionBottomSheetDialogBinding
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.model.InstructionModel
import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.adapters.InstructionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Data arrives through the constructor. The system recreates the sheet, after a rotation for
 * example, with the no-argument constructor and no data, so a restored sheet closes.
 */
class InstructionBottomSheetDialogFragment(
    private val instructionList: List<InstructionModel> = emptyList(),
    private val destination: String = "",
    private val travelTime: String = "",
    private val travelDistance: String = ""
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is non-null only when the system has recreated the sheet, so this closes
        // any recreated instance before it shows empty data.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Inflated once per fragment instance with the fragment's own layoutInflater; the inflater and
     * container passed to onCreateView are not used.
     */
    private val binding by lazy {
        FragmentInstructionBottomSheetDialogBinding.inflate(layoutInflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a recreated sheet these fall back to the empty-string defaults.
        binding.destinationTextView.setText(destination)
        binding.totalDuration.setText(travelTime)
        binding.totalDistance.setText(travelDistance)
        val adapter = InstructionAdapter(instructionList)
        // The default LinearLayoutManager lays the instructions out as a single vertical list.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.closeDialog.setOnClickListener {
            dismiss()
        }
    }
}
