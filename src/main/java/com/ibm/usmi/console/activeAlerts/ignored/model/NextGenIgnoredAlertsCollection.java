package com.ibm.usmi.console.activeAlerts.ignored.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsNodeID;
import com.ibm.usmi.console.activeAlerts.model.NextGenActiveAlertsAbstractCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

/**
 * The IgnoredAlertsCollection represents the collection of ignored alerts.
 * This class builds the collection by grouping members that match the precise
 * criteria of an Alert and have an ignored attribute. 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class NextGenIgnoredAlertsCollection extends NextGenActiveAlertsAbstractCollection
{
  /**
   * Key under which the column set for this collection is stored; it differs from the active
   * alerts key so each keeps its own columns.
   */
  private static final String COLUMNS_KEY = "IGNORED_ALERTS_COLUMNS";
  
  
  private NextGenUnignoreDialogTask m_unignoreDialogTaskGlobal = null;
  private NextGenUnignoreDialogTask m_unignoreDialogTask = null;

  private List<INavTask> m_globalTasks = null;
  private List<INavTask> m_tasks = null;
  
  
  private static final long serialVersionUID = 1L;

  /**
   * The Default Contructor
   */
  public NextGenIgnoredAlertsCollection() {
    super();
  }
  
  public NextGenIgnoredAlertsCollection(String[] ids) {
    super(ids);
  }

  
  public String getSpecificLabel()
  {
    return ActiveAlertsBean.getString("Ignored_Alerts");
  }

  /**
   * @return The Key to the Columns that will be displayed
   */
  public String getColumnsKey(){
    return COLUMNS_KEY;
  }
  
  public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
  {
       
    // The columns are built once and cached. Every later call returns the same list instance, so
    // changes made by callers persist.
    if(m_defaultColumns == null)
    {
      m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
   
      // Widths add up to the full table: 30% + 10% + 20% + 30% + 10% = 100%. Keep the total at 100
      // when adding or resizing a column.
      NavTableColumnDescriptor colDesc = new NavTableColumnDescriptor("SetName",31, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
      colDesc.setWidthValue("30%");
      m_defaultColumns.add(colDesc);
      
      NavTableColumnDescriptor sortcol = new NavTableColumnDescriptor("Severity",34, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
      // Severity is the primary sort key (priority 0), sorted descending.
      sortcol.setSortPriority(0);
      sortcol.setSortAscending(false);
      ((NavFilterStatusDescriptor)sortcol.getFilterDescriptor()).setPossibleValues(UsmiStatus.getPossibleStatusValues());
      sortcol.setWidthValue("10%");
      m_defaultColumns.add(sortcol);
      
      colDesc = new NavTableColumnDescriptor("Membername",0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
      colDesc.setWidthValue("20%");
      m_defaultColumns.add(colDesc);
      
      colDesc = new NavTableColumnDescriptor("MCNAME",0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
      colDesc.setWidthValue("30%");
      m_defaultColumns.add(colDesc);

      colDesc = new NavTableColumnDescriptor("CatName",0, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
      colDesc.setWidthValue("10%");
      m_defaultColumns.add(colDesc);
    }
    return m_defaultColumns;
  }
  
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
   {
     if(m_availableColumns == null)
     {
       m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
       // Available columns are exactly the defaults. Calling the default getter first builds them
       // if they do not exist yet.
       m_availableColumns.addAll(this.getDefaultTableColumnDescriptors());
     }
     
     return m_availableColumns;
   }
   
   protected List getAppropriateSets(IStatusCategory cat) 
   {
    // This collection is fed from the category's ignored status sets.
    return(cat.getIgnoredStatusSets());
  }
   
   /**
    * When the whole set is ignored, one node stands for the set. Otherwise there is one node per
    * ignored entry. IDs already present are skipped, so repeated calls add no duplicates. Only the
    * newly added nodes are returned, which may be an empty list.
    */
   protected List<INavNode> buildAlertSet(IStatusSet set) {
   
     Set<INavNode> addedNodes = new HashSet<INavNode>();
     if(set.getIgnore())
     {
       INavNode node = getNode(new ActiveAlertsNodeID(set, true));
       if(node == null)
       {
         IgnoredAlertsNode ignoredNode = new  IgnoredAlertsNode(set, true);
         addNode(ignoredNode);
         addedNodes.add(ignoredNode);
       }
     }
     else
     {
       List<IStatusEntry> ignoredStatusEntries = set.getIgnoredStatusEntries();
         for (IStatusEntry ignoredEntry : ignoredStatusEntries)
         {
           INavNode node = getNode(new ActiveAlertsNodeID(ignoredEntry));
           if(node == null)
           {
            IgnoredAlertsNode ignoredNode = new  IgnoredAlertsNode(ignoredEntry);
            addNode(ignoredNode);
            addedNodes.add(ignoredNode);          
           }
         }
     }
     
     // The map is touched only when something was added, so no set is keyed to an empty node set.
     if(addedNodes.size() > 0)
     {
       if ( m_keyedNodes.get(set) == null )
       {
         m_keyedNodes.put(set, addedNodes);
       }
       else
       {
         // New nodes are merged into the ones already recorded for this set, not replacing them.
         Set<INavNode> oldNodes = m_keyedNodes.get(set);
         oldNodes.addAll(addedNodes);
         m_keyedNodes.put(set, oldNodes);
       }
     }
     return  new ArrayList<INavNode>(addedNodes);
   }
   
   /**
    * Only entries reporting isIgnored become nodes. Each one is also recorded in m_keyedNodes
    * under the entry's own status set, so incomingSet can remove it later.
    */
   protected List<INavNode> buildAlertSet(Collection<IStatusEntry> statusEntries) {
      // only ignored entries are turned into IgnoredAlertsNodes
      Set<INavNode> addedNodes = new HashSet<INavNode>();

      for (IStatusEntry entry : statusEntries)
      {
        if (entry.isIgnored())
        {
          if ( Log.logger.isLoggable(Level.FINER) )
            Log.logger.finer("creating alertsNode " + entry);
            
          IgnoredAlertsNode alertsNode = new IgnoredAlertsNode(entry);
          addNode(alertsNode);
          addedNodes.add(alertsNode);

          // and we also want to add this node to the map we
          // keep for removing from the sets later
          IStatusSet statusSet = entry.getStatusSet();
          if ( m_keyedNodes.get(statusSet) == null )
          {
            Set<INavNode> singleNode = new HashSet<INavNode>();
            singleNode.add(alertsNode);
            m_keyedNodes.put(statusSet, singleNode);
          }
          else
          {
            // add our new node to the collection of existing nodes for this key
            Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
            oldNodes.add(alertsNode);
            m_keyedNodes.put(statusSet, oldNodes);
          }
        }
      }
      return  new ArrayList<INavNode>(addedNodes);
  }
   /**
    * Gets the Unignore tasks, if they already exist, just return the list
    * @throws NavException 
    */
   public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {

     // This should never happen, if m_globalTasks is null then 
     // m_unignoreDialogTaskGlobal should be as well
     if((m_globalTasks == null) || (m_unignoreDialogTaskGlobal == null)  )
     {
       // The task list and the global task are created on the first call and reused afterwards.
       // The selection given to the task's constructor is the one from that first call.
       m_globalTasks = new ArrayList<INavTask>();
       //Issue unignore dialog task
       m_unignoreDialogTaskGlobal = new NextGenUnignoreDialogTask("Unignore",this, selection);
       m_globalTasks.add(m_unignoreDialogTaskGlobal);
     }
     
     // Check if we should be enabled of disabled
     if(selection.getNodeCount()>0)
     {
       // The task is enabled only for a non-empty selection, and its targets follow the current
       // selection. When nothing is selected, the targets keep their previous value.
       m_unignoreDialogTaskGlobal.setEnabled(true);
       m_unignoreDialogTaskGlobal.setTargets(null, selection.getNodeContext());
     }
     else
     {
       m_unignoreDialogTaskGlobal.setEnabled(false);
     }
 
     return m_globalTasks;
   }
 
   
   /**
    * @return  A list of the Unignore Dialog task
    * @throws NavException 
    */
   public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
     
     // The list is rebuilt on each call, so it is empty when nothing is selected. The task object
     // itself is reused.
     m_tasks = new ArrayList<INavTask>();
     
     if(selection.getNodeCount()>0)
     {
       if(m_unignoreDialogTask == null)
       {
         m_unignoreDialogTask = new NextGenUnignoreDialogTask("Unignore",this, selection);
       }
       m_tasks.add(m_unignoreDialogTask); 
       m_unignoreDialogTask.setTargets(null, selection.getNodeContext());
   } 
 
   return m_tasks;
 }
 
   
   /**
    * When a member arrives in a set, any node held for that entry is dropped from the collection,
    * with listeners notified, and removed from the map under this set. Entries with no node are
    * left alone.
    */
   protected void incomingMember(IStatusSet set, IStatusEntry entry)
   {    
  
     if (Log.logger.isLoggable(Level.FINER))
       Log.logger.finer("IgnoredAlertsCollection: in ignored.incomingMember " + set);
       
     // member moved into the set from another set,
     // look up the node for this entry
     INavNode node = getNode(new ActiveAlertsNodeID(entry));
     
     // if we found it, remove it from both our map and the collection as well
     if (node != null)
     {
       removeNodeAndNotify(node);
 
       // get rid of the reference to this node from our map
       removeNodeFromMap(node, set);
       if (Log.logger.isLoggable(Level.FINER))
         Log.logger.finer("IgnoredAlertsCollection: in ignored.incomingMember; remove fired");
     }
   }
   
 
   /**
    * this will be called when a set matches our criteria.
    * otherwise we can artfully ignore it.
    */
   protected void incomingSet(IStatusSet set, IStatusCategory cat)
   {
     Log.logger.entering("IgnoredAlertsCollection","ignored.IncomingSet");
     // Every node keyed under this set is removed in a single notification, then the set's map
     // entry is dropped. If no nodes are keyed, nothing happens.
     Set<INavNode> removedNodes = getNodesFromSet(set);
 
     if (Log.logger.isLoggable(Level.FINER))
         Log.logger.finer("IgnoredAlertsCollection removedNodes" + removedNodes);
     
     if ((removedNodes != null) && (removedNodes.size() != 0))
     {
       ArrayList<INavNode> temparray = new ArrayList<INavNode>();
       
       temparray.addAll(removedNodes);
       
       removeNodesAndNotify(temparray);
       removeSetFromMap(set);   
     }
   }
 
   /**
    * With a non-empty target list, entries not relevant to any target are ignored. A null or empty
    * list means every entry is considered.
    */
   protected void departingMember(IStatusSet set, IStatusEntry entry)
   {
     // only handle entries relevant to one of our targets
     if((m_targets != null) && (m_targets.size() > 0))
     {
       boolean foundMatch = false;
       for(IManageableElement currentTarget : m_targets)
       {
         foundMatch = checkRelevance(entry, currentTarget);
         if(foundMatch)
         {
           break;
         } 
       }
       if(!foundMatch)
       {
         //No matches so do nothing
         return;
       }
     }
     
     List<IStatusEntry> ignoredMembers = set.getIgnoredStatusEntries();
     // Only the set's ignored entries get a node, and an existing node for the same ID is not
     // added twice.
     if (ignoredMembers.contains(entry)) 
     {
         // if the member belongs in us, look up the node, just in case it
         // already exists
         INavNode node = getNode(new ActiveAlertsNodeID(entry));
         
         // if already exists, don't try to add it again. 
         if (node == null)
         {
         Set<INavNode> addedNodes = new HashSet<INavNode>();
         IgnoredAlertsNode alertsNode = new  IgnoredAlertsNode(entry);
         // Unlike buildAlertSet, this notifies listeners immediately for the single node.
         addNodeAndNotify(alertsNode);
         addedNodes.add(alertsNode);
         // and we also want to add this node to the map we
         // keep for removing from the sets later
         IStatusSet statusSet = entry.getStatusSet();
         // The node is keyed under the entry's own status set, not the set argument.
         if ( m_keyedNodes.get(statusSet) == null )
         {
           m_keyedNodes.put(statusSet, addedNodes);
         }
         else
         {
           // add our new node to the collection of existing nodes for this key
           Set<INavNode> oldNodes = m_keyedNodes.get(statusSet);
           oldNodes.add(alertsNode);
           m_keyedNodes.put(statusSet, oldNodes);
         }
         }
     }
   }
 
   /**
    * The same target filter applies here. The set passes if it holds at least one entry for any
    * target's object ID.
    */
   protected void departingSet(IStatusSet set, IStatusCategory cat)
   {
 
     //Check targets    
     if((m_targets != null) && (m_targets.size() > 0))
     {
       boolean foundMatch = false;
       for(IManageableElement currentTarget : m_targets)
       {
         List<IStatusEntry> entries = set.getEntriesById(currentTarget.getObjectID());
         if(entries!=null && entries.size()>0)
           foundMatch = true;
         
         if(foundMatch)
         {
           break;
         } 
       }
       if(!foundMatch)
       {
         //No matches so do nothing
         return;
       }
     }
   
     // Only sets listed among the category's ignored sets produce nodes. Listeners hear about it
     // only when new nodes were actually added.
     if (cat.getIgnoredStatusSets().contains(set) )
     {
       List<INavNode> addedNodes = buildAlertSet(set);
       if ( addedNodes.size() != 0)
       {
         fireCollectionNodesAdded(addedNodes);
       }
     }
   }
   
   public INavigationHint getNavigationHint() {
     // The hint is created lazily and only while m_useHint is true. Otherwise whatever m_hint
     // holds is returned, which is null if it was never built.
     if ( m_hint == null && m_useHint == true)
     {
       m_hint = new  NavAbstractNavigationHint("IGNORED_ALERTS") {
         
         public String getLabel()
         {
           return ActiveAlertsBean.getString("Ignored_Alerts");
         }
       };
     }
     return m_hint;
   }
}
