/*
 * Hosts a dialog inside a DialogFragment. A caller can assign dialog before the fragment creates
 * its dialog; if none is set, a single empty AlertDialog is built from the host activity and
 * cached.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * DialogFragment that shows a preset {@code dialog}, or an empty AlertDialog when none is set,
 * and forwards cancel events to an optional {@code cancelListener}.
 */
public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    public CancelableDialogFragment() {}

    @Override public final void onCancel(DialogInterface dialog) {
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = dialog;
        if (result == null) {
            // Dialog mode is switched off for this fragment whenever the fallback path is taken.
            setShowsDialog(false);
            if (alertDialog == null) {
                Activity activity = getActivity();
                // The builder needs the activity as its Context, so the fragment must be attached
                // to an activity here.
                NullChecks.requireNonNull(activity);
                // The result is stored in alertDialog, so later calls return this same instance
                // instead of building a new one.
                alertDialog = new AlertDialog.Builder(activity).create();
            }
            result = alertDialog;
        }
        return result;
    }

    public CancelableDialogFragment(int i) {}
}
