/*
 * Callback to delete the item at the given position, with the triggering view.
 */
package com.selbedex.nlhome.interfaces;

import android.view.View;

public interface OnSwipeListener {
    void onDel(View v, int pos);
}
