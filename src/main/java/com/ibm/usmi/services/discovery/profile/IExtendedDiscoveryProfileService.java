package com.ibm.usmi.services.discovery.profile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Extends the base profile service with create, update and change-listener registration. The query
 * methods are redeclared with ExtendedDiscoveryProfile return types. Callers holding this
 * interface get extended profiles without casts, and implementations must return
 * ExtendedDiscoveryProfile instances and arrays. Java arrays are covariant, so such an array can
 * be handed out through the base interface as DiscoveryProfile[]. Storing a plain DiscoveryProfile
 * into it through that reference throws ArrayStoreException.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IExtendedDiscoveryProfileService extends IDiscoveryProfileService
{
    /**
     * This method creates an extended discovery profile in the system
     *
     * @param profile The extended discovery profile object to be created by
     * this interface
     */
    public String create(ExtendedDiscoveryProfile profile);

    /**
     * Modifies a discovery profile in the system.
     *
     * @param id The id of the profile to be changed by this interface
     * @param profile The changed extended discovery profile object
     */
    public void update(String id, ExtendedDiscoveryProfile profile);

    /**
     * This method returns all active discovery profiles for this service.
     *
     * @return An array of all active profiles for this service.
     */
    public ExtendedDiscoveryProfile[] getAllProfiles();

    /**
     * This method returns profiles for this service that should be visible to
     * a user.  Visibility does not say anything about whether the discovery
     * profile has been erased logically or physically.
     *
     * @return An array of all visible profiles for this service.
     */
    public ExtendedDiscoveryProfile[] getVisibleProfiles();

    /**
     * Get a profile by its unique identifier value.  This does not
     * require the profile to be active or visible, just to exist in the system.
     *
     * @param id The id of the profile to be retrieved by this interface
     * @return The extended DiscoveryProfile object for id
     */
    public ExtendedDiscoveryProfile getByID(String id);

    /**
     * This method gets profiles based on an LDAP query. The input string must
     * be formatted per LDAP rules and the field name in the query must be able
     * to be matched to a field the underlying data store.  For example:
     * <p>
     * <code>
     * &lt;field name&gt; &lt;delimiter&gt; &lt;value&gt;
     * </code>
     * <p>
     * Field names will always be an XML data element name.  This method should
     * only return entire profiles.  For example, extended discovery profiles may
     * carry multiple protocols – undesirable results during the query must be
     * filtered out before being returned to the caller.
     *
     * @param query The LDAP query string that is used by this interface
     * @return The array of matching DiscoveryProfile objects
     */
    public ExtendedDiscoveryProfile[] getByQuery(String query);

    /**
     * This method registers a listener for extended discovery profile change events.
     *
     * @param listener The listener for data changes
     */
    public void registerDiscoveryProfileChangeListener(IExtendedDiscoveryProfileChangeListener listener);

    /**
     * This method unregisters a listener for extended discovery profile change events.
     *
     * @param listener The listener to be removed
     */
    public void unregisterDiscoveryProfileChangeListener(IExtendedDiscoveryProfileChangeListener listener);

}
