/*
 * Shows a speed typed into one edit field in nine units at once, one table row per unit.
 * onCreateView inflates the layout, binds the edit field, the unit spinner and the nine text and
 * row views into fields, and hooks both the field and the spinner to refresh. refresh turns the
 * field's text into a double, using 0.0 for an empty field or a lone dot, and hands it to convert.
 * convert picks the branch named by the spinner's selected label. It echoes the raw text in that
 * unit's row on blue and fills the other eight rows with the value times a fixed factor on grey.
 * The views must be bound by onCreateView before refresh or convert run, since both read the
 * fields directly.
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
 * Each instance owns one set of view references, and they are reassigned whenever onCreateView
 * inflates a fresh layout.
 */
public class SpeedFragment extends Fragment {

    /**
     * The single input; refresh and convert both read its current text on every call rather than
     * keeping a copy.
     */
    private EditText text;
    /**
     * Assigned only inside convert, since onCreateView works with a local spinner, so it stays
     * null until the first conversion runs.
     */
    Spinner unitSpinner;

    /**
     * One output view per unit, paired by suffix with the TableRow of the same unit below; every
     * conversion branch writes a value into all nine.
     */
    private TextView textss,textcs,textfs,textkh,textks,textkn,textms,textsl,textmph;

    /**
     * The background of these rows marks the source unit: the chosen unit's row goes blue and the
     * other eight go grey.
     */
    private TableRow trowCS, trowFS,trowKN,trowKH,trowKS,trowMPH,trowMS,trowSL,trowSS;

    /**
     * Root of the inflated layout, kept so convert can find the spinner again after onCreateView
     * returns.
     */
    private View fRootView;

    /**
     * Every path through refresh overwrites this before calling convert, so no value carries over
     * from one edit to the next.
     */
    private Double number=0.0;
    /**
     * Position of the selected spinner entry, written by the selection listener; convert chooses
     * its branch by the entry's label instead.
     */
    private int from;
    /**
     * The pattern asks for at least one integer digit and one to five fraction digits, so
     * 1.23456789 would format as 1.23457.
     */
    private DecimalFormat df=new DecimalFormat("#0.0####");
    /**
     * This holds the number handed to convert and is shared by every branch.
     */
    double pred;

    /**
     * The framework re-creates the fragment through this constructor, so all setup has to happen
     * in onCreateView.
     */
    public SpeedFragment() { // required empty constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the framework, which adds the returned view to
        // container itself.
        fRootView = inflater.inflate(R.layout.fragment_speed, container, false);

        // Spinner element
        Spinner spinner = fRootView.findViewById(R.id.spinnerSpeed);

        // Spinner Drop down elements
        ArrayAdapter adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.speed, android.R.layout.simple_spinner_item);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        // inputWatcher is a field initialised when the fragment is constructed, so it already
        // exists by the time it is attached here.
        text = fRootView.findViewById(R.id.editTextSpeed);
        text.addTextChangedListener(inputWatcher);

        // All nine text views and rows are bound before the spinner listener is set below, because
        // that listener calls refresh, which writes to every one of them.
        textcs= fRootView.findViewById(R.id.textcs);
        textfs = fRootView.findViewById(R.id.textfs);
        textkh = fRootView.findViewById(R.id.textkh);
        textks = fRootView.findViewById(R.id.textks);
        textkn = fRootView.findViewById(R.id.textkn);
        textms = fRootView.findViewById(R.id.textms);
        textsl = fRootView.findViewById(R.id.textsl);
        textss = fRootView.findViewById(R.id.textss);
        textmph = fRootView.findViewById(R.id.textmph);

