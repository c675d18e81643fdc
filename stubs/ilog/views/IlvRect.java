// Stand-in for IlvRect of the outside diagram library: a rectangle in manager coordinates.
package ilog.views;

import java.awt.geom.Rectangle2D;

public class IlvRect extends Rectangle2D.Float {
    private static final long serialVersionUID = 1L;

    public IlvRect() {
    }

    public IlvRect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
