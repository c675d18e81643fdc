/*
 * Describes a metadata file of an update. It adds an optional metadata content ID to the generic
 * file content, returns that ID from getRealizableResourceId (null until set), and always reports
 * true from isMetadata.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MetadataUpdateFileContent extends UpdateFileContent
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$

    private String m_metadataContentId = null;

    public MetadataUpdateFileContent(String updateGUID, String path, long size, String purpose)
    {
        super(updateGUID, path, size, purpose);
    }

    public MetadataUpdateFileContent(String updateGUID, String path, long size, String purpose, String metadataContentId)
    {
        // Delegates to the four-argument constructor, then stores the ID; passing null leaves the
        // ID unset.
        this(updateGUID, path, size, purpose);
        setMetaDataContentId(metadataContentId);
    }


    public String getRealizableResourceId()
    {
        return m_metadataContentId;
    }

    public void setMetaDataContentId(String metadataContentId)
    {
        m_metadataContentId = metadataContentId;
    }

    public boolean isMetadata()
    {
        return true;
    }
}
