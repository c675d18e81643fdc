/*
 * Builds a navigator task for one relationship. The constructor sets the ID, label and icon, then
 * stores a hand-written JSON launch descriptor under the "javascript" key of the launch
 * parameters.
 */
package com.ibm.usmi.console.selector.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.HashMap;
import java.util.Map;

 @Copyright(
		 "\n\n" +
		 "Licensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n"
		 +"disclosure restricted by GSA ADP Schedule Contract with\n"
		 +"IBM Corp.\n\n\n")
public class RelatedResourceTask extends NavUITaskAdapter {

	public RelatedResourceTask(String id,String label,String icon)
	{
		super(id);
		setLabel(label);
		// Values are concatenated without escaping, so the text stays valid JSON only if the ID
		// has no quote or backslash.
		StringBuilder jsString = new StringBuilder();
		jsString.append("{");
		jsString.append("\"topic\":\""+"DefaultDojoDetailsTask"+"\",");
		jsString.append("\"launchType\":\""+"RelatedResource"+"\",");
		// Path and path key are sent as empty strings.
		jsString.append("\"path\":\""+""+"\",");
		jsString.append("\"pathKey\":\""+""+"\",");
		jsString.append("\"dijit\":\""+"ibm/usmi/widgets/RelatedResourcesTable"+"\",");
		// The task ID doubles as the relationship name, so ID "contains" ends the text with
		// "relationship":"contains"}.
		jsString.append("\"relationship\":\""+id+"\"");
		jsString.append("}");
		// The map holds this single entry.
		Map<String, String> js2BRun = new HashMap<String, String>();
		js2BRun.put("javascript", jsString.toString());
		setLaunchParameters(js2BRun);
		setIcon(icon);		
	}
	
}
