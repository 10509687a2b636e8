/*
 * Loads drawables for a Context. It first tries a per-Context cache of weakly referenced
 * ConstantState entries keyed by resource, then falls back to the Context itself. On the first
 * load it checks once that a known vector test resource inflates as a platform VectorDrawable, and
 * throws if it does not. On API 29 and 30 a loaded ColorStateListDrawable has its state toggled
 * before it is returned. Loads lock on the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.torrivo.android.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class DrawableResourceManager {
    public static DrawableResourceManager instance;
    /**
     * Created lazily and reused by every getCachedDrawable call.
     */
    public TypedValue typedValue;
    /**
     * Set before the vector check so the nested getDrawable call skips the check; reset to false
     * if the check fails, so the next load tries again.
     */
    public boolean vectorSetupChecked;
    /**
     * Keyed weakly by Context; each value is a LongArrayMap from a resource key to a WeakReference
     * of a ConstantState.
     */
    public final WeakHashMap caches = new WeakHashMap<>(0);

    static {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        new LinkedHashMap<>(0, 0.75F, true);
    }

    /**
     * Returns a fresh Drawable built from a cached ConstantState. It returns null when the Context
     * has no cache, the key is absent or the state has been collected; a collected entry is also
     * removed.
     */
    public final Drawable getCachedDrawable(Context context, int resId) {
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        TypedValue value = this.typedValue;
        context.getResources().getValue(resId, value, true);
        // Cache key built from the asset cookie and the resource data
        long key = (long) value.assetCookie << 32 | value.data;
        Drawable drawable;
        lookup: {
            synchronized (this) {
                LongArrayMap cache = (LongArrayMap) caches.get(context);
                if (cache != null) {
                    Reference reference = (WeakReference) cache.get(key);
                    if (reference != null) {
                        Drawable.ConstantState state = (Drawable.ConstantState) reference.get();
                        if (state != null) {
                            // newDrawable gives each caller its own instance built from the shared
                            // state.
                            drawable = state.newDrawable(context.getResources());
                            break lookup;
                        }
                        cache.remove(key);
                    }
                }
            }
            drawable = null;
        }
        if (drawable != null) {
            return drawable;
        }
        return null;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    /**
     * Holds the instance lock for the whole load; Java monitors are reentrant, so the nested
     * getDrawable call and inner synchronized blocks do not block.
     */
    public final Drawable loadDrawable(Context context, int resId) {
        Drawable drawable;
        synchronized (this) {
            if (!vectorSetupChecked) {
                vectorSetupChecked = true;
                Drawable testDrawable = getDrawable(context, R.drawable.abc_vector_test);
                if (testDrawable == null
                        || !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
                    vectorSetupChecked = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            drawable = getCachedDrawable(context, resId);
            if (drawable == null) {
                // On a cache miss this falls back to Context.getDrawable; the result is not
                // written into caches here.
                drawable = context.getDrawable(resId);
            }
            if (drawable != null) {
                synchronized (this) {}
            }
            if (drawable != null) {
                int[] checkedStates = StateSets.CHECKED;
                String name = drawable.getClass().getName();
                int sdk = Build.VERSION.SDK_INT;
                // Toggle the state once so the drawable refreshes its color on API 29 and 30
                if (sdk >= 29 && sdk < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
                    // The drawable's own state is restored after the toggle: an empty state goes
                    // to CHECKED first and any other state to EMPTY first.
                    int[] state = drawable.getState();
                    if (state != null && state.length != 0) {
                        drawable.setState(StateSets.EMPTY);
                    } else {
                        drawable.setState(StateSets.CHECKED);
                    }
                    drawable.setState(state);
                }
            }
        }
        return drawable;
    }
}
