/*
 * Shows the issues and recommendations found for the updates chosen for installation as a
 * navigator table, with issues grouped by update. The constructor defines two columns, one for the
 * system and one for the recommendation, and then calls populate. populate takes the resolvers
 * from the summary page bean's recommendation map and passes each resolver's resolution bean to
 * createNode. createNode builds an UpdateComplianceIssuesNode and keys it in issuesMap by the
 * update ID behind the issue. The first node for an update becomes the row, and later nodes join
 * that row's grouping. The chosen columns are read lazily from UsmiTableColumnPersistence under
 * COLUMNS_KEY and are written back there whenever they are set.
 */
package com.ibm.usmi.console.updates.wizards.install;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.compliance.RecommendationResolver;
import com.ibm.usmi.console.updates.compliance.ResolutionBean;
import com.ibm.usmi.console.updates.compliance.UpdateComplianceIssueCriteriaUtil;
import com.ibm.usmi.console.updates.compliance.UpdateComplianceIssuesNode;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * This collection is used to show all issues or conflicts associated with the
 * set of updates to be installed.
 */
public class InstallRecommendationCollection extends NavCollectionAdapter
    implements INavTableColumnConstructor {

  // --------------------------------------------------------------------------
  // Private Constants
  // --------------------------------------------------------------------------
  private static final String COLUMNS_KEY = "INSTALL_RECOMMENDATIONS_COLUMNS";

  /** The logger for this class */
  private static final Logger m_logger = UpdateConsolePlugin.getLogger();

  // --------------------------------------------------------------------------
  // Private Fields
  // --------------------------------------------------------------------------

  /* This is the table column descriptor list */
  private List<INavTableColumnDescriptor> m_tableColumns = null;
  /* the table columns available for display */
  private List<INavTableColumnDescriptor> m_availableColumns = null;

  /* persistence store for the table column descriptors */
  private UsmiTableColumnPersistence m_persistence = null;

  /**
   * Maps an update ID to the first node built for that update. Any later node for the same update
   * is added to that node's grouping instead of becoming a row of its own.
   */
  private final Map<String, UpdateComplianceIssuesNode> issuesMap = new HashMap<String, UpdateComplianceIssuesNode>();

  // --------------------------------------------------------------------------
  // Public Constructors
  // --------------------------------------------------------------------------

  public InstallRecommendationCollection() {
    // The activator's class loader, together with the bundle name, lets each column descriptor
    // resolve its header key. newTableColumnDescriptor uses the same pair.
    ClassLoader updateClassLoader = MgrUpdatesConsoleBundleActivator
        .getDefault().getClass().getClassLoader();

    m_availableColumns = new ArrayList<INavTableColumnDescriptor>();

    m_availableColumns.add(new NavTableColumnDescriptor(
        "ISSUES_COLUMN_SYSTEM", 0,
        true, true, -1,
        -1, updateClassLoader,
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));

    m_availableColumns.add(new NavTableColumnDescriptor(
        "ISSUES_COLUMN_RECOMMENDATION",
        0, true, true,
        -1,
        -1, updateClassLoader,
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"));

    // Rows are built once, from the summary page state at the moment of construction.
    populate();
  }

  // --------------------------------------------------------------------------
  // INavTableColumnConstructor Interface
  // --------------------------------------------------------------------------
  public INavTableColumnDescriptor newTableColumnDescriptor(
      byte[] byteArray) {
    // Rebuilds a column descriptor from its stored byte form. getTableColumnDescriptors passes
    // this object to the persistence store so that saved columns can be restored through this
    // method.
    return new NavTableColumnDescriptor(byteArray, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");
  } // end newTableColumnDescriptor()

  // --------------------------------------------------------------------------
  // INavCollection Interface
  // --------------------------------------------------------------------------
  public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
    // The default columns are the full list of available columns.
    return getAvailableTableColumnDescriptors();
  } // end getDefaultTableColumnDescriptors()

  public void setTableColumnDescriptors(
      List<INavTableColumnDescriptor> columns,
      boolean notifyListeners) {
    // The new columns take effect right away, and listeners are notified only when the caller asks
    // for it.
    m_tableColumns = columns;

    // notify listeners of the change
    if (notifyListeners) {
      fireCollectionColumnsChanged(columns);
    }

    // The persistence store is looked up on first use and then kept.
    if (m_persistence == null) {
      m_persistence = UsmiTableColumnPersistence.getInstance();
    }

    // Each change is saved under COLUMNS_KEY, so getTableColumnDescriptors can read it back in a
    // later instance.
    m_persistence.setTableColumnDescriptors(COLUMNS_KEY, columns);
  } // end setTableColumnDescriptors()

  public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
      throws NavException {
    // This table offers no global tasks.
    return null;
  }

  protected void populate() {

    // the current locale...
    Locale locale = UpdateBaseBean.getLocale();

    // used to hold all issue/conflicts found for the set of updates
    List<RecommendationResolver> resolvers = InstallSummaryPageBean
        .getInstance().getRecommendationMap().getResolvers();
    // create node for each problem found
    for (RecommendationResolver resolver : resolvers) {
      // Each resolution bean is wrapped in a new resolver inside createNode. A resolver that fails
      // there is skipped, and the loop carries on with the next one.
      createNode(resolver.getResolutionBean(), locale);
    }

    // add all created problem to the collection
    INavNode node = null;
    // Only the group heads kept in issuesMap become rows. Each one is added unless a node of type
    // UpdateComplianceIssuesNode with that update ID is already present.
    Set<String> idSet = issuesMap.keySet();
    for (String id : idSet) {
      node = getNode(new NavNodeId("UpdateComplianceIssuesNode", id));
      if (node == null) {
        this.addNode(issuesMap.get(id));
      }
    }
  }

  /**
   * The grouping key is the update ID of the update behind the issue. Issues about the same update
   * on different systems therefore share a key. A failed cache lookup raises
   * ResourceCachingException to createNode.
   */
  private String createIssueId(ResourceInstance issue)
      throws ResourceCachingException {
    IManageableUpdate update = UpdateComplianceIssueCriteriaUtil
        .getUpdate(issue);
    return update.getUpdateId();
  }

  /**
   * The row ID joins the system GUID, the issue resource ID and the recommendation resource ID
   * with underscores. For example, "S1", "7" and "9" give "S1_7_9".
   */
  private String createNodeId(IManageableElement system,
      ResourceInstance issue, ResourceInstance recommendation) {
    return system.getGUID() + "_" + issue.getResourceId() + "_"
        + recommendation.getResourceId();
  }

  /**
   * Creates a new issue node based on the given resolution
   * 
   * @param resolutionBean
   *          resolution info and resources
   * @param locale
   *          the current locale
   */
  private INavNode createNode(ResolutionBean resolutionBean,
      Locale locale) {
    
    // This name is used only in the log records of this method.
    final String methodName = "resourcesAdded"; //$NON-NLS-N$
    
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(this.getClass().getName(), methodName);
    }
    
    INavNode returnNode = null;

    try {
      RecommendationResolver resolver = new RecommendationResolver(
          resolutionBean);

      // Two IDs are derived here: the node's own composite ID and the update ID used for grouping.
      String id = createNodeId(resolver.getSystem(), resolver
          .getIssue(), resolver.getRecommendation());
      String issueID = createIssueId(resolver.getIssue());

      UpdateComplianceIssuesNode node = new UpdateComplianceIssuesNode(
          id, resolver, locale);

      // group nodes based on the update of the issue
      if (issuesMap.containsKey(issueID)) {
        if (m_logger.isLoggable(Level.FINER)) {
          m_logger.logp( Level.FINER, this.getClass().getName(), methodName, 
              "adding issue to a grouping of matching issues: {0}", //$NON-NLS-N$
              id );
        }
        
        // A later issue for an update already seen is attached to the first node's grouping. The
        // method returns that first node, so the caller always gets the group head.
        issuesMap.get(issueID).addNodeToGrouping(node);
        returnNode = (UpdateComplianceIssuesNode) issuesMap
            .get(issueID);
      } else {
        if (m_logger.isLoggable(Level.FINER)) {
          m_logger.logp( Level.FINER, this.getClass().getName(), methodName, 
              "adding issue for id: {0}", //$NON-NLS-N$
              id );
        }
        
        // The first issue for an update becomes the group head.
        issuesMap.put(issueID, node);
        returnNode = node;
      }

    }catch (ResourceCachingException e) {
        // If a compliance resource cannot be fetched, the error is logged, message ID_MESSAGE_004
        // is shown and null is returned. Any node built before the failure is not kept.
        m_logger.logp( Level.SEVERE, this.getClass().getName(), methodName, 
            "RCS failed to get a compliance resource... ", e ); //$NON-NLS-N$
      UpdateBaseBean
          .displayMessage("ID_MESSAGE_004");
    }

    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.exiting(this.getClass().getName(), methodName);
    }
    
    return returnNode;
  }
  

  // --------------------------------------------------------------------------
  // Collection methods
  // --------------------------------------------------------------------------

  /**
   * @return the collection name
   */
  public String getLabel() {
    // The label is looked up again on each call, using the current locale.
    return UpdateStringFetcher.getString("INSTALL_SUMMARY_RECOMMENDATIONS", UpdateBaseBean.getLocale());
  }
  
  public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
    // This returns the field itself, so a caller that changes the list also changes the available
    // columns.
    return m_availableColumns;
  }

  public INavCollection getCollection(List<INavNode> originNodes,
      INavigationHint navHint, INavCollectionAttributes attributes)
      throws NavException {
    // This table has no drill-down into another collection.
    return null;
  }

  public List<INavTableColumnDescriptor> getTableColumnDescriptors() {

    // fetch columns from the navigator persistence on first use
    if (m_tableColumns == null) {

      if (m_persistence == null) {
        m_persistence = UsmiTableColumnPersistence.getInstance();
      }

      // This object is passed in as the INavTableColumnConstructor, so saved columns are rebuilt
      // through newTableColumnDescriptor.
      m_tableColumns = m_persistence.getTableColumnDescriptors(COLUMNS_KEY,
          this);
      // When nothing was saved, or the saved list is empty, all available columns are shown. The
      // result is cached, so later calls do not read the store again.
      if (m_tableColumns == null || m_tableColumns.isEmpty()) {
        m_tableColumns = getAvailableTableColumnDescriptors();
      }

    }
    return m_tableColumns;
  }

}
