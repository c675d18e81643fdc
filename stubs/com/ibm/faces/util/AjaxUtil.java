// Stand-in for com.ibm.faces.util.AjaxUtil of the JSF widget library of the web console (no
// registry serves it): what an Ajax refresh (see HxClientRenderUtil) asks of this request.
package com.ibm.faces.util;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class AjaxUtil {

    static final String COMPONENT_PARAM = "$$ajaxid", MODE_PARAM = "$$ajaxmode";
    private static final String RENDERING = AjaxUtil.class.getName() + ".rendering";

    public static boolean isAjaxRequest(FacesContext context) {
        return getAjaxComponentId(context) != null;
    }

    /** The client id of the component that the request refreshes, or null. */
    public static String getAjaxComponentId(FacesContext context) {
        return (String) context.getExternalContext().getRequestParameterMap().get(COMPONENT_PARAM);
    }

    /** 0 outside a refresh, 1 for a refresh that gets the page, 2 for one that submits the form. */
    public static int getAjaxMode(FacesContext context) {
        String mode = (String) context.getExternalContext().getRequestParameterMap().get(MODE_PARAM);
        try {
            return mode == null ? 0 : Integer.parseInt(mode);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String computeComponentId(FacesContext context, UIComponent component) {
        return component.getClientId(context);
    }

    /** Whether the response carries the component: always outside a refresh, else when it is or lies in the refreshed one. */
    public static boolean isRendered(FacesContext context, UIComponent component) {
        String id = getAjaxComponentId(context);
        if (id == null)
            return true;
        for (UIComponent c = component; c != null; c = c.getParent())
            if (id.equals(c.getClientId(context)))
                return true;
        return false;
    }

    public static boolean isRendering(FacesContext context) {
        return Boolean.TRUE.equals(context.getExternalContext().getRequestMap().get(RENDERING));
    }

    @SuppressWarnings("unchecked")
    public static void setRendering(FacesContext context, boolean rendering) {
        context.getExternalContext().getRequestMap().put(RENDERING, Boolean.valueOf(rendering));
    }
}
