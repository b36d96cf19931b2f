package com.aldelin.fetchmyway.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldelin.fetchmyway.MakeMyWayApp;
import com.aldelin.fetchmyway.MakeMyWayComponent;
import com.aldelin.fetchmyway.data.api.ReleaseApiModule;
import com.aldelin.fetchmyway.data.model.CarSegment;
import com.aldelin.fetchmyway.data.model.IndicativePrice;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.Position;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.helper.SavedTripHelper;
import com.google.gson.Gson;
import com.aldelin.fetchmyway.ui.root.RootActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import webapi.WebApiServer;

/**
 * Drives the running app as a user would: starts RootActivity against the web API stand-in, lets
 * the main looper and the background tasks settle, and finds rows by their text.
 */
public class AppDriver {
    public WebApiServer server;
    public ActivityController<RootActivity> controller;

    public AppDriver startServer() throws Exception {
        return startServer(0);
    }

    public AppDriver startServer(int minVersion) throws Exception {
        server = new WebApiServer(minVersion);
        System.setProperty(ReleaseApiModule.WEB_API_URL_PROPERTY, server.start(0));
        return this;
    }

    /**
     * Leaves the app pointed at a port where nothing answers, until restartServer.
     */
    public void stopServer() {
        server.stop();
    }

    /**
     * Starts the stand-in again where the app expects it.
     */
    public void restartServer() throws Exception {
        int port = Integer.parseInt(System.getProperty(ReleaseApiModule.WEB_API_URL_PROPERTY).replaceAll(".*:", ""));
        server = new WebApiServer(0);
        server.start(port);
    }

    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty(ReleaseApiModule.WEB_API_URL_PROPERTY);
    }

    public RootActivity start() {
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        settle();
        return controller.get();
    }

    public RootActivity activity() {
        return controller.get();
    }

    public static MakeMyWayComponent component() {
        return ((MakeMyWayApp) RuntimeEnvironment.getApplication()).component();
    }

    public static Place place(String name, String region, String country, double lat, double lng) {
        return new Place("city", name, name + ", " + region + ", " + country, new Position(lat, lng), "", "");
    }

    /**
     * Saves a trip of the given places as the current trip, as the app would have left it.
     */
    public static Trip currentTrip(Place... places) {
        Trip trip = new Trip("EUR", 1, "en");
        trip.getPlaces().clear();
        for (Place place : places) {
            trip.addPlace(place);
        }
        save(trip);
        component().currentTripSharedPreference().set(trip.getId());
        return trip;
    }

    public static void save(Trip trip) {
        component().savedTripHelper().save(RuntimeEnvironment.getApplication(), trip);
    }

    public static Trip stored(int id) {
        SavedTripHelper helper = component().savedTripHelper();
        return helper.getTrip(RuntimeEnvironment.getApplication(), id, helper, component().currencySharedPreferences());
    }

    /**
     * Runs the main looper and waits for the background tasks until both have been idle for a
     * while, at most ten seconds.
     */
    public static void settle() {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Draws the window frame by frame, so animations run to their end.
     */
    public void animate() {
        View window = activity().getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            window.draw(canvas);
        }
    }

    public View find(int id) {
        return activity().findViewById(id);
    }

    /**
     * The first shown view, under the given one, whose text contains the given text.
     */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public TextView text(String text) {
        TextView found = findText(activity().getWindow().getDecorView(), text);
        assertTrue("no text " + text, found != null);
        return found;
    }

    /**
     * Whether the dialog shown last holds the text.
     */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    public boolean shows(String text) {
        return findText(activity().getWindow().getDecorView(), text) != null;
    }

    /**
     * Clicks the view, or the first clickable view holding it, and settles.
     */
    public void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    public void click(String text) {
        click(text(text));
    }

    /**
     * The row of a list that holds the view.
     */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The route search's row of the named route.
     */
    public View routeRow(String name) {
        RecyclerView list = list(com.aldelin.fetchmyway.R.id.root_transportation);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = (TextView) list.getChildAt(i).findViewById(com.aldelin.fetchmyway.R.id.tvDescriptionGeneral);
            if (description != null && description.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no route " + name);
    }

    /**
     * A route of one car segment, as the web API gives it.
     */
    public static Route drive(int duration, int distance, int price) {
        Route route = new Route();
        route.setIndicativePrice(new IndicativePrice(0, "EUR"));
        List<Segment> segments = new ArrayList<>();
        segments.add(new Gson().fromJson("{kind:'car',isMajor:true,duration:" + duration + ",distance:" + distance
                + ",indicativePrice:{price:" + price + ",currency:'EUR'}}", CarSegment.class));
        route.setSegments(segments);
        return route;
    }

    public RecyclerView list(int rootId) {
        RecyclerView list = (RecyclerView) find(rootId).findViewById(com.aldelin.fetchmyway.R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
