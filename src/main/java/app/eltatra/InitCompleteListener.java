/*
 * Receives the Mobile Ads SDK's initialization-complete callback and does nothing with the status
 * it gets.
 */
package app.eltatra;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
