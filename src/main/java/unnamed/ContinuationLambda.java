package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.animation.core.Animatable;

import android.app.Activity;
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

/**
 * One Function1 whose behaviour is chosen by kind. The types held in first and second depend on
 * kind, and invoke casts them to match, so a mismatched pair throws ClassCastException on the
 * first call.
 */
public final class ContinuationLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;


    @Override
    public final Object invoke(Object result) {
        // Any throwable from a case, checked ones included, leaves through sneakyThrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    AuthenticationViewModel authViewModel = (AuthenticationViewModel) this.second;
                    Context context = (Context) this.first;
                    String str = (String) result;
                    // getClass() calls here and in later cases only force a NullPointerException
                    // when the value is null.
                    str.getClass();
                    context.getClass();
                    // The scope is read now, before launch, so the coroutine uses the scope
                    // current when this is invoked.
                    ActivationAttempt scope = authViewModel.sessionManager.getScope();
                    BuildersKt.launch(PremiumActiveReceipt.viewModelScope(authViewModel), null, null, new TempTokenSignInLambda(authViewModel, scope, str, context, null), 3);
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                    Animatable animatable2 = (Animatable) this.first;
                    Function0 function0 = (Function0) result;
                    function0.getClass();
                    BuildersKt.launch(coroutineScope2, null, null, new ProgressUpdateContinuation(animatable2, function0, null), 3);
                    return Unit.INSTANCE;
                }
                default:
                    // The other kinds stand in ContinuationLambda2 (excluded): nothing here builds them.
                    throw new IllegalStateException("ContinuationLambda kind " + this.kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The arguments come in the order second, kind, first, which differs from the field order.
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
