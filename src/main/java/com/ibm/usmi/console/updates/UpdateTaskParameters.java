/*
 * Gathers the updates, update groups, systems and system groups chosen for an update task from two
 * sources: the activation context, through its target elements and its named data properties, and
 * a string parameter map in which ID lists are object IDs joined with "$". Each list getter
 * resolves its IDs through the group or managed-element services on the first call and caches the
 * result, and the context's targets take precedence over the map. The add methods and setters
 * write only to the map, so a list that is already cached does not see IDs added later.
 * createParameterHash reverses the direction: it turns the context's targets back into "$"-joined
 * IDs alongside a copy of the map. getUpdateToSystemMap reads a serialized update-to-systems ID
 * map from the context data and resolves both sides through the element service.
 */
package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.updates.compliance.ResolutionBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Collects the parameters passed to an update task, either from its
 * activation context or from a parameter map.
 */
@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of IBM\n" +
           "\n" +
           "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n" +
           "\n" +
           "\n")
public class UpdateTaskParameters
{
   /**
    * Shared by every instance; the FINER entering and exiting calls are wrapped in isLoggable
    * checks, so their messages and argument arrays are built only when that level is enabled.
    */
   private static final Logger m_logger = UpdateConsolePlugin.getLogger();

   /**
    * Reference to the consoles plugin services
    */
   private final IUpdateConsoleServices        m_consoleServices = MgrUpdatesConsoleBundleActivator.getServices();
   
   /**
    * The list of updates provided by the context/parameters
    */
   private List<IManageableUpdate>             m_updates         = null;
   
   /**
    * The list of system groups provided by the context/parameters
    */
   private List<IGroup>                        m_systemGroups    = null;
   
   /**
    * The list of update groups provided by the context/parameters
    */
   private List<IGroup>                        m_updateGroups    = null;
   
   /**
    * The list of systems provided by the context/parameters
    */
   private List<IManageableComponent>          m_systems         = null;
   
   /**
    * The context that this page was launched in
    */
   private IUserInterfaceActivationContext     m_context         = null;
  
   /**
    * Parameter names mapped to string values; ID lists are stored as decimal object IDs joined
    * with "$", such as "12$34". The add methods and setters write to it without a null check, so
    * they need a constructor that supplied a non-null map.
    */
   private Map<String, String>                 m_parameterMap    = null;
   
   /**
    * Filled either by getRecommendations on its first successful read or by addRecommendation;
    * getRecommendations hands out copies of it, never the list itself.
    */
   private List<ResolutionBean>                 m_recommendations    = null;
   
   /**
    * Used only by getUpdateToSystemMap; every other ID lookup goes through m_consoleServices,
    * which always comes from the bundle activator, even when the four-argument constructor
    * supplies a service.
    */
   private IManageableElementService           m_elementService = null;
   
   /**
    * Creates a new <code>UpdateTaskParameters</code> with a <code>null</code> context.
    */
   public UpdateTaskParameters()
   {
      // Starts with an empty Hashtable so that the add methods and setters can write at once; a
      // Hashtable accepts no null keys or values, so the setters need non-null arguments on this
      // map.
      m_parameterMap = new Hashtable<String, String>();
      m_elementService = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
   }
   
   /**
    * Creates a new <code>UpdateTaskParameters</code> with the specified context.
    * 
    * @param context The context.
    */
   public UpdateTaskParameters(IUserInterfaceActivationContext context)
   {
      // With a context and an empty map, the getters read targets and data from the context, and
      // the map only collects IDs added later.
      m_context = context;
      m_parameterMap = new Hashtable<String, String>();
      m_elementService = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
   }
   
   /**
    * Creates a new <code>UpdateTaskParameters</code> using the specified map.
    * 
    * @param map The initial map to use.
    */
   public UpdateTaskParameters(Map<String, String> map)
   {
      // Reads whatever the JSF session holds under "ACTIVATION_CONTEXT_KEY" and casts it, so this
      // constructor needs a current FacesContext and a context stored in the session beforehand;
      // the field may still end up null.
      m_context = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(
            FacesContext.getCurrentInstance(),
            "ACTIVATION_CONTEXT_KEY");
      // The caller's map is kept by reference, so later add and set calls change that same map.
      m_parameterMap = map;
      m_elementService = MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService();
   }
   
   /**
    * Takes all three collaborators directly and does not touch FacesContext or the activator for
    * the element service, so no faces request is needed; only getUpdateToSystemMap uses the
    * supplied service.
    */
   public UpdateTaskParameters(IUserInterfaceActivationContext uiContext, Map<String, String> map, IManageableElementService service)
   {
      m_context = uiContext;
      m_elementService = service;
      m_parameterMap = map;
   }
   
