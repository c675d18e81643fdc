/*
 * Specializes the one-to-one director identity page for the SSO wizard. It reports its own page
 * name, resolves the SSO StateMachine, and offers a JSF lookup of the current instance of this
 * bean.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DirectorIdentityPageBean
	 extends com.ibm.usmi.console.credential.wizard.onetoone.DirectorIdentityPageBean {

    public static final String PAGE_NAME = "SSOWizardDirectorIdentityPage";

    static String copyright() {
        return "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    }

    @Override
    public String getPageName() {
       return PAGE_NAME;
    }
    
    /**
     * Resolves the SSO wizard's StateMachine bean on each call, so this page shares state with the
     * other SSO pages.
     */
    @Override
    protected StateMachine getStateMachine() {
        return StateMachine.getInstance();
    }
    
    /**
     * Evaluates #{ssoWizardDirectorIdentityPageBean} against the current FacesContext, so it only
     * works inside a JSF request; outside one getCurrentInstance() returns null and the call
     * fails.
     */
    public static DirectorIdentityPageBean getInstance() {

        FacesContext fc = FacesContext.getCurrentInstance();
        return (DirectorIdentityPageBean) fc.getApplication().createValueBinding("#{ssoWizardDirectorIdentityPageBean}").getValue(fc);
    }
}
