// Stand-in for AndroidX's CoordinatorLayout, which no reachable registry serves as a jar: a plain
// FrameLayout that hosts the snackbars.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
