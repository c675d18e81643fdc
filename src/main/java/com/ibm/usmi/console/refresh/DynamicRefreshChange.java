package com.ibm.usmi.console.refresh;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Generic framework for managing dynamic refresh changes. See the queue and
 * manager classes for aspects of the processing. Specific changes to the
 * structure of node changes (adding new fields) will ultimately require changes
 * to the according widgets within the console model.
 *
 *
 */

public class DynamicRefreshChange {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n" +
            "(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n\n\n";

    // Internally used names
    public static final String SOURCE_KEY = "Source";
    /**
     * These key names form the JSON contract read by the browser side.
     */
    public static final String CHANGE_TYPE_KEY = "ChangeType";
    public static final String ID_KEY = "Id";

    // Possible Types of change information - set of basic return types
    public static final int CHANGE_TYPE_ERROR              = -1;
    /**
     * Built-in types stay below 1000, and custom types are handed out from 1000 upward.
     */
    public static final int CHANGE_TYPE_NONE               = 0;//Session Handshake to ensure queue is working
    public static final int CHANGE_TYPE_NO_QUEUE           = 1;//Always return this if queue not present - less call than is Active
    public static final int CHANGE_TYPE_ANY                = 2; //clear and reload entire tree
    public static final int CHANGE_TYPE_JWL_REFRESH        = 3;//Typical browser JWL refresh
    public static final int CHANGE_TYPE_JWL_REFRESHREQUEST = 4;//Typical browser JWL refresh request
    public static final int CHANGE_TYPE_FULL_PAGE_SUBMIT   = 5;
    public static final int CHANGE_TYPE_STOP_WATCHING      = 90;//force kicker to stop
    public static final int CHANGE_TYPE_PAUSE_WATCHING     = 91;

    protected static Logger logger = Logger.getLogger("com.ibm.usmi.console.refresh");
    private static String CLASSNAME = "com.ibm.usmi.console.refresh.DynamicRefreshChange";
    protected String m_source;
    protected int    m_changeType;
    private String m_id; // this is a simple unique id that helps identify this particular change

  //If additional components added in future add a second constructor a default value will be acceptable!
  // The unique identifier will be: time which is hex and source, which just happens to be JWL/AppLocal/etc.
    public DynamicRefreshChange( String source ) {
      final String methodName = "<init>";
      logger.entering(CLASSNAME, methodName);
      m_source  = source;
      m_changeType   = CHANGE_TYPE_ANY;
      // The id is the hex millisecond clock followed by the source. A clock of 255 with source
      // "JWL" gives "ffJWL". Two changes from one source in the same millisecond share an id.
      m_id = Long.toHexString(System.currentTimeMillis()) + m_source;
      logger.exiting(CLASSNAME, methodName);
    }

    public DynamicRefreshChange (String source, int changeType) {
      final String methodName = "<init>";
      logger.entering(CLASSNAME, methodName);
      m_source = source;
      m_changeType = changeType;
      m_id = Long.toHexString(System.currentTimeMillis()) + m_source;
      logger.exiting(CLASSNAME, methodName);
    }

    //Returns JSON structure. View the string for this structure.
    public JSONObject toJSONObject() {
       JSONObject json = new JSONObject();
       try {
           json.put(SOURCE_KEY, m_source);
           json.put(CHANGE_TYPE_KEY, m_changeType);
           json.put(ID_KEY, m_id);
       } catch(JSONException jse) {
           if(logger.isLoggable(Level.WARNING)) logger.warning(jse.toString());
       }
       return json;
    }

    // So we can log and help us identify a given change if needed
    @Override
    public String toString(){
      String JSONString = null;
      try {
        // Indents by 3 spaces. Returns null if serialising fails.
        JSONString = toJSONObject().toString(3); // printable format
      } catch(JSONException jse){
        if(logger.isLoggable(Level.WARNING)) logger.warning(jse.toString());
      }
      return JSONString;
    }

    public int getChangeType() {
       return m_changeType;
    }

    /**
     * Returns null for CHANGE_TYPE_ERROR and for custom types from getNextCustomChangeType.
     */
    public String getChangeTypeString() {
       switch (m_changeType) {
          case CHANGE_TYPE_NONE:
            return "none";
          case CHANGE_TYPE_NO_QUEUE:
            return "noQueueAvailable";
          case CHANGE_TYPE_ANY:
            return "anyNodeUpdate";
          case CHANGE_TYPE_JWL_REFRESH:
             return "JWLajaxRefreshSubmitUpdate";
          case CHANGE_TYPE_JWL_REFRESHREQUEST:
              return "JWLajaxRefreshRequestUpdate";
          case CHANGE_TYPE_FULL_PAGE_SUBMIT:
             return "FullPageSubmit";
          case CHANGE_TYPE_STOP_WATCHING:
            return "StopWatching";
          case CHANGE_TYPE_PAUSE_WATCHING:
            return "PauseWatching";
          default:
            return null;
       }
    }
    
    /**
     * @return returns a string identifying the source of this change.
     * Currently possible values are:
     * AppLocal  - representing the DynamicRefreshChange tagged by the AppLocalDataManager to indicate
     *             a code change has been made
     * JWL       - representing the DynamicRefreshChange tagged by a JWL widget update
     * Servlet   - changes implied ONLY by the action of the servlet itself. It's ONLY notified of other
     *             changes.
     * 
     * Servlets are free to return other tags depending on what post processing is being done by the 
     * raising caller.
     *             
     */
    public String getSource() {
      return m_source;
    }
    
    /**
     * @return returns the next integer that is guaranteed to be both unique for a change of this type
     * and at least 1000 for pure JavaScript controls. This value can be used by said controls to
     * flag changes of those respective types. The base class for changes CANNOT place elements within
     * the range from 0 to 999 to insure uniqueness.
     */
    // Used to create unique custom change types starting at 1000
    private static int m_customChangeType = 1000;
    /**
     * The counter is static and never reset, so successive calls return 1000, 1001, 1002 across
     * all users of the class.
     */
    public static synchronized int getNextCustomChangeType() {
      return m_customChangeType++;
    }
    
    public String getId() {
      return m_id;
    }
}
