package com.ibm.usmi.console.faces.utils;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The ajax target of a component: the id in its "target" attribute, and the hidden inputs that
 * carry the requested action to the server.
 */
public class TargetUtils {

    /** Suffix of the hidden input of a command that holds its action. */
    public static final String HIDDEN_ACTION = "__hiddenAction";

    /** Id of the hidden input under a target that holds the action requested of it. */
    public static final String HIDDEN_TARGET_ACTION = "__hiddenTargetAction";

    /** The component's "target" attribute, or null when it names none. */
    public static String getTargetAttribute(UIComponent component) {
        Object target = component.getAttributes().get("target");
        return target == null || target.toString().length() == 0 ? null : target.toString();
    }

    /** Whether the component asks for an ajax refresh request ("ajaxRefreshRequest"). */
    public static boolean isAjaxRefreshRequestSet(UIComponent component) {
        Object value = component.getAttributes().get("ajaxRefreshRequest");
        return Boolean.TRUE.equals(value) || "true".equals(value);
    }

    /** The client id of the component that the target attribute names, found from the component. */
    public static String getTargetComponentClientId(FacesContext context, UIComponent component) {
        String target = getTargetAttribute(component);
        if (target == null)
            return null;
        UIComponent targetComponent = component.findComponent(target);
        return targetComponent == null ? target : targetComponent.getClientId(context);
    }
}
