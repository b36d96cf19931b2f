/*
 * Callback asked to begin dragging the given view holder's item.
 */
package com.aldelin.fetchmyway.ui.helper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

  void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
