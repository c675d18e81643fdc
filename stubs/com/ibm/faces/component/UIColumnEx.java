// Stand-in for com.ibm.faces.component.UIColumnEx of the JSF widget library of the web console (no
// registry serves it): a table column with the layout of its cells.
package com.ibm.faces.component;

import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIColumn;
import javax.faces.context.FacesContext;

import com.ibm.faces.renderkit.html_extended.Utils;

public class UIColumnEx extends UIColumn {

    private final Map<String, Object> props = new HashMap<String, Object>();

    public String getAlign() { return Utils.string(this, props, "align"); }
    public void setAlign(String align) { props.put("align", align); }
    public String getStyle() { return Utils.string(this, props, "style"); }
    public void setStyle(String style) { props.put("style", style); }
    public String getHeight() { return Utils.string(this, props, "height"); }
    public void setHeight(String height) { props.put("height", height); }
    public String getNowrap() { return Utils.string(this, props, "nowrap"); }
    public String getWidth() { return Utils.string(this, props, "width"); }
    public void setWidth(String width) { props.put("width", width); }

    @Override
    public Object saveState(FacesContext context) {
        return Utils.save(super.saveState(context), props);
    }

    @Override
    public void restoreState(FacesContext context, Object state) {
        super.restoreState(context, Utils.restore(state, props));
    }
}
