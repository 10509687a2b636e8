/*
 * Runs one of many small actions chosen by the tag fixed at construction, casting the stored state
 * to whatever type that tag expects. Some tags perform a side effect and return Unit, while others
 * build or fetch a value from the state and return it. Any throwable from a branch, checked ones
 * included, leaves invoke unchanged through rethrow. A state of the wrong type for its tag fails
 * with a ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.IndicationKt;
import androidx.work.impl.WorkDatabase;

import com.torrivo.android.MainActivity;
import com.torrivo.android.core.subscription.GoogleBillingRecoveryDatabase_Impl;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/** The tags of ActionDispatcher2 that nothing in the build constructs, moved here unchanged. */
public final class ActionDispatcher3 implements Invokable {
    /**
     * Selects the branch; 11 and any value not listed fall to the default branch.
     */
    public final int tag;
    /**
     * Its type depends on the tag: for example a CancellableJob for 1, a Window or null for 13.
     */
    public final Object state;
    
    public ActionDispatcher3(int tag, Object state) {
        this.tag = tag;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        // The try wraps every branch so that rethrow can pass any throwable out untouched.
        try {
            switch (this.tag) {
                case 0: {
                    final OwnerViewModel owner = (OwnerViewModel)this.state;
                    // Reads the current LocalIndication value at the owner's position.
                    final Object currentValueOf = CommonFunctions.currentValueOf(owner, IndicationKt.getLocalIndication());
                    // Anything other than an IndicationFactory is reported with the message below,
                    // which names the value received.
                    if (!(currentValueOf instanceof IndicationFactory)) {
                        ArgumentErrors.illegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: " + currentValueOf);
                    }
                    final IndicationFactory factory = owner.indicationFactory;
                    // The new factory is stored before the comparison, so the next call compares
                    // against this one.
                    final IndicationFactory factory2 = owner.indicationFactory = (IndicationFactory)currentValueOf;
                    // When no factory was held yet, or the new one is equal, the node is left
                    // alone; only a real change rebuilds it.
                    if (factory != null && !CommonFunctions.equalValues(factory2, factory)) {
                        final IndicationInstance currentNode = owner.currentNode;
                        // Rebuilds when a node exists, detaching it first, or when the owner is
                        // not attached; an attached owner without a node is left with none.
                        if (currentNode != null || !owner.isAttached) {
                            if (currentNode != null) {
                                owner.detachNode(currentNode);
                            }
                            owner.currentNode = null;
                            owner.attachNode();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    JobUtils.cancel((CancellableJob)this.state);
                    return Unit.INSTANCE;
                }
                case 2: {
                    return ((ValueSupplier)this.state).get();
                }
                case 3: {
                    return new ObjectArrayWrapper((Object[])this.state);
                }
                case 4: {
                    return (ResultValue)this.state;
                }
                case 5: {
                    final WorkDatabaseConfig workDatabaseConfig = (WorkDatabaseConfig)this.state;
                    final WorkDatabase database = workDatabaseConfig.database;
                    // The callback, wrapped as ActionDispatcher2 tag 27, is passed to the database
                    // before the migrations run with the config's context and config.
                    final QueryCallback queryCallback = new QueryCallback(database, 1, workDatabaseConfig);
                    database.o(new ActionDispatcher2(27, queryCallback));
                    WorkMigrations.migrate(workDatabaseConfig.context, database, workDatabaseConfig.config);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final ConnectViewModel connectViewModel = (ConnectViewModel)this.state;
                    // Starts LaunchBlock in the view model's viewModelScope and returns without
                    // waiting for it.
                    CommonFunctions.launch(AnimationSpecFactory.viewModelScope(connectViewModel), null, null, new LaunchBlock(connectViewModel, null), 3);
                    return Unit.INSTANCE;
                }
                case 7: {
                    return ((IndexTable)this.state).open(":memory:");
                }
                case 8: {
                    final AnimationSource source = (AnimationSource)this.state;
                    // The animation starts from 0.
                    return new FloatAnimation(source, 0.0F);
                }
                case 9: {
                    // Takes the element at index 2: for [a, b, 7] this returns 7; a shorter list
                    // throws IndexOutOfBoundsException.
                    return (Integer)((List)this.state).get(2);
                }
                case 10: {
                    ((ClosableHolder)this.state).close();
                    return Unit.INSTANCE;
                }
                case 12: {
                    return (Float)this.state;
                }
                case 13: {
                    final Window window = (Window)this.state;
                    // A null window is skipped and nothing changes.
                    if (window != null) {
                        // Transparent background, no dimming and no window animation.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setDimAmount(0.0f);
                        window.setWindowAnimations(0);
                        // Clears FLAG_DIM_BEHIND (2) and FLAG_NOT_FOCUSABLE (8) and adds
                        // FLAG_NOT_TOUCH_MODAL (32), so touches outside the window reach what lies
                        // behind it.
                        window.clearFlags(2);
                        window.clearFlags(8);
                        window.addFlags(32);
                        final WindowManager.LayoutParams attributes = window.getAttributes();
                        // Gravity 48 is Gravity.TOP, width -1 is MATCH_PARENT and height -2 is
                        // WRAP_CONTENT, giving a full-width strip at the top sized to its content.
                        attributes.gravity = 48;
                        attributes.width = -1;
                        attributes.height = -2;
                        // The changed attributes take effect only once they are set back on the
                        // window.
                        window.setAttributes(attributes);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    NotificationViewModel.update((NotificationViewModel)this.state);
                    return Unit.INSTANCE;
                }
                case 15: {
                    final VpnConnection vpnConnection = (VpnConnection)this.state;
                    return new StartOptionsStore(vpnConnection.context);
                }
                case 16: {
                    final GoogleBillingRecoveryDatabase_Impl googleBillingRecoveryDatabase_Impl = (GoogleBillingRecoveryDatabase_Impl)this.state;
                    return new BillingStore_Impl(googleBillingRecoveryDatabase_Impl);
                }
                case 17: {
                    GooglePlayBillingManager.refresh((GooglePlayBillingManager)this.state);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // The holder's value must be a View; its context supplies the input method
                    // service.
                    final Object systemService = ((View)((HostHolder)this.state).value).getContext().getSystemService("input_method");
                    return (InputMethodManager)systemService;
                }
                case 19: {
                    final androidx.compose.foundation.lazy.layout.b b3 = (androidx.compose.foundation.lazy.layout.b)this.state;
                    // A held JobHandle is cancelled; with none there is nothing to do.
                    final JobHandle j = b3.j;
                    if (j != null) {
                        JobUtils.cancel(j);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    final BaseInputConnectionHolder baseInputConnectionHolder = (BaseInputConnectionHolder)this.state;
                    // false makes this connection not a full editor.
                    return new BaseInputConnection(baseInputConnectionHolder.view, false);
                }
                case 21: {
                    final AtomicBoolean initialized = (AtomicBoolean)this.state;
                    final AtomicBoolean initialized2 = MainActivity.initialized;
                    // Resets the given flag to false.
                    initialized.set(false);
                    return Unit.INSTANCE;
                }
                case 22: {
                    final MainActivity mainActivity = (MainActivity)this.state;
                    // notificationsRequested is static on MainActivity, so compareAndSet lets only
                    // the first call in the process launch MainActivityAdLoadCoroutine; later
                    // calls do nothing.
                    if (MainActivity.notificationsRequested.compareAndSet(false, true)) {
                        CommonFunctions.launch(PainterResources.getLifecycleScope(mainActivity), null, null, new MainActivityAdLoadCoroutine(mainActivity, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    ((ActionHolder)this.state).action.invoke();
                    return Unit.INSTANCE;
                }
                case 24: {
                    final ProgressHolder progressHolder = (ProgressHolder)this.state;
                    // Interpolates between ProgressBounds.MIN and MAX by progress: 0 gives MIN, 1
                    // gives MAX, and 0.5 lands halfway.
                    final float lerp = FlowFactory.lerp(ProgressBounds.MIN, ProgressBounds.MAX, progressHolder.progress());
                    return new Fraction(lerp);
                }
                case 25: {
                    ((MutableStringList)this.state).add("");
                    return Unit.INSTANCE;
                }
                case 26: {
                    return ((Callable)this.state).call();
                }
                case 27: {
                    ((Runnable)this.state).run();
                    return Unit.INSTANCE;
                }
                case 28: {
                    final ProviderRequest providerRequest = (ProviderRequest)this.state;
                    // Starts from an empty bundle built from no selections, which the writer then
                    // fills.
                    final Bundle bundle = BundleUtils.toBundle(Arrays.copyOf(new ProviderSelection[0], 0));
                    final HostHolder holder = providerRequest.holder;
                    ((BundleWriter)holder.value).write(bundle);
                    Bundle bundle2;
                    // A bundle the writer left empty becomes null, so callers see null rather than
                    // an empty bundle.
                    if (bundle.isEmpty()) {
                        bundle2 = null;
                    }
                    else {
                        bundle2 = bundle;
                    }
                    return bundle2;
                }
                default: {
                    final ControllerHolder controllerHolder = (ControllerHolder)this.state;
                    // Stores the current value for ControllerKeys.KEY and a fresh controller
                    // created from it, or null for both when no factory is present.
                    final ControllerFactory overscrollRef = (ControllerFactory)CommonFunctions.currentValueOf(controllerHolder, ControllerKeys.KEY);
                    controllerHolder.overscrollRef = overscrollRef;
                    OverscrollController lastController;
                    if (overscrollRef != null) {
                        lastController = overscrollRef.create();
                    }
                    else {
                        lastController = null;
                    }
                    controllerHolder.lastController = lastController;
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrow never returns; the throw keyword only marks for the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as is without wrapping.
        throw (T) thrown;
    }
}
