/*
 * Bridges native Cocos2d-x game code to the FyPay SDK through static methods, so all state is
 * shared class-wide. onInit must run first because it stores the context that later SDK calls pass
 * along. Payment results arrive on SDK callbacks, are queued onto the GL thread, and are turned
 * into a small code for the native chargeResponse. Exit requests report back the same way through
 * exitGameRespose.
 */
package com.valvotra.NumArray.Utility;

import android.app.Activity;
import android.content.Context;

import com.valvotra.fypay.FyPay;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Charge {

    /**
     * Set only by onInit; before that it is null, and SDK calls made earlier receive a null
     * context.
     */
    private static Context mContext;
    private static Charge instance;

    /**
     * Starts as the inverse of the SDK's music setting, so disabled music means muted; after that
     * only setMuteFlag changes it.
     */
    private static boolean muteFlag;

    /**
     * True while a payment is outstanding: set in chargeByMobile and cleared by either PayCallback
     * method.
     */
    private static boolean chargeFlag = false;
    private static int chargeType = 0;

    public static void onInit(Activity context) {
        mContext = context;
        FyPay.onInit(context, false);
        muteFlag = !FyPay.isMusicEnable();
    }

    public static void chargeByMobile(int index, int amount, String userID) {
        chargeFlag = true;
        // The SDK takes amount before index, the reverse of this method's parameter order.
        FyPay.pay(mContext, amount,index, userID, new PayCallback());
    }

    private static  class PayCallback implements FyPay.FyPayCallback {
        public void onPaySuccessd(int index, String msg) {
            // queueEvent defers the native call to the GL thread rather than the SDK's callback
            // thread; success is reported as code 0.
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new NativePayCallback(0));
            chargeFlag = false;
        }

        public void onPayFailed(int index, int respCode, String msg) {
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new NativePayCallback(respCode));
            chargeFlag = false;
        }
    }

    // Maps the payment SDK result code to the value expected by the native side
    private static class NativePayCallback implements Runnable {

        private int code;
        public NativePayCallback(int code) {
            this.code = code;
        }

        @Override
        public void run() {
            int retValue = 0;
            // For example, respCode -3 becomes 2, while any unlisted code such as -1 or 7 falls to
            // the default and becomes 3.
            switch (code) {
                case 0:
                    retValue = 0;
                    break;
                case -4:
                    retValue = 4;
                    break;
                case -3:
                    retValue = 2;
                    break;
                case -2:
                    retValue = 1;
                    break;
                default:
                    retValue = 3;
                    break;
            }
            chargeResponse(retValue);
        }

    }

    public static void gamePause() {
        FyPay.gamePause(mContext);
    }

    public static void missionEnter(int missionIndex) {
        FyPay.missionEnter(missionIndex);
    }

    public static void missionExit(long score, int starNum) {
        FyPay.missionExit(score, starNum);
    }

    public static void consumeProps(int type, int num) {
        FyPay.consumeProps(type, num);
    }

    public static void buyProps(int type, int num, int cost) {
        FyPay.buyProps(type, num, cost);
    }

    public static void onResume() {
        FyPay.onResume(mContext);
    }

    public static void onPause() {
        FyPay.onPause(mContext);
    }

    public static String getUserID() {
        String userID = FyPay.getUserID(mContext);
        // A null or empty id is replaced with "loading", so callers always get a non-empty string.
        if (userID == null || userID.length() == 0) {
            userID = "loading";
        }
        return userID;
    }

    public static boolean getMuteFlag() {
        return muteFlag;
    }

    public static boolean setMuteFlag(boolean flag) {
        muteFlag = flag;
        return muteFlag;
    }

    public static void enterMoreGames() {
        FyPay.enterMoreGames(mContext);
    }

    /**
     * Leaving the game reports 0 to native code; cancelling reports 1.
     */
    private static FyPay.FyExitCallback exitCallback = new FyPay.FyExitCallback() {
        @Override
        public void onExit() {
            exitGameRespose(0);
        }

        @Override
        public void onCancel() {
            exitGameRespose(1);
        }
    };

    public static void exitRequest() {
        FyPay.onExit(mContext, exitCallback);
    }

    /**
     * Implemented in native code and receives the 0–4 values produced by NativePayCallback.
     */
    public static native void chargeResponse(int ret);

    public static native void exitGameRespose(int ret);
}
