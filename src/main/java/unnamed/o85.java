package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.torrivo.android.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The form of the one-domain rule dialogs of ProxyRuleComposables: adding a domain to a group
 * (showAddToGroupProxyRuleDialog) and editing a rule (showEditProxyRuleDialog, editing true). It shows the domain
 * field, the target country row with its menu, the error of the last try and the submit button. Submitting runs the
 * first commit's ValidationLambda: it checks the domain (noDomainsError when blank, invalidDomainError when not a
 * domain), then hands (the trimmed domain as typed, country, onResult) to submit (ComposeLambda kinds 3 and 4);
 * onResult takes the error to show.
 */
public final class o85 implements og2 {
    private final boolean editing;
    private final boolean submitting;
    private final boolean countriesLoaded;
    private final boolean countriesLoading;
    private final String noDomainsError;
    private final String invalidDomainError;
    private final HapticController haptics;
    private final pg2 submit;
    private final MutableState countryState;
    private final MutableState domainState;
    private final List list;
    private final Set set;
    private final zf2 reloadCountries;
    private final kg2 onSetCountry;
    private final MutableState errorState;

    /** The add-to-group form. */
    public o85(boolean submitting, boolean countriesLoaded, String noDomainsError, String invalidDomainError,
            HapticController haptics, pg2 submit, MutableState countryState, MutableState domainState, List list,
            Set set, boolean countriesLoading, zf2 reloadCountries, kg2 onSetCountry, MutableState errorState) {
        this(false, submitting, countriesLoaded, countriesLoading, noDomainsError, invalidDomainError, haptics, submit,
                countryState, domainState, list, set, reloadCountries, onSetCountry, errorState);
    }

    /** The edit form. */
    public o85(boolean submitting, String noDomainsError, String invalidDomainError, HapticController haptics,
            pg2 submit, MutableState domainState, List list, Set set, boolean countriesLoaded,
            boolean countriesLoading, zf2 reloadCountries, kg2 onSetCountry, MutableState countryState,
            MutableState errorState) {
        this(true, submitting, countriesLoaded, countriesLoading, noDomainsError, invalidDomainError, haptics, submit,
                countryState, domainState, list, set, reloadCountries, onSetCountry, errorState);
    }

    private o85(boolean editing, boolean submitting, boolean countriesLoaded, boolean countriesLoading,
            String noDomainsError, String invalidDomainError, HapticController haptics, pg2 submit,
            MutableState countryState, MutableState domainState, List list, Set set, zf2 reloadCountries,
            kg2 onSetCountry, MutableState errorState) {
        this.editing = editing;
        this.submitting = submitting;
        this.countriesLoaded = countriesLoaded;
        this.countriesLoading = countriesLoading;
        this.noDomainsError = noDomainsError;
        this.invalidDomainError = invalidDomainError;
        this.haptics = haptics;
        this.submit = submit;
        this.countryState = countryState;
        this.domainState = domainState;
        this.list = list;
        this.set = set;
        this.reloadCountries = reloadCountries;
        this.onSetCountry = onSetCountry;
        this.errorState = errorState;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) != 2 || !composer.getSkipping()) {
            String placeholder = eh6.k(R.string.proxy_rule_domain_placeholder, composer);
            Function2 globe = t49.H(1354216431, ProxyRuleForms.GLOBE, composer);
            kg2 onDomain = text -> {
                domainState.setValue(text);
                errorState.setValue(null);
                return Unit.INSTANCE;
            };
            ProxyRuleComposables.showProxyRuleRow((String) domainState.getValue(), onDomain, placeholder, globe,
                    Modifier.Companion, null, ProxyRuleParts.DOMAIN_KEYBOARD, composer, 0, 0);
            kg2 onCountry = code -> {
                countryState.setValue(code);
                return Unit.INSTANCE;
            };
            ProxyRuleComposables.showProxyRuleTargetItem((String) countryState.getValue(), list, set,
                    countriesLoaded, countriesLoading, reloadCountries, onSetCountry, onCountry, composer, 0);
            // The submit is the first commit's check (ValidationLambda): kind 0 for the add-to-group form, 1 for the edit.
            zf2 onSubmit = new ValidationLambda(noDomainsError, invalidDomainError, haptics, submit,
                    ScreenState.of(domainState), ScreenState.of(errorState), ScreenState.of(countryState), editing ? 1 : 0);
            String label = eh6.k(editing ? R.string.proxy_rule_save : R.string.proxy_rule_add_to_group_title,
                    composer);
            ProxyRuleForms.footer(errorState, label,
                    editing ? CheckKt.getCheck(Icons.Filled.INSTANCE) : AddKt.getAdd(Icons.Filled.INSTANCE),
                    submitting, onSubmit, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
