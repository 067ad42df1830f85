// Stand-in for MaterialShowcaseView's item view, which no reachable registry serves: a dimmed
// overlay with the item's text and its dismiss button.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    final Button dismissButton;

    MaterialShowcaseView(Context context, String content, String dismissText) {
        super(context);
        setBackgroundColor(0xDD000000);
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(content);
        text.setTextColor(0xFFFFFFFF);
        dismissButton = new Button(context);
        dismissButton.setText(dismissText);
        box.addView(text);
        box.addView(dismissButton);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
