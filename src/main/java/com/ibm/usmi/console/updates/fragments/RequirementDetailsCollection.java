package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <br>Descriptor:
 *   <ul>
 *     <li>Requirement Details Collection.
 *   </ul>
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class RequirementDetailsCollection
extends UsmiAbstractCollection
implements IRefreshableCollection
{
  static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
  private Logger m_logger = UpdateConsolePlugin.getLogger();

  /**
   * Constructor.
   */
  public RequirementDetailsCollection()
  {
    // m_bean is already set here, because field initializers run before this body. The fixed id
    // means a newer instance replaces this one in the bean.
    m_bean.addCollection("UpdateInstallRequirementDetails", this);
    // Fills the collection at once. If the bean's update() has not yet run, the bean returns an
    // empty list.
    refresh();
  }
  
  /**
   * Returns the label of this collection that should be visible in the UI.
   * 
   * @return the label of this collection that should be visible in the UI.
   *
   */
  public String getLabel()
  {
    return m_bean.getRequirementCollectionLabel();
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiCollection#getAvailableTableColumnDescriptors()
   */
  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
  {
    return getDefaultTableColumnDescriptors();
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiCollection#getDefaultTableColumnDescriptors()
   */
  public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
  {
    // Loaded once per instance. The field is transient, so it is reloaded after deserialization.
    if (m_columns == null)
    {
      m_columns = UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("SoftwarePatch");
    }
    
    return m_columns;  
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiCollection#getPersistedTableColumnDescriptors()
   */
  protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
  {
    // Column settings are not persisted for this collection.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.ext.UsmiCollection#persistTableColumnDescriptors(java.util.List)
   */
  protected void persistTableColumnDescriptors(final List<INavTableColumnDescriptor> columns)
  {  
    // Column settings are not persisted for this collection.
  }

  /**
   * Refreshes the contents of this collection.
   */
  @Override
  public void refresh()
  {
    final String methodName = "refresh";

    if(m_logger.isLoggable(Level.FINER))
    {
      m_logger.entering(getClass().getName(), "refresh");
    }

    // Cleared first so refreshes replace the rows instead of appending to them.
    clear();

    List<IManageableUpdate> updates = m_bean.getRequisiteUpdates();

    // Populated from a copy, so later changes to the resolver's list do not reach this collection.
    populate(new ArrayList(updates));

    // Listeners are notified only after the new rows are in place.
    fireCollectionChanged();
    
    if(m_logger.isLoggable(Level.FINER))
    {
      m_logger.exiting(getClass().getName(), "refresh");
    }
  }

  private transient List<INavTableColumnDescriptor> m_columns = null;
  private RequirementDetailsBean                    m_bean    = RequirementDetailsBean.getInstance();
  private static final long serialVersionUID = 1785800516540838531L;
}
