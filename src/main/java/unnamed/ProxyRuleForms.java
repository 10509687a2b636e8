package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * What the proxy-rule dialogs (ProxyRuleComposables: add rule, add to group, edit rule) share: the add-rule form's
 * check of its typed domains (the one-domain forms run the first commit's ValidationLambda), and the rows under the
 * fields (error caption, button).
 */
final class ProxyRuleForms {
    /** The globe in front of a domain field (ProxyRuleComposables.showGlobeIcon). */
    static final og2 GLOBE = (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) != 2 || !composer.getSkipping()) {
            ProxyRuleComposables.showGlobeIcon(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    private ProxyRuleForms() {
    }

    /** The domains as they are sent: trimmed, blank entries left out. */
    static List<String> filledDomains(List domains) {
        List<String> filled = new ArrayList<>();
        for (Object domain : domains) {
            String trimmed = hh6.e0((String) domain).toString();
            if (trimmed.length() > 0) {
                filled.add(trimmed);
            }
        }
        return filled;
    }

    /**
     * The error to show for these domains, or null when they may be sent: noDomainsError when none is filled in,
     * invalidDomainError when one of them is not a valid domain (the check the view model makes again).
     */
    static String domainsError(List<String> filled, String noDomainsError, String invalidDomainError) {
        if (filled.isEmpty()) {
            return noDomainsError;
        }
        for (String domain : filled) {
            if (!DomainUtils.isValid(DomainUtils.normalize(domain))) {
                return invalidDomainError;
            }
        }
        return null;
    }

    /** A blank or invalid form: the error goes under the fields with an error buzz, and nothing is sent. */
    static void reject(HapticController haptics, MutableState errorState, String error) {
        haptics.performError();
        errorState.setValue(error);
    }

    /**
     * The end of every dialog form: the error of the last submit (if any) under the fields, then the full-width
     * submit button, showing a spinner while the view model saves.
     */
    static void footer(MutableState errorState, String label, ImageVector icon, boolean submitting, zf2 onSubmit,
            Composer composer) {
        String error = (String) errorState.getValue();
        if (error != null) {
            composer.startReplaceGroup(1201950012);
            ProxyRuleComposables.showCaption(error, composer, 0);
        } else {
            composer.startReplaceGroup(1202096215);
        }
        composer.endReplaceGroup();
        ProxyRuleComposables.showLabeledIcon(label, icon, submitting, !submitting, onSubmit, composer, 0, 0);
    }

    /** The field icon slot of a ProxyRuleComposables.showProxyRuleRow, remembered by the composer. */
    static kotlin.jvm.functions.Function2 fieldIcon(int key, ImageVector icon, Composer composer) {
        return t49.H(key, (og2) (composerArg, changedArg) -> {
            Composer iconComposer = (Composer) composerArg;
            if (((Integer) changedArg & 3) != 2 || !iconComposer.getSkipping()) {
                ProxyRuleParts.fieldIcon(icon, iconComposer, 0);
            } else {
                iconComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
