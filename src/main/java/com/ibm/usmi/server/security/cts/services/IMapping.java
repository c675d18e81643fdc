package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * This interface represents the mapping function for a single source
 * identity.  For single-id exploiters, this may be a one-to-one
 * mapping.  For multi-id exploiters, this may be a one-to-many mapping.
 * Some interesting topology can be accomodated, though, because multiple
 * operating contexts can modify the way in which the target identity may
 * be interpreted.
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
public interface IMapping
{
    /**
     * Values returned by getMappingType. Zero means one source mapped to one target. One means a
     * mapping shared by many sources.
     */
    public static final int ONE_TO_ONE_MAPPING = 0;
    public static final int MANY_TO_ONE_MAPPING = 1;
    /**
     * Source name standing for any authenticated user. It differs from
     * IIdentity.ANY_SOURCE_IDENTITY_SEARCHKEY, so code matching a source must use this exact
     * string.
     */
    public static final String ANY_SOURCE_IDENTITY = "any_authenticated_user";

    /**
     * addTargetService.
     *
     * @param targetServiceName to add.
     * @throws CTSException
     */
    public void addTargetService(String targetServiceName) throws CTSException;

    /**
     * getAllTargetServices
     *
     * @return List of target services.
     */
    public List<String> getAllTargetServices();

    /**
     * getMappingCreator
     *
     * @return String
     */
    public String getMappingCreator();

    /**
     * The String id that ICTS.addMapping returns. The same id is taken by ICTS.getMappingById,
     * updateMapping and removeMapping.
     */
    public String getMappingId();

    /**
     * getMappingType.
     *
     * @return int. See IMapping.ONE_TO_ONE_MAPPING or MANY_TO_ONE_MAPPING
     *    for definitions.
     */
    public int getMappingType();

    /**
     * getOperationalContext
     *
     * @return operational context
     */
    public String getOperationalContext();

    /**
     * getSourceUserIdentity.
     *
     * @return source user IIdentity.
     */
    public IIdentity getSourceUserIdentity();

    /**
     * getTargetService.
     *
     * @param targetServiceName target service's name associated with the mapping.
     * @return the target service.
     */
    public String getTargetService(String targetServiceName);

    /**
     * getTargetUserIdentity.
     *
     * @return target user.
     */
    public IIdentity getTargetUserIdentity();

    /**
     * removeTargetService.
     *
     * @param targetServiceName to remove.
     * @throws CTSException
     */
    public void removeTargetService(String targetServiceName) throws CTSException;

    /**
     * setOperationalContext.
     *
     * @param operationalContext String
     * @throws CTSException
     */
    public void setOperationalContext(String operationalContext) throws CTSException;

    /**
     * setSourceUserIdentity
     *
     * @param sourceUserIdentity to set.
     * @throws CTSException
     */
    public void setSourceUserIdentity(IIdentity sourceUserIdentity) throws CTSException;

    /**
     * setTargetUserIdentity.
     *
     * @param targetUserIdentity to set.
     * @throws CTSException
     */
    public void setTargetUserIdentity(IIdentity targetUserIdentity) throws CTSException;

    /**
     * Long oid of the source identity, the same form as IIdentity.getOid. Unlike
     * getSourceUserIdentity, it can throw CTSException.
     */
    public long getSourceIdentityOid() throws CTSException;

    /**
     * Long oid of the target identity, the same form as IIdentity.getOid. It can throw
     * CTSException.
     */
    public long getTargetIdentityOid() throws CTSException;
}
