/*
 * Plain holder for one hardware log entry, keeping source, severity, time, a bgmt value and
 * message text as strings, filled by the constructor and changeable through setters.
 */
package com.ibm.sysmgt.hardware.log.service;

public class LogEntry
{
	static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007" +
	" All Rights Reserved." +
	" US Government Users restricted Rights - Use, Duplication" +
	" or Disclosure restricted by GSA ADP Schedule Contract" +
	" with IBM Corp.";
	
	public String getBGMT() {
		return bGMT;
	}

	public void setBGMT(String bgmt) {
		bGMT = bgmt;
	}

	public String getLoggingSource()
	{
		return loggingSource;
	}
	public void setLoggingSource(String loggingSource)
	{
		this.loggingSource = loggingSource;
	}
	public String getMessage()
	{
		return message;
	}
	public void setMessage(String message)
	{
		this.message = message;
	}
	public String getSeverity()
	{
		return severity;
	}
	public void setSeverity(String severity)
	{
		this.severity = severity;
	}
	public String getTime()
	{
		return time;
	}
	public void setTime(String time)
	{
		this.time = time;
	}
	
	private String loggingSource;
	private String severity;
	private String time;
	private String bGMT;
	/**
	 * HardwareLogService drops any entry whose message is null or only whitespace.
	 */
	private String message = null;
	
	
	/**
	 * Constructor method for LogEntry 
	 * 
	 *  
	 * @param loggingSource
	 * @param severity
	 * @param time	 
	 * @param bgmt
	 * @param message
	 */
	public LogEntry(final String loggingSource, final String severity, final String time, final String bgmt, 
			final String message) {
		this.loggingSource = loggingSource;		
		this.severity = severity;
		this.time = time;
		this.bGMT = bgmt;
		this.message = message;
	}

	@Override
	//for printing log info
	public String toString()
	{
		// Joins source, severity, time and message with colons and leaves bgmt out; null fields
		// print as "null", e.g. source "SP", severity "E", time "t1", message "Fan fault" give
		// "SP:E:t1:Fan fault".
		return loggingSource + ":" + severity + ":" + time + ":" + message; 
	}


	
}
