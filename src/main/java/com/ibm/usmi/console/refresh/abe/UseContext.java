/*
 * Copies one value from a request or session attribute into a context-variable map, either the
 * attribute's own string form or the result of one no-argument getter called on it. The
 * constructor sets the attribute key, which defaults to the map key, and turns a property name
 * into a getter name. The two add overloads do the same work for the portlet and the servlet
 * request and session types. A missing attribute, an unknown scope, a missing or failing getter,
 * or a null getter result each end in ContextSetException carrying the map key. The data argument
 * is never read, which usesDataObject reports to callers.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

class UseContext implements IContext {
   /**
  * This field contains copyright information.
  */
  public static final String COPYRIGHT =
      "Licensed Materials - Property of Example Vendor - 5724-I01 - " +
      "(C) Copyright Example Vendor Inc. 2003.  All Rights Reserved. - " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract with " +
      "Example Vendor Inc.";
  
  /**
   * Scope strings are matched with equalsIgnoreCase, so "Session" or "REQUEST" also select these
   * scopes.
   */
  public static final String SESSION_SCOPE = "session";
  public static final String REQUEST_SCOPE = "request";

  /**
   * Reference to our core logger.
   */
  protected static Log coreLogger = ActionBrokerEngine.coreLogger ;

  /**
   * Object name.
   */
  private String name;

  /**
   * Fetch name.
   */
  private String fetchName;

  /**
   * Context scope.
   */
  private String scope;

  /**
   * Accessor for the property on the object we want.
   */
  private String property;

  /**
   * The scope is stored as given; a null scope fails later in add, where equalsIgnoreCase is
   * called on it.
   */
  public UseContext(String name,
                    String fetchName,
                    String scope,
                    String property) {
    String methodName = "UseContext";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    this.name = name;
    // With no separate fetch name, the attribute key and the map key are the same string.
    if (fetchName != null) {
      this.fetchName = fetchName;
    } else {
      this.fetchName = name;
    }
    this.scope = scope;
    // Without a property, add stores the attribute's own toString instead of calling a getter.
    if (property != null) {
      // Convert property to getter
      char[] chars = property.toCharArray();
      // The property must be non-empty because its first character is read; for example "userName"
      // becomes "getUserName" and "id" becomes "getId".
      chars[0] = Character.toUpperCase(chars[0]);
      this.property = new StringBuffer("get").append(new String(chars)).toString();
    }
    coreLogger.traceExit("DEBUG_MIN", this, methodName);
  }

  /**
   * Looks the attribute up in the chosen scope, then either puts its string form in the map or
   * reflectively calls the stored getter and puts that result's string form. The map is changed
   * only on success.
   */
  public void add(PortletRequest request,
                  PortletSession session,
                  Object data,
                  Map contextVariables)
      throws ContextSetException {
    String methodName = "add";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    coreLogger.traceText("DEBUG_MAX", this, methodName,
        "Name: {0}, Scope: {1}", name, scope);
    coreLogger.traceText("DEBUG_MAX", this, methodName,
        "Fetch name: {0}", fetchName);
    Object value = null;
    // A scope that is neither "request" nor "session" leaves value null, so the null check below
    // throws ContextSetException.
    if (scope.equalsIgnoreCase(REQUEST_SCOPE)) {
      value = request.getAttribute(fetchName);
    } else if (scope.equalsIgnoreCase(SESSION_SCOPE)) {
      value = session.getAttribute(fetchName);
    }
    // The finally block writes the exit trace on the normal path and on every thrown
    // ContextSetException.
    try {
      if (value == null) {
        coreLogger.traceText("DEBUG_MAX", this, methodName, "Value is null");
        throw new ContextSetException(name);
      }
      coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}", value);
      if (property != null) {
        coreLogger.traceText("DEBUG_MAX", this, methodName,
            "Property accessor: {0}", property);
        try {
          // Public methods of the value's runtime class are found, inherited ones too. A missing
          // or non-public accessor ends in ContextSetException.
          Method meth = value.getClass().getMethod(property);
          // getMethod was called with no parameter types, so only a zero-argument getter matches,
          // and invoke passes no arguments.
          Object returnedObj = meth.invoke(value);
          // A getter that returns null is treated as a failure, like a missing attribute, so no
          // null ever reaches the map.
          if (returnedObj == null ||
              returnedObj instanceof java.lang.Void) {
            coreLogger.traceText("DEBUG_MAX", this, methodName,
                "Property accessor returned null");
            coreLogger.message("ERROR",
                this,
                methodName,
                "AZPATE005E");
            throw new ContextSetException(name);
          }
          coreLogger.traceText("DEBUG_MAX", this, methodName,
              "Property accessor return value: {0}", returnedObj.toString());
          // Map.put replaces any value already stored under this name, for example one added by an
          // earlier context entry.
          contextVariables.put(name, returnedObj.toString());
          coreLogger.traceText("DEBUG_MAX", this, methodName,
              "Value {0} added to context map for name {1}",
              returnedObj.toString(), name);
        } catch (NoSuchMethodException ex) {
          coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
          coreLogger.message("ERROR",
              this,
              methodName,
              "AZPATE005E");
          throw new ContextSetException(name, ex);
        } catch (InvocationTargetException ex) {
          // InvocationTargetException wraps whatever the getter itself threw; it becomes the cause
          // of the new ContextSetException.
          coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
          coreLogger.message("ERROR",
              this,
              methodName,
              "AZPATE005E");
          throw new ContextSetException(name, ex);
        } catch (IllegalAccessException ex) {
          coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
          coreLogger.message("ERROR",
              this,
              methodName,
              "AZPATE005E");
          throw new ContextSetException(name, ex);
        }
      } else {
        coreLogger.traceText("DEBUG_MAX", this, methodName,
            "Property accessor is null");
        // The map always receives strings, here the attribute's own toString.
        contextVariables.put(name, value.toString());
        coreLogger.traceText("DEBUG_MAX", this, methodName,
            "Value {0} added to context map for name {1}",
            value.toString(), name);
      }
    } finally {
      coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }
  }

  /**
   * Same steps as the portlet overload, reading from HttpServletRequest and HttpSession
   * attributes.
   */
  public void add(HttpServletRequest request,
      HttpSession session,
      Object data,
      Map contextVariables)
