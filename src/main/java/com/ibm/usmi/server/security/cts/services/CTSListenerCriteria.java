package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * When registering a listener with the Credential Trust
 * Service (CTS) manager this class is used to activate
 * the interest in various CTS events.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CTSListenerCriteria {

    /**
     * Each interest stays off until its activate method is called. Calling it again only replaces
     * the filter, and no method here turns an interest off.
     */
    private boolean m_authRegActive;
    private String m_authRegSapUrl;

    private boolean m_identityActive;
    /**
     * The shown code uses this value as a target service name and passes it to
     * isTargetServiceInRegistry on the identity's registry.
     */
    private String m_identitySapUrl; // url
                                                                   // of
                                                                   // registry
                                                                   // where
                                                                   // identity
                                                                   // lives

    private boolean m_mappingActive;
    /**
     * This is compared case-sensitively with getIdentityId of the mapping's target identity.
     */
    private String m_mappingIdentityId;

    /**
     * Constructor for <code>CTSListenerCriteria</code>.
     */
    public CTSListenerCriteria() {
    }

    /**
     * Used to activate the interest for authentication registries
     * with the listener.
     *
     * @param sapUrl String. This parameter determines for which
     *               authentication registries the interest is set.
     *               If <code>null</code>, the interest is set
     *               for all authentication registries.
     */
    public void activateAuthRegistryInterest(String sapUrl) {
        m_authRegActive = true;
        m_authRegSapUrl = sapUrl;
    }

    /**
     * Used to activate the interest for identities
     * with the listener.
     *
     * @param sapUrl String. This parameter determines for which
     *               identities the interest is set.
     *               If <code>null</code>, the interest is set
     *               for all identities.
     */
    public void activateIdentityInterest(String sapUrl) {
        m_identityActive = true;
        m_identitySapUrl = sapUrl;
    }

    /**
     * Used to activate the interest for mappings
     * with the listener.
     *
     * @param identityId String. This parameter determines for which
     *                   target identities the interest is set.
     *                   If <code>null</code>, the interest is set
     *                   for all mappings.
     */
    public void activateMappingInterest(String identityId) {
        m_mappingActive = true;
        m_mappingIdentityId = identityId;
    }

    /**
     * Determines whether the supplied <code>CTSObject</code>
     * that is one of the supported objects (for example, identity)
     * satisfies the criteria for this listener.
     *
     * @param authRegistry AuthRegistry. The <code>IAuthRegistry</code>
     *                     object whose target service is in question.
     * @param sapUrl String. The target service in question on the supplied
     *               authentication registry.
     *
     * @return boolean. <code>true</code>, if the authentication registry
     *         satisfies the criteria for this listener; otherwise,
     *         <code>false</code>.
     */
    public boolean satisfies(IAuthRegistry authRegistry, String sapUrl) {
        // With a filter and a sapUrl, only the two strings are compared, and authRegistry is never
        // consulted. With a filter and no sapUrl, authRegistry must not be null. Without a filter,
        // every registry matches.
        boolean match = false;

        // need to determine if this cts object satisfies the criteria
        // previously set.
        if (m_authRegActive) {
            if (m_authRegSapUrl != null) {
                if (sapUrl != null) {
                    match = m_authRegSapUrl.equals(sapUrl);
                } else {
                    match = authRegistry.isTargetServiceInRegistry(
                            m_authRegSapUrl);
                }
            } else { // m_authRegSapUrl is null, match all
                match = true;
            }
        }
        return match;
    }

    /**
     * Determines whether the supplied <code>CTSObject</code>
     * that is one of the supported objects (for example, identity)
     * satisfies the criteria for this listener.
     *
     * @param identity IIdentity. The <code>IIdentity</code>
     *                 object to verify the criteria upon.
     * @return boolean. <code>true</code>, if the
     *         <code>IIdentity</code> object satisfies
     *         the criteria for this listener;
     *         otherwise, <code>false</code>.
     */
    public boolean satisfies(IIdentity identity) {
        // identity must not be null when a filter is set. An identity without a registry never
        // matches a filter.
        boolean match = false;

        // need to determine if this cts object satisfies the criteria
        // previously set.
        if (m_identityActive) {
            if (m_identitySapUrl != null) {
                IAuthRegistry authRegistry = identity.getAuthRegistry();
                if (authRegistry != null) {
                    match = authRegistry.isTargetServiceInRegistry(
                            m_identitySapUrl);
                }
            } else { // identitySapUrl is null, match all
                match = true;
            }
        }
        return match;
    }

    /**
     * Determines whether the supplied <code>CTSObject</code>
     * that is one of the supported objects (for example, identity)
     * satisfies the criteria for this listener.
     *
     * @param mapping IMapping. The <code>IMapping</code>
     *                 object to verify the criteria upon.
     * @return boolean. <code>true</code>, if the
     *         <code>IMapping</code> object satisfies
     *         the criteria for this listener;
     *         otherwise, <code>false</code>.
     */
    public boolean satisfies(IMapping mapping) {
        // mapping must not be null when a filter is set. A mapping with no target identity never
        // matches a filter.
        boolean match = false;

        // need to determine if this ctsObjTarget is a object
        // of interest to this listener.
        if (m_mappingActive) {
            if (m_mappingIdentityId != null) {
                IIdentity target = mapping.getTargetUserIdentity();
                // A target identity whose getIdentityId returns null throws NullPointerException
                // here.
                if (target != null
                        && target.getIdentityId().equals(m_mappingIdentityId)) {
                    match = true;
                }
            } else { // mappingIdentityId is null, match all
                match = true;
            }
        }
        return match;
    }
}
