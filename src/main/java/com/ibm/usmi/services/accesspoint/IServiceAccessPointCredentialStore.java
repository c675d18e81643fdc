package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Persistence for credentials of one store type. restoreCredentials may return null when restoring
 * is not supported, so callers must handle null separately from an empty list.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public interface IServiceAccessPointCredentialStore {
    /**
     * Returns the credential store type
     * @return the credential store type
     */
    public String getType();
    
    /**
     * Restored all credentials in the access point which support restoring.
     * This method may return null if the access point do not yet support restoring 
     * 
     * @return the restored credentials, or null
     */
    public List<ServiceAccessPointCredential> restoreCredentials();
    
    /**
     * Saves the specified credential to store
     * @param saps The credential to be saved
     */
    public void saveCredential(ServiceAccessPointCredential saps);
    
    /**
     * Deletes the credential from the store
     * @param saps The credential to be deleted
     */
    public void deleteCredential(ServiceAccessPointCredential saps);
}
