/*
 * Answers a Boolean for one command history item by calling a supplied method binding with the
 * item's converted list index. Without a provider it returns false, and the item found by the base
 * class is ignored. Its saved state wraps the base class's array, with the attached provider in a
 * second slot.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import com.ibm.usmi.console.widgets.navigator.history.UICommandHistory;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

public class CommandHistoryIncludeAjaxForItemValueBinding extends
		CommandHistoryBaseItemValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	private MethodBinding m_includeAjaxForItemProvider = null;

	public CommandHistoryIncludeAjaxForItemValueBinding() {
		super();
	}

	public CommandHistoryIncludeAjaxForItemValueBinding(String commandHistoryId,
			int selectItemIndex, MethodBinding includeAjaxForItemProvider) {
		super(Boolean.class, commandHistoryId, selectItemIndex);
		m_includeAjaxForItemProvider = includeAjaxForItemProvider;
	}

	public Object getValue(FacesContext context,
			List<SelectItem> selectItems, SelectItem selectItem)
			throws EvaluationException, PropertyNotFoundException {
		if (m_includeAjaxForItemProvider != null) {
			// The index is converted again here rather than taken from selectItem, so the provider
			// gets the position even when it is negative and no item was found.
			int index = UICommandHistory.convertIndexToSelectItemListIndex(
					m_selectItemIndex, selectItems.size());
			// The provider's result is returned unchecked, so it must yield a Boolean to match the
			// declared return type.
			return m_includeAjaxForItemProvider.invoke(context, new Object[] { index });
		} else {
			return false;
		}
	}

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		// Restored through attached state because saveState stored the MethodBinding with
		// saveAttachedState.
		m_includeAjaxForItemProvider = (MethodBinding) UIComponentBase
				.restoreAttachedState(context, values[i++]);
	}

	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(UIComponentBase.saveAttachedState(context, m_includeAjaxForItemProvider));
		return list.toArray();
	}
}
