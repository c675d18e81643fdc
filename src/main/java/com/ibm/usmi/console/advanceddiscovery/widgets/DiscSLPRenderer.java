/*
 * Renders the SLP discovery widget as a grid and, unless the default profile is being edited,
 * attaches client-side script that drives its controls. encodeBegin lets a UIDiscSLP prepare
 * itself before the grid is written. encodeEnd maps each script suffix id to the rendered client
 * id of the matching child, builds one script from those ids and hands it to the script collector
 * found from the component. The script declares element ids, restores the IP type, address and
 * directory agent states from hidden fields on every page load, and defines the handlers the
 * page's controls call.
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

@Copyright (
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n"
)
public class DiscSLPRenderer extends GridRenderer {

    private void init(FacesContext context, UIComponent component) {
	// Other component types are encoded by the grid renderer without preparation.
	if (component instanceof UIDiscSLP) {
	    ((UIDiscSLP)component).init(context);
	}
    }

    @Override
    public void encodeBegin(FacesContext context, UIComponent component)
	    throws IOException {
	init(context, component);
	super.encodeBegin(context, component);
    }

    @Override
    public void encodeEnd(FacesContext context, UIComponent component)
    	    throws IOException {

        // In default-profile editing mode no script is emitted, so none of the toggling or
        // delete-button handling below is active on that page; the unchecked cast means this
        // renderer must only be paired with UIDiscSLP components.
        if(!((UIDiscSLP)component).editingDefaultProfile())
    	    encodeJavaScript(context, component);

	super.encodeEnd(context, component);
    }


    // Ids are resolved to client ids at render time, so the script matches whatever naming
    // containers wrap the widget.
    private void encodeJavaScript(FacesContext context, UIComponent component)
	    throws IOException {

	// find ScriptCollector Component in the component tree
	UIScriptCollector scriptCollector = UIScriptCollector.find(component);

	// Store ids in a map so that we don't have to hardcode
	// component ids in the javascript
	Map<String, String> idMap = populateIDMap(context, component);
	// Add the javascript to the response
	scriptCollector.addScriptOnce( generateJavascript(idMap) );
    }

    // Each suffix in UIDiscSLP.JAVASCRIPT_SUFFIX_IDS is combined with the widget's prefix
    // attribute by createId, looked up below this component, and its client id stored under the
    // bare suffix. Keys stay free of the prefix, so generateJavascript can use fixed names such as
    // slpDirScopeText whatever prefix the page sets.
    private Map<String, String> populateIDMap(FacesContext context, UIComponent component) {

        String prefix = (String)component.getAttributes().get("prefix");

    	Map<String, String> map = new HashMap<String, String>();

    	for (int i=0; i<UIDiscSLP.JAVASCRIPT_SUFFIX_IDS.size(); i++) {
    	    String suffix = UIDiscSLP.JAVASCRIPT_SUFFIX_IDS.get(i);
    	    String shortid = UIDiscSLP.createId(prefix, suffix);
    	    UIComponent comp = DiscoveryBaseBean.findComponent(component, shortid);
    	    // The context is needed because the client id includes the ids of enclosing naming
    	    // containers.
    	    String fullId = comp.getClientId(context);
    	    map.put(suffix, fullId);
    	}

    	return map;
    }

    // Produces one script in three parts: variables holding client ids or element lists,
    // statements that run at load to restore state from hidden fields, and function declarations.
    // The load statements call functions that appear later in the same text, which works because
    // JavaScript hoists function declarations within a script. A suffix absent from the map is
    // written into the script as the text null.
    private String generateJavascript(Map<String, String> idMap) {

    	StringBuilder script = new StringBuilder();

        // client ids and elements used by the script
    	script.append("var slpIpAddressInputID = '"+idMap.get("slpDirProxyIPText")    +"';\n");
    	script.append("var slpHostnameInputID  = '"+idMap.get("slpDirProxyHostText")  +"';\n");
    	script.append("var slpScopeInputID     = '"+idMap.get("slpDirScopeText")      +"';\n");
    	script.append("var slpButtonDelProxy = '"+idMap.get("slpDirProxyDelButton") +"';\n");
    	script.append("var slpButtonDelScope = '"+idMap.get("slpDirScopeDelButton") +"';\n");
    	// Each radio id names a container, so the first input element inside it is taken as the
    	// button; these lookups run when the script executes, so the elements must already be in
    	// the page.
    	script.append("var slpUnicastRButton   = document.getElementById('"+idMap.get("slpUnicastRadioSelectType")+"').getElementsByTagName('input')[0];"+"\n");
    	script.append("var slpMulticastRButton = document.getElementById('"+idMap.get("slpMcastRadioSelectType")  +"').getElementsByTagName('input')[0];"+"\n");

        // Live collections of the unicast section's labels, spans, inputs and selects, which
        // slpDisableUnicastSection restyles or disables as a group.
        script.append("var slpUnicastLabels  = document.getElementById('"+idMap.get("slpUnicastSection")+"').getElementsByTagName('label');"+"\n");
        script.append("var slpUnicastSpans   = document.getElementById('"+idMap.get("slpUnicastSection")+"').getElementsByTagName('span');"+"\n");
        script.append("var slpUnicastInputs  = document.getElementById('"+idMap.get("slpUnicastSection")+"').getElementsByTagName('input');"+"\n");
        script.append("var slpUnicastSelects = document.getElementById('"+idMap.get("slpUnicastSection")+"').getElementsByTagName('select');"+"\n");

    	script.append("var slpEnableMulticast     = '"+idMap.get("slpEnableMulticast")     +"';\n");
    	script.append("var slpEnableBroadcast     = '"+idMap.get("slpEnableBroadcast")     +"';\n");
    	script.append("var slpEnableMulticastText = '"+idMap.get("slpEnableMulticastLabel")+"';\n");
    	script.append("var slpEnableBroadcastText = '"+idMap.get("slpEnableBroadcastLabel")+"';\n");
    	// Hidden fields carry the chosen IP type, the last pressed button and the directory agent
    	// choice, so these selections survive a submit and re-render.
    	script.append("var slpHiddenIPTypeRadio = '"+ idMap.get("slpHiddenIPTypeRadioValue") +"';\n");
    	script.append("var slpHiddenButtonType = '"  + idMap.get("slpHiddenButtonType")                +"';\n");
    	script.append("var slpHiddenDirAgentRadio = '"+ idMap.get("slpHiddenDirAgentRadioValue")+"';\n");
    	script.append("var slpDirAgentSection = '"    + idMap.get("slpDirAgentSection")   +"';\n");
    	script.append("var slpSelectedProxies = '"   + idMap.get("slpDirProxyListbox")      +"';\n");
    	script.append("var slpHiddenInputError = '"   + idMap.get("slpHiddenDirProxyError")  +"';\n");
    	script.append("var slpSelectedScopes = '"    + idMap.get("slpDirScopeListbox")       +"';\n");

    	// Initialize the radio button & selection fields for refresh
    	script.append("slpToggleIPTypeFields( document.getElementById(slpHiddenIPTypeRadio).value );\n");

    	// The stored directory agent value picks the active address input: 'Value1' disables and
    	// empties the IP input and enables hostname, while any other value, including empty, does
    	// the reverse. Unlike slpToggleIPHost, this keeps the text of the input left enabled.
    	script.append("var slpHiddenDirAgentRValue = document.getElementById(slpHiddenDirAgentRadio).value;\n");
    	script.append("if( slpHiddenDirAgentRValue && slpHiddenDirAgentRValue == 'Value1' ) {"+"\n");
    	script.append("    document.getElementById(slpIpAddressInputID).disabled = true;"+"\n");
    	script.append("    document.getElementById(slpIpAddressInputID).value     = '';"+"\n");
    	script.append("    document.getElementById(slpHostnameInputID ).disabled = false;"+"\n");
    	script.append("}"+"\n");
    	script.append("else {"+"\n");
    	script.append("    document.getElementById(slpIpAddressInputID).disabled = false;"+"\n");
    	script.append("    document.getElementById(slpHostnameInputID ).disabled = true;"+"\n");
    	script.append("    document.getElementById(slpHostnameInputID ).value    = '';"+"\n");
    	script.append("}"+"\n");

    	// Matches the directory agent section to the checkbox as rendered and, when shown, sets
    	// both delete buttons from the current list selections.
    	script.append("slpToggleDirAgentSection( document.getElementById('"+idMap.get("slpEnableDirAgentCheckbox")+"') );"+"\n");

    	// Function to switch between Unicast and Multicast fields
    	script.append("function slpToggleIPTypeFields(thisValue) {"+"\n");
    	// 'ValueMulticast' disables the unicast controls and enables the multicast and broadcast
    	// options; 'ValueUnicast' does the reverse and then reapplies the unicast sub-choice
    	// through toggleUnicastRadioFields with the value of the element in unicastHiddenRadio.
    	// Any other value changes no fields but is still stored in the hidden field.
    	script.append("if( thisValue == 'ValueMulticast' ) {\n");
    	script.append("        slpUnicastRButton.checked   = false;\n");
    	script.append("        slpMulticastRButton.checked = true;\n");
    	script.append("        slpDisableUnicastSection(true);\n");
    	script.append("        slpDisableMulticastSection(false);\n");
    	script.append("    } \n");
    	script.append("    else if( thisValue == 'ValueUnicast' ) {\n");
    	script.append("        slpUnicastRButton.checked   = true;\n");
    	script.append("        slpMulticastRButton.checked = false;\n");
    	script.append("        slpDisableUnicastSection(false);\n");
    	script.append("        slpDisableMulticastSection(true);\n");
    	script.append("        toggleUnicastRadioFields(document.getElementById(unicastHiddenRadio).value);\n");
    	script.append("    }\n");
    	script.append("    document.getElementById(slpHiddenIPTypeRadio).value = thisValue;\n");
    	script.append("}\n");

    	// Function to toggle the unicast section
    	script.append("function slpDisableUnicastSection(val) {"+"\n");
        // Labels and spans are only restyled, since just the inputs and selects have a disabled
        // state.
        script.append("    var styleClazz = slpGetDisabledStyleClass(val);"+"\n");
    	// find all slpUnicastLabels and disable them
    	script.append("    for( var i = 0; i < slpUnicastLabels.length; i++ ) {"+"\n");
    	script.append("        slpSetCSSClass(slpUnicastLabels[i], styleClazz);"+"\n");
    	script.append("    }"+"\n");
    	// find all slpUnicastSpans and disable them
    	script.append("    for( var i = 0; i < slpUnicastSpans.length; i++ ) {"+"\n");
    	script.append("        slpSetCSSClass(slpUnicastSpans[i], styleClazz);"+"\n");
    	script.append("    }"+"\n");
    	// find all slpUnicastInputs and disable them
    	script.append("    for( var i = 0; i < slpUnicastInputs.length; i++ ) {"+"\n");
    	script.append("        slpUnicastInputs[i].disabled = val;"+"\n");
    	script.append("    }"+"\n");
    	// find all slpUnicastSelects and disable them
       	script.append("    for( var i = 0; i < slpUnicastSelects.length; i++ ) {"+"\n");
    	script.append("        slpUnicastSelects[i].disabled = val;"+"\n");
    	script.append("    }"+"\n");
    	script.append("}"+"\n");

    	// Function to toggle the multicast section
    	script.append("function slpDisableMulticastSection(val) {"+"\n");
    	script.append("    document.getElementById(slpEnableMulticast).disabled = val;"+"\n");
    	script.append("    document.getElementById(slpEnableBroadcast).disabled = val;"+"\n");
        script.append("    var styleClazz = slpGetDisabledStyleClass(val);"+"\n");
        script.append("    slpSetCSSClass( document.getElementById(slpEnableMulticastText), styleClazz )"+"\n");
        script.append("    slpSetCSSClass( document.getElementById(slpEnableBroadcastText), styleClazz )"+"\n");
    	script.append("}"+"\n");

    	// Function to set the CSS class of an element
    	script.append("function slpSetCSSClass(obj, styleClazz) {"+"\n");
    	// Both attribute names are set so the class applies whichever of the two names the browser
    	// maps to the element's class.
    	script.append("    obj.setAttribute('class',     styleClazz);"+"\n");
    	script.append("    obj.setAttribute('className', styleClazz);"+"\n");
    	script.append("}"+"\n");

    	// Function to pick the label style class for the enabled or disabled state
    	script.append("function slpGetDisabledStyleClass(val) {"+"\n");
    	script.append("    var styleClazz = '';"+"\n");
    	// Loose equality means true or 1 gives outputLabel_disabled, while false, 0 or undefined
    	// give outputLabel.
    	script.append("    if( val == true ) {"+"\n");
    	script.append("        styleClazz = 'outputLabel_disabled';"+"\n");
    	script.append("    } else {"+"\n");
    	script.append("        styleClazz = 'outputLabel';"+"\n");
    	script.append("    }"+"\n");
    	script.append("    return styleClazz;"+"\n");
    	script.append("}"+"\n");

    	// Function to toggle the IP & Host fields based on whether a static IP or hostname was selected
    	script.append("function slpToggleIPHost(thisValue) {"+"\n");
    	// Example: 'Value1' disables the IP input, enables hostname, clears both and stores
    	// 'Value1' in the hidden field, so the load-time block restores the same state after the
    	// next render; any other value enables the IP input instead. Both inputs are cleared in
    	// either branch.
    	script.append("    if( thisValue && thisValue == 'Value1' ) {"+"\n");
    	script.append("        document.getElementById(slpIpAddressInputID).disabled = true;"+"\n");
    	script.append("        document.getElementById(slpHostnameInputID ).disabled = false;"+"\n");
    	script.append("        document.getElementById(slpIpAddressInputID).value = '';"+"\n");
    	script.append("        document.getElementById(slpHostnameInputID ).value = '';"+"\n");
    	script.append("    }"+"\n");
    	script.append("    else {"+"\n");
    	script.append("        document.getElementById(slpIpAddressInputID).disabled = false;"+"\n");
    	script.append("        document.getElementById(slpHostnameInputID ).disabled = true;"+"\n");
    	script.append("        document.getElementById(slpIpAddressInputID).value = '';"+"\n");
    	script.append("        document.getElementById(slpHostnameInputID ).value = '';"+"\n");
    	script.append("    }"+"\n");
    	script.append("    document.getElementById(slpHiddenDirAgentRadio).value = thisValue;"+"\n");
    	script.append("}"+"\n");

    	script.append("function slpButtonPressed(val) {"+"\n");
    	// The pressed button is recorded in a hidden field submitted with the form, and the
    	// matching delete button is disabled; it becomes enabled again only through
    	// enableDeleteProxyButton or enableDeleteScopeButton, which the section toggle calls at
    	// load.
    	script.append("    document.getElementById(slpHiddenButtonType).value = val;"+"\n");
    	script.append("    if( val == 'DelProxy' ) {\n");
    	script.append("        document.getElementById(slpButtonDelProxy).disabled = true;"+"\n");
    	script.append("    } else if( val == 'DelScope') {\n");
    	script.append("        document.getElementById(slpButtonDelScope).disabled = true;"+"\n");
    	script.append("    }"+"\n");
    	script.append("}"+"\n");

    	// Clears the proxy input fields unless an input error was flagged
    	script.append("function clearProxyInputFields() {"+"\n");
    	// Only the exact string 'false' clears the inputs; any other value, including an empty
    	// field, keeps the entered text.
    	script.append("    if(document.getElementById(slpHiddenInputError).value == 'false') {\n");
    	script.append("        document.getElementById(slpIpAddressInputID).value = '';"+"\n");
    	script.append("        document.getElementById(slpHostnameInputID ).value = '';"+"\n");
    	script.append("    }"+"\n");
    	script.append("}"+"\n");

    	// Clears the scope input field
    	script.append("function clearScopeInputFields() {"+"\n");
    	script.append("    document.getElementById(slpScopeInputID).value = '';"+"\n");
    	script.append("}"+"\n");

    	script.append("function enableDeleteProxyButton() {\n");
    	// The delete button follows the list: enabled while itemSelectedInListBox reports a
    	// selection, disabled otherwise.
    	script.append("    if( itemSelectedInListBox(document.getElementById(slpSelectedProxies)) ) {\n");
    	script.append("        document.getElementById(slpButtonDelProxy).disabled = false;\n");
    	script.append("    } else {\n");
    	script.append("        document.getElementById(slpButtonDelProxy).disabled = true;\n");
    	script.append("    }"+"\n");
    	script.append("}"+"\n");

    	script.append("function enableDeleteScopeButton() {\n");
    	script.append("    if( itemSelectedInListBox(document.getElementById(slpSelectedScopes)) ) {\n");
    	script.append("        document.getElementById(slpButtonDelScope).disabled = false;\n");
    	script.append("    } else {\n");
    	script.append("        document.getElementById(slpButtonDelScope).disabled = true;\n");
    	script.append("    }"+"\n");
    	script.append("}"+"\n");

    	script.append("function slpToggleDirAgentSection(checkbox) {"+"\n");
    	script.append("    if( checkbox.checked ) {"+"\n");
    	// An empty display value drops the inline style so the section shows with its stylesheet
    	// display; the delete buttons are recomputed only when it becomes visible.
    	script.append("        document.getElementById(slpDirAgentSection).style.display = '';"+"\n");
    	script.append("        enableDeleteProxyButton();"+"\n");
    	script.append("        enableDeleteScopeButton();"+"\n");
    	script.append("    } else {"+"\n");
    	script.append("        document.getElementById(slpDirAgentSection).style.display = 'none';"+"\n");
    	script.append("    }"+"\n");
    	script.append("}"+"\n");

    	return script.toString();
    }
}
