// Stand-in for com.ibm.faces.context.AjaxFacesContext of the JSF widget library of the web console
// (no registry serves it): the type of the faces context of a partial Ajax request; the console's
// code only tests for it.
package com.ibm.faces.context;

import javax.faces.context.FacesContext;

public abstract class AjaxFacesContext extends FacesContext {
}
