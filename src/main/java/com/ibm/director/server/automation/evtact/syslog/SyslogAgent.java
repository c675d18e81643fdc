/*
 * Declares the contract for an agent that turns an alert event into datagram packets and sends
 * them to a syslog server, with a protocol name and a SyslogConfig. The send method builds the
 * packets for one event and passes each one to doSend.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.net.DatagramPacket;
import java.util.Locale;
import java.util.TimeZone;

@Copyright
(
	"\n\nLicensed Materials - Property of Example Vendor\n\n"+
	"(C) Copyright Example Vendor 2011 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Example Vendor.\n\n\n"
)

public interface SyslogAgent {
	
	public String getProtocol();
	
	public void setProtocol(String proto);
	
	public SyslogConfig getConfig();
	
	public DatagramPacket[] generatePacket(int eventid, TWGEvent mEvent, TimeZone mTimeZone, Locale mLocale);

	public int sendEventToSyslogServer(int eventid, TWGEvent mEvent, TimeZone mTimeZone, Locale mLocale);

	public int doSend(DatagramPacket packet);

	public void shutdown();
	
}