   /**
    * Creates a new <code>Hashtable&lt;String, String&gt;</code> with the parameters contained in this class.
    * 
    * @return The new <code>Hashtable&lt;String, String&gt;</code>.
    */
   public Hashtable<String, String> createParameterHash()
   {
      final String methodName = "createParameterHash";
      
      if( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(), "createParameterHash");
      }
      
      // Always a new table, so the caller can change it without affecting this object; the map's
      // entries are copied first and the context-derived IDs are put afterwards, so for the same
      // key the context wins, e.g. a map "UpdateIDs" of "5" and one target update with OID 7 gives
      // "7".
      Hashtable<String, String> parameters = new Hashtable<String, String>();
      
      if (m_parameterMap != null)
      {
         //Copy the existing parameters from the map 
         for (String key : m_parameterMap.keySet())
         {
            parameters.put(key, m_parameterMap.get(key));
         }
      }
      
      // Only the context's targets are read here, not its data properties, so IDs passed as data
      // (such as "SystemIDs") reach the result only if they are also in the map.
      if (m_context != null && m_context.getTargets() != null)
      {
         String updates      = "";
         String updateGroups = "";
         String systems      = "";
         String systemGroups = "";
         List<IManageableElement> targets = m_context.getTargets();
         for ( int i = 0; i < targets.size(); i++ )
         {
            IManageableElement element = targets.get(i);
            
            // Each target is sorted in order: groups by member type first, then updates, then
            // plain elements whose element type is "System"; groups with any other member type,
            // such as "OperatingSystem", and elements matching none of these are left out.
            if( element instanceof IGroup )
            {
               IGroup group = (IGroup)element;
               if(group.getMemberType().equals("SoftwarePatch") )
               {
                  // The "$" goes in only between IDs, so one group gives "42" and two give
                  // "42$43", the same format addID builds and getGroupsByIDs splits.
                  if( !updateGroups.isEmpty() )
                  {
                     updateGroups += "$";
                  }
                  updateGroups += group.getObjectID();
               }
               else if( group.getMemberType().equals("System") )
               {
                  if( !systemGroups.isEmpty() )
                  {
                     systemGroups += "$";
                  }
                  systemGroups += group.getObjectID();
               }
            }
            else if( element instanceof IManageableUpdate )
            {
               if( !updates.isEmpty() )
               {
                  updates += "$";
               }
               updates += ((IManageableUpdate)element).getObjectID();
            }
            else if( element.getElementType().equals("System") )
            {
               if( !systems.isEmpty() )
               {
                  systems += "$";
               }
               systems += element.getObjectID();
            }
         }
         // Each key is written only when at least one ID was found, so a copied map value is never
         // overwritten with an empty string.
         if( !updates.isEmpty() )
         {
            if ( m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER,
                             this.getClass().getName(),
                             methodName,
                             "UpdateIDs = " + updates);
            }
            
            parameters.put(
                           "UpdateIDs",
                           updates);
         }
         if( !updateGroups.isEmpty() )
         {

            if ( m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER,
                             this.getClass().getName(),
                             methodName,
                             "UpdateGroupIDs = " + updateGroups);
            }
            
