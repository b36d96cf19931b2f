/*
 * Callback told that the given view holder's item was dismissed.
 */
package com.aldelin.fetchmyway.ui.helper;

import android.support.v7.widget.RecyclerView;

public interface OnSwipeListener {

  void onItemDismiss(RecyclerView.ViewHolder viewHolder);
}
