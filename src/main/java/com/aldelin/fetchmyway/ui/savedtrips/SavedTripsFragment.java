/*
 * Shows the saved trips and lets the user delete one or make it the current trip. The Screen puts
 * a Trip into the fragment's arguments, and the fragment unwraps it. It then builds a
 * SavedTripsComponent whose module hands that same Trip to the injected Presenter. On load, the
 * presenter fills the view's adapter from SavedTripHelper and asks for confirmation before
 * deleting. For "set as current", it runs a background task that loads the stored trip into the
 * shared Trip, records its id as the current trip and then switches to the planning screen.
 */
package com.aldelin.fetchmyway.ui.savedtrips;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.activity.ActivityScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.model.TripIndex;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.planningcontainer.PlanningFragment;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.ui.savedtrips.view.SavedTripsAdapter;
import com.aldelin.fetchmyway.ui.savedtrips.view.SavedTripsView;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class SavedTripsFragment extends BaseFragment {

    protected SavedTripsComponent savedTripsComponent;
    @Inject
    Presenter presenter;

    protected Trip trip;

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // The module captures the trip reference when the component is built, so onExtractParams
        // must already have set trip when this runs; the presenter then receives this same object.
        savedTripsComponent = DaggerSavedTripsComponent
                .builder()
                .makeMyWayComponent(appComponent)
                .savedTripsModule(new SavedTripsModule(trip))
                .build();
        savedTripsComponent.inject(this);
    }

    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // Reads back, under the same PARAM_TRIP key, what Screen.configureArguments stored through
        // Parcels.wrap.
        this.trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
    }

    @Override
    protected int layoutId() {
        return R.layout.saved_trip_fragment;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_saved_trips;
    }

    /**
     * The cast requires a SavedTripsView, which is injected from the same component as this
     * fragment and so shares its bindings.
     */
    @Override
    protected void inject(BaseView view) {
        ((SavedTripsView) view).inject(savedTripsComponent);
    }

    @Override
    public void refresh() {
    }

    /**
     * Opens this fragment: getFragment returns a new instance without arguments, and
     * configureArguments writes the trip so that onExtractParams can read it back.
     */
    public static class Screen extends FragmentScreen {
        private static final String PARAM_TRIP = "trip";

        private final Trip trip;

        public Screen(Trip trip) {
            this.trip = trip;
        }

        @Override
        protected Fragment getFragment() {
            return new SavedTripsFragment();
        }

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {
            bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
        }
    }

    @SavedTripScope
    public static class Presenter extends BasePresenter<SavedTripsView> {

        private Bus bus;
        private BooleanPreference distanceSharedPreference;
        private IntPreference currentTripPreference;
        private StringPreference currencyPreference;
        private ActivityScreenSwitcher activityScreenSwitcher;
        private Trip trip;
        private SavedTripHelper savedTripHelper;


        @Inject
        public Presenter(Bus bus, @Named("distancePreference") BooleanPreference distanceSharedPreferences, SavedTripHelper savedTripHelper, @Named("currentTripPreference") IntPreference currentTripSharedPreference, @Named("currencyPreference") StringPreference currencySharedPreferences, ActivityScreenSwitcher activityScreenSwitcher, Trip trip) {
            this.bus = bus;
            this.savedTripHelper = savedTripHelper;
            this.distanceSharedPreference = distanceSharedPreferences;
            this.currentTripPreference = currentTripSharedPreference;
            this.activityScreenSwitcher = activityScreenSwitcher;
            this.currencyPreference = currencySharedPreferences;
            this.trip = trip;
        }

        @Override
        public void onLoad() {
            super.onLoad();

            // Posts the saved-trips navigation item id, boxed as an Integer, so bus subscribers to
            // Integer events learn which entry is showing.
            bus.post(R.id.navigation_item_saved_trips);

            getView().getAdapter().setOnItemClickListener(new SavedTripsAdapter.OnItemClickListener() {
                @Override
                public void onDeleteClick(final TripIndex tripIndex) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getView().getContext());
                    builder.setMessage(getView().getContext().getString(R.string.delete_trip, tripIndex.getTitle()));
                    builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The trip is removed through the helper first, then the rows are
                            // rebuilt from the helper's fresh indexes with the current distance
                            // unit, so the deleted trip disappears from the list.
                            savedTripHelper.remove(tripIndex.getId());
                            getView().getAdapter().replaceWith(savedTripHelper.getIndexes(), distanceSharedPreference.get());
                            getView().getAdapter().notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.show();
                }

                @Override
                public void onSetAsCurrentClick(int id) {
                    // The trip id is the task's only parameter.
                    new LoadTripTask(getView().getContext()).execute(id);
                }
            });
            // onHomeClick only toggles the navigation drawer through the bus.
            getView().setListener(new SavedTripsView.SavedTripsViewListener() {
                @Override
                public void onHomeClick() {
                    bus.post(RootContentEvent.TOOGLE_DRAWER);
                }
            });
            // Initial fill: the distance preference decides whether every row shows kilometres,
            // and showContent is called only after the adapter holds data.
            getView().getAdapter().replaceWith(savedTripHelper.getIndexes(), distanceSharedPreference.get());
            getView().getAdapter().notifyDataSetChanged();
            getView().showContent();

        }

        /**
         * Runs in AsyncTask order. onPreExecute shows an indeterminate progress dialog on the main
         * thread, doInBackground loads the trip on a worker thread, and onPostExecute dismisses
         * the dialog and navigates on the main thread.
         */
        private class LoadTripTask extends AsyncTask<Integer, Void, Void> {

            MaterialDialog dialog;
            Context context;


            public LoadTripTask(Context context) {
                this.context = context;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new MaterialDialog.Builder(getView().getContext())
                        .title(R.string.loading_your_trip)
                        .content(R.string.please_wait)
                        .progress(true, 0)
                        .show();
            }

            @Override
            protected Void doInBackground(Integer... params) {
                // The loaded trip is passed to copy on the presenter's own Trip, the instance
                // later handed to PlanningFragment.Screen; the reference itself is never
                // reassigned.
                trip.copy(savedTripHelper.getTrip(context, params[0], savedTripHelper, currencyPreference));
                // Written only after loading returns, so the stored id is left unchanged if
                // getTrip throws.
                currentTripPreference.set(params[0]);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    dialog.dismiss();
                    FragmentScreen screen = new PlanningFragment.Screen(trip);
                    // goBackTo receives the PlanningFragment class name, which open then uses as
                    // its tag with content_frame as the container, so both calls refer to the same
                    // planning entry.
                    activityScreenSwitcher.goBackTo(PlanningFragment.class.getName());
                    activityScreenSwitcher.open(screen,
                            false,
                            R.id.content_frame,
                            PlanningFragment.class.getName());

                } catch (Exception e) {

                }
            }
        }
    }
}
