/*
 * Converts a time amount typed into a text field into twelve units, from centuries down to
 * nanoseconds, and shows the results as a table with one row per unit. Edits to the field and
 * changes of the unit spinner both go through refresh, which parses the text into a double and
 * hands it to convert. convert picks a branch by the spinner's selected label and then writes
 * every row. The row of the chosen unit echoes the raw text and gets its own background color;
 * every other row gets a product rounded to hundredths and the color #eeeeee. All the view
 * references are fields filled once in onCreateView, and every later method writes through them.
 */
package builders.app.converto;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Fragment whose fields hold the inflated layout, the input field and one TextView plus one
 * TableRow per unit. onCreateView fills these fields. After that, the text watcher and the spinner
 * listener call refresh, which reads the input and writes the results back into the same fields.
 */
public class TimeFragment extends Fragment{

    /**
     * The single input field. refresh parses its text, and convert reads the same text again to
     * choose between the reset branch and the per-unit branches.
     */
    private EditText text;
    /**
     * Last value refresh handed to convert. It is 0.0 whenever the field is empty or holds only
     * ".", and otherwise holds the parsed text.
     */
    private Double number = 0.0;
    /**
     * Reassigned from fRootView on each convert call with non-empty text. It refers to the same
     * spinner as the local variable in onCreateView.
     */
    Spinner unitSpinner;
    /**
     * Copy of the value being converted. Every factor multiplication in convert reads this field
     * rather than the parameter.
     */
    double pred;
    /**
     * Position of the last selected spinner entry, set back to 0 when the spinner reports that
     * nothing is selected.
     */
    private int from;
    /**
     * Root of the inflated layout. convert looks the spinner up through it on every non-empty
     * conversion, so it must be set before any refresh runs.
     */
    private View fRootView;
    /**
     * Value cells, one per unit: centuries, decades, years, months, weeks, days, hours, minutes,
     * seconds, milliseconds, microseconds and nanoseconds.
     */
    private TextView textcen,textdec,textyr,textmon,textw,textd,texthr,textm,texts,textms,textus,textns;
    private DecimalFormat df = new DecimalFormat("#0.0####");
    /**
     * Rows that hold the value cells above, in the same order. convert changes their background so
     * that the row matching the selected unit stands out from the rest.
     */
    private TableRow trowCEN, trowDEC, trowYR, trowMON, trowW, trowD, trowHR, trowM, trowS, trowMS, trowUS, trowNS;


