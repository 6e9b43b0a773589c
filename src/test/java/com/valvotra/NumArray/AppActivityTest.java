/*
 * Drives AppActivity under Robolectric with Charge's native callbacks replaced by NativeSide,
 * which keeps the last value each one received. One test checks the user id and mute flag around
 * setup. Another maps each FyPay pay code to the value charged. A third checks both exit dialog
 * buttons.
 */
package com.valvotra.NumArray;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.valvotra.NumArray.Utility.Charge;
import com.valvotra.fypay.FyPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valvotra.NumArray.Utility", shadows = AppActivityTest.NativeSide.class)
public class AppActivityTest {

    // The game's native library.
    @Implements(Charge.class)
    public static class NativeSide {
        /**
         * Holds the last code given to chargeResponse; it is static, so it carries over between
         * loop rounds and between tests.
         */
        static int charged;
        /**
         * Stays 0 until a callback arrives, which is also the value an Exit answer gives.
         */
        static int exited;

        @Implementation
        protected static void chargeResponse(int ret) {
            charged = ret;
        }

        @Implementation
        protected static void exitGameRespose(int ret) {
            exited = ret;
        }
    }

    @Test
    public void start() {
        // Clears any id that an earlier test's setup left in FyPay, so the "loading" check sees
        // the state from before onCreate.
        ReflectionHelpers.setStaticField(FyPay.class, "userID", null);
        assertEquals("loading", Charge.getUserID());
        Robolectric.buildActivity(AppActivity.class).setup();
        // After setup, Charge reports FyPay's own id in place of the placeholder.
        assertEquals(FyPay.getUserID(null), Charge.getUserID());
        assertFalse(Charge.getMuteFlag());
        assertTrue(Charge.setMuteFlag(true));
        assertTrue(Charge.getMuteFlag());
    }

    @Test
    public void pay() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // -1, unpaid, comes last to leave the stand-in as it starts.
        int[][] codes = {{0, 0}, {-2, 1}, {-3, 2}, {-4, 4}, {-1, 3}};
        // Each pair is a FyPay pay code and the value that must reach the native side. For
        // example, -3 makes the stub call onPayFailed with -3, and that must arrive as 2.
        for (int[] code : codes) {
            FyPay.payCode = code[0];
            // The stub's answer depends only on payCode, whatever amount or index is passed.
            Charge.chargeByMobile(2, 600, Charge.getUserID());
            assertEquals(code[1], NativeSide.charged);
        }
    }

    @Test
    public void exit() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Cancel comes first because exited starts at 0: only after a cancel has set 1 does the
        // later 0 from Exit show that the callback ran.
        int[][] answers = {{AlertDialog.BUTTON_NEGATIVE, 1}, {AlertDialog.BUTTON_POSITIVE, 0}};
        for (int[] answer : answers) {
            Charge.exitRequest();
            ShadowAlertDialog.getLatestAlertDialog().getButton(answer[0]).performClick();
            // The dialog hands the click to its listener through a main-looper message, so the
            // looper is idled before exited is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(answer[1], NativeSide.exited);
        }
    }
}
