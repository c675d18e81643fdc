package com.ibm.usmi.console.rds.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Properties;

@Copyright(value="\n\n"
+"Licensed Materials - Property of IBM\n\n"
+"(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"IBM Corp.\n\n\n")
public class RemoteNavigatorTask extends DefaultURLTask {
    /**
     * The portal application URI.
     */
    protected static final String PORTAL_URI    = "/ibm";
    
    /**
     * The servlet context URI.
     */
    protected static final String SERVLET_URI   = "/action";

    /**
     * The page unique ID.
     */
	protected static final String PAGE_UID = "com.ibm.usmi.console.resnav.navigationElement"; 
    
    private String m_url;

    /** Sets the URL to use for this task.
     */
    protected void setURL (String url) {
        m_url = url;
    }
    
    /**
     * Obtains the URL to use with this task.
     * @param context The user context.
     * @return the URL for this task.
     */
    @Override
    protected String getURL (IUserInterfaceActivationContext context) {
        return m_url;
    }

    /** Obtains the protocol from the specified base URL.
     */
    protected String getProtocol (String url) {
        return RemoteTaskUtils.getProtocol(url);
    }
    
    /** Obtains the hostname from the specified base URL.
     */
    protected String getHostname (String protocol, String url) {
    	 return RemoteTaskUtils.getHostname(protocol, url);
    }

    /** Gets the port number from the specified base URL.
     */
    protected String getPort (String protocol, String hostname, String url) {
    	return RemoteTaskUtils.getPort(url);
    }

    /** Constructs the base URL for communicating with and using a remote
     *  directory server.
     *
     *  @param   mept   The manageable endpoint in the directory server.
     *
     *  @return   The base URL information for the remote directory server.
     */
    protected static String getBaseUrl (IManageableEndpoint mept) {
        return RemoteTaskUtils.getBaseUrl(mept);
    }
        

    
    
    /**
     * Gets additional parameters for the URL.
     * @return the URL parameters.
     */
    protected Properties getParameters () {
        Properties parms = new Properties();
        parms.put("showNavArea", "true");
        return parms;
    }

	@Override
	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	@Override
	public String getDescription(Locale loc) {
		return null;
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTaskID() {
		return null;
	}

	@Override
	public String getTitle(Locale loc) {
		return null;
	}

	@Override
	public int isTargeted() {
		return 1;
	}

}
