/*
 * A screen for choosing the place stored at one index of a trip. Screen writes the trip (wrapped
 * with Parceler) and the index into the fragment arguments, and onExtractParams reads them back.
 * onCreateComponent builds a component from those two values, so it relies on onExtractParams
 * having run first. The Presenter wires search text to a delayed autocomplete request whose
 * results fill the list. Picking a result, or a reverse-geocoded current location, replaces the
 * place at that index, saves the trip and posts a POP navigation event on the bus. The Presenter
 * registers on the bus in onLoad and unregisters in onDestroy.
 */
package com.aldelin.fetchmyway.ui.place;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.mvp.BasePresenter;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.data.api.webapi.WebApiService;
import com.aldelin.fetchmyway.data.model.Address;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Position;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.data.prefs.IntPreference;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.aldelin.fetchmyway.ui.itinerary.PlanningScope;
import com.aldelin.fetchmyway.ui.place.view.PlaceAdapter;
import com.aldelin.fetchmyway.ui.place.view.PlaceView;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.aldelin.fetchmyway.ui.root.RootActivity;
import com.aldelin.fetchmyway.ui.root.RootContentEvent;
import com.aldelin.fetchmyway.util.Strings;
import com.aldelin.fetchmyway.util.Tools;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

public class PlaceFragment extends BaseFragment {

  @Inject
  Presenter presenter;

  /**
   * Filled from the arguments in onExtractParams and handed to PlaceModule when the component is
   * built.
   */
  private Trip trip;
  private int position;

  /**
   * Kept after onCreateComponent so inject(view) can reuse the same component for the view.
   */
  protected PlaceComponent placeComponent;

  public static class Screen extends FragmentScreen {

    /**
     * These keys are shared by configureArguments and onExtractParams, so changing one side breaks
     * the other.
     */
    private static final String PARAM_TRIP = "trip";
    private static final String PARAM_POSITION = "position";

    private Trip trip;
    private int position;

    public Screen(Trip trip, int position) {
      this.position = position;
      this.trip = trip;
    }

    @Override
    protected void configureArguments(@NonNull Bundle bundle) {
      // Trip is wrapped with Parcels.wrap so it fits in the Bundle; onExtractParams reverses this
      // with Parcels.unwrap.
      bundle.putParcelable(PARAM_TRIP, Parcels.wrap(trip));
      bundle.putInt(PARAM_POSITION, position);
    }

    @Override
    protected Fragment getFragment() {
      return new PlaceFragment();
    }
  }

  @PlanningScope
  public static class Presenter extends BasePresenter<PlaceView> {

    private final WebApiService webApi;
    private Trip trip;
    private int position;
    private Bus bus;
    private SavedTripHelper savedTripHelper;
    private IntPreference currentTripPreference;

    /**
     * Holds the latest autocomplete results. It is redisplayed on onLoad and on RootContentEvent,
     * and is replaced only by a non-null result list.
     */
    private List<Address> addressItems = Collections.emptyList();

    @Inject
    public Presenter(Trip trip, WebApiService webApi, int position, Bus bus,
        SavedTripHelper savedTripHelper,
        @Named("currentTripPreference") IntPreference currentTripSharedPreference) {
      this.trip = trip;
      this.webApi = webApi;
      this.position = position;
      this.bus = bus;
      this.savedTripHelper = savedTripHelper;
      this.currentTripPreference = currentTripSharedPreference;
    }

