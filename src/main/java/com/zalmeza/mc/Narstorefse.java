/*
 * Launcher screen, as its test checks: it shows its layout, and its button opens Narstorekdow and
 * finishes this one, so Back does not return here.
 */
package com.zalmeza.mc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Narstorefse extends AppCompatActivity {
    private Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_narstorefse);

        // Must follow setContentView, since the button only exists once the layout is inflated.
        startButton = findViewById(R.id.dfgr);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Narstorefse.this, Narstorekdow.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
