/*
 * Routes a dialog button click to one of two static handlers on the delete dialog fragment. The
 * fragment, the dialog and the clicked button's index are passed along unchanged.
 */
package dialog;

import android.content.DialogInterface;

import com.torriza.liveearthmap.realsatellite.gpsnavigation.presentation.dialogs.DeleteItemDialogFragment;

public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which button handler of the fragment is invoked
    public final int action;
    public final DeleteItemDialogFragment fragment;

    public DeleteDialogClickListener(DeleteItemDialogFragment deleteItemDialogFragment, int i) {
        this.action = i;
        this.fragment = deleteItemDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                DeleteItemDialogFragment.onPrimaryButtonClick(this.fragment, dialogInterface, i);
                return;
            // Every action other than 0 goes to the secondary handler, so only 0 selects the
            // primary one.
            default:
                DeleteItemDialogFragment.onSecondaryButtonClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
