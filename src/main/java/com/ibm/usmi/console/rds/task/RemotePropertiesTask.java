/*
 * Builds a console task whose URL opens the property page of a reference endpoint on the remote
 * server that owns it. The constructor does all the work. It checks the navigation node and
 * derives protocol, host and port from the remote server's base URL through the inherited helpers.
 * It then fetches that server's user and password and stores the composed launch URL with setURL,
 * so the inherited getURL returns it. Bad input fails at construction with
 * IllegalArgumentException, so no task object is produced without a URL.
 */
package com.ibm.usmi.console.rds.task;

import com.ibm.isc.api.xlaunch.LaunchPropertiesHelper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Properties;
import java.util.logging.Logger;

public final class RemotePropertiesTask 
        extends RemoteNavigatorTask {
	
	private static final String PACKAGENAME = "com.ibm.usmi.console.rds.task";
	
	@SuppressWarnings("unused")
	private static final Logger logger = Logger.getLogger(PACKAGENAME);
	

    /** Handles remote properties for reference endpoints only.
     */
    public RemotePropertiesTask(INavNode node) {
        // Two type checks gate the work: the node must be a UsmiMeNode and its element a
        // ReferenceManageableEndpoint. Each failure has its own IllegalArgumentException in the
        // else branches below.
        if (node instanceof UsmiMeNode) {
            UsmiMeNode meNode = (UsmiMeNode)node;
            IManageableElement me = meNode.getManageableElement();
            if (me instanceof ReferenceManageableEndpoint) {
                ReferenceManageableEndpoint refMep = 
                    (ReferenceManageableEndpoint)me;
                // Host details come from the remote server's endpoint, not from the reference
                // endpoint itself; the same remote server endpoint is fetched again below for the
                // user name and password credential.
                String baseUrl = getBaseUrl(refMep.getRemoteServerME());
                String protocol = getProtocol(baseUrl);
                String hostname = getHostname(protocol, baseUrl);
                String port = getPort(protocol, hostname, baseUrl);
               
                 IManageableEndpoint remDirServ = refMep.getRemoteServerME();
				 PasswordCredential credentials = RemoteServer.getPasswordCredential(remDirServ);
                 String userName = RemoteServer.getUser(remDirServ);
                 String password = new String(credentials.getPassword());
                
                if (protocol != null && hostname != null) {
                	// Integer.valueOf needs a numeric port string, so a null or non-numeric port
                	// throws NumberFormatException here. The parameters carry showNavArea=true
                	// from the parent, plus sourceToken set to the remote OID and hint=PROPERTIES.
                	String url = LaunchPropertiesHelper.composeLaunchURL(protocol, hostname, Integer.valueOf(port), PORTAL_URI, 
                		    		SERVLET_URI, PAGE_UID, getParameters(refMep), userName, password);
                    setURL(url);
                } else {
                    throw new IllegalArgumentException(
                    		"Unable to form remote URL from this nav node: "+node);
                }
            } else {
                throw new IllegalArgumentException(
                		"The manageable element of the node must be an instance of: "
                		+ReferenceManageableEndpoint.class.getName());
            }
        } else {
            throw new IllegalArgumentException(
            		"The node must be an instance of: "
                    +UsmiMeNode.class.getName());
        }
    }

    /** Obtains an encoded map of additional parameters for the URL.
     */
    private Properties getParameters (ReferenceManageableEndpoint refMep) {
        //
        // Get the standard parameters.
        //
        Properties parms = super.getParameters();
        
        //
        // Add the remote OID.
        //
        parms.put("sourceToken", Long.toString(refMep.getRemoteOID()));
        
        //
        // Add the navigation hint to show the property page.
        //
        parms.put("hint", "PROPERTIES");
        
        //
        // Return the final parameters.
        //
        return parms;
    }

}
