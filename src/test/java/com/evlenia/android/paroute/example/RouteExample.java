/*
 * Registers an app-side IRouterRoot by class name, lets PAroute.init load it into
 * WareHouse.routes, then sends three requests: one to an Activity, read back from Robolectric's
 * record of started activities; one to a Fragment, whose arguments carry the extras; and one to an
 * unmapped path, whose result is printed. The registration must come before init, because init
 * reads WareHouse.IRouterRoots only while it runs.
 */
package com.evlenia.android.paroute.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;

import com.evlenia.android.aroute.annotation.mode.PRoteMate;
import com.evlenia.android.paroute.appearance.PostHouse;
import com.evlenia.android.paroute.appearance.template.IRouterRoot;
import com.evlenia.android.paroute.core.WareHouse;
import com.evlenia.android.paroute.launcher.PAroute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * An app's part: its own IRouterRoot, registered before PAroute.init, then three requests.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteExample {
    public static class DetailActivity extends Activity {
    }

    public static class ProfileFragment extends Fragment {
    }

    /**
     * Needs to be public with a no-argument constructor, because init creates it through
     * Class.forName(name).newInstance() and casts it to IRouterRoot.
     */
    public static class AppRoutes implements IRouterRoot {
        public void loadInto(Map<String, PRoteMate> routes) {
            routes.put("/app/detail", new PRoteMate("/app/detail", DetailActivity.class));
            routes.put("/app/profile", new PRoteMate("/app/profile", ProfileFragment.class));
        }
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Adding the name after init would leave these two routes unloaded until init runs again.
        WareHouse.IRouterRoots.add(AppRoutes.class.getName());
        PAroute.init(app);

        new PostHouse("/app/detail").withString("title", "Hello").withInt("id", 42).sailing();
        // The Intent is looked for on the application's shadow, so this expects the start to go
        // through the application context.
        Intent intent = shadowOf(app).getNextStartedActivity();
        System.out.println("Started " + intent.getComponent().getClassName()
                + " with title=" + intent.getStringExtra("title") + ", id=" + intent.getIntExtra("id", 0));

        // The cast holds because a destination that is not an Activity comes back as a new
        // instance, and a Fragment gets the extras as its arguments.
        Fragment fragment = (Fragment) new PostHouse("/app/profile").withString("user", "ada").sailing();
        System.out.println("Got " + fragment.getClass().getName()
                + " with user=" + fragment.getArguments().getString("user"));

        System.out.println("Unknown path gives " + new PostHouse("/app/missing").sailing());
    }
}
