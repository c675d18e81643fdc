package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension;

/**
 * Compliance check type extension for update uninstall issues on the USMI model.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class UpdateComplianceUninstallIssueExtension implements IComplianceCheckTypeExtension {

    /**
     * A copyright notice.
     */
    static final String copyright = "(C) Copyright Examplesoft 2006, 2010.";

    /**
     * <code>IComplianceCheckTypeExtension</code> 's implementation Facilitates getter
     *
     * @see com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension#getComplianceCheckTypeID()
     */
    @Override
    public String getComplianceCheckTypeID() {
        // The ID equals this class's fully qualified name, so it must be edited by hand if the
        // class is renamed or moved.
        return "com.ibm.usmi.console.updates.compliance.UpdateComplianceUninstallIssueExtension"; //$NON-NLS-1$
    }

    /**
     * <code>IComplianceCheckTypeExtension</code> 's implementation Facilitates getter
     *
     * @see com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension#getHomeID()
     */
    @Override
    public String getHomeID() {
        // Fixed home identifier for uninstall issues and resolutions.
        return "IssuesAndResolutionsUninstall"; //$NON-NLS-1$
    }

    /**
     * <code>IComplianceCheckTypeExtension</code> 's implementation Facilitates getter.
     * <p>
     * Returns a fixed sort weight.
     *
     * @see com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension#getSortWeight()
     */
    @Override
    public int getSortWeight() {
        // Constant weight, independent of any state. Its effect depends only on how it compares
        // with the weights of other check type extensions.
        return 20;
    }

    /**
     * <code>IComplianceCheckTypeExtension</code> 's implementation Facilitates getter.
     *
     * @see com.ibm.usmi.console.compliance.IComplianceCheckTypeExtension#getModelID()
     */
    @Override
    public String getModelID() {
        // Ties this check type to the "USMI" model.
        return "USMI"; //$NON-NLS-1$
    }

}
