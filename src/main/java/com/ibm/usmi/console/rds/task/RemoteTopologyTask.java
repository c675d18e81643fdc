package com.ibm.usmi.console.rds.task;

import com.ibm.isc.api.xlaunch.LaunchPropertiesHelper;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * This class is used to implement a remote navigator node which ends with a
 * topology view (like the TopologyViewer or a local node that ends with graph
 * view). It is constructed with the URL that gets the user to the topology page
 * in the remote system. From that destination, the view type will be respected
 * to ensure the user stays in topology. Finally the passed in hint and passed
 * to the topology page once launch in order that the user can be redirect there
 * similar to non-remote node.
 * 
 */
public class RemoteTopologyTask extends RemoteNavigatorTask {

    private static final String PACKAGENAME = "com.ibm.usmi.console.rds.task";
    private static final Logger logger = Logger.getLogger(PACKAGENAME);

	/**
	 * Construction of the remote node.
	 * 
	 * @param node -
	 *            must be of type UsmiMeNode
	 * @param hint -
	 *            must be of type GRAPH
	 */
	public RemoteTopologyTask(INavNode node, INavigationHint hint) {
		// The checks run in order: hint, view type, node type, element type. Each failure throws
		// IllegalArgumentException before any URL work is done.
		if (hint == null) {
			throw new IllegalArgumentException(
					"The hint is not allowed to be null");
		}
		if (!"GRAPH".equals(hint.getViewType())) {
			throw new IllegalArgumentException(
					"The hint must launch to the GRAPH type");
		}
		if (node instanceof UsmiMeNode) {
			UsmiMeNode meNode = (UsmiMeNode) node;
			IManageableElement me = meNode.getManageableElement();
			if (me instanceof ReferenceManageableEndpoint) {
				ReferenceManageableEndpoint refMep = (ReferenceManageableEndpoint) me;
				// The base URL comes from the remote server endpoint's REST access point. The same
				// endpoint also supplies the credentials below.
				String baseUrl = getBaseUrl(refMep.getRemoteServerME());
				String protocol = getProtocol(baseUrl);
				String hostname = getHostname(protocol, baseUrl);
				String port = getPort(protocol,hostname, baseUrl);
				IManageableEndpoint remDirServ = refMep.getRemoteServerME();
				PasswordCredential credentials = RemoteServer.getPasswordCredential(remDirServ);
				String userName = RemoteServer.getUser(remDirServ);
				String password = new String(credentials.getPassword());
				// Both are needed to form the launch URL, so the node is reported instead of
				// launching.
				if (protocol == null || hostname == null) {
					// something went wrong, we can't construct the URL
					throw new IllegalArgumentException(
							"Unable to form remote URL from this nav node: "
									+ node);
				}
				// The port string must parse as an integer here. The launch targets the resource
				// navigator page at /ibm/action on the remote host.
				String url = LaunchPropertiesHelper.composeLaunchURL(protocol,
						hostname,Integer.valueOf(port), "/ibm", "/action",
						"com.ibm.usmi.console.resnav.navigationElement",
						getParameters(refMep, hint),
						userName,password);
				setURL(url);
			} else {
				throw new IllegalArgumentException(
						"The manageable element of the node must be an instance of: "
								+ ReferenceManageableEndpoint.class.getName());
			}
		} else { // we only support going from a MEP
			throw new IllegalArgumentException(
					"The node must be an instance of: "
							+ UsmiMeNode.class.getName());
		}
	}

	/*
	 * Determines the parameters to be passed to the remote launch.
	 * 
	 * The sourceToken is set as the object ID on the remote system of the
	 * remote server ME. This is what is used to make the launch.
	 * 
	 * The hint is set because without it TopologyGraph is launched to the
	 * default (topology). Thus we use the hint to guide the topology viewer to
	 * the correct location. Once the hint is processed it is cleared out.
	 */
	private Properties getParameters(ReferenceManageableEndpoint refMep,
			INavigationHint hint) {
		// Starts from the inherited parameters, then overrides sourceToken. A remote OID of 42 is
		// sent as "42".
		Properties parms = super.getParameters();
		parms.put("sourceToken", Long
				.toString(refMep.getRemoteOID()));
		// Properties rejects null values, so the hint must have a non-null id.
		parms.put("hint", hint.getId());
		return parms;
	}


}
