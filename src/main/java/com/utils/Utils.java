/*
 * Static helpers for creating view ids and for hiding the soft keyboard.
 */
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Utils {

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * The context must be an Activity, because its window's decor view supplies the token that the
     * keyboard is hidden from.
     */
    public static void hideKeyboard(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                ((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }
}
