package com.ibm.usmi.console.eventLog.pagecode;

/** The page code base that the pages of this package name: the console's {@link com.ibm.usmi.console.faces.utils.PageCodeBase}. */
public abstract class PageCodeBase extends com.ibm.usmi.console.faces.utils.PageCodeBase {

	/** The faces context of the current request. */
	protected javax.faces.context.FacesContext getFacesContext() {
		return javax.faces.context.FacesContext.getCurrentInstance();
	}
}
