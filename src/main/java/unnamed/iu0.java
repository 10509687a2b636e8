/*
 * Builds the domain rows from the list's current contents on each composition and hands every edit
 * back through the three callbacks, so this body never writes to list itself. Each row's field and
 * button callbacks capture the row's position, not its text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torrivo.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of the domains section (ProxyRuleComposables.showProxyRuleDomains, kind 2): one field row per entry
 * of list, each with a remove button while there is more than one entry, then the "add domain" action. Typing
 * goes to update (index, text), the remove button to remove (index), the action to add; the buttons buzz.
 */
public final class iu0 implements og2 {
    private final List list;
    private final HapticController haptics;
    private final zf2 add;
    private final og2 update;
    private final kg2 remove;
    private final int kind;

    public iu0(List list, HapticController haptics, zf2 add, og2 update, kg2 remove, int kind) {
        this.list = list;
        this.haptics = haptics;
        this.add = add;
        this.update = update;
        this.remove = remove;
        this.kind = kind;
    }

    @Override
    public Object p(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 3) != 2 || !composer.getSkipping()) {
            String placeholder = eh6.k(R.string.proxy_rule_domain_placeholder, composer);
            String removeLabel = eh6.k(R.string.proxy_rule_remove_domain, composer);
            Function2 globe = t49.H(-1517830583, ProxyRuleForms.GLOBE, composer);
            // size is read once; it bounds the loop and also decides whether remove buttons
            // appear, so with ["a", "b"] both rows get one, and with ["a"] the lone row gets none
            // and cannot be removed.
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // A separate copy of i is needed because the lambdas below capture it, and the
                // loop variable keeps changing.
                int index = i;
                // A movable group keyed by the index ties each row's composition state to its
                // position across recompositions.
                composer.startMovableGroup(-1517720119, Integer.valueOf(index));
                kg2 onChange = text -> {
                    update.p(index, text);
                    return Unit.INSTANCE;
                };
                og2 removeButton = null;
                if (size > 1) {
                    removeButton = (buttonComposer, buttonChanged) -> {
                        ProxyRuleParts.removeButton(removeLabel, () -> {
                            haptics.perform();
                            remove.h(index);
                            return Unit.INSTANCE;
                        }, (Composer) buttonComposer, 0);
                        return Unit.INSTANCE;
                    };
                }
                ProxyRuleComposables.showProxyRuleRow((String) list.get(index), onChange, placeholder, globe,
                        Modifier.Companion, removeButton, ProxyRuleParts.DOMAIN_KEYBOARD, composer, 0, 0);
                composer.endMovableGroup();
            }
            // The add action comes after the loop, so it always follows the last row; it buzzes
            // before calling add.
            ProxyRuleParts.addButton(eh6.k(R.string.proxy_rule_add_domain, composer), () -> {
                haptics.perform();
                add.invoke();
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
