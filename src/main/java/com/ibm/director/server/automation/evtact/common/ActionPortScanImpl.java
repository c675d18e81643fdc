/*
 * Holds the host, port and status shared by port-scan implementations, and logs the entry and exit
 * of each accessor at FINER; subclasses supply scan.
 */
package com.ibm.director.server.automation.evtact.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public abstract class ActionPortScanImpl implements ActionPortScan {

	/**
	 * Until set, host is null and port and status are -1; nothing in this class changes status, so
	 * only a subclass can make getStatus return anything but -1.
	 */
	protected String host = null;
	protected int port = -1;
	protected int status = -1;

	/**
	 * getClass() gives the runtime subclass name, but ActionTCPPortScan declares its own private
	 * mClassName, which hides this one inside its own methods.
	 */
	protected Logger    mLogger      = EventActLogger.getLogger();
	protected String    mClassName   = getClass().getName();
		
	/**
	 * Constructor for ActionPortScanImpl.
	 */
	public ActionPortScanImpl(String h,int p) {
		
		// The isLoggable guard avoids building the Object[] and boxing the port when FINER tracing
		// is off.
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName,"ActionPortScanImpl",new Object[] {h,Integer.valueOf(p)});
		}
		
		// Values are stored without checks; in ActionTCPPortScan, a port outside 0..65535 fails in
		// InetSocketAddress with IllegalArgumentException and maps to
		// ERROR_CODE_TCP_ILLEGAL_ARGUMENT.
		host = h;
		port = p;
		
		if(mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName,"ActionPortScanImpl");
		}	
	}
	
	/**
	 * Constructor for ActionPortScanImpl.
	 */
	public ActionPortScanImpl() {
		
	}

	/**
	 * @see ActionPortScan#getHost()
	 */
	@Override
	public String getHost() {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"getHost");
		}
	
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"getHost",host);
		}
	
		return host;
	}
	

	/**
	 * @see ActionPortScan#setHost(String)
	 */
	@Override
	public void setHost(String h) {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"setHost",h);
		}
		
		host = h;
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"setHost");
		}
	}
	

	/**
	 * @see ActionPortScan#getPort()
	 */
	@Override
	public int getPort() {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"getPort");
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"getPort",Integer.valueOf(port));
		}
		return port;
	}

	/**
	 * @see ActionPortScan#setPort(int)
	 */
	@Override
	public void setPort(int p) {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"setPort",Integer.valueOf(p));
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"setPort");
		}	
		
		// Stored as given, with no range check here either.
		port = p;
	}

	/**
	 *  @see ActionPortScan#getStatus()
	 */
	@Override
	public int getStatus() {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"getStatus");
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"getStatus",Integer.valueOf(status));
		}
	
		return status;
	}
}
