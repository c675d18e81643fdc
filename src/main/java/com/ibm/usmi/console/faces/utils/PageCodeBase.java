package com.ibm.usmi.console.faces.utils;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Base of the page code classes of the console's faces pages: finds the page's components by
 * their id.
 */
public abstract class PageCodeBase {

	/** The component of the current view whose id is <code>id</code>, or null. */
	public static UIComponent findComponentInRoot(String id) {
		FacesContext context = FacesContext.getCurrentInstance();
		if (context == null || context.getViewRoot() == null)
			return null;
		return findComponent(context.getViewRoot(), id);
	}

	/** The component of the tree under <code>base</code> (base included, facets too) whose id is <code>id</code>, or null. */
	public static UIComponent findComponent(UIComponent base, String id) {
		if (id.equals(base.getId()))
			return base;
		for (Iterator<?> it = base.getFacetsAndChildren(); it.hasNext();) {
			UIComponent found = findComponent((UIComponent) it.next(), id);
			if (found != null)
				return found;
		}
		return null;
	}
}
