package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2007, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")


/**
 * Simple data structure to store information about where a file was placed on an endpoint.
 */
public class RemoteFileLocation {

	private IUpdateFileContent m_fileContent = null;
	private IManageableComponent m_endpoint = null;
	private String m_path = null;
	private boolean m_primary = false;
	
	/**
	 * Constructor.
	 * @param fileContent The file that represents the content that was added.
	 * @param endpoint The endpoint system where the files were added to.
	 * @param path The full filename path on the remote system where the content was placed.
	 * @param primary Indicate if the files copy at path is the primary copy that the updater should access the file at.
	 */
	public RemoteFileLocation(IUpdateFileContent fileContent, IManageableComponent endpoint, String path, boolean primary) {
		// The arguments are stored as given, with no null checks; there are no setters, so the
		// fields do not change after construction.
		m_fileContent = fileContent;
		m_endpoint = endpoint;
		m_path = path;
		m_primary = primary;
	}
	
	/**
	 * File content that was placed.
	 * @return The file content.
	 */
	public IUpdateFileContent getFileContent() {
		return m_fileContent;
	}

	/**
	 * System where the file was placed.
	 * @return the endpoint.
	 */
	public IManageableComponent getEndpoint() {
		return m_endpoint;
	}
	
	/**
	 * Full path of the remote file copy.
	 * @return the full filename path where the file content was placed on the remote system.
	 */
	public String getPath() {
		return m_path;
	}
	
	/**
	 * Indicate if the files copy at path is the primary copy that the updater should access the file at.
	 * @return The primary flag.
	 */
	public boolean isPrimary() {
		// The same content can be placed at several paths; the location flagged primary is the
		// copy the updater reads.
		return m_primary;
	}
	
}
