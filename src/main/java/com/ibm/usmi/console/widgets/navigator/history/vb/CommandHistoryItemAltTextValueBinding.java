/*
 * Supplies the description of one command history item as its alternate text, read from the select
 * item the base class resolves.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

public class CommandHistoryItemAltTextValueBinding extends CommandHistoryBaseItemValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	
	/**
	 * Used when state is restored; the history id and index arrive through restoreState.
	 */
	public CommandHistoryItemAltTextValueBinding() {
		super();
	}
	
	public CommandHistoryItemAltTextValueBinding(String commandHistoryId, int selectItemIndex) {
		super(String.class, commandHistoryId, selectItemIndex);
	}
	
	public Object getValue(FacesContext context, List<SelectItem> selectItems, SelectItem selectItem)
			throws EvaluationException, PropertyNotFoundException {
		// An index that maps to no item gives null, so no alternate text is produced.
		if (selectItem != null) {
			return selectItem.getDescription();
		} else {
			return null;
		}
	}

}
