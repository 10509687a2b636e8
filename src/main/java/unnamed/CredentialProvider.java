package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(ClearCredentialRequest p0, CancellationSignal p1, Executor p2, CredentialCallback p3);

    void onGetCredential(Context p0, GetCredentialRequest p1, CancellationSignal p2, Executor p3, CredentialCallback p4);
}
