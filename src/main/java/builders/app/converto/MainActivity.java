/*
 * Builds the app's single screen, a ViewPager whose adapter makes one converter fragment per page
 * and labels each page from the titles string array. The length of that array sets the page count,
 * and the switch maps each position to a fragment, so the two must stay in step.
 */
package builders.app.converto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Starts the app: a pager with one page per converter, each titled from R.array.titles.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Declared final so the anonymous adapter below can read it for both the page count and
        // the page titles.
        final String[] titles = getResources().getStringArray(R.array.titles);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new LengthFragment();
                    case 1: return new AreaFragment();
                    case 2: return new WeightFragment();
                    case 3: return new TemperatureFragment();
                    case 4: return new SpeedFragment();
                    case 5: return new TimeFragment();
                    // Position 6 falls through to the data converter, as would any higher position
                    // if the titles array grew.
                    default: return new DataFragment();
                }
            }

            @Override
            public int getCount() {
                // Seven titles give pages 0 to 6, and getPageTitle indexes the same array, so it
                // cannot run past the end.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
