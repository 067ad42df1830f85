/*
 * Drives HomeActivity through Robolectric, finding controls by their text or id. Rows are read as
 * "value x count = amount", and the total as its digits plus its title-cased words. Rows, total
 * and the deleted row are static and outlive an activity, so launch resets them before building
 * each activity. Delayed UI such as snackbars, tutorial items and long presses is advanced with
 * idleFor on the main looper. press turns a short key string into taps, so "500x3+" types 500 into
 * the value, switches to the count, types 3 and adds a row.
 */
package com.soltevan.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The jobs of shared/JOBS.md, through HomeActivity, its keypad and its adapter as the app joins
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Rebuilt in launch, and again within some tests to check what carries over to a new activity.
     */
    private HomeActivity activity;

    @Before
    public void launch() {
        // Static lists outlive activities, so without this reset each test would see earlier
        // tests' rows.
        CashItemAdapter.cashItems = new JSONArray();
        HomeActivity.totalAmount = 0;
        HomeActivity.deletedCashItem = null;
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the tasks that setup posted and that are already due.
        idleFor(0);
    }

    @Test
    public void launchSeedsHintsAndShowsOneBlankSelectedRow() throws Exception {
        // ORDER BY id gives the seeding order, largest note first.
        assertEquals("2000 1000 500 200 100 50 20 10", hints());
        assertEquals(activity.getColor(R.color.black_90), activity.getWindow().getStatusBarColor());
        assertEquals("0 x 0 = 0", rowText(0));
        assertEquals(1, CashItemAdapter.cashItems.length());
        assertSame(CashItemAdapter.cashItems.getJSONObject(0), HomeActivity.selectedCashItem);
        assertEquals("value", HomeActivity.updateTarget);
        assertTrue(keypad().isExpanded());
        assertEquals("0 Zero", total());
    }

    @Test
    public void hintsAreSeededOnTheFirstLaunchOnly() {
        // Running the first-launch tasks again must still leave exactly these eight hints, with
        // none duplicated.
        App.performFirstLaunchTasks();
        assertEquals("2000 1000 500 200 100 50 20 10", hints());
    }

    @Test
    public void tutorialRunsOnceAndTheHeaderReplaysIt() {
        View sample = activity.findViewById(R.id.llSCSample);
        // The tutorial has 14 items, each appearing after a delay that idleFor(100) covers. The
        // sample row is visible only during the first four, and the last item's button reads
        // "Finish".
        for (int item = 0; item < 14; item++) {
            idleFor(100);
            assertEquals(item < 4 ? View.VISIBLE : View.GONE, sample.getVisibility());
            click(activity.getWindow().getDecorView(), item == 13 ? "Finish" : "Next");
        }
        idleFor(100);
        assertNull(find(activity.getWindow().getDecorView(), "Next"));

        // A new activity finds the tutorial recorded as finished, so it does not start again.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleFor(100);
        assertEquals(View.GONE, activity.findViewById(R.id.llSCSample).getVisibility());
        assertNull(find(activity.getWindow().getDecorView(), "Value of you note"));

        // The header's right button replays the tutorial even though it is recorded as finished.
        activity.findViewById(R.id.btnHeaderRight).performClick();
        idleFor(100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSCSample).getVisibility());
        assertNotNull(find(activity.getWindow().getDecorView(), "Value of you note"));
    }

    @Test
    public void tappedFieldsTakeTheDigitsAndTheTotalFollows() {
        // Hides the keypad first, so the check proves that tapping a field reopens it.
        press("=");
        row(0).findViewById(R.id.value).performClick();
        assertTrue(keypad().isExpanded());
        press("500");
        row(0).findViewById(R.id.count).performClick();
        // 3 fills the count, + adds and selects a new row, and 2000x2 fills it: 500×3 + 2000×2 =
        // 5500.
        press("3+2000x2");
        assertEquals("500 x 3 = 1500", rowText(0));
        assertEquals("2000 x 2 = 4000", rowText(1));
        assertEquals("5500 Five Thousand Five Hundred", total());

        // The rows and the total outlive the activity, as when the screen turns.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("5500 Five Thousand Five Hundred", total());
    }

    @Test
    public void deleteDropsTheLastDigitDownToZero() {
        press("500");
        // Each delete drops a digit: 500, 50, 5, 0, and a further delete leaves 0.
        for (String value : new String[]{"50", "5", "0", "0"}) {
            press("<");
            assertEquals(value + " x 0 = 0", rowText(0));
        }
    }

    @Test
    public void multiplyKeySwitchesBetweenValueAndCount() {
        // 5 goes to the value, x switches to the count, 3 fills it, and x returns to the value,
        // where 0 makes 50: 50×3 = 150.
        press("5x3x0");
        assertEquals("50 x 3 = 150", rowText(0));
        assertEquals("value", HomeActivity.updateTarget);
    }

    @Test
    public void hintSetsTheValueThenDigitsFillTheCount() {
        ViewGroup llHints = activity.findViewById(R.id.llHints);
        assertEquals("2000", ((TextView) llHints.getChildAt(0)).getText().toString());
        click(llHints, "500");
        assertEquals("count", HomeActivity.updateTarget);
        press("3");
        assertEquals("500 x 3 = 1500", rowText(0));
    }

    @Test
    public void addKeyKeepsOneBlankRowAtTheEnd() throws Exception {
        press("500x3+");
        assertSame(CashItemAdapter.cashItems.getJSONObject(1), HomeActivity.selectedCashItem);
        assertEquals("value", HomeActivity.updateTarget);
        // With the last row still blank, + selects it instead of adding a third.
        press("+");
        assertEquals(2, CashItemAdapter.cashItems.length());
        assertEquals("0 x 0 = 0", rowText(1));
    }

    @Test
    public void equalsAndBackHideTheKeypadBeforeBackLeaves() {
        press("=");
        assertFalse(keypad().isExpanded());
        assertTrue(activity.findViewById(R.id.tvTotalAmount).isShown());

        // Reopens the keypad. The first back press only collapses it; the second one leaves the
        // activity.
        HomeActivity.addNewOrSelectLastItem();
        activity.onBackPressed();
        assertFalse(keypad().isExpanded());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removeLowersTheTotalAndUndoRestoresTheRow() {
        press("500x3+2000x2");
        // idleFor(0) lets the list redraw before its children are read.
        row(0).findViewById(R.id.i_remove).performClick();
        idleFor(0);
        assertEquals("2000 x 2 = 4000", rowText(0));
        assertEquals("4000 Four Thousand", total());
        assertNotNull(find(activity.findViewById(R.id.clSnackbar), "Cash item removed!"));

        // Undo puts the row back at the end, here position 1, not at its old position.
        click(activity.findViewById(R.id.clSnackbar), "Undo");
        idleFor(0);
        assertEquals("500 x 3 = 1500", rowText(1));
        assertEquals("5500 Five Thousand Five Hundred", total());
    }

    @Test
    public void removingTheOnlyRowZeroesItAndUndoOfABlankRowAddsNothing() {
        press("500x3");
        // Removing the only row leaves a blank row instead of an empty list.
        row(0).findViewById(R.id.i_remove).performClick();
        idleFor(0);
        assertEquals("0 x 0 = 0", rowText(0));
        assertEquals("0 Zero", total());

        row(0).findViewById(R.id.i_remove).performClick();
        click(activity.findViewById(R.id.clSnackbar), "Undo");
        idleFor(0);
        assertEquals(1, CashItemAdapter.cashItems.length());
        assertEquals("0 Zero", total());
    }

    @Test
    public void longPressAsksBeforeClearingAll() {
        press("500x3+");
        View remove = row(0).findViewById(R.id.i_remove);
        long down = SystemClock.uptimeMillis();
        // Holds the touch for 1000 ms, longer than the long-press timeout, before lifting.
        // Answering No must keep every row.
        remove.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleFor(1000);
        remove.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertEquals("500 x 3 = 1500", rowText(0));
        assertEquals("1500 One Thousand Five Hundred", total());

        // Answering Yes leaves one blank row and a snackbar.
        row(0).findViewById(R.id.i_remove).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals(1, CashItemAdapter.cashItems.length());
        assertEquals("0 x 0 = 0", rowText(0));
        assertEquals("0 Zero", total());
        assertNotNull(find(activity.findViewById(R.id.clSnackbar), "All cash items were removed!"));
    }

    @Test
    public void totalIsShownInWords() {
        // 12345678 splits as 1 crore, 23 lakh, 45 thousand, 6 hundred and 78.
        HomeActivity.updateTotalAmount(12345678);
        assertEquals("12345678 One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight", total());
    }

    @Test
    public void numberWordsFollowTheIndianSystem() {
        assertEquals("Zero", words(0));
        assertEquals("Nineteen", words(19));
        assertEquals("Ninety Nine", words(99));
        assertEquals("One Hundred", words(100));
        assertEquals("One Thousand Five Hundred", words(1500));
        assertEquals("Two Lakh Fifty Thousand", words(250000));
        assertEquals("One Crore", words(10000000));
        assertEquals("Two Hundred Fourteen Crore Seventy Four Lakh Eighty Three Thousand Six Hundred Forty Seven", words(Integer.MAX_VALUE));
        // The magnitude 2147483648 exceeds int, so this checks the widening in
        // convertDigitsToNumber.
        assertEquals("Minus Two Hundred Fourteen Crore Seventy Four Lakh Eighty Three Thousand Six Hundred Forty Eight", words(Integer.MIN_VALUE));
    }

    @Test
    public void shareSendsAPictureOfTheCalculationWithTheText() throws Exception {
        press("500x3");
        activity.findViewById(R.id.iv_share_calculation).performClick();
        // Sharing collapses the keypad first. idleFor(200) lets the delayed share run, and the
        // picture's size shows that llMain is what gets drawn.
        assertFalse(keypad().isExpanded());
        idleFor(200);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Cash calculated and shared with Cash Calculator"));
        Bitmap picture = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
        View llMain = activity.findViewById(R.id.llMain);
        assertEquals(llMain.getWidth(), picture.getWidth());
        assertEquals(llMain.getHeight(), picture.getHeight());
    }

    @Test
    public void digitLabelsSwitchToHindiAndEnterTheSameDigits() {
        ViewGroup llKeypad = activity.findViewById(R.id.llKeypad);
        activity.findViewById(R.id.iv_change_text).performClick();
        // After the switch no key reads "5"; the Devanagari five still enters 5, and after
        // switching back, 5 appends to give 55.
        assertNull(find(llKeypad, "5"));
        click(llKeypad, "\u096B");
        idleFor(0);
        assertEquals("5 x 0 = 0", rowText(0));

        activity.findViewById(R.id.iv_change_text).performClick();
        assertNull(find(llKeypad, "\u096B"));
        press("5");
        assertEquals("55 x 0 = 0", rowText(0));
    }

    @Test
    public void bottomBannerIsAPlainStandInWithNoAd() {
        activity.loadBottomBannerAd();
        // Loading must leave the ad view without children.
        assertEquals(0, ((AdView) activity.findViewById(R.id.avBottomMain)).getChildCount());
    }

    /** Digits press the digit keys; x, +, &lt; and = press b_mul, b_add, b_del and b_equ. */
    private void press(String keys) {
        for (char key : keys.toCharArray()) {
            // A position in "x+<=" picks the matching id from the array. Any other character is
            // matched by its text among the keypad's buttons, and text no button shows makes find
            // return null.
            int id = "x+<=".indexOf(key);
            if (id < 0)
                click(activity.findViewById(R.id.llKeypad), String.valueOf(key));
            else
                activity.findViewById(new int[]{R.id.b_mul, R.id.b_add, R.id.b_del, R.id.b_equ}[id]).performClick();
        }
        idleFor(0);
    }

    private void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(View root, String text) {
        find(root, text).performClick();
    }

    /**
     * Depth-first search for the first TextView with exactly this text. Buttons match too, since
     * they are TextViews. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private View row(int position) {
        // getChildAt counts the child views on screen, not adapter positions, so it matches row
        // numbers only while every row fits on screen.
        return ((ListView) activity.findViewById(R.id.lvCashItems)).getChildAt(position);
    }

    private String rowText(int position) {
        return text(row(position), R.id.value) + " x " + text(row(position), R.id.count) + " = " + text(row(position), R.id.amount);
    }

    private String total() {
        return text(activity.getWindow().getDecorView(), R.id.tvTotalAmount) + " " + text(activity.getWindow().getDecorView(), R.id.tvTotalAmountText);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private ExpandableLayout keypad() {
        return activity.findViewById(R.id.elKeypad);
    }

    private static String hints() {
        StringBuilder hints = new StringBuilder();
        // try-with-resources closes the cursor even if reading fails.
        try (Cursor cursor = LocalDB.DB.rawQuery("SELECT text FROM hints ORDER BY id", null)) {
            while (cursor.moveToNext())
                hints.append(hints.length() == 0 ? "" : " ").append(cursor.getString(0));
        }
        return hints.toString();
    }

    private static String words(int number) {
        // Title-casing lets the expected words read "Two Lakh", as the total's label shows them.
        return Utils.toTitleCase(Utils.convertDigitsToNumber(number));
    }
}
