/*
 * Robolectric tests for the billing bridge. Each test begins with a freshly created activity and
 * the send state cleared. The tests then drive pay-point orders through the main looper, the
 * billing callback and the platform-page requests. They check the send state, the purchase flag,
 * the pay-point index and the intents that get started.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dSMSTest {

    private Cocos2dxActivity activity;

    @Before
    public void startGame() {
        // These are dirty values that the activity's onCreate must reset through new userDate().
        userDate.OpenSkill[2] = 1;
        userDate.LevelStars[71] = 3;
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        // The send state is static and outlives each test, so it is zeroed here.
        Cocos2dSMS.setSendStateJNI(0);
    }

    @Test
    public void startSetsInstanceAndNewGameState() {
        assertSame(activity, Cocos2dxActivity.Instance);
        assertArrayEquals(new int[]{1, 0, 0}, userDate.OpenSkill);
        assertEquals(0, userDate.LevelStars[71]);
    }

    @Test
    public void orderIsPostedThenAnsweredUnpaid() {
        Cocos2dSMS.isbuy = true;
        new Cocos2dSMS().sendSMSJNI(5);
        assertEquals(5, Cocos2dSMS.SMSID);
        assertEquals(0, Cocos2dSMS.getSendStateJNI());
        // The order only runs once the main looper drains; the stub then answers 1002, which gives
        // state 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Cocos2dSMS.getSendStateJNI());
        assertFalse(Cocos2dSMS.isbuy);
        assertEquals(-1, Cocos2dSMS.SMSID);
    }

    @Test
    public void minusOneOrdersNothing() {
        Cocos2dSMS.setSendStateJNI(1);
        new Cocos2dSMS().sendSMSJNI(-1);
        // Index -1 posts no work and leaves the state untouched.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(1, Cocos2dSMS.getSendStateJNI());
    }

    @Test
    public void sendStateIsNarrowedToAByte() {
        Cocos2dSMS.setSendStateJNI(2);
        assertEquals(2, Cocos2dSMS.getSendStateJNI());
        // Only the low byte of 257 is kept: 257 - 256 = 1.
        Cocos2dSMS.setSendStateJNI(257);
        assertEquals(1, Cocos2dSMS.getSendStateJNI());
    }

    @Test
    public void platformRequestsViewTheirPages() {
        // Both requests return false, yet each starts a view intent for its own page.
        assertFalse(Cocos2dSMS.platformRequest());
        assertView("http://promo.example/");
        assertFalse(Cocos2dSMS.platformRequest1());
        assertView("http://portal.example/");
    }

    private void assertView(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(url), intent.getData());
    }

    @Test
    public void onlyCode1001CountsAsPaidAndEveryAnswerEndsTheBuy() {
        Cocos2dSMS.isbuy = true;
        // Code 1001 gives state 1 and 1002 gives state 2, and the null map is accepted.
        Cocos2dSMS.callback.onBillingFinish(1001, null);
        assertEquals(1, Cocos2dSMS.getSendStateJNI());
        assertFalse(Cocos2dSMS.isbuy);
        Cocos2dSMS.isbuy = true;
        Cocos2dSMS.callback.onBillingFinish(1002, null);
        assertEquals(2, Cocos2dSMS.getSendStateJNI());
        assertFalse(Cocos2dSMS.isbuy);
    }
}
