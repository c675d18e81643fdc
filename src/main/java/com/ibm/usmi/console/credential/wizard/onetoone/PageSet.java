package com.ibm.usmi.console.credential.wizard.onetoone;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.security.IUser;

/**
 * This class is the collection of pages used in the 
 * One To One wizard.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class PageSet extends AbstractWizardPageSet
{
	/**
	 * Returns the copyright text.
	 */
	static String copyright() { return "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n"; }
	
    /**
     * Returns the welcome page bean.  Subclasses must override.
     * 
     * @return WelcomePageBean first page for the wizard
     */
    protected abstract WelcomePageBean getWelcomePageBean();

    /**
     * Returns the target identity page bean.  Subclasses must override.
     * 
     * @return TargetIdentityPageBean the target identity page bean
     */
    protected abstract TargetIdentityPageBean getTargetIdentityPageBean();

    /**
     * Returns the director identity page bean.  Subclasses must override.
     * 
     * @return DirectorIdentityPageBean the director identity page bean
     */
    protected abstract DirectorIdentityPageBean getDirectorIdentityPageBean(); 
 
    /**
     * Returns the summary page bean.  Subclasses must override.
     * 
     * @return SummaryPageBean the summary page bean
     */
    protected abstract SummaryPageBean getSummaryPageBean();
    
	/**
	 * This method determines if the current user is a super user.
	 *
	 * @return <code>true</code> if the current user exists and is a
	 *         super user.
	 */
	protected boolean isCurrentUserSMAdmin()
	{
        // The console login name of the current thread is looked up in the authorization service.
        String userName = ConsoleThreadContext.getCurrent().getUser();
        IUser user = UsmiService.Authorization.getUserByName(userName);
		// An unknown user, for which the lookup returns null, counts as not an administrator.
		// Super user status is the only thing checked, so any other role gives false.
		if (user != null && user.isSuperUser())
		{
			return true;
		}

        return false;
	}
}
