// Stand-in for com.google.android.ump.ConsentForm of Google's User Messaging Platform SDK: only the
// dismissal listener, since the stand-in never has a form to show.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form flow ended without one. */
        void onConsentFormDismissed(FormError error);
    }
}
