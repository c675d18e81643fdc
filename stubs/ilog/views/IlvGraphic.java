// Stand-in for IlvGraphic of the outside diagram library: a graphic object that draws itself and knows its bag.
package ilog.views;

import java.awt.Graphics;

public abstract class IlvGraphic {
    private IlvGraphicBag bag;

    public IlvGraphicBag getGraphicBag() {
        return bag;
    }

    public void setGraphicBag(IlvGraphicBag bag) {
        this.bag = bag;
    }

    public abstract void draw(Graphics g, IlvTransformer t);
}
