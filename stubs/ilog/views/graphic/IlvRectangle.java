// Stand-in for IlvRectangle of the outside diagram library: a rectangle graphic, outlined and or filled, with rounded corners.
package ilog.views.graphic;

import java.awt.Graphics;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

public class IlvRectangle extends IlvGraphic {
    private final IlvRect rect;
    private final boolean outlined;
    private final boolean filled;
    private final int radius;

    public IlvRectangle() {
        this(new IlvRect());
    }

    public IlvRectangle(IlvRect rect) {
        this(rect, true, false);
    }

    public IlvRectangle(IlvRect rect, boolean outlined, boolean filled) {
        this(rect, outlined, filled, 0);
    }

    public IlvRectangle(IlvRect rect, boolean outlined, boolean filled, int radius) {
        this.rect = rect;
        this.outlined = outlined;
        this.filled = filled;
        this.radius = radius;
    }

    public IlvRectangle(IlvRectangle source) {
        this(new IlvRect((float) source.rect.getX(), (float) source.rect.getY(), (float) source.rect.getWidth(),
                (float) source.rect.getHeight()), source.outlined, source.filled, source.radius);
        setGraphicBag(source.getGraphicBag());
    }

    /** Reads the rectangle as four numbers, then outlined, filled and radius. */
    public IlvRectangle(IlvInputStream in) throws IlvReadFileException {
        this(new IlvRect(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat()), in.readBoolean(),
                in.readBoolean(), (int) in.readFloat());
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        // The stub draws in whatever colour g already holds, whereas the library's IlvRectangle
        // keeps its own foreground and background colours for the outline and the fill.
        IlvRect r = t == null ? rect : t.apply(rect);
        int x = Math.round(r.x), y = Math.round(r.y), w = Math.round(r.width), h = Math.round(r.height);
        if (filled) {
            g.fillRoundRect(x, y, w, h, radius * 2, radius * 2);
        }
        if (outlined) {
            g.drawRoundRect(x, y, w, h, radius * 2, radius * 2);
        }
    }
}
