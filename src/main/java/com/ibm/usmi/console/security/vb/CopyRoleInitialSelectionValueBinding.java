package com.ibm.usmi.console.security.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.security.CopyRoleBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 *  This class is a value binding that is used by the copy role
 * page selected permission tab. During load, the binding will
 * already have a list of selected permissions and must return the
 * list.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class CopyRoleInitialSelectionValueBinding extends BaseValueBinding {

	private CopyRoleBean m_bean;

	/**
	 * This is a read-only binding. It exposes the bean's selected task permissions as the initial
	 * selection and ignores writes.
	 */
	public CopyRoleInitialSelectionValueBinding( CopyRoleBean bean ){
		super( true, List.class );
		m_bean = bean;
	}
	
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
         //We have a list of permissions already loaded and we need to provide them
		 if(m_bean != null) return m_bean.getSelectedTaskPermissions();
		 // Callers get a List even when there is no bean, so they need no null check on this path.
		 return new ArrayList(0);
	}
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
	     // Values written back are discarded, so changes to the selection never reach the bean
	     // through this binding.
	     return;	    	
	}

}
