package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.utils.Copyright;

import javax.wbem.WBEMException;

/**
 * Defines the PasswordExpiredException class. This exception is used to determine when a
 * user account has expired.  The instantiation of this class is invoked when
 * a user account associated with a given object has expired.  The exception
 * should then be thrown to preserve original information.<BR><BR>
 *
 * This class is thread safe.  Strings are immutable & integers are
 * thread-safe.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
"(C) Copyright Examplesoft 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Examplesoft.\n\n\n")
public class PasswordExpiredException extends WBEMException
{
  /**
   * Keep this value fixed so serialized instances stay compatible.
   */
  private static final long serialVersionUID = 1224653110826327235L;
 
  /**
   * Passed as the WBEMException ID, so callers can match getID() against this constant.
   */
  public static final int CIM_ERR_PWD_EXPIRED = 2;
  public static final String PWD_EXPIRED_MSG = "User Account Expired";
  
  /**
   * Constructor initializes WBEMException super class with 
   * PasswordExpired error code and a description
   */
  public PasswordExpiredException()
  {
    // Every instance carries the same code and message; no cause or detail is kept.
    super(CIM_ERR_PWD_EXPIRED, PWD_EXPIRED_MSG);
  }
}