    /**
     * Inflates the layout, fills the spinner from a string array, registers the listeners and
     * caches every cell and row before returning the root view to the framework.
     */
    @SuppressWarnings("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        fRootView = inflater.inflate(R.layout.fragment_time,container,false);



        // Local reference used only for wiring here. Later conversions fetch the spinner again
        // through fRootView.
        Spinner spinner = fRootView.findViewById(R.id.spinnerTime);

        // The entries come from the time string array. convert compares the selected entry's text
        // with fixed labels such as "Century" and "MilliSecond". An entry with no exactly matching
        // label takes no branch, and the whole table keeps its previous contents.
        ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(getActivity(),R.array.time, android.R.layout.simple_spinner_item);
        // Uses the platform's standard layouts for the closed spinner item and for each row of the
        // open drop-down list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Input Field
        text = fRootView.findViewById(R.id.editTextTime);
        // Every change to the field triggers a full conversion, so the table follows the input as
        // the user types.
        text.addTextChangedListener(inputWatcher);

        // convert writes to all twelve of these cells on every call. All of them have to be found
        // before the first edit or spinner selection is delivered.
        textcen = fRootView.findViewById(R.id.textcen);
        textdec = fRootView.findViewById(R.id.textdec);
        textyr = fRootView.findViewById(R.id.textyr);
        textmon = fRootView.findViewById(R.id.textmon);
        textw = fRootView.findViewById(R.id.textw);
        textd = fRootView.findViewById(R.id.textd);
        texthr = fRootView.findViewById(R.id.texthr);
        textm = fRootView.findViewById(R.id.textm);
        texts = fRootView.findViewById(R.id.texts);
        textms = fRootView.findViewById(R.id.textms);
        textus = fRootView.findViewById(R.id.textus);
        textns = fRootView.findViewById(R.id.textns);

        // Rows are looked up separately from their cells because convert sets the background on
        // the row, not on the TextView.
        trowCEN = fRootView.findViewById(R.id.viewCEN);
        trowDEC = fRootView.findViewById(R.id.viewDEC);
        trowYR = fRootView.findViewById(R.id.viewYR);
        trowMON = fRootView.findViewById(R.id.viewMON);
        trowW = fRootView.findViewById(R.id.viewW);
        trowD = fRootView.findViewById(R.id.viewD);
        trowHR = fRootView.findViewById(R.id.viewHR);
        trowM = fRootView.findViewById(R.id.viewM);
        trowS = fRootView.findViewById(R.id.viewS);
        trowMS = fRootView.findViewById(R.id.viewMS);
        trowUS = fRootView.findViewById(R.id.viewUS);
        trowNS = fRootView.findViewById(R.id.viewNS);



        // Re-runs the conversion on the current text when the unit changes. The old values are
        // then replaced under the new unit without any retyping.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Stores the position, but refresh does not use it. convert reads the selected
                // label straight from the spinner.
                from = pos;
                // Changing from Day to Hour while the field holds "2" redraws the table with the
                // Hour branch, which highlights the hours row.
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only resets the stored position. The table keeps whatever it last showed.
                from = 0;
            }
        });


        return fRootView;
    }

    /**
     * Created when the fragment is constructed, because field initializers run then. It already
     * exists when onCreateView registers it.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Converts on every change to the text, deletions included.
            refresh();
        }
        @Override
        public void afterTextChanged(Editable s) {
            // refresh runs here as well, so each edit converts twice with the same text and state.
            // The second pass writes the same values over the first.
            if(s.length()==0){
                refresh();
            }
            else
                refresh();
        }
    };

    /**
     * Turns the field text into a number and passes it to convert. If the text is "", it passes
     * 0.0 and convert takes its reset branch. If the text is ".", it passes 0.0 and convert still
     * echoes "." in the chosen row. If the text is "2.5", it passes 2.5.
     */
    public void refresh(){
        // Guards the parse. An empty string would make Double.parseDouble throw, so it falls
        // through to the 0.0 path below.
        if(!text.getText().toString().equals("")){
            String inputString = text.getText().toString();
            // A lone decimal point is what the field holds after the first keystroke of an input
            // like ".5". It is treated as zero instead of being parsed.
            if(!inputString.equals(".")) {
                // Double.parseDouble also accepts forms such as "1." and ".5", so partly typed
                // decimals convert as soon as they are read.
                number = Double.parseDouble(inputString);
                convert(number);
                // Returning here keeps the 0.0 fallback below for the empty and "." cases only.
                return;
            }
        }
        // Reached for empty text or a lone ".". convert then either resets the table or shows "."
        // in the chosen row with zeros elsewhere.
        number = 0.0;
        convert(number);
    }


    /**
     * Converts inputNumber, the value refresh parsed; the text field only decides whether the
     * table is reset and what the chosen unit's row echoes.
     */
    public void convert(double inputNumber){
        // The raw text, not the number, is what the chosen unit's row displays. Typing "007" shows
        // "007" there, while the other rows show results computed from 7.0.
        String time = text.getText().toString();
        double outputNumber;
        // Empty text sends every call to the reset branch at the end, whatever inputNumber is.
        if(time.length()>0) {
            // Only this non-empty path sets pred, so pred keeps the last non-empty input after the
            // field is cleared.
            pred = inputNumber;
            // The spinner is looked up again on every call, so this method works whenever
            // fRootView is set, even if unitSpinner has never been assigned.
            unitSpinner = fRootView.findViewById(R.id.spinnerTime);
            // Each branch multiplies pred by the factor from the selected unit to the row's unit,
            // then writes all twelve rows. Century with pred 2 gives 20.0 decades and 10435.5
            // weeks (2 × 5217.75). Milliseconds become 6.3113852E12, because String.valueOf
            // switches to E notation for magnitudes of ten million and above.
            if (unitSpinner.getSelectedItem().toString().equals("Century")) {
                textcen.setText(String.valueOf(time));
                trowCEN.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred*10;
                // Two-decimal rounding: 1.23456 × 100 = 123.456, Math.round gives 123, and 123 /
                // 100d = 1.23. The d suffix makes the division floating point; dividing the long
                // by the int 100 would drop the decimals.
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*100;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1200;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                // This row uses the inline rounding. Math.round returns a long, so the rounding
                // holds only while pred × 3.1556926E14 stays inside the long range.
                outputNumber = pred*3.1556926E+12;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*5217.75;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*36524.2;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*876581;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*5.25948766666667E+07;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1556926E+09;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Microsecond and nanosecond products are the largest in each branch, so they go
                // through roundToHundredths. It skips rounding once the scaled value is past the
                // long range.
                outputNumber = pred*3.1556926E+15;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // With pred 1 this gives 3.1556926E18. Scaled by 100 that exceeds Long.MAX_VALUE,
                // so roundToHundredths returns it unchanged.
                outputNumber = pred*3.1556926E+18;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Decade")){
                textdec.setText(String.valueOf(time));
                trowDEC.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.1;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*10;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*120;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1556926E+11;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*521.775;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3652.42;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*87658.1;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*5.25948766666667E+06;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1556926E+08;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1556926E+14;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1556926E+17;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Year")){
                textyr.setText(String.valueOf(time));
                trowYR.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.1;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.01;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*12;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The long literal is widened to double for the multiplication, so the product is
                // a double like every other row's.
                outputNumber = pred*31556926000L;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*52.1775;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*365.242;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8765.81;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*525948.766666667;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*31556926;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // These long literals, 3.1556926E13 and 3.1556926E16, are widened to double before
                // the multiplication and then pass through roundToHundredths like the other
                // microsecond and nanosecond rows.
                outputNumber = pred*31556926000000L;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*31556926000000000L;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Month")){
                textmon.setText(String.valueOf(time));
                trowMON.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.00833333;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0833333;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000833333;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Factors of this size push pred × 100 past the long range once pred reaches
                // roughly 3.5 million months, where Math.round stops changing with the input.
                outputNumber = pred*2.62974383333333E+09;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*4.34812;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*30.4368;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*730.484;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*43829.1;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*2629743.83333333;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*2.62974383333333E+12;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*2.62974383333333E+15;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Week")){
                textw.setText(String.valueOf(time));
                trowW.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.00191654;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0191654;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000191654;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 604800000 fits in an int, so no L suffix is needed. It is widened to double by
                // the multiplication.
                outputNumber = pred*604800000;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The months row is written here, after milliseconds. With pred 4 it shows 0.92 (4
                // × 0.229984 = 0.919936, which scales and rounds to 92).
                outputNumber = pred*0.229984;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*7;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*168;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*10080;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*604800;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*604800000000L;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*604800000000000L;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Day")){
                textd.setText(String.valueOf(time));
                trowD.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.000273791;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00273791;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000273791;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                // With pred 1 this shows 8.64E7, in E notation because the value is at least ten
                // million.
                outputNumber = pred*86400000;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0328549;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.142857;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*24;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1440;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*86400;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*86400000000L;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*86400000000000L;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Hour")){
                texthr.setText(String.valueOf(time));
                trowHR.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.000011408;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00011408;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000011408;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3600000;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00136895;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00595238;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0416667;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Exact factors give exact results, for example 2.5 hours shows as 150.0 minutes.
                outputNumber = pred*60;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3600;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3600000000L;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3600000000000L;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Minute")){
                textm.setText(String.valueOf(time));
                trowM.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.0000001901;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000019013;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000000019;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*60000;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000228159;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000992063;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000694444;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0166667;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*60;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 60000000 fits in an int. The next row's factor needs the L suffix because
                // 60000000000 does not fit in an int.
                outputNumber = pred*60000000;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*60000000000L;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("Second")){
                texts.setText(String.valueOf(time));
                trowS.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*0.0000000032;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000000317;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000000003;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1000;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000003803;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000016534;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000115741;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000277778;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0166667;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                // With pred 1 the result is 1000000.0, still below the E-notation threshold, so it
                // prints in plain form.
                outputNumber = pred*1000000;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The int literal 1000000000 fits in an int and is widened to double by the
                // multiply.
                outputNumber = pred*1000000000;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

            else if(unitSpinner.getSelectedItem().toString().equals("MilliSecond")){
                textms.setText(String.valueOf(time));
                trowMS.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*3.1689E-12;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1689E-11;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1689E-13;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.001;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Month, week, day, hour and minute factors here are given to fewer significant
                // digits than in the other branches. Rounded to hundredths, they show 0.0 until
                // the input is large.
                outputNumber = pred*4.0E-10;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1.7e-9;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1.16e-8;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*2.778e-7;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1.66667e-5;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1000;
                outputNumber = roundToHundredths(outputNumber);
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1000000;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }
            else if(unitSpinner.getSelectedItem().toString().equals("MicroSecond")){
                textus.setText(String.valueOf(time));
                trowUS.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*3.1689E-15;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1689E-14;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.1689E-16;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 1.e-6 is a valid double literal equal to 0.000001.
                outputNumber = pred*1.e-6;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3.803e-13;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1.6534e-12;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1.1574e-11;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*2.7778e-10;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1.67e-8;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.001;
                outputNumber = Math.round(outputNumber * 100) / 100d;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1000;
                outputNumber = roundToHundredths(outputNumber);
                textns.setText(String.valueOf(outputNumber));
                trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }
            else if(unitSpinner.getSelectedItem().toString().equals("NanoSecond")){
                textns.setText(String.valueOf(time));
                trowNS.setBackgroundColor(Color.parseColor("#64B5F6"));

                // With pred 1 this prints 3.0E-18.
                outputNumber = pred*3e-18;
                textdec.setText(String.valueOf(outputNumber));
                trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3e-17;
                textyr.setText(String.valueOf(outputNumber));
                trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*3e-19;
                textcen.setText(String.valueOf(outputNumber));
                trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1e-9;
                texts.setText(String.valueOf(outputNumber));
                trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 3e-16;
                textmon.setText(String.valueOf(outputNumber));
                trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 2e-15;
                textw.setText(String.valueOf(outputNumber));
                trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1e-14;
                textd.setText(String.valueOf(outputNumber));
                trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 3e-13;
                texthr.setText(String.valueOf(outputNumber));
                trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 2e-11;
                textm.setText(String.valueOf(outputNumber));
                trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

                // With pred 1500 the milliseconds row shows 0.0015.
                outputNumber = pred * 1e-6;
                textms.setText(String.valueOf(outputNumber));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

                // With pred 1500 the microseconds row shows 1.5.
                outputNumber = pred * 0.001;
                textus.setText(String.valueOf(outputNumber));
                trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));
            }
        }
        else{
            // Cleared input: all twelve rows show 0.0 and get the #eeeeee color, so no row stays
            // highlighted. inputNumber and pred are not used here.
            outputNumber = 0.0;
            textus.setText(String.valueOf(outputNumber));
            trowUS.setBackgroundColor(Color.parseColor("#eeeeee"));

            textns.setText(String.valueOf(outputNumber));
            trowNS.setBackgroundColor(Color.parseColor("#eeeeee"));

            texts.setText(String.valueOf(outputNumber));
            trowS.setBackgroundColor(Color.parseColor("#eeeeee"));

            textm.setText(String.valueOf(outputNumber));
            trowM.setBackgroundColor(Color.parseColor("#eeeeee"));

            texthr.setText(String.valueOf(outputNumber));
            trowHR.setBackgroundColor(Color.parseColor("#eeeeee"));

            textw.setText(String.valueOf(outputNumber));
            trowW.setBackgroundColor(Color.parseColor("#eeeeee"));

            textd.setText(String.valueOf(outputNumber));
            trowD.setBackgroundColor(Color.parseColor("#eeeeee"));

            textms.setText(String.valueOf(outputNumber));
            trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));

            textyr.setText(String.valueOf(outputNumber));
            trowYR.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmon.setText(String.valueOf(outputNumber));
            trowMON.setBackgroundColor(Color.parseColor("#eeeeee"));

            textdec.setText(String.valueOf(outputNumber));
            trowDEC.setBackgroundColor(Color.parseColor("#eeeeee"));

            textcen.setText(String.valueOf(outputNumber));
            trowCEN.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
    }

    /**
     * Rounds to two decimals as Math.round(x * 100) / 100d does. Past the long range that
     * Math.round clamps to, x has no fraction left to round, so it is returned as it is.
     */
    private static double roundToHundredths(double x) {
        // Long.MAX_VALUE becomes about 9.22E18 as a double. For x = 3.1556926E16, x × 100 =
        // 3.1556926E18 is in range, so the value is rounded and comes back as 3.1556926E16. For x
        // = 3.1556926E17, x × 100 is out of range and x is returned as it is. NaN and infinities
        // fail the comparison and pass through unchanged.
        return Math.abs(x * 100) < Long.MAX_VALUE ? Math.round(x * 100) / 100d : x;
    }
}
