package com.jallelia.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.jallelia.R;

import app.activity.HiltBaseActivityO1;

// Where the phlebotomist of a booking is (extras phleboName, latitude, longitude, from the booking's details);
// the map itself can't be had here, so the position is shown as text
public final class TrackPhelboActivity extends HiltBaseActivityO1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_phlebo);
        String name = getIntent().getStringExtra("phleboName");
        double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        double longitude = getIntent().getDoubleExtra("longitude", 0.0);
        ((TextView) findViewById(R.id.tv_phlebo_name)).setText(name == null || name.isEmpty() ? "Phlebo" : name);
        ((TextView) findViewById(R.id.tv_location)).setText(latitude + ", " + longitude);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }
}
