/*
 * Lets a tabbed panel's handler be read and written like a property. Every call goes through
 * UITabbedPanel's static getHandler, setHandler and removeHandler, keyed by a stored id. The id is
 * set only by the three-argument setValue or by restoreState. getValue and the two-argument
 * setValue therefore use whichever id was last recorded. Saved state is the base state plus that
 * id.
 */
package com.ibm.usmi.console.faces.binding;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 * Implements a value binding for managing a UITabbedPanel state through 
 * its associated handler, allowing it to be read and updated like a normal property.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TabbedPanelHandlerValueBinding extends BaseValueBinding {

	/**
	 * Null until the three-argument setValue or restoreState assigns it; getValue passes it on
	 * unchanged.
	 */
	private String m_id = null;

	public TabbedPanelHandlerValueBinding () {
		super (false, AbstractTabbedPanelHandler.class);
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#getValue(javax.faces.context.FacesContext)
	 */
	@Override
	public Object getValue(FacesContext context) throws EvaluationException,
			PropertyNotFoundException {
		// The handler is looked up by the current id on each call, not cached here.
		return UITabbedPanel.getHandler(context, m_id);
	}
	
	/* (non-Javadoc)
	 * @see javax.faces.el.ValueBinding#setValue(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void setValue(FacesContext context, Object value)
			throws EvaluationException, PropertyNotFoundException {
		// A null value removes the handler only when an id is known; a null value with a null id
		// does nothing.
		if (value == null && m_id != null) {
			UITabbedPanel.removeHandler(context, m_id);
		} else if (value instanceof AbstractTabbedPanelHandler) {
			UITabbedPanel.setHandler(context, m_id, (AbstractTabbedPanelHandler)value);
		}
	}

	/**
	 * Records the id before delegating, so later calls to getValue and the two-argument setValue
	 * reuse this key.
	 */
	public void setValue (FacesContext context, Object value, String id) throws EvaluationException, PropertyNotFoundException {
		m_id = id;
		setValue (context, value);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		Object [] values = (Object []) state;
		super.restoreState (context, values[0]);
		m_id = (String) values[1];
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.binding.BaseValueBinding#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
		// Slot 0 holds the base state and slot 1 holds the id, matching the order restoreState
		// reads.
		Object [] values = new Object [2];
		values[0] = super.saveState (context);
		values[1] = m_id;
		return values;
	}

}
