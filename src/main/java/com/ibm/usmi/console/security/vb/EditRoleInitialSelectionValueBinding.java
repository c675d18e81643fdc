package com.ibm.usmi.console.security.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;
import com.ibm.usmi.console.security.wizard.CreateRoleWizardEmbeddedRolesPageBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

/**
 *
 *<p>This class is a value binding that is used by the embedded roles page
 * of the create role wizard. During load, the binding returns the
 * predefined embedded roles of the embedded roles page bean.
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software.\n\n\n")
public class EditRoleInitialSelectionValueBinding extends BaseValueBinding{

	private CreateRoleWizardEmbeddedRolesPageBean m_embeddedRoleBean = null;
    /**
     * Constructor
     * @param embeddedRoleBean the wizard embedded roles page bean.
     */
	public EditRoleInitialSelectionValueBinding(CreateRoleWizardEmbeddedRolesPageBean embeddedRoleBean) {
		super( true, List.class );
		m_embeddedRoleBean = embeddedRoleBean;
	}
	
	public Object getValue(FacesContext context) throws EvaluationException, PropertyNotFoundException {
		//While creating wizard should return empty for edit we should return the embedded roles selected
		if(m_embeddedRoleBean != null) {
			// The method name is used exactly as the bean declares it.
			return m_embeddedRoleBean.getPredefinedEmbeddeRoles();
		}
		// Without a bean, the initial selection is an empty List rather than null.
		return new ArrayList(0);
	}
	
	public void setValue(FacesContext context, Object value) throws EvaluationException, PropertyNotFoundException {
	     // Writes are ignored, so the selection made by the user is not stored through this
	     // binding.
	     return;	    	
	}
	

}
