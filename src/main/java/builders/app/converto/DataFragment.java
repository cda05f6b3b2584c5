/*
 * Converts an amount typed in one data-size unit into eleven others and shows all twelve in a
 * table of rows. onCreateView inflates the layout, fills the unit spinner from R.array.data and
 * stores references to the amount field, the twelve value TextViews and their twelve TableRows.
 * Editing the field or picking a unit both lead to refresh(), which turns the field's text into a
 * double and hands it to convert(). convert() picks a branch from the spinner's label and writes
 * every row. Every factor steps by 1024 between prefixes and by 8 between bits and bytes. The view
 * fields are shared state assigned only in onCreateView, so refresh and convert must not run
 * before it.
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
 * All its state is view references plus the last parsed amount; nothing is saved in a Bundle, so
 * rows are rebuilt from the field's text whenever refresh runs.
 */
public class DataFragment extends Fragment {

    /**
     * Last value refresh() produced: the parsed text, or 0.0 for an empty field or a lone ".". It
     * is passed to convert(), whose parameter of the same name hides this field inside that
     * method.
     */
    private Double number = 0.0;
    /**
     * The pattern keeps at least one integer digit and one to five fraction digits, so 0.5 formats
     * as "0.5" and 1.234567 as "1.23457".
     */
    private DecimalFormat df = new DecimalFormat("#0.0####");
    /**
     * Spinner position from the last selection, reset to 0 when the spinner reports nothing
     * selected; convert chooses its branch from the label text instead of this index.
     */
    private int from;
    /**
     * Holds the number convert() was last handed, so it keeps its value between calls.
     */
    double pred;
    /**
     * In convert the "Bit" branch echoes into textb and the "Byte" branch into textB; likewise
     * each field ending in a lower-case b holds a ...Bit unit and each ending in upper-case B a
     * ...Byte unit.
     */
    private TextView textb, textB, textKb, textKB, textMb, textMB, textGb, textGB, textTb, textTB, textPb, textPB;
    /**
     * Row names pair with the TextViews unevenly: trowKB, trowMB, trowGB, trowTB and trowPB hold
     * the Bit values textKb, textMb, textGb, textTb and textPb, while the ...Byte rows hold
     * textKB, textMB, textGB, textTB and textPB. Keep the pairs as convert uses them when editing.
     */
    private TableRow trowBit, trowByte, trowKB, trowKByte, trowMB, trowMByte, trowGB, trowGByte, trowTB, trowTByte, trowPB, trowPByte;
    /**
     * Looked up again in every convert call from the same id as the spinner built in onCreateView,
     * so it always refers to that same widget.
     */
    Spinner unitSpinner;
    /**
     * Kept so convert can find the spinner again after onCreateView returns.
     */
    private View fRootView;
    /**
     * Amount field. refresh reads it to parse the number, and convert reads it again to echo the
     * raw text and to choose the reset branch when it is empty.
     */
    private EditText text;

