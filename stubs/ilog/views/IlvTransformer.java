// Stand-in for IlvTransformer of the outside diagram library: the mapping from manager to view coordinates; the work is java.awt.geom.AffineTransform's.
package ilog.views;

import java.awt.geom.AffineTransform;

public class IlvTransformer extends AffineTransform {
    private static final long serialVersionUID = 1L;

    public IlvTransformer() {
    }

    public IlvTransformer(AffineTransform t) {
        super(t);
    }

    /** The rectangle mapped to view coordinates. */
    public IlvRect apply(IlvRect r) {
        java.awt.geom.Rectangle2D b = createTransformedShape(r).getBounds2D();
        return new IlvRect((float) b.getX(), (float) b.getY(), (float) b.getWidth(), (float) b.getHeight());
    }
}
