/*
 * Converts an update id into the localized display value of that update's severity for a UI
 * component, and passes the submitted text back unchanged as the id.
 */
package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.search.UpdateSearchBean;
import com.ibm.usmi.console.widgets.converters.UsmiConverter;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.ConverterException;

@Copyright(
		"\n\n" +
				"Licensed Materials - Property of IBM\n\n" +
				"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"IBM Corp.\n\n" +
				"\n"
)
public class UpdateSeverityConverter extends UsmiConverter {
	
	/**
	 * No parsing is done: the submitted text is itself the update id.
	 */
	public Object getAsObject(FacesContext context,
            UIComponent component,
            String updateid)
		                        throws ConverterException {

        return updateid;
    }
	
	public String getAsString(FacesContext context, UIComponent component, 
    		Object value) throws ConverterException {
		
		// A non-String value throws ClassCastException here. If the update lookup or its Severity
		// property returns null, the method yields an empty string instead of failing.
		String updateid = (String) value;
		IManageableUpdate update = UpdateSearchBean.getUpdate(updateid);
		if(update != null){
			Property severity = update.getProperty("Severity", UpdateBaseBean.getLocale());
			if(severity != null){
				return severity.getDisplayValue();
			}
		}
		return "";
	}
}
