/*
 * Shows the privacy policy, stored as an HTML string resource, with tappable links and a back
 * image that closes the screen.
 */
package com.lorvonor.cathelic_doctrine.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvonor.cathelic_doctrine.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_layout);
        TextView privacyText = findViewById(R.id.privacy_text);
        ImageView imageView = findViewById(R.id.back_img);
        String privacy = getString(R.string.privacy);
        // fromHtml turns the markup into styled spans, and LinkMovementMethod makes their link
        // spans respond to taps.
        privacyText.setText(Html.fromHtml(privacy));
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        imageView.setOnClickListener(view -> finish());
    }
}