        trowCS= fRootView.findViewById(R.id.viewCS);
        trowFS = fRootView.findViewById(R.id.viewFS);
        trowKH = fRootView.findViewById(R.id.viewKH);
        trowKS = fRootView.findViewById(R.id.viewKS);
        trowKN = fRootView.findViewById(R.id.viewKN);
        trowMS = fRootView.findViewById(R.id.viewMS);
        trowMPH = fRootView.findViewById(R.id.viewMPH);
        trowSL = fRootView.findViewById(R.id.viewSL);
        trowSS = fRootView.findViewById(R.id.viewSS);
        // Spinner click listener
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // pos is the index of the chosen entry in R.array.speed, and refresh then redoes the
            // whole table with the new source unit and the same typed number. For example, 10
            // typed under m/s shows about 36 in km/h. Switching to km/h with the same 10
            // highlights the km/h row and shows about 2.78 in m/s. The spinner also reports its
            // initial selection, which fills the table once on first display.
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                from = pos;
                refresh();
            }

            // Only from is reset here; the table keeps whatever the last refresh wrote.
            public void onNothingSelected(AdapterView<?> parent) {
                from = 0;
            }
        });

        return fRootView;
    }


    // Create a text watcher that refreshes the output each time some text is input
    private final TextWatcher inputWatcher = new TextWatcher() {

        // The new text is only read once it is in place, so nothing happens before the change.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //Nothing to do
        }

        // Fires for every insertion or deletion, so the table follows each keystroke.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refresh();
        }

        // Both branches call refresh, so together with onTextChanged one edit leads to two
        // refreshes over the same text, and both produce the same table.
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                refresh();
            } else {
                refresh();
            }
        }
    };


    // Update the output with current data
    public void refresh(){
        // Three cases: empty text and a lone "." both convert 0.0, and anything else is parsed.
        // The dot case lets a value like ".5" be typed one character at a time, because
        // Double.parseDouble rejects "." on its own.
        if(text.getText().toString().equals("")) {

            // Empty text still calls convert so that its reset branch can zero every row.
            number = 0.0;
            convert(number);
        }else {

            String inputString = text.getText().toString();
            // With "." the number is 0.0, but convert still echoes "." in the source row while the
            // other rows show 0.0.
            if (inputString.equals(".")) {

                number = 0.0;
                convert(number);

            } else {
                // Text such as "2.5" becomes 2.5, which each branch then multiplies by its own
                // factors.
                number = Double.parseDouble(inputString);
                convert(number);

            }
        }

    }

    /**
     * Every branch converts inputNumber, the number refresh parsed; the edit field's text only
     * decides the reset and what the source row echoes.
     */
    public void convert(double inputNumber) {

        //Convert input text to double and compute every other unit
        String speed=text.getText().toString();

        // An empty field falls through to the reset branch, which writes "0.0" into every row.
        if (speed.length() > 0) {
            // pred holds the argument for the factor lines, and d is reused as scratch for each
            // row in turn.
            pred=inputNumber;
            double d;

            // The spinner is looked up again on every conversion and stored in unitSpinner, and
            // its current selection decides which branch runs.
            unitSpinner = fRootView.findViewById(R.id.spinnerSpeed);

            // Labels are compared with the exact text of the array entries. If an entry in
            // R.array.speed is renamed without changing this chain, no branch matches and every
            // row keeps its previous text and colour.
            if (unitSpinner.getSelectedItem().toString().equals("Centimeter/Second (cm/sec)")) {

                // The source row echoes the typed text, not the parsed number, so "007" stays
                // "007" here while the other rows are computed from 7.0.
                textcs.setText(String.valueOf(speed));
                // Each branch turns its own row blue and the other eight grey, so the row
                // highlighted before a unit change loses its blue.
                trowCS.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                // 100 cm/s times 0.03280839895 gives about 3.28 ft/s.
                d=pred*0.03280839895;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 100 cm/s times 0.036 gives about 3.6 km/h.
                d=pred*0.036;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 1 cm/s shows "1.0E-5" here, because String.valueOf switches to exponent form for
                // magnitudes below 0.001.
                d=pred*1.000E-5;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.01943844492;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // One hundredth: 250 cm/s gives 2.5 m/s.
                d=pred*0.010;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*3.3356E-11;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.029000E-3;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.022369362921;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Foot/Second (ft/sec)")) {

                textfs.setText(String.valueOf(speed));
                trowFS.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                // 10 ft/s times 30.48 gives about 304.8 cm/s.
                d=pred*30.480;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.09728;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*3.048E-4;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.5924838013;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.3048;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.0167E-9;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.0008886297;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 22 ft/s times 0.6818181818 gives about 15 mph.
                d=pred*0.6818181818;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Kilometer/Hour (km/h)")) {

                textkh.setText(String.valueOf(speed));
                trowKH.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                d=pred*0.9113444153;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 36 km/h times 27.77777777778 gives about 1000 cm/s.
                d=pred*27.77777777778;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.00027777777778;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.539956803;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 72 km/h times 0.2777777778 gives about 20 m/s.
                d=pred*0.2777777778;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*9.2657E-10;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.0008098477;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.6213711922;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Kilometer/Second (km/s)")) {

                textks.setText(String.valueOf(speed));
                trowKS.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                d=pred*3280.839895;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 2 km/s times 3600 gives 7200.0 km/h exactly.
                d=pred*3600;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.0000E5;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1943.844492441;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 1.5 km/s times 1000 gives 1500.0 m/s.
                d=pred*1000;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*3.33564E-6;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*2.915451895044;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*2236.936292054;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Knot (kn)")) {

                textkn.setText(String.valueOf(speed));
                trowKN.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                d=pred*1.6878098571;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 10 kn times 1.852 gives about 18.52 km/h.
                d=pred*1.852;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*5.144444444E-4;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*51.444444444;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.5144444444;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.716E-9;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.00149983803045;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.150779448;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Meter/Second (m/s)")) {

                textms.setText(String.valueOf(speed));
                trowMS.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                d=pred*3.280839895;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 10 m/s times 3.6 gives about 36 km/h.
                d=pred*3.6;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.0010;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.9438444924;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 2 m/s times 100 gives 200.0 cm/s.
                d=pred*100;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*3.33564E-9;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.002915451895;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*2.2369362921;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Mile/Hour (mph)")) {

                textmph.setText(String.valueOf(speed));
                trowMPH.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                d=pred*1.4666666667;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 60 mph times 1.609344 gives about 96.56 km/h.
                d=pred*1.609344;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.00044704;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.8689762419;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 100 mph times 0.44704 gives about 44.7 m/s.
                d=pred*0.44704;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.4912E-9;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.001303323615;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*44.704;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Speed of Light [vacuum]")) {

                // The input here counts multiples of the speed of light, so each factor below is
                // that speed expressed in the target unit.
                textsl.setText(String.valueOf(speed));
                trowSL.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                d=pred*9.835710564304E8;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.0792528488E9;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*299792.458;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*5.827499183585E8;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 0.5 times 299792458 gives "1.49896229E8" in the m/s row, since String.valueOf
                // uses exponent form from ten million upward.
                d=pred*299792458;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*2.99792458E10;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*874030.4897959;
                textss.setText(String.valueOf(d));
                trowSS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*6.706166293844E8;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }else if (unitSpinner.getSelectedItem().toString().equals("Speed of Sound [air]")) {

                textss.setText(String.valueOf(speed));
                trowSS.setBackgroundColor(Color.parseColor("#64B5F6")); //blue
                // Each row in this branch is the input times its own factor, taking sound as 343
                // m/s; 2 times 1234.8 gives 2469.6 in the km/h row.
                d=pred*1125.328083989;
                textfs.setText(String.valueOf(d));
                trowFS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1234.8;
                textkh.setText(String.valueOf(d));
                trowKH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*0.343;
                textks.setText(String.valueOf(d));
                trowKS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*666.738660907;
                textkn.setText(String.valueOf(d));
                trowKN.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 5 times 343 gives 1715.0 in the m/s row.
                d=pred*343;
                textms.setText(String.valueOf(d));
                trowMS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*1.144124847E-6;
                textsl.setText(String.valueOf(d));
                trowSL.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                // 2 times 34300 gives 68600.0 in the cm/s row.
                d=pred*34300;
                textcs.setText(String.valueOf(d));
                trowCS.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2
                d=pred*767.269148175;
                textmph.setText(String.valueOf(d));
                trowMPH.setBackgroundColor(Color.parseColor("#eeeeee")); //abu2

            }

        } else {

            // Every row, including the one last highlighted, goes back to grey here, so after
            // clearing the field no row is marked as the source until something is typed again.
            String outputString = "0.0";
            textss.setText(outputString);
            trowSS.setBackgroundColor(Color.parseColor("#eeeeee"));
            textfs.setText(outputString);
            trowFS.setBackgroundColor(Color.parseColor("#eeeeee"));
            textkh.setText(outputString);
            trowKH.setBackgroundColor(Color.parseColor("#eeeeee"));
            textks.setText(outputString);
            trowKS.setBackgroundColor(Color.parseColor("#eeeeee"));
            textkn.setText(outputString);
            trowKN.setBackgroundColor(Color.parseColor("#eeeeee"));
            textms.setText(outputString);
            trowMS.setBackgroundColor(Color.parseColor("#eeeeee"));
            textsl.setText(outputString);
            trowSL.setBackgroundColor(Color.parseColor("#eeeeee"));
            textcs.setText(outputString);
            trowCS.setBackgroundColor(Color.parseColor("#eeeeee"));
            textmph.setText(outputString);
            trowMPH.setBackgroundColor(Color.parseColor("#eeeeee"));

        }
    }

}
