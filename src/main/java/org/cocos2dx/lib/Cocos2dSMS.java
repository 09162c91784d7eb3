/*
 * Bridges the game's native code to an SMS carrier billing SDK and to opening external links,
 * keeping all state in static fields shared by every instance. InitSDK must run first, since it
 * fetches the SMSPurchase instance and registers the shared CallBack that later orders use.
 * sendSMSJNI stores a fee-point index in SMSID and posts an order to the handler, which picks the
 * matching pay code and then resets the index. The SDK reports the outcome to
 * CallBack.onBillingFinish, which writes SEND_STATE; native code polls it with getSendStateJNI and
 * clears it with setSendStateJNI.
 */
package org.cocos2dx.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class Cocos2dSMS {
    //***********************************************************
    // 常量定义：
    //***********************************************************

    /** 电话协议前缀 */
    public final static String PROTOCOL_PHONE           = "tel:";

    /**支付成功*/
    private static final byte   SEND_SUCCESS              = 1;
    /**支付失败*/
    private static final byte   SEND_FAIL                 = 2;
    //***********************************************************
    // 变量定义：
    //***********************************************************

    /**应用的ID和KEy*/
    private static final String appID = "YOUR_MM_APP_ID";
    private static final String appKEY = "YOUR_MM_APP_KEY";
    /**消息发送*/
    private static SMSPurchase pay;//发送函数
    /**消息队列*/
    private static Handler handler = new Handler();
    /**发送返回 0没返回 1发送成功 2发送失败*/
    public static byte SEND_STATE = 0;
    /**正在支付*/
    public static boolean isbuy = false;
    /** 短信托管计费 ID*/
    public static int SMSID = -1;
    /**计费点名称*/
    private static String[] Egame_feeName = new String[]{
        "正版验证","原地复活","激活技能","刷新技能","获取金币","转换道具"
    };
    /**计费点描述*/
    private static String[] Egame_Text = new String[]{
        "不能就此止步，一起踏上成为水果达人的道路吧？信息费6元，需发送1条短信，6元/条（不含通信费）。是否支付？",
        "站起来！水果达人你的梦想就在前方！并赠送1个云隐之术保护罩。信息费2元，需发送1条短信，2元/条（不含通信费）。是否支付？",
        "立即开启更多技能。信息费2元，需发送1条短信，2元/条（不含通信费）。是否支付？",
        "获得史诗级别精灵技能。信息费2元，需发送1条短信，2元/条（不含通信费）。是否支付？",
        "立即获得10000金币。信息费2元，需发送1条短信，2元/条（不含通信费）。是否支付？",
        "获得10次将炸弹转换成水果的技能。信息费2元，需发送1条短信，2元/条（不含通信费）。是否支付？",
    };
    /**移动短信托管计费代码*/
    private static String[] PAY_Code = new String[]{
        "YOUR_PAY_CODE_01",
        "YOUR_PAY_CODE_02",
        "YOUR_PAY_CODE_03",
        "YOUR_PAY_CODE_04",
        "YOUR_PAY_CODE_05",
        "YOUR_PAY_CODE_06",
    };
    /**计费回调*/
    static CallBack callback = new CallBack();
    //***********************************************************
    // JNI处理函数：
    //***********************************************************
    /**
     * Method Description: 开始发送短信
     */
    public void sendSMSJNI(int n){
        // n is an index into PAY_Code, so 4 selects the fifth code; -1 means no order is pending.
        SMSID = n;
        // Passing -1 only clears the index and places no order.
        if (SMSID != -1) {
            SendSms_MM_R();
        }
    }
    /**
     * Stays 0 until the callback writes 1 or 2, and keeps that value until the caller resets it.
     */
    public static int getSendStateJNI(){
        return SEND_STATE;

    }
    public static void setSendStateJNI(int a){
        // The byte cast keeps only the low 8 bits, so values outside -128..127 wrap.
        SEND_STATE = (byte) a;

    }
    //----------------------------------------------------------
    // 调用默认浏览器打开广告或跳转到拨电界面:
    //----------------------------------------------------------
    public static boolean platformRequest(){
        String url ="http://promo.example/";
        Uri content = Uri.parse(url);
        String protocol = null;
        // The prefix picks the dialer for a tel: link; the http link here always goes to
        // ACTION_VIEW.
        if(url.startsWith(PROTOCOL_PHONE)){
            protocol = Intent.ACTION_DIAL;
        }else{
            protocol = Intent.ACTION_VIEW;
        }
        Intent i = new Intent(protocol, content);
        Cocos2dxActivity.Instance.startActivity(i);
        // Returns false whether or not an activity handled the intent.
        return false;
    }
    public static boolean platformRequest1(){
        String url = "http://portal.example/";
        Uri content = Uri.parse(url);
        String protocol = null;
        if(url.startsWith(PROTOCOL_PHONE)){
            protocol = Intent.ACTION_DIAL;
        }else{
            protocol = Intent.ACTION_VIEW;
        }
        Intent i = new Intent(protocol, content);
        Cocos2dxActivity.Instance.startActivity(i);
        return false;
    }
    /**
     * Method Description:  初始化短信计费 SDK
     */
    public static void InitSDK() {
        // pay is used by SendSms_MM_R, so ordering before this call finds it unset.
        pay = SMSPurchase.getInstance();
        pay.setAppInfo(appID, appKEY);  //传入appID 和 appKey
        pay.smsInit(Cocos2dxActivity.Instance,  callback);
    }

    /**
     * Method Description:  空实现
     */
    public  static void ResumeSDK() {
    }

    /**
     * Method Description:  空实现
     */
    public static void DestroySDK() {
    }
    //----------------------------------------------------------
    // 短信计费处理函数：
    //----------------------------------------------------------
    /**
     * Method Description: 开始发送短信
     */
    public void SendSms_MM_R() {
        // The order runs later on the handler's thread and reads SMSID at that time, not when the
        // post is made.
        handler.post(new Runnable(){
            @Override
            public void run() {
                pay.smsOrder(Cocos2dxActivity.Instance
                             , PAY_Code[SMSID]
                             , callback);
                // Clearing the index after the order means each purchase needs a fresh call to
                // sendSMSJNI.
                SMSID = -1;
            }
        });
    }
    //***********************************************************
    // 计费回调
    //***********************************************************
    static class CallBack implements OnSMSPurchaseListener {

        @Override
        public void onBillingFinish(int code, HashMap arg1) {
            switch (code) {
            // Only 1001 counts as success; every other code, including a cancel, is stored as a
            // failure.
            case 1001:
                // 用户确认购买成功
                SEND_STATE = SEND_SUCCESS;
                break;
            default:
                // 用户取消支付或支付失败
                SEND_STATE = SEND_FAIL;
            }
            // Cleared on success and on failure alike.
            isbuy = false;
        }
        @Override
        public void onInitFinish(int code) {
        }
    }
}
