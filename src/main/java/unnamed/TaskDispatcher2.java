/*
 * A Runnable that carries one of five small jobs, picked by kind. target and argument are cast to
 * the types that job expects, so one class can be posted for each job. Jobs cover logging after a
 * mutex wait, forwarding an audio route change to a Handler, running a callback under a guard
 * lock, and handing a value to a Dispatcher. The default job runs a Computation and reports its
 * value or failure to a Completer.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

public final class TaskDispatcher2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher2(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceHolder holder = (ServiceHolder) this.target;
                Mutex mutex = (Mutex) this.argument;
                // Waits until no other thread holds the lock.
                synchronized (mutex) {
                }
                String str = ArrayUtil.TAG;
                EventLogger logger = ((Host) holder.value).component.logger;
                // Logs code 1013 through the host component's logger, using the logger's own sink
                // target.
                logger.log(logger.convert((LogTarget) logger.sink.fontFamily), 1013, new Action(13));
                return;
            }
            case 1: {
                AudioHolder holder = (AudioHolder) this.target;
                AudioRouting audioRouting = (AudioRouting) this.argument;
                AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
                // Nothing is posted when getRoutedDevice returns null; otherwise the device goes
                // to the holder's Handler.
                if (routedDevice != null) {
                    ((Handler) holder.value).post(new RouteCallback(holder, 1, routedDevice));
                }
                return;
            }
            case 2: {
                Scheduler holder = (Scheduler) this.target;
                RouteCallback runnable = (RouteCallback) this.argument;
                AudioDeviceComponent audioDeviceComponent = holder.component;
                // prepare runs before the lock is taken; the reset and the callback then run
                // together under guard.lock.
                audioDeviceComponent.prepare();
                Guard guard = holder.guard;
                synchronized (guard.lock) {
                    guard.reset();
                    runnable.run();
                }
                return;
            }
            case 3: {
                ((Dispatcher) this.target).dispatch(this.argument);
                return;
            }
            default: {
                Completer completer = (Completer) this.target;
                Computation computation = (Computation) this.argument;
                try {
                    // setResult is inside the try, so an exception it throws also reaches fail.
                    completer.setResult(computation.call());
                    return;
                } catch (Exception e) {
                    completer.fail(e);
                    return;
                } catch (Throwable th) {
                    // Errors and other throwables that are not Exceptions are wrapped in
                    // RuntimeException before fail.
                    completer.fail(new RuntimeException(th));
                    return;
                }
            }
        }
    }
}
