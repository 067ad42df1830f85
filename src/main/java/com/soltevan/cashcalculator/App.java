/*
 * Sets up app-wide state at startup: keeps the application context, opens the private "ccal_local"
 * database into LocalDB.DB, gives the context to Utils, seeds data on first launch, then starts
 * mobile ads.
 */
package com.soltevan.cashcalculator;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class App extends Application {
    static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        LocalDB.DB = openOrCreateDatabase("ccal_local", Context.MODE_PRIVATE, null);

        initiateUtils();
        performFirstLaunchTasks();

        MobileAds.initialize(context);
    }

    static void initiateUtils() {
        Utils.CONTEXT = context;
    }

    /**
     * Must run after LocalDB.DB is assigned in onCreate, because it writes through LocalDB.
     */
    static void performFirstLaunchTasks() {
        if (Utils.isFirstLaunch()) {
            // Cash item value hints
            LocalDB.createTable("hints");
            LocalDB.execSQLOnTable("INSERT INTO ? (text) VALUES ('2000'),('1000'),('500'),('200'),('100'),('50'),('20'),('10')", "hints");
        }
    }
}
