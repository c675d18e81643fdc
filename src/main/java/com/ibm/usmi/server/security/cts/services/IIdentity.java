package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface for a identity object.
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
public interface IIdentity
{


    /**
     * Search key values an identity can carry through setSearchKey. ANY_SOURCE_IDENTITY_SEARCHKEY
     * ("any") is a different string from IMapping.ANY_SOURCE_IDENTITY ("any_authenticated_user"),
     * so the two must not be compared with each other.
     */
    public static final String FIRST_TARGET_IDENTITY_SEARCHKEY = "director";
    public static final String GENERIC_IDENTITY_SEARCHKEY = "generic";
    public static final String ANY_SOURCE_IDENTITY_SEARCHKEY = "any";

    /**
     * getAuthRegistry.
     *
     * @return instance of IAuthRegistry.
     */
    public IAuthRegistry getAuthRegistry();

    /**
     * getCredential.
     *
     * @return instance of ICredential.
     */
    public ICredential getCredential();

    /**
     * getIdentityId.
     *
     * @return ID
     */
    public String getIdentityId();

    /**
     * getSearchKey.
     *
     * @return String search key.
     */
    public String getSearchKey();

    /**
     * getTargetServiceId.
     *
     * @return String
     */
    public String getTargetServiceId();

    /**
     * getType.
     *
     * @return int type of this identity.
     */
    public int getType();

    /**
     * getUserPrincipal.
     *
     * @return String
     */
    public String getUserPrincipal();

    /**
     * hasCredential.
     *
     * @return boolean
     */
    public boolean hasCredential();

    /**
     * setCredential.
     *
     * @param credential to set
     */
    public void setCredential(Object credential);

    /**
     * setSearchKey
     *
     * @param searchKey to set
     */
    public void setSearchKey(String searchKey);

    /**
     * setUserPrincipal
     *
     * @param userPrincipal to set
     */
    public void setUserPrincipal(String userPrincipal);

    /**
     * isShared.
     *
     * @return boolean
     */
    public boolean isShared() throws CTSException;

    /**
     * Numeric object id, kept separate from the String returned by getIdentityId.
     * IMapping.getSourceIdentityOid and getTargetIdentityOid return ids of this long form.
     */
    public long getOid() ;
}
