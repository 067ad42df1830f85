/*
 * The single screen of the calculator. Its views, the adapter and the calculation state are
 * static, so the adapter and other code can drive it through static methods. The rows and the
 * running total therefore outlive this activity. onCreate finds the views, builds the adapter,
 * then applies defaults: it shows the kept total, makes sure an empty selected row ends the list,
 * and may run the tutorial. A selected row plus an update target tell keypad edits which field to
 * change. Each total change goes through updateTotalAmount, which refreshes both the digit label
 * and the word label.
 */
package com.soltevan.cashcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.shape.RectangleShape;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static methods use these fields, and they are reassigned by each new activity, so they refer
     * to the most recently created one.
     */
    private static Activity activity;

    private LinearLayout llSCSample;
    private ImageView btnHeaderLeft;
    private ImageView btnHeaderRight;
    private static LinearLayout llMain;
    private static ListView lvCashItems;
    private static ExpandableLayout elKeypad;
    private static TextView tvTotalAmount;
    private static TextView tvTotalAmountText;
    private CoordinatorLayout clSnackbar;
    private AdView avBottomMain;
    static CashItemAdapter cashItemAdapter;

    /**
     * Kept equal to the sum of row amounts by the delta updates in CashItemAdapter.
     */
    static int totalAmount;
    /**
     * A reference to an entry inside CashItemAdapter.cashItems, not a copy, paired with
     * updateTarget ("value" or "count").
     */
    static JSONObject selectedCashItem;
    static String updateTarget;
    static JSONObject deletedCashItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Views must be found and the adapter built before applyDefaults, which sets the adapter
        // on the list and writes to the total labels.
        activity =  this;

        initiateViewObjects();

        cashItemAdapter = new CashItemAdapter(activity, clSnackbar);

        applyDefaults();
        setListenerOnViews();
        loadBottomBannerAd();
    }

    @Override
    public void onBackPressed() {
        // While the keypad is open, back only collapses it.
        if (elKeypad.isExpanded())
            hideKeypad();
        else
            super.onBackPressed();
    }

    private void initiateViewObjects() {
        llMain = findViewById(R.id.llMain);
        btnHeaderLeft = findViewById(R.id.btnHeaderLeft);
        btnHeaderRight = findViewById(R.id.btnHeaderRight);
        llSCSample = findViewById(R.id.llSCSample);
        lvCashItems = findViewById(R.id.lvCashItems);
        clSnackbar = findViewById(R.id.clSnackbar);
        elKeypad = findViewById(R.id.elKeypad);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvTotalAmountText = findViewById(R.id.tvTotalAmountText);
        avBottomMain = findViewById(R.id.avBottomMain);
    }

    private void applyDefaults() {
        Utils.setNotificationBarColor(activity, R.color.black_90);
        lvCashItems.setAdapter(cashItemAdapter);
        // The rows and the total are static and outlive an activity, so a new one shows the kept
        // total.
        updateTotalAmount(totalAmount);
        addNewOrSelectLastItem();
        showShowcaseTutorial(false);
    }

    /**
     * The header's right button replays the tutorial even after its one-time run.
     */
    void setListenerOnViews() {
        btnHeaderRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShowcaseTutorial(true);
            }
        });
    }

    public static void shareCalculation() {
        hideKeypad();

        // The bitmap of llMain is captured 200 ms later through Utils.setTimeout, not in the same
        // call as the collapse started above.
        Utils.setTimeout(new Callback() {
            @Override
            public void exec(Object data) {
                Utils.shareBitmapToExternalSource(activity, Utils.convertViewToBitmap(llMain), "Cash calculated and shared with Cash Calculator, download now http://download.example");
            }
        }, 200);
    }

    public static void showKeypad() {
        elKeypad.expand(true);
    }

    public static void hideKeypad() {
        elKeypad.collapse();
    }

    /**
     * The item has no position yet, and addItem assigns one. The total is not updated here, so a
     * caller adding a non-zero row must update it itself, as the undo in CashItemAdapter does.
     */
    public static void addNewCashItem(int value, int count) {
        int amount = value * count;
        JSONObject item = new JSONObject();

        try {
            item.put("value", value);
            item.put("count", count);
            item.put("amount", amount);
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }

        cashItemAdapter.addItem(item);

        lvCashItems.smoothScrollToPosition(cashItemAdapter.getCount() - 1);
    }

    public static void addNewCashItem() {
        addNewCashItem(0, 0);
    }

    public static void updateCashItem(JSONObject data) {
        cashItemAdapter.updateItem(data);
    }

    /**
     * Callers pass "value" or "count" as the field the keypad edits.
     */
    static void setSelectedCashItem(JSONObject item, String type) {
        // Every selection also opens the keypad.
        selectedCashItem = item;
        updateTarget = type;
        showKeypad();
    }

    /**
     * Leaves the list ending in an empty row and selects that row's value field. For example, if
     * the last row is 500 by 2, a 0 by 0 row is appended and selected. If the last row is already
     * 0 by 0, it is reused. For an empty list, the first add already gives a 0 by 0 row, so no
     * second row is added.
     */
    static void addNewOrSelectLastItem() {
        if (CashItemAdapter.cashItems.length() == 0)
            addNewCashItem();

        try {
            JSONObject lastItem = CashItemAdapter.cashItems.getJSONObject(CashItemAdapter.cashItems.length() - 1);

            if (!(lastItem.getInt("value") == 0 && lastItem.getInt("count") == 0)) {
                addNewCashItem();
                lastItem = CashItemAdapter.cashItems.getJSONObject(CashItemAdapter.cashItems.length() - 1);
            }

            setSelectedCashItem(lastItem, "value");
        } catch (JSONException e) {
            Utils.showLog("UnexpectedError", e.getMessage());
        }
    }

    /**
     * Applies a change as a delta. For example, a total of 3000 with a row going from 1000 to 1500
     * gives 3000 - 1000 + 1500 = 3500.
     */
    static void updateTotalAmount(int amount, int prevAmount) {
        updateTotalAmount(HomeActivity.totalAmount - prevAmount + amount);
    }

    static void updateTotalAmount(int amount) {
        // Shows the total as digits in one label and as title-cased words in the other.
        HomeActivity.totalAmount = amount;
        tvTotalAmount.setText(Utils.getString(amount));
        tvTotalAmountText.setText(Utils.toTitleCase(Utils.convertDigitsToNumber(amount)));
    }

    void loadBottomBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        avBottomMain.loadAd(adRequest);
    }

    void showShowcaseTutorial(boolean isRequestedExplicitly) {
        // The sample row must be visible so that the first four tutorial items have views to point
        // at.
        llSCSample.setVisibility(View.VISIBLE);

        String SHOWCASE_KEY = "SHOWCASE_ID_" + Utils.ShowcaseKeys.Home;
        ShowcaseConfig sequenceConfig = new ShowcaseConfig();
        sequenceConfig.setShape(new RectangleShape(0, 0));
        sequenceConfig.setRenderOverNavigationBar(true);
        sequenceConfig.setDelay(100);

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity);
        sequence.setConfig(sequenceConfig);

        sequence.addSequenceItem(findViewById(R.id.scSampleValue),"Value of you note", "Next");
        sequence.addSequenceItem(findViewById(R.id.scSampleCount),"Number of notes of the value you have", "Next");
        sequence.addSequenceItem(findViewById(R.id.scSampleAmount),"Total amount of notes", "Next");
        sequence.addSequenceItem(findViewById(R.id.scSampleRemove),"Tap to remove current item\n\nLong press to clear entire list", "Next");
        sequence.addSequenceItem(tvTotalAmount,"Sum of total amount of your cash", "Next");
        sequence.addSequenceItem(tvTotalAmountText,"Sum of total amount in text", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.llHints),"Hints for quick typing\n\nTapping on a hint automatically switches your active text box", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.llKeypad),"Use the keypad to enter different values", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.b_del),"Delete last digit of the selected text box", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.b_mul),"Switch between active text box a row", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.b_add),"Add new cash item row", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.b_equ),"Hide the keypad and show total amount", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.iv_change_text),"Switch between Hindi & English fonts", "Next");
        sequence.addSequenceItem(elKeypad.findViewById(R.id.fKeypad).findViewById(R.id.iv_share_calculation),"Share a screenshot of your calculations", "Finish");

        // Only the automatic run is tied to the key, so it shows once, while a run from the header
        // button always plays.
        if (!isRequestedExplicitly)
            sequence.singleUse(SHOWCASE_KEY);

        sequence.start();

        try {
            // If the single-use sequence has already fired, the sample row is hidden at once. A
            // NullPointerException here is swallowed.
            if (sequence.hasFired())
                llSCSample.setVisibility(View.GONE);
        } catch (NullPointerException ignored) {}

        // Hide the sample row once the items pointing at it have been dismissed
        final int dismissCount[] = {0};
        sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
                // Checked before the increment, so the row hides on the fourth dismissal, when the
                // counter reads 3. That matches the four sample-row items at positions 0 to 3.
                if (dismissCount[0] == 3) {
                    llSCSample.setVisibility(View.GONE);
                }
                dismissCount[0]++;
            }
        });
    }
}
