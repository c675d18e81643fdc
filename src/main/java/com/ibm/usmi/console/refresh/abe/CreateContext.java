package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * <P>
 * Packaging Name is <CODE>com.ibm.usmi.console.refresh.abe</CODE>.
 * For more information about individual properties and their values:
 * </P>
 * <ul><LI>Properties</LI></ul>
 * <DL COMPACT>
 * <DD>
    <DL COMPACT>
    <DT><b><i>name:</i></b></DT>
    <DD>name of the variable that will be added to the context map.</DD>
    <DT><b><i>dataProperty:</i></b></DT>
    <DD>name of the property that will be used in conjunction with the data
        object to get the value of this variable.</DD>
    </DL>
 * </DD>
 * </DL>
 */
class CreateContext implements IContext {
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp. - 5724-I01 - " + 
        "(C) Copyright Example Corp. 2003.  All Rights Reserved. - " + 
        "US Government Users Restricted Rights - Use, duplication " + 
        "or disclosure restricted by GSA ADP Schedule Contract with " + 
        "Example Corp.";

    /**
     * This shares the engine's logger object.
     */
    protected static Log coreLogger = ActionBrokerEngine.coreLogger;
    private String name;
    private String dataProperty;


    public CreateContext(String name, String dataProperty) {
        final String methodName = "createContext";
        coreLogger.traceEntry("DEBUG_MIN", 
            this, methodName);

        this.name = name;
        // dataProperty must be non-null and non-empty. Its first character is upper-cased and
        // "get" is put in front. For example, "hostName" gives "getHostName".
        char[] temp = dataProperty.toCharArray();
        temp[0] = Character.toUpperCase(temp[0]);
        this.dataProperty = "get".concat(new String(temp));
        coreLogger.traceExit("DEBUG_MIN", 
            this, methodName);
        
    }

    /**
     * Add this value of this variable to the context map for the portal.
     * @param request original portal request
     * @param session current portal session
     * @param contextVariables portal request menu context while being
     * authorized
     */
    public void add(PortletRequest request,
            PortletSession session,
            Object data, Map contextVariables)
            throws ContextSetException {
        
        // The request and session arguments are not read. The value comes only from the data
        // object.
        final String methodName = "add";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);
        
        coreLogger.traceText("DEBUG_MAX", this, methodName,
            "Name: {0}", name);

        try {
            // A null data object is an error here, and the exception message is the variable name.
            if (data == null) {
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Data object is null");
                coreLogger.message("ERROR", this, methodName, "AZPATE005E");
                throw new ContextSetException(name);
            } else {
                if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Data: {0}", data);
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Property accessor: {0}", dataProperty);
                }
                // A public no-argument method of the data object's class, declared or inherited,
                // is found. A missing getter causes NoSuchMethodException, which is rethrown.
                Method meth = data.getClass().getMethod(dataProperty);
                Object returnedObj = meth.invoke(data);
                // A null result leaves contextVariables unchanged, so any earlier entry under this
                // name stays.
                if (returnedObj == null || returnedObj instanceof Void) {
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Property accessor returned null");
                } else {
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Property accessor return value: {0}",
                        returnedObj.toString());
                    // The value is stored as its toString and replaces any earlier entry for this
                    // name.
                    contextVariables.put(name, returnedObj.toString());
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName,
                        "Value {0} added to context map for name {1}",
                        returnedObj.toString(), name);
                }
            }
        } catch (NoSuchMethodException ex) {
            // Each reflection failure is rethrown as a ContextSetException that keeps the cause.
            // That exception's constructor logs AZPATE005E a second time.
            coreLogger.traceException("DEBUG_MIN", this, 
                   methodName, ex);
            	   
            coreLogger.message(
                "ERROR", this, methodName, "AZPATE005E");
            throw new ContextSetException(name, ex);
        } catch (InvocationTargetException ex) {
            coreLogger.traceException("DEBUG_MIN", this, 
                   methodName, ex);
            	   
            coreLogger.message(
                "ERROR", this, methodName, "AZPATE005E");
            throw new ContextSetException(name, ex);
        } catch (IllegalAccessException ex) {
            coreLogger.traceException("DEBUG_MIN", this, 
                   methodName, ex);
            	   
            coreLogger.message(
                "ERROR", this, methodName, "AZPATE005E");
            throw new ContextSetException(name, ex);
        } finally {
            // This runs on both the normal path and the exception path, so entry and exit trace
            // stay paired.
            coreLogger.traceExit("DEBUG_MIN", this, methodName);
        }
    }

    /**
     * Add this value of this variable to the context map for the servlet.
     * @param request original servlet request
     * @param session current servlet session
     * @param contextVariables servlet request menu context while being
     * authorized
     */
    public void add(HttpServletRequest request,
            HttpSession session,
            Object data, Map contextVariables)
            throws ContextSetException {
        
        // These are the same steps as the portlet version, so both overloads must be changed
        // together.
        final String methodName = "add";
        coreLogger.traceEntry("DEBUG_MIN", this, 
            methodName);
        
        coreLogger.traceText("DEBUG_MAX", this, 
            methodName, "Name: {0}", name);

        try {
            if (data == null) {
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Data object is null");
                coreLogger.message(
                    "ERROR", this, methodName, "AZPATE005E");
                throw new ContextSetException(name);
            } else {
                if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Data: {0}", data);
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Property accessor: {0}", dataProperty);
                }
                // The lookup covers public methods of the data object's class, including inherited ones.
                Method meth = data.getClass().getMethod(dataProperty);
                Object returnedObj = meth.invoke(data);
                if (returnedObj == null || returnedObj instanceof Void) {
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Property accessor returned null");
                } else {
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName, "Property accessor return value: {0}", 
                        returnedObj.toString());
                    // The value is stored as a string and overwrites any earlier value under this
                    // name.
                    contextVariables.put(name, returnedObj.toString());
                    coreLogger.traceText("DEBUG_MAX", this, 
                        methodName,
                        "Value {0} added to context map for name {1}", 
                        returnedObj.toString(), name);
                }
            }
        } catch (NoSuchMethodException ex) {
            coreLogger.traceException("DEBUG_MIN", this, 
                   methodName, ex);
            	   
            coreLogger.message(
                "ERROR", this, methodName, "AZPATE005E");
            throw new ContextSetException(name, ex);
        } catch (InvocationTargetException ex) {
            coreLogger.traceException("DEBUG_MIN", this, 
                   methodName, ex);
            	   
            coreLogger.message(
                "ERROR", this, methodName, "AZPATE005E");
            throw new ContextSetException(name, ex);
        } catch (IllegalAccessException ex) {
            coreLogger.traceException("DEBUG_MIN", this, 
                   methodName, ex);
            	   
            coreLogger.message(
                "ERROR", this, methodName, "AZPATE005E");
            throw new ContextSetException(name, ex);
        } finally {
            coreLogger.traceExit("DEBUG_MIN", this, methodName);
        }
    }

    /**
    * Used to identify a Context Filter. If the context filter uses
    * information from the data object, then return true. Else, return
    * false.
    * @return true always for this class
    */
    public boolean usesDataObject() {
        return true;
    }
}
