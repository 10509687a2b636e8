package unnamed;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.InvocationTargetException;
import kotlin.Unit;

/*
 * The actions of the subscription sheet (PaywallScreen), under the names it gives them. The sheet's controller
 * records the step the user took (1 plans, 2 a chosen plan, 3 checkout, 4 redeeming a code, 5 the locations).
 */

/** The sheet's close: kind 14 the free view's close button, kind 15 the paid view's "done". */
final class ControllerLambda implements Invokable {
    private final PaywallController controller;
    private final zf2 onClose;

    ControllerLambda(PaywallController controller, zf2 onClose, int kind) {
        this.controller = controller;
        this.onClose = onClose;
    }

    @Override
    public Object invoke() {
        controller.setStep(0);
        onClose.invoke();
        return Unit.INSTANCE;
    }
}

/** A reference to a no-argument method of receiver (YearlyPurchaseViewModel.restorePurchases, clearStatus), by its name. */
final class MethodRefLambda implements Invokable, nd3 {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    MethodRefLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MethodRefLambda && ((MethodRefLambda) other).receiver == receiver && ((MethodRefLambda) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}

/**
 * The purchase actions. The continue button's (plan, activity, controller, view model): checkout of the selected
 * plan. Kind 7 (controller, view model, context, plan): the plan's subscription page on Google Play, where a
 * subscription is managed.
 */
final class PurchaseLambda implements Invokable {
    private final YearlyProductUiState product;
    private final Activity activity;
    private final PaywallController controller;
    private final YearlyPurchaseViewModel viewModel;
    private final Context context;

    PurchaseLambda(YearlyProductUiState product, Activity activity, PaywallController controller, YearlyPurchaseViewModel viewModel) {
        this.product = product;
        this.activity = activity;
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = null;
    }

    PurchaseLambda(PaywallController controller, YearlyPurchaseViewModel viewModel, Context context, YearlyProductUiState product, int kind) {
        this.product = product;
        this.activity = null;
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke() {
        GooglePlayPlanUiModel plan = product.plan;
        if (context != null) {
            String url = "https://play.google.com/store/account/subscriptions?package=" + context.getPackageName()
                    + (plan != null ? "&sku=" + plan.productId : "");
            PaywallScreenKt.openUrl(context, url);
        } else if (plan != null && activity != null) {
            controller.setStep(3);
            viewModel.launchPurchase(activity, plan.planId);
        }
        return Unit.INSTANCE;
    }
}

/** The comparison's locations row: the sheet of available locations opens. */
final class CompareLambda implements Invokable {
    private final PaywallController controller;
    private final ScreenStates.ha4 showCountries;

    CompareLambda(PaywallController controller, ScreenStates.ha4 showCountries, int kind) {
        this.controller = controller;
        this.showCountries = showCountries;
    }

    @Override
    public Object invoke() {
        controller.setStep(5);
        showCountries.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/** A tap on a plan card: the plan becomes the selected one (while billing is unavailable nothing is chosen). */
final class PurchaseFlowLambda implements kg2 {
    private final boolean billingUnavailable;
    private final PaywallController controller;
    private final ScreenStates.ha4 selectedPlanId;

    PurchaseFlowLambda(boolean billingUnavailable, PaywallController controller, ScreenStates.ha4 selectedPlanId) {
        this.billingUnavailable = billingUnavailable;
        this.controller = controller;
        this.selectedPlanId = selectedPlanId;
    }

    @Override
    public Object h(Object plan) {
        if (!billingUnavailable) {
            controller.setStep(2);
            selectedPlanId.setValue(((GooglePlayPlanUiModel) plan).planId);
        }
        return Unit.INSTANCE;
    }
}

/** The legal links: kind 0 the privacy policy, kind 1 the terms of use. */
final class ContextLambda implements Invokable {
    static final String PRIVACY_POLICY_URL = "https://vendor.example/privacy";
    static final String TERMS_URL = "https://vendor.example/terms";

    private final Context context;
    private final int kind;

    ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PaywallScreenKt.openUrl(context, kind == 0 ? PRIVACY_POLICY_URL : TERMS_URL);
        return Unit.INSTANCE;
    }
}

/** A flag of the sheet: kind 25 shows the support dialog, kind 24 puts it away. */
final class StateLambda implements Invokable {
    private final ScreenStates.ha4 state;
    private final int kind;

    StateLambda(ScreenStates.ha4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 25);
        return Unit.INSTANCE;
    }
}
