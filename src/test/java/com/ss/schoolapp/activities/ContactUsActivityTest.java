/*
 * Checks the contact screen's fixed texts and that its email and website rows start a chooser
 * around a mailto SENDTO intent and a VIEW intent for the address shown; no server is used.
 */
package com.ss.schoolapp.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blog.eduglobal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void showsTheContactCardAndItsLinksOpenMailAndBrowser() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("contact@school.example", ((TextView) activity.findViewById(R.id.contact_email)).getText().toString());
        assertEquals("Facebook", ((TextView) activity.findViewById(R.id.contact_facebook)).getText().toString());
        assertEquals("Google+", ((TextView) activity.findViewById(R.id.contact_g_plus)).getText().toString());

        TextView email = activity.findViewById(R.id.contact_company_email);
        email.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // In a mailto URI the address is the scheme-specific part, so it must equal the text on
        // the row.
        assertEquals(email.getText().toString(), mail.getData().getSchemeSpecificPart());

        TextView website = activity.findViewById(R.id.contact_company_website);
        website.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The website row opens exactly the URL it displays.
        assertEquals(website.getText().toString(), web.getData().toString());
    }
}
