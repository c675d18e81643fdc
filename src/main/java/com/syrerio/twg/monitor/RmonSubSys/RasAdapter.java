package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.log.TWGRas;

/**
A simplified interface to TWGRas.
<p>
Prior to invoking TWG Ras logging, we call {@link RmonProperties#getRasEnable()}
to be sure that Ras is enabled.
*/

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")
public class RasAdapter {

        // Shared by every adapter, not kept per instance. Each construction overwrites it from
        // RmonProperties, and the four-argument entry overwrites it again. The most recent entry
        // call therefore decides for all adapters, including ones created earlier.
        private static boolean
            cEnabled;               // true if RAS logging is enabled.

       // Placeholder method text used until entryInit runs and again after exit. Its trailing
       // space keeps appended messages readable.
       private static final String
            INVALID = "unknown method (Error: RasAdapter entry missing) "; // default

        // iMethodName holds the "Class.method: " prefix built by formName. iMethodDetail is that
        // prefix, a space, then the description.
        private String
            iClassName,             // name of our associated class.
            iMethodName = INVALID,
            iMethodDetail = INVALID,
            iInvalid;               // CN.MN to be used if RasAdapter missing

/**
Inhibit use of the default constructor.
*/
         private RasAdapter(Object obj)
{
     // Delegates so that both constructors refresh cEnabled and build iInvalid the same way.
     this(GpUtil.getClassNameOnly(obj));
}

/**
Inhibit use of the default constructor.
*/
         private RasAdapter(String className)
{
                // Reread on every construction, so a later RmonProperties.getProperties call takes
                // effect at the next entry. Adapters already returned are affected too, because
                // the flag is shared.
                cEnabled = RmonProperties.getRasEnable();
                iClassName = className;
                // Example: class name "Foo" gives "Foo.unknown method (Error: RasAdapter entry
                // missing) ".
                iInvalid = iClassName + "." + INVALID;
}
/**
* This method supports the main functionality for an RAS entry, It sets up
* the Enabled boolean to indicated if RAS should be on and it sets up
* the methodName to that determined by the class name.
*
* @param className This is the name of the class
* @param methodName this is the name of the method for the RAS entry
* @param methodDescription this is the description of the method for the RAS entry
* @return RasAdapter the new adapter for this method.
*/
public static final RasAdapter
entry(String className,
    String methodName,
    String methodDescription)
{
        // The adapter is built even when RAS is off, so the caller always has one to call exit,
        // debug and error on.
        RasAdapter ra = entryInit(new RasAdapter(className), methodName, methodDescription);
        if (cEnabled)
        	TWGRas.entry(512L, entryText(ra)); 
        return ra;
}
/**
* This method supports the main functionality for an RAS entry, It sets up
* the Enabled boolean to indicated if RAS should be on and it sets up
* the methodName to that determined by the class name.
*
* @param obj This is the object from which the class name will be retrieved
* @param methodName this is the name of the method for the RAS entry
* @param methodDescription this is the description of the method for the RAS entry
* @return RasAdapter the new adapter for this method.
*/
public static final RasAdapter
entry(Object obj,
    String methodName,
    String methodDescription)
{
        RasAdapter ra = entryInit(new RasAdapter(obj), methodName, methodDescription);
        if (cEnabled)
        	TWGRas.entry(512L, entryText(ra)); 
        return ra;
}
/**
* This method supports the main functionality for an RAS entry, It sets up
* the Enabled boolean to indicated if RAS should be on and it sets up
* the methodName to that determined by the class name.
*
* @param obj This is the object from which the class name will be retrieved
* @param methodName this is the name of the method for the RAS entry
* @param methodDescription this is the description of the method for the RAS entry
* @param enable boolean that determines if RAS tracing should be on.
* @return RasAdapter the new adapter for this method.
*/
public static final RasAdapter
entry(Object obj,
    String methodName,
    String methodDescription,
    boolean enable)
{
        RasAdapter ra = entryInit(new RasAdapter(obj), methodName, methodDescription);
        // Set after construction so the explicit value wins over the property. Being static, it
        // also governs every other adapter until the next entry call.
        cEnabled = enable;
        if (cEnabled)
        	TWGRas.entry(512L, entryText(ra));
        return ra;
}
/**
* This method supports the main functionality for an RAS entry, It sets up
* the Enabled boolean to indicated if RAS should be on and it sets up
* the methodName to that determined by the class name.
*
* @param obj This is the object from which the class name will be retrieved
* @param methodName this is the name of the method for the RAS entry
* @param methodDescription this is the description of the method for the RAS entry
* @return RasAdapter the new adapter for this method.
*/
public static final RasAdapter
entryH(Object obj,
    String methodName,
    String methodDescription)
{
        RasAdapter ra = entryInit(new RasAdapter(obj), methodName, methodDescription);
        // High-level entry trace; pair it with exitH and debugH.
        if (cEnabled)
        TWGRas.entryH(512L, entryText(ra));
        return ra;
}

/**
* Sets up the method name and the method detail of the given adapter.
*
* @param ra RasAdapter passed to this method
* @param methodName String passed to this method
* @param methodDescription String passed to this method
* @return RasAdapter the adapter passed in.
*/
private static final RasAdapter
entryInit(RasAdapter ra,
    String methodName,
    String methodDescription)
{
        // Example: class "Foo" and method "run" give "Foo.run: ". With description "start" the
        // detail becomes "Foo.run:  start", with two spaces.
        ra.iMethodName = formName(ra.iClassName, methodName);
        ra.iMethodDetail = ra.iMethodName + " " + methodDescription;
        return ra;
}
/**
* This method will build a string comprising the class name and method
* name.
*
* @param className String passed to this method
* @param methodName String passed to this method
* @return String this is formed for use in the entry method for this class and as such
* is forms the resultant RAS tracing
*/
private static final String formName(
	String className,
    String methodName) 
{
        // The trailing ": " is the only separator err gets, since err appends the message
        // directly.
        return className + "." + methodName + ": ";

}
/**
* This method will build a string comprising the object's class name and the
* method name.
*
* @param obj Object passed to this method
* @param methodName String passed to this method
* @return String this is formed for use in the entry method for this class and as such
* is forms the resultant RAS tracing
*/
private static final String formName(
	Object obj,
    String methodName) 
{
        return formName(GpUtil.getClassNameOnly(obj), methodName);
}
/**
* This method prepares some output text for RAS entry.  It does not output
* the text as TWGRas is reponsible for that.
*
* @param ra RasAdapter passed to this method
* @return String this is the resultant text for output to TWGRas
*/
private static final String entryText(RasAdapter ra) 
{
        return "Entering " + ra.iMethodDetail;
}
/**
* The opposite side of the entry method. It ensures that the evidences
* of having been here are obliterated.
*/
 final public void
exit()
{
      // exitText also replaces this adapter's names, but only when enabled. With RAS off, the
      // names set by entry remain.
      if (cEnabled)
    	  TWGRas.exit(512L, exitText());
}

public final void
exitH()
{
	if (cEnabled)
		TWGRas.exitH(512L, exitText());
}

/**
The exit text comprises two words: "Exiting" and the mtd name and details.
This is removed from the detail field, which is part of "this".  This is
sufficient to remove all evidence of having ever been here.
*/
private final String
exitText()
{
        // Captured before the names are cleared below.
        String t = "Exiting " + iMethodDetail;
        // From here on, debug and error calls on this adapter report as "Class.unknown method
        // ...". Calls made after exit therefore show up in the trace.
        iMethodDetail = iMethodName = iInvalid;
        return t;
}
/**
* Write a trace record.  A "Mtd " prefix is added
* to the message provided.
*
* @param message String
*/
public final void
debug(String message)
{
        // Uses the prefix set by entry, or iInvalid after exit.
        dbg(iMethodName, message);
}
/**
* This does the work for trace as it is used by all methods to produce the debug
* trace string.
*
* @param methodName String
* @param message String
*/
private static final void
dbg(String methodName, String message)
{
      // The trace text is concatenated only when enabled, so a disabled trace costs one flag test
      // here.
      if (cEnabled)
    	  TWGRas.debug(512L, debugText(methodName, message));
}
/**
* Write a trace record.  A "Mtd " prefix is added
* to the message provided.
*
* @param obj Object
* @param methodName String
* @param message String
*/
public static final void
debugAlone(Object obj,
    String methodName,
    String message)
{
        // For callers with no adapter. The prefix is rebuilt on each call from the object's class
        // name.
        dbg(formName(obj, methodName), message);
}
/**
* Write a trace record.  A "Mtd " prefix is added
* to the message provided.
*
* @param message String
*/
public final void
debugH(String message)
{
        dbgH(iMethodName, message);
}

/**
* This does the work for trace as it is used by all methods to produce the debug
* trace string.
*
* @param methodName String
* @param message String
*/
private static final void
dbgH(String methodName, String message)
{
      if (cEnabled)
    	  TWGRas.debugH(512L, debugText(methodName, message));
}
/**
* Write a trace record.  A "Mtd " prefix is added
* to the message provided.
*
* @param obj Object
* @param methodName String
* @param message String
*/
public static final void
debugHAlone(Object obj,
    String methodName,
    String message)
{
        dbgH(formName(obj, methodName), message);
}
/**
* This prepares the text for trace and as such comprises the
* method name and a message to enable correct tracing.
*
* @param methodName String
* @param detail String
*/
private static final String
debugText(String methodName, String detail)
{
        // Example: "Foo.run: " and "done" give "Foo.run:  done".
        return methodName + " " + detail;
}
/**
* Write an error trace record.  A "Mtd " prefix is added
* to the message provided.
*
* @param message String
*/
public final void
error(String message)
{
        err(iMethodName, message);
}
/**
* Write an error trace record.
*
* @param methodName String
* @param message String
*/
private static final void
err(String methodName,
    String message)
{
      // No separator is added, so "Foo.run: " and "failed" give "Foo.run: failed".
      if (cEnabled)
    	  TWGRas.error(512L, methodName + message);
}

/**
* Write an error trace record.  A "Mtd " prefix is added
* to the message provided.
*
* @param obj Object
* @param methodName String
* @param message String
*/
public static final void
errorAlone(Object obj,
    String methodName,
    String message)
{
        err(formName(obj, methodName), message);
}

/**
 * Write an error trace record together with the exception.
	 *
	 * @param exceptionName String
	 * @param e Exception
 */

public final void
error(String exceptionName,
    Exception e)
{
       err(iMethodName, exceptionName, e);
}

/**
* Write an error trace record.  The method name is prefixed
* to the exception name provided.
*
* @param methodName String
* @param exceptionName String
* @param e Exception
*/
public static final void
err(String methodName,
    String exceptionName,
    Exception e)
{
      // Same prefixing as the two-argument err. The exception is passed through to TWGRas as well.
      if (cEnabled)
    	  TWGRas.error(512L, methodName + exceptionName, e);
}

/**
 * Write an error trace record.  A "Mtd " prefix is added
 * to the message provided.
	 *
	 * @param obj Object
	 * @param methodName String
	 * @param exceptionName String
	 * @param e Exception
 */
public static final void
errorAlone(
	Object obj,
	String methodName,
    String exceptionName,
    Exception e)
{
        err(formName(obj, methodName), exceptionName, e);
}

/**
* Return an indication of whether RAS is enabled and debug tracing is enabled.
*
* @return boolean
*/
public final static boolean
isRegAlone()
{
     // Both must hold: the local flag, and TWGRas debug being on for the same 512L value used by
     // every call in this class. Test it before building costly trace text.
     return (cEnabled && TWGRas.isDebugEnabled(512L));
}
/**
* Return an indication of whether RAS is enabled and high level debug
* tracing is enabled.
*
* @return boolean
*/
public final static boolean
isHighAlone()
{
    return (cEnabled && TWGRas.isDebugEnabledH(512L));
}

/**
 * Return an indication of whether RAS is enabled and debug tracing is enabled.
	 *
	 * @return boolean
 */
public final boolean
isReg()
{
        // Instance forms only delegate and use no per-instance state.
        return isRegAlone();
}

/**
 * Return an indication of whether RAS is enabled and high level debug
 * tracing is enabled.
	 *
	 * @return boolean
 */
public final boolean
isHigh()
{
	return isHighAlone();
    
}
}
