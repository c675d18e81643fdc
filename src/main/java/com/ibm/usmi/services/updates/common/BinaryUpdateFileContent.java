/*
 * Update file content for a binary file rather than metadata, optionally tied to a software
 * installable id that it reports as its realizable resource id.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright
(
	"\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n"
)
public class BinaryUpdateFileContent extends UpdateFileContent
{
    static final String copyright = "(C) Copyright Acme Systems Ltd. 2006, 2010.";
    
    private String m_softwareInstallableId = null;
    
    public BinaryUpdateFileContent(String updateGUID, String path, long size, String purpose)
    {
        super(updateGUID, path, size, purpose);        
    }

    // Delegates to the four-argument constructor and then records the installable id; with that
    // other constructor the id stays null.
    public BinaryUpdateFileContent(String updateGUID, String path, long size, String purpose, String softwareInstallableId)
    {
        this(updateGUID, path, size, purpose);        
        setSoftwareInstallableId(softwareInstallableId);
    }

    // Returns the software installable id, or null if it was never set.
    public String getRealizableResourceId() 
    {
        return m_softwareInstallableId;
    }

    public void setSoftwareInstallableId(String softwareInstallableId) 
    {
        m_softwareInstallableId = softwareInstallableId;
    }

    // Binary content is never metadata.
    public boolean isMetadata() 
    {
        return false;
    }


}
