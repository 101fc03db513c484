/*
 * Shows the static guide layout. Its only behaviour is the back button, whose listener in mode 1
 * finishes the screen, as backFinishesBothScreens checks.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;

import app.eltatra.ViewUrlClickListener;

public class GuideDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details);
        findViewById(R.id.back).setOnClickListener(new ViewUrlClickListener(this, 1));
    }
}
