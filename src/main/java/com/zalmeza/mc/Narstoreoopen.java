/*
 * This screen hands a bundled add-on file to whichever app can view it, and it offers buttons for
 * the store listing and the developer page. On a save press it empties a cache subfolder. A posted
 * task then copies the asset into the files dir and from there into that subfolder. The cached
 * copy is offered through a FileProvider content URI in an ACTION_VIEW intent. If no app matches
 * the intent, a toast is shown instead.
 */
package com.zalmeza.mc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ironsource.mediationsdk.IronSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Objects;

public class Narstoreoopen extends AppCompatActivity {
    private Button saveButton, rateButton,developerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_narstoreoopen);

        saveButton = findViewById(R.id.ui44);
        rateButton = findViewById(R.id.tye356);
        developerButton = findViewById(R.id.te24r);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // prepareCacheDir runs first and normally deletes the earlier cached copy, so the
                // copy branch below runs on every press.
                File addonDir = new File(Narstoreoopen.this.getCacheDir(), "resourcesgamefiles");
                prepareCacheDir(addonDir);

                // onClick runs on the main thread, so this Handler posts the copy to run on that
                // same thread after the click returns.
                new Handler().post(() -> {
                    File cachedAddon = new File(addonDir + "/resourcesgamefiles.mcaddon");
                    if (!cachedAddon.exists()) {
                        File storedAddon = new File(Narstoreoopen.this.getFilesDir(), "resourcesgamefiles.mcaddon");
                        AssetManager assetManager = Narstoreoopen.this.getAssets();
                        try {
                            // The asset name comes from storedAddon, so the asset, the files-dir
                            // copy and the cached copy all share one name.
                            InputStream in = assetManager.open(storedAddon.getName());
                            // MODE_PRIVATE replaces any copy left by an earlier press, also when
                            // the system cleared the cache folder but not the files dir.
                            OutputStream out = Narstoreoopen.this.openFileOutput(storedAddon.getName(), MODE_PRIVATE);
                            copyStream(in, out);
                            in.close();
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A partly written copy is not offered to other apps.
                            return;
                        }

                        // This rebuilds the same path as above, with the name taken from
                        // storedAddon.
                        cachedAddon = new File(addonDir + "/" + storedAddon.getName());
                        try {
                            // A failed copy is only logged; the exists() check below then decides
                            // whether anything is shared.
                            copyFile(storedAddon, cachedAddon);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (cachedAddon.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The authority is the package name plus ".provider". It must match a
                        // FileProvider declared in the manifest whose paths cover this cache
                        // folder, or getUriForFile throws.
                        Uri finalUri = FileProvider.getUriForFile(Narstoreoopen.this, getPackageName() + ".provider", cachedAddon);
                        intent.setDataAndType(finalUri, "application/mcaddon");
                        // The read grant lets the receiving app open the content URI without
                        // storage permission.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // Handlers are looked up first, so startActivity is only called when
                            // an app can take the intent. Zero matches shows the toast instead.
                            List<ResolveInfo> resInfoList = Narstoreoopen.this.getPackageManager().queryIntentActivities(intent, 0);
                            if (resInfoList.size() > 0) {
                                Narstoreoopen.this.startActivity(intent);
                            } else {
                                Toast.makeText(Narstoreoopen.this,"Mod saved in Minecraft",Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Narstoreoopen.this,"Mod saved in Minecraft",Toast.LENGTH_LONG).show();

                        }
                    }
                });
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme opens the store app. NO_HISTORY keeps it out of the back
                // stack, and MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Narstoreoopen.this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    Narstoreoopen.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no store app installed, the web listing for the same package opens
                    // instead.
                    Narstoreoopen.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Narstoreoopen.this.getPackageName())));
                }
            }
        });
        developerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")));
            }
        });
    }

    /**
     * The channel transfer starts at offset 0 and asks for the whole source size. Opening the
     * FileOutputStream overwrites any existing dst.
     */
    private void copyFile(File src, File dst) throws IOException {
        FileInputStream in = new FileInputStream(src);
        FileOutputStream out = new FileOutputStream(dst);
        FileChannel inChannel = in.getChannel();
        FileChannel outChannel = out.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        in.close();
        out.close();
    }

    /**
     * The stream is copied in 1024-byte chunks until read returns -1. Neither stream is closed
     * here; the caller closes them.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        while(true) {
            int read = in.read(buffer);
            if (read == -1) {
                return;
            }

            out.write(buffer, 0, read);
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager networkConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return networkConnectivityManager.getActiveNetworkInfo() != null ? networkConnectivityManager.getActiveNetworkInfo().isConnected() : false;
    }

    /**
     * When the folder exists, each direct entry in it is deleted and the files-dir copy is removed
     * too, so both copies are made again. When the folder is missing, it is only created.
     * requireNonNull throws if list() returns null, for example when the path is a plain file.
     */
    private void prepareCacheDir(File dir) {
        if (dir.exists()) {
            if (Objects.requireNonNull(dir.list()).length > 0) {
                String[] dirFiles = dir.list();

                for(int i = 0; i < dirFiles.length; ++i) {
                    (new File(dir, dirFiles[i])).delete();
                }
            }

            File storedAddon = new File(this.getFilesDir(), "resourcesgamefiles.mcaddon");
            if (storedAddon.exists()) {
                storedAddon.delete();
            }
        } else {
            dir.mkdirs();
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Going back opens Narstorefse with the intentmovement animation and finishes this screen.
        Intent intent = new Intent(Narstoreoopen.this, Narstorefse.class);
        startActivity(intent);
        overridePendingTransition(R.anim.intentmovement, R.anim.intentmovement);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
