/*
 * Builds a navigator table with one UsmiCommonTaskNavNode per target element and keeps each row
 * current as states change. The constructor creates the nodes and then registers an inner listener
 * for the same elements. Deletion events remove rows, and selected property changes refresh them.
 * updateAccessState and updateTrustState let task code push a state into a node and fire a change
 * for just that column. The m_processing set is shared under its own lock: while an element is
 * marked there, access-state notifications for it do not refresh the row. The label also picks
 * behaviour: when it equals the localized request-access string, nodes get m_expPwdInterest and
 * the table gains a trust column.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiOID;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnDescriptor;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public class UsmiCommonTaskCollection extends UsmiAbstractCollection
{   
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

  /**
   * This stores the name of the class for logging purposes.
   */
  private static final String CLASS_NAME = UsmiCommonTaskCollection.class
      .getName();

  /**
   * Version identifier for this Serializable class.
   */
  private static final long serialVersionUID = 1L;
    
  /**
   * Label shown for the table, and also compared against the localized request-access string to
   * choose node flags and columns.
   */
  private String m_label;
  
  /**
   * Listener registered in the constructor; set to null once destroy has unregistered it.
   */
  private ManageableElementListener m_listener;
  
  /**
   * Object IDs of elements whose last pushed access state was -6 or -7; every read and write is
   * synchronized on the set itself.
   */
  private Set<Long> m_processing;
  
  /**
   * Constructor
   * 
   * @param label The label for this table
   * @param meList The list of managable elements for this table
   */
  public UsmiCommonTaskCollection(String label, List<IManageableElement> meList)
  {
      m_label = label;
      Iterator it = meList.iterator();
      while (it.hasNext())
      {
          // Each list entry is cast to IManageableEndpoint, so an element of another kind fails
          // here with a ClassCastException.
          IManageableEndpoint mep = (IManageableEndpoint) it.next();
          UsmiCommonTaskNavNode newNode = new UsmiCommonTaskNavNode(mep);
          // The label is compared with the string for the current locale, so a label built under a
          // different locale does not match and the node is not flagged.
          if (m_label.equals(CommonTasksUIStringFetcher.getString("REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR",
                                                                  NavLocale.current())))
              newNode.setExpPwdInterest(true);
          addNode(newNode );
          
      }
      
      // Created before the listener below, because the listener's callbacks read this set and can
      // arrive once the listener is registered.
      m_processing = new HashSet<Long>();
      m_listener = new ManageableElementListener(meList);
  }
  
  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getLabel()
   */
  public String getLabel() 
  {
    if (m_label != null)
    {
      return m_label;
    }
    return super.getLabel();
  }
  
  
  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getPersistedTableColumnDescriptors
   */
  protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
  {
      // Returns null, and the matching persist method does nothing, so column choices for this
      // table are neither restored nor saved.
      return null;
  }

  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#persistTableColumnDescriptors(List)
   */
  protected void persistTableColumnDescriptors(
          List<INavTableColumnDescriptor> columnDescriptors)
  {
  }
  
  /**
   * The available columns are exactly the default set, so there are no optional columns to add.
   */
  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
  {
      return getDefaultTableColumnDescriptors();
  }
  
  
  public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
  {      
      List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
      
      // Name and access columns are always present; the trust column is added only for the
      // request-access table, and its header text is a localized string.
      cols.add(new UsmiTableColumnDescriptor("DisplayName", 31 /*nls name*/, "NAME"));
      cols.add(new UsmiTableColumnDescriptor("AccessState", 34 /*nls name*/, "ACCESS")); 
      if (m_label.equals(CommonTasksUIStringFetcher.getString("REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR",
                                                              NavLocale.current())))
        cols.add(new UsmiTableColumnDescriptor("trustState", 34 /*nls name*/,
                                               CommonTasksUIStringFetcher
                                                       .getString("str_TrustState_Column_Name",
                                                                  NavLocale.current())));
      
      return cols;
  }
  
  /**
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#destroy
   */
  public void destroy() throws NavException
  {
      // The null check and reset let a second destroy call skip the unregister and go straight to
      // the base class.
      if (m_listener != null)
      {
          m_listener.destroy();
          m_listener = null;
      }
      super.destroy();
  }
  
  
  /**
   * This method is used to refresh the trustState setting for an ME's tree and table representation
   * @param mep ME object being processed
   * @param trustState New trust state for MEP
   */
  public void updateTrustState(IManageableElement mep, 
          int trustState)
  {
      // The node is found by the element's UsmiOID; an element not in this table gives null, and
      // the call then does nothing.
      UsmiCommonTaskNavNode node = (UsmiCommonTaskNavNode) getNode(new UsmiOID(mep));
     
      if (node != null)
      {
          // The node's getProperty recomputes this value from the access points on the next
          // trustState read, so the value stored here is replaced at that point.
          node.setOverallTrustValue(trustState);

          List<String> propIds = new ArrayList<String>(1);
          propIds.add("trustState");
          
          // Only the trustState column is named, so listeners can refresh that one cell rather
          // than the whole row.
          fireCollectionNodePropertyIdsChanged(node, propIds);
      }
  }
  
  
  /**
   * This method is used to refresh the access state setting for an ME's tree and table representation
   * @param mep ME object being processed
   * @param accessState New access state for MEP
   */
  public void updateAccessState(IManageableElement mep, int accessState)
  {
      String methodName = "updateAccessState";
            
      UsmiCommonTaskNavNode node = (UsmiCommonTaskNavNode) getNode(new UsmiOID(mep));
     
      if (node != null)
      {
          // The set is updated before the node's state. For example, pushing -6 and then 2 adds
          // the ID and then removes it, so notifications refresh the row again.
          synchronized (m_processing)
          {
              // states -6 and -7 mark the element as still being processed
              if ( (accessState == -6) ||
                   (accessState == -7) )
                  m_processing.add(mep.getObjectID());
              else
                  m_processing.remove(mep.getObjectID());
          }
          
          // Stores the value as the node's override, so the AccessState column shows it instead of
          // the endpoint's state until another value is pushed.
          node.setAccessState(accessState);

          List<String> propIds = new ArrayList<String>(1);
          propIds.add("AccessState");
          
          fireCollectionNodePropertyIdsChanged(node, propIds);
      }
  }
  
  
  /**
   * Declares the ManageableElementListener for IManageableElement listener for data 
   * property changes.
   */
  private class ManageableElementListener implements IManageableElementListener
  {         
      /**
       * Builds one criteria entry per element from its GUID and resource type, so the registration
       * covers the elements shown in the table.
       */
      public ManageableElementListener(List<IManageableElement> meList)
      {
          ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
          for (IManageableElement me : meList) {
              criteria.addResourceListCriteria(new ResourceListCriteria(me.getGUID(), me.getResourceType()));
          }
          UsmiService.ManageableElement.registerNotificationListener(this, criteria);
      }
      
      public void destroy()
      {
          UsmiService.ManageableElement.unregisterNotificationListener(this);
      }
      /**
       * Creation events are ignored, so the table keeps the rows it was built with.
       */
      public void manageableElementCreated(ManageableElementEvent event)
      {
      }

      public void manageableElementDeleted(ManageableElementEvent event)
      {
          // The event source is wrapped in a one-element list for the inherited
          // removeManageableElements.
          IManageableElement me = (IManageableElement)event.getSource();
          ArrayList<IManageableElement> meList = new ArrayList<IManageableElement>(1);
          meList.add(me);
          removeManageableElements(meList);
      }

      public void manageableElementPropertiesChanged(ManageableElementEvent event)
      {
          String methodName = "manageableElementPropertiesChanged";
          
          IManageableElement me = (IManageableElement)event.getSource();
          
          // The guard skips building the log strings unless FINE is enabled.
          if (Log.logger.isLoggable(Level.FINE)) {
              Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "********** properties changed for: oid=" + me.getObjectID() + " type=" + me.getResourceType() + " collection="+getLabel());
              String[] propIds = event.getChangedPropertyNames();
              int index = 0;
              for (String propId : propIds) {
                  Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "     ********** propertyId[" + index + "]=" + propId);
                  index++;
              }
          }

          
          boolean updateProperties = false;
          // The if/else chain below is the loop body, and one matching name is enough to request
          // an update.
          for (String propId : event.getChangedPropertyNames())
          if (propId.equals("DisplayName"))
          {
              updateProperties = true;
          }
          else if (UsmiAccessState.isInvolvedInAccessState(propId))
          {
              // Access-state names count only when the element is not marked as processing, so no
              // refresh is triggered for them while a pushed state is in effect.
              synchronized (m_processing)
              {
                  if ( ! m_processing.contains(me.getObjectID()) )
                      updateProperties = true;
              }
          }
          
          
          if (updateProperties)
          {
              // All changed names in the event are passed, not just the ones that matched; for
              // example, an event naming DisplayName and an access-state name still passes both.
              updateManageableElementProperties((IManageableElement) event.getSource(), event
                      .getChangedPropertyNames());
          }
      }
      
  }
   
  
}
