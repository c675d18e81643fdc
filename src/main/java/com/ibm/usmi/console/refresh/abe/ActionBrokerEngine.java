package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.ate.IActionTaskEngine;
import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;
import com.ibm.usmi.console.refresh.util.XmlSaxParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.xml.sax.helpers.DefaultHandler;

/**
 * This class provides support for parsing action broker mapping information and 
 * retrieving an appropriate list of user actions as a function of the current
 * data object, session and request attributes, and the user's group 
 * membership.
 * 
 */
public class ActionBrokerEngine 
   extends XmlSaxParser implements IActionBrokerEngine , ActionBrokerDtd
{
   public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. - 5724-I01 - (C) Copyright Example Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   /**
    * Keyed by each action's value. It accumulates across every parsed source until clear() is
    * called, and processParserResult keeps the keys unique across all sources.
    */
   private Map actionMap = new HashMap();
   /**
    * Filters are kept in parse order, and getActions walks them in this order, so the order of
    * returned actions follows it.
    */
   private List filterList = new ArrayList();
   /**
    * This is only handed to the parser built in getParser. When it is null, the parser is built
    * with its no-argument constructor instead.
    */
   private IGroupValidator groupValidator = null;
   private IActionTaskEngine ate = null; // optional - if present, group privileges are considered
   protected static Log coreLogger =
      new Log("cspi", ActionBrokerEngine.class.getClassLoader());
    /**
     * Constructor
     * @param groupValidator this is an implementation of the 
     * <code>IGroupValidator</code> interface which is used
     * to determine a user's group membership. The parsed
     * action broker information (<code>ActionFilter</code> contains
     * a list of group names associated with each action)
     */
   public ActionBrokerEngine (IActionTaskEngine ate, IGroupValidator groupValidator)
   {
      super ();
      this.groupValidator = groupValidator;      
      this.ate = ate;
   }
    /**
     * Constructor
     * @param groupValidator this is an implementation of the 
     * <code>IGroupValidator</code> interface which is used
     * to determine a user's group membership. The parsed
     * action broker information (<code>ActionFilter</code> contains
     * a list of group names associated with each action)
     */
   public ActionBrokerEngine (IGroupValidator groupValidator)
   {
      // With no task engine, getActions returns the filter matches without the per-task group
      // check.
      this(null, groupValidator);
   }
   
     /**
     * Constructor
     * @param ate . The action task engine for this abe
     */
   public ActionBrokerEngine (IActionTaskEngine ate)
   {
      // With no group validator, getParser builds the parser with its no-argument constructor.
      this(ate, null);
   }
   
    /**
     * Clear the current engine for new use
     */
    public void clear(){
        final String methodName = "clear";
        coreLogger.traceEntry("DEBUG_MIN", this, methodName);
        // Both collections must be emptied together. If actions were left behind, reparsing the
        // same source would fail the cross-source duplicate check in processParserResult.
        actionMap.clear();
        filterList.clear();
        coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }
   
    /**
     * Determine the number of defined actions
     * @return The number of actions contained in the parsed
     * configuration file
     */
   public int numberOfUserActions ()
   {
      return actionMap.size ();
   }
   /*
    * Determine the number of filters
    * @return The number of filters contained in the parsed
    * configuration file
    */
   public int numberOfActionFilters ()
   {
      return filterList.size ();
   }
    /*
     * Determine the total number of defined user actions that have out the need
     * for a data object (i.e. are not associated with a managed object).
     * @return the number of user actions without a data object
     */
   public int numberOfUserActionsNoObj ()
   {
      // Counts actions whose usesDataObject() is false. The result is 0 when nothing has been
      // parsed.
      int rc = 0;

      Iterator it = actionMap.values().iterator();
      while (it.hasNext ()) {
         UserAction action = (UserAction)it.next ();
         if (action.usesDataObject () == false)
            rc++;
      }

      return rc;
   }
   /**
     * Determine the total number of defined action filters that have out the need
     * for a data object (i.e. are not associated with a managed object).
     * @return the number of action filters without a data object
     */
   public int numberOfActionFiltersNoObj ()
   {
      int rc = 0;

      Iterator it = filterList.iterator();
      while (it.hasNext ()) {
         ActionFilter action = (ActionFilter)it.next ();
         if (action.usesDataObject () == false)
            rc++;
      }
      
      return rc;
   }

   
   
  /**
    * Determines whether the parsed configuration files contain
    * a specific user action.
    * @param value The identifier of the user action to lookup
    */
   public boolean containsAction (String value)
   {
      return (actionMap.containsKey (value));
   }
   /**
     * Returns the set of all task definitions associated
     * with actions captured in the parsed configuration file.
     * @return A set of string objects identifiers (Strings) of
     * the tasks referenced within the user actions captured in 
     * the parsed configuration file.
     */
   public Set getAllTaskReferences ()
   {
      final String methodName = "getAllTaskReferences";

      coreLogger.traceEntry("DEBUG_MIN", this, methodName);

      // The HashSet collapses a task referenced by several actions into one entry. The set is
      // empty when no actions are loaded.
      Set tasks = new HashSet();  
      Iterator it = actionMap.values().iterator();
      while (it.hasNext ())
      {
         UserAction action = (UserAction) it.next(); 
         Set set = action.getTaskSet();
         Iterator it2 = set.iterator(); 
         while (it2.hasNext ()) 
         {
           tasks.add (it2.next());
         }
      }

      coreLogger.traceText("DEBUG_MAX", this, 
         methodName, "Tasks: {0}", tasks);
      
      coreLogger.traceExit("DEBUG_MIN", this, methodName);
      
      return tasks;
   }
    /**
     * Returns a <code>UserAction</code> object
     * given the user action identifier.
     * @param value The user action identifier
     */  
   public UserAction getAction (String value)
   {
      return (UserAction)actionMap.get (value);
   }
    /**
     * Returns a <code>java.util.List</code> of <code>UserAction<code>
     * objects associated with a specified portletRequest, session and 
     * data object.
     * @param request The portletRequest
     * @param session The session
     * @param data The data object
     */
   public List getActions (PortletRequest request, PortletSession session,
      Object data)
   {
      // data must not be null, because its class name is read otherwise. An IUserActionData
      // supplies its own type string, and filters are matched against that string instead of the
      // class name.
      String dataType = null;
      if (data instanceof IUserActionData)
         dataType = ((IUserActionData)data).getUserActionDataType ();
      else
         dataType = data.getClass().getName ();
      return getActions (request, session, dataType, data);   
   }
   /**
    * Returns a <code>java.util.List</code> of <code>UserAction<code>
    * objects associated with a specified request, session and data
    * object.
    * @param request The request
    * @param session The session
    * @param data The data object
    */
   public List getActions (HttpServletRequest request, HttpSession session,
      Object data)
   {
      String dataType = null;
      if (data instanceof IUserActionData)
         dataType = ((IUserActionData)data).getUserActionDataType ();
      else
         dataType = data.getClass().getName ();
      return getActions (request, session, dataType, data);
   }
    
    /**
     * Returns a <code>java.util.List</code> of <code>UserAction<code>
     * objects associated with a specified portletRequest, session, and
     * data object.
     * @param request The portletRequest
     * @param session The session
     * @param dataClass The classname of the data object
     * @param data The data object associated with the user action. 
     */
   public List getActions (PortletRequest request, PortletSession session,
      String dataClass, Object data)
   {
      // Each filter is tested in list order. Every filter that matches contributes the actions it
      // references, and an action referenced more than once keeps the position of its first
      // reference.
      final String methodName = "getActions";
      coreLogger.traceEntry("DEBUG_MAX", this, methodName,
         dataClass, data);
      List list = new ArrayList ();
      Iterator it = filterList.iterator();
      while (it.hasNext ())
      {
         ActionFilter action = (ActionFilter)it.next();
         if (action.compare (request, session, dataClass, data))
         {
            Iterator it2 = action.getActionRefs ();
            while (it2.hasNext ())
            {
               String ref = (String)it2.next();
               UserAction ua = (UserAction)actionMap.get (ref);
               // This linear scan of the result list removes duplicates while keeping first-seen
               // order.
               if (!list.contains (ua))
                  list.add (ua);
            }
         }
      }
      coreLogger.traceText("DEBUG_MAX", this,
         methodName, "User actions: {0}", list);
      
      // filtering based on actual group privileges
      if(ate != null) {         
          List authenticatedList = new ArrayList();         
          Iterator is =  list.iterator();
          while(is.hasNext()) {
              UserAction action = (UserAction)is.next();                           
              Set set = action.getTaskSet();
              boolean passTest = false; // test flag
              Iterator iss = set.iterator();
              while(iss.hasNext()){
                  if(!ate.isUserInGroup(request , (String)iss.next())) {
                      passTest = false;
                      break;     
                  } else {
                      passTest = true;
                  } // end else
              } // end while
              
              if(passTest) {
                  authenticatedList.add(action);
              }
          }
          // The unchecked list is replaced, so only actions that passed the group check are
          // returned.
          list = authenticatedList;
          coreLogger.traceText("DEBUG_MAX", this,
            methodName, "User actions (filtered by groups): {0}", list);
      } // end if
         
      coreLogger.traceExit("DEBUG_MIN", this, methodName);

      return list;
   }
   /**
    * Returns a <code>java.util.List</code> of <code>UserAction<code>
    * objects associated with a specified request, session, and
    * data object.
    * @param request The request
    * @param session The session
    * @param dataClass The classname of the data object
    * @param data The data object associated with the user action. 
    */
   public List getActions (HttpServletRequest request, HttpSession session,
      String dataClass, Object data)
   {
      // This follows the same matching, ordering and group-check rules as the PortletRequest
      // overload.
      final String methodName = "getActions";
      coreLogger.traceEntry("DEBUG_MAX", this, methodName,
         dataClass, data);
      List list = new ArrayList ();
      Iterator it = filterList.iterator();
      while (it.hasNext ())
      {
         ActionFilter action = (ActionFilter)it.next();
         if (action.compare (request, session, dataClass, data))
         {
            Iterator it2 = action.getActionRefs ();
            while (it2.hasNext ())
            {
               String ref = (String)it2.next();
               UserAction ua = (UserAction)actionMap.get (ref);
               if (!list.contains (ua))
                  list.add (ua);
            }
         }
      }
      coreLogger.traceText("DEBUG_MAX", this,
         methodName, "User actions: {0}", list);
      
      // filtering based on actual group privileges
      if(ate != null) {         
          List authenticatedList = new ArrayList();         
          Iterator is =  list.iterator();
          while(is.hasNext()) {
              UserAction action = (UserAction)is.next();                           
              Set set = action.getTaskSet();
              boolean passTest = false; // test flag
              Iterator iss = set.iterator();
              while(iss.hasNext()){
                  if(!ate.isUserInGroup(request , (String)iss.next())) {
                      passTest = false;
                      break;     
                  } else {
                      passTest = true;
                  } // end else
              } // end while
              
              if(passTest) {
                  authenticatedList.add(action);
              }
          }
          list = authenticatedList;
          coreLogger.traceText("DEBUG_MAX", this,
            methodName, "User actions (filtered by groups): {0}", list);
      } // end if

      coreLogger.traceExit("DEBUG_MIN", this, methodName);

      return list;
   }
  /**
    * Returns a <code>java.util.List</code> of <code>UserAction<code>
    * objects referenced by action filters associated with a specified
    * portletRequest and session that do not require a data object
    * (i.e. are not associated with a managed object).
    * @param request The portletRequest
    * @param session The session
    * @return list containing all "global" user actions
    */

   public List getActions (PortletRequest request, PortletSession session)
   {
      // Only filters that need no data object are considered, and they are compared with a null
      // class name and null data.
      final String methodName = "getActions";
      coreLogger.traceEntry("DEBUG_MIN", this, methodName);
      List list = new ArrayList ();
      Iterator it = filterList.iterator();
      while (it.hasNext ())
      {
         ActionFilter action = (ActionFilter)it.next();
         if ((action.usesDataObject () == false) &&
          (action.compare (request, session, null, null)))
         {
            Iterator it2 = action.getActionRefs ();
            while (it2.hasNext ())
            {
               String ref = (String)it2.next();
               UserAction ua = (UserAction)actionMap.get (ref);
               if (!ua.usesDataObject () && !list.contains (ua))
                  list.add (ua);
            }
         }
      }
      coreLogger.traceText("DEBUG_MAX", this,
         methodName, "User actions: {0}", list);
      
      // filtering based on actual group privileges
      if(ate != null) {         
          // This is the same all-tasks group check as in the data-object overloads, and an action
          // with no tasks is dropped.
          List authenticatedList = new ArrayList();         
          Iterator is =  list.iterator();
          while(is.hasNext()) {
              UserAction action = (UserAction)is.next();                           
              Set set = action.getTaskSet();
              boolean passTest = false; // test flag
              Iterator iss = set.iterator();
              while(iss.hasNext()){
                  if(!ate.isUserInGroup(request , (String)iss.next())) {
                      passTest = false;
                      break;     
                  } else {
                      passTest = true;
                  } // end else
              } // end while
              
              if(passTest) {
                  authenticatedList.add(action);
              }
          }
          list = authenticatedList;
          coreLogger.traceText("DEBUG_MAX", this,
            methodName, "User actions (filtered by groups): {0}", list);
      } // end if  

      coreLogger.traceExit("DEBUG_MIN", this, methodName);
      
      return list;
   }
  /**
    * Returns a <code>java.util.List</code> of <code>UserAction<code>
    * objects referenced by action filters associated with a specified
    * request and session that do not require a data object
    * (i.e. are not associated with a managed object).
    * @param request The request
    * @param session The session
    * @return list containing all "global" user actions
    */
   public List getActions (HttpServletRequest request, HttpSession session)
   {
      // This is the servlet counterpart of the PortletRequest overload without a data object, and
      // it follows the same filter selection and group check.
      final String methodName = "getActions";
      coreLogger.traceEntry("DEBUG_MIN", this, methodName);
      List list = new ArrayList ();
      Iterator it = filterList.iterator();
      while (it.hasNext ())
      {
         ActionFilter action = (ActionFilter)it.next();
         if ((action.usesDataObject () == false) &&
          (action.compare (request, session, null, null)))
         {
            Iterator it2 = action.getActionRefs ();
            while (it2.hasNext ())
            {
               String ref = (String)it2.next();
               UserAction ua = (UserAction)actionMap.get (ref);
               if (!ua.usesDataObject () && !list.contains (ua))
                  list.add (ua);
            }
         }
      }
      coreLogger.traceText("DEBUG_MAX", this,
         methodName, "User actions: {0}", list);

      // filtering based on actual group privileges
      if(ate != null) {         
          List authenticatedList = new ArrayList();         
          Iterator is =  list.iterator();
          while(is.hasNext()) {
              UserAction action = (UserAction)is.next();                           
              Set set = action.getTaskSet();
              boolean passTest = false; // test flag
              Iterator iss = set.iterator();
              while(iss.hasNext()){
                  if(!ate.isUserInGroup(request , (String)iss.next())) {
                      passTest = false;
                      break;     
                  } else {
                      passTest = true;
                  } // end else
              } // end while
              
              if(passTest) {
                  authenticatedList.add(action);
              }
          }
          list = authenticatedList;
          coreLogger.traceText("DEBUG_MAX", this,
            methodName, "User actions (filtered by groups): {0}", list);
      } // end if

      coreLogger.traceExit("DEBUG_MIN", this, methodName);
      return list;
   }
  /**
    * @see com.ibm.usmi.console.refresh.util.XmlSaxParser#getDtdString() getDtdString
    */
   protected String getDtdString ()
   {
      final String methodName = "getDtdString";
      // The DTD requires at least one UserAction followed by at least one ActionFilter, in that
      // order, and each filter needs at least one UserActionRef. When omitted, matching defaults
      // to regex, not to false and scope to session.
      String dtdString =
         "<?xml version=\"1.0\" standalone=\"no\"?>\n" +
         "<!DOCTYPE ActionBroker [\n" +
         "<!ELEMENT ActionBroker (UserAction+, ActionFilter+)>\n" +
         "<!ELEMENT UserAction (Name, Context, Tasks)>\n" +
         "<!ATTLIST UserAction value CDATA \"\">\n" +
         "<!ELEMENT Name (#PCDATA)>\n" +
         "<!ATTLIST Name key CDATA #IMPLIED>\n" +
         "<!ATTLIST Name resourceBundle CDATA #IMPLIED>\n" +
         "<!ELEMENT Context ((UseContext|CreateContext|FunctionContext|ConstantContext)*)>\n" +
         "<!ELEMENT UseContext EMPTY>\n" +
         "<!ATTLIST UseContext name CDATA \"\">\n" +
         "<!ATTLIST UseContext fetchName CDATA #IMPLIED>\n" +
         "<!ATTLIST UseContext property CDATA #IMPLIED>\n" +
         "<!ATTLIST UseContext scope (request|session) \"session\">\n" +
         "<!ELEMENT CreateContext EMPTY>\n" +
         "<!ATTLIST CreateContext name CDATA \"\">\n" +
         "<!ATTLIST CreateContext property CDATA \"\">\n" +
         "<!ELEMENT FunctionContext EMPTY>\n" +
         "<!ATTLIST FunctionContext name CDATA \"\">\n" +
         "<!ATTLIST FunctionContext methodName CDATA \"\">\n" +
         "<!ATTLIST FunctionContext argName CDATA #IMPLIED>\n" +
         "<!ELEMENT ConstantContext EMPTY>\n" +
         "<!ATTLIST ConstantContext name CDATA \"\">\n" +
         "<!ATTLIST ConstantContext value CDATA \"\">\n" +
         "<!ELEMENT Tasks (TaskRef*)>\n" +
         "<!ELEMENT TaskRef EMPTY>\n" +
         "<!ATTLIST TaskRef value CDATA \"\">\n" +
         "<!ELEMENT ActionFilter (Filters, UserActionRefs)>\n" +
         "<!ELEMENT Filters ((ClassFilter|GroupFilter|PropertyFilter|FunctionFilter|ContextFilter)*)>\n" +
         "<!ELEMENT GroupFilter EMPTY>\n" +
         "<!ATTLIST GroupFilter group CDATA \"\">\n" +
         "<!ELEMENT PropertyFilter EMPTY>\n" +
         "<!ATTLIST PropertyFilter property CDATA \"\">\n" +
         "<!ATTLIST PropertyFilter pattern CDATA \"\">\n" +
         "<!ATTLIST PropertyFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
         "<!ATTLIST PropertyFilter not (false|true) \"false\">\n" +
         "<!ELEMENT FunctionFilter EMPTY>\n" +
         "<!ATTLIST FunctionFilter methodName CDATA \"\">\n" +
         "<!ATTLIST FunctionFilter argName CDATA #IMPLIED>\n" +
         "<!ATTLIST FunctionFilter pattern CDATA \"\">\n" +
         "<!ATTLIST FunctionFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
         "<!ATTLIST FunctionFilter not (false|true) \"false\">\n" +
         "<!ELEMENT ContextFilter EMPTY>\n" +
         "<!ATTLIST ContextFilter name CDATA \"\">\n" +
         "<!ATTLIST ContextFilter property CDATA #IMPLIED>\n" +
         "<!ATTLIST ContextFilter pattern CDATA \"\">\n" +
         "<!ATTLIST ContextFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
         "<!ATTLIST ContextFilter not (false|true) \"false\">\n" +
         "<!ATTLIST ContextFilter scope (request|session) \"session\">\n" +
         "<!ELEMENT ClassFilter EMPTY>\n" +
         "<!ATTLIST ClassFilter pattern CDATA \"\">\n" +
         "<!ATTLIST ClassFilter matching (regex|string|stringIgnoreCase) \"regex\">\n" +
         "<!ATTLIST ClassFilter not (false|true) \"false\">\n" +
         "<!ELEMENT UserActionRefs (UserActionRef+)>\n" +
         "<!ELEMENT UserActionRef EMPTY>\n" +
         "<!ATTLIST UserActionRef value CDATA \"\">\n" +
         "]>";

   coreLogger.traceText("DEBUG_MAX", this, methodName,
      "DTD String: {0}", dtdString);
   return dtdString;
   }

   /**
    * @see com.ibm.usmi.console.refresh.util.XmlSaxParser#getParser() getParser
    */
   protected DefaultHandler getParser ()
   {
      // The validator goes to the parser only when one was supplied.
      ActionBrokerParser abp = null;
      if (this.groupValidator != null)
         abp = new ActionBrokerParser (this.groupValidator);
      else
         abp = new ActionBrokerParser ();
      return abp;
   }

   /**
    * @see com.ibm.usmi.console.refresh.util.XmlSaxParser#processParserResult(java.lang.String, org.xml.sax.helpers.DefaultHandler) processParserResult
    */
   protected void processParserResult (String source, DefaultHandler parser)
      throws XmlParseException
   {
      final String methodName = "processParserResult";
      coreLogger.traceEntry("DEBUG_MIN", this, methodName);

      try {

         // The cast holds because getParser always returns an ActionBrokerParser.
         ActionBrokerParser myParser = (ActionBrokerParser)parser;
         // Duplicates within this source and bad regular expressions are rejected before anything
         // is merged, so the engine's contents stay unchanged when either exception is thrown.
         if (myParser.getDuplicateUserActions().size() > 0)
         {
            coreLogger.message("ERROR", this, methodName, "AZPATE002E");
            throw new DuplicateActionsException (source,
               myParser.getDuplicateUserActions ());
         }
         if (myParser.getBadRegularExpressions().size() > 0)
         {
            coreLogger.message("ERROR", this, methodName, "AZPATE004E");
            throw new BadRegExprException (source,
               myParser.getBadRegularExpressions());
         }
         // Every action value from this source is checked against actions loaded from earlier
         // sources. All clashes are collected first so the exception lists them together, and the
         // check still runs before any merge.
         List dupUserActions = new ArrayList ();
         Map map = myParser.getUserActions();
         Iterator it = map.keySet().iterator();
         while (it.hasNext ())
         {
            Object value = it.next();
            if (actionMap.containsKey (value))
               dupUserActions.add (value);
         }
         if (dupUserActions.size() > 0)
         {
            coreLogger.message("ERROR", this, methodName, "AZPATE002E");
            throw new DuplicateActionsException (source, dupUserActions);
         }
         map = myParser.getUserActions();
         it = map.values().iterator();
         while (it.hasNext ())
         {
            UserAction action = (UserAction)it.next();
            // The action is keyed by its own getValue() rather than by the parser's map key.
            actionMap.put (action.getValue (), action);
         }
         // This source's filters are appended after those of earlier sources.
         List list = myParser.getActionFilters();
         it = list.iterator();
         while (it.hasNext ())
            filterList.add (it.next());
         // This check runs after the merge. When NonexistentActionsException is thrown, this
         // source's actions and filters are already in actionMap and filterList.
         if (myParser.getNonexistantUserActionReferences().size() > 0)
         {
            coreLogger.message("ERROR", this, methodName, "AZPATE003E");
            throw new NonexistentActionsException (source,
               myParser.getNonexistantUserActionReferences());
         }
      } finally {
         // The trace exit is in finally, so it is also logged when one of the exceptions above is
         // thrown.
         coreLogger.traceExit("DEBUG_MIN", "ABE", methodName);
      }
   }
}
