/*
 * Inflates activity_fragment_holder and does nothing else. SplashTest expects the splash to start
 * it with FLAG_ACTIVITY_NO_ANIMATION set.
 */
package com.ModsforMelonPlayground.Mods_for_Melon_Playground.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ModsforMelonPlayground.Mods_for_Melon_Playground.R;

/** The screen after the splash. Its fragments are not part of this app yet. */
public class FragmentHolder extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_holder);
    }
}
