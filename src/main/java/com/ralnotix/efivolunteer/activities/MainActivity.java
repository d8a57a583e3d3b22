/*
 * Inflates the main layout, gives its pager a ViewPagerAdapter with one entry per title, and binds
 * the tab strip to that pager so tab taps and page swipes follow each other.
 */
package com.ralnotix.efivolunteer.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;

import com.ralnotix.efivolunteer.R;
import com.ralnotix.efivolunteer.adapter.GalleryViewPager;
import com.ralnotix.efivolunteer.adapter.ViewPagerAdapter;
import com.ralnotix.efivolunteer.utils.Constant;

/**
 * The launcher screen: the FEEDS and EVENTS tabs over one pager.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The order here sets the tabs: index 0 is FEEDS and index 1 is EVENTS.
        CharSequence titles[] = {Constant.FEEDS, Constant.EVENTS};
        GalleryViewPager pager = (GalleryViewPager) findViewById(R.id.pager);
        // The adapter goes on before setupWithViewPager, which builds its tabs from the adapter's
        // page titles.
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), titles, titles.length));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
