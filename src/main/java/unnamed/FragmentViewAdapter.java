/*
 * Answers yma's view lookup in one of two modes fixed by the constructor. Variant 0 holds a kj1,
 * looks views up in its dialog s0 and reports w0 from J. Variant 1 holds a je2, throws on any view
 * lookup and reports false from J.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewAdapter extends yma {
    public FragmentViewAdapter(kj1 dialogFragment, FragmentViewAdapter other) {
        this.variant = 0;
        this.owner = dialogFragment;
    }

    @Override
    public final View I(int i) {
        switch (this.variant) {
            case 0:
                Dialog dialog = ((kj1) this.owner).s0;
                // A kj1 with no dialog yet gives null instead of failing.
                if (dialog != null) {
                    return dialog.findViewById(i);
                }
                return null;
            default:
                // In variant 1 every view lookup fails here, naming the fragment in the message.
                throw new IllegalStateException("Fragment " + this.owner + " does not have a view");
        }
    }

    @Override
    public final boolean J() {
        switch (this.variant) {
            case 0:
                return ((kj1) this.owner).w0;
            default:
                return false;
        }
    }

    public FragmentViewAdapter(je2 fragment) {
        this.variant = 1;
        this.owner = fragment;
    }

    public final je2 owner;
    public final int variant;
}
