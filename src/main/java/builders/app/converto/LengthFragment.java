/*
 * Shows a length typed in one unit as its value in ten units at once, with one table row per unit.
 * onCreateView inflates the layout, fills the unit Spinner from a string array and wires two
 * triggers that both call refresh: a TextWatcher on the input field and the Spinner's selection
 * listener. refresh treats a blank field or a lone "." as zero and hands off to convert. convert
 * reads the current text and the Spinner's selected label, multiplies the parsed value by a fixed
 * factor for each target unit and writes each result into that unit's TextView. The source unit's
 * row is tinted light blue and every other row is reset to grey, and convert depends on the view
 * fields looked up in onCreateView, so it must only run after that method has finished.
 */
package builders.app.converto;

import android.content.ClipData;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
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

public class LengthFragment extends Fragment {

    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Root of the inflated layout, kept so convert can look up the unit Spinner again on every
     * call.
     */
    private View fRootView;
    /**
     * Result views, one per unit, ten in total across this line and the next; convert writes a
     * number or "0.0" into each of them.
     */
    private TextView textcm,textmeter,textmm,textft,  textmile, textyard,textnm, textmim ;
    private TextView textinch, textkm;
    /**
     * Table rows that hold the result views; convert sets their background to mark which unit the
     * input is in.
     */
    private TableRow trowcm, trowmeter, trowmm , trowft,  trowmile,trowyard, trownm, trowmim ;
    private TableRow trowinch, trowkm;
    /**
     * Position of the most recently selected Spinner entry; the selection listener writes it and
     * resets it to 0 when nothing is selected.
     */
    private int from;
    /**
     * Reassigned at the start of each non-blank conversion by looking up the same Spinner id in
     * fRootView.
     */
    Spinner unitSpinner;

    /**
     * Input field whose text convert parses on every edit and every unit change.
     */
    private EditText text;
    /**
     * Set to 0.0 by refresh when the input is blank or a lone dot, then passed to convert.
     */
    private Double number = 0.0;
    private DecimalFormat df = new DecimalFormat("#0.0####");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the returned view is handed back to the fragment
        // framework, which attaches it to the container itself.
        fRootView = inflater.inflate(R.layout.fragment_length, container, false);
        // Spinner element
        Spinner spinner = fRootView.findViewById(R.id.spinnerLength);



        // Spinner Drop down elements
        ArrayAdapter <?> adapter = ArrayAdapter.createFromResource(
                getActivity(), R.array.length, android.R.layout.simple_spinner_item);

        // The closed Spinner uses simple_spinner_item and the open list uses
        // simple_spinner_dropdown_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Labels come from R.array.length; convert compares the selected label with exact literals
        // ("Inch", "Centimeter", "Kilometer", "Meter", "Mile", "Yard", "Feet/Foot", "Millimeter",
        // "Micrometer", "Nautical Miles"), so an array entry spelled differently produces no
        // update at all.
        spinner.setAdapter(adapter);

        text = fRootView.findViewById(R.id.editTextlength);
        // Attaching the watcher before the result views are looked up causes no trouble, because
        // it fires only on later edits, after onCreateView has returned.
        text.addTextChangedListener(inputWatcher);

        // Each lookup must match a TextView in fragment_length; convert writes to every one of
        // them without a null check.
        textcm = fRootView.findViewById( R.id.textcm );
        textmeter = fRootView.findViewById( R.id.textmeter );
        textmm = fRootView.findViewById( R.id.textmm );
        textft = fRootView.findViewById( R.id.textft );
        textmile = fRootView.findViewById( R.id.textmile );
        textyard = fRootView.findViewById( R.id.textyard );
        textnm = fRootView.findViewById( R.id.textnm );
        textmim = fRootView.findViewById( R.id.textmim );
        textinch = fRootView.findViewById( R.id.textinch );
        textkm = fRootView.findViewById( R.id.textkm );


        // Row lookups pair with the TextViews above, for example viewKilometer holds textkm;
        // convert colours these rows.
        trowkm = fRootView.findViewById( R.id.viewKilometer );
        trowcm = fRootView.findViewById( R.id.viewCentimeter );
        trowmeter = fRootView.findViewById( R.id.viewMeter );
        trowmm = fRootView.findViewById( R.id.viewMillimeter );
        trowft = fRootView.findViewById( R.id.viewFoot );
        trowmile = fRootView.findViewById( R.id.viewMile );
        trowyard = fRootView.findViewById( R.id.viewYard );
        trowinch = fRootView.findViewById( R.id.viewInch );
        trownm = fRootView.findViewById( R.id.viewNauticalmile );
        trowmim = fRootView.findViewById( R.id.viewMicrometer );





