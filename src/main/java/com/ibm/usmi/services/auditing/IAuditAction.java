package com.ibm.usmi.services.auditing;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An action is named within its category, and IAuditService.getAuditAction finds it by category
 * name plus action name. Severity is a plain string such as INFO or WARNING.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAuditAction {
    
    /*
     * Get the name of this action.
     * @return the name as an String
     */
    public String getName();

    /*
     * Get the resource bundle for this action.
     * @return the path as a String
     */
    public String getResourceBundle();

    /*
     * Get the severity for this action.
     * @return the severity (INFO, WARNING...) as a String
     */
    public String getSeverity();
}
