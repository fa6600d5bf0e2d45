// Stand-in for the IronSource ad SDK, which is not rebuilt here: it shows no ad, and reports to the
// interstitial listener that was set last as if an ad loaded, then opened, showed and closed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdReady(new AdInfo()));
    }

    public static void showInterstitial() {
        AdInfo adInfo = new AdInfo();
        // Unlike the real SDK, all three callbacks fire before this returns.
        interstitialListener.onAdOpened(adInfo);
        interstitialListener.onAdShowSucceeded(adInfo);
        interstitialListener.onAdClosed(adInfo);
    }
}
