package com.ibm.usmi.services.security.cts;

/**
 * Class to hold the objects that will be passed in to the map request.
 */
@com.ibm.sysmgmt.utils.Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n"+
		 	"(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"+
		 	"US Government Users Restricted Rights - Use, duplication or\n"+
		 	"disclosure restricted by GSA ADP Schedule Contract with\n"+
		 	"Example Corp.\n\n\n")
public class MapRequestInfo {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n"+
											"(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n"+
											"US Government Users Restricted Rights - Use, duplication or\n"+
											"disclosure restricted by GSA ADP Schedule Contract with\n"+
											"Example Corp.\n\n\n";

	private String sourceUser = null;
	private String targetServiceProtocol = null; 
	private String targetServiceHost = null;
	private String targetServicePort = null;
	private String targetService = null;
	private String GUID = null;
	private String targetServiceURL = null;
	
	/**
	 * Overloaded Constructor.
	 * @param<sourceUser> - The name of the source user
	 * @param<targetServiceProtocol> - The lookup protocol of the target service. ex. http or https
	 * @param<targetServiceHost> - The lookup host of the target service. It should be a DNS name or IP address
	 * @param<targetServicePort> - The lookup port for the target service
	 * @param<targetServiceName> - The target service name
	 * @throws <ImrException> - Any exception encountered while processing
	 */
	public MapRequestInfo(String sourceUser, String targetServiceProtocol, String targetServiceHost, String targetServicePort, String targetServiceName) throws ImrException {
		setSourceUser(sourceUser);
		setTargetServiceProtocol(targetServiceProtocol);
		setTargetServiceHost(targetServiceHost);
		setTargetServicePort(targetServicePort);
		setTargetServiceName(targetServiceName);
		// The URL is built from the arguments, not the fields, and all four must be non-null or a
		// NullPointerException is thrown. Later setter calls for single parts do not rebuild it.
		setServiceURL(targetServiceProtocol, targetServiceHost, targetServicePort, targetServiceName);
	}

	/**
	 * Overloaded Constructor.
	 * @param<sourceUser> - The name of the source user
	 * @param<GUID> - The global unique identifier of the target user.
	 * @throws <ImrException> - Any exception encountered while processing
	 */
	
	public MapRequestInfo(String sourceUser, String GUID) throws ImrException {
		setSourceUser(sourceUser);
		// This form leaves the target service fields and targetServiceURL null.
		setGUID(GUID);
	}

	/**
	 * @return Returns the sourceUser.
	 */
	public String getSourceUser() {
		return sourceUser;
	}
	/**
	 * @param sourceUser The sourceUser to set.
	 * @throws ImrException Arises if setting the sourceUser generates an error
	 */
	public void setSourceUser(String sourceUser) throws ImrException {
		this.sourceUser = sourceUser;
	}
	/**
	 * @return Returns the targetHost.
	 */
	public String getTargetServiceHost() {
		return targetServiceHost;
	}
	/**
	 * @param targetHost The targetHost to set.
	 * @throws ImrException Arises if setting the targetHost generates an error
	 */
	public void setTargetServiceHost(String targetHost) throws ImrException {
		targetServiceHost = targetHost;
	}
	/**
	 * @return Returns the targetPort.
	 */
	public String getTargetServicePort() {
		return targetServicePort;
	}
	/**
	 * @param targetPort The targetPort to set.
	 */
	public void setTargetServicePort(String targetPort) {
		targetServicePort = targetPort;
	}
	/**
	 * @return Returns the targetService.
	 */
	public String getTargetServiceName() {
		return targetService;
	}
	/**
	 * @param targetService The targetService to set.
	 * @throws ImrException Arises if setting the targetService generates an error
	 */
	public void setTargetServiceName(String targetService) throws ImrException {
		this.targetService = targetService;
	}
	/**
	 * @return Returns the GUID.
	 */
	public String getGUID() {
		return GUID;
	}
	/**
	 * @param<GUID> The global unique identifier of the target user to set.
	 */
	public void setGUID(String GUID) {
		this.GUID = GUID;
	}
	
	/**
	 * @return Returns the targetServiceProtocol.
	 */
	public String getTargetServiceProtocol() {
		return targetServiceProtocol;
	}

	/**
	 * @param targetServiceProtocol The targetServiceProtocol to set.
	 */
	public void setTargetServiceProtocol(String targetServiceProtocol) {
		this.targetServiceProtocol = targetServiceProtocol;
	}

	public String getTargetServiceURL() {
		return targetServiceURL;
	}

	/**
	 * Sets the URL directly without touching the separate protocol, host, port or name fields.
	 */
	public void setTargetServiceURL(String targetServiceURL) {
		this.targetServiceURL = targetServiceURL;
	}
	
	public void setServiceURL(String protocol, String host, String port, String serviceName) {
		StringBuffer url = new StringBuffer();

		// a part given as "null" or a single blank is left out of the URL
		if (!protocol.equalsIgnoreCase("null") && !protocol.equals(" ")) {
			url=url.append(protocol).append("://");
		}
		
		if (!host.equalsIgnoreCase("null") && !host.equals(" ")) {
			url = url.append(host);
		}

		// ignore port if not defined
		if (!port.equalsIgnoreCase("null") && !port.equals(" ")) {
			url.append(":").append(port); 
		}

		if (!serviceName.equalsIgnoreCase("null") && !serviceName.equals(" ")) {
			url.append("/").append(serviceName); 
		}
		
		this.targetServiceURL = url.toString();
	}

}
