package com.ibm.usmi.console.updates.wizards.install;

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
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree Node to represent the installation option for an update.
 */
public final class InstallOptionNode extends NavNodeAdapter
{
   static final String copyright = "(C) Copyright IBM Corp. 2006, 2007."; //$NON-NLS-1$

   /**
    * Type associated with this node.
    */
   public static final String TYPE = "UpdateInstallOption"; //$NON-NLS-1$

   /**
    * Node style for this node.
    */
   private static final INavNodeStyle STYLE = new NavNodeStyle(
      "UPDATE_INSTALL_OPTION_NODE_TYPE", null, //$NON-NLS-1$
      "UPDATE_INSTALL_OPTION_NODE_DESC", InstallOptionNode.class //$NON-NLS-1$
         .getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"); //$NON-NLS-1$

   /**
    * The list of columns in the table that is backed by this node.
    */
   private static final String[] COLUMNS = { "INSTALL_OPTIONS_COLUMN_UPDATE", //$NON-NLS-1$
      "INSTALL_OPTIONS_COLUMN_ADVANCED",}; //$NON-NLS-1$

   /**
    * The update to display.
    */
   private IManageableUpdate m_update = null;

   /**
    * The task that will perform the custom install options.
    */
   private ITask m_task = null;

   /**
    * Creates the node.
    * 
    * @param update
    *           the update for the custom install options.
    * @param task
    *           the task that will perform the custom install.
    */
   public InstallOptionNode(IManageableUpdate update, ITask task)
   {
      // The node id is built from the update's object id, so every node for the same update has
      // the same id. InstallOptionsCollection relies on this to skip duplicates. The update must
      // not be null.
      super(new NavNodeId(TYPE, Long.toString(update.getObjectID())));
      m_update = update;
      m_task = task;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavTreeNode#getNodeStyle()
    */
   public INavNodeStyle getNodeStyle()
   {
      return STYLE;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavTreeNode#getProperties()
    */
   public List<INavProperty> getProperties() throws NavException
   {
      // Properties come out in COLUMNS order, which matches the column descriptors
      // InstallOptionsCollection builds from the same array.
      List<INavProperty> properties = new ArrayList<INavProperty>(
         COLUMNS.length);
      for (String propertyKey : COLUMNS)
      {
         properties.add(getProperty(propertyKey));
      }
      return properties;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.ibm.usmi.console.navigator.model.INavTreeNode#getProperty(java.lang.String)
    */
   public INavProperty getProperty(String propertyId) throws NavException
   {
      // The property id must not be null. Any id other than the two column keys yields null.
      if (propertyId.equals(COLUMNS[0]))
      {
         // Assumes the update has a "DisplayName" property; if the lookup returns null this
         // throws.
         return new NavProperty(COLUMNS[0], m_update.getProperty("DisplayName",//$NON-NLS-1$
            UpdateBaseBean.getLocale()).getValue(), 0,
            UpdateConsolePlugin.getDefault().getClass().getClassLoader(),
            "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"); //$NON-NLS-1$
      }
      else if (propertyId.equals(COLUMNS[1]))
      {
         return loadInstallOptionProperty();
      }
      return null;
   }

   /**
    * Gets the list of columns in the table backed by this node.
    * 
    * @return the list of column resource keys.
    */
   public static String[] getColumns()
   {
      // Returns the shared array itself, not a copy, so changing an element changes the columns
      // for every node and collection.
      return COLUMNS;
   }

   /**
    * Loads the property holding the edit action for the custom install options.
    * 
    * @return the custom option property.
    */
   private NavProperty loadInstallOptionProperty()
   {
      NavProperty property = null;
      property = new NavProperty(COLUMNS[1], UpdateStringFetcher.getString(
         "INSTALL_OPTIONS_EDIT", UpdateBaseBean.getLocale()), //$NON-NLS-1$
         0, UpdateConsolePlugin.getDefault().getClass().getClassLoader(),
         "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"); //$NON-NLS-1$
      // A new action is built on every call, with an id like "installOptions.42" for object id 42.
      property.setTask(new InstallOptionAction(
         "installOptions." + m_update.getObjectID(), m_update, m_task)); //$NON-NLS-1$

      return property;
   }
}
