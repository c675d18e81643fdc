package com.ibm.usmi.services.discovery.profile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines an abstract definition for a discovery profile service
 * for USMI.
 * <p>
 * A discovery profile, regardless of the actual type (this basic interface does
 * not deal with specific types of discovery profiles) has the following properties:
 * <p> <b>id</b> - unique identifier String that identifies the profile instance; assigned by system
 * <p> <b>name</b> - user assigned name
 * <p> <b>description</b> - user provided description
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IDiscoveryProfileService
{
    /**
     * This method returns the name of the profile service.
     *
     * @return The name of the discovery profile service
     */
    public String getName();

    /**
     * Deletes a discovery profile from the system
     *
     * @param id The id of the profile to be deleted by this interface
     */
    void delete(String id);

    /**
     * This method returns all active discovery profiles for this service.
     *
     * @return An array of all active profiles for this service.
     */
    public DiscoveryProfile[] getAllProfiles();

    /**
     * This method returns profiles for this service that should be visible to
     * a user.  Visibility does not say anything about whether the discovery
     * profile has been erased logically or physically.
     *
     * @return An array of all visible profiles for this service.
     */
    public DiscoveryProfile[] getVisibleProfiles();

    /**
     * Get a profile by its unique identifier value.  This does not
     * require the profile to be active or visible, just to exist in the system.
     *
     * @param id The id of the profile to be retrieved by this interface
     * @return The DiscoveryProfile object for id
     */
    public DiscoveryProfile getByID(String id);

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
    public DiscoveryProfile[] getByQuery(String query);

}
