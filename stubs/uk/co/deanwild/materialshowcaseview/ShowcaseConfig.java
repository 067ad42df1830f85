// Stand-in for MaterialShowcaseView's ShowcaseConfig, which no reachable registry serves: only the
// delay before each item shows is used; the overlay always covers the whole content.
package uk.co.deanwild.materialshowcaseview;

import uk.co.deanwild.materialshowcaseview.shape.RectangleShape;

public class ShowcaseConfig {
    int delay;

    public void setShape(RectangleShape shape) {
    }

    public void setRenderOverNavigationBar(boolean renderOverNavigationBar) {
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
