/*
 * Shows a short toast with the application context, from any caller without its own context.
 */
package com.selbedex.nlhome.utils;

import android.widget.Toast;

import com.selbedex.nlhome.App;

/**
 * 吐司
 */
public class T {

    public static void showT(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
