/*
 * Runs before each test to start a stub server, put its reported port into a system property URL
 * and clear stored preferences, and stops the server after the test. Tests usually call login
 * first to store a session, then drive activities and use await to pump the main looper until
 * asynchronous answers arrive. The remaining helpers lay out windows, find texts and toasts, and
 * read started intents.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.LoginBean;
import com.selbedex.nlhome.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts a fresh stub server for each test and points the app at it; helpers to log in and wait for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    /**
     * Set anew in startServer, so each test talks to its own server.
     */
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("nlhome.server", "http://127.0.0.1:" + server.port() + "/");
        // Clearing preferences stops a previous test's token or flag from leaking in.
        SpUtils.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the app's own call and stores the session as LoginActivity does. */
    protected void login(String phone) {
        // A one-element array lets the listener hand back the bean; a failed login throws from the
        // callback.
        final LoginBean[] result = new LoginBean[1];
        Requestes.login(phone, "123456", new BaseLoadListener<LoginBean>() {
            @Override
            public void loadSuccess(LoginBean data) {
                result[0] = data;
            }

            @Override
            public void loadFailure(String message) {
                throw new AssertionError(message);
            }
        });
        await(() -> result[0] != null);
        SpUtils.put("token", result[0].getData().getToken());
        // flag is the same key PeoListTest later rewrites to change what list rows allow.
        SpUtils.put("flag", result[0].getData().getObserversFlag());
        SpUtils.put("name", result[0].getData().getUserName());
        SpUtils.put("phone", result[0].getData().getTelephone());
    }

    /** Runs the main looper, with short sleeps for the background calls, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Allows up to 200 rounds with 25 ms sleeps, about five seconds, before timing out. The
        // looper is idled first in each round so posted callbacks run before the check.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Measures and lays out the window so RecyclerView rows are created. */
    protected static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Uses exact 1080 by 1920 pixel specs whatever the configured qualifiers; the looper is
        // idled after layout so posted work runs.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void awaitToast(String text) {
        // String.valueOf turns a missing toast into "null", so the comparison never throws.
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The first visible view whose text is exactly text, or null. */
    protected static TextView findText(View v, String text) {
        // A view that is not visible hides its whole subtree; the rest is searched depth-first in
        // child order.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static Intent nextStarted(Activity activity, Class<?> expected) {
        // Each call takes the next started intent in order, so repeated calls walk through several
        // launches; null means nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
