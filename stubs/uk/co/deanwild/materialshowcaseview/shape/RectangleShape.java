// Stand-in for MaterialShowcaseView's RectangleShape, which no reachable registry serves: the
// stand-in draws no highlight, so the shape only names one.
package uk.co.deanwild.materialshowcaseview.shape;

public class RectangleShape {
    public RectangleShape(int width, int height) {
    }
}
