/*
 * Robolectric tests for the task screen Narstoreldow2: each of three task buttons shows a
 * Loading... dialog for 1500 ms, then a Completed dialog whose positive button paints that task
 * button; Continue only toasts until all three are done and a network is up. Time is moved by hand
 * through the main looper's shadow.
 */
package com.zalmeza.mc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Narstoreldow2Test {
    private Narstoreldow2 activity;

    @Before
    public void setUp() {
        // A new activity per test, taken through create, start and resume by setup() so its views
        // exist.
        activity = Robolectric.buildActivity(Narstoreldow2.class).setup().get();
    }

    /**
     * Fails unless the newest dialog is an AppCompat AlertDialog still on screen whose title reads
     * exactly the given text.
     */
    private AlertDialog showingDialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /**
     * The first idle runs work the click posted, idleFor moves the clock past the 1500 ms load,
     * and the last idle lets the OK click finish painting before any check.
     */
    private void finishTask(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
        showingDialog("Loading...");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        showingDialog("Completed").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Only a plain ColorDrawable background in exactly R.color.ddd counts as painted.
     */
    private boolean painted(int buttonId) {
        Drawable background = activity.findViewById(buttonId).getBackground();
        return background instanceof ColorDrawable
                && ((ColorDrawable) background).getColor() == activity.getResources().getColor(R.color.ddd);
    }

    /**
     * Returns the newest toast of the test, which is an older one if this click showed none.
     */
    private String clickContinue() {
        activity.findViewById(R.id.ie6t583618iywd).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void firstTaskLoadsThenCompletesAndNextPaintsItsButton() {
        activity.findViewById(R.id.ir89786iy6).performClick();
        // Checked right after the click with no idling, so the loading dialog must show within the
        // click itself.
        showingDialog("Loading...");
        // At 1499 ms it is still loading and 1 ms later it has completed, pinning the switch to
        // 1500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
        showingDialog("Loading...");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        AlertDialog completed = showingDialog("Completed");
        Drawable icon = ((ImageView) completed.findViewById(android.R.id.icon)).getDrawable();
        assertEquals(R.drawable.ic_baseline_done_24, shadowOf(icon).getCreatedFromResId());
        // The Completed dialog alone does not paint; only its OK button does.
        assertFalse(painted(R.id.ir89786iy6));

        completed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(painted(R.id.ir89786iy6));
    }

    @Test
    public void adTaskIsMarkedAfterTheAdCloses() {
        finishTask(R.id.t5yu21);
        assertTrue(painted(R.id.t5yu21));
        // The other two buttons stay unpainted, so marking is per button.
        assertFalse(painted(R.id.ir89786iy6));
        assertFalse(painted(R.id.y84rt324658y));
    }

    @Test
    public void continueNeedsTheNetworkAndAllThreeTasks() {
        finishTask(R.id.ir89786iy6);
        finishTask(R.id.t5yu21);
        // With two of three tasks done, Continue only toasts and starts nothing.
        assertEquals("Complete the download", clickContinue());
        assertNull(shadowOf(activity).getNextStartedActivity());

        finishTask(R.id.y84rt324658y);
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(manager);
        NetworkInfo online = manager.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        assertEquals("No internet", clickContinue());
        assertNull(shadowOf(activity).getNextStartedActivity());

        network.setActiveNetworkInfo(online);
        clickContinue();
        // With all three done and a network, Continue opens Narstoreoopen and finishes this
        // screen.
        assertEquals(Narstoreoopen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backStartsNarstorekdow() {
        activity.onBackPressed();
        assertEquals(Narstorekdow.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
