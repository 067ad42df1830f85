/*
 * List adapter for the cash rows. It keeps a static JSONArray of row objects, each with value,
 * count, amount and position, that it shares with HomeActivity. Rows are edited in place through
 * the adapter's add, update and remove calls. Each change also pushes the amount difference into
 * HomeActivity's running total, so that total stays equal to the sum of the amounts. Row taps pass
 * the live row object to HomeActivity, which opens the keypad on it, and removals offer an undo
 * through a snackbar.
 */
package com.soltevan.cashcalculator;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CashItemAdapter extends BaseAdapter {
    private Activity activity;
    private View snackbarView;
    /**
     * Static, so the rows outlive an activity. HomeActivity also reads this array directly to find
     * the last row.
     */
    static JSONArray cashItems = new JSONArray();

    CashItemAdapter(Activity activity, View snackbarView) {
        this.activity = activity;
        this.snackbarView = snackbarView;
    }

    @Override
    public int getCount() {
        return cashItems.length();
    }

    @Override
    public JSONObject getItem(int i) {
        // An index out of range ends in the catch, so callers get null rather than an exception.
        try {
            return cashItems.getJSONObject(i);
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = activity.getLayoutInflater();
        JSONObject cashItem = null;

        // A fresh row is inflated on every call, and the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.template_cash_item, null, false);
        final EditText value = view.findViewById(R.id.value);
        final EditText count = view.findViewById(R.id.count);
        EditText amount = view.findViewById(R.id.amount);
        ImageView remove = view.findViewById(R.id.i_remove);

        try {
            cashItem = cashItems.getJSONObject(position);

            value.setText(cashItem.getString("value"));
            count.setText(cashItem.getString("count"));
            amount.setText(cashItem.getString("amount"));
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }

        // The listeners capture the row object itself, not a copy, so
        // HomeActivity.selectedCashItem points into cashItems. It stays null if the lookup above
        // failed.
        final JSONObject finalCashItem = cashItem;
        value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.setSelectedCashItem(finalCashItem, "value");
            }
        });

        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.setSelectedCashItem(finalCashItem, "count");
            }
        });

        // Uses the position bound when the row was drawn. removeItem renumbers the rows, and
        // notifyDataSetChanged then redraws them with fresh positions.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItem(position);
            }
        });

        // A long press asks for confirmation and, once confirmed, clears every row.
        remove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Utils.showConfirmationBox(activity, "You want to delete all the cash items? This action can't be undone!", new Callback() {
                    @Override
                    public void exec(Object data) {
                        removeAllItems();
                    }
                }, null, true);
                return true;
            }
        });

        return view;
    }

    void setItems(JSONArray items) {
        cashItems = items;
    }

    void addItem(JSONObject item) {
        try {
            // An object that already carries "position" is ignored, so the same entry can't be
            // appended twice.
            if (item.has("position"))
                return;

            // The new row's position equals its index. For example, with 3 rows it gets position
            // 3.
            item.put("position", cashItems.length());
            cashItems.put(item);
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }

        // The first row of an empty list becomes the selection, with the keypad aimed at its value
        // field.
        if (cashItems.length() == 1) {
            HomeActivity.selectedCashItem = item;
            HomeActivity.updateTarget = "value";
        }

        notifyDataSetChanged();
    }

    /**
     * Amount is rebuilt from the incoming value and count, and the total moves by the difference.
     * For example, a row at 1000 changed to value 500 with count 3 becomes 1500, and the total
     * rises by 500. If value or count is missing or not a number, getInt throws before the row
     * changes.
     */
    void updateItem(int position, JSONObject data) {
        try {
            int amount = data.getInt("value") * data.getInt("count");
            JSONObject item = cashItems.getJSONObject(position);
            int prevAmount = item.getInt("amount");

            item.put("value", data.get("value"));
            item.put("count", data.get("count"));
            item.put("amount", amount);

            HomeActivity.updateTotalAmount(amount, prevAmount);
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }

        notifyDataSetChanged();
    }

    /**
     * The data must carry "position", as every object added through addItem does. That position
     * picks the row to overwrite.
     */
    void updateItem(JSONObject data) {
        try {
            updateItem(data.getInt("position"), data);
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }
    }

    void removeItem(int position) {
        try {
            JSONObject item = cashItems.getJSONObject(position);
            // A copy is taken before the fields are zeroed below, so the undo can still read the
            // original numbers.
            HomeActivity.deletedCashItem = Utils.cloneJSONObject(item);

            if (item == HomeActivity.selectedCashItem)
                HomeActivity.hideKeypad();

            // Subtracts the row's amount from the total before the fields are cleared.
            HomeActivity.updateTotalAmount(0, item.getInt("amount"));
            item.put("value", 0);
            item.put("count", 0);
            item.put("amount", 0);
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }

        // The last remaining row is kept as a 0 by 0 row instead of being removed, so the list
        // never becomes empty.
        if (cashItems.length() > 1)
            cashItems.remove(position);

        // Positions are renumbered to match indexes again. For example, removing index 1 of 3
        // turns position 2 into 1, which keeps updateItem(data) hitting the right row.
        for (int i = 0; i < cashItems.length(); i++)
            try {
                cashItems.getJSONObject(i).put("position", i);
            } catch (JSONException e) {
                Utils.showLog("UnexpectedError", e.getMessage());
            }

        // deletedCashItem is one static slot, so a second removal before Undo overwrites the
        // first. The undo appends a new row at the end instead of restoring the old place. It
        // skips rows that were 0 by 0. It adds the amount back itself, because addNewCashItem
        // leaves the total alone.
        Utils.showSnackbar(snackbarView, "Cash item removed!", "Undo", new Callback() {
            @Override
            public void exec(Object data) {
                try {
                    if (!(HomeActivity.deletedCashItem.getInt("value") == 0 && HomeActivity.deletedCashItem.getInt("count") == 0)) {
                        HomeActivity.addNewCashItem(HomeActivity.deletedCashItem.getInt("value"), HomeActivity.deletedCashItem.getInt("count"));
                        HomeActivity.updateTotalAmount(HomeActivity.deletedCashItem.getInt("amount"), 0);
                    }
                } catch (JSONException e) {
                    Utils.showLog("UnexpectedError", e.getMessage());
                }
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Replaces the array, then adds one empty row, which addItem makes the selection because it is
     * the only row. The total is reset to 0, and the snackbar offers no action.
     */
    void removeAllItems() {
        cashItems = new JSONArray();
        HomeActivity.addNewCashItem(0, 0);
        HomeActivity.updateTotalAmount(0);
        HomeActivity.hideKeypad();
        Utils.showSnackbar(snackbarView, "All cash items were removed!", "", null);
    }
}
