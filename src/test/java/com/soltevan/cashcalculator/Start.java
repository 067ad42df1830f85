package com.soltevan.cashcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (README: mvn test -Dtest=Start). Robolectric hosts the app: it launches
 * HomeActivity as Android would, the manifest's App first, lets the main looper settle, draws the
 * window into target/home.png and prints the rows and the total that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            Utils.convertViewToBitmap(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ListView rows = activity.findViewById(R.id.lvCashItems);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("Row " + i + ": " + text(row, R.id.value) + " x " + text(row, R.id.count) + " = " + text(row, R.id.amount));
        }
        System.out.println("Total: " + text(activity.getWindow().getDecorView(), R.id.tvTotalAmount) + " (" + text(activity.getWindow().getDecorView(), R.id.tvTotalAmountText) + ")");
        System.out.println("Picture: target/home.png");
    }

    private static CharSequence text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText();
    }
}
