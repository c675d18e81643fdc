package com.ibm.usmi.console.advanceddiscovery.widgets;

import com.ibm.faces.component.UIScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Renders the SNMPv1/v2 configuration component as a grid and adds the page script that keeps the
 * community-name input, the delete button and the list box in step.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class DiscSNMPv1v2ConfigRenderer extends GridRenderer {
	
	/**
	 * init
	 * 			Initializes the SNMPv1/v2 configuration component.
	 * 
	 * @param context	JavaServer Faces context
	 * @param component JavaServer Faces component for this renderer
	 */
	private void init(FacesContext context, UIComponent component) {
		// Components of any other type are not initialised, and the grid renderer still encodes
		// them.
		if(component instanceof UIDiscSNMPv1v2Config) {
			((UIDiscSNMPv1v2Config)component).init(context);
		}
	} 

	/**
	 * encodeBegin
	 * 
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		// init runs before the grid writes any output, so whatever state it sets on the component
		// is in place when the children are encoded.
		init(context, component);
		super.encodeBegin(context, component);
	}
	
	/**
	 * encodeEnd
	 * 
	 * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	@Override
	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		// Unlike init, this cast is not guarded, so the component must be a UIDiscSNMPv1v2Config.
		// No script is written while the default profile is being edited.
		if (!(((UIDiscSNMPv1v2Config) component).editingDefaultProfile())) {
			encodeJavaScript(context, component);
		}
		super.encodeEnd(context, component);
	}
	
	/**
	 * encodeJavaScript
	 * 
	 * @param context	FacesContext for this ADT
	 * @param component	UIComponent for this ADT
	 * 
	 * @throws IOException
	 */
	private void encodeJavaScript(FacesContext context, UIComponent component) throws IOException {
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		Map<String, String> idMap = populateIDMap(context, component);
		scriptCollector.addScriptOnce(generateJavascript(idMap));
	}

	/**
     * Populate the ID Map with valid IDS of the form key = the  
     * JavaScript suffix id and value is a fully qualified ID of that
     * value.
     * 
     * @param context   FacesContext for this ADT
     * @param component UIComponent for this ADT
     * 
     * @return Map<String, String> population.  
     */
	
	@SuppressWarnings("unchecked")
	private Map<String, String> populateIDMap(FacesContext context, UIComponent component) {
		// The tag sets prefix as a value binding, and the JSF attributes map falls back to that
		// binding, so the expression is evaluated here.
		String prefix = (String) component.getAttributes().get("prefix");
		Map<String, String> map = new HashMap<String, String>();
		for(int i = 0; i < UIDiscSNMPv1v2Config.JAVASCRIPT_SUFFIX_IDS.size(); i++) {
			String suffix = UIDiscSNMPv1v2Config.JAVASCRIPT_SUFFIX_IDS.get(i);
			String shortid = UIDiscSNMPv1v2Config.createId(prefix, suffix);
			// Every suffix in JAVASCRIPT_SUFFIX_IDS must match a child built with the same prefix,
			// or comp is null and getClientId throws.
			UIComponent comp = DiscoveryBaseBean.findComponent(component, shortid);
			// The client id carries the full naming-container path the browser sees. The map key
			// stays the short suffix so generateJavascript can look it up.
			String fullId = comp.getClientId(context);
			map.put(suffix, fullId);
		}
		return map;
	}

	/**
     * Generate the JavaScript needed to support the functionality of
     * this ADT, based on a Map of fully qualified component id's.
     * 
     * @param idMap Map of fully qualified ID's used in the 
     *              JavaScript.
     *           
     * @return The populated Javascript String.
     */
	private String generateJavascript(Map<String, String> idMap) {
		StringBuilder script = new StringBuilder();
		
		// A suffix absent from the map is written as the text null, and getElementById then finds
		// nothing.
		script.append("var communityNameInpt = '"+idMap.get("snmpv1v2CommNameInput")+"';\n");
		script.append("var buttonDelete = '"+idMap.get("snmpv1v2ButtonDel")+"';\n");
		script.append("var commNameListBox = '"+idMap.get("snmpv1v2CommNameListbox")+"';\n");

		// This call comes before the function text, which works because JavaScript hoists function
		// declarations. It sets the delete button to match the selection the page loaded with.
		script.append("enableDeleteButton();\n");
		
		script.append("function clearCommunityNameField() {\n");
		script.append("    document.getElementById(communityNameInpt).value = '';\n");
		script.append("}\n");
		
		script.append("function buttonPressedDelete() {\n");
		script.append("    document.getElementById(buttonDelete).disabled = true;\n");
		script.append("}\n");
		
		script.append("function enableDeleteButton() {\n");
		script.append("    if( itemSelectedInListBox(document.getElementById(commNameListBox)) ) {\n");
		script.append("        document.getElementById(buttonDelete).disabled = false;\n");
		script.append("    } else {\n");
		script.append("        document.getElementById(buttonDelete).disabled = true;\n");
		script.append("    }\n");
		script.append("}\n");
		
		// Returns false when obj has no options collection. obj itself must not be null.
		script.append("function itemSelectedInListBox(obj) {\n");
		script.append("    if( obj.options ) {\n");
		script.append("        for( var i = 0; i < obj.options.length; i++ ) {\n");
		script.append("            if( obj.options[i].selected ) {\n");
		script.append("                return true;\n");
		script.append("            }\n");
		script.append("         }\n");
		script.append("    }\n");
		script.append("    return false;\n");
		script.append("}\n");
		
		return script.toString();
	}
}
