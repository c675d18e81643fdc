/*
 * Gives the text shown for one command history item: its select item label, or a localized
 * placeholder instead of the item at index 1 once the list has more than five entries.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

public class CommandHistoryItemLabelValueBinding extends
		CommandHistoryBaseItemValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";

	public CommandHistoryItemLabelValueBinding() {
		super();
	}

	public CommandHistoryItemLabelValueBinding(String commandHistoryId,
			int selectItemIndex) {
		super(String.class, commandHistoryId, selectItemIndex);
	}

	public Object getValue(FacesContext context, List<SelectItem> selectItems,
			SelectItem selectItem) throws EvaluationException,
			PropertyNotFoundException {
		if (selectItem != null) {
			// For ellipsis, require more than 5 select items
			if ((m_selectItemIndex == 1) && (selectItems.size() > 5)) {
				return NavUIStringFetcher.getString(
						"BREADCRUMB_HISTORY_ELLIPSIS_PLACEHOLDER",
						UIFacesUtils.getLocale(context));
			} else {
				return selectItem.getLabel();
			}
		} else {
			// No item at the converted index means no label.
			return null;
		}
	}

}
