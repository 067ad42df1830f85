/*
 * Static helpers for the activity, the adapter and the keypad: logging, snackbars, yes/no dialogs,
 * main-thread delays, view snapshots and image sharing. It also writes whole numbers as English
 * words in the Indian crore/lakh system. convertDigitsToNumber handles zero and the sign, then
 * words recurses from the largest unit down and spells 1 to 99 from the ONES and TENS tables.
 * isFirstLaunch needs CONTEXT set beforehand; it reads a flag in the "utils" preferences and
 * clears it.
 */
package com.soltevan.cashcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the activity, the adapter and the keypad.
 */
public class Utils {
    /**
     * Read by isFirstLaunch here, so it must be assigned before that call.
     */
    static Context CONTEXT;

    enum ShowcaseKeys { Home }

    /**
     * Indexed by values 0 to 19. Entry 0 is empty because zero is spelled only for a whole number,
     * by convertDigitsToNumber.
     */
    private static final String[] ONES = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
            "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    /**
     * Indexed by the tens digit. Entries 0 and 1 are never read, since words sends numbers under
     * 20 to ONES.
     */
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
    // The Indian system: crore, lakh, thousand, hundred.
    private static final long[] UNITS = {10000000, 100000, 1000, 100};
    /**
     * Parallel to UNITS: index i names UNITS[i].
     */
    private static final String[] UNIT_NAMES = {"crore", "lakh", "thousand", "hundred"};

    static void showLog(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(message));
    }

    static void showSnackbar(View view, String message, String action, final Callback callback) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);

        // Without a callback no action button is added, and the action text goes unused.
        if (callback != null)
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Callbacks here always receive null as their argument.
                    callback.exec(null);
                }
            });

        snackbar.show();
    }

    static void showConfirmationBox(Activity activity, String message, final Callback yes, final Callback no, boolean cancelable) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (yes != null)
                            yes.exec(null);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (no != null)
                            no.exec(null);
                    }
                })
                .show();
    }

    static JSONObject cloneJSONObject(JSONObject object) throws JSONException {
        // Deep copy by serialising and reparsing, so nested objects and arrays are new as well.
        return new JSONObject(object.toString());
    }

    static void setNotificationBarColor(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId, null));
    }

    static void setTimeout(final Callback callback, int ms) {
        // Posting to the main looper runs the callback on the UI thread after ms milliseconds,
        // whichever thread schedules it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.exec(null);
            }
        }, ms);
    }

    static Bitmap convertViewToBitmap(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void shareBitmapToExternalSource(Activity activity, Bitmap bitmap, String text) {
        // Saves the bitmap in the shared image store and returns its content URI as a string; the
        // send intent carries that URI as its stream.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Cash calculation", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    static String getString(int number) {
        return String.valueOf(number);
    }

    static String toTitleCase(String text) {
        StringBuilder result = new StringBuilder();

        // Splitting on single spaces leaves empty pieces where spaces repeat. These are skipped,
        // so "two  lakh" becomes "Two Lakh".
        for (String word : text.split(" "))
            if (!word.isEmpty())
                result.append(result.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));

        return result.toString();
    }

    /**
     * Writes the number in lower-case English words: 250000 gives "two lakh fifty thousand".
     */
    static String convertDigitsToNumber(int number) {
        if (number == 0)
            return "zero";
        // Widens to long before negating, because -Integer.MIN_VALUE overflows int; as a long it
        // is 2147483648.
        if (number < 0)
            return "minus " + words(-(long) number);
        return words(number);
    }

    private static String words(long number) {
        // Tries the largest unit first. For 250000 the lakh unit matches: head is words(2) + "
        // lakh", giving "two lakh". The remainder 50000 adds "fifty thousand". The quotient can
        // exceed 99, as 2147483647 / 10000000 = 214 gives "two hundred fourteen crore".
        for (int i = 0; i < UNITS.length; i++)
            if (number >= UNITS[i]) {
                String head = words(number / UNITS[i]) + " " + UNIT_NAMES[i];
                // An exact multiple gets no tail, so words never recurses on 0, whose entry is
                // empty.
                return number % UNITS[i] == 0 ? head : head + " " + words(number % UNITS[i]);
            }

        if (number >= 20)
            return number % 10 == 0 ? TENS[(int) number / 10] : TENS[(int) number / 10] + " " + ONES[(int) number % 10];
        return ONES[(int) number];
    }

    /**
     * True on the first call after install only.
     */
    static boolean isFirstLaunch() {
        SharedPreferences preferences = CONTEXT.getSharedPreferences("utils", Context.MODE_PRIVATE);
        boolean first = preferences.getBoolean("firstLaunch", true);
        // The flag is cleared before returning, so only the first call ever returns true.
        preferences.edit().putBoolean("firstLaunch", false).apply();
        return first;
    }
}
