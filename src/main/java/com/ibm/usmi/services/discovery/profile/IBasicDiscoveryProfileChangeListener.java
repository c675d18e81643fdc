package com.ibm.usmi.services.discovery.profile;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * Listener notified when a profile changes or its run date is updated.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public interface IBasicDiscoveryProfileChangeListener 
{
  /**
   * Occurs when a profile is created.
   * @param profile
   */
  void notifyProfileCreated(
      BasicDiscoveryProfile profile
      );

  /**
   * Occurs when a profile is Deleted.
   * @param profileId
   */
  void notifyProfileDeleted(
      String profileId
      );

  /**
   * Occurs when a profile is Updated.
   * @param profile
   */
  void notifyProfileUpdated(
      BasicDiscoveryProfile profile
      );

  /**
   * Occurs when the run date of a profile is updated.
   * @param profileId
   * @param runDate
   * @param jobId
   */
  void notifyProfileRunDateUpdated(
        String profileId,
        Date runDate,
        Long jobId
        );
}
