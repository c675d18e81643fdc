/*
 * Renders a default-action component by appending client script after the normal end encoding. The
 * component's parent gives the target client id, and the nearest enclosing form's client id scopes
 * an Enter-key binding with behavior CLICK;STOP. A single HxDefaultAction object is then created
 * if absent and told the page has loaded. When no form encloses the parent, no script is written.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.usmi.console.faces.component.UIDefaultAction;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.UIForm;
import javax.faces.context.FacesContext;

public class DefaultActionRenderer extends HtmlRenderer {
	public static final String RENDERER_TYPE = DefaultActionRenderer.class.getPackage().getName() + ".DefaultActionRenderer";
	final String ENTER_KEY_CODE = "13"; 
	private static final String HX_CLIENT_JS = "/.ibmjsfres/" + Utils.versionizeFilename("hxclient_be.js");

	/*
	 *  (non-Javadoc)
	 *  
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext,
	 *      javax.faces.component.UIComponent)
	 */
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
	    super.encodeBegin(context, component);    
	} 

	/*
	 *  (non-Javadoc)
	 *  
	 * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext,
	 *      javax.faces.component.UIComponent)
	 */
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException
	{
        super.encodeEnd(context, component);
		UIDefaultAction defaultAction = null;
		if (component instanceof UIDefaultAction) {
			defaultAction = (UIDefaultAction) component;
		}

		// The parent's client id, not the default-action component's own, becomes the target of
		// the key binding.
		UIComponent actionComponent = defaultAction.getParent();
		String actionClientId = actionComponent.getClientId(context);
		// The search starts at the parent, so a form at any level above it qualifies.
		UIForm form = this.getForm(actionComponent);
		if (form != null) {
			String focusPanelID = null;
			focusPanelID = form.getClientId(context);
			StringBuilder script = new StringBuilder();

			script.append(getJsEnterKeyBindBehaviorScript(
					focusPanelID, "CLICK;STOP", actionClientId,
					"return defaultAction(event);"));

			script.append("\n");
			// The typeof guard reuses an existing hx_daObj when this script runs more than once on
			// a page.
			script.append("if (typeof hx_daObj == 'undefined') {\n");
			script.append("  var hx_daObj = new HxDefaultAction();\n");
			script.append("}\n");
			script.append("hx_daObj.onPageLoad();\n");
			String scriptString = script.toString();
			
			// The hxclient script path is passed along as a resource the generated script depends
			// on.
			writeJavaScript(context, defaultAction, scriptString, new String[]{HX_CLIENT_JS});
		}     
	}     

	/**
	 * Returns the component itself if it is a form, otherwise its nearest form ancestor, or null
	 * once the walk passes the root.
	 */
	private UIForm getForm(UIComponent component) {
		while (component != null) {
			if (component instanceof UIForm) {
				break;
			}
			component = component.getParent();
		}
		return (UIForm) component;
	}

}
