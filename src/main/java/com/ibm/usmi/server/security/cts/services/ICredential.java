package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * ICredential is an interface representing a user credential.  In exploiter
 * architecture, the credential may be a String, or an object containing a
 * key to a real credential.
 *
 */
@Copyright("\n"+
            "\n"+
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n\n")
public interface ICredential
{
    /**
     * Identifier of this credential. ICTS.addIdentity documents the id it returns as the one
     * needed later when writing a mapping.
     */
    public String getCredentialId();

    /**
     * The credential type is an int here. ICTS.getIdentitiesByCredentialType takes the type as a
     * long, so an int value widens without loss.
     */
    public int  getCredentialType();

    /**
     * getCredential returns the object that represents the user's credential.  This may be a String, or an object that points to
     *  the user credential (or returns the part of the credential).
     *
     * @return the credential object
     */
    public Object getCredential();

    /**
     * addCredential allows the user to add an object that represents a user credential to this credential.
     *
     * @param credential
     */
    public void addCredential(Object credential);
}
