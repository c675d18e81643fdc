package com.ibm.sysmgt.cimprofile.profiles.simpleidentitymgt;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;

/**
 * modifyPassword names no account, so the implementation decides whose password changes. It
 * returns nothing, so any rejection can only surface as CIMProfileException.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

/**
 * The following interface, ISimpleIdentityMgtProvider, extends the following
 * interface, IProfileProvider. This interface's name contains the CIM
 * profile that this interface is implementing as specified by its function.
 */
public interface ISimpleIdentityMgtProvider extends IProfileProvider
{

  /** The following String, PROFILE_NAME, represents the Profile Name. */
  public static final String PROFILE_NAME = "Simple Identity Management";

  /**
   * The following method is responsible for programmatically changing the user's password.
   * 
   * @param oldPassword
   *            is the user's current password.
   * @param newPassword
   *            is the user's new password.
   * @throws CIMProfileException
   *             if a failure occurs changing the user's password.
   */
  public void modifyPassword ( final String oldPassword,
                               final String newPassword ) throws CIMProfileException;

}
