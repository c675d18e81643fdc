package com.ibm.director.ffdc.events;

import com.ibm.director.logcollector.Util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FfdcEventsUtil
{
   static final String CLASS = FfdcEventsUtil.class.getName();
   private static Logger m_logger = Logger.getLogger(FfdcEventsUtil.class.getPackage().getName());

    /**
     * A missing twg.directory.root gives "", so derived paths start at the separator. E.g.
     * getDataDirectory() gives "/data" on Unix instead of "/opt/x/data" for root "/opt/x".
     */
    public static String getDirectorInstallDirectory() {
    
    	String path = System.getProperty("twg.directory.root");
    	if(path == null)
    		path = "";

        return path;
    }

    
    public static String getDataDirectory(){
      return getDirectorInstallDirectory() + File.separator + "data";
    }

    public static String getLwiDirectory(){
       return getDirectorInstallDirectory() + File.separator + "lwi";
    }

    public static String getLwiConfDirectory(){
       return getLwiDirectory() + File.separator + "conf";
    }

    public static String getLwiConfOverridesDirectory(){
       return getLwiConfDirectory() + File.separator + "overrides";
    }

    public static File getLoggingProperties(){
       return new File( getLwiConfOverridesDirectory(), "logging.properties");
    }

    public static String getDebugDirectory() {
       return FfdcEventsUtil.getDataDirectory() + File.separator + "debug";
    }

    /**
     * Returns the directory path for the specified problemId's log-collection archive.
     * @param problemId <- the problemId for the desired log-collection archive (e.g., "20110313150301230")
     * @return          <- the directory where the specified problemId log-collection archive is stored (e.g., "/opt/ibm/director/data/debug/20110204110755663")
     */
    public static String getProblemIdLogCollectionDirectory(String problemId)
    {
    	// Use the separator style already present in the debug directory path.
    	String directorDebugDir = FfdcEventsUtil.getDebugDirectory();
    	// The separator is picked from the path itself: any "/" selects "/", otherwise "\". E.g.
    	// "/opt/x/data/debug" with "2011..." gives "/opt/x/data/debug/2011...".
    	String PS = directorDebugDir.contains("/") ? "/" : "\\";
    	String problemIdDir = directorDebugDir + PS + problemId;
        
        return problemIdDir;
    }
    
    /**
     * Returns the file for the specified problemId's log-collection archive.
     * @param problemId <- the problemId for the desired log-collection archive (e.g., "20110313150301230")
     * @return          <- the File file where the specified problemId log-collection archive is stored (e.g., "/opt/ibm/director/data/debug/20110204110755663/dirlogs.zip")
     */
    public static File getProblemIdLogCollectionFile(String problemId)
    {
    	String problemIdDir = getProblemIdLogCollectionDirectory(problemId);
    	// Same separator rule, applied to the problem-ID directory.
    	String PS = problemIdDir.contains("/") ? "/" : "\\";
    	String archivePath = problemIdDir + PS + FfdcEventsConstants.PROBLEMID_LOGCOLLECTION_FILENAME;

        return new File(archivePath);
    }
    
   /**
    * Method to parse tag=val pairs from the given String.
    * 
    * e.g., for Source=FfdcCmd,LogsCollected=True,ProblemId=2011030112230003 ,
    * parseKeyValPairs(str) returns:
    *    key: 'Source', val: 'FfdcCmd'
    *    key: 'LogsCollected', val: 'True'
    *    key: 'ProblemId', val: '2011030112230003'
    * 
    * @param str   String containing 0 or more tag-value pairs, delimited by commas (e.g., "Source=FfdcCmd,LogsCollected=True,ProblemId=2011030112230003,")
    * @return Map<String,String> -- map containing keys and associated values (e.g., 'Source' -> 'FfdcCmd', 'LogsCollected' -> 'True', 'ProblemId' -> '2011030112230003')
    */
   public static Map<String,String> parseKeyValPairs(String str)
   {
      // Splits on commas. Trailing empty segments are dropped by split, so "a=1,b=2," gives two
      // entries. Text after the first "=" is the value, so "a=b=c" maps a to "b=c". "k=" maps k to
      // null, and a repeated key keeps the last value. A segment without "=" or a null str throws;
      // this is swallowed and the pairs read so far are returned. Only the whole string is
      // trimmed, not each key or value.
      Map<String,String> propsMap = new HashMap<String,String>();

      try
      {
         String[] tags = str.trim().split(",");
         for (String tag : tags)
         {
            int index = tag.indexOf("=");
            String key = tag.substring(0, index);
            String val = null;
            if (index < tag.length()-1)
            {
               val = tag.substring(index+1);
            }
            propsMap.put(key, val);
         }
      }
      catch (Exception e)
      {
      }
      return propsMap;
   }

   // Get the collectorsDir for the DIR Log Collector Service
   public static String getCollectorsDir()
   {
      final String METHOD = "getCollectorsDir";
      m_logger.entering( CLASS, METHOD );

      String collectorsDirPath = Util.getPackageRoot() + File.separator + FfdcEventsConstants.DEFAULT_COLLECTORS_DIRNAME;
      m_logger.exiting( CLASS, METHOD, collectorsDirPath );
      return collectorsDirPath;
   }
	
} // class
