/*
 * Maps an alert event to one or more message strings with SyslogEventMapper, wraps each in a
 * packet built by SyslogPacketGenerator from this agent's SyslogConfig, and sends the packets one
 * by one through the subclass's doSend. Subclasses supply only doSend and shutdown, so the
 * transport can differ while packet building stays here. The config's destination and port decide
 * where every packet is addressed.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.ActionCommonUtilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
(
	"\n\nLicensed Materials - Property of Example Vendor\n\n"+
	"(C) Copyright Example Vendor 2011 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Example Vendor.\n\n\n"
)
public abstract class SyslogAgentImpl implements SyslogAgent {

	// Created in the constructor with only the protocol set; port, facility and destination stay
	// unset until a caller fills them through setConfig or the setters.
	protected SyslogConfig config;
	protected Logger mLogger=SyslogConstants.MLogger;
	private String protocol="";
	private String mClassName=getClass().getName();

	public SyslogAgentImpl(String protocol) {
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"SyslogAgentImpl constructor");
		this.config=new SyslogConfig(protocol);
		this.protocol=protocol;
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,"SyslogAgentImpl constructor");	
	}
	
	public String getProtocol(){
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"getProtocol");
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,"getProtocol",protocol);
		return protocol;
	}
	
	// Only this agent's field changes; the SyslogConfig keeps the protocol passed to the
	// constructor. The entry log records the old value, not proto.
	public void setProtocol(String proto){
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"setProtocol",protocol);
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,"setProtocol");
		this.protocol = proto;
	}

	
	public SyslogConfig getConfig(){
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"getConfig");
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,"getConfig",config);	
		return config;
	}

	public DatagramPacket[] generatePacket(int eventid, TWGEvent mEvent, TimeZone mTimeZone, Locale mLocale) {
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"generatePacket", new Object[]{eventid, mEvent,mTimeZone,mLocale});

		SyslogEventMapper mapper=new SyslogEventMapper();
		ArrayList<String> ml=mapper.buildSyslogMessage(eventid, mEvent, mTimeZone, mLocale);	

		int size=ml.size();
		if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("The event is splited into " + size + " packets");
		DatagramPacket[] dPackets=new DatagramPacket[size];
		// build one packet per mapped message
		SyslogPacketGenerator generator=new SyslogPacketGenerator(config);
		for (int i=0; i<size; i++) {
			// The severity is read from the same mapper after buildSyslogMessage, so every packet
			// of one event carries the same level.
			int level=mapper.getSyslogSeverity();
			byte[] packet = generator.buildSyslogPacket(level, ml.get(i));
			// Each packet is addressed from the config when it is built; a port still at -1 makes
			// this constructor throw IllegalArgumentException, the case checkSettings reports as
			// 2.
			DatagramPacket dPacket = 
				new DatagramPacket(packet, packet.length,
				config.getDestination(), config.getPort());
			dPackets[i]=dPacket;
		}	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,"generatePacket");	
		return dPackets;
	}

	// Holds the agent's lock, so one event's packets are all sent before another call on this
	// agent starts. The result is the sum of the doSend codes, e.g. three packets returning 0, 1,
	// 0 give 1; an event that maps to no messages sends nothing and returns 0.
	public synchronized int sendEventToSyslogServer(int eventid, TWGEvent mEvent, TimeZone mTimeZone, Locale mLocale) {
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"sendEventToSyslogServer", new Object[]{eventid, mEvent, mTimeZone, mLocale});
		DatagramPacket[] packets=generatePacket(eventid,mEvent,mTimeZone,mLocale);
		int returnCode=0;

		int size=packets.length;

		for (int i=0;i<size;i++) {
			if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("packetps["+i+"]="+ActionCommonUtilities.bytesToString(packets[i].getData()));	
			returnCode+=doSend(packets[i]);				
		}
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,"sendEventToSyslogServer");
		return returnCode;

	}

	public abstract int doSend(DatagramPacket packet);

	public abstract void shutdown();

}
