/*
 * Shows a full-screen page with two tabs, "Local" and "Popular", each backed by an audio fragment
 * inside a ViewPager. onCreate fills a TabPagerAdapter, attaches it to the pager and then links
 * the TabLayout to the pager so the tabs follow page swipes. The back icon gets its own listener,
 * which is handed this activity.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.audio.ui.LocalAudioFragment;
import app.audio.ui.PopularAudioFragment;
import app.listeners.AudioListBackClickListener;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import tikstatus.videotik.indiantik.R;

@SuppressLint({"ResourceType"})
public class AudioListActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_audio_list);
        this.viewPager = findViewById(R.id.viewpager);
        ViewPager viewPager = this.viewPager;
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls fixes the page positions: Local is 0 and Popular is
        // 1, which the tab labels below rely on.
        tabPagerAdapter.addFragment(new LocalAudioFragment(), "Local");
        tabPagerAdapter.addFragment(new PopularAudioFragment(getApplicationContext()), "Popular");
        viewPager.setAdapter(tabPagerAdapter);
        this.tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. getTabAt(0) and
        // getTabAt(1) only return tabs because both pages were added before this call.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Sets the same labels the adapter already returns from getPageTitle.
        this.tabLayout.getTabAt(0).setText("Local");
        this.tabLayout.getTabAt(1).setText("Popular");
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new AudioListBackClickListener(AudioListActivity.this));
    }

    // Keeps fragments and titles in two parallel lists indexed by page position. addFragment
    // appends to both, so index i always pairs fragment i with title i. Pages added after
    // setAdapter would not appear until the adapter is notified.
    class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
