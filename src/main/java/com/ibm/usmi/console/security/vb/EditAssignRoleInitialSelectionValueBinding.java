package com.ibm.usmi.console.security.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.security.wizard.AssignRoleWizardRolesPageBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 *
 *<p>This class is a value binding that is used by the assign role wizard
 * roles page. During load, the binding returns the predefined roles
 * of the roles page bean.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class EditAssignRoleInitialSelectionValueBinding extends BaseValueBinding{

	private AssignRoleWizardRolesPageBean m_roleBean = null;
	
	/**
	 * This is a read-only binding. It gives the roles page its initial selection from the bean's
	 * predefined roles.
	 */
	public EditAssignRoleInitialSelectionValueBinding(AssignRoleWizardRolesPageBean roleBean) {
		super( true, List.class );
		m_roleBean = roleBean;
	}
	
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		//While creating wizard should return empty for edit we should return the roles selected
		if(m_roleBean != null) {
			// These are navigator nodes built from the predefined roles, not the IRole objects
			// themselves.
			return m_roleBean.getPredefinedRoles();
		}
		// Without a bean, the initial selection is empty.
		return new ArrayList(0);
	}
	
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
	     // Writes are ignored. The page captures the selection through setNavigator instead.
	     return;	    	
	}
	

}
