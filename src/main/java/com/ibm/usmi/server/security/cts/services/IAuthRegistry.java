package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * This interface represents the CTS Authentication Registry.
 * It is a logical wrapper around a physical authentication
 * registry, such as an LDAP that contains a number of related
 * identities (user accounts).
 * <p>
 * The <code>IAuthRegistry</code> object also has a notion
 * of the target services for which it supports the identities
 * contained in the registry.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public interface IAuthRegistry {
    /**
     * Returns the registry ID.
     *
     * @return String. the registry ID.
     */
    public String getRegistryId();

    /**
     * Gets the location of the physical registry.
     *
     * @return String. The location of the physical registry.
     * This could be an LDAP url or other type of unique identifier.
     */
    public String getRegistryURL();

    /**
     * This method updates the registry location referred to by the
     * <code>IAuthRegistry</code> object.
     *
     * @param registryURL String. The new location (in URL form) of
     *                    the physical authentication registry in
     *                    which this authentication registry located.
     *
     * @exception CTSException Generic exception. If the registry
     *                         URL already exists for a registry
     *                         of the same type, which indicates
     *                         that the registry was already registered,
     *                         an exception is thrown.
     * @exception RuntimeException Thrown to alert the user if the method
     *                             is not supported.
     */
    public void setRegistryURL(String registryURL)
    throws CTSException;

    /**
     * Gets the type of physical registry.
     *
     * @return String. The type of physical registry.
     * This could be LDAP or an operating system type.
     */
    public String getRegistryType();

    /**
     * Ascertains whether the supplied identity exists in the
     * authentication registry.
     *
     * @param identity IIdentity. The <code>IIdentity</code>
     *                 object being searched for in the
     *                 authentication registry.
     *
     * @return boolean. <code>true</code>, if the identity exists
     *                  in the authentication registry; otherwise,
     *                  <code>false</code>.
     */
    public boolean isIdentityInRegistry(IIdentity identity);

    /**
     * Used to ascertain whether the supplied target service is
     * registered with the authentication registry.
     *
     * @param targetService String. the target service in question.
     *
     * @return boolean. <code>true</code>, if the supplied target service is
     *         registered with the authentication registry;
     *         false that is targetService does not exist, otherwise.
     */
    public boolean isTargetServiceInRegistry(String targetService);

    /**
     * Used to add the identity to the authentication registry (in memory).
     *
     * @param identity IIdentity. The <code>IIdentity</code> object
     *        being added to the authentication registry.
     * @exception CTSException Generic exception. Indicates that the
     *                         identity already exists in the authentication
     *                         registry.
     * @exception RuntimeException Exception. Thrown if this
     *                            <code>IIdentity</code> object is
     *                            not the identity for this authentication
     *                            registry or is found not to exist at the time
     *                            of visit on a physical authentication
     *                            registry (for example, the equivalent
     *                           <code>IAuthRegistry</code> object
     *                            in the authentication registry).
     */
    public void addIdentity(IIdentity identity)
    throws CTSException;

    /**
     * Used to remove an identity from the authentication registry.
     *
     * @param identityId String. The identity ID.
     * @exception CTSException Generic exception. If the method cannot remove
     *                         the identity. This method will be unable to
     *                         remove the identity if any open mapping will
     *                         be an orphan after removing the identity.
     */
    public void removeIdentity(String identityId)
    throws CTSException;

    /**
     * Used to get the identity with the supplied identity ID.
     *
     * @param identityId String. the identity ID.
     *
     * @return IIdentity. The <code>IIdentity</code>
     *                    object with the supplied identity ID,
     *                    or <code>null</code> if the identity
     *                    is not found.
     */
    public IIdentity getIdentity(String identityId);

    /**
     * Used to add the defined target service to this
     * authentication registry.
     *
     * @param targetService String. The target service name to add.
     * @param defaultRegistry boolean. <code>true</code> to make this the default
     *                                 registry associated with the
     *                                 target service; <code>false</code> to
     *                                 not make this the default registry.
     * @exception CTSException Generic exception. Indicates
     *         that this registry is already associated with the
     *         supplied target service, or that the registry
     *         associated with the target service volume has the
     *         same authentication registry type. An exception
     *         is also thrown if the supplied target service
     *         is already specified to be the default registry for
     *         the target service.
     */
    public void addTargetService(String targetService,
        boolean defaultRegistry)
    throws CTSException;

    /**
     * Used to remove the target service from the authentication registry.
     *
     * @param targetService String. The target service name to be removed.
     * @exception CTSException Generic exception. Contains the message id.
     *         If there are indentities in this authentication registry
     *         whose only relation to the specified target service is
     *         this registry, those identities must be removed from
     *         the registry first.
     */
    public void removeTargetService(String targetService)
    throws CTSException;

    /**
     * Used to get all identities from this authentication registry.
     *
     * @return List. A list of all the <code>IIdentity</code> objects for
     *               this <code>IAuthRegistry</code> object.
     */
    public List<IIdentity> getAllIdentities();

    /**
     * Used to get a list of all of the target services
     * with which this registry is associated.
     *
     * @return List. A list that consists of all of the
     *               target service names in this registry.
     */
    public List<String> getAllTargetServices();

    /**
     * Used to determine whether the supplied target service
     * has chosen this registry as its default registry.
     *
     * @param targetService String. The target service in question.
     *
     * @return boolean. <code>true</code> (if the target service
     *                  has chosen this authentication registry
     *                  as its default authentication registry);
     *                  otherwise, <code>false</code> is returned
     *                  (to indicate the target service has
     *                  a different authentication registry that
     *                  is default.
     * @exception CTSException Generic exception. Indicates that
     *                         the supplied target service is not
     *                         associated with this registry (see
     *                         <code>IIdentity</code>).
     */
    public boolean isDefaultRegistryForTargetService(String targetService)
    throws CTSException;

    /**
     * Returns the registry password.
     *
     * @return Char Array. Registry password
     */
    public char[] getPassword();

    /**
     * Sets the registry password.
     *
     * @param regPassword Char Array. Registry Password
     * @exception CTSException Generic exception. Indicates
     *        that the supplied password is null or an empty string.
     */
    public void setPassword(char[] regPassword)
    throws CTSException;

    /**
     * Determines whether the physical registry represented
     * by this object is shared with another CTS object. A
     * physical registry is shared if the logical registry
     * is associated with multiple target services.
     *
     * @return boolean. <code>true</code> if the registry
     *        is associated with more than one target service;
     *        otherwise, <code>false</code> is returned.
     * @exception CTSException <code>CTSException</code>
     * If this registry has been deleted.
     */
    public boolean isShared()
    throws CTSException;
}
