/*
 * Shows a fixed contact screen: logo, app name, a set address and email, and a row of tappable
 * links. onCreate sets up the toolbar and then calls setupContent, which tints the web icon, fills
 * the texts and registers this activity as the click listener. Each tap maps to a single intent: a
 * browser view of a URL, a mail chooser addressed to the company email resource, or the URL shown
 * in websiteText.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.blog.eduglobal.R;
import com.ss.schoolapp.binding.ActivityContactUsBinding;

public class ContactUsActivity extends AppCompatActivity implements View.OnClickListener {

    // Binding
    private ActivityContactUsBinding binding;

    // App Context
    private Context context;

    /**
     * The web icon is tinted with SRC_ATOP, so it keeps its own shape and transparency but takes
     * the fixed colour before being placed to the left of websiteText.
     */
    private void setupContent() {
        binding.logoImage.setImageResource(R.drawable.app_logo);

        Drawable webIcon = AppCompatResources.getDrawable(context, R.drawable.ic_web);
         int color = Color.parseColor("#605f5f");
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        webIcon.setColorFilter(filter);
        binding.websiteText.setCompoundDrawablesWithIntrinsicBounds(webIcon, null, null, null);

        binding.nameText.setText(getString(R.string.app_name));
        binding.addressText.setText("Sample Valley English Medium School, 12 Example Road, Sampletown 000000");
        binding.emailText.setText("contact@school.example");
        // websiteText is hidden here but still gets a click listener below.
        binding.websiteText.setVisibility(View.GONE);

        // Assign Click
        binding.facebookText.setOnClickListener(this);
        binding.gPlusText.setOnClickListener(this);
        binding.companyEmailText.setOnClickListener(this);
        binding.companyWebsiteText.setOnClickListener(this);
        binding.websiteText.setOnClickListener(this);
    }

    /**
     * Each known view yields one intent, and any other view leaves it null so nothing starts. The
     * email link builds a mailto Uri with Uri.fromParts and wraps the SENDTO intent in a chooser.
     */
    @Override
    public void onClick(View view) {
        Intent openWebIntent = null;
        if (view == binding.facebookText) {
            openWebIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(""));
        } else if (view == binding.gPlusText) {
            openWebIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(""));
        } else if (view == binding.companyEmailText) {
            // Send mail to the company address
            openWebIntent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getString(R.string.string_company_email), null)), "Send email");
        } else if (view == binding.companyWebsiteText) {
            openWebIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.string_company_website)));
        } else if (view == binding.websiteText) {
            // The displayed text is used directly as the URL, so it must hold a complete address
            // including its scheme.
            openWebIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(binding.websiteText.getText().toString()));
        }
        if (openWebIntent != null) {
            startActivity(openWebIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);

        // Get App Context
        context = getApplicationContext();

        // Set Toolbar Title
        binding.toolbarBinding.titleView.setText("Contact Us");

        // Setup Toolbar
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Setup views
        setupContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen rather than running onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
