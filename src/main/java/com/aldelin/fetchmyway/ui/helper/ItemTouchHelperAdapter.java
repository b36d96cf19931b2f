/*
 * Callbacks letting an adapter move an item between positions or dismiss it.
 */
package com.aldelin.fetchmyway.ui.helper;

import android.support.v7.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

  void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

  void onItemDismiss(int position);
}
