/*
 * Shared base for method bindings tied to one item of a command history: it keeps the history id,
 * a value binding that yields that history's select items, and the item's index. invoke(context,
 * parms) fetches the current select items and converts the stored index with UICommandHistory
 * against the list size. It picks the item when the converted index is non-negative, then hands
 * the list and the item to the subclass's four-argument invoke. State is saved as a four-slot
 * array that restoreState reads back in the same order.
 */
package com.ibm.usmi.console.widgets.navigator.history.mb;

import com.ibm.usmi.console.faces.binding.BaseMethodBinding;
import com.ibm.usmi.console.widgets.navigator.history.UICommandHistory;
import com.ibm.usmi.console.widgets.navigator.history.vb.CommandHistorySelectItemsValueBinding;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodNotFoundException;
import javax.faces.model.SelectItem;

public abstract class CommandHistoryBaseItemMethodBinding extends
		BaseMethodBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	private String m_id;
	private CommandHistorySelectItemsValueBinding m_selectItemsValueBinding = null;
	protected int m_selectItemIndex;

	/**
	 * The no-argument constructor leaves the select items binding null, so invoke returns null
	 * until restoreState fills it.
	 */
	public CommandHistoryBaseItemMethodBinding() {
		super(null);
	}

	public CommandHistoryBaseItemMethodBinding(Class returnType,
			String commandHistoryId, int selectItemIndex) {
		super(returnType);
		m_id = commandHistoryId;
		m_selectItemsValueBinding = new CommandHistorySelectItemsValueBinding(
				m_id);
		m_selectItemIndex = selectItemIndex;
	}

	public Object invoke(FacesContext context, Object[] parms)
			throws EvaluationException, MethodNotFoundException {
		if (m_selectItemsValueBinding != null) {
			// Get the select items and invoke the abstract implementation
			List<SelectItem> selectItems = m_selectItemsValueBinding
					.getSelectItems(context);
			SelectItem selectItem = null;
			int index = UICommandHistory.convertIndexToSelectItemListIndex(
					m_selectItemIndex, selectItems.size());
			// A negative converted index leaves selectItem null, so subclasses must handle a null
			// item alongside a non-null list.
			if (index >= 0) {
				selectItem = selectItems.get(index);
			}
			return invoke(context, parms, selectItems, selectItem);
		} else {
			// No select items binding to work with
			return null;
		}
	}

	public abstract Object invoke(FacesContext context, Object[] parms,
			List<SelectItem> selectItems, SelectItem selectItem)
			throws EvaluationException, MethodNotFoundException;

	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i = 0;
		super.restoreState(context, values[i++]);
		m_id = (String) values[i++];
		// The select items binding goes through attached-state restore because saveState wrote it
		// with saveAttachedState; the four slots must stay in this order.
		m_selectItemsValueBinding = (CommandHistorySelectItemsValueBinding) UIComponentBase
				.restoreAttachedState(context, values[i++]);
		m_selectItemIndex = (Integer) values[i++];
	}

	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_id);
		list
				.add(UIComponentBase.saveAttachedState(context,
						m_selectItemsValueBinding));
		list.add(Integer.valueOf(m_selectItemIndex));
		return list.toArray();
	}
}
