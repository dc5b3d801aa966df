/*
 * Checks that the policy screen shows text beginning with its heading, holds exactly one web link
 * as a span and lets the text view handle taps on it.
 */
package com.lorvonor.cathelic_doctrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.lorvonor.cathelic_doctrine.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void showsThePolicyWithATappableLink() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        TextView text = activity.findViewById(R.id.privacy_text);
        // The cast requires styled text; plain text without spans would throw here.
        Spanned policy = (Spanned) text.getText();
        URLSpan[] links = policy.getSpans(0, policy.length(), URLSpan.class);
        // A second link added to the policy text would fail this count.
        assertEquals(1, links.length);
        assertTrue(links[0].getURL().startsWith("https://"));
        // Without LinkMovementMethod the link would be styled but would not respond to taps.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        assertTrue(policy.toString().startsWith("Privacy Policy"));
    }
}
