package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Takes a path string, not a File. The boolean reports only whether the marking worked, because
 * the deletion itself happens later, at exit.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public interface IDeleteOnExitService {
   /**
    * Marks a file to be deleted on exit.
    * @param s - String to defined file name and path
    * 
    * @return returns boolean value indicating result of operation
    */
	
	public boolean deleteOnExit(String s);
}