throws ContextSetException { 
   String methodName = "add";
   coreLogger.traceEntry("DEBUG_MIN", this, methodName);
   coreLogger.traceText("DEBUG_MAX", this, methodName,
       "Name: {0}, Scope: {1}", name, scope);
   coreLogger.traceText("DEBUG_MAX", this, methodName,
       "Fetch name: {0}", fetchName);
   Object value = null;
   if (scope.equalsIgnoreCase(REQUEST_SCOPE)) {
     value = request.getAttribute(fetchName);
   } else if (scope.equalsIgnoreCase(SESSION_SCOPE)) {
     value = session.getAttribute(fetchName);
   }
   try {
     if (value == null) {
       coreLogger.traceText("DEBUG_MAX", this, methodName, "Value is null");
       throw new ContextSetException(name);
     }
     coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}", value);
     if (property != null) {
       coreLogger.traceText("DEBUG_MAX", this, methodName,
           "Property accessor: {0}", property);
       try {
         // Public methods of the value's runtime class are found, inherited ones too. A missing
         // or non-public accessor ends in ContextSetException.
         Method meth = value.getClass().getMethod(property);
         Object returnedObj = meth.invoke(value);
         if (returnedObj == null ||
             returnedObj instanceof java.lang.Void) {
           coreLogger.traceText("DEBUG_MAX", this, methodName,
               "Property accessor returned null");
           coreLogger.message("ERROR",
               this,
               methodName,
               "AZPATE005E");
           throw new ContextSetException(name);
         }
         coreLogger.traceText("DEBUG_MAX", this, methodName,
             "Property accessor return value: {0}", returnedObj.toString());
         contextVariables.put(name, returnedObj.toString());
         coreLogger.traceText("DEBUG_MAX", this, methodName,
             "Value {0} added to context map for name {1}",
             returnedObj.toString(), name);
       } catch (NoSuchMethodException ex) {
         coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
         coreLogger.message("ERROR",
             this,
             methodName,
             "AZPATE005E");
         throw new ContextSetException(name, ex);
       } catch (InvocationTargetException ex) {
         coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
         coreLogger.message("ERROR",
             this,
             methodName,
             "AZPATE005E");
         throw new ContextSetException(name, ex);
       } catch (IllegalAccessException ex) {
         coreLogger.traceException("DEBUG_MIN", this, methodName, ex);
         coreLogger.message("ERROR",
             this,
             methodName,
             "AZPATE005E");
         throw new ContextSetException(name, ex);
       }
     } else {
       coreLogger.traceText("DEBUG_MAX", this, methodName,
           "Property accessor is null");
       contextVariables.put(name, value.toString());
       coreLogger.traceText("DEBUG_MAX", this, methodName,
           "Value {0} added to context map for name {1}",
           value.toString(), name);
     }
   } finally {
     coreLogger.traceExit("DEBUG_MIN", this, methodName);
   }
 }

  /**
   * Always false, because neither add overload reads its data argument; UserAction.usesDataObject
   * asks each entry this question.
   */
  public boolean usesDataObject() {
    return false;
  }
}
