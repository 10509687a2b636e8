package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import unnamed.ScreenStates.ComposeStateGetter;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torrivo.android.R;
import com.torrivo.android.core.update.AppUpdatePolicy;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DnsFilterComposables {

    /**
     * A null error throws NullPointerException from the enum switch. Any constant not listed
     * reaches WhenBranches.noMatch.
     */
    public static final int errorMessageResId(FilterError error) {
        switch (error) {
            case INVALID_URL:
                return R.string.dns_filter_error_invalid_url;
            case INVALID_NAME:
                return R.string.dns_filter_error_invalid_name;
            case INVALID_DOMAIN:
                return R.string.dns_filter_error_invalid_domain;
            case UNSUPPORTED_FORMAT:
                return R.string.dns_filter_error_unsupported_format;
            case EMPTY_LIST:
                return R.string.dns_filter_error_empty_list;
            case TOO_LARGE:
                return R.string.dns_filter_error_too_large;
            case DUPLICATE_URL:
                return R.string.dns_filter_error_duplicate_url;
            case LOAD_FAILED:
                return R.string.dns_filter_error_load_failed;
            case DOWNLOAD_FAILED:
                return R.string.dns_filter_error_download_failed;
            case STORAGE_FAILED:
                return R.string.dns_filter_error_storage_failed;
            case CONFIRMATION_REQUIRED:
                return R.string.dns_filter_error_confirmation_required;
            case PAID_REQUIRED:
                return R.string.dns_filter_error_paid_required;
            default:
                WhenBranches.noMatch();
                return 0;
        }
    }

    /**
     * The value is unboxed, so a null state value throws NullPointerException.
     */
    public static final boolean isTrue(ComposeStateGetter state) {
        return (Boolean) state.getValue();
    }

    public static final void FilterCard(Function0 onClick, boolean enabled, ActionSlot content, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1185882062);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int enabledDefault = defaults & 2;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0x30;
        } else {
            dirtyWithEnabled = dirty | (composer.changed(enabled) ? 32 : 16);
        }
        if (((dirtyWithEnabled & 0x93) != 146 || !composer.getSkipping())) {
            // enabled falls back to true when defaults bit 2 is set.
            enabled = enabledDefault != 0 ? true : enabled;
            Modifier cardModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F), 48,
                    0.0F, 2);
            Shape shape = Shapes.rounded(8);
            PaddingValues defaultPadding = ButtonStyles.contentPadding;
            ButtonColors colors = ButtonStyles.colors(AppColors.accent(), AppColors.onSurfaceMuted, composer);
            float zero = 0;
            // dirtyWithEnabled << 3 & 0x380 moves enabled's slot (bits 4-6) up to 7-9, and & 0xe
            // keeps onClick in slot 0.
            UiComponents.clickableCard(onClick, cardModifier, enabled, shape, colors, new PaddingInsets(zero, zero, zero, zero), PreferenceKeys.rememberComposableLambda(1075737073, new SlotContent(content, 1), composer), composer,
                    dirtyWithEnabled << 3 & 0x380 | (dirtyWithEnabled & 0xe | 0x30c00030), 352);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterCardRestarter(onClick, enabled, content, changed, defaults));
        }
    }

    public static final void IconContainer(Modifier iconModifier, Object content, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1367114339);
        int dirty = changed | 6;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Shape customShape = Shapes.rounded(Dimens.cornerRadius);
            CardColors buttonColors = IconButtonStyles.colors(AppColors.surface, AppColors.onSurface, composer, 54, 12);
            Modifier root = EmptyModifier.INSTANCE;
            Material.iconButton(androidx.compose.foundation.layout.d.d(root, 1.0F), customShape, buttonColors, null, PreferenceKeys.rememberComposableLambda(-249006961, new SlotContent(content, 2), composer),
                    composer, 196608, 24);
            iconModifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerRestarter(changed, 6, iconModifier, content));
        }
    }

    /** A one-line body text of the DNS filter list (the empty placeholder, a row's host, rule count, update time). */
    public static final void BodyText(String text, Composer composer, int changed) {
        DohSheetPartsKt.DnsBodyText(text, composer, 0);
    }

    /**
     * The flag a DNS filter row's actions wait on (a change that needs confirming is pending): false while its
     * state holds nothing.
     */
    public static final boolean readFlag(ComposeStateGetter state) {
        Object value = state.getValue();
        return value instanceof Boolean ? (Boolean) value : value != null;
    }

    /** The DNS filter rows' switch colours: material3's defaults with the app's accent. */
    public static final SwitchColors defaultSwitchColors(Composer composer) {
        return DnsFilterPartsKt.filterSwitchColors(composer, 0);
    }
}
