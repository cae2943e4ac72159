/*
 * Hosts the marks entry screen: a toolbar titled "Marks Entry" with an up button and a menu from
 * add_caption_menu, above a container holding fragments kept under the tags "one" and "two".
 * onCreate makes sure there is a fragment under "one" and adds a new MarksEntryFragment when the
 * lookup finds none; it also acts on "two" when that exists. onBackPressed repeats the same tag
 * handling while fragment "two" is shown and otherwise finishes the activity. The toolbar's up
 * button goes through that same onBackPressed.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.BaseFrameBinding;
import com.ss.schoolapp.fragment.ItemListFragment;
import com.ss.schoolapp.fragment.MarksEntryFragment;
import com.ss.schoolapp.model.KeyPairValue;
import com.ss.schoolapp.utils.FontUtils;

import java.util.ArrayList;

public class MarksEntryActivity extends AppCompatActivity {

    /**
     * Stored in onCreate so that onBackPressed uses the same manager; onBackPressed relies on
     * onCreate having set it.
     */
    public FragmentManager fragmentManager;
    private ArrayList<KeyPairValue> filterOptions = new ArrayList<>();
    private BaseFrameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marks_entry);

        Context context = getApplicationContext();
        binding.toolbarLayout.titleView.setTypeface(FontUtils.defaultFont(this));
        binding.toolbarLayout.titleView.setText("Marks Entry");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Created on every onCreate but used only when no fragment is found under "one".
        MarksEntryFragment fragment = new MarksEntryFragment();
        fragmentManager = getSupportFragmentManager();
        AppLog.logInfo("Back : " + fragmentManager.getBackStackEntryCount());
        // Show the fragment tagged "one" if present, otherwise add it
        if (fragmentManager.findFragmentByTag("one") != null) {
            FragmentTransaction t = fragmentManager.beginTransaction();
            t.show(fragmentManager.findFragmentByTag("one"));
            t.commit();
            AppLog.logInfo("1 SHOW");
        } else {
            FragmentTransaction t = fragmentManager.beginTransaction();
            t.add(R.id.container, fragment, "one");
            t.commit();
            AppLog.logInfo("1 ADD");
        }

        if (fragmentManager.findFragmentByTag("two") != null) {
            FragmentTransaction t = fragmentManager.beginTransaction();
            t.hide(fragmentManager.findFragmentByTag("two"));
            t.commit();
            AppLog.logInfo("2 HIDE");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_caption_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button goes through onBackPressed so it follows the same tag rules as the back
        // key; ids not handled here return false without reaching super.
        if (id == android.R.id.home) {
            MarksEntryActivity.this.onBackPressed();
            return true;
        } else if (id == R.id.menu_send) {
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        AppLog.logInfo("Back : " + fragmentManager.getBackStackEntryCount());
        // While "two" is shown, switch back to fragment "one" and hide "two" instead of leaving
        if (fragmentManager.findFragmentByTag("two") != null && !fragmentManager.findFragmentByTag("two").isHidden()) {
            // When no fragment is tagged "one", the fragment added here is an ItemListFragment,
            // not the MarksEntryFragment that onCreate uses.
            ItemListFragment fragment1 = new ItemListFragment();
            if (fragmentManager.findFragmentByTag("one") != null) {
                FragmentTransaction t = fragmentManager.beginTransaction();
                t.show(fragmentManager.findFragmentByTag("one"));
                t.commit();
                AppLog.logInfo("1 SHOW");
            } else {
                FragmentTransaction t = fragmentManager.beginTransaction();
                t.add(R.id.container, fragment1, "one");
                t.commit();
                AppLog.logInfo("1 ADD");
            }

            if (fragmentManager.findFragmentByTag("two") != null) {
                FragmentTransaction t = fragmentManager.beginTransaction();
                t.hide(fragmentManager.findFragmentByTag("two"));
                t.commit();
                AppLog.logInfo("2 HIDE");
            }
        } else {
            // With "one" in front the activity leaves.
            finish();
        }
    }
}
