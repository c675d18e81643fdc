/*
 * Drives the SSO credential mapping wizard. It builds the SSO page set for create or edit mode and
 * registers it with the steps model, and it stores a source-to-target identity mapping through the
 * CTS service. The SSO page beans find this bean through its JSF lookup.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.logging.Level;

import javax.faces.context.FacesContext;

public class StateMachine extends
	com.ibm.usmi.console.credential.wizard.onetoone.StateMachine {

    public static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example\n\n" +
	"(C) Copyright Example Corp. 2010, 2011 All Rights Reserved." +
	"\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Corp.\n\n\n";
      
    /**
     * Creates the page set for this wizard.
     */
    @Override
    protected void createPageSet(boolean editMode) {
	// m_pageSet is assigned first so the inherited field and the steps model refer to the same
	// page set.
	m_pageSet = new PageSet(editMode);
	// Add the new pageSet to the steps model
	m_stepsModel.addSteps(m_pageSet);
    }

    /**
     * Create the credential mapping. Errors are logged, not thrown.
     * 
     * @return boolean - true is successful.
     */
    @Override
    protected boolean createMapping(IIdentity sourceIdentity,
	    IIdentity targetIdentity) {
	String methodName = "createMapping";
	boolean success = false;

	ICTS cts = UsmiService.ICTS;

	try {
	    // Only CTSException is caught: it is logged at SEVERE through the parent package's logger
	    // and the method returns false, while any other exception from addMapping propagates to
	    // the caller.
	    cts.addMapping(sourceIdentity, targetIdentity, m_sapAccessInfo,
		    "DEFAULT");
	    success = true;
	} catch (CTSException cte) {
	    if (com.ibm.usmi.console.credential.wizard.onetoone.Log.logger
		    .isLoggable(Level.SEVERE)) {
		com.ibm.usmi.console.credential.wizard.onetoone.Log.logger
			.logp(Level.SEVERE, this.getClass().getName(),
				methodName,
				"Unexpected exception trying to "
					+ "add mapping.  Exception is:  ", cte);
	    }
	}
	return success;
    }

    /**
     * Looks up #{ssoWizardStateMachine}; like the other lookups it needs a current FacesContext.
     */
    public static StateMachine getInstance() {

        FacesContext fc = FacesContext.getCurrentInstance();
        return (StateMachine) fc.getApplication().createValueBinding(
                "#{ssoWizardStateMachine}").getValue(fc);
    }
}
