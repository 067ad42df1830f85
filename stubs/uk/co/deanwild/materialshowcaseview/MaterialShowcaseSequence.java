// Stand-in for MaterialShowcaseView's sequence, which no reachable registry serves: it shows its
// items over the activity's content one after another, each after the config's delay, and with a
// single-use key records in SharedPreferences that it ran to its end, so it does not run again.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private String singleUseKey;
    private OnSequenceItemDismissedListener listener;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    /**
     * The target view is ignored here and each item covers the whole content area, unlike the
     * library, which spotlights the target view.
     */
    public void addSequenceItem(View target, String content, String dismissText) {
        items.add(new MaterialShowcaseView(activity, content, dismissText));
    }

    public void singleUse(String key) {
        singleUseKey = key;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.listener = listener;
    }

    public boolean hasFired() {
        return singleUseKey != null && preferences().getBoolean(singleUseKey, false);
    }

    public void start() {
        if (!hasFired())
            show(0);
    }

    private void show(final int position) {
        if (position == items.size()) {
            if (singleUseKey != null)
                preferences().edit().putBoolean(singleUseKey, true).apply();
            return;
        }

        final ViewGroup content = activity.findViewById(android.R.id.content);
        final MaterialShowcaseView item = items.get(position);
        item.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content.removeView(item);
                if (listener != null)
                    listener.onDismiss(item, position);
                show(position + 1);
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                content.addView(item);
            }
        }, config.delay);
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences("showcase", Context.MODE_PRIVATE);
    }
}
