package unnamed

import com.torrivo.android.MainActivity

suspend inline fun MainActivity.MainActivityAdLoadCoroutine()
{
    // The ad manager is fetched through get() on every call, not kept here.
    adManager.get().prepareConsentFlow(this)
}
