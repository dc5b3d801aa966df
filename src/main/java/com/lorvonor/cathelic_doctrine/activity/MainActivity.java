/*
 * One listener, the activity itself, serves the three buttons registered in onCreate. onClick
 * compares the clicked view's id with each button and starts the matching screen.
 */
package com.lorvonor.cathelic_doctrine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvonor.cathelic_doctrine.R;

/**
 * Home screen: entries to the doctrine list, the bookmarks and the privacy policy.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A button must be registered here for onClick to see it; the activity acts as the only
        // listener.
        findViewById(R.id.nav_btn_category).setOnClickListener(this);
        findViewById(R.id.nav_btn_bookmark).setOnClickListener(this);
        findViewById(R.id.nav_btn_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view whose id matches no branch starts nothing.
        if (v.getId() == R.id.nav_btn_category) {
            startActivity(new Intent(this, CategoryItemActivity.class));
        } else if (v.getId() == R.id.nav_btn_bookmark) {
            startActivity(new Intent(this, BookMarkActivity.class));
        } else if (v.getId() == R.id.nav_btn_privacy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        }
    }
}
