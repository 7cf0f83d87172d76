package com.evlenia.android.paroute.launcher;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evlenia.android.aroute.annotation.mode.PRoteMate;
import com.evlenia.android.paroute.appearance.PostHouse;
import com.evlenia.android.paroute.appearance.template.IRouterRoot;
import com.evlenia.android.paroute.core.WareHouse;

/**
 * Loads the app's routes into WareHouse and opens the Activity or creates the object that a
 * PostHouse's path leads to.
 */
public class PAroute {
    private static final String TAG = "PAroute";

    /**
     * Kept by init so that a PostHouse sailed without a context can still start an Activity.
     */
    private static Context mContext;

    /**
     * Creates each IRouterRoot named in WareHouse.IRouterRoots and lets it fill WareHouse.routes.
     * A name that is no loadable IRouterRoot ends init with an IllegalStateException naming it.
     */
    public static void init(Context context) {
        // The application context is kept rather than the caller's, so this static field never
        // holds on to an Activity.
        mContext = context.getApplicationContext();
        // Roots load in list order, and a later root's entry for the same path replaces an earlier
        // one. init never clears routes, so calling it again reloads every root over existing
        // entries.
        for (String className : WareHouse.IRouterRoots) {
            try {
                ((IRouterRoot) Class.forName(className).newInstance()).loadInto(WareHouse.routes);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot load IRouterRoot " + className, e);
            }
        }
    }

    /**
     * Starts the routed Activity and returns null, or returns a new instance of any other routed
     * class; a Fragment gets the extras as its arguments. An unknown path gives null.
     */
    public static Object sailing(Context context, PostHouse postHouse) {
        PRoteMate route = WareHouse.routes.get(postHouse.getPath());
        // An unknown path starts nothing and creates nothing.
        if (null == route) {
            Log.w(TAG, "No route for path " + postHouse.getPath());
            return null;
        }
        Class<?> destination = route.getDestination();
        if (Activity.class.isAssignableFrom(destination)) {
            // A null context falls back to the application context kept by init.
            Context starter = null != context ? context : mContext;
            Intent intent = new Intent(starter, destination).putExtras(postHouse.getExtras());
            // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a context
            // that is not an Activity.
            if (!(starter instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            starter.startActivity(intent);
            return null;
        }
        try {
            // The destination needs an accessible no-argument constructor; a failure here is
            // rethrown naming the class.
            Object instance = destination.newInstance();
            // Only android.app.Fragment receives the extras; other created objects never see them.
            if (instance instanceof Fragment) {
                ((Fragment) instance).setArguments(postHouse.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + destination.getName(), e);
        }
    }
}
