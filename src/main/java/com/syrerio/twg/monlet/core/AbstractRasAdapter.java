package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.log.TWGRas;

/**
  An adapter to and default implementation of ras tracing.
  
  @see RasAdapter
 */
 
 public abstract class AbstractRasAdapter {

    /**
     * Static, so one flag switches tracing for every adapter at once, including those already
     * created.
     */
    protected static boolean cEnabled;

	protected static long cSource;

	/**
	  simple but marked string to complain about no entry!
	 */
	private static final String INVALID = "unknown method (Error: RasAdapter entry missing) ";
	private String iInvalid;
	protected String iClassName;
	protected String iMethodName = INVALID;
	protected String iMethodDetail  = INVALID;

	protected AbstractRasAdapter(Object obj) {
		this(GpUtil.getClassNameOnly(obj));
	}
	protected AbstractRasAdapter(String className) {
		// Runs before iClassName and iInvalid are set, so an override sees them unset.
		personalize();
		iClassName = className;
		iInvalid = iClassName + "." + INVALID;
	}

	abstract protected void personalize();

    /**
      Log and entry, and prepare for error, info etc to a namespace.
      Entry will be annotated with a reference to a personalized instance of
      RasAdapter.
     */
	public static final RasAdapter entry(String className, String methodName, String methodDescription) {	
	  	RasAdapter ra = entryInit( new RasAdapter(className), methodName, methodDescription);

        if (cEnabled) {
        	TWGRas.entry(cSource, entryText(ra));
    	}    
    	return ra;
	}

	/**
	  Log and entry, and prepare for error, info etc to a namespace for the
	  given object class
	 */
	public static final RasAdapter entry(Object obj, String methodName, String methodDescription) {
	  	RasAdapter ra = entryInit( new RasAdapter(obj), methodName, methodDescription);

        if (cEnabled) {
	    	TWGRas.entry(cSource, entryText(ra));
    	}    
	    	
    	return ra;
	}
	/**
	  An entry method which allows turning on and off the trace and debug on a per method/file hit.
	  Used to debug repeating patterns only once until demand for more.
	 */
	public static final RasAdapter entry(Object obj, String methodName, String methodDescription, boolean enable) {
	  	RasAdapter ra = entryInit( new RasAdapter(obj), methodName, methodDescription);
	  	// Changes the global flag, not just this entry; every later trace call from any class
	  	// follows it.
	  	cEnabled = enable;

        if (cEnabled) {
	    	TWGRas.entry(cSource, entryText(ra));
    	}
	    	
    	return ra;
	}

	/**
	  Only to be called if it is a high debug message to be written.
	 */
	public static final RasAdapter entryH(Object obj, String methodName, String methodDescription) {
	  	RasAdapter ra = entryInit( new RasAdapter(obj), methodName, methodDescription);

        if (cEnabled) {
	    	TWGRas.entryH(cSource, entryText(ra));
    	}

		return ra;
	}

	/**
	 * Initialize a RasAdapter.
	 * Construct the strings RAS will use when writing.
	 * @param ra The RasAdapter to fill.
	 * @param methodName
	 * @param methodDescription
	 * @return the filled RasAdapter
	 */
	private static final RasAdapter entryInit(RasAdapter ra, String methodName, String methodDescription) {
		// For class "Foo" and method "bar" this gives "Foo.bar: ", which every message of this
		// adapter then begins with.
		ra.iMethodName = formName(ra.iClassName, methodName);
		ra.iMethodDetail = ra.iMethodName + " " + methodDescription;
		return ra;
	}

    private static final String formName(String className, String methodName) {
		return className + "." + methodName + ": ";
	}

	private static final String formName(Object obj, String methodName) {
		return formName(GpUtil.getClassNameOnly(obj), methodName);
	}
	/**
	 * Return the string associated to RasAdapter entry.
	 * @param ra
	 * @return iMethodDetail
	 */
    private static final String entryText(RasAdapter ra) {
		return ra.iMethodDetail;	
	}

    public final void exit() {
        if (cEnabled) {
    		TWGRas.exit(cSource, exitText());
    	}    
    }

    public final void exitH() {
        if (cEnabled) {
    		TWGRas.exitH(cSource, exitText());
    	}    
    }

	/**
	 * After exit the names point to the "entry missing" text, so a debug or error call made after
	 * exit is marked. This reset happens only while tracing is enabled, because exit and exitH
	 * call exitText only then.
	 */
	private final String exitText() {
		String t = iMethodDetail;
		iMethodDetail = iMethodName = iInvalid;
		return t;
	}

    /**
      Log a message with current method name.
     */
    public final void debug(String message) {
        dbg(iMethodName, message);
    }

    private static final void dbg(String methodName, String message) {
        if (cEnabled) {
    		TWGRas.debug(cSource, debugText(methodName, message));
    	}
    }

    /**
      Log a message without use of RasAdapter for current method.
     */
    public static final void debugAlone(Object obj, String methodName, String message) {
    	dbg(formName(obj, methodName), message);
    }


    /**
      Only calls if it is a high debug message to be written.
     */
    public final void debugH(String message) {
        dbgH(iMethodName, message);
    }

    private static final void dbgH(String methodName, String message) {
        if (cEnabled) {
    		TWGRas.debugH(cSource, debugText(methodName, message));
    	}
    }

    /**
      Log an alone debugH message without use of RasAdapter for current method.
     */
    public static final void debugHAlone(Object obj, String methodName, String message) {
    	dbgH(formName(obj, methodName), message);
    }

    private static final String debugText(String methodName, String detail) {
    	// methodName already ends with ": ", so "Foo.bar: " and "x" give "Foo.bar:  x".
    	return methodName + " " + detail;
    }

    public final void error(String message) {
        err(iMethodName, message);
    }

    private static final void err(String methodName, String message) {
        if (cEnabled) {
    		// No separator is added; the ": " from formName separates the name from the message.
    		TWGRas.error(cSource, methodName + message);
    	}
    }

    public static final void errorAlone(Object obj, String methodName, String message) {
    	err(formName(obj, methodName), message);
    }

    public final void error(String exceptionName, Exception e) {
        err (iMethodName, exceptionName, e);
    }

    public static final void err (String methodName, String exceptionName, Exception e) {

        if (cEnabled) {
    		TWGRas.error(cSource, methodName + exceptionName, e);
        }    
    }

    public static final void errorAlone(Object obj, String methodName, String exceptionName, Exception e) {
    	err(formName(obj, methodName), exceptionName, e);
    }


    public static final boolean isRegAlone() {
      // Always false while cEnabled is false, whatever TWGRas reports.
      return cEnabled && TWGRas.isDebugEnabled(cSource);
    }
    
    public static final boolean isHighAlone() {
      return cEnabled &&TWGRas.isDebugEnabledH(cSource);
    }

   /**
     Return true if regular debug enabled.
     Return false if trace is disabled.
    */
        public final boolean isReg() {
            return isRegAlone();
        }
    
        /**
          True if High debug enabled.
         */
        public final boolean isHigh() {
            return isHighAlone();
        }
}
