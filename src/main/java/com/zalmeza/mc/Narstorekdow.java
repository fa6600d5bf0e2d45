/*
 * Second screen: it shows its layout, and its button opens Narstoreldow2, the task screen, and
 * finishes this one; Narstoreldow2 starts this screen again on Back, as its tests check.
 */
package com.zalmeza.mc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Narstorekdow extends AppCompatActivity {
    private Button tasksButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_narstorekdow);

        // Looked up after setContentView, otherwise findViewById returns null.
        tasksButton = findViewById(R.id.hdfh57);

        tasksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Narstorekdow.this, Narstoreldow2.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
