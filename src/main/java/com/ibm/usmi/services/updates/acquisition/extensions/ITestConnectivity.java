package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * This interface may optionally be implemented by content update acquisition providers to verify
 * that the connection settings can be used to communicate with the content update provider repository.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface ITestConnectivity {

  /**
   * Interface fields are implicitly public, static and final. This value contains a space and
   * upper-case letters, so callers should pass the constant itself rather than retyping the text.
   */
  static final String CONNECTION_TYPE_DIRECT_LAN = "DIRECT LAN";
  /**
   * This is the second of the two connection types named for test's connectionType argument.
   */
  static final String CONNECTION_TYPE_PROXY = "PROXY";
  
  /**
   * Method called to verify the connection settings are correct. 
   *
   * @param  connectionType The type of connection to use (CONNECTION_TYPE_DIRECT_LAN, CONNECTION_TYPE_PROXY)
   * @param  useAuthentication
   * @param  sourceDirectory The source directory
   * @param  numberOfThreads The number of threads
   * @param  userName The user id
   * @param  password The password
   * @throws UpdateServiceException if there is a problem.
   */
  public void test(String connectionType, boolean useAuthentication, String sourceDirectory, int numberOfThreads, String userName, String password) throws UpdateServiceException;
}
