package com.ibm.usmi.console.faces.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.faces.component.NamingContainer;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Names a component by the ids of its enclosing naming containers and its own id (outermost
 * first), a name that a value binding keeps across requests, and finds the component again.
 */
public class NamingContainerUtils {

	/** The ids of the naming containers around the component, outermost first, then its own. */
	public static List<String> getContainerIdList(UIComponent component) {
		List<String> ids = new ArrayList<String>();
		ids.add(component.getId());
		for (UIComponent c = component.getParent(); c != null; c = c.getParent()) {
			if (c instanceof NamingContainer)
				ids.add(c.getId());
		}
		Collections.reverse(ids);
		return ids;
	}

	/** The component that the id list names in the current view, or null. */
	public static UIComponent convert(FacesContext context, List<String> containerIdList) {
		if (null == context || null == containerIdList)
			return null;
		UIComponent component = context.getViewRoot();
		for (String id : containerIdList) {
			component = component.findComponent(id);
			if (null == component)
				return null;
		}
		return component;
	}
}
