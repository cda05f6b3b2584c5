/*
 * Converts a temperature typed into an edit field, from the unit picked in a spinner, into
 * Celsius, Fahrenheit and Kelvin, each shown in its own table row. onCreateView looks up the views
 * and attaches the listeners, and every text edit or spinner selection calls refresh. refresh
 * parses the field and hands the value to convert, which reads the spinner's label, shows the raw
 * input in that unit's highlighted row and fills the other two rows with rounded results. The view
 * fields are assigned only in onCreateView, so refresh and convert depend on it having run.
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

public class TemperatureFragment extends Fragment {
    private View fRootView;
    private TableRow trowc, trowf, trowk;
    private TextView textc, textf, textk;
    private EditText text;
    /**
     * Last parsed input; refresh sets it to 0.0 when the field is empty or just ".".
     */
    private Double number = 0.0;
    /**
     * Spinner position from the selection listener; convert picks the unit by label text instead.
     */
    private int from;
    /**
     * Working copy of convert's argument, used by every formula.
     */
    double pred;
    Spinner unitSpinner;

    private DecimalFormat df = new DecimalFormat("#0.0####");
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fRootView = inflater.inflate(R.layout.fragment_temperature, container, false);
        Spinner spinner = fRootView.findViewById(R.id.spinnerTemp);
        ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.temp, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        text = fRootView.findViewById(R.id.editTextTemp);
        text.addTextChangedListener(inputWatcher);
        textc = fRootView.findViewById(R.id.textccal);
        textf = fRootView.findViewById(R.id.textfcal);
        textk = fRootView.findViewById(R.id.textkcal);
        trowc = fRootView.findViewById(R.id.viewCelcius);
        trowf = fRootView.findViewById(R.id.viewFahrenheit);
        trowk = fRootView.findViewById(R.id.viewKelvin);

        // Android also reports the spinner's initial selection after layout, so the rows are
        // filled before any typing.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                from = pos;
                refresh(); //print it
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Resets the position without calling refresh, so the rows keep their last values.
                from = 0;
            }
        });

        return fRootView;
    }
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // refresh runs here and again in afterTextChanged, so each edit converts twice with
            // the same result.
            refresh();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s.length() == 0)
                refresh();
            else
                refresh();
        }
    };

    public void refresh() {
        // A lone "." is screened out because Double.parseDouble rejects it.
        if(!text.getText().toString().equals("") && !text.getText().toString().equals(".")) {
            String inputString = text.getText().toString();
            number = Double.parseDouble(inputString);
            convert(number);
        } else {
            number = 0.0;
            convert(number);
        }
    }
public void convert(double inputNumber) {
    String temp = text.getText().toString();
    double outputNumber;
    // Tests the text rather than the argument, so "." with Celsius selected shows "." in its own
    // row, with 32.0 F and 273.15 K in the others.
    if(temp.length() > 0) {
        pred = inputNumber;
        unitSpinner = fRootView.findViewById(R.id.spinnerTemp);
        // Labels must match the entries of R.array.temp exactly, spelling included; if none match,
        // no row changes.
        if(unitSpinner.getSelectedItem().toString().equals("Celcius")) {
            /*Celcius to Kelvin => K = C + 273.15 */
            textc.setText(String.valueOf(temp));
            // Highlights the source row; the other two rows are reset to grey, so changing units
            // moves the highlight.
            trowc.setBackgroundColor(Color.parseColor("#64B5F6"));
            //Celcius to Fahrenheit => F = C * 9/5 + 32
            outputNumber = (pred * 9/5 + 32);
            //round to 2 decimals
            outputNumber = Math.round(outputNumber*100);
            outputNumber = outputNumber/100;
            textf.setText(String.valueOf(outputNumber));
            trowf.setBackgroundColor(Color.parseColor("#eeeeee"));

            outputNumber = (pred + 273.15);
            //round to 2 decimals
            outputNumber = Math.round(outputNumber*100);
            outputNumber = outputNumber/100;
            textk.setText(String.valueOf(outputNumber));
            trowk.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else if(unitSpinner.getSelectedItem().toString().equals("Fahrenheit")) {
            /*Fahrenheit to Kelvin => K = (F + 459.67) × 5/9 */
            textf.setText(String.valueOf(temp));
            trowf.setBackgroundColor(Color.parseColor("#64B5F6"));
            //Fahrenheit to Celcius => C = (F − 32) 5/9
            outputNumber = ((pred - 32) * 5/9);
            //round to 2 decimals
            outputNumber = Math.round(outputNumber*100);
            outputNumber = outputNumber/100;
            textc.setText(String.valueOf(outputNumber));
            trowc.setBackgroundColor(Color.parseColor("#eeeeee"));

            // 32 F gives 491.67 * 5 / 9 = 273.15 K.
            outputNumber = ((pred + 459.67) * 5/9);
            //round to 2 decimals
            outputNumber = Math.round(outputNumber*100);
            outputNumber = outputNumber/100;
            textk.setText(String.valueOf(outputNumber));
            trowk.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else if(unitSpinner.getSelectedItem().toString().equals("Kelvin")) {
            textk.setText(String.valueOf(temp));
            trowk.setBackgroundColor(Color.parseColor("#64B5F6"));
            //Kelvin to Celcius => C = K − 273.15
            outputNumber = (pred-273.15);
            //round to 2 decimals
            outputNumber = Math.round(outputNumber*100);
            outputNumber = outputNumber/100;
            textc.setText(String.valueOf(outputNumber));
            trowc.setBackgroundColor(Color.parseColor("#eeeeee"));
            //Kelvin to Fahrenheit => F = K × 9/5 − 459.67
            outputNumber = (pred * 9/5 - 459.67);
            //round to 2 decimals
            outputNumber = Math.round(outputNumber*100);
            outputNumber = outputNumber/100;
            textf.setText(String.valueOf(outputNumber));
            trowf.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
    } else {
        // With an empty field, all three rows show 0.0 and none is highlighted.
        outputNumber = 0.0;
        textc.setText(String.valueOf(outputNumber));
        trowc.setBackgroundColor(Color.parseColor("#eeeeee"));
        textf.setText(String.valueOf(outputNumber));
        trowf.setBackgroundColor(Color.parseColor("#eeeeee"));
        textk.setText(String.valueOf(outputNumber));
        trowk.setBackgroundColor(Color.parseColor("#eeeeee"));
    }

}
}