    @Override
    public void onLoad() {
      super.onLoad();

      // The view's context is cast to RootActivity, so any other host throws ClassCastException.
      // The my-location row is enabled only when the activity already has a location fix.
      final RootActivity rootActivity = (RootActivity) getView().getContext();
      getView().getAdapter().setLocationEnabled(rootActivity.getLocation() != null);
      getView().setPlaceViewListener(new PlaceView.PlaceViewListener() {
        @Override
        public void onSearchTextChanged(String text) {
          // The previous search is cancelled so only the newest text reaches the list. A cancelled
          // AsyncTask gets onCancelled instead of onPostExecute, so its result is never shown.
          if (task != null) task.cancel(true);

          // Empty text clears the shown results instead of sending a request.
          if (text.length() > 0) {
            task = new AutocompleteTask(trip.getLang());
            task.execute(text);
          } else {
            addressItems.clear();
            getView().getAdapter().replaceWith(addressItems);
          }
        }
      });
      getView().getAdapter().setOnItemClickListener(new PlaceAdapter.OnItemClickListener() {
        @Override
        public void onPlaceClicked(Address address) {
          // The new Place takes only the long name, name and position from the chosen Address.
          Place place = new Place();
          place.setLongName(address.getLongName());
          place.setName(address.getName());
          place.setPos(address.getPos());

          // The place is replaced first so the saved trip holds the new value; the POP event then
          // leaves this screen.
          trip.replacePlace(position, place);

          savedTripHelper.save(getView().getContext(), trip);

          bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
        }

        @Override
        public void onMyLocationClicked() {
          RootActivity rootActivity = (RootActivity) getView().getContext();
          // Without a location fix the click does nothing.
          if (rootActivity.getLocation() != null) {
            GetMyLocationTask task = new GetMyLocationTask(getView().getContext());
            task.execute(rootActivity.getLocation());
          }
        }
      });

      getView().showContent();
      getView().focusSearchText();
      // The catch covers a missing places list or an index outside it; for example, position 3 in
      // a two-place trip leaves the search text empty.
      try {
        @SuppressWarnings("unchecked")
        List<Place> locations = trip.getPlaces();
        Place placeItem = locations.get(position);
        getView().setSearchText(placeItem.getLongName());
      } catch (Exception e) {
        getView().setSearchText("");
      }

      // Restores the previous results when the presenter is loaded again.
      if (addressItems != null) {
        getView().getAdapter().replaceWith(addressItems);
        getView().showList();
      }

      // Registered last, after all listeners are set, so bus events only reach a fully wired view.
      bus.register(this);
    }

    @Subscribe
    public void onEvent(RootContentEvent event) {
      // Shows the cached results again without starting a new search.
      getView().showLoading();
      getView().getAdapter().replaceWith(addressItems);
      getView().showList();
    }

    @Override
    public void onResume() {
      super.onResume();
    }

    @Override
    protected void onDestroy() {
      super.onDestroy();
      bus.unregister(this);
    }

    private AutocompleteTask task;

    private class AutocompleteTask extends AsyncTask<String, Void, List<Address>> {

      /**
       * Checked after the pause, so a search cancelled during the 500 ms wait skips the network
       * call.
       */
      private boolean isCanceled = false;
      private String lang;
      // kept so a retry can repeat the same search
      private String query;

      public AutocompleteTask(String lang) {
        this.lang = lang;
      }

      @Override
      protected void onCancelled() {
        super.onCancelled();
        isCanceled = true;
      }

      @Override
      protected void onPreExecute() {
        super.onPreExecute();
        getView().showListLoading();
      }

      @Override
      protected List<Address> doInBackground(String... query) {
        try {
          this.query = query[0];
          // Acts as a debounce: typing "par" and then "pari" within 500 ms cancels the first task
          // before it calls the web API.
          Thread.sleep(500);

          List<Address> items = null;
          if (isCanceled) {
            items = new ArrayList<>();
          } else {
            items = webApi.autocomplete(lang, query[0]);
          }
          return items;
        } catch (Exception e) {
          // Any failure, including the interruption from cancel(true), returns null, which
          // onPostExecute treats as an error.
          return null;
        }
      }

