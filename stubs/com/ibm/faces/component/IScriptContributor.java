// Stand-in for com.ibm.faces.component.IScriptContributor of the JSF widget library of the web
// console (no registry serves it): a component or renderer that writes its script when the
// UIScriptCollector it registered with finishes.
package com.ibm.faces.component;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public interface IScriptContributor {

    void contributeScript(FacesContext context, UIComponent component) throws IOException;
}
