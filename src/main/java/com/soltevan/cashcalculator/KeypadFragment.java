/*
 * Builds the keypad and turns its taps into edits of the selected cash row. It creates ten digit
 * buttons in 7-8-9 / 4-5-6 / 1-2-3 / 0 rows and one button for each row of the hints table, then
 * wires the delete, multiply, add, equals, script-switch and share keys. Each numeric edit reads
 * the selected row's field named by HomeActivity.updateTarget and computes a new number. It then
 * passes an edited copy to HomeActivity.updateCashItem instead of writing into the selected
 * object. LocalDB.DB must be open before onCreateView runs, because the hint buttons are read from
 * it there.
 */
package com.soltevan.cashcalculator;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The keypad inside HomeActivity's elKeypad. It types into HomeActivity.selectedCashItem's
 * updateTarget field and changes rows only through HomeActivity's static calls.
 */
public class KeypadFragment extends Fragment {
    /**
     * The keypad rows from top to bottom. Each digit is also its own index into digitKeys, so
     * every slot from 0 to 9 is filled exactly once.
     */
    private static final int[][] DIGIT_ROWS = {{7, 8, 9}, {4, 5, 6}, {1, 2, 3}, {0}};
    private final Button[] digitKeys = new Button[10];
    private boolean hindiDigits;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_keypad, container, false);
        LinearLayout llKeypad = view.findViewById(R.id.llKeypad);
        LinearLayout llHints = view.findViewById(R.id.llHints);

        View.OnClickListener digitListener = new View.OnClickListener() {
            @Override
            public void onClick(View key) {
                // Appends the tapped digit: a field holding 50 and key 3 give 503. The digit comes
                // from the tag, not the label, so Devanagari labels enter the same number.
                updateSelectedCashItem(HomeActivity.updateTarget, selectedField() * 10 + (int) key.getTag());
            }
        };

        for (int[] digits : DIGIT_ROWS) {
            LinearLayout row = new LinearLayout(getActivity());
            for (int digit : digits) {
                digitKeys[digit] = new Button(getActivity());
                digitKeys[digit].setTag(digit);
                digitKeys[digit].setOnClickListener(digitListener);
                // Zero width with weight 1 shares each row equally among its keys, so the lone 0
                // spans its whole row.
                row.addView(digitKeys[digit], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            llKeypad.addView(row);
        }
        // Runs after the loop because setDigitLabels writes to all ten slots, which must exist by
        // then.
        setDigitLabels();

        // Hints come largest first, in the order App seeds them.
        Cursor cursor = LocalDB.DB.rawQuery("SELECT text FROM hints ORDER BY id", null);
        while (cursor.moveToNext()) {
            Button hint = new Button(getActivity());
            hint.setText(cursor.getString(0));
            hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View hint) {
                    // A hint replaces the value outright instead of appending to it. Selection
                    // then moves to the same row's count, so the next digits fill the count. Hint
                    // texts must parse as integers.
                    updateSelectedCashItem("value", Integer.parseInt(((Button) hint).getText().toString()));
                    HomeActivity.setSelectedCashItem(HomeActivity.selectedCashItem, "count");
                }
            });
            llHints.addView(hint);
        }
        cursor.close();

        View.OnClickListener keyListener = new View.OnClickListener() {
            @Override
            public void onClick(View key) {
                switch (key.getId()) {
                    case R.id.b_del:
                        // Integer division drops the last digit: 503 becomes 50, 5 becomes 0, and
                        // 0 stays 0.
                        updateSelectedCashItem(HomeActivity.updateTarget, selectedField() / 10);
                        break;
                    case R.id.b_mul:
                        // Toggles the field being typed into; any target other than "value"
                        // switches back to "value".
                        HomeActivity.setSelectedCashItem(HomeActivity.selectedCashItem, "value".equals(HomeActivity.updateTarget) ? "count" : "value");
                        break;
                    case R.id.b_add:
                        HomeActivity.addNewOrSelectLastItem();
                        break;
                    case R.id.b_equ:
                        HomeActivity.hideKeypad();
                        break;
                    case R.id.iv_change_text:
                        // Only the labels change; the tags still hold the digits, so the entered
                        // numbers stay the same.
                        hindiDigits = !hindiDigits;
                        setDigitLabels();
                        break;
                    case R.id.iv_share_calculation:
                        HomeActivity.shareCalculation();
                        break;
                }
            }
        };
        for (int id : new int[]{R.id.b_del, R.id.b_mul, R.id.b_add, R.id.b_equ, R.id.iv_change_text, R.id.iv_share_calculation})
            view.findViewById(id).setOnClickListener(keyListener);

        return view;
    }

    private void setDigitLabels() {
        for (int digit = 0; digit < digitKeys.length; digit++)
            digitKeys[digit].setText(hindiDigits ? String.valueOf((char) ('\u0966' + digit)) : String.valueOf(digit));
    }

    private static int selectedField() {
        // optInt gives 0 when the field is absent or not a number, so a fresh row starts typing
        // from 0.
        return HomeActivity.selectedCashItem.optInt(HomeActivity.updateTarget);
    }

    private static void updateSelectedCashItem(String field, int number) {
        try {
            // Works on a copy so that selectedCashItem changes only through
            // HomeActivity.updateCashItem.
            JSONObject data = Utils.cloneJSONObject(HomeActivity.selectedCashItem);
            data.put(field, number);
            HomeActivity.updateCashItem(data);
        } catch (JSONException e) {
            // On failure the row stays as it was and only a log line is written.
            Utils.showLog("UnexpectedError", e.getMessage());
        }
    }
}
