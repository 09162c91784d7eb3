// Stand-in for the carrier's SMS billing SDK, which no registry serves. It sends no SMS and
// bills nothing: every order is answered unpaid, and nothing can set it to paid.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {

    /** The answer to smsInit. */
    public static final int INIT_OK = 100;
    /** The answer to every order: not paid (1001 would be paid). */
    public static final int ORDER_UNPAID = 1002;

    private static final SMSPurchase INSTANCE = new SMSPurchase();

    public static SMSPurchase getInstance() {
        return INSTANCE;
    }

    /** No carrier checks the app here. */
    public void setAppInfo(String appId, String appKey) {
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        listener.onInitFinish(INIT_OK);
    }

    public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
        HashMap<String, String> order = new HashMap<String, String>();
        order.put("payCode", payCode);
        listener.onBillingFinish(ORDER_UNPAID, order);
    }
}
