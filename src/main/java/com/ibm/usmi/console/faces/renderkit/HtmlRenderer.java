package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;

/**
 * Base of the console's HTML renderers, with the lookups they share.
 */
public abstract class HtmlRenderer extends Renderer {

	/** The data table that holds the component, or null. */
	public static HtmlEnhancedDataTable getTableComponent(FacesContext context, UIComponent component) {
		while (component != null && !(component instanceof HtmlEnhancedDataTable))
			component = component.getParent();
		return (HtmlEnhancedDataTable) component;
	}

	/** The component that an id names, seen from the given component. */
	public static UIComponent getComponentFromID(FacesContext context, UIComponent component, String id) {
		UIComponent found = component.findComponent(id);
		return found != null ? found : context.getViewRoot().findComponent(id);
	}

	/**
	 * Script that binds a behavior to the Enter key in an element: the actions (as a behavior's
	 * "CLICK;STOP") on the target elements, after the function.
	 */
	protected String getJsEnterKeyBindBehaviorScript(String elementId, String behaviorAction, String targetAction,
			String onActionFunction) {
		return "hX.bind(" + quote(elementId) + ",'onkeypress'," + quote(behaviorAction) + "," + quote(targetAction) + ","
				+ quote(onActionFunction) + ",13);";
	}

	private static String quote(String s) {
		return s == null ? "null" : "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
	}

	/** Hands the script and the script libraries (paths in the web application) to the page's script collector. */
	protected void writeJavaScript(FacesContext context, UIComponent component, String script, String[] libraries)
			throws IOException {
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (scriptCollector == null)
			throw new FacesException(ResourceHandler.getString(ResourceHandler.getBundle(context), "NoScriptCollectorFoundError"));
		HxClientRenderUtil.initJSLibraries(component, context);
		if (libraries != null)
			for (String library : libraries)
				scriptCollector.addLibrary(UIUtils.getContextPath(context) + library);
		if (script != null)
			scriptCollector.addScript(script);
	}
}
