package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.net.ConnectException;

/**
 * Operations shared by Unix-like hosts: changing the owner and group of remote paths, and reading
 * or setting the session's environment variables.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IUNIXRemoteSession extends IRemoteSession
{
	 /**
     * Changes the owner of a file or directory.
     * @param owner The new owner of the resource.
     * @param path The path that indicates the resource whose owner must be changed.
     * @throws ConnectException if the chown fails.
     */
	public void chown(String owner, String path) throws ConnectException, IOException;
	
    /**
     * Changes the group of a file or directory.
     * @param group The new group of the resource.
     * @param path The path that indicates the resource whose group must be changed.
     * @throws ConnectException if the chgrp fails.
     */
	public void chgrp(String group, String path) throws ConnectException, IOException;

    /**
     * Returns a String array containing the environment variables for the session.
     * @return The environment variables.
     */
    public String[] getEnv();

    /**
     * Sets an environment variable for the session.
     * @param key The environment variable to be modified.
     * @param value The new value for the environment variable.
     * @throws ConnectException if the environment cannot be modified.
     */
    public void setEnv(String key, String value) throws ConnectException;
 
}
