/*
 * Robolectric tests for the first two screens: one checks that the package's launch intent
 * resolves to Narstorefse, and each clicks a screen's button and reads which activity it started
 * from the activity's shadow.
 */
package com.zalmeza.mc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NarstorefseTest {
    /**
     * Clicks run synchronously; the shadow records the started intent and hands it back once, or
     * null if nothing was started.
     */
    private static Intent clickAndGetStarted(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensAndItsButtonStartsNarstorekdow() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this fails if Narstorefse stops being
        // the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Narstorefse.class.getName(), launch.getComponent().getClassName());

        Narstorefse home = Robolectric.buildActivity(Narstorefse.class, launch).setup().get();
        assertEquals(Narstorekdow.class.getName(), clickAndGetStarted(home, R.id.dfgr).getComponent().getClassName());
    }

    @Test
    public void narstorekdowButtonStartsTheTasks() {
        Narstorekdow activity = Robolectric.buildActivity(Narstorekdow.class).setup().get();
        assertEquals(Narstoreldow2.class.getName(), clickAndGetStarted(activity, R.id.hdfh57).getComponent().getClassName());
    }
}
