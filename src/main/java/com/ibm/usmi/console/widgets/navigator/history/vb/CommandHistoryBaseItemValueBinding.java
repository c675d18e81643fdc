/*
 * Shared base for value bindings that read one property of a single command history item. getValue
 * fetches the history's select items through a value binding built from the history id, and
 * converts the stored item index with UICommandHistory against the list size. It then passes the
 * list and the item, or null for a negative index, to the subclass's three-argument getValue.
 * State is a four-slot array of parent state, id, attached select items binding and index, and
 * restoreState must read it in that order.
 */
package com.ibm.usmi.console.widgets.navigator.history.vb;

import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.widgets.navigator.history.UICommandHistory;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

public abstract class CommandHistoryBaseItemValueBinding extends BaseValueBinding {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	
	private String m_id;
	private CommandHistorySelectItemsValueBinding m_selectItemsValueBinding = null;
	protected int m_selectItemIndex;
	
	/**
	 * With no arguments the select items binding stays null, so getValue returns null until
	 * restoreState supplies one.
	 */
	public CommandHistoryBaseItemValueBinding() {}
	
	public CommandHistoryBaseItemValueBinding(Class returnType, String commandHistoryId, int selectItemIndex) {
		// Subclasses supply the return type, for example Boolean.class for the rendered and
		// disabled bindings and String.class for the label and alt text bindings.
		super(true, returnType);
		m_id = commandHistoryId;
		m_selectItemsValueBinding = new CommandHistorySelectItemsValueBinding(m_id);
		m_selectItemIndex = selectItemIndex;
	}
	
    public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		if (m_selectItemsValueBinding != null) {
			// Get the select items and invoke the abstract implementation
			List<SelectItem> selectItems = m_selectItemsValueBinding.getSelectItems(context);
			SelectItem selectItem = null;
			int index = UICommandHistory.convertIndexToSelectItemListIndex(m_selectItemIndex, selectItems.size());
			if (index >= 0){
				selectItem = selectItems.get(index);
			}
			return getValue(context, selectItems, selectItem);
		} else {
			// No select items binding to work with
			return null;
		}
    }
    
    /**
     * Implementations receive a possibly null item and must return a value for that case too.
     */
    public abstract Object getValue(FacesContext context, List<SelectItem>selectItems, 
    		SelectItem selectItem) throws EvaluationException, PropertyNotFoundException;
    
	public void restoreState(FacesContext context, Object state) {
		Object[] values = (Object[]) state;
		int i=0;
		super.restoreState(context, values[i++]);
		m_id = (String)values[i++];
		m_selectItemsValueBinding = (CommandHistorySelectItemsValueBinding)UIComponentBase.restoreAttachedState(context, values[i++]);
		m_selectItemIndex = (Integer)values[i++];
	}

	public Object saveState(FacesContext context) {
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(super.saveState(context));
		list.add(m_id);
		list.add(UIComponentBase.saveAttachedState(context, m_selectItemsValueBinding));
		list.add(Integer.valueOf(m_selectItemIndex));
		return list.toArray();

	}
}
