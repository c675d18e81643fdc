// Stand-in for IlvSDMEngine of the outside diagram library: ties the model objects of a diagram to their graphics.
package ilog.views.sdm;

import java.util.IdentityHashMap;
import java.util.Map;

import ilog.views.IlvGraphic;

public class IlvSDMEngine {
    private final Map<IlvGraphic, Object> objects = new IdentityHashMap<IlvGraphic, Object>();

    public void setObject(IlvGraphic graphic, Object object) {
        objects.put(graphic, object);
    }

    /** The model object drawn by the graphic, or null. */
    public Object getObject(IlvGraphic graphic) {
        return objects.get(graphic);
    }
}
