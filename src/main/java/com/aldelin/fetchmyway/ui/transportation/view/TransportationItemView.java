/*
 * Shows one transportation option as a card. A header holds the stopover count, name, duration and
 * distance, price, and a row of icons for major segments; a collapsible body lists each stop and
 * leg. onFinishInflate fills the widget fields through the matching injector, and bindTo must come
 * after that. bindTo fills the header, drawContent appends stop and leg rows into contentLayout,
 * and refreshVisibility then shows or hides that body from the item's expanded flag. The item
 * keeps the expanded and selected state between binds; header clicks toggle expansion, and star
 * and map clicks go to the adapter's listener.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.util.Strings;

import java.text.NumberFormat;
import java.util.Currency;

public class TransportationItemView extends CardView {
    @InjectView(R.id.tvDescriptionGeneral)
    TextView description;
    @InjectView(R.id.tvTimeGeneral)
    TextView time;
    @InjectView(R.id.tvPriceGeneral)
    TextView price;
    /**
     * Holds the stop and leg rows; expanding and collapsing change only its visibility and height.
     */
    @InjectView(R.id.contentGeneral)
    LinearLayout contentLayout;
    @InjectView(R.id.buttonSelect)
    TextView select;
    /**
     * Header area whose click toggles the detail body.
     */
    @InjectView(R.id.synthesis)
    ViewGroup synthesisLayout;
    @InjectView(R.id.llPictures)
    LinearLayout layoutPictures;
    @InjectView(R.id.expand_collapse_tv)
    TextView tvExpandCollapseTv;
    @InjectView(R.id.expand_collapse_iv)
    ImageView ivExpandCollapseIv;
    @InjectView(R.id.tvPlaces)
    TextView tvPlaces;
    /**
     * Click target for the star action; select inside it shows the select or unselect label.
     */
    @InjectView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @InjectView(R.id.ivMap)
    ImageView ivMap;

    public TransportationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection needs the inflated children to exist, so it runs here rather than in the
        // constructor.
        ButterKnife.inject(this);
    }

    /**
     * Fills every widget from item and wires the clicks. position, inKm and listener are also
     * handed on to each leg row. listener may be null, and then the star and map clicks do
     * nothing.
     */
    public void bindTo(final int position, final TransportationAdapterItem item, final boolean inKm,
                       final TransportationAdapter.OnItemClickListener listener) {
        // One segment means no stopover. For example, 3 segments give 2 and the formatted stopover
        // string, while 1 segment (0) or an empty list (-1) falls to the direct label.
        int stopOverCount = item.getRoute().getSegments().size() - 1;
        String stopOverText = getContext().getString(R.string.number_stopovers, stopOverCount);
        if (stopOverCount <= 0) {
            stopOverText = getContext().getString(R.string.direct);
        }
        tvPlaces.setText(stopOverText);
        description.setText(item.getName());
        String timeDesc = "";
        // A zero duration or distance counts as unknown and is left out. With a duration, inexact
        // data and a distance, the text is the minimum label, a space, the duration, " - ", then
        // the distance. With zero duration the separator is skipped because timeDesc is still
        // blank.
        if (item.getDuration() != 0) {
            if (!item.isExactInformations()) {
                timeDesc = getContext().getString(R.string.minimun) + " ";
            }
            timeDesc += item.getFormattedDuration(getContext());
        }
        if (item.getDistance() != 0.0f) {
            if (!Strings.isBlank(timeDesc)) {
                timeDesc += " - ";
            }
            timeDesc += item.getFormattedDistance(inKm, getContext());
        }
        time.setText(timeDesc);

        // The price view is set only when a price exists and is nonzero; otherwise this bind
        // leaves it untouched.
        if (item.getPrice() != null && item.getPrice().getPrice() != 0) {
            try {
                // The item's currency code is formatted with the default locale's currency
                // pattern. An unknown code makes Currency.getInstance throw, and the empty catch
                // absorbs it so the rest of the card still binds.
                Currency currency = Currency.getInstance(item.getPrice().getCurrency());
                NumberFormat currencyFormater = NumberFormat.getCurrencyInstance();
                currencyFormater.setCurrency(currency);
                String priceDesc = currencyFormater.format(item.getPrice().getPrice());
                if (!item.isExactInformations()) {
                    priceDesc = getContext().getString(R.string.minimun) + " " + priceDesc;
                }

                price.setText(priceDesc);
            } catch (Exception e) {
            }
        }

        if (item.isExpandable()) {
            ivExpandCollapseIv.setVisibility(VISIBLE);
            tvExpandCollapseTv.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the toggle's space in the header layout.
            ivExpandCollapseIv.setVisibility(INVISIBLE);
            tvExpandCollapseTv.setVisibility(INVISIBLE);
        }

        // Icons are rebuilt on every bind, so a reused card does not keep the previous item's
        // icons.
        layoutPictures.removeAllViews();
        for (Segment segment : item.getRoute().getSegments()) {
            // Only major segments of a known kind get an icon. Matching ignores case, and any
            // other kind leaves resId null and adds nothing.
            if (segment.isMajor()) {
                Integer resId = null;
                if (segment.getKind().equalsIgnoreCase("bus")) {
                    resId = R.drawable.icon_bus;
                } else if (segment.getKind().equalsIgnoreCase("car")) {
                    resId = R.drawable.icon_car;
                } else if (segment.getKind().equalsIgnoreCase("ferry")) {
                    resId = R.drawable.icon_boat;
                } else if (segment.getKind().equalsIgnoreCase("walk")) {
                    resId = R.drawable.icon_pedestrian;
                } else if (segment.getKind().equalsIgnoreCase("train")) {
                    resId = R.drawable.icon_train;
                }

                // Flight is tested in a separate if after the chain. No earlier branch matches it,
                // so the result equals another else-if.
                if (segment.getKind().equalsIgnoreCase("flight")) {
                    resId = R.drawable.icon_plane;
                }

                if (resId != null) {
                    Resources res = getContext().getResources();
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageResource(resId);
                    // Each icon is a square of the picture-size dimension with a small right
                    // margin, added in segment order.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) res.getDimension
                            (R.dimen.list_item_result_picture_size),
                            (int) res.getDimension(R.dimen.list_item_result_picture_size));
                    params.rightMargin = (int) res.getDimension(R.dimen.small_padding);
                    imageView.setLayoutParams(params);
                    layoutPictures.addView(imageView);
                }
            }
        }

        // The body is built before refreshVisibility, which then shows or hides it, and sets the
        // toggle's arrow and text, from the item's stored expanded state.
        drawContent(position, item, inKm, listener);
        refreshVisibility(item);

        // The star click is only reported; the card changes no state itself. The label below
        // reflects the item's selected flag as of this bind.
        buttonLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStarClicked(item);
                }
            }
        });
        if (item.isSelected()) {
            select.setText(R.string.unselect);
        } else {
            select.setText(R.string.select);
        }

        ivMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMapClick(item.getRoute());
                }
            }
        });

        // Toggles the body and records the new state in item, so a later bind restores it through
        // refreshVisibility. Opening animates through expand, closing hides contentLayout at once,
        // and a non-expandable item ignores the click.
        synthesisLayout.setOnClickListener(new OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   if (!item.isExpanded() && item.isExpandable()) {
                                                       expand(contentLayout);
                                                       ivExpandCollapseIv.setImageResource(R.drawable
                                                               .ic_expand_less_black_18dp);
                                                       tvExpandCollapseTv.setText(R.string.hide_details);
                                                       item.setExpanded(true);
                                                   } else if (item.isExpandable()) {
                                                       contentLayout.setVisibility(View.GONE);
                                                       ivExpandCollapseIv.setImageResource(R.drawable
                                                               .ic_expand_more_black_18dp);
                                                       tvExpandCollapseTv.setText(R.string.view_details);
                                                       item.setExpanded(false);
                                                   }
                                               }
                                           }
        );
    }

    /**
     * Animates v open from almost no height to its full height. It measures v at the parent's
     * exact width with unbounded height to learn the height its content needs, then starts it
     * visible at 1 pixel.
     */
    public void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame scales the height; a 200 px target is 100 px halfway. On the last
                // frame the height becomes WRAP_CONTENT, so the view can later resize with its
                // content instead of staying at the measured number.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Declares that the animation changes layout bounds, as the height updates above
                // do.
                return true;
            }
        };

        // The opening takes 100 ms.
        a.setDuration(100);
        v.startAnimation(a);
    }

    public void collapse(final View v) {
    }

    /**
     * Sets the body and toggle from the stored flag alone, without animation, to the same end
     * state a header click leaves.
     */
    private void refreshVisibility(TransportationAdapterItem item) {
        if (item.isExpanded()) {
            contentLayout.setVisibility(View.VISIBLE);
            ivExpandCollapseIv.setImageResource(R.drawable.ic_expand_less_black_18dp);
            tvExpandCollapseTv.setText(R.string.hide_details);
        } else {
            contentLayout.setVisibility(View.GONE);
            ivExpandCollapseIv.setImageResource(R.drawable.ic_expand_more_black_18dp);
            tvExpandCollapseTv.setText(R.string.view_details);
        }
    }

    /**
     * Builds the timeline as alternating stop and leg rows: stop 0, leg 0, stop 1, and so on up to
     * leg N-1, then the last stop. For example, 3 segments give 7 children. It reads the last
     * segment unconditionally, so the item needs at least one segment.
     */
    private void drawContent(int position, TransportationAdapterItem item, boolean inKm,
                             final TransportationAdapter.OnItemClickListener listener) {
        String kindPrevious = "";
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < item.getSegments().size(); i++) {
            TransportationPlaceItemView placeItemView = (TransportationPlaceItemView) inflater
                    .inflate(R.layout.transportation_item_place, contentLayout, false);
            // kindPrevious stays empty for the first stop, which has no incoming segment. Each
            // later stop gets the kind of the segment arriving at it, and the segment leaving it
            // as its next kind.
            if (i != 0) {
                kindPrevious = item.getSegments().get(i - 1).getKind();
            }
            // The first stop hides its upper line, and every stop in the loop shows its lower
            // line, so the line runs on into the next leg.
            placeItemView.bindTo(item.getStop(i),
                    i != 0, true,
                    item.getSegments().get(i).getKind(),
                    kindPrevious
            );
            contentLayout.addView(placeItemView);

            TransportationRouteItemView routeItemView = (TransportationRouteItemView) inflater
                    .inflate(R.layout.transportation_item_route, contentLayout, false);
            // Each leg row gets the stops at both its ends, i and i + 1, so getStop must accept
            // indexes up to the segment count.
            routeItemView.bindTo(
                    position,
                    i,
                    item.isSelected(),
                    item.getRoute(),
                    item.getSegments().get(i),
                    item.getStop(i),
                    item.getStop(i + 1),
                    inKm,
                    listener
            );

            contentLayout.addView(routeItemView);
        }

        // The final stop passes the last segment's kind in both kind arguments and shows only its
        // upper line, closing the timeline.
        kindPrevious = item.getSegments().get(item.getSegments().size() - 1).getKind();
        TransportationPlaceItemView placeItemView = (TransportationPlaceItemView) inflater
                .inflate(R.layout.transportation_item_place, contentLayout, false);
        placeItemView.bindTo(item.getLastStop(), true, false, item.getSegments().get(item.getSegments().size() - 1)
                .getKind(), kindPrevious);
        contentLayout.addView(placeItemView);
    }
}
