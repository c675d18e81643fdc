/*
 * Wraps one TCP and one UDP syslog agent behind a single facade chosen by a protocol string. The
 * constructor creates both agents; setAgentConfig stores the protocol and writes host, port and
 * facility into the matching agent's config, and scanPort and sendEventToSyslogServer then
 * dispatch on that stored protocol, returning 501 when it is neither "TCP" nor "UDP". So
 * setAgentConfig must run first: until then protocol is empty and both dispatchers return 501. The
 * scan methods check the config before probing the port, while the send methods hand the event
 * straight to the agent. mMethodName is shared state that each method overwrites, used only to
 * name trace entries.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.ActionPortScan;
import com.ibm.director.server.automation.evtact.common.ActionTCPPortScan;
import com.ibm.director.server.automation.evtact.common.ActionUDPPortScan;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Syslog agent util class.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
		+ "(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n\n" + "\n")

public class SyslogUtil {

	/**
	 * Created once in initialize and kept for the life of this object; the other methods call it
	 * without a null check.
	 */
	private SyslogTCPAgent tcpAgent = null;

	private SyslogUDPAgent udpAgent = null;

	/**
	 * Shared logger; every entry and exit trace goes through it, and only when FINER is enabled.
	 */
	private Logger mLogger = SyslogConstants.MLogger;

	private String mClassName = "SyslogUtil";
	/**
	 * Overwritten at the start of each method and read only by the trace calls that follow.
	 */
	private String mMethodName = "";

	/**
	 * Empty until setAgentConfig runs; compared case-sensitively, so "tcp" matches neither branch.
	 */
	private String protocol = "";

	/**
	 * constructor
	 */
	public SyslogUtil() {
		// Both agents exist as soon as construction ends, before any configuration.
		initialize();

	}

	/**
	 * This method is called in constructor to create the TCP and UDP agent
	 * instances.
	 */

	private synchronized void initialize() {
		mMethodName = "initialize";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		createTCPAgent();
		createUDPAgent();

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
	}

	private void createTCPAgent() {

		mMethodName = "createTCPAgent";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		// The null check makes a repeated call keep the existing agent instead of replacing it.
		if (tcpAgent == null)
			tcpAgent = new SyslogTCPAgent();

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
	}

	private void createUDPAgent() {

		mMethodName = "createUDPAgent";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		if (udpAgent == null)
			udpAgent = new SyslogUDPAgent();

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
	}

	/**
	 * get UDP Agent instance
	 * 
	 * @return SyslogUDPAgent
	 */
	public SyslogUDPAgent getUDPAgent() {

		mMethodName = "getUDPAgent";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
		return udpAgent;
	}

	/**
	 * get TCP agent instance.
	 * 
	 * @return SyslogTCPAgent
	 */
	public SyslogTCPAgent getTCPAgent() {

		mMethodName = "getTCPAgent";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
		return tcpAgent;
	}

	/**
	 * Remember the protocol and configure the matching agent.
	 */
	public void setAgentConfig(String hostName, int port, String facility,
			String prot) {
		// Stored before the check, so an unrecognized value such as "tcp" is still remembered and
		// later makes scanPort and sendEventToSyslogServer return 501, while neither agent's
		// config is changed.
		protocol = prot;

		if (protocol.equals("TCP"))
			setTCPAgentConfig(hostName, port, facility);
		else if (protocol.equals("UDP"))
			setUDPAgentConfig(hostName, port, facility);

	}

	/**
	 * Set TCP Action configuration
	 */
	public void setTCPAgentConfig(String hostName, int port, String facility) {
		mMethodName = "setTCPAgentConfig";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName, new Object[] { hostName,
					Integer.valueOf(port), facility });

		// Writes into the config object the TCP agent returns; the protocol is fixed to "TCP" so
		// the config matches this agent even when this method is called directly.
		SyslogConfig tcpConfig = tcpAgent.getConfig();
		tcpConfig.setDestination(hostName);
		tcpConfig.setPort(port);
		tcpConfig.setFacility(facility);
		tcpConfig.setProtocol("TCP");

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
	}

	/**
	 * Set UDP Action configuration
	 */
	public void setUDPAgentConfig(String hostName, int port, String facility) {
		mMethodName = "setUDPAgentConfig";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName, new Object[] { hostName,
					Integer.valueOf(port), facility });

		// Same as the TCP setter, with the protocol fixed to "UDP".
		SyslogConfig udpConfig = udpAgent.getConfig();
		udpConfig.setDestination(hostName);
		udpConfig.setPort(port);
		udpConfig.setFacility(facility);
		udpConfig.setProtocol("UDP");

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);
	}

	/**
	 * Scan port connections
	 * 
	 * @return - status code to indicate connecting status.
	 */
	public int scanTCPPort() {
		mMethodName = "scanTCPPort";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);
		int status = 0;

		status = checkTCPSettings();

		// Only a zero status from checkSettings leads to a probe; any other value is returned
		// unchanged without touching the network.
		if (status == 0) {
			SyslogConfig config = tcpAgent.getConfig();

			// The probe uses the config's host name and port, the same config just validated.
			ActionPortScan tcpPort = new ActionTCPPortScan(config.getHostName(), config.getPort());

			status = tcpPort.scan();

		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * Scan the port of the configured protocol.
	 * 
	 * @return - status from scanning, 501 for an unknown protocol.
	 */
	public int scanPort() {
		mMethodName = "scanPort";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		int status = 0;
		if (protocol.equals("TCP"))
			status = scanTCPPort();
		else if (protocol.equals("UDP"))
			status = scanUDPPort();
		else
			status = 501;

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * @return - status from scanning.
	 */
	public int scanUDPPort() {
		mMethodName = "scanUDPPort";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);
		int status = 0;

		status = checkUDPSettings();

		if (status == 0) {
			SyslogConfig config = udpAgent.getConfig();

			ActionUDPPortScan udpPort = new ActionUDPPortScan(config
					.getHostName(), config.getPort());

			if (mLogger.isLoggable(Level.FINEST))
				mLogger.finest("The udp host is " + config.getHostName()
						+ " and the port is " + config.getPort());

			// As in scanTCPPort, the probe runs only after a zero settings status.
			status = udpPort.scan();

		}
		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * Check if TCP settings are sufficient.
	 * 
	 * @return - status to indicate Checking config settings status
	 */
	public int checkTCPSettings() {
		mMethodName = "checkTCPSettings";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		int status = 0;

		SyslogConfig config = tcpAgent.getConfig();

		// The status comes entirely from the config's own checkSettings; this method adds only
		// tracing.
		status = config.checkSettings();

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * Check UDP settings.
	 * 
	 * @return - status code to indicate the socket settings sufficiency
	 */
	public int checkUDPSettings() {
		mMethodName = "checkUDPSettings";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		int status = 0;

		SyslogConfig config = udpAgent.getConfig();

		status = config.checkSettings();

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * Send event to TCP Syslog server
	 * 
	 * @param msgType -
	 *            message type
	 * @param event -
	 *            TWGEvent object
	 * @param timeZone -
	 *            TimeZone
	 * @param mLocale -
	 *            Locale
	 * @return status - status to indicate connecting status
	 */
	public int sendEventToTCPSyslogServer(int msgType, TWGEvent event,
			TimeZone timeZone, Locale mLocale) {
		mMethodName = "sendEventToTCPSyslogServer";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		int status = 0;

		// Delegates without checking settings first; the agent's status is returned as is.
		status = tcpAgent.sendEventToSyslogServer(msgType, event, timeZone,
				mLocale);

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * Send event to UDP Syslog Server
	 * 
	 * @param msgType -
	 *            message type
	 * @param event -
	 *            TWGEvent object
	 * @param timeZone -
	 *            TimeZone
	 * @param mLocale -
	 *            locale.
	 * @return - status to indicate sending status
	 */
	public int sendEventToUDPSyslogServer(int msgType, TWGEvent event,
			TimeZone timeZone, Locale mLocale) {
		mMethodName = "sendEventToUDPSyslogServer";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		int status = 0;

		// Like the TCP variant, no settings check precedes the send.
		status = udpAgent.sendEventToSyslogServer(msgType, event, timeZone,
				mLocale);

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;
	}

	/**
	 * @param msgType -
	 *            message type
	 * @param event -
	 *            TWGEvent object
	 * @param timeZone -
	 *            TimeZone
	 * @param mLocale
	 *            locale
	 * @return int - return status to indicate message sending status
	 */
	public int sendEventToSyslogServer(int msgType, TWGEvent event,
			TimeZone timeZone, Locale mLocale) {
		mMethodName = "sendEventToSyslogServer";
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		int status = 0;
		// Example: after setAgentConfig(host, 514, facility, "UDP") the event goes to the UDP
		// agent; if setAgentConfig was never called, protocol is empty and 501 is returned.
		if (protocol.equals("TCP"))
			status = sendEventToTCPSyslogServer(msgType, event, timeZone,
					mLocale);
		else if (protocol.equals("UDP"))
			status = sendEventToUDPSyslogServer(msgType, event, timeZone,
					mLocale);

		else
			status = 501;

		if (mLogger.isLoggable(Level.FINER))
			mLogger
					.exiting(mClassName, mMethodName, Integer.valueOf(status));

		return status;

	}

	/**
	 * Shut down TCP Agent
	 */
	public void shutdownTCPAgent() {
		mMethodName = "shutdownTCPAgent";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		// The TCP agent closes its connection and clears it; a later send reconnects.
		tcpAgent.shutdown();

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);

	}

	/**
	 * Shut down UDP Agent
	 */
	public void shutdownUDPAgent() {
		mMethodName = "shutdownUDPAgent";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		udpAgent.shutdown();

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);

	}

	/**
	 * shutdown Syslog Agent
	 */
	public void shutdownAgent() {
		mMethodName = "shutdownAgent";

		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, mMethodName);

		// Shuts down both agents regardless of the configured protocol; each can still send
		// afterwards because both recreate their sockets on demand.
		shutdownTCPAgent();
		shutdownUDPAgent();

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, mMethodName);

	}

}
