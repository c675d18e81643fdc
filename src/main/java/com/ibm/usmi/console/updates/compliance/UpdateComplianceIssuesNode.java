/*
 * Represents one compliance issue as a row in a navigator table. A RecommendationResolver supplies
 * the system, issue, recommendation and update resources, and the node turns them into seven
 * column properties in the order given by COLUMNS. Other nodes can be attached with
 * addNodeToGrouping. The row then shows a group label in the system column and links it to an
 * expand action instead of to the system. getResolutionIDs, getTaskTargets and
 * getExpandTaskTargets walk that group recursively, so the resolve task and expand() can act on
 * every grouped row at once. The displayed severity comes from the issue unless
 * setOverrideSeverity has replaced it.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceMRI;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

// UpdateComplianceIssuesNode.java:

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n" 
         + "\n"
         + "US Government Users Restricted Rights - Use, duplication or\n" 
         + "disclosure restricted by GSA ADP Schedule Contract with\n"    
         + "IBM Corp.\n\n\n")

public class UpdateComplianceIssuesNode extends NavNodeAdapter
{
   
   //////////////////////////////////////////////////////////////////////
   //                                                                  //
   //                         CLASS VARIABLES                          //
   //                                                                  //
   //////////////////////////////////////////////////////////////////////

   private static final Logger m_logger = UpdateConsolePlugin.getLogger();
   
   /**
    * Shared by every instance. The type and description keys are looked up in the named resource
    * bundle through this class's loader.
    */
   private static final INavNodeStyle STYLE = new NavNodeStyle
                                              (
                                                "UPDATE_COMPLIANCE_ISSUE_NODE_TYPE",
                                                null,
                                                "UPDATE_COMPLIANCE_ISSUE_NODE_DESC",
                                                UpdateComplianceIssuesNode.class.getClassLoader(),
                                                "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"
                                              );
   

   /**
    * Each constructor builds the node id from this type and the caller's id string.
    */
   public static final String TYPE = "UpdateComplianceIssuesNode";


   /**
    * The order here sets the column order returned by getProperties, and getProperty matches keys
    * by index into this array. Reordering entries therefore reorders columns without further code
    * changes.
    */
   private static final String[] COLUMNS =  { "ISSUES_COLUMN_SYSTEM",
                                              "COMPLIANCE_UPDATE",
                                              "ISSUES_COLUMN_ISSUE",
                                              "ISSUES_COLUMN_RECOMMENDATION",
                                              "ISSUES_COLUMN_TIME",
                                              "ISSUES_COLUMN_SEVERITY",
                                              "COMPLIANCE_COLUMN_VERSION" };

      

   //////////////////////////////////////////////////////////////////////
   //                                                                  //
   //                        INSTANCE VARIABLES                        //
   //                                                                  //
   //////////////////////////////////////////////////////////////////////

   private final List<UpdateComplianceIssuesNode> m_issueGroup      = new ArrayList<UpdateComplianceIssuesNode>();
   /**
    * Used for the issue, recommendation, severity, version and single-system name. The group label
    * in getSystemText uses UpdateBaseBean.getLocale() instead.
    */
   private Locale                                 m_locale          = null;
   /**
    * Prefix for the ids of the actions attached in getProperty, for example id "row7" gives
    * "row7_expand", "row7_system" or "row7_update".
    */
   private String                                 m_id              = null;
   /**
    * Source of the system, issue, recommendation, update and resolution bean that every getter
    * reads from.
    */
   private RecommendationResolver                 m_resolver        = null;
   /**
    * -1 means no override, so getOverrideSeverity falls back to the issue's Severity property.
    */
   private int                                    m_overrideSeverity  = -1;
   
   
   
   //////////////////////////////////////////////////////////////////////
   //                                                                  //
   //                              METHODS                             //
   //                                                                  //
   //////////////////////////////////////////////////////////////////////


   public UpdateComplianceIssuesNode(final String id,
                                               IManageableElement     system,
                                               ResourceInstance       issue,
                                               ResourceInstance       recommendation,
                                               String                 taskID,
                                               Locale                 locale) throws ResourceCachingException
   {      
      // Builds a resolver from all four parts. Any ResourceCachingException raised while creating
      // it propagates to the caller.
      super(new NavNodeId(TYPE, id));
      
      m_id       = id;
      m_resolver = new RecommendationResolver(system, issue, recommendation, taskID);
      m_locale   = locale; 
   }

   
   public UpdateComplianceIssuesNode(final String       id,
                                               ResourceInstance recommendation,
                                               String           taskID,
                                               Locale           locale) throws ResourceCachingException
   {
      // The resolver gets only the recommendation and task id, so what it later returns for
      // system, issue and update is decided by RecommendationResolver.
      super(new NavNodeId(TYPE, id));
      
      m_id       = id;
      m_resolver = new RecommendationResolver(recommendation, taskID);
      m_locale   = locale;
   }
   

   public UpdateComplianceIssuesNode(final String             id,
                                               RecommendationResolver resolver,
                                               Locale                 locale)
   {
      // Reuses a resolver the caller already holds, so this constructor declares no checked
      // exception.
      super(new NavNodeId(TYPE, id));
      
      m_id       = id;
      m_resolver = resolver;
      m_locale   = locale; 
   }
   
   
   public INavNodeStyle getNodeStyle()
   {
      return STYLE;
   }


   /**
    * Builds one property per COLUMNS key through getProperty, so the result always has
    * COLUMNS.length (seven) entries in array order.
    */
   public List<INavProperty> getProperties() throws NavException
   {
      // allows the property order to be reordered in the COLUMNS array without having to 
      // also reorder the code below
      final List<INavProperty> properties = new ArrayList<INavProperty>(COLUMNS.length);
      
      // now iterate over the COLUMNS array and build a list of properties
      for (String propertyKey : COLUMNS)
      {
         properties.add(getProperty(propertyKey));
      }
      
      return properties;
   }
   
   
   /**
    * Compares the id against COLUMNS by position and returns null for any other id. A null id
    * throws NullPointerException at the first equals call.
    */
   public INavProperty getProperty(final String propertyId) throws NavException
   {
      // based off the key, we return the correct property value
      
      if (propertyId.equals(COLUMNS[0]))
      {
         // system: a single system links to its resource navigator,
         // a grouping of several systems links to the expand task
         INavProperty property = null;
         // The label text depends on grouping: a display name for one system, or the "N systems"
         // style group label once other nodes were added.
         final NavProperty systemProperty = new NavProperty
                                            (
                                               COLUMNS[0], 
                                               getSystemText(),
                                               0,
                                               MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                                               "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
         // A non-empty group means the row stands for several systems, so the link expands the
         // group instead of opening one system.
         if (! m_issueGroup.isEmpty())
         {
            // The action receives this node so it can call expand() and reach every grouped
            // system.
            systemProperty.setTask(new UpdateComplianceIssuesAction(m_id+"_expand", this));
         } 
         else
         {
            // Opens the properties of the resolver's system in the resource navigator.
            systemProperty.setTask(new UpdateComplianceIssuesTargetAction(m_id+"_system", m_resolver.getSystem()));            
         }
         property = systemProperty;
         
         return property;
      } 
      else if (propertyId.equals(COLUMNS[1]))
      {
         // update: the update name taken from the issue, linked to the update itself
         final NavProperty updateProperty = new NavProperty
                                               (
                                                  COLUMNS[1], 
                                                  getUpdate(),
                                                  0,
                                                  MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                                                  "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
         // Links the update text to the resolver's update element, opened the same way as the
         // system link.
         updateProperty.setTask(new UpdateComplianceIssuesTargetAction(m_id+"_update", m_resolver.getUpdate()));
         return updateProperty;
      } 
      else if (propertyId.equals(COLUMNS[2]))
      {
         // issue: the text for the issue will be something like the following: 
         // "Ubuntu repository "Ubuntu 8.04 Repository / hardy-security" is not available."
         return new NavProperty
                    (
                       COLUMNS[2], 
                       getIssue(),
                       0,
                       MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                       "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
      } 
      else if (propertyId.equals(COLUMNS[3]))
      {
         // recommendation:  the text for the recommendation will be somethinglike the following: 
         // "You must run 'aptitude install ....'.
         return new NavProperty
                    (
                       COLUMNS[3], 
                       getRecommendation(),
                       0,
                       MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                       "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
      } 
      else if (propertyId.equals(COLUMNS[4]))
      {
         // time: pull the time from the recommendation
         return new NavProperty
                    (
                       COLUMNS[4], 
                       getTime(),
                       14,
                       MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                       "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

      } 
      else if (propertyId.equals(COLUMNS[5]))
      {
         // severity: label of the (possibly overridden) issue severity
         return new NavProperty
                    (
                       COLUMNS[5], 
                       getSeverity(),
                       0,
                       MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                       "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

      }
      else if (propertyId.equals(COLUMNS[6]))
      {
         // Version of the resolver's update, read in this node's locale by getVersion.
         return new NavProperty
                    (
                       COLUMNS[6], 
                       getVersion(),
                       0,
                       MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                       "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

      }
      else
         return null;

   }

   
   /**
    * Both checks go through equals, so the node itself and any node already present are skipped.
    * Nested groups are allowed and are followed recursively by the getters that walk m_issueGroup.
    */
   public void addNodeToGrouping( final UpdateComplianceIssuesNode node)
   {
      if (equals(node))
      {
         // a node is never grouped with itself
         return;
      }
      
      if(!m_issueGroup.contains(node))
         m_issueGroup.add(node);
   }
   
   
   /**
    * Formats the issue resource as display text in this node's locale.
    */
   public String getIssue()
   {
      return UpdateComplianceMRI.getIssueInformation(m_resolver.getIssue(), m_locale);
   }
      
   
   /**
    * Reads the update name from the issue's Instructions value, not from the update resource.
    */
   public String getUpdate()
   {
      // the issue references the update in its Instructions property
      ResourceInstance complianceIssue = m_resolver.getIssue();
      // The value is assumed to be non-null, because substring and indexOf are called on it
      // directly.
      String data = complianceIssue.getProperty("Instructions").getValue();

      // everything after the first '|'
      return data.substring(data.indexOf('|')+1);
   }
   
   
   /**
    * Formats the recommendation's instructions as display text in this node's locale.
    */
   public String getRecommendation()
   {
      return UpdateComplianceMRI.getRecommendationInstructions(m_resolver.getRecommendation(), m_locale);
   }
   

   public String getSeverity()
   {
      // Maps the numeric severity, overridden or from the issue, to a ComplianceStatus whose label
      // is shown in this node's locale.
      ComplianceStatus status = ComplianceStatus.getComplianceStatusByValue(getOverrideSeverity());
      return status.getLabel(m_locale);
   }
   
   
   public int getOverrideSeverity()
   {
      // Any value other than -1 wins, including 0.
      if (m_overrideSeverity != -1)
         return m_overrideSeverity;
      else
      {
         Property severity = m_resolver.getIssue().getProperty("Severity");
         // The Severity value object is cast to Integer and unboxed to int.
         return (Integer)severity.getValueObject();
      }
   }

   
   public void setOverrideSeverity(final int severity)
   {
      // Passing -1 clears the override and restores the issue's own severity.
      m_overrideSeverity  = severity; 
   }
   
   
   public String getVersion()
   {
      // Reads the Version property of the update element in this node's locale.
      Property version = m_resolver.getUpdate().getProperty("Version", m_locale);
      return version.getValue();   
   }
      
   
   public String getSystemText()
   {
      // With no grouped nodes, the text is the system's display name.
      if (m_issueGroup.isEmpty())
      {
         Property displayName = m_resolver.getSystem().getProperty("DisplayName", m_locale);
         return displayName.getValue();
      } 
         
      // The count includes this node. With two grouped nodes the label is formatted with 3.
      return UpdateStringFetcher.getString("ISSUES_GROUP_LABEL", UpdateBaseBean.getLocale(), m_issueGroup.size() + 1);
   }
   
   
   /**
    * Returns the raw RecommendationTime value object rather than a string, leaving formatting to
    * the NavProperty built for the time column.
    */
   public Object getTime()
   {
      Property date = m_resolver.getRecommendation().getProperty("RecommendationTime");
      return date.getValueObject();
   }


   /**
    * Lists the toString of this node's resolution bean first. It then lists each grouped node's
    * ids depth-first in insertion order, so one row grouping two others yields three ids.
    */
   public List<String> getResolutionIDs() 
   {
      final List<String> guids = new ArrayList<String>();
      guids.add(m_resolver.getResolutionBean().toString());
      
      for(UpdateComplianceIssuesNode node : m_issueGroup)
         guids.addAll(node.getResolutionIDs());

      return guids;
   }

   
   /**
    * Builds a list of this node's system and update, then each grouped node's targets. One row
    * grouping two others gives six elements, and duplicates are kept.
    */
   public List<IManageableElement> getTaskTargets() throws ResourceCachingException, ResourceCollectionException
   {
      final String methodName = "getTaskTargets";
      
      final List<IManageableElement> targets = new ArrayList<IManageableElement>();
      targets.add(m_resolver.getSystem());
      
      IManageableElement update = m_resolver.getUpdate();
      // If this node's update cannot be resolved, the grouped nodes are not visited. The method
      // logs, shows message ID_MESSAGE_097 and returns null instead of a list.
      if (update != null)
      {
         targets.add(update);
         
         for (UpdateComplianceIssuesNode node : m_issueGroup)
         {
            targets.addAll(node.getTaskTargets());
         }
         
         // The display names are looked up only when FINER logging is enabled, so each target is
         // queried only for the log line.
         if (m_logger.isLoggable(Level.FINER))
         {
            // Reserves 64 characters per target as the initial buffer capacity only. Longer names
            // still fit because the buffer grows.
            StringBuffer systems = new StringBuffer(64*targets.size());
            
            for (IManageableElement target : targets)
            {
               Property name = target.getProperty("DisplayName", UpdateBaseBean.getLocale());
               systems.append(name.getValue()).append("  ");
            }
            
            m_logger.logp(Level.FINER,
                          this.getClass().getName(),
                          methodName,
                          "The following targets were resolved for the task (" +
                            targets.size() + "): " + systems.toString());
         }
         
         return targets;
      }    
      else
      {
         m_logger.logp(Level.SEVERE,
                    getClass().getName(),
                    methodName,
                    "Unable to resolve update");
         UpdateBaseBean.displayMessage("ID_MESSAGE_097");
         return null;       
      }
      
   }

   
   /**
    * Collects only systems, this node's first and then grouped nodes recursively. Unlike
    * getTaskTargets it needs no update and never returns null.
    */
   protected List<IManageableElement> getExpandTaskTargets() throws ResourceCachingException, ResourceCollectionException
   {
      final String method = "getTaskTargets";
      
      final List<IManageableElement> targets = new ArrayList<IManageableElement>();
      targets.add(m_resolver.getSystem());
      
      for(UpdateComplianceIssuesNode node : m_issueGroup)
         targets.addAll(node.getExpandTaskTargets());
      
      if (m_logger.isLoggable(Level.FINER))
      {
         StringBuffer systems = new StringBuffer(64*targets.size());
         
         for (IManageableElement target : targets)
         {
            Property name = target.getProperty("DisplayName", UpdateBaseBean.getLocale());
            systems.append(name.getValue()).append("  ");
         }
         
         m_logger.logp(Level.FINER,
                       this.getClass().getName(),
                       method,
                       "The following targets were resolved for the task (" +
                         targets.size() + "): " + systems.toString());
      }
      
      return targets;
   }
   
   
   
   /**
    * Launches the compliance issues task against every system in the group. The task gets one
    * property holding this node's recommendation instruction and description values only, not
    * those of grouped nodes.
    */
   public void expand() throws MessageException, ResourceCachingException, ResourceCollectionException
   {
      String[] descriptions = {  getRecommendationInstructionId(), getRecommendationDescriptionId() };
      Property property        = new Property("ComplianceIssuesTaskProperty", descriptions, 20);
      List<Property> properties = new ArrayList<Property>();
      properties.add(property);
      // Targets are gathered before the task service is looked up, so a resource exception stops
      // the launch before any task is fetched.
      final List<IManageableElement> targets = getExpandTaskTargets();
      
      final ITaskService taskSvc = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService(); 
      // The task is fetched by its fixed id on each call to expand.
      ITask task        = taskSvc.getByTaskID("com.ibm.usmi.console.compliance.issues");
      
      taskSvc.activateTask(task,
                           null,
                           targets,
                           properties);
   }
   
   
   
   /**
    * Returns the Instructions value of the recommendation.
    */
   
   private String getRecommendationInstructionId()
   {
      // Reads the Instructions value object and casts it to String, so a non-string value throws
      // ClassCastException.
      final String methodName = "getRecommendationInstructionId";

      if (m_logger.isLoggable(Level.FINER))
         m_logger.entering(getClass().getName(),methodName);
      
      Property      property        = m_resolver.getRecommendation().getProperty("Instructions");
      String instructions = (String) property.getValueObject();
      
      if (m_logger.isLoggable(Level.FINER))
         m_logger.exiting(getClass().getName(),methodName, instructions);
      
      return instructions;
   }

   /**
    * Reads the Description value object of the recommendation and casts it to String, with the
    * same entry and exit tracing as the instructions reader.
    */
   private String getRecommendationDescriptionId()
   {
      final String methodName = "getRecommendationDescriptionId";

      if (m_logger.isLoggable(Level.FINER))
         m_logger.entering(getClass().getName(),methodName);
      
      Property      property        = m_resolver.getRecommendation().getProperty("Description");
      String description       = (String) property.getValueObject();
      
      if (m_logger.isLoggable(Level.FINER))
         m_logger.exiting(getClass().getName(),methodName, description);
      
      return description;
   }   
   
   
   /**
    * Returns the array of column names defined for this node.  The names map
    * to resource keys in the 'UpdateConsoleResources.properties' file.
    * @return A list of the columns this nodes displays. 
    */
   
   public static String[] getColumns()
   {
      // Returns a copy so callers cannot change the shared array, which fixes column order and the
      // index checks in getProperty.
      return COLUMNS.clone();
   }
   
}
