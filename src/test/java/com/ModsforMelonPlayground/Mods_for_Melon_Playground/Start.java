/*
 * Runs the app end to end without a device. main starts JUnit on Host, which opens the launcher
 * activity under Robolectric and follows each activity that a screen starts. Each screen gets up
 * to 400 ticks of 10 ms, with the main looper idled after each tick, and the wait ends as soon as
 * the screen starts another activity. The visible texts of that screen's window are then printed
 * on one line. The exit code is 0 only when the run succeeded.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app under Robolectric: each screen runs up to four seconds, then what it shows prints. */
public final class Start {
    public static void main(String[] args) {
        // Must be set before JUnit starts Robolectric, which reads it when it builds its
        // environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Host {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                Class<?> screen = Class.forName(next.getComponent().getClassName());
                Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
                // Cleared so the walk ends unless this screen starts another activity;
                // FragmentHolder starts none, so the walk stops there.
                next = null;
                for (int tick = 0; tick < 400 && next == null; tick++) {
                    Thread.sleep(10);
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(activity).getNextStartedActivity();
                }
                StringBuilder shown = new StringBuilder(screen.getSimpleName() + ":");
                print(activity.getWindow().getDecorView(), shown);
                System.out.println(shown);
            }
        }

        private static void print(View view, StringBuilder shown) {
            // Only TextViews on screen are printed. Button extends TextView, so button labels
            // print too, and isShown skips views inside hidden parents.
            if (view instanceof TextView && view.isShown()) {
                shown.append(" [").append(((TextView) view).getText()).append(']');
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), shown);
                }
            }
        }
    }
}
