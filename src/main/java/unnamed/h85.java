/*
 * Composes the add-rule form body as a lambda over state owned by its caller: the name, country
 * and error MutableStates and the domains list are shared with the callbacks built here, so each
 * edit writes straight into the caller's state. Rows are emitted in a fixed order (name, domains,
 * country, footer), and each run builds fresh callback lambdas over the same shared objects.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.torrivo.android.R;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The form of the add-rule dialog (ProxyRuleComposables.showAddProxyRuleDialog): the rule name, the domain rows
 * (domains, a snapshot list the rows edit in place), the target country row with its menu, the error of the last
 * try and the submit button. Submitting checks the name (emptyNameError when blank) and the domains
 * (noDomainsError when none is filled in, invalidDomainError when one is not a domain), then hands (name, domains,
 * country, onResult) to submit; the view model answers through onResult with the error to show, or null once
 * saved.
 */
public final class h85 implements og2 {
    private final List domains;
    private final boolean submitting;
    private final boolean countriesLoaded;
    private final String emptyNameError;
    private final String noDomainsError;
    private final String invalidDomainError;
    private final HapticController haptics;
    private final qg2 submit;
    private final MutableState countryState;
    private final MutableState nameState;
    private final List list;
    private final Set set;
    private final boolean countriesLoading;
    private final zf2 reloadCountries;
    private final kg2 onSetCountry;
    private final MutableState errorState;

    public h85(List domains, boolean submitting, boolean countriesLoaded, String emptyNameError,
            String noDomainsError, String invalidDomainError, HapticController haptics, qg2 submit,
            MutableState countryState, MutableState nameState, List list, Set set, boolean countriesLoading,
            zf2 reloadCountries, kg2 onSetCountry, MutableState errorState) {
        this.domains = domains;
        this.submitting = submitting;
        this.countriesLoaded = countriesLoaded;
        this.emptyNameError = emptyNameError;
        this.noDomainsError = noDomainsError;
        this.invalidDomainError = invalidDomainError;
        this.haptics = haptics;
        this.submit = submit;
        this.countryState = countryState;
        this.nameState = nameState;
        this.list = list;
        this.set = set;
        this.countriesLoading = countriesLoading;
        this.reloadCountries = reloadCountries;
        this.onSetCountry = onSetCountry;
        this.errorState = errorState;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low bits equal to 2 with a skipping composer mean nothing this body reads was reported
        // changed, so it skips to the group end; any other value, or a composer that cannot skip,
        // composes the form.
        if (((Integer) changedArg & 3) != 2 || !composer.getSkipping()) {
            String namePlaceholder = eh6.k(R.string.proxy_rule_name_placeholder, composer);
            Function2 nameIcon = ProxyRuleForms.fieldIcon(-1069349657, EditKt.getEdit(Icons.Filled.INSTANCE),
                    composer);
            // Typing a name also clears errorState, so an error from the last submit goes away as
            // soon as the user edits.
            kg2 onName = text -> {
                nameState.setValue(text);
                errorState.setValue(null);
                return Unit.INSTANCE;
            };
            ProxyRuleComposables.showProxyRuleRow((String) nameState.getValue(), onName, namePlaceholder, nameIcon,
                    Modifier.Companion, null, ProxyRuleParts.NAME_KEYBOARD, composer, 0, 0);
            // Appending an empty string gives a new blank domain row for the user to fill in.
            zf2 addDomain = () -> {
                domains.add("");
                return Unit.INSTANCE;
            };
            kg2 removeDomain = index -> {
                // The cast to a primitive int selects List.remove(int); a boxed Integer would
                // select remove(Object) and search for an equal element instead of removing by
                // position.
                domains.remove((int) (Integer) index);
                return Unit.INSTANCE;
            };
            og2 updateDomain = (index, text) -> {
                domains.set((Integer) index, text);
                errorState.setValue(null);
                return Unit.INSTANCE;
            };
            ProxyRuleComposables.showProxyRuleDomains(domains, addDomain, removeDomain, updateDomain, composer, 0);
            kg2 onCountry = code -> {
                countryState.setValue(code);
                return Unit.INSTANCE;
            };
            ProxyRuleComposables.showProxyRuleTargetItem((String) countryState.getValue(), list, set,
                    countriesLoaded, countriesLoading, reloadCountries, onSetCountry, onCountry, composer, 0);
            zf2 onSubmit = () -> {
                // The name is trimmed before checking, so "  " becomes "" and is reported with
                // emptyNameError; the trimmed text is also what gets submitted.
                String name = hh6.e0((String) nameState.getValue()).toString();
                List<String> filled = ProxyRuleForms.filledDomains(domains);
                // The name check comes first: with a blank name the domains are not examined, and
                // domainsError is consulted only for a non-empty name, a null from it meaning
                // there is no error.
                String error = name.length() == 0 ? emptyNameError
                        : ProxyRuleForms.domainsError(filled, noDomainsError, invalidDomainError);
                if (error != null) {
                    ProxyRuleForms.reject(haptics, errorState, error);
                } else {
                    // On success the haptic fires and the old error is cleared, then submit
                    // receives the trimmed name, the filled domains and the current country; the
                    // SubmitCallback carries the haptics and the error state for the answer.
                    haptics.perform();
                    errorState.setValue(null);
                    submit.l(name, filled, countryState.getValue(), new SubmitCallback(haptics, ScreenState.of(errorState), 0));
                }
                return Unit.INSTANCE;
            };
            ProxyRuleForms.footer(errorState, eh6.k(R.string.add_proxy_rule_title, composer),
                    AddKt.getAdd(Icons.Filled.INSTANCE), submitting, onSubmit, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
