/*
 * Checks that FragmentRegistry tells apart two fragments built from equal arguments: each is
 * registered with its own presenter, the second is destroyed, and a view created for the first
 * must reach the first's presenter.
 */
package com.aldelin.fetchmyway.base.mvp;

import static org.junit.Assert.assertSame;

import android.support.v4.app.Fragment;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.ui.webview.CustomWebViewFragment;
import com.aldelin.fetchmyway.ui.webview.view.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentRegistryTest {

    /**
     * A page opened twice, as a double tap does: when the second one closes, the first one, back
     * from the back stack, still gets its own presenter.
     */
    @Test
    public void twoFragmentsWithTheSameArgumentsKeepTheirOwnPresenters() {
        Fragment first = new CustomWebViewFragment.Screen("http://www.nrail.example").fragment();
        Fragment second = new CustomWebViewFragment.Screen("http://www.nrail.example").fragment();
        // Kept in a local so its view can be read at the end; the second presenter is never
        // checked.
        BasePresenter<CustomWebView> firstPresenter = new BasePresenter<CustomWebView>() {};
        FragmentRegistry.add(first, R.id.rootFragmentArticleDetailView, firstPresenter);
        // Same container id and an equal URL, so only fragment identity separates the entries.
        FragmentRegistry.add(second, R.id.rootFragmentArticleDetailView, new BasePresenter<CustomWebView>() {});
        FragmentRegistry.SERVER.onDestroy(second);

        CustomWebView view = new CustomWebView(RuntimeEnvironment.getApplication(), null);
        FragmentRegistry.SERVER.onCreateView(view, null, first);
        assertSame(view, firstPresenter.getView());
    }
}
