package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' start-up status (not served here): it names no ad network. */
public interface InitializationStatus {
}
