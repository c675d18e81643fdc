/*
 * Renders the SNMPv3 configuration component as a grid and, unless the default profile is being
 * edited, attaches client-side JavaScript that drives the profile editor. encodeBegin lets the
 * component initialise itself before the grid renders. encodeEnd builds a map from each suffix in
 * UIDiscSNMPv3Config.JAVASCRIPT_SUFFIX_IDS to the client id the browser will see, then writes
 * those ids into the script. The script keeps the editor's mode in a hidden input, and its
 * functions use that mode and the profile list box selection to show, clear, enable and disable
 * the fields and buttons.
 */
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

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n" + 
		"(C) Copyright Example Vendor 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n\n\n")
public class DiscSNMPv3ConfigRenderer extends GridRenderer {
	
	/**
	 * init
	 * 			Initializes the SNMPv3 configuration component.
	 * 
	 * @param context	JavaServer Faces context
	 * @param component JavaServer Faces component for this renderer
	 */
	private void init(FacesContext context, UIComponent component) {
		// The instanceof check lets a component of another type pass through with no
		// initialisation instead of failing the cast.
		if(component instanceof UIDiscSNMPv3Config) {
			((UIDiscSNMPv3Config)component).init(context);
		}
	} 

	/**
	 * encodeBegin
	 * 
	 * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
	 */
	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		// Initialisation runs before the grid renderer writes any output, so the component's state
		// is ready before the grid renders it.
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
		// This cast requires the component to be a UIDiscSNMPv3Config; when the default profile is
		// being edited, no script is attached and only the grid is closed.
		if (!(((UIDiscSNMPv3Config) component).editingDefaultProfile())) {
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
		// The script goes to the page's script collector instead of the response at this point,
		// and the ids it embeds come from the current component tree.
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
		// The tag registers prefix as a value binding, and the JSF attribute map evaluates that
		// binding when the key is read.
		String prefix = (String) component.getAttributes().get("prefix");
		Map<String, String> map = new HashMap<String, String>();
		for(int i = 0; i < UIDiscSNMPv3Config.JAVASCRIPT_SUFFIX_IDS.size(); i++) {
			String suffix = UIDiscSNMPv3Config.JAVASCRIPT_SUFFIX_IDS.get(i);
			// Each short id is looked up from this component and turned into the full client id,
			// which carries the naming-container parts the browser uses. For example, the key
			// snmpv3ProfileListbox maps to the list box's full id.
			String shortid = UIDiscSNMPv3Config.createId(prefix, suffix);
			UIComponent comp = DiscoveryBaseBean.findComponent(component, shortid);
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
		
		// Every key read below must be in JAVASCRIPT_SUFFIX_IDS. For a missing key, get returns
		// null and the JavaScript variable holds the text null.
		script.append("var snmpv3ButtonType = '"+idMap.get("snmpv3HiddenButtonTypeInput")+"';\n");
		script.append("var snmpV3ProfileBox = '"+idMap.get("snmpv3ProfileInputBox")+"';\n");
		script.append("var inpt_Auth_PW = '"+idMap.get("snmpv3AuthProPassInput")+"';\n");
		script.append("var inpt_Confirm_Auth_PW = '"+idMap.get("snmpv3AuthProPassConfirmInput")+"';\n");
		script.append("var select_1 = '"+idMap.get("snmpv3AuthProList")+"';\n");
		script.append("var select_2 = '"+idMap.get("snmpv3PrivProList")+"';\n");
		script.append("var inpt_Privacy_PW = '"+idMap.get("snmpv3PrivProPassInput")+"';\n");
		script.append("var inpt_Confirm_Privacy_PW = '"+idMap.get("snmpv3PrivProPassConfirmInput")+"';\n");
		script.append("var inpt_engine_name = '"+idMap.get("snmpv3CxtEngineNameInput")+"';\n");
		script.append("var inpt_engine_id = '"+idMap.get("snmpv3CxtEngineIdInput")+"';\n");
		script.append("var inpt_ProfileName = '"+idMap.get("snmpv3ProfileNameInput")+"';\n");
		script.append("var inpt_UID = '"+idMap.get("snmpv3UserIdInput")+"';\n");
		script.append("var buttonsnmpV3Delete = '"+idMap.get("snmpv3ButtonDeleteProfile")+"';\n");
		script.append("var buttonsnmpV3Edit = '"+idMap.get("snmpv3ButtonEditProfile")+"';\n");
		script.append("var buttonsnmpV3Add = '"+idMap.get("snmpv3ButtonCreateProfile")+"';\n");
		script.append("var snmpv3ListBox = '"+idMap.get("snmpv3ProfileListbox")+"';\n");
		script.append("var snmpv3HiddenInputError = '"+idMap.get("snmpv3HiddenInputError")+"';\n");
		// This call runs before the function declarations that follow, which works because
		// JavaScript hoists function declarations within the script.
		script.append("enableEditAndDelete();\n");
		// When the hidden mode is anything other than Add, for example after a postback in Edit or
		// Apply mode, the Add button is enabled. When the mode is Add, or the hidden input is
		// absent, Add is disabled and the profile box is shown so the form stays open.
		script.append("if( document.getElementById(snmpv3ButtonType) && document.getElementById(snmpv3ButtonType).value != 'Add' ) {\n");
		script.append("    document.getElementById(buttonsnmpV3Add).disabled = false;\n");
		script.append("} else {\n");
		script.append("    document.getElementById(buttonsnmpV3Add).disabled = true;\n");
		script.append("    document.getElementById(snmpV3ProfileBox).style.display = '';\n");
		script.append("}\n");
		
		// Only a successful Apply, with the hidden error flag equal to the string false, closes
		// the profile box and re-enables Add. In every case the Edit and Delete buttons are then
		// re-evaluated.
		script.append("function checkErrors( ) {\n");
		script.append("    if( document.getElementById(snmpv3ButtonType).value == 'Apply' && document.getElementById(snmpv3HiddenInputError).value == 'false') {\n");
		script.append("        document.getElementById(snmpV3ProfileBox).style.display = 'none';\n");
		script.append("        document.getElementById(buttonsnmpV3Add).disabled = false;\n");
		script.append("    }\n");
		script.append("    enableEditAndDelete();\n");
		script.append("}\n");
		
		// Stores the pressed button's mode in the hidden input, which showInputFields and the page
		// load logic later read.
		script.append("function setMode(val) {\n");
		script.append("    document.getElementById(snmpv3ButtonType).value = val;\n");
		script.append("}\n");
		
		script.append("function showInputFields() {\n");
		
		//If Add Button Pushed
	    script.append("    if( document.getElementById(snmpv3ButtonType).value == 'Add' ) {\n");
		script.append("        document.getElementById(buttonsnmpV3Add).disabled = true;\n");
		script.append("        document.getElementById(select_1).value = 'None';\n");
		script.append("        document.getElementById(inpt_Auth_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Confirm_Auth_PW).value = '';\n");
		script.append("        document.getElementById(select_2).value = 'None';\n");
		script.append("        document.getElementById(inpt_Privacy_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Confirm_Privacy_PW).value = '';\n");
		script.append("        document.getElementById(inpt_ProfileName).value = '';\n");
		script.append("        document.getElementById(inpt_UID).value = '';\n");
		script.append("        document.getElementById(inpt_engine_name).value = '';\n");
		script.append("        document.getElementById(inpt_engine_id).value = '';\n");
		script.append("        toggleAuthFields('None');\n");
		script.append("        document.getElementById(snmpV3ProfileBox).style.display = '';\n");
	    
	    //If Edit Button Pushed
		script.append("    } else if( document.getElementById(snmpv3ButtonType).value == 'Edit' ) {\n");
		// Edit mode keeps the loaded values and derives the enabled fields from them.
		// Authentication is applied first because it can force privacy to None; privacy is then
		// applied from whatever value select_2 holds.
		script.append("        toggleAuthFields(document.getElementById(select_1).value);\n");
		script.append("        togglePrivFields(document.getElementById(select_2).value);\n");
		script.append("        document.getElementById(buttonsnmpV3Add).disabled = true;\n");
		script.append("        document.getElementById(snmpV3ProfileBox).style.display = '';\n");

	    //If Cancel Button Pushed
		script.append("    } else if( document.getElementById(snmpv3ButtonType).value == 'Cancel' ) {\n");
		// Cancel hides the box without clearing the fields; the next Add clears them.
		script.append("        document.getElementById(buttonsnmpV3Add).disabled = false;\n");
		script.append("        document.getElementById(snmpV3ProfileBox).style.display = 'none';\n");
		script.append("    }\n");
		
		
		
		script.append("}\n");
		
		// For None, the auth passwords, the privacy list and the privacy passwords are cleared and
		// disabled. For any other value, only the auth passwords and the privacy list are enabled.
		// The privacy passwords keep their state until togglePrivFields runs.
		script.append("function toggleAuthFields(value) {\n");
		script.append("    if ( value == 'None' ) {\n");
		script.append("        document.getElementById(inpt_Auth_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Auth_PW).disabled = true;\n");
		script.append("        document.getElementById(inpt_Confirm_Auth_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Confirm_Auth_PW).disabled = true;\n");
		script.append("        document.getElementById(select_2).value = 'None';\n");
		script.append("        document.getElementById(select_2).disabled = true;\n");
		script.append("        document.getElementById(inpt_Privacy_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Privacy_PW).disabled = true;\n");
		script.append("        document.getElementById(inpt_Confirm_Privacy_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Confirm_Privacy_PW).disabled = true;\n");
		script.append("    } else {\n");
		script.append("        document.getElementById(inpt_Auth_PW).disabled = false;\n");
		script.append("        document.getElementById(inpt_Confirm_Auth_PW).disabled = false;\n");
		script.append("        document.getElementById(select_2).disabled = false;\n");
		script.append("    } \n");
		script.append("}\n");
		

		// Controls only the two privacy password inputs; the privacy list itself is enabled or
		// disabled by toggleAuthFields.
		script.append("function togglePrivFields(value) {\n");
		script.append("    if ( value == 'None' ) {\n");
		script.append("        document.getElementById(inpt_Privacy_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Privacy_PW).disabled = true;\n");
		script.append("        document.getElementById(inpt_Confirm_Privacy_PW).value = '';\n");
		script.append("        document.getElementById(inpt_Confirm_Privacy_PW).disabled = true;\n");
		script.append("    } else {\n");
		script.append("        document.getElementById(inpt_Privacy_PW).disabled = false;\n");
		script.append("        document.getElementById(inpt_Confirm_Privacy_PW).disabled = false;\n");
		script.append("    } \n");
		script.append("}\n");

		// Edit and Delete stay disabled until enableEditAndDelete runs again, for example from
		// checkErrors or on the next render.
		script.append("function deleteButtonPressed() {\n");
		script.append("    document.getElementById(buttonsnmpV3Edit).disabled = true;\n");
		script.append("    document.getElementById(buttonsnmpV3Delete).disabled = true;\n");
		script.append("}\n");
		
		// With no selection, both buttons are disabled; with exactly one, both are enabled; with
		// more than one, only Delete is enabled. For example, three selected profiles leave Edit
		// disabled and Delete enabled.
		script.append("function enableEditAndDelete() {\n");
		script.append("    var count = numberSelectedInListBox(document.getElementById(snmpv3ListBox));\n");
		script.append("    if( count == 0 ) {\n");
		script.append("        document.getElementById(buttonsnmpV3Edit  ).disabled = true;\n");
		script.append("        document.getElementById(buttonsnmpV3Delete).disabled = true;\n");
		script.append("    } else if( count == 1 ){\n");
		script.append("        document.getElementById(buttonsnmpV3Edit  ).disabled = false;\n");
		script.append("        document.getElementById(buttonsnmpV3Delete).disabled = false;\n");
		script.append("    } else {\n");
		script.append("        document.getElementById(buttonsnmpV3Edit  ).disabled = true;\n");
		script.append("        document.getElementById(buttonsnmpV3Delete).disabled = false;\n");
		script.append("    } \n");
		script.append("}\n");
		
		// Counts the selected options one by one; an element without an options collection yields
		// 0, which disables both buttons.
		script.append("function numberSelectedInListBox(obj) {\n");
		script.append("    var count = 0;\n");
		script.append("    if( obj.options ) {\n");
		script.append("        for( var i = 0; i < obj.options.length; i++ ) {\n");
		script.append("            if( obj.options[i].selected ) {\n");
		script.append("                count = count + 1;\n");
		script.append("            }\n");
		script.append("        }\n");
		script.append("    }\n");
		script.append("    return count;\n");
		script.append("}\n");
		
		return script.toString();
	}
}
