/*
 * Binds the stop row's two connector lines, its icon and its name text into
 * WalkDetailPlaceItemView's package-private fields. Each id is looked up in the source and cast,
 * and reset clears those four fields back to null. Each id must exist in the stop row layout,
 * because every lookup goes through findRequiredView.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldelin.fetchmyway.R;

public class WalkDetailPlaceItemView$$ViewInjector<T extends WalkDetailPlaceItemView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.line_place_up, "field 'lineUp'");
        target.lineUp = finder.castView(view, R.id.line_place_up, "field 'lineUp'");
        view = finder.findRequiredView(source, R.id.ivPicture, "field 'ivPicture'");
        target.ivPicture = finder.castView(view, R.id.ivPicture, "field 'ivPicture'");
        view = finder.findRequiredView(source, R.id.line_place_down, "field 'lineDown'");
        target.lineDown = finder.castView(view, R.id.line_place_down, "field 'lineDown'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    }

    @Override
    public void reset(T target) {
        // Only the field references are cleared; the views themselves stay in the hierarchy.
        target.lineUp = null;
        target.ivPicture = null;
        target.lineDown = null;
        target.tvDescription = null;
    }
}
