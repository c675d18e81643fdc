/*
 * Holds the settings a syslog agent needs to address its packets: protocol name, port, facility
 * code and resolved destination address. setConfig fills facility, port and destination in one
 * call, and setDestination resolves the host name as soon as it is set. Unset values are marked by
 * -1 or null, and checkSettings turns them into a numeric error code that callers can test before
 * building packets.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;
import java.net.UnknownHostException;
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
public class SyslogConfig {

	private String protocol;
	// -1 marks an unset port; checkSettings returns 2 for any negative value.
	private int port = -1;
	private InetAddress destination= null;
	// Holds the integer found in SyslogConstants.Facility_Map, or -1 when unset or when the name
	// is not a key there.
	private int facility =-1;
	private String hostName=null;

	private Logger mLogger=SyslogConstants.MLogger;
	private String mClassName=getClass().getName();
	// Each method overwrites this shared field with its own name before logging, so it holds the
	// name of the last method entered.
	private String mMethodName="";

	public SyslogConfig(String prot) {
		mMethodName="SyslogConfig";		
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);		
		protocol=prot;
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);	
	}

	// Leaves protocol null, so checkSettings reports code 1 unless setProtocol sets "TCP" or
	// "UDP", or a later check reports its own code.
	public SyslogConfig(String hostName, int port, String facility) {
		mMethodName="SyslogConfig";		
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);		
		setConfig( hostName,  port, facility);
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);	
	}

	public String getHostName(){
		mMethodName="getHostName";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName,hostName);
		return hostName;
	}

	// setDestination already stores the name and resolves it; the assignment after it stores the
	// same value again.
	public void setHostName(String hostName){
		mMethodName="setHostName";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName,hostName);	
		setDestination(hostName);
		this.hostName=hostName;
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);

	}

	public int getFacility(){
		mMethodName="getFacility";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName,facility);
		return facility;
	}

	public void setFacility(String f){
		mMethodName="setFacility";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);	
		// The lookup uses the upper-cased name, so "local0" and "LOCAL0" look up the same key; a
		// null name throws NullPointerException here.
		Integer fac =SyslogConstants.Facility_Map.get(f.toUpperCase());
		if (fac!=null) {
			facility=fac.intValue();
			if (mLogger.isLoggable(Level.FINER)) mLogger.finer("the facility " + f +" int value is " +facility);
		} else {
			// Resetting to -1 means an unknown name also clears any facility set before.
			facility=-1;
			if (mLogger.isLoggable(Level.FINER)) mLogger.finer("the facility " + f +" is not the correct facility");
		}
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);

	}
	
	// Facility is set first, so a null f throws before port and destination change.
	public void setConfig(String host, int port, String f) {
		mMethodName="setConfig";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName, new Object[]{host,port,f});	
		setFacility(f);
		setPort(port);
		setDestination(host);
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);
	}

	public String getProtocol(){
		mMethodName="getProtocol";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName,protocol);

		return protocol;
	}

	public void setProtocol(String protocol){
		mMethodName="setProtocol";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName,protocol);	

		this.protocol=protocol;
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);
	}

	public int getPort(){
		mMethodName="getPort";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName,port);	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName,port);

		return port;
	}

	public void setPort(int port){
		mMethodName="setPort";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName,port);	
		this.port=port;
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);
	}

	public InetAddress getDestination(){
		mMethodName="getDestination";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);	
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName,destination);

		return destination;
	}

	// Stores the name even when resolution fails, so getHostName can return a name whose
	// destination is null.
	public void setDestination(String destinationName){
		mMethodName="setDestination";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName,destinationName);	
		this.hostName=destinationName;
		try {
			// Resolution happens now and may involve a DNS lookup; a failed lookup leaves
			// destination null, which checkSettings reports as 4.
			destination = InetAddress.getByName(destinationName);
		} catch (UnknownHostException e) {
			destination =null;
			if (mLogger.isLoggable(Level.FINER)) mLogger.finer("the host name " + destinationName +" is invalid. the exception is " + e.getMessage() +" and the cause is " + e.getCause());

		}
		if (mLogger.isLoggable(Level.FINER)) {
			if (destination==null) {
				mLogger.finer("the destination is null");
			}	else {
				mLogger.finer("the destination is not null. the host name is "+destination.getHostName() + " and the host ip addresss is " + destination.getHostAddress());
			}
		}
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);
	}
	

	/*
	 * 1- protocol not valid, 2- port not set, 3 - facility not set
	 * 4- destination is null
	 */
	public int checkSettings() {
		mMethodName="checkSettings";
		if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,mMethodName);

		int errorCode=0;
		// The comparison is case-sensitive, so protocol "tcp" gives code 1.
		if ( !("TCP".equals(protocol) || "UDP".equals(protocol))) {
			errorCode=1;	
		}
		if (mLogger.isLoggable(Level.FINEST)) {
			if (destination != null) {
				mLogger.finest("destination="+destination.getHostName());
			} else {
				mLogger.finest("destination=null");
			}
			mLogger.finest("checkSettings() protocol="+protocol + " port="+port + " facility=" + facility);
		}//Level.FINEST
		
		// Later checks overwrite code 1: with protocol "tcp" and port -1 the result is 2, so an
		// invalid protocol is reported only when port, facility and destination all pass. Port is
		// tested before facility and facility before destination, and the first failure returns.
		if (port<0) {
			errorCode=2;
			if (mLogger.isLoggable(Level.FINER)) mLogger.finer("the port number is not set yet.");
			return errorCode;
		}
		
		if (facility==-1) {
			errorCode=3;
			if (mLogger.isLoggable(Level.FINER)) mLogger.finer("the facility is not set yet.");
			return errorCode;
		}
		
		// With every check passed and protocol "UDP", errorCode stays 0.
		if (destination==null) {
			if ( mLogger.isLoggable(Level.FINER))  mLogger.finer("the destination is null in checkSettings()");
			errorCode=4;
			return errorCode;
		}
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName,mMethodName);
		return errorCode;
		
	}
}
