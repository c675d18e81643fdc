package com.ibm.usmi.services.discovery.profile;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * The APIs necessary to create, retrieve and update basic discovery profiles.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public interface IBasicDiscoveryProfileService
                                         extends
                                         IDiscoveryProfileService 
{
  /**
   * Creates a discovery profile.
   */
  String create(
      BasicDiscoveryProfile newProfile
      );

  /**
   * Updates the specified profile.
   */
  void update(
    String id,
    BasicDiscoveryProfile updatedProfile
    );

  /**
   * Gets all of the profiles.
   */
  BasicDiscoveryProfile[] getAllProfiles();
  
  /**
   * Unlike getAllProfiles, this returns only the profiles that count as visible. Each profile
   * carries an isVisible flag, which is true by default.
   */
  BasicDiscoveryProfile[] getVisibleProfiles(); 

  /**
   * Gets the profile associated to the specified profile id.
   */
  BasicDiscoveryProfile getByID(
    String profileId
    );

  /**
   * Gets all profiles that match the specified query.
   */
  BasicDiscoveryProfile[] getByQuery(
    String query
    );
  

  /**
   * Registers the specified listener to receive notifications of profile change events.
   */
  void registerDiscoveryProfileChangeListener(
    IBasicDiscoveryProfileChangeListener profileListener
    );

  /**
   * This is the counterpart to registerDiscoveryProfileChangeListener. Pass the listener that was
   * registered so that it stops receiving profile change notifications.
   */
  void unregisterDiscoveryProfileChangeListener(
   IBasicDiscoveryProfileChangeListener profileListener
      );
  
  /**
   * Get last recorded run date for a discovery profile.
   * 
   * @param profileId the profile id to check
   * @return the date of successful discovery
   */
  Date retrieveProfileLastRunDate(
      String profileId
      );

  /**
   * Get the job id with last recorded run date for a discovery profile.
   * 
   * @param profileId the profile id to check
   * @return a job id of successful discovery
   */
  Long retrieveProfileLastJobId(
      String profileId
      );
}
