/*
 * Gives page code cached access to three components: a form, a navigator and a script collector.
 * Each getter looks up an id equal to its field name once through the inherited
 * findComponentInRoot and stores the result in its protected field. Later calls then skip the
 * search, while a null result is searched for again. The form and navigator getters return a plain
 * UIComponent without a cast, so any component type under those ids is accepted.
 */
package pagecode;

import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * Pagecode Class for Request Access page.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class RequestAccess extends PageCodeBase {
	    protected UIComponent  usmi_cts_requestAccess_form1;
	    protected UIComponent  usmi_cts_requestAccess_navigator;
	    protected HtmlScriptCollector usmi_cts_requestAccess_scriptCollector1;

	    protected UIComponent getUsmi_cts_requestAccess_form1(){
		    if (usmi_cts_requestAccess_form1 == null){
			    usmi_cts_requestAccess_form1 = findComponentInRoot("usmi_cts_requestAccess_form1");
		    }
		    return usmi_cts_requestAccess_form1;
	    }
	    
	    protected UIComponent getUsmi_cts_requestAccess_navigator(){
		    if (usmi_cts_requestAccess_navigator == null){
			    usmi_cts_requestAccess_navigator = findComponentInRoot("usmi_cts_requestAccess_navigator");
		    }
		    return usmi_cts_requestAccess_navigator;
	    }
	    
	    protected HtmlScriptCollector getUsmi_cts_requestAccess_scriptCollector1(){
		    if (usmi_cts_requestAccess_scriptCollector1 == null){
			    // Only this lookup casts, so a component of another class under this id throws
			    // ClassCastException.
			    usmi_cts_requestAccess_scriptCollector1 = (HtmlScriptCollector)findComponentInRoot("usmi_cts_requestAccess_scriptCollector1");
		    }
		    return usmi_cts_requestAccess_scriptCollector1;
	    }
	    
}
