/*
 * Shows a mass typed into an edit field in nine units at once, converting from the unit picked in
 * a spinner. onCreateView inflates the layout, binds one text view and one table row per unit, and
 * registers a text watcher and a spinner listener. Both listeners call refresh, which parses the
 * field into a double and passes it to convert. convert matches the spinner's selected label
 * against fixed strings, echoes the typed text into that unit's highlighted row, and fills every
 * other row with the value times a hard-coded factor. The views bound in onCreateView, plus number
 * and pred, are the state these methods share.
 */
package builders.app.converto;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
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
 * Converts an entered mass from the selected unit into all other mass units.
 */
public class WeightFragment extends Fragment {
    /**
     * Root of the inflated layout; convert looks the spinner up through it, so neither refresh nor
     * convert may run before onCreateView has assigned it.
     */
    private View fRootView;
    /**
     * Input field read twice per update: refresh parses it, and convert re-reads the raw string to
     * decide between the unit branches and the all-zero reset.
     */
    private EditText text;
    private int from;
    /**
     * Reassigned on every convert call with non-empty text, from the same view id that
     * onCreateView gives its local spinner.
     */
    Spinner unitSpinner;
    /**
     * One output view per unit; each branch of convert writes all nine, so every view must be
     * bound before the first text or spinner event.
     */
    private TextView textkg, textp, textg,textc,textoz, textmg,textmt, textst,textlt;
    /**
     * Row backgrounds mark the source unit: the selected unit's row gets #64B5F6 and the other
     * rows get #eeeeee.
     */
    private TableRow trowKG, trowP, trowG, trowC,trowOZ, trowMG,trowMT, trowST, trowLT;
    /**
     * Working copy of the value convert received; every factor in the unit branches multiplies
     * this field.
     */
    double pred;
    /**
     * Last value produced by refresh, 0.0 when the field is empty or holds only ".".
     */
    private Double number = 0.0;
    private DecimalFormat df = new DecimalFormat("#0.0####");
    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay even though it does nothing.
     */
    public WeightFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fRootView = inflater.inflate(R.layout.fragment_weight, container, false);

        Spinner massSpinner = fRootView.findViewById(R.id.spinnerMass);

