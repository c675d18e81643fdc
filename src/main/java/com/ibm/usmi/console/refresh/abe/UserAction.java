/*
 * Represents one action keyed by a value string, with a display label, an ordered list of context
 * entries and a set of task values. Package-private setName, addContext and addTask fill it in,
 * and buildContextMap then calls add on each entry in list order to produce a fresh variable map.
 * equals, hashCode and toString use the value, while compareTo orders by the label, which starts
 * as the value until setName replaces it.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class UserAction  implements java.lang.Comparable {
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
   * Reference to our core logger.
   */
  protected static Log coreLogger = ActionBrokerEngine.coreLogger ;

  private String value;

  private String name;

  private String bundleName;

  private String bundleKey;

  /**
   * Each element must implement IContext, because buildContextMap and usesDataObject cast every
   * entry to it.
   */
  private List contextList = new ArrayList();

  /**
   * A set, so adding the same task value twice keeps a single copy.
   */
  private Set taskSet = new HashSet();

  /**
   * The label starts equal to the value, so compareTo sorts by value until setName is called.
   */
  public UserAction(String value) {
    String methodName = "UserAction";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    this.value = value;
    this.name = value;
    coreLogger.traceExit("DEBUG_MIN", this, methodName);
  }

  public String getValue() {
    return value;
  }

  public String getName() {
    return name;
  }

  /**
   * Passes the key, locale, current default label and bundle name to ResourceBundleWrapper for the
   * localized label.
   */
  public String getName(Locale locale) {
    return ResourceBundleWrapper.getString(bundleKey, locale, name, bundleName);
  }

  public String getLabelBundleKey() {
    return bundleKey;
  }

  public String getLabelBundleName() {
    return bundleName;
  }

  /**
   * The field itself is returned, so changes a caller makes to this set change the action.
   */
  public Set getTaskSet() {
    return taskSet;
  }

  /**
   * Each call builds a new map. Entries run in the order they were added, so a later entry with
   * the same name overwrites an earlier one, and the first ContextSetException stops the loop and
   * is passed to the caller.
   */
  public Map buildContextMap(PortletRequest request,
      PortletSession session,
      Object data)
      throws ContextSetException {
    String methodName = "buildContextMap";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}", value);
    Map contextVariables = new HashMap();
    try {
      Iterator it = contextList.iterator();
      while (it.hasNext()) {
        IContext context = (IContext)it.next();
        context.add(request, session, data, contextVariables);
      }
      coreLogger.traceText("DEBUG_MAX", this, methodName,
          "Context map: {0}", contextVariables);
      return contextVariables;
    } finally {
      coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }
  }

  /**
   * Servlet counterpart of the portlet overload, with the same order and failure behaviour.
   */
  public Map buildContextMap(HttpServletRequest request,
                             HttpSession session,
                             Object data)
      throws ContextSetException {
     String methodName = "buildContextMap";
     coreLogger.traceEntry("DEBUG_MIN", this, methodName);
     coreLogger.traceText("DEBUG_MAX", this, methodName, "Value: {0}", value);
     Map contextVariables = new HashMap();
     try {
       Iterator it = contextList.iterator();
       while (it.hasNext()) {
         IContext context = (IContext)it.next();
         context.add(request, session, data, contextVariables);
       }
       coreLogger.traceText("DEBUG_MAX", this, methodName,
           "Context map: {0}", contextVariables);
       return contextVariables;
     } finally {
       coreLogger.traceExit("DEBUG_MIN", this, methodName);
     }
  }

  /**
   * Casts without checking, so comparing with an object that is not a UserAction throws
   * ClassCastException.
   */
  public int compareTo(Object o) {
    UserAction action = (UserAction)o;
    return getName().compareTo(action.getName());
  }

  /**
   * Only the value counts, so two actions with different labels or contexts but the same value are
   * equal.
   */
  public boolean equals(Object obj) {
    boolean flag = false;
    if ((obj instanceof UserAction) &&
        (((UserAction)obj).getValue().equals(getValue()))) {
      flag = true;
    }
    return flag;
  }

  public int hashCode() {
    return getValue().hashCode();
  }

  public String toString() {
    return getValue();
  }

  /**
   * Stops at the first entry that uses the data object; with no entries, or none that use it, the
   * result is false.
   */
  boolean usesDataObject() {
    String methodName = "usesDataObject";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    boolean uses = false;
    Iterator it = contextList.iterator();
    while (it.hasNext()) {
      IContext context = (IContext)it.next();
      uses = context.usesDataObject();
      if (uses) {
        break;
      }
    }
    coreLogger.traceText("DEBUG_MAX", this, methodName,
        "Action {0} uses data object: {1}", value, new Boolean(uses));
    coreLogger.traceExit("DEBUG_MIN", this, methodName);
    return uses;
  }

  /**
   * The default label replaces the name used by getName() and compareTo, while the key and bundle
   * name feed getName(Locale).
   */
  void setName(String key, String bundleName, String defaultLabel) {
    this.name = defaultLabel;
    this.bundleName = bundleName;
    this.bundleKey = key;
  }

  void addContext(Object context) {
    contextList.add(context);
  }

  void addTask(String value) {
    taskSet.add(value);
  }
}
