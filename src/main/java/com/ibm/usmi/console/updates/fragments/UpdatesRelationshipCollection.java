package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.console.updates.settings.SettingsPageUtility;
import com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities;
import com.ibm.usmi.console.updates.tasks.systems.MultinodeUtilities;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.tasks.TaskUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 *  UpdatesRelationshipCollection
 *
 *  This class provides the data ("collection") for the "update (needed|installed|available)" task page.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class UpdatesRelationshipCollection extends UpdateBaseRelationshipCollection
{
   /** Unique ID. */
   private static final long serialVersionUID = -7555221827952229723L;
   /** Key used for persisting the table columns. */
   private static final String COLUMNS_KEY = "UPDATE_RELATIONSHIP_COLUMNS";
   /** Reference to the select systems bean. */
   private SelectSystemsBean m_selectSystemsBean = null;
   /** Reference to the updates bean. */
   private UpdatesRelationshipBean m_relationshipBean = null;

   /**
    * Constructor.
    */
   public UpdatesRelationshipCollection()
   {
      // Both beans are fetched as shared instances and the task ID is read before populate() runs.
      // The constructor therefore loads the table straight away, and the beans must already hold
      // the selection and task for this page.
      m_selectSystemsBean = SelectSystemsBean.getInstance();
      m_relationshipBean = UpdatesRelationshipBean.getInstance();
      m_task = UpdatesRelationshipBean.getInstance().getTaskId();
      populate();
   }
   
   /**
    * @see com.ibm.usmi.console.widgets.navigator.model.IUnboundedNavCollection#getLabel()
    */
   public String getLabel()
   {
      final String methodName = "getLabel";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(getClass().getName(), methodName, m_task);
      }
      
      StringBuffer sBuffer = new StringBuffer();
      Locale locale = UpdateBaseBean.getLocale();

      int size = Integer.MAX_VALUE;
      // With a task context, the label names the bean's selected systems by their DisplayName.
      // Without one, it uses the navigator selection in the select systems bean.
      if (m_relationshipBean != null && m_relationshipBean.getHasTaskContext())
      {
         List<IManageableElement> systems = m_relationshipBean.getSelectedSystems();
         size =  systems.size();
         for (int i = 0; i < size; i++)
         {
            IManageableElement system = systems.get(i);
            sBuffer.append(system.getProperty("DisplayName", UpdateBaseBean.getLocale()).getValue());
            // A comma goes only between names, so three systems give "A,B,C" with no trailing
            // comma.
            if (i < size - 1)
            {
               sBuffer.append(',');
            }
         }
      }
      else
      {
         // get the selected system(s) name(s)
         List<INavNode> nodes = m_selectSystemsBean.getSelection();
         // With no navigator selection, the label is empty and the exit log entry is not written.
         if (nodes == null)
         {
            // no selection is available yet, so exit
            return "";
         }
         size = nodes.size();
         for (int i = 0; i < size; i++)
         {
            INavNode node = nodes.get(i);
            sBuffer.append(NavUtil.getNodeLabel(node, locale));
            if (i < size - 1)
            {
               sBuffer.append(',');
            }
         } 
      }
      
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(getClass().getName(), methodName);
      }
      // depending on the task used to get to this page, we need to set the label to a different string.
      if (m_task.equals("com.ibm.usmi.console.updates.showneeded") || m_task.equals("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask")) // use the showneeded label
      {
         if (size > 3) return UpdateStringFetcher.getString("UPDATESNEEDED_TABLELABEL2", UpdateBaseBean.getLocale());
         else return UpdateStringFetcher.getString("UPDATESNEEDED_TABLELABEL", UpdateBaseBean.getLocale(), sBuffer.toString());
      }
      else if (m_task.equals("com.ibm.usmi.console.updates.showavailable")) // available updates
      {
         if (size > 3) return UpdateStringFetcher.getString("UPDATESAVAILABLE_TABLELABEL2", UpdateBaseBean.getLocale());
         else return UpdateStringFetcher.getString("UPDATESAVAILABLE_TABLELABEL", UpdateBaseBean.getLocale(), sBuffer.toString());
      }
      else  // installed updates
      {
         if (size > 3) return UpdateStringFetcher.getString("UPDATESINSTALLED_TABLELABEL2", UpdateBaseBean.getLocale());
         else return UpdateStringFetcher.getString("UPDATESINSTALLED_TABLELABEL", UpdateBaseBean.getLocale(), sBuffer.toString());
      }
   }

   /**
    * @see com.ibm.usmi.console.navigator.model.IUnboundedNavCollection#getAvailableTableColumnDescriptors()
    */
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
   {
      return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors("SoftwarePatch");
   }

   /**
    * @see com.ibm.usmi.console.navigator.model.IUnboundedNavCollection#getDefaultTableColumnDescriptors()
    */
   public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
   {
      // The system name column goes in at index 1, right after the first default column. This
      // needs a mutable list that already holds at least one column, or add(1, ...) throws
      // IndexOutOfBoundsException.
      List<INavTableColumnDescriptor> columns = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("SoftwarePatch");
      // add in the column for system name
      columns.add(1,  new NavTableColumnDescriptor("COLUMN_SYSTEMNAME", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
      
      return columns;
   }
   
   /**
    * Persist the list of column descriptors.
    * 
    * @param columns the list of column descriptors.
    */
   protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns)
   {
      // A single fixed key is used for every task this page serves, so column choices made under
      // one task also apply to the others.
      UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMNS_KEY, columns);
   }

   /**
    * Get the persisted table column descriptors.
    * 
    * @return the list of column descriptors.
    */
   protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
   {
      return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMNS_KEY, this);
   }

   
   /**
    *  @see com.ibm.usmi.console.updates.fragments.UpdateBaseRelationshipCollection
    */
   public void populate()
   {
      final String methodName = "populate";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(getClass().getName(), methodName, m_task);
      }
      
      // clear the collection
      clear();
      
      m_systems = m_relationshipBean.getSelectedSystems();

      // get our portlet session and locale
      m_portletSession = UpdateBaseBean.getCurrentPortletSession();
      m_locale = UpdateBaseBean.getLocale();
     
      // A new ArrayList is passed so the list walked below is separate from the bean's own list.
      populate(new ArrayList<IManageableElement>(m_systems));
      
      // fire the event
      fireCollectionChanged();
      
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(getClass().getName(), methodName);
      }
   }
   
   /**
    *  {@inheritDoc}
    */
   @Override
   public void populate(List<IManageableElement> systems, boolean panelLoad)
   {
      final String methodName = "populate";
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.entering(getClass().getName(), methodName, m_task);
      }
      
      // The messages are resolved to locale strings up front because removal and display below
      // both match on this text. Both steps must use the same m_locale.
      ClassLoader classLoader = UpdateConsoleResources.class.getClassLoader();
      
      // create the messages here so they can be removed or displayed below
      GlobalizedMessage message = new GlobalizedMessage("ID_MESSAGE_081", "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", new Object[0]);
      message.setClassLoader(classLoader);
      final String message81 = message.getStringForLocale(m_locale);
      
      message = new GlobalizedMessage("ID_MESSAGE_082", "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", new Object[0]);
      message.setClassLoader(classLoader);
      final String message82 = message.getStringForLocale(m_locale);
      
      message = new GlobalizedMessage("ID_MESSAGE_088", "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", new Object[0]);
      message.setClassLoader(classLoader);
      final String message88 = message.getStringForLocale(m_locale);
      
      message = new GlobalizedMessage("ID_MESSAGE_089", "com.ibm.usmi.console.updates.mri.UpdateConsoleResources", new Object[0]);
      message.setClassLoader(classLoader);
      final String message89 = message.getStringForLocale(m_locale);

      // remove the messages one at a time BUT only if this is NOT a new panel load
      if (panelLoad)
      {
         UpdateBaseBean.clearDisplayMessages(); // kick this off, since we're panel loading.
      }
      else // this is a refresh
      {
         ErrorMessageHelper.removeMessage(m_portletSession, message81);
         ErrorMessageHelper.removeMessage(m_portletSession, message82);
         ErrorMessageHelper.removeMessage(m_portletSession, message88);
         ErrorMessageHelper.removeMessage(m_portletSession, message89);
      }

      // based on the page we're running on, determine the relationship we care about
      String relationship = "needs";
      boolean targetsUpdate = true;
      if (m_task.equals("com.ibm.usmi.console.updates.showavailable"))
      {
         relationship = "appliesTo";
         targetsUpdate = false;
      }
      else if (m_task.equals("com.ibm.usmi.console.updates.showinstalled"))
      {
         relationship = "installedOn";
         targetsUpdate = false;
      }
      
      // will be true if one or more of the systems we are about to lookup does not have a ComputerSystem object
      boolean skipped = false;

      // caching service
      ResourceCachingService rcService = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService();

      // For every system that we have get the ComputerSystem object and then the related resources for the given
      // relationship type.  That cache will be used to gather up the unique resources and create nodes.
      ResourceCollectionCriteria collection = new ResourceCollectionCriteria();
      // Filled only on a panel load, so a refresh never shows the inventory message.
      List<IManageableElement> inventoryMissing = new LinkedList<IManageableElement>();
      boolean hasComplexNode = false;
      IMultinodeUtilities util = new MultinodeUtilities();
      for (IManageableElement system : systems)
      {
		// remember whether any complex (multinode) system is selected
        if (system instanceof IManageableComponent && util.isComplexEndpoint((IManageableComponent)system)) {
			hasComplexNode = true;
			if (m_logger.isLoggable(Level.FINE)) {
			    m_logger.logp(Level.FINE, this.getClass().getName(), "populate", "Message should be displayed. Find one complex node: " + UpdateServicesUtilities.getDisplayName(system));
			}
        }

        ResourceInstance[] relatedResources = null;
        // In DEBUG mode no lookup is made, relatedResources stays null, and no rows are added.
        if (!UpdateConsoleConstants.DEBUG)
        {
            try
            {
               // get the ComputerSystem for the system
               IManageableElement cs = EndpointUtilities.getComputerSystemForTarget(system);
               IManageableElement os = EndpointUtilities.getOperatingSystemForTarget(system);
               
               if (cs != null)
               {
                  // Inventory is checked only on a panel load. The system is still queried, so it
                  // can still add rows.
                  if (panelLoad && !TaskUtilities.hasInventory(system))
                  {
                     inventoryMissing.add(system);
                  }
                  
                  ResourceReference systemResource = rcService.getResourceReference(new ResourceReference(null, cs.getGUID(), "ComputerSystem"));
                  // A null reference means the system gives no rows and is not counted as skipped.
                  if (systemResource != null)
                  {
                     ResourceListCriteria criteria = new ResourceListCriteria();
                     RelationshipFilter relationshipFilter = new RelationshipFilter(relationship);
                     if (targetsUpdate)
                     {
                        relationshipFilter.setSourceResourceFilter(new ResourceFilter(cs.getGUID(), "ComputerSystem"));
                     }
                     else
                     {
                        relationshipFilter.setTargetResourceFilter(new ResourceFilter(cs.getGUID(), "ComputerSystem"));
                     }
                     // Directionality is enforced, so the ComputerSystem must sit on the side
                     // chosen above and not on either end.
                     relationshipFilter.setEnforceDirectionality(true);
                     RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
                     relationshipFilterClause.addRelationshipFilter(relationshipFilter);

                     // Appliance systems see only DirectorAppliance patches of the listed subtypes
                     // that are not placeholders. The federates exclusion below is not applied to
                     // them.
                     if (UpdateConsoleConstants.RESTRICT_APPLIANCE && os != null && EndpointUtilities.isAppliance(RcsUtilities.getResource(os)))
                     {
                        ResourceFilter updatesFilter = new ResourceFilter("SoftwarePatch", null, "Description != 'placeholder' && ProviderType=='DirectorAppliance' && (ProviderSubType=='update' || ProviderSubType=='upgrade' || ProviderSubType=='interimFix')");
                        updatesFilter.addRelationshipFilterClause(relationshipFilterClause);
                        criteria.addResourceFilter(updatesFilter);
                     }
                     else
                     {
                        // Don't show updates that are federated by a collection which itself has the relationship;
                        // the collection is shown instead.
                        ResourceFilter collectionFilter = new ResourceFilter("SoftwarePatchCollection");
                        RelationshipFilterClause collectionRelationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
                        collectionRelationshipFilterClause.addRelationshipFilter(relationshipFilter);
                        collectionFilter.addRelationshipFilterClause(collectionRelationshipFilterClause);
                        RelationshipFilter federatesRelationshipFilter = new RelationshipFilter("federates");
                        federatesRelationshipFilter.setSourceResourceFilter(collectionFilter);
                        federatesRelationshipFilter.setEnforceDirectionality(true);
                        // setExists(false) turns this into an exclusion. A patch is dropped when
                        // some collection federating it has the same relationship to this system,
                        // because that collection is listed in its place. The same
                        // relationshipFilter object is shared by the collection clause and the
                        // patch clause.
                        federatesRelationshipFilter.setExists(false);
                        relationshipFilterClause.addRelationshipFilter(federatesRelationshipFilter);
                        
                        // Filter on the specific relationship and all other resources not to be shown in the 
                        // tree-table.
                        ResourceFilter updatesFilter = new ResourceFilter("SoftwarePatch");
                        updatesFilter.addRelationshipFilterClause(relationshipFilterClause);
                        criteria.addResourceFilter(updatesFilter);                       
                     }

                     // save of the criteria so that the collection can react to events relevant to the collection
                     collection.addResourceListCriteria(criteria);

                     // perform the lookup
                     relatedResources = rcService.getResources(criteria);
                  }
                  else if (m_logger.isLoggable(Level.FINER))
                  {
                     m_logger.logp(Level.FINER, getClass().getName(), methodName, "System was skipped because ComputerSystem could not be looked up: ", system);
                  }
               }
               else
               {
                  if (m_logger.isLoggable(Level.FINER))
                  {
                     m_logger.logp(Level.FINER, getClass().getName(), methodName, "System was skipped because it does not have a ComputerSystem: ", system);
                  }
                  skipped = true;
               }
            }
            catch (ResourceCachingException e)
            {
               if (m_logger.isLoggable(Level.SEVERE))
               {
                  m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "Unexpected exception accessing the Resouce Caching Service:", e);
               }
            }
         }
         
         if (relatedResources != null && relatedResources.length > 0)
         {
            for (ResourceInstance ri : relatedResources)
            {
               // see if this update's visibilty is set to false.
               // if it is set to false, that means that we skip this
               // update. We want to only display visible updates.
               IManageableUpdate manUpdate = UpdateUtilities.getIManageableUpdate(ri, true);
               Property visibility = manUpdate.getProperty("Visibility", Locale.getDefault());
               // Only a Visibility value equal to "false", ignoring case, hides an update. A
               // missing property or any other value shows it.
               if (visibility != null && visibility.getValue().equalsIgnoreCase(Boolean.FALSE.toString()))
               {
                  m_logger.logp(Level.INFO, getClass().getName(), methodName, "Visibility property has been set for " + manUpdate.getUpdateId());
               }
               else
               {
                  UsmiOID oid = new UsmiOID(manUpdate);
                  // Nodes are keyed by the update's OID. An update related to several systems
                  // becomes one node with every system added, and that node keeps the relationship
                  // it was created with.
                  INavNode node = getNode(oid);
                  if (node == null)
                  {
                     // populate a new node into the collection
                     node = new UpdatesRelationshipNode(manUpdate, relationship);
                     addNode(node);
                  }
                  // an existing node may be of another type
                  if (node instanceof UpdatesRelationshipNode)
                  {
                     UpdatesRelationshipNode relationshipNode = (UpdatesRelationshipNode) node;
                     relationshipNode.addSystem(system);
                  }
                  else
                  {
                     m_logger.logp(Level.SEVERE, getClass().getName(), methodName, "Node in the collection returned as unexpected type, expected " + UpdatesRelationshipNode.class.getName() + " but instead got " + node.getClass().getName());
                  }
               }
            }
         }
      }
      
      // start up the listener
      if (panelLoad)
      {
         startListening(collection);
         
         // if the user is trying to update the management server and this is a non-OEM system,
         // display a message pointing to the update product task
         if (!UpdateOEMUtility.isOEMEnvironment() && systems.size() == 1)
         {
            // we need to get the computersystem to find out if this is the management server
            IManageableComponent cs = (IManageableComponent) EndpointUtilities.getComputerSystemForTarget(systems.get(0));
            if (cs != null && EndpointUtilities.isManagementServer(cs))
            {
               String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
               ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
               ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
               UpdateMessageAction action = new UpdateMessageAction("com.ibm.usmi.console.updates.updateproduct");
               UpdateBaseBean.displayMessage("ID_MESSAGE_141", new Object[] { product, task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale()) }, action);
            }
         }
      }
      
      // At most one of these outcomes is used. Missing inventory takes precedence over systems
      // without a ComputerSystem, which takes precedence over the empty-table and multinode
      // messages. The first two are shown only on a panel load. The last two are shown on a
      // refresh as well, because their earlier copies were removed above.
      if (inventoryMissing.size() > 0)
      {
         if (panelLoad)
         {
            UpdateBaseBean.displayInventoryMessage(inventoryMissing);
         }
      }
      else if (skipped) // one or more systems did not have a comp sys object
      {
         if (panelLoad)
         {
            UpdateBaseBean.displayMessage("ID_MESSAGE_086");
         }
      }
      else
      {
         // if the tree table is empty, then show a no rows message
         if (getAllNodes().size() < 1)
         {   
            // A task not listed here shows no "no rows" message when the table is empty.
            if (m_task.equals("com.ibm.usmi.console.updates.showneeded") || m_task.equals("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask"))
            {
               m_logger.logp(Level.FINER, getClass().getName(), methodName, "No updates are needed on the selected systems.");
               ErrorMessageHelper.displayMessage(m_portletSession, message81);
            }
            else if (m_task.equals("com.ibm.usmi.console.updates.showavailable"))
            {
               m_logger.logp(Level.FINER, getClass().getName(), methodName, "No updates are available for the selected systems.");
               ErrorMessageHelper.displayMessage(m_portletSession, message88);
            }
            else if (m_task.equals("com.ibm.usmi.console.updates.showinstalled"))
            {
               m_logger.logp(Level.FINER, getClass().getName(), methodName, "No updates are installed on the selected systems.");
   			  ErrorMessageHelper.displayMessage(m_portletSession, message82);
            }
         } else if (hasComplexNode) {
        	 m_logger.logp(Level.FINER, getClass().getName(), methodName, "Will dispaly Multinode message.");
        	 ErrorMessageHelper.displayMessage(m_portletSession, message89); 
         }
      }
         
      // as a final step, check to see if this system is qualified to be used for
      // the given tasks.  If it is not, warn the user that although they're not prevented from
      // executing the task, this task will probably fail.
      List<String> taskIds = SettingsPageUtility.validateSystem("compliance", systems);
      Map<String, String> results = SettingsPageUtility.getValidationSystemMessages("compliance", systems);
      if (taskIds != null && !taskIds.isEmpty() && results != null && !results.isEmpty())
      {
         SettingsPageUtility.displayValidationWarnings(taskIds, results, systems);
      }
      
      if (m_logger.isLoggable(Level.FINER))
      {
         m_logger.exiting(getClass().getName(), methodName);
      }
   }
}
