/*
 * Tests PAroute with two roots that both map "/target". setUp empties WareHouse's static routes
 * and root names, registers Root and then LaterRoot, and runs init before each test. The tests
 * cover load order and bad root names, how PostHouse builds its extras, starting an Activity from
 * a given Activity or from the application, and creating a Fragment with arguments.
 */
package com.evlenia.android.paroute.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.evlenia.android.aroute.annotation.mode.PRoteMate;
import com.evlenia.android.paroute.appearance.PostHouse;
import com.evlenia.android.paroute.appearance.template.IRouterRoot;
import com.evlenia.android.paroute.core.WareHouse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PArouteTest {
    public static class Target extends Activity {
    }

    public static class Page extends Fragment {
    }

    public static class Root implements IRouterRoot {
        public void loadInto(Map<String, PRoteMate> routes) {
            // Maps "/target" to plain Activity, so the assertion on Target only passes if
            // LaterRoot's entry replaced this one.
            routes.put("/target", new PRoteMate("/target", Activity.class));
            routes.put("/page", new PRoteMate("/page", Page.class));
        }
    }

    public static class LaterRoot implements IRouterRoot {
        public void loadInto(Map<String, PRoteMate> routes) {
            routes.put("/target", new PRoteMate("/target", Target.class));
        }
    }

    private Application app;

    @Before
    public void setUp() {
        WareHouse.routes.clear();
        WareHouse.IRouterRoots.clear();
        // The tests rely on Root being loaded before LaterRoot.
        WareHouse.IRouterRoots.add(Root.class.getName());
        WareHouse.IRouterRoots.add(LaterRoot.class.getName());
        app = RuntimeEnvironment.getApplication();
        PAroute.init(app);
    }

    @Test
    public void initLoadsRootsLaterEntriesReplaceAndBadNamesThrow() {
        // Two entries, not three, because both roots put under "/target".
        assertEquals(2, WareHouse.routes.size());
        assertSame(Target.class, WareHouse.routes.get("/target").getDestination());
        assertSame(Page.class, WareHouse.routes.get("/page").getDestination());

        // String loads but is no IRouterRoot, so the cast throws ClassCastException, which init
        // wraps in an IllegalStateException whose message carries the name.
        WareHouse.IRouterRoots.add(String.class.getName());
        try {
            PAroute.init(app);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("java.lang.String"));
        }
    }

    @Test
    public void extrasAreWrittenOverwrittenAndReplaced() {
        PostHouse postHouse = new PostHouse("/target").withInt("n", 1).withString("s", "a");
        // The test expects the String put under "n" to replace the earlier int, and with(null) to
        // leave the extras in place.
        postHouse.withString("n", "two").with(null);
        assertEquals("two", postHouse.getExtras().getString("n"));
        assertEquals("a", postHouse.getExtras().getString("s"));

        Bundle bundle = new Bundle();
        // The same Bundle object is expected back, not a copy.
        postHouse.with(bundle);
        assertSame(bundle, postHouse.getExtras());
    }

    @Test
    public void activityIsStartedFromTheGivenContextOrTheApplication() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(new PostHouse("/target").withLong("id", 7L).sailing(from));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Target.class.getName(), intent.getComponent().getClassName());
        assertEquals(7L, intent.getLongExtra("id", 0));
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // With no context given, the start is expected on the application; it is not an Activity,
        // so the flag is set.
        assertNull(new PostHouse("/target").sailing());
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Target.class.getName(), intent.getComponent().getClassName());
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // An unmapped path starts nothing on either context.
        assertNull(new PostHouse("/nowhere").sailing(from));
        assertNull(shadowOf(from).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fragmentIsCreatedWithTheExtrasAsArguments() {
        // Page is created through newInstance and gets the extras as its arguments.
        Object page = new PostHouse("/page").withString("title", "Home").sailing();
        assertTrue(page instanceof Page);
        assertEquals("Home", ((Page) page).getArguments().getString("title"));
    }
}
