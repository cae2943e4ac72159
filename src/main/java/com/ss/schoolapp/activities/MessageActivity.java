/*
 * Shows chat screens in a tabbed ViewPager whose tabs depend on who opened it, named by the "from"
 * extra, which holds a dashboard activity's simple class name. setupViewPager builds the tab list
 * from source, and onCreate and onNewIntent both pick the starting tab by the same rule, so source
 * must be set before either of them runs it. onNewIntent also stores the incoming "last_msg" and
 * "position" extras in public fields and rebuilds the tabs only when "is_refresh" is true.
 * MessagePagerAdapter keeps the fragments and their titles in two parallel lists.
 */
package com.ss.schoolapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blog.eduglobal.R;
import com.ss.schoolapp.app.AppLog;
import com.ss.schoolapp.binding.AppBarTabsBinding;
import com.ss.schoolapp.fragment.message.MessageChatsFragment;
import com.ss.schoolapp.fragment.message.MessageContactsFragment;
import com.ss.schoolapp.fragment.message.MessageGroupFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends AppCompatActivity {

    /**
     * Set only in onNewIntent; here these values are only logged.
     */
    public String lastMessage;
    public int position;
    private AppBarTabsBinding binding;
    /**
     * Simple class name of the opening activity from the "from" extra. setupViewPager and the tab
     * choice call equals on it, so it must be non-null before they run.
     */
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);

        Context context = getApplicationContext();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Chat Message");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            source = bundle.getString("from", null);
        }

        setupViewPager(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Admins open on the chats tab
        if (source.equals(AdminDashboardActivity.class.getSimpleName())) {
            // With the tab order from setupViewPager, an admin source gets [STUDENTS, CHATS,
            // STAFFS], so index 1 is CHATS. A student source gets [CHATS, STAFFS], so index 0 is
            // CHATS, and any other source opens on STUDENTS.
            binding.viewPager.setCurrentItem(1);
        } else {
            binding.viewPager.setCurrentItem(0);
        }

        // With at most three tabs, a limit of 3 keeps every tab page alive on both sides of the
        // current one.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            MessageActivity.this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        // getExtras is used without a null check, so every new intent is expected to carry extras;
        // "position" reads as 0 when it is absent.
        lastMessage = intent.getExtras().getString("last_msg", null);
        position = intent.getExtras().getInt("position");
        if (intent.getExtras().getBoolean("is_refresh", false)) {
            source = intent.getExtras().getString("from");
            // The pager gets a newly built adapter with new fragment instances for the new source
            // before the starting tab is picked again.
            setupViewPager(binding.viewPager);
            if (source.equals(AdminDashboardActivity.class.getSimpleName())) {
                binding.viewPager.setCurrentItem(1);
            } else {
                binding.viewPager.setCurrentItem(0);
            }
        }

        AppLog.logInfo("isRefresh : " + MessageChatsFragment.needsReload);
        AppLog.logInfo("POSITION : " + position);
        AppLog.logInfo("Last MSG : " + lastMessage);
    }

    private void setupViewPager(ViewPager viewPager) {
        // A null pager is skipped. The tab order is fixed by the order of the addFragment calls,
        // and the starting-tab indices depend on it.
        if (viewPager != null) {
            MessagePagerAdapter adapter = new MessagePagerAdapter(getSupportFragmentManager());

            // Students do not get the students tab
            if (!source.equals(StudentDashboardActivity.class.getSimpleName())) {
                adapter.addFragment(MessageGroupFragment.newInstance(
                        source, ""), "STUDENTS");
            }

            adapter.addFragment(MessageChatsFragment.newInstance(
                    source, ""), "CHATS");
            adapter.addFragment(MessageContactsFragment.newInstance(
                    source, ""), "STAFFS");

            viewPager.setAdapter(adapter);
        }
    }

    /**
     * addFragment keeps fragments and titles the same length, so getItem and getPageTitle read the fragment and the
     * title for one position from matching indices, and getCount returns that shared count.
     */
    static class MessagePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MessagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
