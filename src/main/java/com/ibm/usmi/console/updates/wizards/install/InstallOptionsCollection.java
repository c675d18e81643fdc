/*
 * Builds the wizard's options table, with one InstallOptionNode row for each update that the
 * shared InstallOptionsPageBean holds a custom options task for. The constructor makes one column
 * descriptor per key from InstallOptionNode.getColumns() and fills the rows. It then registers
 * itself with the page bean under "UpdateInstallOptions". The bean's preprocessing later calls
 * refresh, which rebuilds the rows from the bean's current map and notifies listeners. The table
 * label follows the install flag of the bean's wizard configuration.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection to report the custom install options for installable software updates and the
 * associated actions.
 */
public final class InstallOptionsCollection extends NavCollectionAdapter
   implements IRefreshableCollection
{
   static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$

   /**
    * The list of columns in the table backed by this collection.
    */
   private List<INavTableColumnDescriptor> m_tableColumns = null;

   /**
    * The bean backing the page.
    */
   private InstallOptionsPageBean m_installOptionsBean = null;

   /**
    * Creates the collection.
    */
   public InstallOptionsCollection()
   {
      super();
      // The bean is fetched first because populate and getLabel both read it; the lookup goes
      // through a JSF value binding, so construction needs an active faces request.
      m_installOptionsBean = InstallOptionsPageBean.getInstance();
      m_tableColumns = new ArrayList<INavTableColumnDescriptor>();
      // Descriptors are made in the same order as the keys that InstallOptionNode.getProperties
      // walks, so each column lines up with the property value shown under it.
      for (String column : InstallOptionNode.getColumns())
      {
         m_tableColumns.add(new NavTableColumnDescriptor(column,
            0, UpdateConsolePlugin.getDefault().getClass().getClassLoader(),
            "com.ibm.usmi.console.updates.mri.UpdateConsoleResources")); //$NON-NLS-1$
      }
      // The first rows reflect whatever the bean's map holds at this moment; later changes only
      // arrive through refresh.
      populate();

      // Registration happens last, so a refresh can only reach a fully built collection. The bean
      // stores collections in a map by id, so a later collection built with the same id replaces
      // this one there.
      m_installOptionsBean.addCollection("UpdateInstallOptions", this); //$NON-NLS-1$
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
    */
   public String getLabel()
   {
      // The label depends on the wizard configuration's install flag, not on the page bean's mode
      // object.
      if (m_installOptionsBean.getWizardConfig().isInstall())
      {
         return UpdateStringFetcher.getString("INSTALL_OPTIONS_TABLE_LABEL", //$NON-NLS-1$
               UpdateBaseBean.getLocale());
      }
      else
      {
         return UpdateStringFetcher.getString("UNINSTALL_OPTIONS_TABLE_LABEL", //$NON-NLS-1$
               UpdateBaseBean.getLocale());
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors()
    */
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
   {
      return getTableColumnDescriptors();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
    */
   public List<INavTableColumnDescriptor> getTableColumnDescriptors()
   {
      return m_tableColumns;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavCollection#getCollection(java.util.List,
    *      com.ibm.usmi.console.navigator.model.INavigationHint,
    *      com.ibm.usmi.console.navigator.model.INavCollectionAttributes)
    */
   public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint,
      INavCollectionAttributes attributes) throws NavException
   {
      // No further collection is offered for navigation from these rows.
      return null;
   }

   /**
    * Populates the collection when it first loads.
    */
   protected void populate()
   {
      List<IManageableUpdate> updatesWithOptions = m_installOptionsBean.getUpdatesWithOptions();

      for (IManageableUpdate update : updatesWithOptions)
      {
         String updateId = Long.toString(update.getObjectID());
         // The id is built from the same type and object-id string that InstallOptionNode's
         // constructor uses. The lookup therefore finds an existing row for the same update and
         // stops a duplicate from being added.
         INavNode node = getNode(new NavNodeId(InstallOptionNode.TYPE, updateId));
         if (node == null)
         {
            ITask task = InstallOptionsPageBean.getInstance().getUpdateOptionTask(update);
            node = new InstallOptionNode(update, task);
            addNode(node);
         }
      }
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.updates.wizards.IRefreshableCollection#refresh()
    */
   public void refresh()
   {
      // Clearing first matters: populate only adds missing nodes, so without it, rows for updates
      // no longer in the bean's map would stay visible.
      clear();
      populate();
      fireCollectionChanged();
   }
}
