package com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torriza.liveearthmap.realsatellite.gpsnavigation.R

/**
 * Asks before deleting; onDelete runs only on the delete button. A dialog that the system restores,
 * after a rotation for example, has lost onDelete, so it closes rather than delete nothing.
 */
class DeleteItemDialogFragment(private val onDelete: () -> Unit = {}) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme)
            .setTitle(R.string.str_delete_clock)
            .setMessage(R.string.str_are_you_sure_you_want_to_delete_this_clock)
            .setPositiveButton(R.string.delete) { _, _ -> onDelete() }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
