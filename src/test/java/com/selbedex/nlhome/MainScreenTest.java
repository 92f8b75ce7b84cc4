/*
 * Checks the main screen end to end: tab switching must hide and show the same fragment instances,
 * even across an activity recreate, and back must toast once before finishing. A second test waits
 * for the home list loaded from the server, taps an entry and follows the started intent into
 * PictureActivity.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.selbedex.nlhome.activity.MainActivity;
import com.selbedex.nlhome.activity.PictureActivity;
import com.selbedex.nlhome.fragments.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends ServerTestBase {

    // tabs show/hide the same fragments (also after a recreate); back once toasts, twice exits
    @Test
    public void tabsHideAndBackTwiceExits() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fm = c.get().getSupportFragmentManager();
        // The home tab's fragment is found by its title, which the tab bar uses as the fragment
        // tag.
        Fragment home = fm.findFragmentByTag("首页");
        assertTrue(home.isVisible());
        MainActivity.binding.mainTabBar.getChildAt(4).performClick();
        assertTrue(home.isHidden());
        // Switching tabs keeps the same instance, hidden rather than replaced.
        assertSame(home, fm.findFragmentByTag("首页"));
        assertTrue(fm.findFragmentByTag("系统设置") instanceof MeFragment);
        // After recreate the tab bar selects the tab whose restored fragment was not hidden, so
        // the settings tab must stay shown.
        c.recreate();
        // The recreated activity has a new fragment manager, so it is fetched again.
        fm = c.get().getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("系统设置").isVisible());
        assertTrue(fm.findFragmentByTag("首页").isHidden());
        MainActivity.binding.mainTabBar.getChildAt(0).performClick();
        assertTrue(fm.findFragmentByTag("系统设置").isHidden());
        assertTrue(fm.findFragmentByTag("首页").isVisible());
        c.get().onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(c.get().isFinishing());
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
    }

    // the home tab lists the server's pictures; a tap opens PictureActivity, which loads it and closes on tap
    @Test
    public void homePictureOpensFullScreen() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // The list arrives asynchronously, so each check lays the screen out again before looking
        // for the title.
        await(() -> {
            layout(a);
            return findText(a.getWindow().getDecorView(), "疫情防控宣传") != null;
        });
        ((View) findText(a.getWindow().getDecorView(), "疫情防控宣传").getParent()).performClick();
        Intent intent = nextStarted(a, PictureActivity.class);
        // The picture path must point at this test's server port.
        assertTrue(intent.getStringExtra("path").startsWith("http://127.0.0.1:" + server.port() + "/"));
        PictureActivity p = Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
        ImageView img = p.findViewById(R.id.img);
        await(() -> {
            layout(p);
            return img.getDrawable() != null;
        });
        img.performClick();
        // The tap finishes the activity at once, with no wait needed.
        assertTrue(p.isFinishing());
    }
}
