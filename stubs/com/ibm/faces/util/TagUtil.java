// Stand-in for com.ibm.faces.util.TagUtil of the JSF widget library of the web console (no
// registry serves it): value bindings for tag attributes, and the attribute and component
// registration work that the library's tags share.
package com.ibm.faces.util;

import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

public class TagUtil {

    public static ValueBinding getValueBinding(String expression) {
        return FacesContext.getCurrentInstance().getApplication().createValueBinding(expression);
    }

    /** Sets the tag's attributes on its component: an expression as a value binding, a literal as a value. */
    public static void setProperties(UIComponent component, Map<String, String> attributes) {
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            if (UIComponentTag.isValueReference(e.getValue()))
                component.setValueBinding(e.getKey(), getValueBinding(e.getValue()));
            else
                component.getAttributes().put(e.getKey(), e.getValue());
        }
    }

    /** The component type, registered with the application so that the tag can create the component. */
    public static String componentType(Class<? extends UIComponent> type) {
        Application application = FacesContext.getCurrentInstance().getApplication();
        String name = type.getName();
        synchronized (TagUtil.class) {
            boolean known = false;
            for (java.util.Iterator<?> it = application.getComponentTypes(); it.hasNext() && !known;)
                known = name.equals(it.next());
            if (!known)
                application.addComponent(name, name);
        }
        return name;
    }
}
