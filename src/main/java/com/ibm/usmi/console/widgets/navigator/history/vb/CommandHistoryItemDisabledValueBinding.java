/*
 * Decides whether one command history item is disabled: it is disabled when hyperlinks are off,
 * and the item at index 1 is also disabled when the history holds more than five entries. The flag
 * is saved in a second slot after the base state.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

public class CommandHistoryItemDisabledValueBinding extends
		CommandHistoryBaseItemValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";

	/**
	 * Default true keeps items enabled unless the constructor or restored state says otherwise.
	 */
	private boolean m_useHyperlink = true;

	public CommandHistoryItemDisabledValueBinding() {
		super();
	}

	public CommandHistoryItemDisabledValueBinding(String commandHistoryId,
			int selectItemIndex, boolean useHyperlink) {
		super(Boolean.class, commandHistoryId, selectItemIndex);
		this.m_useHyperlink = useHyperlink;
	}

	public Object getValue(FacesContext context,
			List<SelectItem> selectItems, SelectItem selectItem)
			throws EvaluationException, PropertyNotFoundException {
		boolean result;
		// Disabled is the opposite of using a hyperlink
		result = !m_useHyperlink;
		if (selectItem != null) {
			// Disable ellipsis
			if ((m_selectItemIndex == 1) && (selectItems.size() > 5)) {
				result = true;
			}
		}
		return result;
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		m_useHyperlink = (Boolean) values[i++];
	}

	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_useHyperlink);
		return list.toArray();
	}

}
