package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;

import java.util.concurrent.Executor;

/**
 * Contract for a credential back end: callers can ask whether it is available on this device, and
 * can request or clear credentials, each request taking a cancellation signal, an executor and a
 * callback.
 */
public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(ClearCredentialStateRequest p0, CancellationSignal p1, Executor p2, CredentialManagerCallback p3);

    void onGetCredential(Context p0, GetCredentialRequest p1, CancellationSignal p2, Executor p3, CredentialManagerCallback p4);
}
