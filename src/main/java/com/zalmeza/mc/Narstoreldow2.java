/*
 * This screen keeps the user from moving on until three task buttons have each ended in a
 * confirmed "Completed" dialog. The first button goes straight to showActivationDialogs(). The
 * second and third buttons register an IronSource interstitial listener and request a load. They
 * reach the dialogs either when the load fails or after the shown ad is closed. The shared field
 * pendingTask tells the dialog's Next button which done flag to set and which button to recolor,
 * so it is written just before each showActivationDialogs() call. The continue button checks
 * connectivity and all three flags before opening Narstoreoopen.
 */
package com.zalmeza.mc;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class Narstoreldow2 extends AppCompatActivity {
    private Button firstTaskButton, secondTaskButton, thirdTaskButton, continueButton;
    /**
     * These flags start false, and only the completion dialog ever sets them to true. Nothing in
     * this activity resets them, so progress lasts until the activity is finished.
     */
    private boolean task1Done = false, task2Done = false, task3Done = false;
    // Which task (1..3) the completion dialog marks as done
    private int pendingTask = 0;
    /**
     * Each call to showActivationDialogs() replaces both dialogs and both builders.
     */
    private AlertDialog loadingDialog, completedDialog;
    private AlertDialog.Builder loadingBuilder, completedBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_narstoredkdow2);

        // Each id must exist in activity_narstoredkdow2. Otherwise findViewById returns null and
        // the setOnClickListener calls below throw a NullPointerException.
        continueButton = findViewById(R.id.ie6t583618iywd);
        firstTaskButton = findViewById(R.id.ir89786iy6);
        secondTaskButton = findViewById(R.id.t5yu21);
        thirdTaskButton = findViewById(R.id.y84rt324658y);


        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so an offline user sees "No internet" even when
                // all three tasks are done.
                if (connected()) {
                    // Only the "Next" button of the completion dialog sets these flags, so all
                    // three tasks must have gone through showActivationDialogs() and been confirmed
                    // before moving on.
                    if (task1Done && task2Done && task3Done) {
                        Intent intent = new Intent(Narstoreldow2.this, Narstoreoopen.class);
                        startActivity(intent);
                        // finish() drops this screen and its task flags once the next screen is
                        // open.
                        finish();
                    } else {
                        Toast.makeText(Narstoreldow2.this,"Complete the download",Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(Narstoreldow2.this,"No internet",Toast.LENGTH_LONG).show();
                }
            }
        });

        firstTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is set before the dialogs appear, so the Next button later marks task 1.
                pendingTask = 1;
                showActivationDialogs();
            }
        });
        secondTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press installs a fresh listener, so the callbacks from the load below act
                // for task 2.
                IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                    @Override
                    public void onAdReady(AdInfo adInfo) {
                        // A loaded ad is shown at once; the task then moves on only in onAdClosed.
                        IronSource.showInterstitial();
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {
                        // A failed load still leads to the dialogs, so task 2 can be completed
                        // without an ad.
                        pendingTask = 2;
                        showActivationDialogs();
                    }

                    @Override
                    public void onAdOpened(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdShowSucceeded(AdInfo adInfo) {

                    }

                    // Nothing happens here, so if showing fails after a load, no dialog appears
                    // and the button must be pressed again.
                    @Override
                    public void onAdShowFailed(IronSourceError ironSourceError,AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {
                        pendingTask = 2;
                        showActivationDialogs();
                    }
                });

                // The load answers through onAdReady or onAdLoadFailed on the listener set above.
                IronSource.loadInterstitial();
            }
        });
        // This mirrors the second button, except that every path that completes the task sets
        // pendingTask to 3.
        thirdTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                    @Override
                    public void onAdReady(AdInfo adInfo) {
                        IronSource.showInterstitial();
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {
                        pendingTask = 3;
                        showActivationDialogs();
                    }

                    @Override
                    public void onAdOpened(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdShowSucceeded(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdShowFailed(IronSourceError ironSourceError,AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {

                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {
                        pendingTask = 3;
                        showActivationDialogs();
                    }
                });

                IronSource.loadInterstitial();
            }
        });
    }
    /**
     * A non-cancelable "Loading..." dialog is shown, and after 1500 ms it is swapped for a
     * non-cancelable completion dialog. Because neither dialog can be cancelled, Next is the only
     * way out. pendingTask is read when Next is pressed, not when the delay is scheduled, so
     * another task started in between changes which task gets marked.
     */
    private void showActivationDialogs() {
        loadingBuilder = new AlertDialog.Builder(this);
        loadingBuilder.setTitle("Loading...")
                .setCancelable(false)
                .setMessage("Activating the Mod...");
        loadingDialog = loadingBuilder.create();
        loadingDialog.show();


        // The 1500 ms delay only spaces out the two dialogs; no work is awaited.
        new Handler().postDelayed(() -> {
            loadingDialog.dismiss();
            completedBuilder = new AlertDialog.Builder(this);
            completedBuilder.setIcon(R.drawable.ic_baseline_done_24)
                    .setTitle("Completed")
                    .setCancelable(false)
                    .setMessage("The Activation has been Completed!")
                    .setPositiveButton("Next", (dialog, which) -> {
                        // A value of 0 or anything above 3 matches no case, so the dialog closes
                        // without marking a task.
                        switch (pendingTask) {
                            case 1:
                                task1Done = true;
                                // The recolored background shows the user which tasks are
                                // finished.
                                firstTaskButton.setBackgroundColor(getResources().getColor(R.color.ddd));
                                break;
                            case 2:
                                task2Done = true;
                                secondTaskButton.setBackgroundColor(getResources().getColor(R.color.ddd));
                                break;
                            case 3:
                                task3Done = true;
                                thirdTaskButton.setBackgroundColor(getResources().getColor(R.color.ddd));
                                break;
                        }
                        completedDialog.dismiss();
                    });

            completedDialog = completedBuilder.create();
            completedBuilder.show();

        }, 1500);
    }
    /**
     * This returns true only when an active network exists and reports itself connected. It
     * returns false when there is no active network.
     */
    private boolean connected() {
        ConnectivityManager networkConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return networkConnectivityManager.getActiveNetworkInfo() != null ? networkConnectivityManager.getActiveNetworkInfo().isConnected() : false;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back opens Narstorekdow and finishes this screen, which discards the three task
        // flags.
        Intent intent = new Intent(Narstoreldow2.this, Narstorekdow.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // IronSource is told of the resume and pause of each screen that uses it.
        IronSource.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
