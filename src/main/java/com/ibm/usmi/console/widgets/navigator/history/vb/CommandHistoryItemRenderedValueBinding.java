/*
 * Marks a command history item as rendered exactly when the base class found a select item for its
 * converted index, so slots beyond the current history are not rendered.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

public class CommandHistoryItemRenderedValueBinding extends
		CommandHistoryBaseItemValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	
	public CommandHistoryItemRenderedValueBinding() {
		super();
	}
	
	public CommandHistoryItemRenderedValueBinding(String commandHistoryId, 
			int selectItemIndex) {
		super(Boolean.class, commandHistoryId, selectItemIndex);
	}
	
	public Object getValue(FacesContext context, List<SelectItem>selectItems, SelectItem selectItem)
			throws EvaluationException, PropertyNotFoundException{
		// The base class passes null when the converted index is negative, which yields false
		// here.
		return (selectItem != null);
	}
}
