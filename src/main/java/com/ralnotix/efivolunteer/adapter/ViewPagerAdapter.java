package com.ralnotix.efivolunteer.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralnotix.efivolunteer.fragments.Events_Fragment;
import com.ralnotix.efivolunteer.fragments.FeedsFragment;

/**
 * Supplies the two tab pages, creating a new fragment each time the pager asks for one.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    
    CharSequence Titles[];
    int NumbOfTabs;

    /**
     * mTitles must have at least mNumbOfTabs entries, or getPageTitle goes out of bounds.
     */
    public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabs) {
        
        super(fm);
        
        this.Titles = mTitles;
        this.NumbOfTabs = mNumbOfTabs;
        
    }
    
    @Override
    public Fragment getItem(int position) {
        
        if(position == 0) // if the position is 0 we are returning the First tab
        {

            return new FeedsFragment();

        }
        else             // any other position returns the events tab
        {

            return new Events_Fragment();

        }
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Throws ArrayIndexOutOfBoundsException when position is past the end of Titles.
        return Titles[position];

    }
    // This method return the Number of tabs for the tabs Strip
    
    @Override
    public int getCount() {
        return NumbOfTabs;
    }
}
