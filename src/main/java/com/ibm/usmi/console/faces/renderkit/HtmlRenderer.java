package com.ibm.usmi.console.faces.renderkit;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * Base of the console's HTML renderers, with the lookups they share.
 */
public abstract class HtmlRenderer extends Renderer {

	/** The data table that holds the component, or null. */
	public static UIData getTableComponent(FacesContext context, UIComponent component) {
		while (component != null && !(component instanceof UIData))
			component = component.getParent();
		return (UIData) component;
	}

	/** The component that an id names, seen from the given component. */
	public static UIComponent getComponentFromID(FacesContext context, UIComponent component, String id) {
		UIComponent found = component.findComponent(id);
		return found != null ? found : context.getViewRoot().findComponent(id);
	}
}
