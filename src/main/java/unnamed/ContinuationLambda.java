/*
 * A single Fn1 callback whose kind field picks one of several small handlers, each casting the two
 * captured objects and the incoming result to the types its branch expects. Kinds 0, 5, 8 and 18
 * do little work themselves and start a coroutine with what they received, mostly in a view
 * model's scope. Kind 9 instead runs synchronously: it reads a rule file from disk and returns a
 * RuleSet built from its domain lists. Any Throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import unnamed.ScreenStates.BooleanState;
import androidx.compose.animation.core.Animatable;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import android.content.Context;

import com.torrivo.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContinuationLambda implements Fn1 {
    public final int kind;
    public final Object first;
    public final Object second;


    @Override
    public final Object invoke(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    AuthenticationViewModel authViewModel = (AuthenticationViewModel) this.second;
                    Context context = (Context) this.first;
                    String str = (String) result;
                    // These getClass calls act as null checks, so a null token or context throws
                    // NullPointerException here, before any coroutine is launched.
                    str.getClass();
                    context.getClass();
                    ActivationAttempt scope = authViewModel.sessionManager.getScope();
                    BuildersKt.launch(PremiumActiveReceipt.viewModelScope(authViewModel), null, null, new TempTokenSignInLambda(authViewModel, scope, str, context, null), 3);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ConnectViewModel connectViewModel = (ConnectViewModel) this.second;
                    Activity activity = (Activity) this.first;
                    ActivityResult activityResult = (ActivityResult) result;
                    activityResult.getClass();
                    // -1 is Activity.RESULT_OK
                    boolean resultOk = activityResult.getResultCode() == -1;
                    BuildersKt.launch(PremiumActiveReceipt.viewModelScope(connectViewModel), null, null, new HandleConnectResult(connectViewModel, resultOk, activity, null), 3);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Unlike the other coroutine branches, this one launches in the captured
                    // caller scope, not in a view model scope, so it ends when that scope is
                    // cancelled.
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                    Animatable animatable2 = (Animatable) this.first;
                    Function0 function0 = (Function0) result;
                    function0.getClass();
                    BuildersKt.launch(coroutineScope2, null, null, new ProgressUpdateContinuation(animatable2, function0, null), 3);
                    return Unit.INSTANCE;
                }
                case 8: {
                    DnsFilterViewModel providerViewModel = (DnsFilterViewModel) this.second;
                    BooleanState pending = (BooleanState) this.first;
                    boolean booleanValue = (Boolean) result;
                    // The pending value is cleared synchronously, before the coroutine that
                    // applies the new boolean has run.
                    pending.setValue(null);
                    BuildersKt.launch(PremiumActiveReceipt.viewModelScope(providerViewModel), null, null, new SetEnabledCoroutine(providerViewModel, booleanValue, null), 3);
                    return Unit.INSTANCE;
                }
                case 9: {
                    Callback callback = (Callback) this.second;
                    TaskDispatcher taskDispatcher = (TaskDispatcher) this.first;
                    FilterList ruleSetResponse = (FilterList) result;
                    ruleSetResponse.getClass();
                    // The callback runs before the file is read, so it still fires when loading
                    // then fails.
                    callback.invoke();
                    String str3 = ruleSetResponse.rulesFile;
                    // A null rulesFile, a null resolved file or a path that is not a regular file
                    // all fall through to the STORAGE_FAILED exception at the end of this branch.
                    if (str3 != null) {
                        taskDispatcher.getClass();
                        File resolvedFile = taskDispatcher.resolveFile(str3, ".json");
                        if (resolvedFile != null) {
                            File file = null;
                            if (resolvedFile.isFile()) {
                                file = resolvedFile;
                            }
                            if (file != null) {
                                JSONObject jSONObject = new JSONObject(FileUtils.readText(file));
                                // Only a file whose version field is 3 passes this check, which is
                                // given STORAGE_FAILED as its error code.
                                Preconditions.checkState(jSONObject.getInt("version") == 3, ErrorCode.STORAGE_FAILED);
                                JSONArray jSONArray = jSONObject.getJSONArray("rules");
                                ArrayList arrayList = new ArrayList<>();
                                ArrayList arrayList2 = new ArrayList<>();
                                int length = jSONArray.length();
                                // Each rule must hold both a domain and a domain_suffix array,
                                // since getJSONArray throws when a key is missing; for rules
                                // {domain:[a.com], domain_suffix:[]} and {domain:[],
                                // domain_suffix:[b.org]} the lists end as [a.com] and [b.org].
                                for (int i2 = 0; i2 < length; i2++) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                                    JSONArray jSONArray2 = jSONObject2.getJSONArray("domain");
                                    jSONArray2.getClass();
                                    CollectionUtilsExt.addAll(arrayList, JsonArrays.toStringList(jSONArray2));
                                    JSONArray jSONArray3 = jSONObject2.getJSONArray("domain_suffix");
                                    jSONArray3.getClass();
                                    CollectionUtilsExt.addAll(arrayList2, JsonArrays.toStringList(jSONArray3));
                                }
                                // One non-empty list is enough; only when both are empty does the
                                // check fail with EMPTY_LIST.
                                Preconditions.checkState(!arrayList.isEmpty() || !arrayList2.isEmpty(), ErrorCode.EMPTY_LIST);
                                return new RuleSet(arrayList, arrayList2);
                            }
                        }
                    }
                    throw new RuleSetException(ErrorCode.STORAGE_FAILED);
                }
                // Any kind not handled above throws IllegalStateException naming that kind.
                default:
                    // The other kinds stand in ContinuationLambda2 (excluded): nothing here builds them.
                    throw new IllegalStateException("ContinuationLambda kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The arguments arrive as second, kind, first, an order unlike the field order, so callers
     * must match it.
     */
    public ContinuationLambda(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
