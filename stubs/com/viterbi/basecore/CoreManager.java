// Stand-in for the maker's ad service (com.viterbi.basecore), not available from any registry: a plain stand-in that shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface CheckCallback {
        void onPassed();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageSlot slot) {
    }

    public void bindActivity(Activity activity) {
    }

    public void runWithCheck(Activity activity, CheckCallback callback) {
        callback.onPassed();
    }
}
