/*
 * Declares an Android activity that can also serve as a click listener for views.
 */
package com.AlriTec.MelneRel.app;

import android.app.Activity;
import android.view.View;

public class OutStorageActivity extends Activity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
