/*
 * Wraps an FFDC incident together with the throwable that caused it, so both travel as one object.
 * Every Incident query is passed through to the wrapped incident. dumpToString builds a multi-line
 * text of these values, logs it at FINER and returns it, or returns an empty string if any step
 * throws.
 */
package com.ibm.director.ffdc.events;

import com.ibm.ffdc.util.provider.Incident;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 " +
"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP " +
"Schedule Contract with\nExample Corp.\n\n\n")
public class DirectorIncident implements Incident {
	/**
	 * Neither argument is checked; with a null incident every delegating getter throws
	 * NullPointerException.
	 */
	public DirectorIncident(final Incident inc, final Throwable t) {
		this.incident = inc;
		this.throwable = t;
	}
	public Incident getIncident() {
		return this.incident;
	}
	public void setIncident(final Incident inc) {
		this.incident = inc;
	}
	public Throwable getThrowable() {
		return this.throwable;
	}
	public void setThrowable(final Throwable t) {
		this.throwable = t;
	}

	/**
	 * This getter and those below read only the wrapped incident, never the throwable.
	 */
	public int getCount() {
		return this.incident.getCount();
	}
	public Date getDateOfFirstOccurrence() {
		return this.incident.getDateOfFirstOccurrence();
	}
	public String getExceptionName() {
		return this.incident.getExceptionName();
	}
	public String getLabel() {
		return this.incident.getLabel();
	}
	public String getProbeId() {
		return this.incident.getProbeId();
	}
	public String getSourceId() {
		return this.incident.getSourceId();
	}
	public long getTimeStamp() {
		return this.incident.getTimeStamp();
	}

    public String dumpToString() {
    	String METHOD = "dumpToString";
		logger.entering(CLASS, METHOD);

		StringBuffer sb = new StringBuffer();
		// Any exception raised while building the text, such as from a null wrapped incident, is
		// caught, and the caller then gets an empty string.
		try {
			sb.append("\n\nDirectorIncident:");
    		sb.append("\n================================");
    		// No toString override exists here, so this prints Object's default class-and-hash
    		// form.
    		sb.append("\nincident.toString(): "+this.toString());
    		sb.append("\nincident.getExceptionName(): "+this.getExceptionName());
    		sb.append("\nincident.getLabel(): "+this.getLabel());
    		sb.append("\nincident.getProbeId(): "+this.getProbeId());
    		sb.append("\nincident.getSourceId(): "+this.getSourceId());
    		sb.append("\nincident.getgetThrowable(): "+this.getThrowable());

    		Incident ffdcIncident = this.getIncident();
    		sb.append("\nffdcIncident.toString(): "+ffdcIncident.toString());

    		// The text is built at every log level; only the logging is gated on FINER.
    		if (logger.isLoggable(Level.FINER)) {
    			logger.logp(Level.FINER, CLASS, METHOD, sb.toString());
    		}
	    }
	    catch (Exception e) {
	    	logger.exiting(CLASS, METHOD);
	    	return "";
	    }
	    return sb.toString();
    }

	private static final String CLASS = DirectorIncident.class.getName();
	/**
	 * These fields are public, so direct writes bypass the setters and change what the getters
	 * return.
	 */
	public Incident incident;
	public Throwable throwable;

	//Logger
	private static final Logger logger = Logger.getLogger(DirectorIncident.class.getPackage().getName());

}
