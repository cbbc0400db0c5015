package samples;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dk.sample.folder.Brainstormer.AlarmReceiver;
import com.dk.sample.folder.Brainstormer.R;
import com.dk.sample.folder.Brainstormer.Registration;
import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

/**
 * The main screen: a header image with a tab strip over three tabs; the current tab's scroll
 * slides the header up until only the tab strip shows.
 */
public class FlexibleSpaceWithImageWithViewPagerTabActivity extends AppCompatActivity {

    private View mHeader;
    private ViewPager mPager;
    private TabAdapter mPagerAdapter;
    private int mFlexibleSpaceHeight;
    /** How far the header is slid up, from 0 to mFlexibleSpaceHeight. */
    private int mHeaderScrollY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flexiblespacewithimagewithviewpagertab);
        mHeader = findViewById(R.id.header);
        mFlexibleSpaceHeight = findViewById(R.id.image).getLayoutParams().height;
        mPagerAdapter = new TabAdapter(getSupportFragmentManager());
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mPagerAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FlexibleSpaceWithImageBaseFragment fragment =
                        (FlexibleSpaceWithImageBaseFragment) mPagerAdapter.getItemAt(position);
                if (fragment != null && fragment.getView() != null) {
                    fragment.updateFlexibleSpace(mHeaderScrollY);
                }
            }
        });
        scheduleReminder();
    }

    /** Sets the daily reminder once; a later launch keeps the alarm already set. */
    private void scheduleReminder() {
        Intent intent = new Intent(this, AlarmReceiver.class);
        if (PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_NO_CREATE) == null) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 0, intent, 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_register) {
            startActivity(new Intent(this, Registration.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the tabs; only the current tab's scroll moves the header.
     */
    public void onScrollChanged(int scrollY, Scrollable s) {
        FlexibleSpaceWithImageBaseFragment current =
                (FlexibleSpaceWithImageBaseFragment) mPagerAdapter.getItemAt(mPager.getCurrentItem());
        if (current == null || current.getView() == null || current.getScrollable() != s) {
            return;
        }
        mHeaderScrollY = Math.min(scrollY, mFlexibleSpaceHeight);
        mHeader.setTranslationY(-mHeaderScrollY);
    }

    private class TabAdapter extends CacheFragmentStatePagerAdapter {
        private final String[] titles = {"Venue", "Rules", "Testimonial"};

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment createItem(int position) {
            FlexibleSpaceWithImageBaseFragment fragment;
            if (position == 0) {
                fragment = new FlexibleSpaceScrollViewFragmentDetails();
            } else if (position == 1) {
                fragment = new FlexibleSpaceScrollViewFragmentRules();
            } else {
                fragment = new FlexibleSpaceScrollViewFragmentTestimonial();
            }
            fragment.setArguments(mHeaderScrollY);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
