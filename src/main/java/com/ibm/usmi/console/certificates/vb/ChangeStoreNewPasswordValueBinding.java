/*
 * Value binding that hands text typed into a new password field to
 * AllCertificatesBean.set_storePassword. Every read returns null, so the field never shows a
 * stored value. The bean reference is part of the saved component state, so saveState and
 * restoreState must keep the same two-slot order.
 */
package com.ibm.usmi.console.certificates.vb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.faces.binding.BaseValueBinding;

import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;

@Copyright(ChangeStoreNewPasswordValueBinding.COPYRIGHT)
public class ChangeStoreNewPasswordValueBinding extends BaseValueBinding {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";
	private AllCertificatesBean m_allCertificatesBean;
	
	public ChangeStoreNewPasswordValueBinding(final AllCertificatesBean allCertificatesBean) {
		super(false, String.class);
		m_allCertificatesBean = allCertificatesBean;
	}
	
	@Override
	public Object getValue(FacesContext context) 
			throws EvaluationException, PropertyNotFoundException {
		return(null);
	}
	
	@Override
	public void setValue(FacesContext context, Object value) {
		String storePassword = null;
		// Anything other than a String, including null, is ignored and leaves the bean unchanged.
		if (value instanceof String) {
			storePassword = (String)value;
			m_allCertificatesBean.set_storePassword(storePassword);
		}
	}
	
	@Override
	public void restoreState(FacesContext context, Object state) {
		final Object[] values = (Object[]) state;
		int index = 0;
		// Slot 0 holds the superclass state and slot 1 the bean, matching saveState; state must be
		// the array saveState produced.
		super.restoreState(context, values[index++]);
		m_allCertificatesBean = (AllCertificatesBean)values[index++];
	}
	
	@Override
	public Object saveState(FacesContext context) {
		final ArrayList<Object> attached = new  ArrayList<Object>();
		attached.add(super.saveState(context));
		attached.add(m_allCertificatesBean);
		return attached.toArray();
	}

}
