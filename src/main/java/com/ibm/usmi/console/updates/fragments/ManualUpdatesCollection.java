/*
 * Lists the updates that need manual install or uninstall steps as a navigator table, with one
 * node per update. The constructor fetches the shared ManualUpdatesPageBean, builds three columns
 * whose third depends on the bean's install mode, fills nodes from the bean's manual install
 * processor, and finally registers itself with the bean under "UpdateManualInstall". refresh
 * clears and refills from the same source, then notifies listeners.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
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
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.IRefreshableCollection;
import com.ibm.usmi.console.updates.wizards.ISystemUpdateResolver;
import com.ibm.usmi.console.updates.wizards.SystemSelection;
import com.ibm.usmi.console.updates.wizards.UpdateSelection;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public final class ManualUpdatesCollection extends NavCollectionAdapter implements IRefreshableCollection {

  static final String             copyright       = "(C) Copyright IBM Corp. 2006, 2010.";

  /**
   * Fixed at construction, so a later change to the bean's install mode does not change the
   * instructions column.
   */
  private List<INavTableColumnDescriptor> m_tableColumns  = null;
  private ManualUpdatesPageBean   m_manualUpdatesBean = null;

  public ManualUpdatesCollection() {
    m_manualUpdatesBean = ManualUpdatesPageBean.getInstance();

    m_tableColumns = new ArrayList<INavTableColumnDescriptor>();
    // Every column resolves its key in the UpdateConsoleResources bundle, loaded through the
    // activator's class loader.
    m_tableColumns.add(new NavTableColumnDescriptor("MANUALUPDATEPAGE_COLUMN_UPDATE", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
    m_tableColumns.add(new NavTableColumnDescriptor("COMPLIANCE_COLUMN_VERSION", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
    // Install mode chooses between the install and uninstall instruction columns.
    boolean install = m_manualUpdatesBean.isInstall();

    if (install) {
      m_tableColumns.add(new NavTableColumnDescriptor("MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
    } else {
      m_tableColumns.add(new NavTableColumnDescriptor("MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", 0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));
    }

    // The collection is populated before it registers with the bean, so the bean only receives a
    // collection that already has nodes.
    populate();
    m_manualUpdatesBean.addCollection("UpdateManualInstall", this);
  }

  /**
   * Unlike the columns, the label re-reads install mode on every call, so it follows the bean's
   * current mode.
   */
  public String getLabel() {
    // The initial key is overwritten in both branches and is never returned.
    String label = "MANUALUPDATEPAGE_COLLECTION_LABEL";
    boolean install = m_manualUpdatesBean.isInstall();

    if (install) {
      label = UpdateStringFetcher.getString("MANUALUPDATEPAGE_COLLECTION_LABEL", UpdateBaseBean.getLocale());
    } else {
      label = UpdateStringFetcher.getString("MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL", UpdateBaseBean.getLocale());
    }

    return label;
  }

  /**
   * Available and displayed columns are the same list, so there are no extra columns to offer.
   */
  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
    return getTableColumnDescriptors();
  }

  public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
    return m_tableColumns;
  }

  public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) throws NavException {

    return null;
  }

  /**
   * Run the query
   */
  protected void populate() {
    boolean install = m_manualUpdatesBean.isInstall();

    // Updates and systems come from the same relevant selection, so each node is paired with the
    // systems of that selection.
    ISystemUpdateResolver relevantSelection = m_manualUpdatesBean.getManualInstallProcessor().getRelevantSelection();

    final UpdateSelection updateSelection = relevantSelection.getUpdates();

    createNodes(updateSelection.getUpdates(), relevantSelection.getSystems(), install);
  }

  private void createNodes(List<IManageableUpdate> updates, SystemSelection systems, boolean install) {
    INavNode node = null;

    for (IManageableUpdate update : updates) {
      // Node IDs are built from the update's object ID, so an update appearing twice in the list,
      // or one already present, produces no second node.
      node = getNode(new NavNodeId("ManualUpdatesNode", String.valueOf(update.getObjectID())));
      if (node == null) {
        // Each new node receives the whole system selection and the current install flag.
        node = new ManualUpdatesNode(update, systems, install);
        addNode(node);
      }
    }
  }

  /**
   * refresh the collection
   */
  @Override
  public void refresh() {
    // Clearing first matters because createNodes only adds missing nodes; without it, updates that
    // left the selection would remain listed.
    clear();
    populate();
    // Listeners are notified only after repopulating, so they see the final contents rather than
    // the cleared state.
    fireCollectionChanged();

  }

}
