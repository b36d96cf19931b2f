/*
 * Shows a trip as an editable list of legs. Each item pairs a place with the next place and the
 * chosen route between them, and a final item holds the last place alone. The fragment unwraps the
 * trip from its arguments, builds a Dagger component seeded with it, and gets its Presenter from
 * that component. On load, the presenter builds or patches the list, wires click, swipe-to-delete,
 * drag-and-drop and title listeners, and posts the trip on the Otto bus. Edits mutate the shared
 * Trip, save it through SavedTripHelper, repost it, and restart a background trip.refresh().
 */
package com.aldelin.fetchmyway.ui.itinerary;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.RouteMapObject;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.BooleanPreference;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.data.prefs.StringPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.helper.SimpleItemTouchHelperCallback;
import com.aldelin.fetchmyway.ui.helper.SwipeListener;
import com.aldelin.fetchmyway.ui.itinerary.view.ItineraryAdapter;
import com.aldelin.fetchmyway.ui.itinerary.view.ItineraryView;
import com.aldelin.fetchmyway.ui.itinerary.view.RouteMapObjectItem;
import com.aldelin.fetchmyway.ui.place.PlaceFragment;
import com.aldelin.fetchmyway.ui.planningcontainer.MapEvent;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.ui.transportation.TransportationFragment;
import com.aldelin.fetchmyway.util.Strings;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class ItineraryFragment extends BaseFragment {

    //region Inject
    @Inject
    Presenter presenter;
    //endregion

    //region Properties
    protected ItineraryComponent itineraryComponent;
    /**
     * Handed to ItineraryModule in onCreateComponent, so it has to be unwrapped from the arguments
     * before that method runs.
     */
    protected Trip trip;
    //endregion

    //region Lifecycle
    @Override
    protected void onExtractParams(@NonNull Bundle params) {
        super.onExtractParams(params);
        // Reads the Parcels-wrapped trip that Screen.configureArguments stored under the same key.
        trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
    }

    @Override
    protected int layoutId() {
        return R.layout.itinerary_fragment_test;
    }

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        return presenter;
    }

    @Override
    protected int viewId() {
        return R.id.root_itinerary;
    }

    @Override
    protected void inject(BaseView view) {
        ((ItineraryView) view).inject(itineraryComponent);
    }

    @Override
    protected void onCreateComponent(MakeMyWayComponent appComponent) {
        // Each fragment instance gets its own component, which depends on the app-wide component
        // and carries this trip through ItineraryModule. The inject(this) call that follows is
        // what fills the presenter field.
        itineraryComponent = DaggerItineraryComponent.builder()
                .makeMyWayComponent(appComponent)
                .itineraryModule(new ItineraryModule(trip))
                .build();
        itineraryComponent.inject(this);
    }

    @Override
    public void refresh() {

    }
    //endregion

    //region Presenter
    @PlanningScope
    public static class Presenter extends BasePresenter<ItineraryView> {

        //region Properties
        private List<RouteMapObjectItem> listItems;
        private Bus bus;
        private BooleanPreference distanceSharedPreference;
        private SavedTripHelper savedTripHelper;
        private Trip trip;
        private RefreshSynthesisTask refreshSynthesisTask;
        private RefreshTripTask refreshTripTask;
        /**
         * Index of the last item whose place or transportation was tapped. The click handlers set
         * it before posting another screen, and onLoad uses it to patch that item and the one
         * before it instead of rebuilding everything.
         */
        private int lastPositionPressed;
        /**
         * Its value is passed to createNewTripInIndex when the user starts a new trip.
         */
        private final StringPreference currencySharedPreferences;
        /**
         * Receives the id of a newly created trip, so it follows whichever trip this presenter
         * currently holds.
         */
        private IntPreference currentTripSharedPreference;
        //endregion

        //region Lifecycle
        @Inject
        public Presenter(Bus bus, @Named("distancePreference")
        BooleanPreference distanceSharedPreferences,
                         @Named("currencyPreference") StringPreference currencySharedPreferences,
                         @Named("currentTripPreference") IntPreference currentTripSharedPreference,
                         SavedTripHelper savedTripHelper, Trip trip) {
            lastPositionPressed = 0;
            // Starts as an immutable empty list, so the first onLoad always takes the size <= 2
            // branch and loads asynchronously. After that, LoadTripTask and onEvent replace it
            // with a mutable ArrayList.
            listItems = Collections.emptyList();
            this.bus = bus;
            this.distanceSharedPreference = distanceSharedPreferences;
            this.currencySharedPreferences = currencySharedPreferences;
            this.savedTripHelper = savedTripHelper;
            this.trip = trip;
            this.currentTripSharedPreference = currentTripSharedPreference;
        }

        @Override
        public void onLoad() {
            super.onLoad();
            getView().setTitle(trip.getTitle(getView().getContext()));
            // With two or fewer items the whole list is rebuilt on a background task. Otherwise
            // the existing items are kept and only the pressed item and its predecessor are
            // re-read from trip.
            if (listItems.size() <= 2) {
                new LoadTripTask().execute();
                // The adapter gets the trip right away, while LoadTripTask is still building the
                // items.
                getView().getAdapter().setTrip(trip);
            } else {
                RouteMapObject routeMapObject = listItems.get(lastPositionPressed).getRouteMapObject();

                // Item i always departs from place i, so the pressed place is looked up at the
                // same index.
                Place departure = trip.getPlaces().get(lastPositionPressed);
                // The previous leg ends at the pressed place, so it is relinked as well. For
                // example, pressing item 2 rewrites item 1 as places[1] -> places[2], with the
                // route chosen for that pair.
                if (lastPositionPressed > 0) {
                    RouteMapObject previousRouteMapObject = listItems.get(lastPositionPressed - 1).getRouteMapObject();
                    Place previousDeparture = trip.getPlaces().get(lastPositionPressed - 1);

                    previousRouteMapObject.setDeparture(previousDeparture);
                    previousRouteMapObject.setDestination(departure);

                    Route routePrevious = trip.getChosenRoute(previousDeparture, departure);
                    // Routes are recalculated with the current distance preference before display,
                    // the same way buildListContent treats them.
                    if (routePrevious != null)
                        routePrevious.reCalculateDistanceAndTime(distanceSharedPreference.get());
                    previousRouteMapObject.setRoute(routePrevious);
                }

                routeMapObject.setDeparture(departure);


                // The destination is taken from the existing item rather than re-read from trip,
                // so only the departure side of this leg is refreshed.
                Route route = trip.getChosenRoute(departure, routeMapObject.getDestination());
                if (route != null)
                    route.reCalculateDistanceAndTime(distanceSharedPreference.get());
                routeMapObject.setRoute(route);

                getView().getAdapter().replaceWith(listItems, distanceSharedPreference.get());
                getView().getAdapter().setTrip(trip);
                getView().showContent();
            }

            // Only the newest refresh task is kept in the field. cancel(true) asks the old task to
            // stop, and a cancelled AsyncTask does not run its onPostExecute.
            if (refreshSynthesisTask != null)
                refreshSynthesisTask.cancel(true);
            refreshSynthesisTask = new RefreshSynthesisTask();
            refreshSynthesisTask.execute();


            getView().getAdapter().setOnItemClickListener(new ItineraryAdapter.OnItemClickListener() {

                @Override
                public void onCityNameClicked(Place place, int position) {
                    lastPositionPressed = position;
                    PlaceFragment.Screen screen = new PlaceFragment.Screen(trip, position);
                    // Pending tasks are cancelled before navigating, so their onPostExecute
                    // callbacks do not run against this view.
                    if (refreshSynthesisTask != null)
                        refreshSynthesisTask.cancel(true);
                    if (refreshTripTask != null)
                        refreshTripTask.cancel(true);
                    bus.post(screen);
                }

                @Override
                public void onTransportationClicked(RouteMapObject item, RouteMapObject nextRouteMapObject, int position) {
                    lastPositionPressed = position;
                    boolean isValid = true;

                    // A leg is valid only when both its departure and the next item's departure
                    // have a non-blank long name. Each failing end gets an error message, and the
                    // adapter is redrawn instead of navigating.
                    if (item.getDeparture() == null || Strings.isBlank(item.getDeparture().getLongName())) {
                        isValid = false;
                        item.setErrorDeparture(getView().getContext().getString(R.string.enter_a_place_error));
                    }

                    if (nextRouteMapObject.getDeparture() == null || Strings.isBlank(nextRouteMapObject.getDeparture().getLongName())) {
                        isValid = false;
                        nextRouteMapObject.setErrorDeparture(getView().getContext().getString(R.string.enter_a_place_error));
                    }

                    if (isValid) {
                        if (refreshSynthesisTask != null)
                            refreshSynthesisTask.cancel(true);
                        if (refreshTripTask != null)
                            refreshTripTask.cancel(true);

                        // The transportation screen receives places position and position + 1,
                        // which is the same pair the tapped item represents.
                        TransportationFragment.Screen screen = new TransportationFragment.Screen(trip, trip.getPlaces().get(position), trip.getPlaces().get(position + 1));

                        bus.post(screen);
                    } else {
                        getView().getAdapter().notifyDataSetChanged();
                    }
                }

                @Override
                public void onMapClicked(RouteMapObject item, int position) {
                }

                @Override
                public void onItemMoved() {

                }

                @Override
                public void onItemDismissed(final int position) {
                    // The removed place is captured before removal so that an undo can reinsert it
                    // at the same index.
                    final Place oldPlace = trip.getPlaces().get(position);
                    boolean emptyPlace = false;
                    String text = getView().getContext().getString(R.string.destination_removed);
                    // A place with a blank name is removed without a snackbar, so it cannot be
                    // undone. Otherwise the message reads as the place name followed by the
                    // removed string.
                    if (Strings.isBlank(trip.getPlaces().get(position).getName())) {
                        emptyPlace = true;
                    } else {
                        text = trip.getPlaces().get(position).getName() + " " + getView().getContext().getString(R.string.removed);

                    }
                    trip.getPlaces().remove(position);
                    // The branch is chosen by comparing position with listItems as it stands after
                    // the place removal. A position equal to its size is handled as the last
                    // place, 0 as the first, and any other positive value as a middle place.
                    if (position == listItems.size()) {
                        // A copy of the current last item is kept for undo. The item itself then
                        // has its destination and route cleared, turning it into the terminal
                        // item.
                        final RouteMapObjectItem routeMapObject = new RouteMapObjectItem(listItems.get(listItems.size() - 1));

                        listItems.get(listItems.size() - 1).getRouteMapObject().setDestination(null);
                        listItems.get(listItems.size() - 1).getRouteMapObject().setRoute(null);
                        getView().getAdapter().notifyItemChanged(listItems.size() - 1);
                        if (!emptyPlace) {
                            Snackbar.make(getView(), text, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.undo, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Undo reinserts the place and clamps the index to the
                                            // last list item. For example, with 3 items and
                                            // position 3, newPosition becomes 2. It then restores
                                            // the saved copy there and, when that slot is last,
                                            // appends a new terminal item for the copy's
                                            // destination.
                                            trip.addNewPlace(position, oldPlace);
                                            int newPosition = position;
                                            if (position > listItems.size() - 1)
                                                newPosition = listItems.size() - 1;

                                            getView().getAdapter().updateItem(newPosition, routeMapObject);
                                            if (newPosition == listItems.size() - 1)
                                                getView().getAdapter().insertItem(new RouteMapObjectItem(new RouteMapObject(routeMapObject.getRouteMapObject().getDestination(), null, null)));
                                            savedTripHelper.save(getView().getContext(), trip);

                                            if (refreshSynthesisTask != null)
                                                refreshSynthesisTask.cancel(true);
                                            bus.post(trip);
                                            refreshSynthesisTask = new RefreshSynthesisTask();
                                            refreshSynthesisTask.execute();
                                        }
                                    }).show();
                        }
                    } else if (position == 0) {
                        // Removing the first place adjusts no items here. Undo reinserts the place
                        // and then inserts a leg at index 0 built from places 0 and 1 and their
                        // chosen route.
                        if (!emptyPlace) {
                            Snackbar.make(getView(), text, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.undo, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            trip.addNewPlace(position, oldPlace);
                                            final Place departure = trip.getPlaces().get(position);
                                            final Place destination = trip.getPlaces().get(position + 1);

                                            getView().getAdapter().insertItem(position, new RouteMapObjectItem(new RouteMapObject(departure, destination, trip.getChosenRoute(departure, destination))));
                                            savedTripHelper.save(getView().getContext(), trip);

                                            if (refreshSynthesisTask != null)
                                                refreshSynthesisTask.cancel(true);
                                            bus.post(trip);
                                            refreshSynthesisTask = new RefreshSynthesisTask();
                                            refreshSynthesisTask.execute();
                                        }
                                    }).show();
                        }
                    } else if (position > 0) {
                        // Both neighbouring items are copied before the previous leg is relinked
                        // to skip the removed place, so that undo can put them back.
                        final RouteMapObjectItem beforeRouteMapObjectRemoved = new RouteMapObjectItem(new RouteMapObject(listItems.get(position - 1).getRouteMapObject()));
                        final RouteMapObjectItem afterRouteMapObjectRemoved = new RouteMapObjectItem(new RouteMapObject(listItems.get(position).getRouteMapObject()));
                        // Set new chosen route
                        listItems.get(position - 1).getRouteMapObject().setRoute(trip.getChosenRoute(trip.getPlaces().get(position - 1), trip.getPlaces().get(position)));
                        // Set new destination
                        listItems.get(position - 1).getRouteMapObject().setDestination(trip.getPlaces().get(position));

                        getView().getAdapter().notifyItemChanged(position - 1);
                        getView().getAdapter().notifyItemChanged(position);
                        if (!emptyPlace) {
                            Snackbar.make(getView(), text, Snackbar.LENGTH_LONG)
                                    .setAction(R.string.undo, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Undo splits the relinked leg again. Item position -
                                            // 1 gets its copy back, a new leg places[position] ->
                                            // places[position + 1] is inserted, and the item after
                                            // it is restored from its copy.
                                            trip.addNewPlace(position, oldPlace);
                                            getView().getAdapter().updateItem(position - 1, beforeRouteMapObjectRemoved);

                                            final Place departure = trip.getPlaces().get(position);
                                            final Place destination = trip.getPlaces().get(position + 1);

                                            getView().getAdapter().insertItem(position, new RouteMapObjectItem(new RouteMapObject(departure, destination, trip.getChosenRoute(departure, destination))));
                                            getView().getAdapter().updateItem(position - 1, beforeRouteMapObjectRemoved);
                                            getView().getAdapter().updateItem(position + 1, afterRouteMapObjectRemoved);
                                            savedTripHelper.save(getView().getContext(), trip);
                                            if (refreshSynthesisTask != null)
                                                refreshSynthesisTask.cancel(true);
                                            bus.post(trip);
                                            refreshSynthesisTask = new RefreshSynthesisTask();
                                            refreshSynthesisTask.execute();
                                        }
                                    }).show();
                        }
                    }

                    // Whatever branch ran, the trip is saved, reposted on the bus, and a fresh
                    // refresh task replaces the old one. Each undo repeats this same sequence.
                    savedTripHelper.save(getView().getContext(), trip);
                    if (refreshSynthesisTask != null)
                        refreshSynthesisTask.cancel(true);
                    bus.post(trip);
                    refreshSynthesisTask = new RefreshSynthesisTask();
                    refreshSynthesisTask.execute();

                }
            });

            getView().getAdapter().setOnCreateClickListener(new ItineraryAdapter.OnCreateClickListener() {
                @Override
                public void onItemClick() {
                    // addNewPlace appends a place, so the range (size - 2, size - 1) yields the
                    // leg into the new place plus a new terminal item. For example, with 4 places
                    // this gives places[2] -> places[3] and a terminal item for places[3]. The
                    // first replaces the old terminal item and the second is appended.
                    trip.addNewPlace();
                    List<RouteMapObjectItem> newItems = buildListContent(trip.getPlaces().size() - 2, trip.getPlaces().size() - 1, true);
                    getView().getAdapter().updateItem(listItems.size() - 1, newItems.get(0));
                    getView().getAdapter().insertItem(newItems.get(1));
                    savedTripHelper.save(getView().getContext(), trip);
                }
            });

            getView().setListener(new ItineraryView.ItineraryViewListener() {
                @Override
                public void onEditTextChanged(String newText) {
                    // The title is saved on every text change, not only when editing ends.
                    trip.setTitle(newText);
                    savedTripHelper.save(getView().getContext(), trip);
                }

                @Override
                public void onHomeClick() {
                    bus.post(RootContentEvent.TOOGLE_DRAWER);
                }

                @Override
                public void onMapClick() {
                    bus.post(MapEvent.SHOW);
                }

                @Override
                public void onCreateClick() {
                    new MaterialDialog.Builder(getView().getContext())
                            .content(R.string.create_a_new_trip_content)
                            .positiveText(R.string.create_a_new_trip)
                            .negativeText(R.string.cancel)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveColorRes(R.color.accent)
                            .negativeColorRes(android.R.color.black)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The current trip is cleaned and saved. Then copy() is called
                                    // on the same Trip object, which the adapter also holds, with
                                    // a trip from createNewTripInIndex. The field itself is never
                                    // reassigned.
                                    trip.clean();
                                    savedTripHelper.save(getView().getContext(), trip);
                                    trip.copy(savedTripHelper.createNewTripInIndex(getView().getContext(), currencySharedPreferences.get()));
                                    // Records the new id, then reloads the list asynchronously
                                    // from the new trip's places.
                                    currentTripSharedPreference.set(trip.getId());
                                    getView().setTitle(trip.getTitle(getView().getContext()));

                                    new LoadTripTask().execute();
                                }
                            })
                            .show();
                }
            });

            getView().setOnDropListener(new SimpleItemTouchHelperCallback.OnDropListener() {
                @Override
                public void onDrop() {
                    // After a drag, the adapter order decides the result. Each item's departure is
                    // written back into trip at its index, then every leg is rebuilt from
                    // consecutive places. Because i is declared outside the loops, it ends at
                    // listItems.size() - 1, which is the slot for the terminal item. For example,
                    // 4 items give legs 0..2 and a terminal item at 3.
                    int i;
                    for (i = 0; i < listItems.size(); i++) {
                        trip.replacePlace(i, listItems.get(i).getRouteMapObject().getDeparture());
                    }
                    for (i = 0; i < listItems.size() - 1; i++) {
                        final Place departure = trip.getPlaces().get(i);
                        final Place destination = trip.getPlaces().get(i + 1);

                        getView().getAdapter().replaceItem(i, new RouteMapObjectItem(new RouteMapObject(departure, destination, trip.getChosenRoute(departure, destination))));
                    }
                    getView().getAdapter().replaceItem(i, new RouteMapObjectItem(new RouteMapObject(trip.getPlaces().get(i), null, null)));
                    try {
                        getView().getAdapter().notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }
                    if (refreshSynthesisTask != null)
                        refreshSynthesisTask.cancel(true);
                    refreshSynthesisTask = new RefreshSynthesisTask();
                    refreshSynthesisTask.execute();
                    bus.post(trip);
                    savedTripHelper.save(getView().getContext(), trip);
                }
            });

            getView().setSwipeListener(new SwipeListener() {
                @Override
                public boolean isSwipeEnabled() {
                    // Swiping is enabled only while the trip has more than two places, so a swipe
                    // never leaves fewer than two.
                    return trip.getPlaces().size() > 2;
                }
            });

            // Registers for RootContentEvent and then posts the current trip to other bus
            // subscribers. onDestroy undoes the registration.
            bus.register(this);
            bus.post(trip);
        }

        @Subscribe
        public void onEvent(RootContentEvent rootContentEvent) {
            // Any RootContentEvent triggers a full rebuild within the subscriber call. It
            // refreshes the trip, replaces listItems and redisplays the list, without using a
            // background task.
            getView().showLoading();
            trip.refresh();
            listItems = buildListContent();
            getView().getAdapter().replaceWith(listItems, distanceSharedPreference.get());
            getView().showContent();
        }
        //endregion

        //region Methods
        private ArrayList<RouteMapObjectItem> buildListContent() {
            // Full range: legs from place 0 up to the last index, plus the terminal item.
            return buildListContent(0, trip.getPlaces().size() - 1, true);
        }

        private ArrayList<RouteMapObjectItem> buildListContent(int start, int end, boolean addLastPlace) {
            // Collects chosen routes for legs start..end - 1 and recalculates each non-null route
            // with the distance preference. For example, 4 places with start 0 and end 3 give legs
            // 0->1, 1->2 and 2->3, plus a terminal item for place 3 when addLastPlace is set.
            ArrayList<RouteMapObjectItem> items = new ArrayList<>();

            ArrayList<Place> places = trip.getPlaces();
            ArrayList<Route> routes = new ArrayList<>();
            for (int i = start; i < end; i++) {
                Route route = trip.getChosenRoute(places.get(i), places.get(i + 1));
                if (route != null)
                    route.reCalculateDistanceAndTime(distanceSharedPreference.get());
                routes.add(route);
            }

            // Exactly two places is a special case. A single leg 0->1 is built whatever start is,
            // and the terminal item for place 1 is added only once place 0 has a non-blank long
            // name.
            if (places.size() == 2) {
                Route route = null;
                if (routes.size() > 0) {
                    route = routes.get(0);
                }
                items.add(new RouteMapObjectItem(new RouteMapObject(places.get(0), places.get(1), route)));
                if (!Strings.isBlank(places.get(0).getLongName()))
                    items.add(new RouteMapObjectItem(new RouteMapObject(places.get(1), null, null)));
            } else {
                for (int i = 0; i < routes.size(); i++) {
                    // Place indexes are offset by start, so a partial range pairs each route with
                    // its own departure and destination.
                    items.add(new RouteMapObjectItem(new RouteMapObject(places.get(i + start), places.get(i + 1 + start), routes.get(i))));
                }
                if (addLastPlace) {
                    // The terminal item always uses the trip's last place, not the end argument.
                    items.add(new RouteMapObjectItem(new RouteMapObject(places.get(places.size() - 1), null, null)));
                }
            }


            return items;
        }
        //endregion

        //region Lifecycle
        @Override
        protected void onDestroy() {
            super.onDestroy();
            // Stops RootContentEvent delivery to this presenter, matching the register call in
            // onLoad.
            bus.unregister(this);
        }
        //endregion

        //region Internal classes
        /**
         * Rebuilds the trip's places and chosen routes from the given list items.
         */
        private class RefreshTripTask extends AsyncTask<List<RouteMapObjectItem>, Integer, Void> {

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                if (values[0] == 1) {
                }
            }

            @Override
            protected Void doInBackground(List<RouteMapObjectItem>... listItems) {
                List<RouteMapObjectItem> listItemParams = listItems[0];

                trip.getPlaces().clear();
                int i;
                for (i = 0; i < listItemParams.size(); i++) {
                    trip.getPlaces().add(listItemParams.get(i).getRouteMapObject().getDeparture());
                }

                for (i = 0; i < listItemParams.size() - 1; i++) {
                    final Place departure = trip.getPlaces().get(i);
                    final Place destination = trip.getPlaces().get(i + 1);

                    publishProgress(i, 1);
                    listItemParams.get(i).getRouteMapObject().setDeparture(departure);

                    listItemParams.get(i).getRouteMapObject().setDestination(destination);
                    listItemParams.get(i).getRouteMapObject().setRoute(trip.getChosenRoute(departure, destination));
                    publishProgress(i, 0);

                }

                final Place departure = trip.getPlaces().get(i);
                listItemParams.get(i).getRouteMapObject().setDeparture(departure);
                listItemParams.get(i).getRouteMapObject().setDestination(null);
                listItemParams.get(i).getRouteMapObject().setRoute(null);

                trip.refresh();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    savedTripHelper.save(getView().getContext(), trip);
                } catch (Exception ignored) {
                }
            }
        }

        private class RefreshSynthesisTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... params) {
                // Runs trip.refresh() off the UI thread. On completion, only the last list item is
                // redrawn.
                trip.refresh();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                try {
                    ItineraryAdapter adapter = getView().getAdapter();
                    adapter.notifyItemChanged(listItems.size() - 1);
                } catch (Exception ignored) {
                }
            }
        }

        private class LoadTripTask extends AsyncTask<Void, Void, List<RouteMapObjectItem>> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading state is shown on the UI thread before buildListContent starts in
                // the background.
                getView().showLoading();
            }

            @Override
            protected void onPostExecute(List<RouteMapObjectItem> routeMapObjectItems) {
                super.onPostExecute(routeMapObjectItems);
                try {
                    // Receives the same list that doInBackground assigned to listItems, so the
                    // adapter and the presenter start from one list object.
                    getView().getAdapter().replaceWith(routeMapObjectItems, distanceSharedPreference.get());
                    getView().showContent();
                } catch (Exception ignored) {
                }
            }

            @Override
            protected List<RouteMapObjectItem> doInBackground(Void... params) {
                // The listItems field is reassigned from the background thread. Any onLoad or
                // click handler reading it meanwhile still sees the previous list.
                listItems = buildListContent();
                return listItems;
            }
        }
        //endregion
    }
    //endregion

    //region Screen
    public static class Screen extends FragmentScreen {

        /**
         * Key shared with onExtractParams. Both sides must use this same constant for the trip to
         * round-trip through the arguments Bundle.
         */
        private final static String PARAM_TRIP = "trip";

        private final Trip trip;

        public Screen(Trip trip) {
            this.trip = trip;
        }

        @Override
        protected Fragment getFragment() {
            return new ItineraryFragment();
        }

        @Override
        protected void configureArguments(@NonNull Bundle bundle) {
            // The trip travels through the arguments as a Parcels wrapper, and onExtractParams
            // unwraps it on the fragment side.
            bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
        }
    }
    //endregion
}
