/*
 * Drives each converter page of MainActivity under Robolectric and checks the rows it fills. Each
 * test calls show to open a page and store its view in the shared page field, then use to pick a
 * unit and type, then assertRow to check a row's text and background. Because use and assertRow
 * search only that stored view, show must run first. Expected values are worked conversions, such
 * as 2 miles giving 126720.0 inches.
 */
package builders.app.converto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses each converter as a person does: show its page in MainActivity, pick a unit, type a number.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    /**
     * Background a row should have when its unit is the one picked in the spinner; OTHER is the
     * expected background of every other row.
     */
    private static final String CHOSEN = "#64B5F6";
    private static final String OTHER = "#eeeeee";

    private MainActivity activity;
    private View page;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows the page and keeps its fragment's view, where the rows are looked up. */
    private void show(int position, int spinnerId) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Running the queued main-looper work lets the pager attach the page's fragment, so its
        // spinner can be found next.
        shadowOf(Looper.getMainLooper()).idle();
        // Lookups stay inside the spinner's parent because pages reuse ids (viewMS and textms are
        // on both the speed and time pages), and the pager keeps neighbouring pages alive.
        page = (View) activity.findViewById(spinnerId).getParent();
    }

    /**
     * Selects the unit before setting the text, so the typed value is converted from the newly
     * picked unit.
     */
    private void use(int spinnerId, String unit, int editTextId, String typed) {
        Spinner spinner = (Spinner) page.findViewById(spinnerId);
        // Picks the entry whose label equals unit; with no match the selection stays as it was,
        // and with a repeated label the last match wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(unit)) {
                spinner.setSelection(i);
            }
        }
        ((EditText) page.findViewById(editTextId)).setText(typed);
    }

    private void assertRow(int rowId, int valueId, String shown, String colour) {
        assertEquals(shown, ((TextView) page.findViewById(valueId)).getText().toString());
        // The cast expects the row background to be a ColorDrawable, and parseColor returns an
        // opaque colour, so alpha must match as well.
        assertEquals(Color.parseColor(colour),
                ((ColorDrawable) page.findViewById(rowId).getBackground()).getColor());
    }

    @Test
    public void length() {
        show(0, R.id.spinnerLength);
        use(R.id.spinnerLength, "Mile", R.id.editTextlength, "2");
        // The picked row echoes the typed text unchanged ("2"), while the others show doubles: 2 ×
        // 63360 = 126720.0 inches and 2 × 1.609344 = 3.218688 km.
        assertRow(R.id.viewMile, R.id.textmile, "2", CHOSEN);
        assertRow(R.id.viewInch, R.id.textinch, "126720.0", OTHER);
        assertRow(R.id.viewKilometer, R.id.textkm, "3.218688", OTHER);
    }

    @Test
    public void areaSquareYardsToAcres() {
        show(1, R.id.spinnerArea);
        use(R.id.spinnerArea, "Square Yards", R.id.editTextArea, "4840");
        assertRow(R.id.viewSqY, R.id.textsy, "4840", CHOSEN);
        // 4840 square yards is one acre, and at 9 square feet per square yard it is 43560.0 square
        // feet.
        assertRow(R.id.viewAcre, R.id.texta, "1.0", OTHER);
        assertRow(R.id.viewSqFt, R.id.textsf, "43560.0", OTHER);
    }

    @Test
    public void weightFollowsAUnitPickedAfterTyping() {
        show(2, R.id.spinnerMass);
        use(R.id.spinnerMass, "Kilogram", R.id.editTextMass, "2");
        assertRow(R.id.viewKG, R.id.textkg, "2", CHOSEN);
        // Picking Pounds after Kilogram moves the highlight and recomputes: 2 lb is 32.0 oz and 2
        // × 0.45359237 = 0.90718474 kg.
        use(R.id.spinnerMass, "Pounds", R.id.editTextMass, "2");
        assertRow(R.id.viewP, R.id.textp, "2", CHOSEN);
        assertRow(R.id.viewOZ, R.id.textoz, "32.0", OTHER);
        assertRow(R.id.viewKG, R.id.textkg, "0.90718474", OTHER);
        use(R.id.spinnerMass, "Milligram", R.id.editTextMass, "1000000000");
        // 10^9 mg is 1000 kg, expected as 0.9842 long tons.
        assertRow(R.id.viewLT, R.id.textlt, "0.9842", OTHER);
    }

    @Test
    public void temperature() {
        show(3, R.id.spinnerTemp);
        use(R.id.spinnerTemp, "Fahrenheit", R.id.editTextTemp, "212");
        assertRow(R.id.viewFahrenheit, R.id.textfcal, "212", CHOSEN);
        // (212 − 32) × 5/9 = 100.0 °C, and adding 273.15 gives 373.15 K.
        assertRow(R.id.viewCelcius, R.id.textccal, "100.0", OTHER);
        assertRow(R.id.viewKelvin, R.id.textkcal, "373.15", OTHER);
    }

    @Test
    public void speedMilesPerHourToCentimetresPerSecond() {
        show(4, R.id.spinnerSpeed);
        use(R.id.spinnerSpeed, "Mile/Hour (mph)", R.id.editTextSpeed, "10");
        assertRow(R.id.viewMPH, R.id.textmph, "10", CHOSEN);
        // 10 × 0.44704 = 4.4704 m/s, which is 447.04 cm/s.
        assertRow(R.id.viewCS, R.id.textcs, "447.04", OTHER);
        assertRow(R.id.viewMS, R.id.textms, "4.4704", OTHER);
    }

    @Test
    public void speedOfSoundIs343MetresPerSecond() {
        show(4, R.id.spinnerSpeed);
        use(R.id.spinnerSpeed, "Speed of Sound [air]", R.id.editTextSpeed, "2");
        // At 343 m/s, two speeds of sound give 686.0 m/s, 686 × 3.6 = 2469.6 km/h and 68600.0
        // cm/s.
        assertRow(R.id.viewMS, R.id.textms, "686.0", OTHER);
        assertRow(R.id.viewKH, R.id.textkh, "2469.6", OTHER);
        assertRow(R.id.viewCS, R.id.textcs, "68600.0", OTHER);
    }

    @Test
    public void timeNanosecondsDoNotStopAtTheLongRange() {
        show(5, R.id.spinnerTime);
        use(R.id.spinnerTime, "Century", R.id.editTextTime, "1");
        assertRow(R.id.viewCEN, R.id.textcen, "1", CHOSEN);
        assertRow(R.id.viewYR, R.id.textyr, "100.0", OTHER);
        // One century counts as 100 × 31556926 s, so milliseconds, microseconds and nanoseconds
        // come out as 3.1556926E12, E15 and E18, in Java's exponent form for large doubles.
        assertRow(R.id.viewMS, R.id.textms, "3.1556926E12", OTHER);
        assertRow(R.id.viewUS, R.id.textus, "3.1556926E15", OTHER);
        assertRow(R.id.viewNS, R.id.textns, "3.1556926E18", OTHER);
    }

    @Test
    public void timeMicrosecondsToMonths() {
        show(5, R.id.spinnerTime);
        use(R.id.spinnerTime, "MicroSecond", R.id.editTextTime, "1000000000000");
        assertRow(R.id.viewMON, R.id.textmon, "0.38", OTHER);
    }

    @Test
    public void data() {
        show(6, R.id.spinnerData);
        use(R.id.spinnerData, "KiloByte", R.id.editTextData, "1");
        assertRow(R.id.viewKByte, R.id.textKB, "1", CHOSEN);
        // Data units step by 1024, so 1 KB is 1024.0 bytes and 8192.0 bits.
        assertRow(R.id.viewBit, R.id.textb, "8192.0", OTHER);
        assertRow(R.id.viewByte, R.id.textB, "1024.0", OTHER);
    }

    @Test
    public void aLoneDecimalPointCountsAsZero() {
        show(4, R.id.spinnerSpeed);
        use(R.id.spinnerSpeed, "Knot (kn)", R.id.editTextSpeed, ".");
        // A lone "." is echoed in the picked row but converted as zero, so the other rows on the
        // speed, time and data pages read 0.0.
        assertRow(R.id.viewKN, R.id.textkn, ".", CHOSEN);
        assertRow(R.id.viewKH, R.id.textkh, "0.0", OTHER);

        show(5, R.id.spinnerTime);
        use(R.id.spinnerTime, "Hour", R.id.editTextTime, ".");
        assertRow(R.id.viewHR, R.id.texthr, ".", CHOSEN);
        assertRow(R.id.viewM, R.id.textm, "0.0", OTHER);

        show(6, R.id.spinnerData);
        use(R.id.spinnerData, "Byte", R.id.editTextData, ".");
        assertRow(R.id.viewByte, R.id.textB, ".", CHOSEN);
        assertRow(R.id.viewBit, R.id.textb, "0.0", OTHER);
    }

    @Test
    public void emptyingTheFieldResetsEveryConverter() {
        // units[i] and pages[i] describe page i, and each pages row holds the spinner, field, row
        // and value ids in that order.
        String[] units = {"Inch", "Hectares", "Metric Ton", "Celcius", "Foot/Second (ft/sec)", "Day", "Bit"};
        int[][] pages = {
                {R.id.spinnerLength, R.id.editTextlength, R.id.viewInch, R.id.textinch},
                {R.id.spinnerArea, R.id.editTextArea, R.id.viewHectare, R.id.texth},
                {R.id.spinnerMass, R.id.editTextMass, R.id.viewMT, R.id.textmt},
                {R.id.spinnerTemp, R.id.editTextTemp, R.id.viewCelcius, R.id.textccal},
                {R.id.spinnerSpeed, R.id.editTextSpeed, R.id.viewFS, R.id.textfs},
                {R.id.spinnerTime, R.id.editTextTime, R.id.viewD, R.id.textd},
                {R.id.spinnerData, R.id.editTextData, R.id.viewBit, R.id.textb},
        };
        for (int position = 0; position < pages.length; position++) {
            int[] ids = pages[position];
            show(position, ids[0]);
            use(ids[0], units[position], ids[1], "3");
            assertRow(ids[2], ids[3], "3", CHOSEN);
            // Clearing the field must reset the picked row to 0.0 and return its background to
            // OTHER.
            use(ids[0], units[position], ids[1], "");
            assertRow(ids[2], ids[3], "0.0", OTHER);
        }
    }
}
