// Stand-in for com.ibm.faces.renderkit.html_extended.Utils of the JSF widget library of the web
// console (no registry serves it): component lookup, resource names, and the attribute handling
// that the library's self-rendering components share.
package com.ibm.faces.renderkit.html_extended;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.el.ValueBinding;

public class Utils {

    /**
     * The first component under base (base included, depth first) whose id or client id is id; an id
     * that starts with ':' is a client id with the view root's client id taken off (as its callers take it off).
     */
    public static UIComponent findComponent(UIComponent base, String id) {
        if (base == null || id == null)
            return null;
        String clientId = id.indexOf(':') >= 0 ? base.getClientId(FacesContext.getCurrentInstance()) : null;
        if (id.equals(base.getId()) || id.equals(clientId) || (id.startsWith(":") && clientId.endsWith(id)))
            return base;
        for (Iterator<?> it = base.getFacetsAndChildren(); it.hasNext();) {
            UIComponent found = findComponent((UIComponent) it.next(), id);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The name under which the resource servlet serves the file; the resources carry no version stamp. */
    public static String versionizeFilename(String name) {
        return name;
    }

    /** A property of a component: the value set on it, else the value of its value binding. */
    public static Object value(UIComponent c, Map<String, Object> props, String name) {
        if (props.containsKey(name))
            return props.get(name);
        ValueBinding vb = c.getValueBinding(name);
        return vb == null ? null : vb.getValue(FacesContext.getCurrentInstance());
    }

    public static String string(UIComponent c, Map<String, Object> props, String name) {
        Object v = value(c, props, name);
        return v == null ? null : v.toString();
    }

    public static boolean bool(UIComponent c, Map<String, Object> props, String name, boolean dflt) {
        Object v = value(c, props, name);
        return v == null ? dflt : v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(v.toString());
    }

    /** Writes the named properties that are set as HTML attributes (styleClass as "class"). */
    public static void writeAttributes(ResponseWriter w, UIComponent c, Map<String, Object> props, String... names) throws IOException {
        for (String name : names) {
            String v = string(c, props, name);
            if (v != null && v.length() > 0)
                w.writeAttribute("styleClass".equals(name) ? "class" : name, v, name);
        }
    }

    /** The saved state of a component that keeps its properties in a map. */
    public static Object[] save(Object superState, Map<String, Object> props) {
        return new Object[] { superState, new java.util.HashMap<String, Object>(props) };
    }

    @SuppressWarnings("unchecked")
    public static Object restore(Object state, Map<String, Object> props) {
        Object[] values = (Object[]) state;
        props.clear();
        props.putAll((Map<String, Object>) values[1]);
        return values[0];
    }

    /** Renders a child and, if it renders its own children, its subtree. */
    public static void encodeRecursive(FacesContext context, UIComponent c) throws IOException {
        if (!c.isRendered())
            return;
        c.encodeBegin(context);
        if (c.getRendersChildren())
            c.encodeChildren(context);
        else
            for (Object kid : c.getChildren())
                encodeRecursive(context, (UIComponent) kid);
        c.encodeEnd(context);
    }
}
