// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile
// Ads SDK: the stand-in has no adapters, so it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