        // The spinner entries come from R.array.mass, and convert compares the selected entry's
        // text with literals such as "Metric Ton", so an entry worded differently matches no
        // branch and leaves every row unchanged.
        ArrayAdapter<?> adapter =
                ArrayAdapter.createFromResource(getActivity(), R.array.mass, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        massSpinner.setAdapter(adapter);


        text = fRootView.findViewById(R.id.editTextMass);
        // Each edit to the field triggers refresh, so the table follows the text as it is typed.
        text.addTextChangedListener(inputWatcher);

        // Every id looked up here must exist in fragment_weight; findViewById returns null
        // otherwise, and the first setText or setBackgroundColor on that view in convert throws.
        textkg = fRootView.findViewById(R.id.textkg);
        textp = fRootView.findViewById(R.id.textp);
        textg = fRootView.findViewById(R.id.textg);
        textc = fRootView.findViewById(R.id.textc);
        textoz= fRootView.findViewById(R.id.textoz);
        textmg= fRootView.findViewById(R.id.textmg);
        textmt= fRootView.findViewById(R.id.textmt);
        textst= fRootView.findViewById(R.id.textst);
        textlt= fRootView.findViewById(R.id.textlt);

        trowKG = fRootView.findViewById(R.id.viewKG);
        trowP = fRootView.findViewById(R.id.viewP);
        trowG = fRootView.findViewById(R.id.viewG);
        trowC = fRootView.findViewById(R.id.viewC);
        trowOZ= fRootView.findViewById(R.id.viewOZ);
        trowMG= fRootView.findViewById(R.id.viewMG);
        trowMT= fRootView.findViewById(R.id.viewMT);
        trowLT= fRootView.findViewById(R.id.viewLT);
        trowST= fRootView.findViewById(R.id.viewST);

        // A change of unit recomputes at once, so the number already typed is reinterpreted in the
        // new source unit and the highlight moves to that unit's row.
        massSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                from=pos;
                refresh();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only the stored position is reset here; no refresh runs, so the table keeps its
                // last contents.
                from=0;
            }
        });
        return fRootView;
    }

    /**
     * Field initializers run at construction, before onCreateView, so the watcher already exists
     * when it is registered on the input field.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        // Converting here and again in afterTextChanged means each edit runs refresh twice on the
        // same text; the result is the same both times, because refresh depends only on the text
        // and the spinner.
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            refresh();
        }

        public void afterTextChanged(Editable s) {
            // Both branches make the same call, so an emptied field and a non-empty one take the
            // same path, and the empty case is handled inside refresh.
            if (s.length() == 0) {
                refresh();
            } else {
                refresh();
            }
        }
    };

    /**
     * Turns the field's text into a double and hands it to convert. For example, "12.5" becomes
     * 12.5, while both "" and "." become 0.0. Double.parseDouble throws NumberFormatException for
     * text it cannot read, such as "-" or "1e", and nothing in this method catches it.
     */
    public void refresh() {
        if (!TextUtils.isEmpty(text.getText().toString())) {
            String inputString = text.getText().toString();
            // A lone decimal point is what a user has typed just before entering ".5"; parseDouble
            // would reject it, so it is treated as zero.
            if (!inputString.equals(".")){
                number = Double.parseDouble(inputString);
                convert(number);
            }
            else
            {
                number = 0.0;
                convert(number);
            }
        }
        else
        {
            number = 0.0;
            convert(number);
        }
    }

    /**
     * Fills the table for the value in inputNumber, but the selected unit's row always shows the
     * field's raw text rather than inputNumber, so callers must pass the value parsed from that
     * same text or the rows will disagree. With "." in the field, the text is non-empty, so a unit
     * branch runs with pred 0.0: the source row shows "." and every other row shows "0.0".
     */
    public void convert(double inputNumber) {
        String mass = text.getText().toString();
        double outputNumber;
        // Only an empty field reaches the reset block at the end; any other text, even text that
        // parsed to 0.0, goes through a unit branch.
        if(mass.length() > 0 ) {
            pred= inputNumber;
            // getSelectedItem returns null when the spinner has no entries, and toString on it
            // would then throw, so R.array.mass must not be empty.
            unitSpinner = fRootView.findViewById(R.id.spinnerMass);
            // The label comparisons are exact and case-sensitive, and none of the nine branches
            // resets the rows first, so each branch must itself write every row and its
            // background.
            if (unitSpinner.getSelectedItem().toString().equals("Kilogram")) {
                // String.valueOf on a String returns the same text, so the source row keeps the
                // user's typing, e.g. "1.50", instead of the double's form "1.5".
                textkg.setText(String.valueOf(mass));
                trowKG.setBackgroundColor(Color.parseColor("#64B5F6"));
                // Results are printed with String.valueOf(double) rather than the df pattern, so
                // they show the full double form, including exponent notation for very large or
                // small values. For example, 2 kg gives 2 × 1000 = "2000.0" in the gram row.
                outputNumber = pred * 2.2046226218;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1000;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The carat row uses 5000 per kilogram, i.e. 5 carats per gram, the same ratio the
                // Gram branch uses.
                outputNumber = pred * 5000;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 35.2739619496;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1000000;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.001;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.001102311;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0009842065;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Metric Ton")) {
                textmt.setText(String.valueOf(mass));
                trowMT.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 2204.622621849;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1000000;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 5000000;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 35273.96194958;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1000000000;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1000;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1.1023113109;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.9842065276;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Long Ton")) {
                textlt.setText(String.valueOf(mass));
                trowLT.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 2240;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1016046.9088;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 5080234.544;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 35840;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1016046908.8;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1016.0469088;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1.12;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1.0160469088;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Short Ton")) {
                textst.setText(String.valueOf(mass));
                trowST.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 2000;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 907184.74;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 4535923.7;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 32000;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 907184740;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 907.18474;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.8928571429;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.90718474;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Ounces")) {
                textoz.setText(String.valueOf(mass));
                trowOZ.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 0.0625;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 28.349523125;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 141.747615625;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.00003125;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 28349.523125;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0283495231;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000279018;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000283495;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Pounds")) {
                textp.setText(String.valueOf(mass));
                trowP.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 16;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 453.59237;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 2267.96185;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0005;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 453592.37;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.45359237;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0004464286;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0004535924;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Gram")) {
                textg.setText(String.valueOf(mass));
                trowG.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 0.0352739619;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0022046226;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 5;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000011023;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 1000;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.001;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000009842;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.000001;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Carats")) {
                textc.setText(String.valueOf(mass));
                trowC.setBackgroundColor(Color.parseColor("#64B5F6"));
                outputNumber = pred * 0.007054792;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0004409245;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.2;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000002204;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 200;
                textmg.setText(String.valueOf(outputNumber));
                trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0002;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000001968;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000002;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            } else if (unitSpinner.getSelectedItem().toString().equals("Milligram")) {
                textmg.setText(String.valueOf(mass));
                trowMG.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred * 0.000035274;
                textoz.setText(String.valueOf(outputNumber));
                trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000022046;
                textp.setText(String.valueOf(outputNumber));
                trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.001;
                textg.setText(String.valueOf(outputNumber));
                trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000000011;
                textst.setText(String.valueOf(outputNumber));
                trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.005;
                textc.setText(String.valueOf(outputNumber));
                trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.000001;
                textkg.setText(String.valueOf(outputNumber));
                trowKG.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.0000000009842;
                textlt.setText(String.valueOf(outputNumber));
                trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred * 0.000000001;
                textmt.setText(String.valueOf(outputNumber));
                trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
            }
        }
        else
        {
            // The reset block runs when the field is empty: all nine rows show "0.0". Eight rows
            // turn #eeeeee, the kilogram row turns opaque white (#ffffffff), and the blue
            // highlight disappears from every row.
            outputNumber = 0.0;
            textst.setText(String.valueOf(outputNumber));
            trowST.setBackgroundColor(Color.parseColor("#eeeeee"));

            textlt.setText(String.valueOf(outputNumber));
            trowLT.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmg.setText(String.valueOf(outputNumber));
            trowMG.setBackgroundColor(Color.parseColor("#eeeeee"));

            textkg.setText(String.valueOf(outputNumber));
            trowKG.setBackgroundColor(Color.parseColor("#ffffffff"));

            textp.setText(String.valueOf(outputNumber));
            trowP.setBackgroundColor(Color.parseColor("#eeeeee"));

            textg.setText(String.valueOf(outputNumber));
            trowG.setBackgroundColor(Color.parseColor("#eeeeee"));

            textc.setText(String.valueOf(outputNumber));
            trowC.setBackgroundColor(Color.parseColor("#eeeeee"));

            textoz.setText(String.valueOf(outputNumber));
            trowOZ.setBackgroundColor(Color.parseColor("#eeeeee"));

            textmt.setText(String.valueOf(outputNumber));
            trowMT.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
    }

}
