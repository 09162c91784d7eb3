/*
 * Launcher activity that, on create, records itself as the shared instance, rebuilds the saved
 * game state and starts billing, then resumes and ends billing with the activity's lifecycle.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. The native engine, its library loading and its renderer are not part
 * of this repository; the activity starts the saved state and the billing SDK.
 */
public class Cocos2dxActivity extends Activity {

    /** The running activity, used by Cocos2dSMS for the billing SDK and for intents. */
    public static Cocos2dxActivity Instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;
        new userDate();
        Cocos2dSMS.InitSDK();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Cocos2dSMS.ResumeSDK();
    }

    @Override
    protected void onDestroy() {
        // Billing is destroyed before super.onDestroy, while the activity has not yet finished
        // tearing down.
        Cocos2dSMS.DestroySDK();
        super.onDestroy();
    }
}
