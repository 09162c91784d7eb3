// Stand-in for the carrier's SMS billing SDK, which no registry serves: the listener that
// Cocos2dSMS hands to it, with the two calls that Cocos2dSMS implements.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {

    void onBillingFinish(int code, HashMap arg1);

    void onInitFinish(int code);
}
