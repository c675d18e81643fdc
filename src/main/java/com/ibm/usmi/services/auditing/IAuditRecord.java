package com.ibm.usmi.services.auditing;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * One audit entry as returned by IAuditService.getAuditLogs. It carries a host MEID, a host name
 * and requested systems, mirroring the audit overloads that supply them.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAuditRecord {

    /**
     * Get the date/time of generation.
     * 
     * @return Date
     */
    Date getGeneratedDate();

    /**
     * Get the text for the action performed.
     * 
     * @return String
     */
    String getActionText();

    /**
     * Get the category name for this record.
     * 
     * @return String
     */
    String getCategoryName();

    /**
     * Get the name of the user that performed the action.
     * 
     * @return String
     */
    String getUser();

    /**
     * Get the MEID for the host to include with the audit record.
     * 
     * @return the MEID
     */
    long getHostMEID();
    
    /**
     * Get the name of the host to include with the audit record.
     * 
     * @return host name
     */
    String getHostName();
    
    /**
     * Get the systems to include with the audit record.
     * 
     * @return String[] 
     */
    String[] getRequestedSystems();
    
}
