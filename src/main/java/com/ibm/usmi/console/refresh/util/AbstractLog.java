package com.ibm.usmi.console.refresh.util;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.logging.icl.TraceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for component loggers. Every instance shares one static Logger; instances differ only in
 * the resource bundle picked from the component name, which keyed messages are looked up in. When
 * the shared logger is null, every trace and message call does nothing and both loggable checks
 * return false.
 */
public abstract class AbstractLog
    implements ILog
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Software\n" +
        "5724-I01\n" +
        "(C) Copyright Example Software Corp. 2003.  All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " + 
        "restricted by GSA ADP Schedule Contract with Example Software Corp.";

    /**
     * The shared logger is named after the package of Log, so every subclass and component writes
     * to the same logger.
     */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    private String  m_resourceBundle = null;

    /**
     * Set once in the static block and shared by all instances. It stays null if the factory
     * threw, which turns every method below into a no-op.
     */
    public static Logger logger = null;
    /**
     * Maps the level names callers pass ("ERROR" to "DEBUG_MAX") to logger levels. The first
     * constructor call fills it, and getLevel only reads it.
     */
    private static Map levelLookup = null;

    // Static initializer
    static
    {
        try
        {
        	// A failure is printed to standard error instead of being thrown, so loading this
        	// class still succeeds and logging is simply off.
        	logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch(Exception e)
        {
        	System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        	
        }
    } // END static initializer

    /**
     * componentName must not be null, since equals is called on it. A name not listed below leaves
     * m_resourceBundle null, and message calls then pass a null bundle.
     */
    public AbstractLog(String componentName, ClassLoader classLoader)
    {
        synchronized (AbstractLog.class)
        {
            if (levelLookup == null)
            {
                Map lookup = new HashMap();
                lookup.put("ERROR", Level.ERROR);
                lookup.put("WARN",  Level.WARNING);
                lookup.put("INFO",  Level.INFO);
                lookup.put("DEBUG_MIN", Level.FINE);
                // DEBUG_MID and DEBUG_MAX both map to FINEST, so the logger cannot tell them apart.
                lookup.put("DEBUG_MID", Level.FINEST);
                lookup.put("DEBUG_MAX", Level.FINEST);
                levelLookup = lookup;
            }
        }

        // Currently, the component must be one of the following
        if (componentName.equals("cspi"))
          m_resourceBundle = "com.ibm.usmi.console.refresh.abe.nls.zpmActionEng";
        else if (componentName.equals("control"))
          m_resourceBundle = "com.ibm.azp.control.nls.zpmControlPortlet";
        else if (componentName.equals("core.secureportlet"))
          m_resourceBundle = "com.ibm.azp.portlet.nls.Messages";
        else if (componentName.equals("core"))
          m_resourceBundle = "com.ibm.usmi.console.refresh.util.nls.Messages";
        else if (componentName.equals("cpportlet")) 
          m_resourceBundle = "com.ibm.azp.custproc.nls.CustProcPortletMessages";
        else if (componentName.equals("refresher")) 
          m_resourceBundle = "com.ibm.azp.refresher.nls.Messages";
        else if (componentName.equals("refresher"))
          m_resourceBundle = "com.ibm.azp.refresher.nls.Messages";
        else if (componentName.equals("soap")) 
          m_resourceBundle = "com.ibm.azp.soap.nls.Messages";
        else if (componentName.equals("zpmstatus")) 
          m_resourceBundle = "com.ibm.azp.status.nls.zpmStatusPage";
        else if (componentName.equals("appinstall")) 
          m_resourceBundle = "com.ibm.azp.appinstall.nls.appinstallmsgs";
    }

    /**
     * Unknown or null names fall back to DEBUG_MAX (FINEST), the most detailed level. For example,
     * "TRACE" or a typo such as "INFOO" is traced as FINEST, not INFO.
     */
    private Level getLevel(String name)
    {
        Level level = (Level) levelLookup.get(name);
        if (level == null)
            level = (Level) levelLookup.get("DEBUG_MAX");
        return level;
    }

    /**
     * Trace a tace text.  This is just a text string that is traced when
     * tracing is enabled.  These messages do not necessarily have an
     * associated message number.
     *
     * @param level The trace string's level.  A typical value is Log.DEBUG_MIN
     * @param text  The text message itself
     */
    public void traceText(String level, Object loggingClass, String loggingMethod, String text)
    {
        // The class logged is loggingClass.getClass(), so callers pass the instance (usually
        // this), not a Class object. Passing a Class would log java.lang.Class.
        if (logger != null)
          logger.trace(TraceType.NOTE, getLevel(level), loggingClass.getClass(), loggingMethod, text);
    }
  
    /**
     * Trace a tace text.  This is just a text string that is traced when
     * tracing is enabled.  These messages do not necessarily have an
     * associated message number.
     *
     * @param level    The trace string's level.  A typical value is Log.DEBUG_MIN
     * @param text     The text message itself.  May contain up to one '{}' substitution
     *                 parameter.
     * @param insert1  The sub arg to replace the parameter token
     */
    public void traceText(String level, Object loggingClass, String loggingMethod, String text, Object insert1) 
    {
        if (logger != null)
          logger.trace(TraceType.NOTE, getLevel(level), loggingClass.getClass(), loggingMethod, text, insert1);
    }

    /**
     * Trace a tace text.  This is just a text string that is traced when
     * tracing is enabled.  These messages do not necessarily have an
     * associated message number.
     *
     * @param level    The trace string's level.  A typical value is Log.DEBUG_MIN
     * @param text     The text message itself.  May contain up to two '{}' substitution
     *                 parameters.
     * @param insert1  The first sub arg to replace the parameter token
     * @param insert2  The second sub arg to replace the parameter token
     */    
     public void traceText(String level, Object loggingClass, String loggingMethod, String text, Object insert1, Object insert2)
     {
        if (logger != null)
        {
            // The two inserts are packed into an array so the array form of trace is used, as in
            // the Object[] overload below.
            Object[] args = {insert1, insert2};
            logger.trace(TraceType.NOTE, getLevel(level), loggingClass.getClass(), loggingMethod, text, args);
        }      
     }
  
    /** 
     * Trace a tace text.  This is just a text string that is traced when 
     * tracing is enabled.  These messages do not necessarily have an 
     * associated message number.
     *
     * @param level   The trace string's level.  A typical value is Log.DEBUG_MIN
     * @param text    The text message itself.  May contain any number of substitution
     *                parameters '{}'.
     * @param inserts An array of objects that will replace the parameters in the
     *                order that they occur.
     */
    public void traceText(String level, Object loggingClass, String loggingMethod, String text, Object[] inserts)
    {
        if (logger != null)
          logger.trace(TraceType.NOTE, getLevel(level), loggingClass.getClass(), loggingMethod, text, inserts);
    }

    public void traceEntry(String level, Object loggingClass, String loggingMethod)
    {
        if (logger != null)
           logger.trace(TraceType.ENTER, getLevel(level), loggingClass.getClass(), loggingMethod, "");
    }

    /**
     * parm1 is turned into text with String.valueOf, so a null parm1 is traced as "null".
     * The other overloads pass their parameters as inserts instead.
     */
    public void traceEntry(String level, Object loggingClass, String loggingMethod, Object parm1)
    {
        if (logger != null)
          logger.trace(TraceType.ENTER, getLevel(level), loggingClass.getClass(), loggingMethod, String.valueOf(parm1));
    
    }

    public void traceEntry(String level, Object loggingClass, String loggingMethod, Object parm1, Object parm2)
    {
        if (logger != null)
        {
          Object[] args = {parm1, parm2};
          logger.trace(TraceType.ENTER, getLevel(level), loggingClass.getClass(), loggingMethod, "", args);
        }
    }

    public void traceEntry(String level, Object loggingClass, String loggingMethod, Object[] parms)
    {
        if (logger != null)
          logger.trace(TraceType.ENTER, getLevel(level), loggingClass.getClass(), loggingMethod, "", parms);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod)
    {
		if (logger != null)
           logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "");
    }

    /**
     * There is one overload per primitive type, so callers can trace any return value without
     * boxing it themselves. The exit text is always empty.
     */
    public void traceExit(String level, Object loggingClass, String loggingMethod, byte retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, short retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, int retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, long retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, float retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, double retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, char retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, boolean retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    public void traceExit(String level, Object loggingClass, String loggingMethod, Object retValue)
    {
        if (logger != null)
          logger.trace(TraceType.EXIT, getLevel(level), loggingClass.getClass(), loggingMethod, "", retValue);
    }

    /**
     * Trace an exception.  If tracing is enabled, an exception stack trace
     * will be followed with this entry.
     * 
     * @param level       The trace string's level.  A typical value is Log.DEBUG_MIN
     * @param loggingClass       The objects class 
     * @param loggingMethod       The method name
     * @param throwable   The exception to be traced, along with the stack trace.
     */
    public void traceException(String level, Object loggingClass, String loggingMethod, Throwable throwable)
    {
        // Exceptions are traced as CATCH entries with empty text. The overload below adds caller
        // text.
        if (logger != null)
          logger.trace(TraceType.CATCH, getLevel(level), loggingClass.getClass(), loggingMethod, "", throwable);
    }

    /**
     * Trace an exception.  If tracing is enabled, an exception stack trace
     * will be followed with this entry.
     * 
     * @param level       The trace string's level.  A typical value is Log.DEBUG_MIN
     * @param loggingClass       The objects class
     * @param loggingMethod       The method name
     * @param throwable   The exception to be traced, along with the stack trace.
     * @param text        The text message itself.  
     *                
     */
    public void traceException(String level, Object loggingClass, String loggingMethod, Throwable throwable, String text)
    {
        if (logger != null)
          logger.trace(TraceType.CATCH, getLevel(level), loggingClass.getClass(), loggingMethod, text, throwable);
    }

    /**
     * Log a message.
     * 
     * @param level         The message's level.  A typical value is Log.INFO.
     * @param loggingClass  The objects class
     * @param loggingMethod  The method name
     * @param key           The message's key from the message properties file.
     */
    public void message(String level, Object loggingClass, String loggingMethod, String key)
    {
        // key is looked up in the bundle chosen from the component name in the constructor.
        if (logger != null)
          logger.log(getLevel(level), loggingClass.getClass(), loggingMethod, key, m_resourceBundle);
    }

    /**
     * Log a message.
     * 
     * @param level         The message's level.  A typical value is Log.INFO.
     * @param loggingClass  The objects class
     * @param loggingMethod  The method name
     * @param key           The message's key from the message properties file.
     * @param insert1       An argument to insert into the message text
     */
    public void message(String level, Object loggingClass, String loggingMethod, String key, Object insert1)
    {
        if (logger != null)
          logger.log(getLevel(level), loggingClass.getClass(), loggingMethod, key, m_resourceBundle, insert1);
    }

    /**
     * Log a message.
     * 
     * @param level         The message's level.  A typical value is Log.INFO.
     * @param loggingClass  The objects class
     * @param loggingMethod  The method name
     * @param key           The message's key from the message properties file.
     * @param insert1       First argument to insert into the message text
     * @param insert2       Second argument to insert into the message text
     */
    public void message(String level, Object loggingClass, String loggingMethod, String key, Object insert1, Object insert2)
    {
        if (logger != null)
        {
            Object[] args = {insert1, insert2};
            logger.log(getLevel(level), loggingClass.getClass(), loggingMethod, key, m_resourceBundle, args);
        }
    }

    /**
     * Log a message.
     * 
     * @param level         The message's level.  A typical value is Log.INFO.
     * @param loggingClass  The objects class
     * @param loggingMethod  The method name
     * @param key           The message's key from the message properties file.
     * @param inserts       An array of arguments to insert into the message text.
     */
    public void message(String level, Object loggingClass, String loggingMethod, String key, Object[] inserts)
    {
        if (logger != null)
          logger.log(
              getLevel(level), 
              loggingClass.getClass(), 
              loggingMethod, 
              key, 
              m_resourceBundle, 
              inserts);
    }

    /**
     * Returns true if a message should be logged given the message's level.
     * This method may be called by applications that wish to avoid the
     * overhead associated with constructing messages that may not 
     * be logged based on the current trace level settings.
     * 
     * @param level  The message's level.  A typical value is Log.INFO.
     * 
     * @return Returns true if the message should be logged.
     */
    public boolean isMsgLoggable(String level)
    {
        // Same test as isTraceLoggable. Messages and traces share one logger and one level map.
        if (logger != null)
          return logger.isEnabled(getLevel(level));
        else
          return false;
    }

    /** 
     * Returns true if a trace message should be made.  This method
     * may called by applications that wish to avoid the overhead associated 
     * with constructing trace messages.
     * 
     * @param level  The trace message's level.  A typical value is Log.DEBUG_MIN.
     * @return Returns true if the trace message should be logged.
     */
    public boolean isTraceLoggable(String level)
    {
        if (logger != null)
          return logger.isEnabled(getLevel(level));
        else
          return false;
    }
}
