package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/**
 * Defines a location on an endpoint where an <code>IManageableUpdate</code> can be distributed.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public class UpdateTargetLocation
{
    // ////////////////////////////////////////////////////////////////
    // Constants
    // ////////////////////////////////////////////////////////////////

    /** The copyright string. */
    static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    // /////////////////////////////////////
    // Member Data
    // /////////////////////////////////////

    private String m_folderPath = null;

    private IManageableComponent m_endpoint = null;

    // ////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////

    /**
     * Construct an instance for this endpoint and location. <b>Note:</b> Since there is no corresponding set methods,
     * updating of this object is not supported.
     * 
     * @param endpoint
     *            The endpoint where the update should be distributed.
     * @param defaultFolderPath
     *            The default location where the update should reside.
     */
    public UpdateTargetLocation(IManageableComponent endpoint, String defaultFolderPath)
    {
	// A null endpoint is rejected because equals and hashCode both call getGUID on it. The folder
	// path is stored as given, without any check.
	if (endpoint == null)
	{
	    throw new IllegalArgumentException(
		    "Cannot create an instance of UpdateTargetLocation with a null endpoint."); //$NON-NLS-1$
	}
	// This class has no setters, so both fields keep their constructor values. That keeps hashCode
	// stable while an instance sits in a hash-based collection.
	m_folderPath = defaultFolderPath;
	m_endpoint = endpoint;
    }

    /**
     * Retrieves the endpoint of this location.
     * 
     * @return the endpoint of this location.
     */
    public IManageableComponent getEndpoint()
    {
	return m_endpoint;
    }

    /**
     * Returns the default path of the parent folder where the update's file(s) should be distributed.
     * 
     * @return the path of the parent where the update's file(s) will be distributed.
     */
    public String getDefaultParentPath()
    {
	return m_folderPath;
    }

    // ////////////////////////////////////////////////////////////////
    // Overridden Methods
    // ////////////////////////////////////////////////////////////////

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
	// instanceof is false for null, so equals(null) returns false without touching either field.
	if (obj instanceof UpdateTargetLocation)
	{
	    UpdateTargetLocation otherLocation = (UpdateTargetLocation) obj;
	    // Endpoints are matched by GUID, not by object identity. Two distinct component objects
	    // with the same GUID and path give equal locations.
	    return this.getEndpoint().getGUID().equals(otherLocation.getEndpoint().getGUID())
		    && this.getDefaultParentPath().equals(otherLocation.getDefaultParentPath());
	}
	return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
	// The hash is built from the same two values equals compares, so equal locations always hash
	// alike. A GUID "X1" with path "/tmp" hashes the string "X1/tmp".
	return (getEndpoint().getGUID() + getDefaultParentPath()).hashCode();
    }
}
