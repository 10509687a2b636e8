package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.torrivo.android.core.subscription.GoogleBillingRecoveryDatabase;

import dagger.internal.Preconditions;

/**
 * The object graph's provider methods for bindings that are not built by a plain constructor call:
 * the application context, the purchase recovery database and what the recovery manager builds
 * over it.
 */
public final class ModuleFactory {
    /** File name of the purchase recovery database in the app's database directory. */
    public static final String BILLING_RECOVERY_DATABASE_NAME = "google_billing_recovery.db";

    private ModuleFactory() {
    }

    /** The application context; a null context fails here, as a provider method may not return null. */
    public static Context provideContext(Context context) {
        return Preconditions.checkNotNullFromProvides(context);
    }

    /** The recovery database's DAO behind the repository the recovery manager uses. */
    public static BillingRecoveryRepository provideBillingRecoveryRepository(GoogleBillingRecoveryDatabase database) {
        return new BillingRecoveryRepository(database.recoveryDao());
    }

    /** The purchase recovery database, one file for the app. */
    public static GoogleBillingRecoveryDatabase provideBillingRecoveryDatabase(Context context) {
        return Room.databaseBuilder(context, GoogleBillingRecoveryDatabase.class, BILLING_RECOVERY_DATABASE_NAME).build();
    }

    /** The Keystore keys of the recovery queue; they live in the Android Keystore, not in the context. */
    public static CartRepositoryHolder provideCartRepositoryHolder(Context context) {
        return new CartRepositoryHolder();
    }

    /** The package name, clock and version of the app that purchases are authorized for. */
    public static PurchaseAuthorizerHolder providePurchaseAuthorizerHolder(Context context) {
        return new PurchaseAuthorizerHolder(context);
    }
}
