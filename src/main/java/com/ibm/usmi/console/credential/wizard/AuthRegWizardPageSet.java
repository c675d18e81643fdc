/*
 * Builds the authentication registry wizard's page set from the managed welcome, type and summary
 * page beans, added in that order, which is the order of the steps.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n") //$NON-NLS-1$
public class AuthRegWizardPageSet extends AbstractWizardPageSet {

    public AuthRegWizardPageSet() {
        addBean(AuthRegWizardWelcomePageBean.getInstance());
        addBean(AuthRegWizardTypePageBean.getInstance());
        addBean(AuthRegWizardSummaryPageBean.getInstance());
    }
}