            parameters.put(
                           "UpdateGroupIDs",
                           updateGroups);
         }
         if( !systems.isEmpty() )
         {

            if ( m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER,
                             this.getClass().getName(),
                             methodName,
                             "SystemIDs = " + systems);
            }
            
            parameters.put(
                           "SystemIDs",
                           systems);
         }
         if( !systemGroups.isEmpty() )
         {

            if ( m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER,
                             this.getClass().getName(),
                             methodName,
                             "SystemGroupIDs = " + systemGroups);
            }
            
            parameters.put(
                           "SystemGroupIDs",
                           systemGroups);
         }
         
      }
      
      if( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                      "createParameterHash");
      }
      
      return parameters;
   }
   
   /**
    * Returns a <code>List</code> of updates that were provided in the context or the parameters.
    * 
    * @return <code>List</code> - The <code>List</code> of updates.
    */
   public List<IManageableUpdate> getUpdates()
   {
      final String methodName = "getUpdates";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName);
      }

      // After the first call the same list instance is returned, so IDs added through addUpdateID
      // afterwards are not seen, and changes a caller makes to the returned list persist here.
      if( m_updates != null )
      {
         return m_updates;
      }
      
      m_updates = new ArrayList<IManageableUpdate>();
      // Context and map are alternatives: once the context has at least one target, the map's
      // "UpdateIDs" is ignored, even if no target is an update, giving an empty list.
      if( m_context != null && m_context.getTargets() != null && m_context.getTargets().size() > 0)
      {
         //Get the updates from the context.
         List<IManageableElement> targets = m_context.getTargets();
         for ( int i = 0; i < targets.size(); i++ )
         {
            Object target = targets.get(i);
            // Only updates are taken; groups and systems among the same targets are left to the
            // other getters.
            if( target instanceof IManageableUpdate )
            {
               IManageableUpdate update = (IManageableUpdate) target;
               m_updates.add(update);
               if ( m_logger.isLoggable(Level.FINEST))
               {
                  m_logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Adding update ''" + update.getUpdateId() + "''" );
               }
               
            }
         }
      }
      //Look for the updates in the parameters map.
      else if( m_parameterMap != null)
      {
         // All IDs are resolved in one service call, and any resolved element that is not an
         // update is dropped.
         String updateIds = m_parameterMap.get("UpdateIDs");
         if( updateIds != null )
         {
            List<IManageableElement> u = getManageableElementByIDs(updateIds);
            for( int i = 0; i < u.size(); i++ )
            {
               IManageableElement parameter = u.get(i);
               if( parameter instanceof IManageableUpdate )
               {
                  IManageableUpdate update = (IManageableUpdate) parameter;
                  m_updates.add(update);
                  if ( m_logger.isLoggable(Level.FINEST))
                  {
                     m_logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Adding update ''" + update.getUpdateId() + "''" );
                  }
               }
            }
         }
      }
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName,
                          m_updates.toArray());
      }
      
      return m_updates;
   }
   
   /**
    * Returns a <code>List&lt;IGroup&gt;</code> with update groups.
    * 
    * @return The <code>List&lt;IGroup&gt;</code> with update groups.
    */
   public List<IGroup> getUpdateGroups()
   {
      final String methodName = "getUpdateGroups";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName);
      }
      
      if( m_updateGroups != null )
      {
         return m_updateGroups;
      }
      
      m_updateGroups = getGroups("SoftwarePatch", "UpdateGroupIDs");
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
      
      return m_updateGroups;
   }
   
   /**
    * Returns a <code>List&lt;IManageableComponent&gt;</code> with the systems.
    * 
    * @return The <code>List&lt;IManageableComponent&gt;</code> with the systems.
    */
   public List<IManageableComponent> getSystems()
   {
      final String methodName = "getSystems";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName);
      }
      
      if( m_systems != null )
      {
         return m_systems;
      }
      
      // Cached like m_updates, so the first call fixes the result for this object.
      m_systems = new ArrayList<IManageableComponent>();
      
      if ( m_context != null && m_context.getTargets() != null && m_context.getTargets().size() > 0)
      {
         //Get the systems from the context.
         List<IManageableElement> targets = m_context.getTargets();
         for ( int i = 0; i < targets.size(); i++ )
         {
            IManageableElement target = targets.get(i);
            // Updates are also manageable components, so they are excluded explicitly to leave
            // only the system-like targets.
            if( target instanceof IManageableComponent && !(target instanceof IManageableUpdate))
            {
               IManageableComponent system = (IManageableComponent) target; 
               m_systems.add(system);
               if ( m_logger.isLoggable(Level.FINEST))
               {
                  m_logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Adding System ''" + system.getProperty("DisplayName", UpdateBaseBean.getLocale()) + "''" );
               }
            }
         }
      }
      else
      {
         //Check to see if we received the SystemIDs with the data object.
         if(m_context != null && m_context.getData() != null)
         {
            // This runs only when the context has no targets; every data property named
            // "SystemIDs" is read, since the loop does not stop at the first match.
            List<Property> properties = m_context.getData(); 
            for(Property property : properties)
            {
               if ("SystemIDs".equals(property.getName()))
               {
                  String systemIds = property.getValue();
                  if( systemIds != null )
                  {
                     List<IManageableElement> u = getManageableElementByIDs(systemIds);
                     for( int i = 0; i < u.size(); i++ )
                     {
                        // Each resolved element is cast to IManageableComponent, so the IDs must
                        // name components or the cast throws ClassCastException.
                        m_systems.add((IManageableComponent)u.get(i));
                     }
                  }
               }
            }
         }
         
         
         //Get the systems from the parameters.
         if( m_parameterMap != null )
         {
            // The map is read in addition to the context data, not instead of it, so an ID present
            // in both appears twice in the list.
            String systemIds = m_parameterMap.get("SystemIDs");
            if( systemIds != null )
            {
               List<IManageableElement> u = getManageableElementByIDs(systemIds);
               for( int i = 0; i < u.size(); i++ )
               {
                  m_systems.add((IManageableComponent)u.get(i));
               }
            }
         }
      }
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName,
                          m_systems.toArray());
      }
      
      return m_systems;
   }
   
   /**
    * Returns a <code>List&lt;IGroup&gt;</code> with the system groups.
    * 
    * @return The <code>List&lt;IGroup&gt;</code> with the system groups.
    */
   public List<IGroup> getSystemGroups()
   {
      final String methodName = "getSystemGroups";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName);
      }
      
      // Cached after the first call, like the other list getters.
      if( m_systemGroups != null )
      {
         return m_systemGroups;
      }
      
      // Groups with member type "System" are combined with "OperatingSystem" groups; the second
      // call passes no map key, so operating-system groups come only from context targets, never
      // from the map.
      m_systemGroups = getGroups("System", "SystemGroupIDs");
      m_systemGroups.addAll(getGroups("OperatingSystem", null));
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName,
                          m_systemGroups.toArray());
      }
      
      return m_systemGroups;
   }
   
   /**
    * Generic retrieve for group list.
    * 
    * @param memberType  The object type. 
    * @param id    The key of the map entry to retrieve, or <code>null</code>.
    * @return The list of groups.
    */
   private List<IGroup> getGroups(String memberType, String id)
   {
      final String methodName = "getGroups";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           new Object[] {memberType});
      }
      
      // A new list on each call, which lets getSystemGroups append to the first result without
      // touching anything shared.
      List<IGroup> groups = new ArrayList<IGroup>();
      // As in getUpdates, the map is consulted only when the context has no targets, and only when
      // a key was given.
      if( m_context != null && m_context.getTargets() != null && m_context.getTargets().size() > 0)
      {
         //Get the groups from the context.
         List<IManageableElement> targets = m_context.getTargets();
         for (int i = 0; i < targets.size(); i++)
         {
            Object target = targets.get(i);
            if( target instanceof IGroup )
            {
               IGroup group = (IGroup) target;
               // The comparison is called on the requested type, so a group whose member type is
               // null simply does not match.
               if(memberType.equals(group.getMemberType()))
               {
                  groups.add(group);
                  if (m_logger.isLoggable(Level.FINEST))
                  {
                     m_logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Adding group ''" + group.getGroupID() + "''" );
                  }
               }
            }
         }
      }
      else if( m_parameterMap != null && id != null )
      {
         //Get the group from the parameters.
         String profileIds = m_parameterMap.get(id);
         if( profileIds != null )
         {
            // The "$"-joined IDs are resolved through the group service; IDs it cannot find are
            // left out, so the list can be shorter than the ID string.
            List<IGroup> p = getGroupsByIDs(profileIds);
            for(int i = 0; i < p.size(); i++)
            {
               groups.add(p.get(i));
            }
         }
      }
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName,
                          groups.toArray());
      }
      
      return groups;
   }
   
   /**
   * Returns the title of the Task.
   * 
   * @return <code>String</code> - Title of the Task.
   */
   public String getTitle()
   {
      // Looked up through getStringParameter, so a context data property named "Title" wins over a
      // map entry of that name.
      return getStringParameter("Title");
   }
   
   /**
   * Returns an <code>String</code> which contains the path to check for updates.
   * 
   * @return <code>String</code> - An update location.
   */
   public String getUpdateLocation()
   {
      // Reads only the map, never the context data, and returns null when there is no map or no
      // entry.
      if (m_parameterMap != null)
      {
         return m_parameterMap.get("UpdateLocation");
      }
      return null;
   }
   
   public void setUpdateLocation(String location)
   {
      // Overwrites any earlier value under "UpdateLocation".
      m_parameterMap.put("UpdateLocation", location);
   }
   
   public String getTaskId()
   {
      // Needs a context; the task ID comes from the context's task, not from the map.
      return m_context.getTask().getTaskID();
   }
   
   /**
    * Adds a system ID to the parameter list.
    * 
    * @param systemId The system ID to add.
    */
   public void addSystemID(String systemId)
   {
      final String methodName = "addSystemID";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           systemId);
      }
      
      // Only the map string changes; a systems list already cached by getSystems is not updated.
      addID("SystemIDs", systemId);
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
   }
   
   /**
    * Converts the <code>String</code> group IDs into <code>IGroup</code> groups.
    * 
    * @param ids The <code>String</code> of group IDs to get groups for.
    * @return The list of <code>IGroup</code> groups.
    */
   private List<IGroup> getGroupsByIDs(String ids)
   {
      final String methodName = "getGroupsByIDs";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           ids);
      }
      
      // Missing groups are skipped and logged at SEVERE rather than failing the whole lookup.
      ArrayList<IGroup> groups = new ArrayList<IGroup>();
      IGroupService groupService = m_consoleServices.getGroupService();
      // StringTokenizer treats each "$" as a separator and drops empty tokens, so "12$$34" and
      // "$12$34" both give 12 and 34.
      StringTokenizer tokenizer = new StringTokenizer(ids, "$");
      while(tokenizer.hasMoreTokens())
      {
         String id = tokenizer.nextToken();
         // Each token must be a decimal long; a non-numeric token makes Long.valueOf throw
         // NumberFormatException, which propagates to the caller.
         IGroup group = groupService.getByOID(Long.valueOf(id));
         if (group != null)
         {
            groups.add(group);
         }
         else
         {
            m_logger.logp( Level.SEVERE,
                  this.getClass().getName(),
                  "getProfilesByIDs",
                  "IGroup ID not found: " + id);
         }
      }
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
      
      return groups;
   }
   
   private List<IManageableElement> getManageableElementByIDs(String ids)
   {
      final String methodName = "getManageableElementByIDs";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           ids);
      }
      
      IManageableElementService elementService = m_consoleServices.getManageableElementService();
      // All IDs are collected first and resolved in one getByID call; how unknown IDs come back is
      // up to the service.
      ArrayList<Long> oids = new ArrayList<Long>();
      StringTokenizer tokenizer = new StringTokenizer(ids, "$");
      while(tokenizer.hasMoreTokens())
      {
         // A non-numeric token throws NumberFormatException here, before any lookup is made.
         oids.add(Long.valueOf(tokenizer.nextToken()));
      }
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
      
      return elementService.getByID(oids);
   }
   
   /**
    * Adds an update ID to the parameter list.
    * 
    * @param updateId The update ID to add.
    */
   public void addUpdateID(String updateId)
   {
      final String methodName = "addUpdateID";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           updateId);
      }
      
      // Changes only the "UpdateIDs" string; a list already cached by getUpdates stays as it was.
      addID("UpdateIDs", updateId);
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
   }
   
   /**
    * Adds an update ID to the parameter list.
    * 
    * @param updateId The update ID to add.
    */
   public void addUpdateID(long updateId)
   {
      // The long form only converts to decimal text, e.g. 42 becomes "42", and then follows the
      // String path.
      addUpdateID(Long.toString(updateId));
   }
   
   /**
    * Adds an update group ID to the parameter list.
    * 
    * @param groupId The update group ID to add.
    */
   public void addUpdateGroupID(String groupId)
   {
      final String methodName = "addUpdateGroupID";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           groupId);
      }
      
      // Appends to "UpdateGroupIDs", the key getUpdateGroups reads from the map when the context
      // has no targets.
      addID("UpdateGroupIDs", groupId);
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
   }
   
   /**
    * Adds an update group ID to the parameter list.
    * 
    * @param groupId The update group ID to add.
    */
   public void addUpdateGroupID(long groupId)
   {
      // Converts to decimal text and delegates.
      addUpdateGroupID(Long.toString(groupId));
   }
   
   /**
    * Adds a system group ID to the parameter list.
    * 
    * @param groupId The system group ID to add.
    */
   public void addSystemGroupID(String groupId)
   {
      final String methodName = "addSystemGroupID";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName,
                           groupId);
      }
      
      // Appends to "SystemGroupIDs", the key getSystemGroups reads from the map for "System"
      // groups.
      addID("SystemGroupIDs", groupId);
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
   }
   /**
    * Adds a system group ID to the parameter list.
    * 
    * @param groupId The system group ID to add.
    */
   public void addSystemGroupID(long groupId)
   {
      // Converts to decimal text and delegates.
      addSystemGroupID(Long.toString(groupId));
   }
   
   /**
    * Adds a string ID to a delimited parameter string.
    *
    * @param mapKey  The key for the parameter.
    * @param id   The ID to add to the parameter.
    */
   private void addID(String mapKey, String id)
   {
      final String methodName = "addID";

      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName);
      }

      // The first ID under a key is stored alone; later ones are appended after a "$", e.g. "12"
      // plus "34" gives "12$34"; duplicates are not checked, so adding "5" twice gives "5$5".
      String idDelimitedString = m_parameterMap.get(mapKey);
      if( idDelimitedString == null )
      {
         idDelimitedString = id;
      }
      else
      {
         idDelimitedString += "$"+id;
      }
      // Only the map string is replaced; the cached lists are left unchanged.
      m_parameterMap.put(mapKey, idDelimitedString);
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
   }
   
   /**
    * Sets the primary location flag parameter to indicate primary/secondary
    * 
    * @param primary   True indicates that the selected location is primary.
    *             False indicates secondary location.
    */
   public void setPrimaryLocation( boolean primary )
   {
      // Stored as the text "true" or "false", which isPrimaryLocation parses back.
      String primaryFlag = Boolean.toString(primary);
      m_parameterMap.put("PrimaryLocationFlag", primaryFlag);
   }
   
   /**
    * Returns the value of the primary location flag parameter.
    * 
    * @return True indicates that the updates are obtained from the primary, 
    *         False indicates secondary location.
    */
   public boolean isPrimaryLocation()
   {
      boolean primary = false;
      if (m_parameterMap != null)
      {
         // Boolean.parseBoolean returns true only for "true" in any letter case, so a missing
         // entry or any other text gives false.
         primary = Boolean.parseBoolean(m_parameterMap.get("PrimaryLocationFlag"));
      }

      return primary;
   }
   
   /**
   * Adds a system ID to the parameter list.
   * 
   * @param systemID The system ID to add.
   */
  public void addSystemID(long systemID)
  {
     // Converts to decimal text and delegates to the String form.
     addSystemID(Long.toString(systemID));
  }
  
  /**
   * Returns the Compliance Severity of the Task.
   * 
   * @return <code>String</code> - Severity of the Task.
   */
   public String getSeverity()
   {
      // Reads the map only; unlike getTitle, context data is not consulted.
      return m_parameterMap.get("ComplianceSeverity");
   }
   
   public void setSeverity(String severity)
   {
      // Overwrites the earlier severity value in the map.
      m_parameterMap.put("ComplianceSeverity", severity);
   }
   
   /**
   * Returns a String which contains the navigation model extension to be used by the GUI
   * 
   * @return <code>NavigationModelExtension</code> - Navigation Model Extension.
   */
   public String getModelExtension()
   {
      // Reads the map only and returns null when the key is absent.
      return m_parameterMap.get("NavigationModelExtension");
   }
   
   public void setModelExtension(String modelExtension)
   {
      m_parameterMap.put("NavigationModelExtension", modelExtension);
   }
   
   /**
    * Returns a String which contains the description of the page.
    * 
    * @return <code>PageDescription</code> - Description for the page.
    */
   public String getDescription()
   {
      // Goes through getStringParameter, so a context data property named "PageDescription" takes
      // precedence over a value stored by setDescription.
      return getStringParameter("PageDescription");
   }
   
   /**
    * Sets the description to use for the page.
    * @param message the description to use on the page.
    */
   public void setDescription(String message)
   {
      // Written to the map only; if the context carries the same property, getDescription keeps
      // returning the context value.
      m_parameterMap.put("PageDescription", message);
   }
   

   /**
    * Returns a String which contains the settings page used by the GUI
    * 
    * @return <code>SettingsPage</code> - Settings page ID.
    */
   public String getSettingsPage()
   {
      // A context data property named "SettingsPage" takes precedence over setSettingsPage's map
      // value.
      return getStringParameter("SettingsPage");
   }
   
   public void setSettingsPage(String pageId)
   {
      m_parameterMap.put("SettingsPage", pageId);
   }
   
   /**
    * Returns a String which contains the update members task.
    * 
    * @return <code>String</code> - Name of the update members task.
    */
   public String getUpdateMembersTask()
   {
      // A context data property named "UPDATEMEMBERSTASK" takes precedence over the map value.
      return getStringParameter("UPDATEMEMBERSTASK");
   }
   
   public void setUpdateMembersTask(String task)
   {
      m_parameterMap.put("UPDATEMEMBERSTASK", task);
   }

   @Override
   public String toString()
   {
      // Calls the four list getters, so building the text fills their caches and may query the
      // services as a side effect.
      StringBuffer message = new StringBuffer("\nUpdateTaskParameters: \n\n");
      message.append(printElementList("Updates", getUpdates() ));
      message.append(printElementList("UpdateGroups", getUpdateGroups()));
      message.append(printElementList("Systems", getSystems()));
      message.append(printElementList("SystemGroups", getSystemGroups()));
      return message.toString();
   }

   private static String printElementList(String title, List<? extends IManageableElement> elements)
   {
      StringBuffer message = new StringBuffer("\n--- " + title + " ---\n");
      long count = 0; 
      for(IManageableElement element : elements)
      {
         // Each element's "DisplayName" property value is printed, with indexes counted from zero.
         String label = element.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue();
         String id = Long.toString(element.getObjectID());
         message.append("[" + count++ + "] = label(" + label + ") = OID(" + id + ");\n");
      }
      return message.toString();
   }
   
   /**
    * Splits on commas and trims each item: "a, b" gives ["a", "b"] and "a,,b" gives ["a", "",
    * "b"]; String.split drops trailing empty items, so "a,b," gives ["a", "b"], while an empty
    * string gives one empty item.
    */
   public static List<String> parse(String commaString)
   {
      List<String> elements = new ArrayList<String>();
      String[] items = commaString.split(",");
      for(int i = 0; i < items.length; i++)
      {
         elements.add(items[i].trim());
      }
      return elements;
   }

   /**
    * Returns the compliance recommendations passed to the task.
    * 
    * @return A copy of the list of recommendations.
    */
   public List<ResolutionBean> getRecommendations()
   {
      final String methodName = "getRecommendations";
      if (m_logger.isLoggable(Level.FINER))
      {
        m_logger.entering(this.getClass().getName(), methodName);
      }
      
      if(m_recommendations != null)
      {
         // A copy is returned so callers cannot change the cached list.
         return new ArrayList<ResolutionBean>(m_recommendations);
      }
      List<ResolutionBean> beansToReturn = new ArrayList<ResolutionBean>();
      
      // When the context has data, the map is not consulted for recommendations, even if the
      // context holds no such property.
      if(m_context != null && m_context.getData() != null)
      {
         if (m_logger.isLoggable(Level.FINER))
         {
            m_logger.logp(Level.FINER, this.getClass().getName(),  methodName, "Resolving recommendations from the activation");
         }
         
         List<Property> properties = m_context.getData(); 
         Property recommendationProperty = null;
         for(Property property : properties)
         {
            // The first property with this name is used.
            if (property.getName().equals("UpdateComplianceRecommendations"))
            {
               recommendationProperty = property;
               break;
            }
         }
         if( recommendationProperty != null )
         {
            // The cache is set before parsing, so even when every entry fails, later calls return
            // an empty copy instead of parsing again.
            m_recommendations = new ArrayList<ResolutionBean>();
            // The value object must be a String array; each element becomes one ResolutionBean.
            String[] guids = (String[])recommendationProperty.getValueObject();
            for( String resolution : guids )
            {
               try
               {
                  ResolutionBean bean = new ResolutionBean(resolution);
                  m_recommendations.add( bean);
               }
               catch (IllegalArgumentException e)
               {
                  UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), methodName, "An error occurred parsing the resolution bean: " + e.getLocalizedMessage());
                  UpdateBaseBean.displayMessage("ID_MESSAGE_101");
               }
            }    
            if(m_logger.isLoggable(Level.FINER))
            {
               m_logger.exiting(this.getClass().getName(), methodName, m_recommendations.size());
            }
            beansToReturn = new ArrayList<ResolutionBean>(m_recommendations);
         }
      
         else
         {
            if (m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER, this.getClass().getName(),  methodName, "There are no recommendations on the context");
            }
          
         }
      }
      
      else if(m_parameterMap != null)
      {
         if (m_logger.isLoggable(Level.FINER))
         {
            m_logger.logp(Level.FINER, this.getClass().getName(),  methodName, "Resolving recommendations from the parameter map");
         }
         
         // Fallback used only when the context has no data; the value is "$"-joined, and here an
         // IllegalArgumentException from the bean constructor is not caught but propagates to the
         // caller.
         String ids = m_parameterMap.get("UpdateComplianceRecommendations");
         if(ids != null)
         {
            m_recommendations = new ArrayList<ResolutionBean>();
            
            //Get the recommendation ID's
            StringTokenizer tokenizer = new StringTokenizer(ids, "$");
            while(tokenizer.hasMoreTokens())
            {
               String id = tokenizer.nextToken();
               m_recommendations.add( new ResolutionBean(id));
            }
            
            if(m_logger.isLoggable(Level.FINER))
            {
               m_logger.exiting(this.getClass().getName(), methodName, m_recommendations.size());
            }
            beansToReturn = new ArrayList<ResolutionBean>(m_recommendations);
         }
         else
         {
            if (m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER, this.getClass().getName(),  methodName, "There are no recommendations in the parameter map");
            }
         }
         
      }
      
      if(m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(), methodName);
      }
      
      return beansToReturn;
   }
   
   public void addRecommendation(ResolutionBean recommendationResourceID)
   {
      // If this runs before getRecommendations, the cache is no longer null, so getRecommendations
      // later returns only the added beans and does not read the context or map.
      if(m_recommendations == null)
      {
         m_recommendations = new ArrayList<ResolutionBean>();
      }
      m_recommendations.add(recommendationResourceID);
      // The map entry holds the bean's toString() text, which the map path of getRecommendations
      // passes back to the ResolutionBean constructor.
      addID("UpdateComplianceRecommendations", recommendationResourceID.toString());
   }
   
   /**
    * Generic retrieve for string parameters from the context.
    * 
    * @param parameterId  The string to match.
    * @return The parameter.
    */
   private String getStringParameter(String parameterId)
   {
      final String methodName = "getStringParameter";
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(this.getClass().getName(),
                           methodName);
      }
      
      // Context data comes first: the first property whose name matches gives its display value;
      // if none matches, or there is no data, the map value is returned, and null when neither
      // source has it.
      if(m_context != null && m_context.getData() != null)
      {
         List<Property> properties = m_context.getData(); 
         Property parameterProperty = null;
         for(Property property : properties)
         {
            if (property.getName().equals(parameterId))
            {
               parameterProperty = property;
               break;
            }
         }
         
         if(parameterProperty != null)
         {
            if ( m_logger.isLoggable(Level.FINER))
            {
               m_logger.exiting(this.getClass().getName(),
                                methodName,
                                parameterProperty);
            }
            
            return parameterProperty.getDisplayValue();
         }
      }
      
      
      if(m_parameterMap != null)
      {
         String parameter = m_parameterMap.get(parameterId);
         
         if ( m_logger.isLoggable(Level.FINER))
         {
            m_logger.exiting(this.getClass().getName(),
                             methodName,
                             parameter);
         }
         
         // Returns the map's value even when it is null, ending the search.
         return parameter;
      }
      
      if ( m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(this.getClass().getName(),
                          methodName);
      }
      
      return null;
   }
   
   public List<IManageableElement> getTargetContext()
   {
       final String METHOD = "getTargetContext"; //$NON-NLS-1$

       if (m_logger.isLoggable(Level.FINER))
       {
           m_logger.entering(this.getClass().getName(), METHOD);
       }

       // Always a new list holding zero or one element, the context's single target context.
       List<IManageableElement> context = new LinkedList<IManageableElement>();
       
       if (m_context != null)
       {
           IManageableElement targetContext = m_context.getTargetContext();
           if (targetContext != null)
           {
               m_logger.logp(Level.FINE,
                             this.getClass().getName(),
                             METHOD,
                             "The launched task was passed a single target context system."); //$NON-NLS-1$
               context.add(targetContext);
           }
       }
       if (m_logger.isLoggable(Level.FINER))
       {
           m_logger.exiting(this.getClass()
               .getName(), METHOD, String.valueOf(context.size()));
       }
       return context;
   }
   
   public Map<IManageableUpdate, List<IManageableElement>> getUpdateToSystemMap()
   {
       final String METHOD = "getUpdateToSystemMap"; //$NON-NLS-1$

       if (m_logger.isLoggable(Level.FINER))
       {
           m_logger.entering(this.getClass().getName(), METHOD);
       }

       // Stays null when the context has no data or no "UpdatesToSystemsMap" property, so callers
       // must tell null apart from an empty map.
       Map<IManageableUpdate, List<IManageableElement>> result = null;

       // Needs a non-null context, since getData is called on it directly.
       List<Property> properties = m_context.getData();
       if(properties != null)
       {
           for (Property property : properties)
           {
               // Each data property name is logged at FINER, with the name filling the {0}
               // placeholder.
               m_logger.logp(Level.FINER,
                             this.getClass().getName(),
                             METHOD,
                             "Property ''{0}'' passed to task.", new String[]
                                 {
                                     property.getName()
                                 }); //$NON-NLS-1$
               if ("UpdatesToSystemsMap".equals(property.getName()))
               {
                   // A fresh map is made for each matching property, so when more than one is
                   // present only the last one's entries survive, and if the last fails to
                   // deserialize the result is an empty map.
                   result = new HashMap<IManageableUpdate, List<IManageableElement>>();
                   
                   byte[] serializedMap = (byte[]) property.getValueObject();
                   Map<Long, List<Long>> updateToSystemOids = null; 
                   try
                   {
                       // The property value is a serialized Map<Long, List<Long>> from an update
                       // object ID to its system object IDs. It is read with this class's loader
                       // so the map's classes resolve inside this bundle. A failure is logged
                       // here, and this property then adds no entries to the result.
                       updateToSystemOids = (Map<Long, List<Long>>) PersistenceUtility.deserializeObject(serializedMap,
                                                                                                         this.getClass()
                                                                                                             .getClassLoader());
                   }
                   catch (Exception exception)
                   {
                       m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unexpected exception deserializing map.", exception);
                       continue;
                   }
                                     
                   m_logger.logp(Level.FINER,
                                 this.getClass().getName(),
                                 METHOD,
                                 "The launched task was passed a map of updates to systems: ''{0}''", new String[]
                                     {
                                         updateToSystemOids.toString()
                                     }); //$NON-NLS-1$

                   // Each key is an update object ID, and its value is the list of system object
                   // IDs for that update.
                   for (Long updateOid : updateToSystemOids.keySet())
                   {
                       // Each update OID is resolved and cast to IManageableUpdate, while its
                       // system OIDs are resolved together in one getByID call.
                       IManageableUpdate update = (IManageableUpdate)m_elementService.getByID(updateOid.longValue());  
                       List<IManageableElement> systems = m_elementService.getByID(updateToSystemOids.get(updateOid)); 
                       m_logger.logp(Level.FINER,
                                     this.getClass().getName(),
                                     METHOD,
                                     "Update ''{0}'' maps to systems ''{1}''", new String[]
                                         {
                                             update.getUpdateId(), systems.toString()
                                         }); //$NON-NLS-1$
                       // The resolved update objects are the keys, so lookups in this HashMap
                       // depend on their equals and hashCode.
                       result.put(update, systems);
                   }
               }
           }
       }

       if (m_logger.isLoggable(Level.FINER))
       {
           m_logger.exiting(this.getClass()
               .getName(), METHOD, result);
       }
       return result;
   }

}
