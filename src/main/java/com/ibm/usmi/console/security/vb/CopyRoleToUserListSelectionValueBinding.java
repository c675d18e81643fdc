package com.ibm.usmi.console.security.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.security.CopyRoleToUserBean;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.model.SelectItem;

/**
 *  This class is a value binding that is used by the copy Role to 
 * page selected link value. During load, the binding will
 * return the currently selected item.
 * 
 *
 */

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class CopyRoleToUserListSelectionValueBinding extends BaseValueBinding{


	CopyRoleToUserBean m_copyRoleToUserBean;

	/**
	 * This constructor leaves m_copyRoleToUserBean null. getValue and setValue need an instance
	 * built with a bean.
	 */
	public CopyRoleToUserListSelectionValueBinding( )
	{
	}
	public CopyRoleToUserListSelectionValueBinding( CopyRoleToUserBean bean )
	{
		super( true, SelectItem.class );
		m_copyRoleToUserBean = bean;
	}

	/**
	 * Only String values reach the bean. Null or other types are ignored, and the current
	 * selection is kept.
	 */
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException 
	{
		// The value binding contains an object to reflect the selected item.
		if( value instanceof String )
		{
			m_copyRoleToUserBean.setCurrentSelectedItem((String)value);
		}
	}
	/**
	 * There is no null check here, so this needs a non-null bean.
	 */
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException 
	{
		//Return the current selected item
		return m_copyRoleToUserBean.getCurrentSelectedItem();
	}

}
