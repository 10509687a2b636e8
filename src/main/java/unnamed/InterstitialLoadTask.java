/*
 * AdLoadTask for interstitial ads with three outcomes: loadDirect asks the AdManager's api,
 * loadRemote asks an AdService with the context wrapped in AdContext, and fallback reports the
 * interstitial as unavailable and returns a new default AdResult.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class InterstitialLoadTask extends AdLoadTask {
    public final Context context;
    public final AdRequestSpec adRequest;
    public final String adUnitId;
    public final AdRequestParams adRequestParams;
    public final AdManager adManager;

    public InterstitialLoadTask(final AdManager adManager, final Context context, final AdRequestSpec adRequest, final String adUnitId, final AdRequestParams adRequestParams) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.adRequestParams = adRequestParams;
        // Fails fast in the constructor when adManager is null, since loadDirect reads its api
        // later; the other arguments are not checked.
        Objects.requireNonNull(adManager);
        this.adManager = adManager;
    }

    @Override
    public final Object fallback() {
        AdManager.reportUnavailable(this.context, "interstitial");
        return new AdResult();
    }

    @Override
    public final Object loadDirect() {
        // api must be an AdApi, or the cast throws ClassCastException.
        final AdApi api = (AdApi)this.adManager.api;
        return api.loadAd(this.context, this.adRequest, this.adUnitId, this.adRequestParams, 2);
    }

    @Override
    public final Object loadRemote(final AdService service) {
        final AdContext adContext = new AdContext(this.context);
        return service.loadInterstitial(adContext, this.adRequest, this.adUnitId, this.adRequestParams, 261210000);
    }
}
