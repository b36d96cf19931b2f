/*
 * Declares six lifecycle callbacks that each receive the Fragment concerned, so one listener can
 * observe many fragments; onCreateView also receives the fragment's root view.
 */
package com.aldelin.fetchmyway.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public interface FragmentLifecycle {
	public void onDestroyView(Fragment fragment);

	public void onCreateView(View root, Bundle savedInstance, Fragment fragment);

	public void onResume(Fragment fragment);

	public void onActivityCreated(Bundle savedInstance, Fragment fragment);

	public void onSaveInstanceState(Bundle outState, Fragment fragment);

	public void onDestroy(Fragment fragment);
}
