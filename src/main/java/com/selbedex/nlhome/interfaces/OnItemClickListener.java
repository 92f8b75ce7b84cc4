/*
 * Callback for a click on the list item at the given position.
 */
package com.selbedex.nlhome.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
