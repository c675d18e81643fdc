/*
 * Holds the tag names, tag strings and file names shared by the FFDC event code. EventTools
 * matches TAG_SOURCE_FFDCCMD inside throwable text and renames archives using the ".zip" suffix,
 * while FfdcEventsUtil locates "dirlogs.zip" under a problem-ID directory.
 */
package com.ibm.director.ffdc.events;

import java.util.logging.Logger;

public class FfdcEventsConstants
{
   static final String CLASS = FfdcEventsConstants.class.getName();
   private static Logger m_logger = Logger.getLogger(FfdcEventsConstants.class.getPackage().getName());

   public static final String SERVER_NEWLINE = System.getProperty("line.separator");

   public static final String TAGKEY_SOURCE       = "Source"; // e.g., "Source=FfdcCmd"
   public static final String TAGKEY_LOGSCOLLECTED  = "LogsCollected"; // tag=val: 'LogsCollected=True'
   public static final String TAGKEY_PROBLEMID      = "ProblemId"; // tag=val: 'ProblemId=2011040709512704'
    
   /**
    * Builds "Source=FfdcCmd", which EventTools finds by substring in the throwable text.
    */
   public static final String TAG_SOURCE_FFDCCMD       = TAGKEY_SOURCE + "=" + "FfdcCmd";
   public static final String TAG_LOGSCOLLECTED_TRUE  = TAGKEY_LOGSCOLLECTED + "=" + "True";

  
   public static final String PROBLEMID_LOGCOLLECTION_FILE_BASENAME = "dirlogs"; // file-name for the log-collection archive file
   /**
    * Also reused as the extension for a renamed archive, e.g. "<incident base name>.zip".
    */
   public static final String PROBLEMID_LOGCOLLECTION_FILE_SUFFIX = ".zip";
   public static final String PROBLEMID_LOGCOLLECTION_FILENAME = PROBLEMID_LOGCOLLECTION_FILE_BASENAME + PROBLEMID_LOGCOLLECTION_FILE_SUFFIX; // "dirlogs"+".zip"

   public static final String DEFAULT_COLLECTORS_DIRNAME = "collectors";

   
} // class