        // Spinner click listener
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Recomputes the whole table whenever the unit changes, so the same typed number is
            // reinterpreted in the new unit without retyping, including any selection the Spinner
            // reports on its own.
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                from = pos;
                refresh();
            }

            // Only resets the stored position; the table keeps the values from the last conversion
            // until the next edit or selection.
            public void onNothingSelected(AdapterView<?> parent) {
                from = 0;
            }
        });

        // The fragment framework displays this view; every field that convert uses has been
        // assigned by this point.
        return fRootView;
    }

    /**
     * Every edit calls refresh twice, once from onTextChanged and once from afterTextChanged;
     * convert depends only on the current text and the selected label, so the second pass writes
     * the same values again.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            refresh();
        }
        public void afterTextChanged(Editable s) {
            // Both branches call refresh, so empty and non-empty text are handled alike here; the
            // blank case is resolved inside convert.
            if (s.length() == 0) {
                refresh();
            } else {
                refresh();
            }
        }
    };
    /**
     * Holds the value most recently parsed by convert; it is overwritten on each conversion of
     * non-blank input.
     */
    double pred;
    /**
     * Entry point for both triggers: it normalises the stored number to 0.0 for
     * unparseable-looking input and then always calls convert.
     */
    public void refresh() {
        // These two cases are the same two that convert sends to its all-zero branch, so a blank
        // field or a typed "." shows zeros rather than being parsed.
        if (text.getText().toString().equals("") || text.getText().toString().equals(".")) {
            number = 0.0;
            convert(number);
        } else {
            convert(number);
        }
    }

    /**
     * Works from the EditText's current text and the Spinner's selected label, not from stored
     * state: a non-blank value is multiplied by one factor per target unit, and blank input fills
     * every row with "0.0".
     */
    public void convert(double num) {
        String length = text.getText().toString();

        // a lone "." cannot be parsed yet and is shown as zero
        if (length.length() > 0 && !length.equals(".")) {
            // Double.parseDouble accepts forms such as "12." and ".5", so a trailing or leading
            // dot in the middle of typing still converts, for example ".5" as Inch gives 1.27 in
            // the cm row.
            double number1 = Double.parseDouble(length);
            pred = number1;
            double pred1;

            // If the selected label matches none of the branches below, no view is touched and the
            // previous results stay on screen.
            unitSpinner=fRootView.findViewById(R.id.spinnerLength);

            // Example for this branch: typing 2 gives cm 2 × 2.54 = 5.08 and mm 2 × 25.4 = 50.8.
            if(unitSpinner.getSelectedItem().toString().equals("Inch")){
                // The source row repeats the typed text exactly as entered ("2" stays "2", not
                // "2.0"), while the other rows show String.valueOf of a double.
                textinch.setText(String.valueOf(length));
                //Lblue
                trowinch.setBackgroundColor(Color.parseColor("#64B5F6"));

                // Each target follows the same three steps: multiply by the factor, write the
                // text, and reset the row to grey so a row highlighted under an earlier unit loses
                // its tint.
                pred1=number1*2.54;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*.0254;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*25.4;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.08333333;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Double.toString switches to E notation below 10^-3, so 1 inch prints "2.54E-5"
                // in the km row.
                pred1=number1*.00002540000000;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00001578000000;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.02777778;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00001371000;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                // One inch gives "25400.0" in the micrometer row, since values below 10^7 print in
                // plain form.
                pred1=number1*25400.00000000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }

            else if(unitSpinner.getSelectedItem().toString().equals("Centimeter")){
                // Example for this branch: typing 100 gives meter 100 × 0.01 = 1.0 and mm 100 × 10
                // = 1000.0.
                textcm.setText(String.valueOf(length));
                trowcm.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*0.3937007874;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*.01;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*10;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.032808399;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The factor 0.00001 gives 1 cm = 1.0E-5 km, printed in E notation because the
                // result is below 10^-3.
                pred1=number1*0.00001;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0000062137;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.010936133;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0000053996;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*10000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }

            else if(unitSpinner.getSelectedItem().toString().equals("Kilometer")){
                // Example for this branch: typing 1 gives meter 1000.0, mile 0.6213711922 and cm
                // 100000.0.
                textkm.setText(String.valueOf(length));
                trowkm.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*39370.07874016;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1000;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                // One km gives mm "1000000.0", still plain because the result is below 10^7.
                pred1=number1*1000000;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*3280.8398950131;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*100000;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.6213711922;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1093.6132983377;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.5399568035;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                // One km gives micrometer "1.0E9"; results of 10^7 and above print in E notation,
                // so this row shows exponents even for small inputs.
                pred1=number1*1000000000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }

            else if(unitSpinner.getSelectedItem().toString().equals("Meter")){
                // Example for this branch: typing 2 gives cm 200.0, mm 2000.0 and km 2 × 0.001 =
                // 0.002.
                textmeter.setText(String.valueOf(length));
                //Lblue
                trowmeter.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*39.3700787402;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.001;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1000;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*3.280839895;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*100;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0006213712;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1.0936132983;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0005399568;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1000000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
            else if(unitSpinner.getSelectedItem().toString().equals("Mile")){
                // Example for this branch: typing 1 gives ft 5280.0, yard 1760.0, inch 63360.0 and
                // km 1.609344.
                textmile.setText(String.valueOf(length));
                trowmile.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*63360;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1.609344;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1609344;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*5280;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*160934.4;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1609.344;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1760;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));


                pred1=number1*0.8689762419;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                // One mile gives micrometer 1.609344E9, shown in E notation because it exceeds
                // 10^7.
                pred1=number1*1609344000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
            else if(unitSpinner.getSelectedItem().toString().equals("Yard")){
                // Example for this branch: typing 2 gives ft 6.0, inch 72.0 and cm 182.88.
                textyard.setText(String.valueOf(length));
                //Lblue
                trowyard.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*36;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0009140000;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*914.4;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*3.0000000000;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*91.4400000000;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0005681818;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*.91440000;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*.0004937365;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*914400.00000000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
            else if(unitSpinner.getSelectedItem().toString().equals("Feet/Foot")){
                // The label must read exactly "Feet/Foot"; typing 1 gives inch 12.0, cm 30.48 and
                // meter 0.3048.
                textft.setText(String.valueOf(length));
                trowft.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*12.0000000000;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0003048000;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*304.8000000000;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*.30480000;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*30.4800000000;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0001893939;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.3333333333;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00016457880000;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*304800.0000000000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }

            else if(unitSpinner.getSelectedItem().toString().equals("Millimeter")){
                // Example for this branch: typing 10 gives cm 10 × 0.1 = 1.0 and meter 10 × 0.001
                // = 0.01.
                textmm.setText(String.valueOf(length));
                trowmm.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*0.0393700787;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00000100000000;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00100000000;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0032808399;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.10000000000;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));


                pred1=number1*0.00000062140;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0010936133;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00000054000000;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1000.00000000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }


            else if(unitSpinner.getSelectedItem().toString().equals("Micrometer")){
                // Example for this branch: typing 1000 gives mm 1000 × 0.001 = 1.0; this branch
                // writes the meter row last, and the order does not matter because each row is
                // written once.
                textmim.setText(String.valueOf(length));
                //Lblue
                trowmim.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*0.00003937008;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00000000100000000;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00100000000;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0000032808;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00010000000;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));


                // Factors this small push ordinary inputs into E notation; one micrometer prints
                // about 6.2E-10 in the mile row.
                pred1=number1*0.0000000006213712;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00000109360000;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.0000000005399568;
                textnm.setText(String.valueOf(pred1));
                trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*0.00000100000;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
            else if(unitSpinner.getSelectedItem().toString().equals("Nautical Miles")){
                // Example for this branch: typing 1 gives meter 1852.0, km 1.852 and cm 185200.0.
                textnm.setText(String.valueOf(length));
                trownm.setBackgroundColor(Color.parseColor("#64B5F6"));

                pred1=number1*72913.38582677;
                textinch.setText(String.valueOf(pred1));
                trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1.852000000000;
                textkm.setText(String.valueOf(pred1));
                trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1852000.00000000;
                textmm.setText(String.valueOf(pred1));
                trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*6076.1154855640;
                textft.setText(String.valueOf(pred1));
                trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*185200.00000000;
                textcm.setText(String.valueOf(pred1));
                trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));


                pred1=number1*1.1507794480;
                textmile.setText(String.valueOf(pred1));
                trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*2025.3718285210;
                textyard.setText(String.valueOf(pred1));
                trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

                pred1=number1*1852.0000000000;
                textmeter.setText(String.valueOf(pred1));
                trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));


                // One nautical mile gives micrometer 1.852E9, printed in E notation as a value of
                // at least 10^7.
                pred1=number1*1852000000.00000;
                textmim.setText(String.valueOf(pred1));
                trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
        } else {
            // Reached for "" or ".": all ten rows show "0.0" and all are reset to grey, so no row
            // stays highlighted as the source after the field is cleared.
            String update = "0.0";
            textinch.setText(update);
            trowinch.setBackgroundColor(Color.parseColor("#eeeeee"));

            textcm.setText(update);
            trowcm.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmeter.setText(update);
            trowmeter.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmm.setText(update);
            trowmm.setBackgroundColor(Color.parseColor("#eeeeee"));

            textft.setText(update);
            trowft.setBackgroundColor(Color.parseColor("#eeeeee"));

            textkm.setText(update);
            trowkm.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmile.setText(update);
            trowmile.setBackgroundColor(Color.parseColor("#eeeeee"));

            textyard.setText(update);
            trowyard.setBackgroundColor(Color.parseColor("#eeeeee"));

            textnm.setText(update);
            trownm.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmim.setText(update);
            trowmim.setBackgroundColor(Color.parseColor("#eeeeee"));

        }
    }

}