    /**
     * Every view field below is assigned here. The watcher and the spinner listener both lead to
     * refresh, which writes to these fields, so the order of the lookups matters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        fRootView = inflater.inflate(R.layout.fragment_data, container, false);

        // Local reference only; convert reaches the same widget through fRootView and unitSpinner.
        Spinner dataSpinner = fRootView.findViewById(R.id.spinnerData);

        // The spinner's entries come from R.array.data. Their strings must match the labels
        // convert compares, "Bit" through "PetaByte", exactly and with the same case. Otherwise no
        // branch matches and the rows keep their earlier contents.
        ArrayAdapter<?> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.data, android.R.layout.simple_spinner_item);
        // The open list uses the dropdown item layout, and the closed spinner uses
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataSpinner.setAdapter(adapter);

        // Typing here drives every recalculation through inputWatcher.
        text = fRootView.findViewById(R.id.editTextData);
        // The watcher is attached before the result views below are found. Any code that sets the
        // field's text must stay after those lookups, because the watcher calls refresh(), which
        // writes to them.
        text.addTextChangedListener(inputWatcher);

        // Each convert branch writes these twelve TextViews by field, so each lookup must bind the
        // id whose unit the field name's branch expects.
        textb = fRootView.findViewById(R.id.textb);
        textB = fRootView.findViewById(R.id.textB);
        textKb = fRootView.findViewById(R.id.textKb);
        textKB = fRootView.findViewById(R.id.textKB);
        textMb = fRootView.findViewById(R.id.textMb);
        textMB = fRootView.findViewById(R.id.textMB);
        textGb = fRootView.findViewById(R.id.textGb);
        textGB = fRootView.findViewById(R.id.textGB);
        textTb = fRootView.findViewById(R.id.textTb);
        textTB = fRootView.findViewById(R.id.textTB);
        textPb = fRootView.findViewById(R.id.textPb);
        textPB = fRootView.findViewById(R.id.textPB);

        // Rows are only recoloured by convert, never hidden or reordered, so the table layout
        // fixes the order on screen.
        trowBit = fRootView.findViewById(R.id.viewBit);
        trowByte = fRootView.findViewById(R.id.viewByte);
        trowKB = fRootView.findViewById(R.id.viewKB);
        trowKByte = fRootView.findViewById(R.id.viewKByte);
        trowMB = fRootView.findViewById(R.id.viewMB);
        trowMByte = fRootView.findViewById(R.id.viewMByte);
        trowGB = fRootView.findViewById(R.id.viewGB);
        trowGByte = fRootView.findViewById(R.id.viewGByte);
        trowTB = fRootView.findViewById(R.id.viewTB);
        trowTByte = fRootView.findViewById(R.id.viewTByte);
        trowPB = fRootView.findViewById(R.id.viewPB);
        trowPByte = fRootView.findViewById(R.id.viewPByte);

        // Registered after every view convert touches has been found, so a selection callback can
        // redraw all rows.
        dataSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Stores the adapter position, which is an index into R.array.data.
                from = pos;
                // Redraws at once so the newly chosen unit becomes the highlighted source row.
                // With an empty field this takes convert's reset branch and shows all zeros.
                refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only falls back to position 0 and does not redraw, so rows keep what the last
                // convert wrote.
                from = 0;
            }
        });

        // The same view fRootView holds; convert searches it for the spinner on every call.
        return fRootView;
    }

    /**
     * Reacts to edits of the amount field.
     * Each edit calls refresh() twice, once from onTextChanged and once from afterTextChanged.
     * Every pass rewrites all rows from the current text, so the second pass yields the same
     * result.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing to do here
        }

        // By the time this runs the field's Editable already holds the new characters, so refresh
        // sees the edited text.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refresh();
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                refresh();
            } else {
                refresh();
            }
        }
    };

    /**
     * Maps the field's text to a double and always calls convert exactly once. An empty field
     * gives 0.0 and the reset branch. A lone "." gives 0.0, but convert sees non-empty text, so
     * the source row shows "." and every other row shows 0.0. "2.5" gives 2.5.
     */
    public void refresh() {
        // Compared against "" so an empty field never reaches Double.parseDouble, which throws
        // NumberFormatException on empty input.
        if (!text.getText().toString().equals("")) {
            String inputString = text.getText().toString();

            // Double.parseDouble throws NumberFormatException for a lone ".", so that text is
            // treated as 0.0 instead.
            if (!inputString.equals(".")) {
                // parseDouble accepts forms such as "1." and ".5", giving 1.0 and 0.5, and trims
                // surrounding whitespace before parsing.
                number = Double.parseDouble(inputString);
                convert(number);
            } else {
                // Stored in the field as well, so number always matches what the rows were last
                // drawn from.
                number = 0.0;
                convert(number);
            }
        } else {
            // For an empty field convert reads the empty text itself and takes its reset branch,
            // so this 0.0 only keeps number consistent.
            number = 0.0;
            convert(number);
        }
    }
    /**
     * Fills all twelve rows. The source unit's row shows the typed text unchanged and is
     * highlighted #64B5F6, and every other row shows pred times a factor and is greyed #eeeeee.
     * The values come from the number argument; the field's text only decides the echoed source
     * row and, when empty, the reset: the else branch, which zeroes every row and greys it.
     */
    public void convert(double number) {

        // The text is read again here rather than passed in. Both the echoed source value and the
        // empty-field check come from it, while the arithmetic uses the number argument.
        final String data = text.getText().toString();
        // Scratch value reused for each row. String.valueOf(double) switches to E notation below
        // 10^-3 and from 10^7 up, so 1 Bit shows "9.76563E-4" on the KiloBit row and 2 MegaByte
        // shows "1.6777216E7" bits.
        double outputNumber;
        // A non-empty field converts the number refresh() parsed; a lone "." arrives as 0.0.
        if (data.length()>0) {
            // Copied into the field, which keeps it after this call; the reset branch leaves pred
            // at its previous value.
            pred = number;
            // getSelectedItem() gives the adapter entry at the current position, and its
            // toString() is the label compared below.
            unitSpinner = fRootView.findViewById(R.id.spinnerData);

            // Each branch compares the label exactly and case-sensitively. The source row gets the
            // raw text and the other eleven rows get pred times a factor. Each of the twelve rows
            // is written once per branch, so the order of writes inside a branch does not change
            // the result. A label matching no branch writes nothing.
            if (unitSpinner.getSelectedItem().toString().equals("Bit")){

                // Echoes the typed text, not the parsed number, so "1." stays "1." here while the
                // other rows show parsed values such as 0.125.
                textb.setText(String.valueOf(data));
                trowBit.setBackgroundColor(Color.parseColor("#64B5F6"));

                // Eight bits make a byte: 16 bits give 16 × 0.125 = 2.0 on the Byte row.
                outputNumber = pred*0.125;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Each prefix step up divides by 1024. 0.125 and 0.0078125 are exact eighths and
                // 128ths, while the smaller factors here are written as rounded decimals.
                outputNumber = pred*0.000976563;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00012207;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000011921;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000093132;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000011642;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000090949;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000011369;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000000088818;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000000011102;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("Byte")){

                // Byte is the source, so the Byte row echoes the text and the Bit row is the only
                // one above it.
                textB.setText(String.valueOf(data));
                trowByte.setBackgroundColor(Color.parseColor("#64B5F6"));

                // 1 Byte gives 8.0 on the Bit row; 3 Bytes give 24.0.
                outputNumber = pred*8;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0078125;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000076294;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000000074506;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000093132;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000000000007276;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000090949;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000000000000071054;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000000088818;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("KiloBit")){

                // KiloBit is the source: 1 KiloBit is 1024 bits and 128 bytes here.
                textKb.setText(String.valueOf(data));
                trowKB.setBackgroundColor(Color.parseColor("#64B5F6"));

                // 2 KiloBit give 2 × 128 = 256.0 on the Byte row.
                outputNumber = pred*128;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.125;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00012207;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000011921;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000093132;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000011642;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000090949;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000011369;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("KiloByte")){

                // KiloByte is the source: 1024 bytes, or 8192 bits.
                textKB.setText(String.valueOf(data));
                trowKByte.setBackgroundColor(Color.parseColor("#64B5F6"));

                // 2 KiloByte give 2 × 8192 = 16384.0 bits.
                outputNumber = pred*8192;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0078125;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000076294;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000000074506;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000093132;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000000000007276;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000000090949;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("MegaBit")){

                // MegaBit is the source: 131072 bytes, 1024 KiloBit and 128 KiloByte each.
                textMb.setText(String.valueOf(data));
                trowMB.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*131072;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*128;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // The multiplications run left to right starting from the double pred, so each
                // product is a double: 3 MegaBit give 3145728.0 bits.
                outputNumber = pred*1024*1024;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.125;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00012207;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000011921;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000093132;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000011642;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("MegaByte")){

                // MegaByte is the source; every row above it is a whole multiple and every row
                // below it a fraction.
                textMB.setText(String.valueOf(data));
                trowMByte.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*1024*1024;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8192;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 1 MegaByte gives 8388608.0 bits, still below 10^7 and so in plain notation; 2
                // MegaByte cross it and print "1.6777216E7".
                outputNumber = pred*1024*1024*8;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0078125;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000076294;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000000074506;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000000093132;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("GigaBit")){

                // GigaBit is the source; its Byte row uses 1024 × 1024 × 128 bytes per GigaBit.
                textGb.setText(String.valueOf(data));
                trowGB.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*1024*1024*128;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*128*1024;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 1 GigaBit gives 1073741824.0 bits, shown as "1.073741824E9".
                outputNumber = pred*1024*1024*1024;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*128;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.125;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00012207;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000011921;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("GigaByte")) {

                // GigaByte is the source; factors below GigaByte multiply by 1024 per prefix and
                // by 8 for bits.
                textGB.setText(String.valueOf(data));
                trowGByte.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*1024*1024*1024;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*8;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // pred must stay first in the product. The int-only product 1024*1024*1024*8 would
                // exceed Integer.MAX_VALUE before widening, but starting from a double keeps every
                // step a double. 1 GigaByte gives 8589934592 bits, shown as "8.589934592E9".
                outputNumber = pred*1024*1024*1024*8;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*8;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0078125;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0000076294;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00000095367;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("TeraBit")){

                // TeraBit is the source; the rows are written in a different order here, which has
                // no effect because each row is set once.
                textTb.setText(String.valueOf(data));
                trowTB.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*1024*1024*1024*128;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*128;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*128;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*128;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 1 TeraBit gives 1099511627776 bits, shown as "1.099511627776E12".
                outputNumber = pred*1024*1024*1024*1024;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.125;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.00012207;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("TeraByte")){

                // TeraByte is the source; the GigaByte row is written after the TeraBit row here.
                textTB.setText(String.valueOf(data));
                trowTByte.setBackgroundColor(Color.parseColor("#64B5F6"));

                outputNumber = pred*1024*1024*1024*1024;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024*8;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // 1 TeraByte gives 1024^4 × 8 = 8796093022208 bits, shown as "8.796093022208E12".
                outputNumber = pred*1024*1024*1024*8*1024;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*8;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8*1024;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.0078125;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.000976563;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("PetaBit")){

                // PetaBit is the source; the largest factors appear in this branch and the next.
                textPb.setText(String.valueOf(data));
                trowPB.setBackgroundColor(Color.parseColor("#64B5F6"));

                // 1 PetaBit gives 140737488355328 bytes, shown as "1.40737488355328E14".
                outputNumber = pred*1024*1024*1024*1024*128;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024*1024;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024*128;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // This factor is written as a decimal literal rather than as a product of 1024s,
                // so it changes only by editing the literal.
                outputNumber = pred*1.12589990684262E15;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*128;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*128;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*128;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*0.125;
                textPB.setText(String.valueOf(outputNumber));
                trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            } else if (unitSpinner.getSelectedItem().toString().equals("PetaByte")){

                // PetaByte is the source and its own row takes the echoed text, so only the
                // PetaBit row below it is a larger count.
                textPB.setText(String.valueOf(data));
                trowPByte.setBackgroundColor(Color.parseColor("#64B5F6"));

                // Like the Bit factor in the PetaBit branch, this is a fixed decimal literal, not
                // a product.
                outputNumber = pred*1.12589990684262E15;
                textB.setText(String.valueOf(outputNumber));
                trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024*1024*8;
                textKb.setText(String.valueOf(outputNumber));
                trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024*1024;
                textKB.setText(String.valueOf(outputNumber));
                trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                // Also a literal: 1 PetaByte shows this value itself on the Bit row, in E
                // notation.
                outputNumber = pred*9.00719925474099E15;
                textb.setText(String.valueOf(outputNumber));
                trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024*8;
                textMb.setText(String.valueOf(outputNumber));
                trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*1024;
                textMB.setText(String.valueOf(outputNumber));
                trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024*8;
                textGb.setText(String.valueOf(outputNumber));
                trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*8;
                textTb.setText(String.valueOf(outputNumber));
                trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024*1024;
                textGB.setText(String.valueOf(outputNumber));
                trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*1024;
                textTB.setText(String.valueOf(outputNumber));
                trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

                outputNumber = pred*8;
                textPb.setText(String.valueOf(outputNumber));
                trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

            }
        } else {

            // Reached only when the field is empty. Every row shows "0.0" and none is highlighted,
            // since there is no source value to echo.
            outputNumber = 0.0;
            textb.setText(String.valueOf(outputNumber));
            trowBit.setBackgroundColor(Color.parseColor("#eeeeee"));

            textB.setText(String.valueOf(outputNumber));
            trowByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            textKb.setText(String.valueOf(outputNumber));
            trowKB.setBackgroundColor(Color.parseColor("#eeeeee"));

            textKB.setText(String.valueOf(outputNumber));
            trowKByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            textMb.setText(String.valueOf(outputNumber));
            trowMB.setBackgroundColor(Color.parseColor("#eeeeee"));

            textMB.setText(String.valueOf(outputNumber));
            trowMByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            textGb.setText(String.valueOf(outputNumber));
            trowGB.setBackgroundColor(Color.parseColor("#eeeeee"));

            textTb.setText(String.valueOf(outputNumber));
            trowTB.setBackgroundColor(Color.parseColor("#eeeeee"));

            textGB.setText(String.valueOf(outputNumber));
            trowGByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            textTB.setText(String.valueOf(outputNumber));
            trowTByte.setBackgroundColor(Color.parseColor("#eeeeee"));

            textPb.setText(String.valueOf(outputNumber));
            trowPB.setBackgroundColor(Color.parseColor("#eeeeee"));

            textPB.setText(String.valueOf(outputNumber));
            trowPByte.setBackgroundColor(Color.parseColor("#eeeeee"));
        }

    }
}
