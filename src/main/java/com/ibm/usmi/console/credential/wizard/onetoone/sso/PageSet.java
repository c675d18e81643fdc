/*
 * Builds the ordered page list for the SSO mapping wizard from the four SSO page beans and hands
 * each one to the base class through its getters. The order of the addBean calls is the order of
 * the wizard steps.
 */
package com.ibm.usmi.console.credential.wizard.onetoone.sso;

import com.ibm.usmi.console.credential.wizard.onetoone.TargetIdentityPageBean;

/**
 *
 *       Class PageSet - Return the ordered list of pages in this wizard.<br>
 *
 */

public class PageSet
	extends com.ibm.usmi.console.credential.wizard.onetoone.PageSet {

    public static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Example\n\n" +
	"(C) Copyright Example Corp. 2009, 2011 All Rights Reserved." +
	"\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Corp.\n\n\n";

    /**
     * These initializers run before the constructor body, and each getInstance() needs a live
     * FacesContext, so a PageSet can only be made during a JSF request.
     */
    private WelcomePageBean m_welcomePageBean = WelcomePageBean.getInstance();
    private SSOIdentityPageBean m_ssoIdentityPageBean = SSOIdentityPageBean
	    .getInstance();
    private DirectorIdentityPageBean m_directorIdentityPageBean = DirectorIdentityPageBean
	    .getInstance();
    private SummaryPageBean m_summaryPageBean = SummaryPageBean.getInstance();

    /**
     * The director identity page is only shown to an SM admin when creating.
     */
    public PageSet(boolean editMode) {
	addBean(m_welcomePageBean);
	addBean(m_ssoIdentityPageBean);
	// Example: an SM admin creating a mapping gets four pages (welcome, SSO identity, director
	// identity, summary); in edit mode or for any other user the director page is skipped, leaving
	// three.
	if (isCurrentUserSMAdmin() && !editMode) {
	    addBean(m_directorIdentityPageBean);
	}
	addBean(m_summaryPageBean);
    }

    @Override
    protected com.ibm.usmi.console.credential.wizard.onetoone.WelcomePageBean getWelcomePageBean() {
	return m_welcomePageBean;
    }

    @Override
    protected TargetIdentityPageBean getTargetIdentityPageBean() {
	return m_ssoIdentityPageBean;
    }

    /**
     * Returns the director bean even when it was not added to the page list.
     */
    @Override
    protected com.ibm.usmi.console.credential.wizard.onetoone.DirectorIdentityPageBean getDirectorIdentityPageBean() {
	return m_directorIdentityPageBean;
    }

    @Override
    protected SummaryPageBean getSummaryPageBean() {
	return m_summaryPageBean;
    }
}
