package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * ContextFilter is used for comparing values in the request session against a
 * pre-defined value to determine if actions should be triggered.
 * For example, an action could be triggered if a particular
 * value is present within the request object
 * An action is triggered depending on the presence or absence of the value
 * being looked for within the session.
 * Property <i>matcher</i> is an instance of IMatcher which tries to
 * match a particular value or regular expression
 */
public class ContextFilter implements IFilter {

    /**
     * This constant is not used by the logic shown here.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp. - 5724-I01 - " + 
        "(C) Copyright Example Corp. 2003.  All Rights Reserved. - " + 
        "US Government Users Restricted Rights - Use, duplication " + 
        "or disclosure restricted by GSA ADP Schedule Contract with " + 
        "Example Corp.";

    /**
    * SESSION_SCOPE is a constant that is used to indicate that the
    * name/value object pair must be retrieved from the session.
    */
    public static final String SESSION_SCOPE = "session";
    /**
     * REQUEST_SCOPE is a constant that is used to indicate that the
     * name/value object pair must be retrieved from the request.
     */
    public static final String REQUEST_SCOPE = "request";

    /**
     * This is the same logger object as ActionBrokerEngine.coreLogger, so this filter's trace goes
     * to the same place as the engine's trace.
     */
    protected static Log coreLogger = ActionBrokerEngine.coreLogger;

    /**
     * Name of the session/request parameter to be compared.
     */
    private String name;

    /**
     * Scope of data (session or request)
     */
    private String scope;

    /**
     * Property accessor used to determine the value compared to
     * the value in the matcher object
     */
    private String property;

    /**
     * Instance of IMatcher
     */
    private IMatcher matcher;

    /**
     * Constructor.
     * @param name value of name of parameter to compare from session
     * @param property value of property accessor used to get the
     * comparison value
     * @param matcher instance of IMatcher used to test for matching values
     * @param scope scope of the data value (request or session)
     */
    public ContextFilter(String name,
                        String property,
                        IMatcher matcher,
                        String scope) {
        
        final String methodName = "ContextFilter";
        coreLogger.traceEntry("DEBUG_MIN", this, 
            methodName);

        // A null property means the attribute itself is matched, using its toString. Otherwise the
        // property becomes a getter name. For example, "userName" gives "getUserName".
        this.name = name;
        this.scope = scope;
        this.matcher = matcher;
        if (property != null) {
            // A non-null property must have at least one character, because its first character is
            // upper-cased.
            char[] chars = property.toCharArray();
            chars[0] = Character.toUpperCase(chars[0]);
            this.property = new StringBuffer("get").
                append(new String(chars)).toString();
        }
        
        coreLogger.traceExit("DEBUG_MIN", this, 
            methodName);
        
    }

    /**
    * Compares the property value of the named parameter against the
    * object property value with the regular expression supplied during
    * class construction.
    * This version is used by the portal.
    * @param request original portal request
    * @param session current portal session
    * @param dataClass dataClass (else null) defined for the URL pattern
    * @return true when the parameter value matches regular expression
    */
    public boolean compare(PortletRequest request,
                           PortletSession session, 
                           String dataClass,
                           Object data) {
        
        // The dataClass and data arguments are not read. This filter works only from request or
        // session attributes, which fits usesDataObject returning false.
        final String methodName = "compare";
        coreLogger.traceEntry("DEBUG_MIN", this, 
            methodName);
        
        coreLogger.traceText("DEBUG_MAX", this, 
            methodName, "Name: {0}, Scope: {1}", name, scope);
        if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
            if(matcher != null)
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Pattern is NOT null");
            else
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Pattern is null");
        }
        // With no matcher, success means the value, or the getter's result, is absent. With a
        // matcher, success needs a present value whose toString the matcher accepts.
        boolean success = false;

        Object value = null;
        // The scope is compared ignoring case and must not be null. Any other scope leaves value
        // null, which counts as absent.
        if (scope.equalsIgnoreCase(REQUEST_SCOPE))
            value = request.getAttribute(name);
        else if (scope.equalsIgnoreCase(SESSION_SCOPE))
            value = session.getAttribute(name);

