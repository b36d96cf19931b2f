/*
 * Hooks letting a view holder react to being selected and cleared.
 */
package com.aldelin.fetchmyway.ui.helper;

public interface ItemTouchHelperViewHolder {

  void onItemSelected();

  void onItemClear();
}
