/*
 * Forwards create, resume and pause to Charge, each after the Activity superclass step; only
 * onCreate passes the activity itself.
 */
package com.valvotra.NumArray;

import android.app.Activity;
import android.os.Bundle;

import com.valvotra.NumArray.Utility.Charge;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Charge.onInit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Charge.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Charge.onPause();
    }
}
