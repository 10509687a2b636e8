/*
 * Packs several small callbacks into one Invokable. The integer kind picks a branch in invoke, and
 * the two stored objects are cast to whatever that branch needs as its receiver and argument. The
 * branches store a computed value, combine a callback with Compose state, forward values to
 * callbacks, start a DNS resolve coroutine, dismiss a notification after a drag, post billing
 * restore status, open the Play redeem page, or ask for a rating with a store fallback.
 */
package unnamed;

import kotlin.Result.Failure;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import unnamed.ScreenStates.BooleanState;
import unnamed.ScreenStates.ComposeStateGetter;
import unnamed.ResultHelper.Result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torrivo.android.core.dns.CustomDnsProvider;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class DispatchLambda implements Invokable {
    /**
     * Selects the branch in invoke; any value other than 0, 8, 9, 13, 15, 19, 20, 21 and 26 runs
     * the default branch.
     */
    public final int kind;
    /**
     * Role and type depend on kind; a mismatch only surfaces as a ClassCastException when invoke
     * runs.
     */
    public final Object argument;
    public final Object receiver;

    /**
     * Takes argument before receiver; the boolean is not stored.
     */
    public DispatchLambda(int kind, Object argument, Object receiver, boolean marker) {
        this.kind = kind;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((ErrorHolder) receiver).element = ((Invokable) argument).invoke();
                return Unit.INSTANCE;
            case 8:
                // The callback always runs before the state is read, so its side effects happen
                // even when the state is false; the result is true only if both are true.
                boolean invoked = ((Boolean) ((Invokable) argument).invoke()).booleanValue();
                boolean stateValue =
                        ((Boolean) ((ComposeStateGetter) receiver).getValue()).booleanValue();
                return Boolean.valueOf(invoked && stateValue);
            case 9:
                ((UnaryInvokable) receiver).invoke((String) argument);
                return Unit.INSTANCE;
            case 13:
                DnsProviderViewModel dohCustomResolver =
                        (DnsProviderViewModel) receiver;
                // Starts the resolve in the view model's scope and returns at once without waiting
                // for it.
                KotlinHelpers.launch(
                        AnimationSpecs.scopeOf(dohCustomResolver),
                        null,
                        null,
                        new DohCustomResolveCoroutine(
                                ((CustomDnsProvider) argument).name,
                                dohCustomResolver,
                                null),
                        3);
                return Unit.INSTANCE;
            case 15:
                NotificationViewModel notificationViewModel =
                        (NotificationViewModel) receiver;
                ScrollHandle scrollHandle = (ScrollHandle) ((ScrollTarget) argument);
                // An offset of -12 dismisses the notification, but -5 does not; in both cases the
                // offset is then reset to 0.
                if (scrollHandle.getOffset() < -10.0f) {
                    NotificationViewModel.dismiss(notificationViewModel);
                }
                scrollHandle.setOffset(0.0f);
                return Unit.INSTANCE;
            case 19:
                GooglePlayBillingManager googlePlayBillingManager2 =
                        (GooglePlayBillingManager) argument;
                ErrorHolder errorHolder = (ErrorHolder) receiver;
                Object element = errorHolder.element;
                // The holder must already hold a FingerprintKey, whose accountId tags the
                // in-progress restore status.
                if (element != null) {
                    googlePlayBillingManager2.catalogState.updateValue(
                            null,
                            new RestoreStatus(
                                    RestoreState.IN_PROGRESS,
                                    0,
                                    null,
                                    ((FingerprintKey) element).accountId,
                                    6));
                    // The element is read again after the catalog update, and it must still be
                    // non-null before billing is marked as syncing.
                    Object latestElement = errorHolder.element;
                    if (latestElement != null) {
                        googlePlayBillingManager2.billingIssueState.updateValue(
                                null,
                                new DevicePlayBillingStatus(
                                        BillingStatusCode.SYNC_IN_PROGRESS,
                                        ((FingerprintKey) latestElement).accountId,
                                        2));
                        return Unit.INSTANCE;
                    }
                    ErrorUtils.stateError("Required value was null.");
                } else {
                    ErrorUtils.stateError("Required value was null.");
                }
                // Reached only if stateError returns rather than throwing, and the caller then
                // gets null instead of Unit.
                return null;
            case 20:
                ((UnaryInvokable) receiver).invoke((GooglePlayPlanUiModel) argument);
                return Unit.INSTANCE;
            case 21:
                SheetController sheetController2 =
                        (SheetController) receiver;
                // Moves the sheet to step 4 before handing the redeem page to openUrl.
                sheetController2.setStep(4);
                PaywallScreenKt.openUrl((Context) argument, "https://play.google.com/redeem");
                return Unit.INSTANCE;
            case 26:
                Context context =
                        (Context) receiver;
                RatingViewModel ratingPromptOwner =
                        (RatingViewModel) argument;
                Object outcome;
                Activity findActivity =
                        SettingsComposables.findActivity(context);
                // With an Activity, the in-app rating prompt is requested; without one, the app's
                // store listing is opened instead.
                if (findActivity != null) {
                    RatingPromptManager ratingPromptManager =
                            ratingPromptOwner.ratingManager;
                    // Throws a NullPointerException here if the view model has no rating manager.
                    ratingPromptManager.getClass();
                    ratingPromptManager.maybePrompt(findActivity, true);
                } else {
                    String packageName = context.getPackageName();
                    Uri parse =
                            Uri.parse("market://details?id=" + packageName);
                    Intent intent =
                            new Intent("android.intent.action.VIEW", parse);
                    Uri parse2 =
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id="
                                            + packageName);
                    Intent intent2 =
                            new Intent("android.intent.action.VIEW", parse2);
                    // The store-app intent is tried first, and any Throwable is captured as a
                    // failure result instead of propagating.
                    try {
                        context.startActivity(intent);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable error) {
                        outcome = new Failure(error);
                    }
                    // The web listing opens only on that failure; this second start is not
                    // wrapped, so its errors reach the caller.
                    if (Result.exceptionOrNull(outcome) != null) {
                        context.startActivity(intent2);
                    }
                }
                return Unit.INSTANCE;
            default:
                ((UnaryInvokable) receiver).invoke(Boolean.FALSE);
                ((BooleanState) argument).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes receiver before argument, the reverse of the other constructor, so callers must match
     * the order.
     */
    public DispatchLambda(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
