/*
 * Mutable record for one hardware log line: source, severity, display time, a bgmt time string,
 * message text, a log name and a profile name, all plain strings with getters and setters. The
 * constructors set every field except profileName, which starts empty, and the five-argument form
 * leaves logName null. The log service discards entries whose message is null or blank.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright ("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class LogEntry
{

  static final String COPYRIGHT =
      " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 " +
          "All Rights Reserved. US Government Users restricted Rights - " +
          "Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
          "Contract with IBM Corp.";

  private String loggingSource;
  private String severity;
  private String time;
  private String bGMT;
  private String message = null;
  // Defaults to an empty string instead of null, and neither constructor sets it.
  private String profileName = "";
 
  private String logName; 

  public String getBGMT() {
    return this.bGMT;
  }

  public void setBGMT(String bgmt) {
    this.bGMT = bgmt;
  }

  public String getLoggingSource() {
    return this.loggingSource;
  }

  public void setLoggingSource(String loggingSource) {
    this.loggingSource = loggingSource;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getSeverity() {
    return this.severity;
  }

  public void setSeverity(String severity) {
    this.severity = severity;
  }

  public String getTime() {
    return this.time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getProfileName() {
    return profileName;
  }

  public void setProfileName(String profileName) {
    this.profileName = profileName;
  }

  /**
   * @return the logName
   */
  public String getLogName() {
    return logName;
  }


  /**
   * @param logName the logName to set
   */
  public void setLogName(String logName) {
    this.logName = logName;
  }


  public LogEntry(String loggingSource, String severity,
                  String time, String bgmt, String message) {
    this.loggingSource = loggingSource;
    this.severity = severity;
    this.time = time;
    this.bGMT = bgmt;
    this.message = message;
  }

  public LogEntry(String loggingSource, String severity,
                  String time, String bgmt, String message, String logName) {
    this.loggingSource = loggingSource;
    this.severity = severity;
    this.time = time;
    this.bGMT = bgmt;
    this.message = message;
    this.logName = logName;
  }

  @Override
  public String toString() {
    // Joins five fields with colons, leaving out bGMT and profileName; null fields print as null,
    // e.g. source A, severity E, time t and message m with no log name give A:E:t:m:null.
    return this.loggingSource + ":" + this.severity + ":" + this.time + ":" + this.message + ":" + this.logName;
  }

}
