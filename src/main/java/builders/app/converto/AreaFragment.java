/*
 * Converts an area typed into one box into eight units at once and shows them in a table of rows.
 * onCreateView inflates the layout, fills the unit spinner, and attaches listeners to the box and
 * the spinner. Both listeners call refresh, which parses the box text into a double and passes it
 * to convert. convert picks a branch by the spinner's selected label and echoes the typed text
 * into that unit's field. It fills the other seven fields with rounded products, highlights the
 * source row and greys the rest. Every path reads the view fields that onCreateView sets, so none
 * may run before it.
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

public class AreaFragment extends Fragment {

    /**
     * Inflated in onCreateView; convert looks the spinner up again through it, so refresh and
     * convert depend on it being set.
     */
    private View fRootView;
    /**
     * Input box; refresh and convert both re-read its current text rather than relying only on the
     * value passed to them.
     */
    private EditText text;
    /**
     * One output field per unit: convert writes the raw input into the selected unit's field and
     * converted values into the other seven.
     */
    private TextView texth, textskm, textsmt, textsm, textsi, textsy, textsf, texta;
    /**
     * Table rows around those fields; their background colour marks which unit is the source.
     */
    private TableRow trowh, trowsqM, trowsqMi, trowsqY, trowsqft, trowsqI, trowsqk, trowacre;
    /**
     * Last value parsed by refresh, or 0.0 when the text is empty or a lone ".".
     */
    private Double number = 0.0;
    private DecimalFormat df = new DecimalFormat("#0.0####");
    /**
     * Index of the chosen spinner entry, or 0 when nothing is selected; convert picks its branch
     * from the entry's label text, not from this index.
     */
    private int from;
    /**
     * The value being converted; every multiplication in convert starts from it.
     */
    double pred;
    Spinner unitSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        fRootView = inflater.inflate(R.layout.fragment_area, container, false);

        Spinner spinner = fRootView.findViewById(R.id.spinnerArea);

        // Entries come from the R.array.area string array, and their text must equal the labels
        // compared in convert for any branch to run.
        ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.area, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        text = fRootView.findViewById(R.id.editTextArea);
        // Every edit in the box recomputes all outputs through refresh.
        text.addTextChangedListener(inputWatcher);

        textskm = fRootView.findViewById(R.id.textskm);
        texth = fRootView.findViewById(R.id.texth);
        textsmt = fRootView.findViewById(R.id.textsmt);
        textsm = fRootView.findViewById(R.id.textsm);
        texta = fRootView.findViewById(R.id.texta);
        textsy = fRootView.findViewById(R.id.textsy);
        textsf = fRootView.findViewById(R.id.textsf);
        textsi = fRootView.findViewById(R.id.textsi);

        trowsqk = fRootView.findViewById(R.id.viewSqKm);
        trowh = fRootView.findViewById(R.id.viewHectare);
        trowsqM = fRootView.findViewById(R.id.viewSqM);
        trowsqMi = fRootView.findViewById(R.id.viewSqMi);
        trowacre = fRootView.findViewById(R.id.viewAcre);
        trowsqY = fRootView.findViewById(R.id.viewSqY);
        trowsqft = fRootView.findViewById(R.id.viewSqFt);
        trowsqI = fRootView.findViewById(R.id.viewSqI);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	                   @Override
	                   public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		                   // Recomputing on a unit change redraws the table with the new source
		                   // unit, so the user does not have to retype the number.
		                   from = pos;
		                   refresh();
	                   }

	                   @Override
	                   public void onNothingSelected(AdapterView<?> parent) {
		                   // With no selection only the index is reset; the displayed values stay
		                   // as they were.
		                   from = 0;
	                   }
                   }
        );
        return fRootView;
    }

    private final TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both this method and afterTextChanged call refresh; each call reads the same box
            // text, so they produce the same values.
            refresh();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The two branches do the same thing, so empty and non-empty text get no special
            // handling here; refresh and convert decide how an empty box is shown.
            if (s.length() == 0) {
                refresh();
            } else {
                refresh();
            }
        }
    };

    /**
     * Turns the box text into a number and hands it to convert; empty text and a lone "." both
     * become 0.0, because Double.parseDouble would reject them.
     */
    public void refresh() {
        if (!text.getText().toString().equals("")) {
            String inputString = text.getText().toString();
            if (!inputString.equals(".")) {
                // Any other text that Double.parseDouble rejects, such as a lone "-", throws
                // NumberFormatException from here.
                number = Double.parseDouble(inputString);
	            convert(number);
            } else {
	            // convert still sees "." as non-empty text, so the source field shows "." and
	            // every other field shows 0.0.
	            number = 0.0;
	            convert(number);
            }
        } else {
	        number = 0.0;
	        convert(number);

        }

    }

    /**
     * The parameter shadows the field of the same name; the non-empty check below uses the box
     * text, not this value, to choose between converting and resetting.
     */
    public void convert(double number) {

        // Read again because the source field echoes the text exactly as typed, and its length
        // decides between the conversion branches and the reset branch.
        String str = text.getText().toString();

        if (str.length() > 0) {
            pred = number;
            // Same spinner that onCreateView configured, found again through the root view on each
            // call.
            unitSpinner = fRootView.findViewById(R.id.spinnerArea);

            // The comparisons use exact label text, so a selected entry that matches none of the
            // eight strings leaves every field and row colour unchanged.
            if (unitSpinner.getSelectedItem().toString().equals("Square Kilometers")) {

                // The typed text is shown as entered, not reformatted, so "2." stays "2." in the
                // source field.
                textskm.setText(String.valueOf(str));
                trowsqk.setBackgroundColor(Color.parseColor("#64B5F6"));

                // Multiplying by 100, rounding and dividing by 100 keeps two decimals, e.g. 1.234
                // km² gives 1.234*100*100 = 12340, rounded 12340, divided 123.4 ha.
                Double a = (pred * 100 * 100);
                // Math.round returns a long and clamps products beyond Long.MAX_VALUE, which caps
                // very large inputs.
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                // Every branch resets the other seven rows to grey, so after a unit change only
                // the new source row stays highlighted.
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 1000000.0 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.386102 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 247.105 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 1195987.654 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 10763888.889 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 1 km² gives 1550000000*100 = 1.55e11, then 1.55e9 after dividing; String.valueOf
                // prints doubles of 1e7 or more in exponent form, so the field shows "1.55E9".
                a = (pred * 1550000000.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("Hectares")) {

                texth.setText(String.valueOf(str));
                trowh.setBackgroundColor(Color.parseColor("#64B5F6"));

                // 5 ha gives 5*0.01*100 = 5, rounded 5, divided 0.05 km².
                Double a = (pred * 0.01 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 10000 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.00386102 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 2.47105 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 11959.9 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 107639 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 15500000.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("Square Meters")) {

                textsmt.setText(String.valueOf(str));
                trowsqM.setBackgroundColor(Color.parseColor("#64B5F6"));

                // Tiny factors round to zero: 1 m² gives 1*0.000001*100 = 0.0001, which rounds to
                // 0, so the field shows 0.0 km².
                Double a = (pred * 0.000001 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0001 * 100);
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0000003861 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.000247105 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 1.19599 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 10.7639 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 2 m² gives 2*1550*100 = 310000, rounded and divided 3100.0 in².
                a = (pred * 1550.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("Square Miles")) {

                textsm.setText(String.valueOf(str));
                trowsqMi.setBackgroundColor(Color.parseColor("#64B5F6"));

                Double a = (pred * 2.58999 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 258.999 * 100);
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 2589993.2903 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 2 mi² gives 2*640*100 = 128000, divided 1280.0 acres.
                a = (pred * 640.0 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 3097600 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 27878400 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The products here grow fastest: past about 2.3e7 mi² the product exceeds the
                // range Math.round can return, so the value saturates.
                a = (pred * 4014489600.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("Acres")) {

                texta.setText(String.valueOf(str));
                trowacre.setBackgroundColor(Color.parseColor("#64B5F6"));

                Double a = (pred * 0.00404686 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.404686 * 100);
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 4046.86 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0015625 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 3 acres gives 3*4840*100 = 1452000, divided 14520.0 yd².
                a = (pred * 4840 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 0.5 acre gives 0.5*43560*100 = 2178000, divided 21780.0 ft².
                a = (pred * 43560 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 6272600.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("Square Yards")) {

                textsy.setText(String.valueOf(str));
                trowsqY.setBackgroundColor(Color.parseColor("#64B5F6"));

                Double a = (pred * 0.00000084 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0000836 * 100);
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.83613 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.000000323 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.000206612 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 4 yd² gives 4*9*100 = 3600, divided 36.0 ft².
                a = (pred * 9.0 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 1296.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));


            } else if (unitSpinner.getSelectedItem().toString().equals("Square Foot")) {

                textsf.setText(String.valueOf(str));
                trowsqft.setBackgroundColor(Color.parseColor("#64B5F6"));

                Double a = (pred * 0.000000092903 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0000092903 * 100);
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.092903 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.00000003587 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.000022957 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 10 ft² gives 10*0.111111*100 = 111.1111, rounded 111, divided 1.11 yd².
                a = (pred * 0.111111 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 2 ft² gives 2*144*100 = 28800, divided 288.0 in².
                a = (pred * 144.0 * 100);
                a = (double) Math.round(a) / 100;
                textsi.setText(String.valueOf(a));
                trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));


            } else if (unitSpinner.getSelectedItem().toString().equals("Square Inchs")) {

                // This branch runs only when the selected label is exactly "Square Inchs" as
                // written in the comparison above.
                textsi.setText(String.valueOf(str));
                trowsqI.setBackgroundColor(Color.parseColor("#64B5F6"));

                // For the km², ha, mi² and acre outputs from square inches, anything short of a
                // very large input rounds to 0.0.
                Double a = (pred * 0.00000000064516 * 100);
                a = (double) Math.round(a) / 100;
                textskm.setText(String.valueOf(a));
                trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0000000645160 * 100);
                a = (double) Math.round(a) / 100;
                texth.setText(String.valueOf(a));
                trowh.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.00064516 * 100);
                a = (double) Math.round(a) / 100;
                textsmt.setText(String.valueOf(a));
                trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.0000000002491 * 100);
                a = (double) Math.round(a) / 100;
                textsm.setText(String.valueOf(a));
                trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.00000015942 * 100);
                a = (double) Math.round(a) / 100;
                texta.setText(String.valueOf(a));
                trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));

                a = (pred * 0.000771605 * 100);
                a = (double) Math.round(a) / 100;
                textsy.setText(String.valueOf(a));
                trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 144 in² gives 144*0.00694444*100 = 99.9999, which rounds to 100, so the field
                // shows 1.0 ft².
                a = (pred * 0.00694444 * 100);
                a = (double) Math.round(a) / 100;
                textsf.setText(String.valueOf(a));
                trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
        } else {
	        // This assigns the parameter, which shadows the field, so the field keeps the value
	        // refresh stored.
	        number = 0.0;
	        // With an empty box all eight fields show 0.0 and every row is grey, so no row is
	        // marked as the source.
	        textsi.setText(String.valueOf(number));
	        trowsqI.setBackgroundColor(Color.parseColor("#eeeeee"));
	        textskm.setText(String.valueOf(number));
	        trowsqk.setBackgroundColor(Color.parseColor("#eeeeee"));
	        texth.setText(String.valueOf(number));
	        trowh.setBackgroundColor(Color.parseColor("#eeeeee"));
	        textsmt.setText(String.valueOf(number));
	        trowsqM.setBackgroundColor(Color.parseColor("#eeeeee"));
	        textsm.setText(String.valueOf(number));
	        trowsqMi.setBackgroundColor(Color.parseColor("#eeeeee"));
	        texta.setText(String.valueOf(number));
	        trowacre.setBackgroundColor(Color.parseColor("#eeeeee"));
	        textsy.setText(String.valueOf(number));
	        trowsqY.setBackgroundColor(Color.parseColor("#eeeeee"));
	        textsf.setText(String.valueOf(number));
	        trowsqft.setBackgroundColor(Color.parseColor("#eeeeee"));

        }
    }

}
