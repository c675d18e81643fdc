package com.ibm.usmi.console.inventory.pagecode;

/** The page code base that the pages of this package name: the console's {@link com.ibm.usmi.console.faces.utils.PageCodeBase}. */
public abstract class PageCodeBase extends com.ibm.usmi.console.faces.utils.PageCodeBase {

	/** The faces context of the current request. */
	protected javax.faces.context.FacesContext getFacesContext() {
		return javax.faces.context.FacesContext.getCurrentInstance();
	}

	/** The client id of the component of the current view whose id is given; the id itself when there is none. */
	public static String getClientId(String id) {
		javax.faces.component.UIComponent component = findComponentInRoot(id);
		return component == null ? id : component.getClientId(javax.faces.context.FacesContext.getCurrentInstance());
	}
}
