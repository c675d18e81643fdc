package com.ibm.director.logcollector;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class LogFilter {
    private static final String  CLASS   = LogFilter.class.getName();
    private static final Logger  LOGGER  = Logger.getLogger(LogFilter.class.getPackage().getName());

    /**
     * Caps the lines kept per entry: the first line plus up to 100 continuation lines, then only
     * the entry's last line after a "More" marker.
     */
    private static final int MAXPRINTLINE = 100;
    /**
     * A line that starts an entry begins with a date such as "2011-3-9" or "2011/03/09". Each
     * separator is matched on its own, so "2011-03/09" also counts.
     */
    private final String TIMEPATTERN = "^\\d{4}(\\-|\\/)\\d{1,2}(\\-|\\/)\\d{1,2}";
    private List<String> compArray   = new ArrayList<String>();
    private String configFile = null;
    /**
     * The counters are static, so they are shared by all instances and add up across calls and
     * files; show() reports these running totals.
     */
    private static int serCount  = 0;
    private static int warCount  = 0;
    private static int excCount  = 0;
    
    public LogFilter(){
    	this.configFile = Util.getConfigPath();
    }
    public LogFilter(String aConfigFile){
    	this.configFile = aConfigFile;
    }
    public static int getSerCount() {
		return serCount;
	}
	public static int getWarCount() {
		return warCount;
	}
	public static int getExcCount() {
		return excCount;
	}
	/**
	 * Filter the entries of the error-log-*.html files in the given directory by the loggers
	 * of the given domains and log a summary of the matched messages.
	 * 
	 * @param logPath the directory contains all of the logs (lwilogs)
	 * @param logComponent the domain names, separated by commas
	 */
    public void filterLwiLogs(String logPath, String logComponent){
        final String METHOD = "fiterLwiLogs";

		LOGGER.entering(CLASS, "fiterLwiLogs");
		 
		File logDir = new File(logPath);

		if (!logDir.isDirectory())
		{
			LOGGER.logp(Level.WARNING, CLASS, "fiterLwiLogs", "Log files cannot be located.");	
			return;
		}

		boolean match = false;
		// The whole file name must match, e.g. "error-log-1.html".
		String regex = "error-log-.*.html";
		
		// Null means the config or a domain is missing; then no file is read and no summary is
		// shown.
		compArray = Component.getLogNameList(this.configFile, logComponent);
		if(compArray == null) return;
		
		for(File subFile : logDir.listFiles()){
			if(Pattern.matches(regex, subFile.getName())){
				match = true;
				StringBuilder lwiLogPath = new StringBuilder();
				lwiLogPath.append("Parsing ");
				lwiLogPath.append(subFile.getPath());
				lwiLogPath.append("...");
				
				LOGGER.logp(Level.INFO, CLASS, "fiterLwiLogs", lwiLogPath.toString());
				readLogs(subFile.getPath(),compArray);
			}
		}
		if(!match){
        	StringBuilder mesg = new StringBuilder();
			mesg.append("No log files were found in ");
			mesg.append(logDir.getPath());
	    	LOGGER.logp(Level.SEVERE, CLASS, "fiterLwiLogs", mesg.toString());

			return;
		}
		// Reached only when at least one file matched. The summary covers every file read.
		show();
		LOGGER.exiting(CLASS, "fiterLwiLogs");
	}


	/**
	 * Read the lwi log with given file name and count the entries of
	 * the matched components
	 * @param filePath the lwilog
	 * @param componentArray to be matched
	 */

	private void readLogs(String filePath, List<String> componentArray) {  
		final String METHOD = "readLogs";

		LOGGER.entering(CLASS, "readLogs");

		try {
			BufferedReader in = new BufferedReader(new FileReader(filePath));
		    StringBuilder allMesg = new StringBuilder();
		    String firstLine = null;//used to store the first line of the log entry
		    String regEx = TIMEPATTERN;
			Pattern p = Pattern.compile(regEx);
			String line = null;
			// should be main guts,first ,remove the starting <pre>, second, remove the end </pre>
			line = in.readLine();
			// Everything before the line holding "<pre>" is skipped. Without one, line ends as
			// null and the entry loop does nothing.
			while( (null != line) && (!line.contains("<pre>")) ){
				line = in.readLine();
			}
			if(null != line && line.contains("<pre>")){
				//remove the <pre> and together with left data saving into line
				line = line.substring(line.indexOf("<pre>")+5);
				// only <pre> and </pre>?
				if(line.contains("</pre>")){
					line = line.substring(0, line.indexOf("</pre>"));
					if(line.trim().equals("")){
						// all file is <pre> </pre>??
						StringBuilder mesg = new StringBuilder();
						mesg.append("This log file is empty :");
						mesg.append(filePath);
				    	LOGGER.logp(Level.FINE, CLASS, "readLogs", mesg.toString());
						in.close();
						return;
					}
				}
			}		    
			while (line != null) {
				// Counts the lines already in the entry, starting with the first one. The inner
				// loop stops at the next timestamped line, at "</pre>", at end of file, or once
				// this exceeds MAXPRINTLINE. With 100, that is 1 + 100 lines, leaving lineCount at
				// 101.
				int lineCount = 1;
				Matcher m = p.matcher(line);
				if(m.find()){ 
					allMesg.append(line);// current line <==> line
					firstLine = line;
					line = in.readLine();
					
					while(!( (line == null) || (p.matcher(line).find()) || (lineCount > MAXPRINTLINE) || (line.trim().equals("</pre>")) )){
					allMesg.append("\n");
					allMesg.append(line);
					lineCount++;
					line = in.readLine();

					}
					//check whether the messages reach the end,otherwise, add the last lines
					String preLine = line;
					// Only when the cap cut the entry short. The rest of the entry is read and
					// dropped except its last line. Reading stops on the next timestamped line,
					// which the outer loop then handles.
					if( (lineCount > MAXPRINTLINE) && (line != null) && (!p.matcher(line).find()) && (!line.trim().equals("</pre>")) ){
						while(!((line = in.readLine()) == null) && !(line.trim().equals("</pre>")) && !(p.matcher(line).find())){
							preLine = line;
						}		       
						allMesg.append("\n");
						allMesg.append("............More............");
						allMesg.append("\n");
						allMesg.append(preLine);
					}
	         
		            //handle and store logItem
					LogItem logItem = new LogItem();
					logItem.setFirstLine(firstLine);
					logItem.setLogDescribe(allMesg.toString());
					String logName = null;
					String logDesc = logItem.getLogDescribe();
					// Entries without "loggername=" are only logged at FINE and never counted.
					if(  (logName = findLogName(logDesc)) != null){
						logItem.setLogName(logName);
						if(filter(logItem,componentArray)){
							if(findLevel(logItem).equalsIgnoreCase("exception")){
								excCount ++;
								LOGGER.logp(Level.CONFIG, CLASS, "readLogs", logDesc);
								
							}else if (findLevel(logItem).equalsIgnoreCase("warning")){
								warCount ++;
								LOGGER.logp(Level.CONFIG, CLASS, "readLogs", logDesc);
								
							}else if (findLevel(logItem).equalsIgnoreCase("severe")){
								serCount ++;
								LOGGER.logp(Level.CONFIG, CLASS, "readLogs", logDesc);
								
							}
						}else{
							if (LOGGER.isLoggable(Level.FINEST)) {
								StringBuilder mesg = new StringBuilder();
								mesg.append("This log item \n");
								mesg.append(logItem.getLogDescribe());
								mesg.append("\ndoesn't match any logger name defined in the property file.");
								LOGGER.logp(Level.FINEST, CLASS, "readLogs", mesg.toString());
							}
						}
					}else{
						StringBuilder mesg = new StringBuilder();
						mesg.append("The log message doesn't indicate the reporting logger:\n");
						mesg.append(logDesc);
				    	LOGGER.logp(Level.FINE, CLASS, "readLogs", mesg.toString());
					}
					// The buffer is reused, so it must be emptied before the next entry is
					// gathered.
					allMesg.delete(0,allMesg.length());
				} else {
					// skip lines that don't start a log entry
					line = in.readLine();
					continue;
				}
				// The closing "</pre>" ends the parse; anything after it is ignored.
				if(line != null && line.trim().equals("</pre>"))
					break;
		    }
		    in.close();
		} catch (FileNotFoundException e) {
			StringBuilder mesg = new StringBuilder();
			mesg.append("The lwilog path is not correct:");
			mesg.append(filePath);
			LOGGER.logp(Level.SEVERE, CLASS, "readLogs", mesg.toString(), e);
		} catch (IOException e){
			StringBuilder mesg = new StringBuilder();
			mesg.append("Could not get the whole logs from the lwilog");
			mesg.append(filePath);
			LOGGER.logp(Level.SEVERE, CLASS, "readLogs", mesg.toString(), e);
		}
		LOGGER.exiting(CLASS, "readLogs");
	}
	
	//filter the target level information from the given original log
	private String findLevel(LogItem logItem){
		String originalLine = logItem.getLogDescribe();
		String firstLine = logItem.getFirstLine();
		if(originalLine!=null){
			if(originalLine.contains("Exception:")){
				int last = originalLine.indexOf("Exception:");
				String temp = originalLine.substring(last);
				
				if(temp.contains(" at ")){
					return "Exception";
				}
			}else if(firstLine.contains("WARNING")){
				return "Warning";
			}else if(firstLine.contains("SEVERE")){
				return "Severe";
			}
		}
		return "Other";
	}
	
	/**
	 * Find the log_name from the log item from LWILog
	 * @param originalLine
	 * @return null (not found) or log_name (found)
	 */
	private String findLogName(String originalLine){
		String logName = null;
		
		if(originalLine!=null){
			if(originalLine.contains("loggername=")){
				int start = originalLine.indexOf("loggername=");
				logName = originalLine.substring(start+"loggername=".length());
				if (logName.contains("\n"))
				{
					logName =  logName.substring(0, logName.indexOf('\n'));
				}
			}
		}
		return logName;
	}

	/**
	 * Filter the log item by the component list
	 * @param item
	 * @param componentArray
	 * @return true if the log name starts with one of the component names or false, otherwise.
	 */
	private boolean filter(LogItem item, List<String> componentArray) {
		final String METHOD = "filter";
		LOGGER.entering(CLASS, "filter");
		if( item!= null && componentArray!= null){
			boolean isInComponent = false;
	        for(String component : componentArray){
	        	// This is a prefix match on a trimmed config name, so "com.a" also accepts
	        	// "com.ab.c". The log name itself is not trimmed.
	        	if(item.getLogName().startsWith(component.trim())){
	        		isInComponent = true;
	        		break;
	        	}else{
	    			if (LOGGER.isLoggable(Level.FINEST)) {
	    				StringBuilder mesg = new StringBuilder();
	    				mesg.append(item.getLogName());
	    				mesg.append(" doesn't match ");
	    				mesg.append(component);
	    				LOGGER.logp(Level.FINEST, CLASS, "filter", mesg.toString());
	    			}	        		
	        	}
            }
			LOGGER.exiting(CLASS, "filter");
			return isInComponent;
		}
		LOGGER.logp(Level.FINE, CLASS, "filter", "ConfigArray or item is empty");
		return false;
	}
	
  public static void show ()
   {
    final String METHOD = "show";
    StringBuilder mesg = new StringBuilder();
    mesg.append("\nSummary of Messages:\n");
    mesg.append(getSerCount());
    mesg.append(" Severe\n");
    mesg.append(getWarCount());
    mesg.append(" Warning\n");
    mesg.append(getExcCount());
    mesg.append(" Exception");
    LOGGER.logp(Level.INFO, CLASS, "show", mesg.toString());
   }
	public void listAllComponent(StringBuilder allComp){
		Component.listAll(this.configFile, allComp);
	}
}
