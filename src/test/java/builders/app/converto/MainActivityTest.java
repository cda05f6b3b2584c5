/*
 * Checks under Robolectric that MainActivity opens with seven pages titled Length to Data in
 * order, and that showing each page gives a spinner holding exactly that page's unit array, in the
 * same order.
 */
package builders.app.converto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheSevenConvertersAsTitledPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        PagerAdapter adapter = pager.getAdapter();
        String[] titles = {"Length", "Area", "Weight", "Temperature", "Speed", "Time", "Data"};
        int[] spinners = {R.id.spinnerLength, R.id.spinnerArea, R.id.spinnerMass, R.id.spinnerTemp,
                R.id.spinnerSpeed, R.id.spinnerTime, R.id.spinnerData};
        int[] arrays = {R.array.length, R.array.area, R.array.mass, R.array.temp, R.array.speed,
                R.array.time, R.array.data};

        // The adapter's count comes from the titles resource, so this also checks that the
        // resource has seven entries.
        assertEquals(titles.length, adapter.getCount());
        for (int page = 0; page < titles.length; page++) {
            assertEquals(titles[page], adapter.getPageTitle(page));
            pager.setCurrentItem(page, false);
            // Idling the main looper lets the pager attach the newly shown fragment before its
            // spinner is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Spinner spinner = (Spinner) activity.findViewById(spinners[page]);
            String[] units = activity.getResources().getStringArray(arrays[page]);
            assertEquals(units.length, spinner.getCount());
            for (int i = 0; i < units.length; i++) {
                // Compares entry by entry, so a reordered unit array fails even when the count is
                // right.
                assertEquals(units[i], spinner.getItemAtPosition(i));
            }
        }
    }
}
