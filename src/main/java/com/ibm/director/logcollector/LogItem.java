package com.ibm.director.logcollector;

/** Describe each item of log */
 /** Follow the filed setting sequence and record it
  * firstLine: 9/1/10 12:35:42 AM [SEVERE] CWOBJ2003E: An attempt was made to create a local transaction. Local transactions are not enabled for ORB instance MemoryWayORB.
  * logDescribe: all the log message include the first line
  * logName: log_name,root,fpd.configuration,ibmfpd,...
 */
class LogItem {
	   private String logName;//the log name of each entry
	   private String logDescribe; // the entire message
	   private String firstLine;
	   
	    /**
	     * 
	     * @param aLogName log_name,common,...
	     */
	    public void setLogName(String aLogName){
	    	this.logName = aLogName;
	    }
	    
	    public void setLogDescribe(String aLogDescribe){
	    	this.logDescribe = aLogDescribe;
	    }
	    public void setFirstLine(String aFirstLine){
	    	this.firstLine = aFirstLine;
	    }
	    public String getLogName() {
	    	return logName;
	    }
	    public String getLogDescribe() {
	    	return logDescribe;
	    }
	    public String getFirstLine() {
	    	return firstLine;
	    }
	 
}
