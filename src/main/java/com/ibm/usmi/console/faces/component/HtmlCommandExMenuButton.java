package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.usmi.console.faces.renderkit.AbstractScriptRenderer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * This class extends the HtmlCommandExButton to add a script that disables
 * CSS parsing for the Menu Button.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlCommandExMenuButton extends HtmlCommandExButton {

	/**
	 * @see javax.faces.component.UIComponent#encodeEnd(javax.faces.context.FacesContext)
	 */
	@Override
	public void encodeEnd(FacesContext context) throws IOException {
	    // The button's own markup is completed first; the script only refers to the button by its
	    // client id, so it does not need to be written inside it.
	    super.encodeEnd(context);

	    /*
	     * write the Java Script code for this menu button
	     * (disable any CSSParsing)
	     */
	    encodeJavascript(context, this);
	 }
	
	/**
	 * Write the Java Script code for the given Menu Button component
	 * (disable any CSSParsing).
	 *
	 * @param context
	 * @param component the menu button component
	 * @throws IOException
	 */
	private void encodeJavascript(FacesContext context, UIComponent component) throws IOException {
		StringBuilder script = new StringBuilder();
		script.append("disableCSSParsing('");
		// The client id is wrapped in single quotes, so an id of form1:menu yields
		// disableCSSParsing('form1:menu'); followed by a newline.
		script.append(component.getClientId(context));
		script.append("');\n");
		writeJavaScript(context, component, script.toString());
	}

	private void writeJavaScript(FacesContext context, UIComponent component, String script) throws IOException
	{
		// A script collector must enclose this button. Without one, rendering fails with a
		// FacesException instead of silently dropping the script.
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (scriptCollector != null) {
			// The utility library is registered together with each script, prefixed with the
			// context path so it resolves from the application root.
			scriptCollector.addLibrary(UIUtils.getContextPath(context) + AbstractScriptRenderer.USMI_UTIL_JS);		
			scriptCollector.addScript(script);
		} else {
			ResourceBundle rb = ResourceHandler.getBundle(context);
			throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError"));
		}

	}
	
}
