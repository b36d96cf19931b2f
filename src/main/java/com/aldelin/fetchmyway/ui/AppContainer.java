package com.aldelin.fetchmyway.ui;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Holds the app container which is where main content is displayed.
 */
public interface AppContainer {
  /**
   * The default uses android.R.id.content, the view that holds each activity's content.
   */
  AppContainer DEFAULT = new AppContainer() {
    @Override public ViewGroup get(Activity activity) {
      return ButterKnife.findById(activity, android.R.id.content);
    }
  };

  /** Returns the container of the given activity. */
  ViewGroup get(Activity activity);
}