      @Override
      protected void onPostExecute(List<Address> items) {
        super.onPostExecute(items);

        try {
          if (items != null) {
            // Only a non-null list replaces the cached results, so a failed search keeps the
            // previous ones.
            addressItems = items;
            try {
              if (!isCanceled) {
                getView().getAdapter().replaceWith(items);
                getView().showList();
              } else {
                getView().showNoResult();
              }
            } catch (NullPointerException e) {
              // hide error here
            }
          } else {
            // The internet-specific message is used only when no connection is available; any
            // other failure shows the generic message.
            int messageToShow = R.string.error_misc;
            if (!Tools.isInternetAvailable(getView().getContext())) {
              messageToShow = R.string.error_internet_first_search;
            }
            try {
              getView().showError(messageToShow, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // A new task is built for the retry because an AsyncTask instance can only be
                  // executed once; it repeats the query saved by this task.
                  AutocompleteTask task = new AutocompleteTask(trip.getLang());
                  if (query != null) {
                    task.execute(query);
                  } else {
                    task.execute();
                  }
                }
              });
            } catch (NullPointerException e) {
              // hide error here
            }
          }
        } catch (Exception e) {
          // Any unexpected exception while handling the result falls back to the same error and
          // retry flow as a null result.
          int messageToShow = R.string.error_misc;
          if (!Tools.isInternetAvailable(getView().getContext())) {
            messageToShow = R.string.error_internet_first_search;
          }
          try {
            getView().showError(messageToShow, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                AutocompleteTask task = new AutocompleteTask(trip.getLang());
                if (query != null) {
                  task.execute(query);
                } else {
                  task.execute();
                }
              }
            });
          } catch (NullPointerException f) {
            // hide error here
          }
        }
      }
    }

    /**
     * Reverse-geocodes the activity's current location into a Place, showing a progress dialog
     * while the lookup runs.
     */
    private class GetMyLocationTask extends AsyncTask<Location, Void, Place> {

      private MaterialDialog dialog;
      private Context context;

      public GetMyLocationTask(Context ctx) {
        this.context = ctx;
      }

      @Override
      protected void onPreExecute() {
        super.onPreExecute();

        dialog = new MaterialDialog.Builder(getView().getContext())
            .title(R.string.getting_your_location)
            .content(R.string.please_wait)
            .progress(true, 0)
            .show();
      }

      @Override
      protected Place doInBackground(Location... params) {
        // Uses the device's default locale and asks for at most one match.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        Place place = null;
        try {
          List<android.location.Address> location =
              geocoder.getFromLocation(params[0].getLatitude(), params[0].getLongitude(), 1);

          if (location != null && location.size() > 0) {
            android.location.Address address = location.get(0);
            String shortName = address.getLocality();
            // For example, locality "Lyon" with country "France" gives "Lyon, France". A blank
            // country leaves just the locality, and a blank locality just the country.
            String longName = shortName;
            if (Strings.isBlank(shortName)) {
              shortName = longName = address.getCountryName();
            } else if (!Strings.isBlank(address.getCountryName())) {
              longName = longName + ", " + address.getCountryName();
            }
            //there is no name and we don't have it
            place = new Place("", shortName, longName,
                new Position(String.valueOf(address.getLatitude()),
                    String.valueOf(address.getLongitude())), address.getCountryCode(), "");
          }
        } catch (IOException e) {
          //do nothing, there is no place to set
        }

        // Null when the geocoder returns no match or throws IOException; onPostExecute then shows
        // the cannot-get-location dialog.
        return place;
      }

      @Override
      protected void onPostExecute(Place place) {
        super.onPostExecute(place);

        try {
          // The progress dialog is dismissed before either branch runs, so it closes whether or
          // not a place was found.
          dialog.dismiss();

          if (place != null) {
            // Same replace, save and pop sequence as choosing a search result.
            trip.replacePlace(position, place);

            savedTripHelper.save(getView().getContext(), trip);

            bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
          } else {
            new MaterialDialog.Builder(getView().getContext())
                .title(R.string.oops)
                .content(R.string.cannot_get_location)
                .positiveText(R.string.close)
                .contentGravity(GravityEnum.CENTER)
                .show();
          }
        } catch (Exception e) {
          // hide this error
        }
      }
    }
  }

  @Override
  protected int layoutId() {
    return R.layout.place_fragment;
  }

  @Override
  protected BasePresenter<? extends BaseView> presenter() {
    return presenter;
  }

  @Override
  protected int viewId() {
    return R.id.root_place_fragment;
  }

  @Override
  protected void onExtractParams(@NonNull Bundle params) {
    super.onExtractParams(params);
    trip = Parcels.unwrap(params.getParcelable(Screen.PARAM_TRIP));
    position = params.getInt(Screen.PARAM_POSITION);
  }

  @Override
  protected void inject(BaseView view) {
    ((PlaceView) view).inject(placeComponent);
  }

  @Override
  protected void onCreateComponent(MakeMyWayComponent appComponent) {
    // The component combines the app component with a PlaceModule carrying this screen's trip and
    // index; inject(this) then fills the presenter field.
    placeComponent = DaggerPlaceComponent.builder()
        .makeMyWayComponent(appComponent)
        .placeModule(new PlaceModule(trip, position))
        .build();
    placeComponent.inject(this);
  }

  @Override
  public void refresh() {

  }
}
