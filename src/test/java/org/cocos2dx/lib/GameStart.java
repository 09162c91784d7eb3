/*
 * Manual runner that starts the activity and orders each pay-point index taken from the pay system
 * property. After each order it drains the main looper and prints the resulting send state. It
 * then prints the two intents that the platform requests start.
 */
package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the Android host starts the launcher activity, then this plays the native game's
 * part. Run with mvn -B test -Dtest=GameStart -Dpay=0,5,-1 (the pay-point indices to order).
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        Cocos2dSMS sms = new Cocos2dSMS();
        for (String pay : System.getProperty("pay", "").split(",")) {
            // Blank entries are skipped, including the default empty property; a non-numeric entry
            // makes parseInt throw and ends the run.
            if (pay.trim().isEmpty()) {
                continue;
            }
            int n = Integer.parseInt(pay.trim());
            sms.sendSMSJNI(n);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("pay " + n + ": state " + Cocos2dSMS.getSendStateJNI());
            // Reset so that each printed state belongs to a single order.
            Cocos2dSMS.setSendStateJNI(0);
        }
        Cocos2dSMS.platformRequest();
        print(shadowOf(activity).getNextStartedActivity());
        Cocos2dSMS.platformRequest1();
        print(shadowOf(activity).getNextStartedActivity());
    }

    private static void print(Intent intent) {
        System.out.println("intent " + intent.getAction() + " " + intent.getData());
    }
}