        if (value != null) {
            coreLogger.traceText("DEBUG_MAX", this, 
                methodName, "Value: {0}", value);
            if (property != null) {
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Property accessor: {0}", property);
                try {
                    // getMethod finds the public methods of the value's class, declared or
                    // inherited. A non-public getter ends in NoSuchMethodException.
                    Method meth = value.getClass().getMethod(property);
                    Object returnedObj = meth.invoke(value);
                    // A getter that returns null is treated the same as a missing attribute.
                    if (returnedObj == null || returnedObj instanceof Void) {
                        coreLogger.traceText("DEBUG_MAX", this, 
                            methodName, "Property accessor returned null");
                        if(matcher == null)
                            success = true;
                    } else {
                        coreLogger.traceText("DEBUG_MAX", this, 
                            methodName, "Property accessor return value: {0}", 
                             returnedObj.toString());
                        if (matcher != null)
                            success = matcher.contains(returnedObj.toString());
                    }

                } catch (NoSuchMethodException ex) {
                    // Reflection failures are only traced and the outcome is false, even when
                    // matcher is null.
                    coreLogger.traceException("DEBUG_MIN", this,
                            methodName, ex);
                    
                } catch (InvocationTargetException ex) {
                    coreLogger.traceException("DEBUG_MIN", this,
                            methodName, ex);
                    
                } catch (IllegalAccessException ex) {
                    coreLogger.traceException("DEBUG_MIN", this,
                            methodName, ex);
                }

            } else {
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Property accessor is null");
                if (matcher != null)
                    success = matcher.contains(value.toString());
            }
        } else {
            coreLogger.traceText("DEBUG_MAX", this, 
                methodName, "Value is null");
            if(matcher == null)
                success = true;
        }
        coreLogger.traceText("DEBUG_MAX", this, 
            methodName, "Success: {0}", new Boolean(success));
        
        coreLogger.traceExit("DEBUG_MIN", this, 
            methodName);
        
        return success;
    }

    /**
    * Compares the property value of the named parameter against the
    * object property value with the regular expression supplied during
    * class construction.
    * This version is used by the servlet.
    * @param request original servlet request
    * @param session current servlet session
    * @param dataClass dataClass (else null) defined for the URL pattern
    * @return true when the parameter value matches regular expression
    */
    public boolean compare(HttpServletRequest request,
                           HttpSession session, 
                           String dataClass,
                           Object data) {
        
        // These are the same rules as the portlet version, so both overloads must be changed
        // together.
        final String methodName = "compare";
        coreLogger.traceEntry("DEBUG_MIN", this, 
            methodName);
        
        coreLogger.traceText("DEBUG_MAX", this, 
            methodName, "Name: {0}, Scope: {1}", name, scope);
        if (coreLogger.isTraceLoggable("DEBUG_MAX")) {
            if(matcher != null)
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Pattern is NOT null");
            else
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Pattern is null");
        }
        boolean success = false;

        Object value = null;
        // The scope must be non-null. An unknown scope counts as an absent value.
        if (scope.equalsIgnoreCase(REQUEST_SCOPE))
            value = request.getAttribute(name);
        else if (scope.equalsIgnoreCase(SESSION_SCOPE))
            value = session.getAttribute(name);

        if (value != null) {
            coreLogger.traceText("DEBUG_MAX", this, 
                methodName, "Value: {0}", value);
            if (property != null) {
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Property accessor: {0}", property);
                try {
                    // Public methods of the value's class are found here, inherited getters too.
                    Method meth = value.getClass().getMethod(property);
                    Object returnedObj = meth.invoke(value);
                    if (returnedObj == null || returnedObj instanceof Void) {
                        coreLogger.traceText("DEBUG_MAX", this, 
                            methodName, "Property accessor returned null");
                        if(matcher == null)
                            success = true;
                    } else {
                        coreLogger.traceText("DEBUG_MAX", this, 
                            methodName, "Property accessor return value: {0}", 
                             returnedObj.toString());
                        if (matcher != null)
                            success = matcher.contains(returnedObj.toString());
                    }

                } catch (NoSuchMethodException ex) {
                    // A lookup or invoke failure makes compare return false, whether or not a
                    // matcher is set.
                    coreLogger.traceException("DEBUG_MIN", this,
                            methodName, ex);
                } catch (InvocationTargetException ex) {
                    coreLogger.traceException("DEBUG_MIN", this,
                            methodName, ex);
                } catch (IllegalAccessException ex) {
                    coreLogger.traceException("DEBUG_MIN", this,
                            methodName, ex);
                }

            } else {
                coreLogger.traceText("DEBUG_MAX", this, 
                    methodName, "Property accessor is null");
                if (matcher != null)
                    success = matcher.contains(value.toString());
            }
        } else {
            coreLogger.traceText("DEBUG_MAX", this, 
                methodName, "Value is null");
            if(matcher == null)
                success = true;
        }
        coreLogger.traceText("DEBUG_MAX", this, 
            methodName, "Success: {0}", new Boolean(success));
        
        coreLogger.traceExit("DEBUG_MIN", this, 
            methodName);
        
        return success;
    }

    /**
     * Used to identify a Context Filter. If the context filter uses
     * information from the data object, then return true. Else, return
     * false.
     * @return false always for this class
     */
    public boolean usesDataObject() {
        return false;
    }
}
