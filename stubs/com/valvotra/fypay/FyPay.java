// Stand-in for the FyPay SDK, which no registry serves: it answers unpaid; ad and tracking calls do nothing.
package com.valvotra.fypay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.UUID;

public class FyPay {

    // -1, unpaid; only a test sets 0, paid.
    public static int payCode = -1;
    private static String userID;

    public interface FyPayCallback {
        void onPaySuccessd(int index, String msg);

        void onPayFailed(int index, int respCode, String msg);
    }

    public interface FyExitCallback {
        void onExit();

        void onCancel();
    }

    public static void onInit(Context context, boolean debug) {
        userID = UUID.randomUUID().toString();
    }

    public static boolean isMusicEnable() {
        return true;
    }

    public static String getUserID(Context context) {
        return userID;
    }

    public static void pay(Context context, int amount, int index, String userID, FyPayCallback callback) {
        if (payCode == 0) {
            callback.onPaySuccessd(index, "paid");
        } else {
            callback.onPayFailed(index, payCode, "unpaid");
        }
    }

    public static void onExit(Context context, FyExitCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    public static void gamePause(Context context) {
    }

    public static void missionEnter(int missionIndex) {
    }

    public static void missionExit(long score, int starNum) {
    }

    public static void consumeProps(int type, int num) {
    }

    public static void buyProps(int type, int num, int cost) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void enterMoreGames(Context context) {
    }
}
