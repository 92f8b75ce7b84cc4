package com.selbedex.nlhome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selbedex.nlhome.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start under Robolectric, its host here: launches MainActivity, the launcher, against the stub server
 * (system property nlhome.server, default http://127.0.0.1:8080/) and prints what the screen shows. The property
 * nlhome.steps plays a user's taps and typing, steps separated by ';':
 * click:TEXT, clickid:ID, type:ID=TEXT, back, grant (location permission), gps:LAT,LON (the device's last fix).
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();
    private CharSequence lastToast;

    @Test
    public void start() throws Exception {
        if (System.getProperty("nlhome.server") == null) {
            System.setProperty("nlhome.server", "http://127.0.0.1:8080/");
        }
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        print();
        String steps = System.getProperty("nlhome.steps", "");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            perform(step.trim());
            settle();
            print();
        }
    }

    private void perform(String step) {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("click:")) {
            View v = find(root(), arg, true);
            if (v == null) throw new AssertionError("no view shows " + arg);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (step.startsWith("clickid:")) {
            byId(arg).performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = arg.split("=", 2);
            ((TextView) byId(kv[0])).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.equals("back")) {
            if (visibleDialog() != null) visibleDialog().dismiss();
            else top().onBackPressed();
        } else if (step.equals("grant")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION");
        } else if (step.startsWith("gps:")) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(arg.split(",")[0]));
            fix.setLongitude(Double.parseDouble(arg.split(",")[1]));
            fix.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        } else {
            throw new AssertionError("unknown step " + step);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private Dialog visibleDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = visibleDialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View byId(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        View v = root().findViewById(id);
        if (v == null) throw new AssertionError("no view with id " + name);
        return v;
    }

    private static View find(View v, String text, boolean visibleOnly) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, visibleOnly);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the app's background calls and the main looper run, then follows started and finished activities. */
    private void settle() throws InterruptedException {
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                Intent intent = next.intent;
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                    requests.clear();
                } else {
                    stack.peek().pause().stop();
                }
                requests.push(next);
                stack.push(Robolectric.buildActivity(classOf(intent), intent).setup());
            }
            while (stack.size() > 1 && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                ShadowActivity.IntentForResult request = requests.pop();
                stack.peek().restart().start().resume();
                if (request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, finished.getResultCode(), finished.getResultIntent());
                }
            }
            Thread.sleep(50);
        }
        View decor = root();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void print() {
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && ShadowToast.getLatestToast() != null && !toast.equals(lastToast)) {
            System.out.println("  [提示] " + toast);
        }
        lastToast = toast;
        if (top().isFinishing() && stack.size() == 1) {
            System.out.println("== 应用已退出");
            return;
        }
        Dialog d = visibleDialog();
        System.out.println("== " + top().getClass().getSimpleName() + (d != null ? " (对话框)" : ""));
        StringBuilder out = new StringBuilder();
        collect(root(), out);
        System.out.print(out);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof CheckBox || v instanceof RadioButton) {
            out.append("  [").append(((CompoundButton) v).isChecked() ? "x" : " ")
                    .append("] ").append(((TextView) v).getText()).append('\n');
        } else if (v instanceof EditText) {
            String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            out.append("  [输入 ").append(name).append("] ").append(((EditText) v).getText())
                    .append(((EditText) v).getText().length() == 0 && ((EditText) v).getHint() != null ? "（" + ((EditText) v).getHint() + "）" : "").append('\n');
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && v.getWidth() > 200) {
            out.append("  [图片 ").append(((ImageView) v).getDrawable().getIntrinsicWidth()).append('x')
                    .append(((ImageView) v).getDrawable().getIntrinsicHeight()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
