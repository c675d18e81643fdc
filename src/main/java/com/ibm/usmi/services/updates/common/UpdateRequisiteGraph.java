/*
 * Builds a dependency graph of software updates for one target system and hands it out in install
 * or uninstall order. A caller first passes the system to setSystem, which also loads the provider
 * list whose keys group nodes, may then set uninstall and back-level mode, and then calls
 * buildTree or setUpdates. buildTree walks requires relationships in the resource cache depth
 * first. It merges updates that share a provider key into UpdateRequisiteNode groups and trims
 * requisites that are installed, superseded or not applicable. Childless nodes wait in
 * per-provider leaf lists; getNextBatch drains them bottom up, detaching each node from its
 * parents, and registerRestart releases nodes held back by a restart. m_nodes maps each GUID to
 * its group, and several caches keep provider types and resources fetched during the build.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeProcessor;
import com.ibm.usmi.services.updates.common.tree.TreeProcessingException;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IRestartUtilities;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.RestartUtilities;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateSupersedeTreeProcessor;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class UpdateRequisiteGraph implements IUpdateRequisiteGraph {

	/**
	 * Class name passed as the source class in the logp, entering and exiting calls throughout.
	 */
	@FFDC_OMIT
	private static final String CLASS = UpdateRequisiteGraph.class.getName();
	@FFDC_OMIT
	private static final Logger m_logger = Logger
			.getLogger(UpdateRequisiteGraph.class.getPackage().getName());
	/**
	 * Helpers are either built in the public constructor or passed to the protected one. They do
	 * the relationship checks, element lookups, collection membership and restart queries used
	 * while building.
	 */
	@FFDC_OMIT
	private final IRcsUtilities m_rcsUtils;
	@FFDC_OMIT
	private final IMesUtils m_mesUtils;
	@FFDC_OMIT
	private final IUpdateUtils m_updateUtils;
	@FFDC_OMIT
	private final IRestartUtilities m_restartUtils;
	@FFDC_OMIT
	private final ISupersedeUtilities m_supersedeUtils;

	/**
	 * Map to hold all the nodes, keys are the GUID IDS
	 */
	@FFDC_OMIT
	private Map<String, UpdateRequisiteNode> m_nodes = new HashMap<String, UpdateRequisiteNode>();
	/**
	 * Map to hold leaf nodes, keys are the provider keys
	 */
	@FFDC_OMIT
	private Map<String, ArrayList<UpdateRequisiteNode>> m_leafNodes = new HashMap<String, ArrayList<UpdateRequisiteNode>>();
	/**
	 * Resource cache, queried directly for requires relationships, single patch resources and the
	 * target system.
	 */
	@FFDC_OMIT
	private final ResourceCachingService m_rcs;
	@FFDC_OMIT
	private final IManageableElementService m_mes;
	@FFDC_OMIT
	private final IInstallationService m_installService;
	/**
	 * Supersede tree walker. traverseUpTree yields superseding updates as node parents, and
	 * traverseDownTree yields superseded updates as node children.
	 */
	@FFDC_OMIT
	private final IFreeTreeNodeProcessor<IManageableUpdate> m_processor;

	/**
	 * List of all the root nodes
	 */
	@FFDC_OMIT
	private List<UpdateRequisiteNode> m_rootNodes = new ArrayList<UpdateRequisiteNode>();
	/**
	 * Map of requisite updates, keys are the GUIDs
	 */
	@FFDC_OMIT
	private Map<String, IManageableUpdate> m_requisitesUpdates = new HashMap<String, IManageableUpdate>();
	/**
	 * Map of the root updates, keys are the GUIDs
	 */
	@FFDC_OMIT
	private Map<String, IManageableUpdate> m_rootUpdates = new HashMap<String, IManageableUpdate>();
	/**
	 * list of user defined updates, guid
	 */
	@FFDC_OMIT
	private List<String> m_userDefinedUpdates = new ArrayList<String>();
	/**
	 * Restart bookkeeping for handed-out nodes. batch adds each node it hands out, removeNode
	 * drops removed ones, and registerRestart asks it which nodes a restart releases.
	 */
	@FFDC_OMIT
	private final RestartTracker m_resTrack;


	/**
	 * Chooses the direction of the walk. When true, getRequisites follows updates that require
	 * this one and keeps installed ones; when false, it follows required updates for install.
	 */
	private boolean m_isUninstall = false;

	/**
	 * Set only by setSystem. While false, the installed and applicable trimming in getRequisites
	 * and the root checks in buildGroups are skipped.
	 */
	private boolean m_isSystemSpecific = false;
	/**
	 * When true, buildTree keeps every user-selected update as a root and does not call
	 * trimRootNodes.
	 */
	private boolean m_allowBackLevel = false;
	/**
	 * Target ComputerSystem loaded by setSystem. isInstalledOn throws NullPointerException while
	 * it is null, and isApplicable and getRestartActionList also read it, so setSystem comes
	 * before buildTree.
	 */
	private ResourceInstance m_systemResource = null;

	/**
	 * Provider list for the target system, loaded in setSystem. Its getKey turns a provider type
	 * and subtype into the key that groups nodes and names leaf lists, and its expand flags decide
	 * how collections are handled.
	 */
	private ProviderList m_pList = null;

	/**
	 * setUpdates clears this flag. After that, getRequisites keeps only requisites whose GUIDs are
	 * in m_userDefinedUpdates.
	 */
	private boolean m_findRequisites = true; // this boolean dictates if we
												// should find the updates or
												// if the user specified them.

	private IActivationContext m_taskContext = null;
	private CLIContext m_cliContext = null;

	/**
	 * Name property values of the user-selected updates, filled in buildTree. During uninstall,
	 * getRequisites uses them to leave out parent collections the user already chose.
	 */
	private Set<String> m_userDefinedUpdateNames = new HashSet<String>();

	/**
	 * Current recursion depth of addRootUpdatesRec, reset to zero by addRootUpdates. Above 200 the
	 * walk starts recording nodes on its path, and above 250 the build fails.
	 */
	private int m_cycleDepth = 0;

	/**
	 * Timing and query counters. They only grow while FINE logging is enabled and are reported at
	 * the end of buildTree.
	 */
	private long m_totalRequisteBuildTime = 0;
	private long m_totalTimeInRestarts = 0;
	private long m_totalTimeQueryRequsistes = 0;
	private long m_totalTimeInsupesedes = 0;
	private long m_totalTimeSpentQueryProviders = 0;
	private long m_totalTimeToGetRequisites = 0;
	private long m_totalTimeSpentInTrim = 0;
	private int m_queriesSaved = 0;
	private long m_queriesPreformed = 0;
	private long m_totalTimeInRIQuery = 0;

	/**
	 * Set when addRootUpdatesRec meets a node already on its deep path. No method in this class
	 * resets it, so every later root propagation on this graph returns at once.
	 */
	private boolean m_stopCycleDetection = false;
	/**
	 * Makes the I5PROVDIERTYPE path of getNextBatch return its single batch only on the first
	 * call.
	 */
	private boolean m_hasI5BeenRetrieved = false;

	/**
	 * Per-GUID caches filled together by getProviderType and getProviderSubType, so a miss in
	 * either one fetches both values in one resource lookup.
	 */
	@FFDC_OMIT
	private Map<String, String> m_providerTypeCache = new HashMap<String, String>();
	@FFDC_OMIT
	private Map<String, String> m_providerSubTypeCache = new HashMap<String, String>();
	/**
	 * Resources already fetched by getResourceInstance, keyed by resource ID. Lookups that
	 * returned null are not stored and are queried again next time.
	 */
	@FFDC_OMIT
	private Map<String, ResourceInstance> m_patchCache = new HashMap<String, ResourceInstance>();

	/**
	 * Provider type whose nodes getNextBatch returns all at once rather than leaf by leaf.
	 */
	@FFDC_OMIT
	public final static String I5PROVDIERTYPE = "IBM i";

	/**
	 * Passes null for both the task context and the command-line context that published messages
	 * are sent with.
	 */
	public UpdateRequisiteGraph() {
		this(null,null);
	}
	/**
	 * Builds its own helper chain, each helper wrapping the ones made before it. It takes the
	 * caching, element and installation services from the bundle activator's default instance and
	 * keeps both contexts for published messages.
	 */
	public UpdateRequisiteGraph(IActivationContext taskContext, CLIContext cliContext) {
		m_rcsUtils = new RcsUtils();
		m_mesUtils = new MesUtils(m_rcsUtils);
		m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils);
		m_restartUtils = new RestartUtilities(m_rcsUtils, m_mesUtils,
				m_updateUtils, null);
		m_supersedeUtils = new SupersedeUtils();
		m_rcs = MgrUpdatesServerBundleActivator.getDefault()
				.getCachingService();
		m_mes = MgrUpdatesServerBundleActivator.getDefault()
				.getManageableElementService();
		m_installService = MgrUpdatesServerBundleActivator.getDefault()
				.getInstallationService();
		m_resTrack = new RestartTracker(m_mesUtils);
		m_processor = UpdateSupersedeTreeProcessor.getInstance();
		m_taskContext = taskContext;
		m_cliContext = cliContext;
	}

	/**
	 * Takes every collaborator from the caller and builds only the restart tracker itself. Both
	 * message contexts stay null.
	 */
	protected UpdateRequisiteGraph(IRcsUtilities rcsUtils,
			IMesUtils mesUtils, IUpdateUtils updateUtils,
			IRestartUtilities restartUtils, ISupersedeUtilities supersedeUtils,
			ResourceCachingService rcs, IManageableElementService mes,
			IInstallationService installService,
			IFreeTreeNodeProcessor<IManageableUpdate> processor) {
		m_rcsUtils = rcsUtils;
		m_mesUtils = mesUtils;
		m_updateUtils = updateUtils;
		m_restartUtils = restartUtils;
		m_supersedeUtils = supersedeUtils;
		m_rcs = rcs;
		m_mes = mes;
		m_installService = installService;
		m_resTrack = new RestartTracker(m_mesUtils);
		m_processor = processor;
	}

	/**
	 * Gets a user-friendly system name to use in exceptions
	 */
	private String getSystemName() {
		// Falls back from the element display name to the raw resource name, and to n/a when no
		// system is set, so error messages always get some text.
		String sysName = "n/a";
		if (m_systemResource != null) {
			IManageableElement system = m_mesUtils
					.getElementForResource(m_systemResource);
			if (system != null) {
				sysName = UpdateServicesUtilities.getDisplayName(system);
			} else {
				sysName = m_systemResource.getResourceName();
			}
		}
		return sysName;
	}

	/**
	 * Trims the user-selected roots unless back level is allowed, then builds a group for each
	 * remaining GUID in list order. If an earlier root has already pulled a later one in as a
	 * requisite, buildGroups finds it in m_nodes and does not make it a root. Any failure is
	 * rethrown as an UpdateServiceException naming the system.
	 */
	@Override
	public void buildTree(List<String> updates) throws UpdateServiceException {
		String METHOD = "buildTree";
		List<String> newUpdates = null;
		long start = System.currentTimeMillis();
		if (m_logger.isLoggable(Level.FINER)) {
			StringBuilder sb = new StringBuilder();
			sb.append("User-selected updates before root nodes are trimmed: ");
			for (String guid : updates) {
				sb.append(UpdateServicesConstants.SERVER_NEWLINE);
				sb.append(this.getUpdateID(guid));
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, sb.toString());
		}

		if (!m_allowBackLevel) {
			try {
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"backlevel not allowed, trimming root nodes");
				}
				// Set before trimming because trimRootNodes drops an update only when the
				// installed superseder it finds is in this list. Example: the user selects A and
				// B, and B supersedes A and is installed. A is trimmed because B is selected, and
				// B is trimmed because B is itself installed and selected.
				m_userDefinedUpdates = updates;
				newUpdates = trimRootNodes(updates);
			} catch (Exception e) {
				FfdcLogger
						.logp(e,
								this,
								CLASS,
								METHOD,
								371,
								new Object[] { "Error building requisite tree",
										this.toString() });
				UpdateLogUtilities.logException(e, CLASS, METHOD,
						Level.SEVERE);
				throw new UpdateServiceException(
						"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
						UpdateServiceResources.class.getClassLoader(),
						"REQUISITE_UPDATE_GENERATION_FAILED", e,
						getSystemName());
			}
		} else {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"backlevel allowed, not trimming root nodes");
			}
			newUpdates = updates;
		}
		// update these if we were able to trim
		m_userDefinedUpdates = newUpdates;

		if (m_logger.isLoggable(Level.FINER)) {
			StringBuilder sb = new StringBuilder();
			sb.append("User-selected updates after root nodes are trimmed: ");
			for (String guid : m_userDefinedUpdates) {
				sb.append(UpdateServicesConstants.SERVER_NEWLINE);
				sb.append(this.getUpdateID(guid));
			}
			m_logger.logp(Level.FINER, CLASS, METHOD, sb.toString());
		}

		for (String guid : newUpdates) {
			try {
				ResourceInstance patch = getResourceInstance(guid);
				// Name values are kept for the uninstall parent-collection filter in
				// getRequisites. An update without a Name property adds nothing.
				Property nameProp = patch.getProperty("Name");
				if(nameProp  != null){
					String name = nameProp.getValue();
					m_userDefinedUpdateNames.add(name);
				}

				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"Building group for update: " + this.getUpdateID(guid));
				}

				// A null parent makes buildGroups treat the GUID as a root.
				buildGroups(null, guid);
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"Done Building Group for update: " + this.getUpdateID(guid));
				}
			} catch (Exception e) {
				FfdcLogger.logp(e, this, CLASS, METHOD, 430, new Object[] {
						"Error building requisite tree.", guid });
				UpdateLogUtilities.logException(e, CLASS, METHOD,
						Level.SEVERE);
				UpdateServiceException ex;
				// An UpdateServiceException is passed on unchanged, so a specific message such as
				// a dependency cycle or a missing requisite reaches the caller.
				if (e instanceof UpdateServiceException) {
					ex = (UpdateServiceException) e;
				} else {
					ex = new UpdateServiceException(
							"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
							UpdateServiceResources.class.getClassLoader(),
							"REQUISITE_UPDATE_GENERATION_FAILED", e,
							getSystemName());
				}
				throw ex;
			}
		}

		// Summary of timings, which only accumulate while FINE is on. The average guards against
		// dividing by zero when no resource query ran.
		if (m_logger.isLoggable(Level.FINE)) {
			long end = System.currentTimeMillis();
			long averageRIQueryTime = 0L;
			if (this.m_queriesPreformed != 0) {
				averageRIQueryTime = m_totalTimeInRIQuery / m_queriesPreformed;
			}
			m_totalRequisteBuildTime = end - start;
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Total query time for provider types :"
							+ m_totalTimeSpentQueryProviders);
			m_logger.logp(
					Level.FINE,
					CLASS,
					METHOD,
					"Total query time for trim :"
							+ m_totalTimeSpentInTrim);
			m_logger.logp(
					Level.FINE,
					CLASS,
					METHOD,
					"Total query time for superscedes :"
							+ m_totalTimeInsupesedes);
			m_logger.logp(
					Level.FINE,
					CLASS,
					METHOD,
					"Total query time for  requisite query is :"
							+ m_totalTimeQueryRequsistes);
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Total restart time is :" + m_totalTimeInRestarts);
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Total requiste time is :" + m_totalTimeToGetRequisites);
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Total build time is :" + m_totalRequisteBuildTime);
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Total queries saved is :" + m_queriesSaved);
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Average Time in query is :" + averageRIQueryTime);
		}

	}

	/**
	 * Hands out the next installable group for one provider: each leaf node with that provider
	 * key, plus any same-provider parents freed by removing it. Nodes of other providers that
	 * become childless move to their own leaf lists for later calls. A blank key, or a key with no
	 * leaf list, gives an empty batch.
	 */
	@Override
	public List<UpdateRequisiteNode> getNextBatch(String providerType,
			String providerSubtype) {
		String METHOD = "getNextBatch";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, "getNextBatch", new String[] {
					providerType, providerSubtype });
		}
		List<UpdateRequisiteNode> batch = new ArrayList<UpdateRequisiteNode>();
		List<UpdateRequisiteNode> leafNodes = new ArrayList<UpdateRequisiteNode>();
		String providerKey = m_pList.getKey(providerType, providerSubtype);

		// IBM i systems get all of their nodes in a single batch, once
		if (I5PROVDIERTYPE.equals(providerType)) {
			if(m_logger.isLoggable(Level.FINER)){
				//TODO nls
				m_logger.logp(Level.FINER, CLASS, METHOD, "Getting batch for {0} system.",I5PROVDIERTYPE);
			}
			// Every node with this key is returned regardless of children, and the flag makes
			// later calls return an empty batch. batch is not called on this path, so these nodes
			// are not passed to the restart tracker.
			if(!m_hasI5BeenRetrieved){
				for(UpdateRequisiteNode node : m_nodes.values()){
					if(node.getProviderKey().equals(providerKey)){
						// Several GUIDs can share one node in m_nodes, so the contains check keeps
						// a group from appearing twice in the batch.
						if(!batch.contains(node)){
							batch.add(node);
						}
					}
				}
			}
			m_hasI5BeenRetrieved=true;
			m_logger.exiting(CLASS, METHOD, batch.size());

			return batch;
		}

		if (providerKey == null || providerKey.trim().length() == 0
				|| m_leafNodes.get(providerKey) == null) {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"No leaf nodes found for provider: {0}", providerKey);
				m_logger.exiting(CLASS, METHOD, 0);
			}
			m_logger.exiting(CLASS, METHOD, 0);
			return new ArrayList<UpdateRequisiteNode>(0); // bail
		}
		// Works on a copy because batch removes each node from the live leaf list and may add
		// freed parents to leaf lists.
		leafNodes.addAll(m_leafNodes.get(providerKey));

		// Goes from the front of the list, where addToLeafNodes puts nodes that hold no
		// user-selected update, so pure requisites are batched before user-selected ones.
		for (UpdateRequisiteNode node : leafNodes) {
			batch(node, batch);
		}
		if (UpdateLogUtilities.getLogger().isLoggable(Level.FINE)) {
			String names = "";
			for (UpdateRequisiteNode node : batch) {
				for (String name : node.getUpdateNames()) {
					names += (" " + name);
				}
			}
			m_logger.logp(Level.FINE, CLASS, METHOD, "Next Batch of "
					+ providerType + " " + providerSubtype + " is: " + names);
		}
		m_logger.exiting(CLASS, METHOD, batch.size());
		return batch;
	}

	/**
	 * Adds the provided node and all its parents to the batch if they were
	 * all leaf nodes with the same provider key. Removes the node from
	 * m_leafNodes and unblocks the restarts this node would have provided.
	 * Assumes the provided node has already been added to m_leafNodes.
	 * @param leafNode - the node to batch
	 * @param batch - the current batch being produced
	 */
	private void batch(UpdateRequisiteNode leafNode,
			List<UpdateRequisiteNode> batch) {
		String METHOD = "batch";
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, "batch", "Adding leaf node to batch: {0}", leafNode);
		}
		batch.add(leafNode);
		String provKey = leafNode.getProviderKey();
		(m_leafNodes.get(provKey)).remove(leafNode);
		// A node with an immediate restart action keeps its parents attached. They stay blocked
		// until registerRestart gets the node back from the tracker's performRestart and detaches
		// them.
		if (!leafNode.hasImmediateAction()) {
			// The parent list is copied because removeParent changes it during the loop.
			List<UpdateRequisiteNode> parents = new ArrayList<UpdateRequisiteNode>(leafNode.getParents());
			for (UpdateRequisiteNode parent : parents) {
				parent.removeChild(leafNode);
				leafNode.removeParent(parent);
				
				// Example: leaf L with key K has parents P (key K) and Q (key M), and each has
				// only L as a child. P joins this batch through recursion, and Q goes to the M
				// leaf list for a later call.
				if (!parent.hasChildren()) {
					if (parent.getProviderKey().equals(leafNode.getProviderKey())) {
						batch(parent, batch);
					} else {
						addToLeafNodes(parent);
					}
				}
			}
		} else {
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.logp(Level.FINER, CLASS, "batch", 
						"Not batching parents for non-immediate restart action node.");
			}
		}
		// Every node this method hands out, including parents batched through recursion, is
		// registered with the restart tracker.
		m_resTrack.addNode(leafNode);
	}

	/**
	 * Builds the graph depth first for one GUID. A GUID already in m_nodes only gains a parent
	 * link and a wider root set. Otherwise its requisites are fetched, a root or child node is
	 * made, each requisite is recursed into with that node as parent, and the node is filed as a
	 * leaf if it ends up childless. Nodes are stored in m_nodes before recursing, so a requires
	 * cycle stops at the already-known branch.
	 */
	private void buildGroups(UpdateRequisiteNode parentNode, String updateGUID)
			throws ResourceCachingException, UpdateServiceException {

		String METHOD = "buildGroups";
		m_logger.entering(CLASS, METHOD, new Object[] { parentNode,
				updateGUID });

		UpdateRequisiteNode nodeToProcess;
		if (m_nodes.containsKey(updateGUID)) {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"building group for update: " + this.getUpdateID(updateGUID));
			}
			nodeToProcess = m_nodes.get(updateGUID);
			// Links only when there is a parent, the link is new, and the node is not the parent
			// itself, which happens when processNode merged both GUIDs into one group.
			if (((parentNode != null) && !nodeToProcess.hasParent(parentNode))
					&& !nodeToProcess.equals(parentNode)) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"Drawing parent/child relationship from parent containing: ");
					for (String parentGUID : parentNode.getUpdates()) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "Parent: " + this.getUpdateID(parentGUID));
					}
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"To CHILD: ");
					for (String childGUID : nodeToProcess.getUpdates()) {
						m_logger.logp(Level.FINE, CLASS, METHOD, "CHILD: " + this.getUpdateID(childGUID));
					}
				}
				parentNode.addChild(nodeToProcess);
				nodeToProcess.addParent(parentNode);

				// propagate roots to children
				if (m_rootUpdates.containsKey(updateGUID)) {
					// A GUID that is itself a user root adds itself to the shared node's root list
					// when it is reached again as a requisite.
					nodeToProcess.addRootUpdate(updateGUID);
				}
				// Pushes the parent's roots down the whole subtree only when the two root lists
				// differ, so repeated links to an up-to-date node cost little.
				if (!isRootSubset(parentNode.getRootUpdates(),
						nodeToProcess.getRootUpdates())) {
					addRootUpdates(parentNode, nodeToProcess);
				}
			} else {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD,
							"Node has already been proccesed, aborting: " + this.getUpdateID(updateGUID));
				}
				m_logger.exiting(CLASS, METHOD);
				return;
			}
		} else {
			// gather my children,
			ResourceReference[] requisiteInstances = getRequisites(updateGUID);
			// if we have no parent it is a root node.
			if (parentNode == null) {
				// then check make sure we dont have it.
				if (m_isSystemSpecific) {
					// A root is skipped, with no node and no root entry, in two cases. For
					// install, it is skipped when it or a user-selected update superseding it is
					// already installed. For uninstall, it is skipped when it is not installed.
					if (!isForUninstall()) {
						if (isUserSelectedSupersedingUpdateInstalled(updateGUID)) {
							if (m_logger.isLoggable(Level.FINE)) {
								m_logger.logp(Level.FINE, CLASS, METHOD,
										"Update '" + this.getUpdateID(updateGUID) 
										+ "' is already installed.");
							}
							m_logger.exiting(CLASS, METHOD);
							return;
						}
					} else {
						if (!isInstalledOn(updateGUID)) {
							if (m_logger.isLoggable(Level.FINE)) {
								m_logger.logp(Level.FINE, CLASS, METHOD,
										"Update '" + this.getUpdateID(updateGUID) 
										+ "' is not installed.");
							}
							m_logger.exiting(CLASS, METHOD);
							return;
						}
					}
				}
				// A root gets a node of its own and an entry in m_rootUpdates. A requisite goes
				// through processNode, which may merge it into its parent's group.
				nodeToProcess = processRootNode(updateGUID, requisiteInstances);
				// add ourselves to the root updates
				addToRootUpdates(updateGUID);

			} else {
				nodeToProcess = processNode(updateGUID,
						requisiteInstances, parentNode);
			}

			// Recursion follows the order of the requisite array. For install, collection members
			// come before required updates.
			if (requisiteInstances.length > 0) {
				for (ResourceReference child : requisiteInstances) {

					buildGroups(nodeToProcess, child.getResourceId());
				}
			}

			// A merged requisite returns the parent group, which may already have children or
			// already be a leaf. addToLeafNodes ignores a node that is already in its list.
			if ((nodeToProcess != null) && !nodeToProcess.hasChildren()) {// it's
																					// a
																					// leaf
																					// node
				addToLeafNodes(nodeToProcess);
			}

		}
		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Decides whether a requisite joins its parent's group or gets a node of its own. It joins
	 * when the provider key matches and either one of its own requisites is already in that group,
	 * or all its requisites share the key and it has no restart actions; only the first case
	 * carries restart actions over. Otherwise a new child node inherits the parent's root list. In
	 * every case the GUID is recorded as a requisite and mapped to the chosen node.
	 */
	private UpdateRequisiteNode processNode(String updateGUID,
			ResourceReference[] children, UpdateRequisiteNode parentGroup)
			throws ResourceCachingException, UpdateServiceException {
		String METHOD = "processNode";
		m_logger.entering(CLASS, METHOD, updateGUID);
		String provider = getProviderType(updateGUID);
		String subProvider = getProviderSubType(updateGUID);
		String key = m_pList.getKey(provider, subProvider);
		UpdateRequisiteNode updatesNode;
		List<RestartAction> restartActions = getRestartActionList(updateGUID);
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Processing node for update: " + this.getUpdateID(updateGUID));
		}
		// Example: the parent group has key K and holds U1. Requisite U2, also key K, requires U1,
		// so isParentChild is true and U2 joins the group with its restarts. If U2 required U3 of
		// key M instead, both tests fail and U2 gets its own node.
		if (key.equals(parentGroup.getProviderKey())
				&& isParentChild(parentGroup, children)) {
			// this has the same provider information and is a parent child
			// relationship
			updatesNode = parentGroup;
			updatesNode.addUpdate(updateGUID);
			addUpdateNameToNode(updatesNode, updateGUID);
			updatesNode.addRestartAction(restartActions);
		} else if (key.equals(parentGroup.getProviderKey())
				&& isChildrenSame(children, key) && restartActions.isEmpty()) { // do
																				// we
																				// really
																				// have
																				// to
																				// continue
																				// this
																				// code
																				// if
																				// they
																				// wrote
																				// good
																				// requires
																				// statments?
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"No restart action found for update: " + this.getUpdateID(updateGUID));
			}
			updatesNode = parentGroup;
			updatesNode.addUpdate(updateGUID);
			addUpdateNameToNode(updatesNode, updateGUID);
		} else {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"New node created for update: " + this.getUpdateID(updateGUID));
				String parentGroupNames = "";
				for (String updateName : parentGroup.getUpdateNames()) {
					parentGroupNames += (" " + updateName);
				}
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"and parent group containing: " + parentGroupNames);
			}
			updatesNode = new UpdateRequisiteNode(updateGUID, parentGroup.getRootUpdates());// new
																							// node
																							// to
																							// process
			addUpdateNameToNode(updatesNode, updateGUID);
			parentGroup.addChild(updatesNode);
			updatesNode.addParent(parentGroup);
			updatesNode.setProviderKey(key);
			updatesNode.addRestartAction(restartActions);
		}
		addToRequisiteUpdates(updateGUID);
		m_nodes.put(updateGUID, updatesNode);
		m_logger.exiting(CLASS, METHOD);
		return updatesNode;
	}

	/**
	 * Creates the node for a user-selected root, passing the GUID as both constructor arguments.
	 * It registers the node in m_nodes and m_rootNodes and sets its provider key and restart
	 * actions. The children array is only used for logging here.
	 */
	private UpdateRequisiteNode processRootNode(String updateGUID,
			ResourceReference[] children) throws ResourceCachingException,
			UpdateServiceException {
		String METHOD = "processRootNode";
		m_logger.entering(CLASS, METHOD, new Object[] { updateGUID,
				children != null ? children.length : null });
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Processing root node: " + this.getUpdateID(updateGUID));
		}
		// create the node
		UpdateRequisiteNode parentGroup = new UpdateRequisiteNode(updateGUID,
				updateGUID);
		List<RestartAction> restartActions = getRestartActionList(updateGUID);
		addUpdateNameToNode(parentGroup, updateGUID);
		m_nodes.put(updateGUID, parentGroup);
		m_rootNodes.add(parentGroup);
		String provider = getProviderType(updateGUID);
		String subProvider = getProviderSubType(updateGUID);
		String key = m_pList.getKey(provider, subProvider);
		parentGroup.setProviderKey(key);
		parentGroup.addRestartAction(restartActions);
		m_logger.exiting(CLASS, METHOD);
		return parentGroup;
	}

	/**
	 * Query for SoftwarePatch resources at the target end of a requires relationship whose source
	 * is the given update, that is, the updates it requires. Used for install.
	 */
	protected static ResourceListCriteria getRequiredUpdatesCriteria(String updateGUID) {
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch");
		RelationshipFilterClause clause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		RelationshipFilter requiresFilter = new RelationshipFilter("requires");
		requiresFilter.setSourceResourceFilter(new ResourceFilter(updateGUID,
				"SoftwarePatch"));
		clause.addRelationshipFilter(requiresFilter);
		patchFilter.addRelationshipFilterClause(clause);
		criteria.addResourceFilter(patchFilter);
		return criteria;
	}

	/**
	 * Reverse query: patches that are the source of requires relationships targeting the given
	 * update, that is, the updates that need it. Used for uninstall and for the supersede walk.
	 */
	protected static ResourceListCriteria getRequiringUpdatesCriteria(
			String updateGUID) {
		ResourceListCriteria criteria = new ResourceListCriteria();
		ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch");
		RelationshipFilterClause clause = new RelationshipFilterClause(
				RelationshipFilterClause.UNION);
		RelationshipFilter requiresFilter = new RelationshipFilter("requires");
		requiresFilter.setTargetResourceFilter(new ResourceFilter(updateGUID,
				"SoftwarePatch"));
		clause.addRelationshipFilter(requiresFilter);
		patchFilter.addRelationshipFilterClause(clause);
		criteria.addResourceFilter(patchFilter);
		return criteria;
	}

	/**
	 * Collects the direct requisites that buildGroups recurses into. For install these are
	 * collection members plus required updates, trimmed by trimChildrenforInstall when a system is
	 * set. For uninstall they are parent collections the user did not select, updates that require
	 * this one, and installed updates tied to its superseded chain, trimmed to installed ones.
	 * With m_findRequisites off, anything outside the user's list is dropped last.
	 */
	private ResourceReference[] getRequisites(String updateGUID)
			throws ResourceCachingException, UpdateServiceException {
		long start = System.currentTimeMillis();
		ResourceListCriteria criteria;

		String METHOD = "getRequisites";
		m_logger.entering(CLASS, METHOD, updateGUID);

		ResourceReference[] childrenRes = null;

		// get the requires/appliesTo for each update
		if (!isForUninstall()) {
			criteria = getRequiredUpdatesCriteria(updateGUID);
		} else {
			criteria = getRequiringUpdatesCriteria(updateGUID);
		}

		ResourceReference[] childrenRef = m_rcs
				.getResourceReferences(criteria);
		if (m_logger.isLoggable(Level.FINE)) {
			long end = System.currentTimeMillis();
			m_totalTimeQueryRequsistes += (end - start);
		}
		String type = getProviderType(updateGUID);
		String subtype = getProviderSubType(updateGUID);

		if (!isForUninstall()) {

			List<IManageableUpdate> members = new ArrayList<IManageableUpdate>();

			// Members come from the element looked up by GUID. If that element is missing or is
			// not a collection, members stays empty and only the query results are used.
			if (m_pList.isExpandCollection(type, subtype)) {// then we have get
															// all the members
															// in the collection
				IManageableUpdate update = (IManageableUpdate) m_mesUtils
						.getMeByGuid(updateGUID);
				if (update == null) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update not found in the MES for GUID: {1}",
							updateGUID);
				}
				else if (update.isCollection()) {
					IManageableUpdateCollection collection = (IManageableUpdateCollection) update;
					members = m_updateUtils.getMemberUpdates(collection, false);
				}
			}

			if (m_logger.isLoggable(Level.FINE) && !members.isEmpty()) {
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Found collection Members for Update: " + this.getUpdateID(updateGUID));
				for (IManageableUpdate update : members) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "member: " + update.getUpdateId());
				}
			}
			
			if (m_logger.isLoggable(Level.FINE) && childrenRef.length > 0){
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Found requisites for Update: " + this.getUpdateID(updateGUID));
				for (ResourceReference childref : childrenRef) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "requisite: " + this.getUpdateID(childref.getResourceId()));
				}
			}
			// Members fill the front of the array and query results the rest. For example, 2
			// members and 3 required updates give an array of 5, with the members at indexes 0 and
			// 1.
			childrenRes = new ResourceReference[childrenRef.length
					+ members.size()];
			int jCount = 0;
			for (IManageableUpdate update : members) {
				childrenRes[jCount] = update.getResourceInstance()
						.getResourceReference();
				jCount++;
			}
			for (int i = 0; i < childrenRef.length; i++) {
				childrenRes[jCount] = childrenRef[i];
				jCount++;

			}
			// here we need to trim dependencies that are no longer applicable.
			if (m_isSystemSpecific) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Trimming children" );
				// Passes the parent's type and subtype because trimChildrenforInstall checks the
				// expand flags of the parent's provider, not each child's.
				childrenRes = trimChildrenforInstall(childrenRes, type,
						subtype, updateGUID);
			}
		} else {
			// get the parents. to see if we need to include them in the
			// uninstall graph or if we need a special step inbetween the root
			// and their children to uninstall them. the reason being is that a
			// child update can be part of the same installer as a parent, ie
			// LX data and utils or oraclexe and ganymede, a supersede can bump
			// up the minimum supported ganymede release, thus requiring an
			// external uninstall,
			List<IManageableUpdateCollection> parents = new ArrayList<IManageableUpdateCollection>();

			if (m_pList.isExpandCollection(type, subtype)) {// then we have get
															// all the members
															// in the collection
				IManageableUpdate update = (IManageableUpdate) m_mesUtils
						.getMeByGuid(updateGUID);
				if (update == null) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, "Update not found in the MES for GUID: {0}",
							updateGUID);
				} else {
					for (IManageableUpdateCollection parent : m_updateUtils
							.getParentCollections(update)) {
						// Parent collections the user already selected are left out. They are
						// matched by element name because m_userDefinedUpdateNames holds names
						// rather than GUIDs.
						if (!m_userDefinedUpdateNames.contains(UpdateServicesUtilities
								.getElementName(parent))) {
							parents.add(parent);
							if (m_logger.isLoggable(Level.FINE)) {
								m_logger.logp(Level.FINE, CLASS, METHOD,
										"Adding parent update ''{0}'' which is not user-selected.", 
										parent.getUpdateId());
							}
						}
					}
				}

			}

			// Installed updates that depend on this update's superseded chain become children
			// here, so they are handed out before this update during uninstall.
			List<ResourceReference> superSecededReses = getInstalledUpdatesWhichRequireSupersededUpdates(updateGUID);
			// Array order is parent collections, then requiring updates, then supersede-related
			// updates. For example, 1 collection, 2 requiring updates and 1 supersede-related
			// update give 4 slots.
			childrenRes = new ResourceReference[childrenRef.length
					+ parents.size() + superSecededReses.size()];
			int jCount = 0;
			for (IManageableUpdateCollection parent : parents) {
				childrenRes[jCount] = parent.getResourceInstance()
						.getResourceReference();
				jCount++;
			}
			for (int i = 0; i < childrenRef.length; i++) {
				childrenRes[jCount] = childrenRef[i];
				jCount++;
			}

			if (m_logger.isLoggable(Level.FINE) && (childrenRef.length > 0) ){
				m_logger.logp(Level.FINE, CLASS, METHOD,
						"Found requisites for Update: " + this.getUpdateID(updateGUID));
				for (ResourceReference childref : childrenRef) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "requisite: " + this.getUpdateID(childref.getResourceId()));
				}
			}
			
			for (ResourceReference superSecededRes : superSecededReses) {
				childrenRes[jCount] = superSecededRes;
				jCount++;
			}
			// here we need to trim dependencies that are no longer applicable.
			if (m_isSystemSpecific) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Trimming children" );
				// Uninstall trimming keeps only the children that are installed on the target
				// system.
				childrenRes = trimChildrenforUninstall(childrenRes);
			}

		}

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, 
					"Found {0} requisites for update: {1}", 
					new Object[] { childrenRes.length, this.getUpdateID(updateGUID) });
		}
		// Used by setUpdates. Requisites outside the given list are dropped, so the graph links
		// only updates the caller named.
		if (!m_findRequisites) {
			// remove any update that is not on the approved list.
			List<ResourceReference> finalResList = new ArrayList<ResourceReference>();
			for (ResourceReference child : childrenRes) {
				if (m_userDefinedUpdates.contains(child.getResourceId())) {
					finalResList.add(child);
				}
				else if(m_logger.isLoggable(Level.FINE)){
					ResourceInstance childFP = getResourceInstance(child); 
					Property updateID = childFP.getProperty("UpdateID");
					String msg = "update '" + updateID.getValue() + "' is not a user-selected update; removing";
					m_logger.logp(Level.FINE,CLASS,METHOD,msg);

				}
			}
			childrenRes = finalResList
					.toArray(new ResourceReference[finalResList.size()]);
		}

		if (m_logger.isLoggable(Level.FINE)) {
			long end = System.currentTimeMillis();
			m_totalTimeToGetRequisites += (end - start);
		}
		m_logger.exiting(CLASS, METHOD, childrenRes.length);
		return childrenRes;
	}

	/**
	 * True when every requisite maps to the given provider key, and also for a null or empty
	 * array. processNode uses it to decide whether an update without restart actions can join its
	 * parent's group. ProviderType and ProviderSubType are read straight from each resource.
	 */
	private boolean isChildrenSame(ResourceReference[] children, String key)
			throws ResourceCachingException {
		if (children != null) {
			for (ResourceReference childRef : children) {
				ResourceInstance child = getResourceInstance(childRef);
				String childProviderType = child.getProperty("ProviderType")
						.getValue();
				String childProviderSubtype = child.getProperty(
						"ProviderSubType").getValue();
				String childKey = m_pList.getKey(childProviderType,
						childProviderSubtype);
				if (!childKey.equals(key)) {
					if (m_logger.isLoggable(Level.FINER)) {
						m_logger.logp(
								Level.FINER,
								CLASS,
								"isChildrenSame",
								"Update ''{0}'' with type ''{1}'', subtype ''{2}'', and provider ''{3}'' does not match key: {4}",
								new String[] { child.getProperty("UpdateID").getValue(), 
										childProviderType, childProviderSubtype, childKey, key });
					}
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Starts a fresh walk that copies the parent's root updates into the child and its whole
	 * subtree. The depth counter and the path set are new for every call.
	 */
	private void addRootUpdates(UpdateRequisiteNode parent,
			UpdateRequisiteNode child) throws UpdateServiceException {
		Set<UpdateRequisiteNode> cycleNodes = new HashSet<UpdateRequisiteNode>();
		List<UpdateRequisiteNode> nodesCollaspsed = new ArrayList<UpdateRequisiteNode>();
		m_cycleDepth = 0;
		addRootUpdatesRec(parent, child, cycleNodes, nodesCollaspsed);
	}

	/**
	 * Each call raises m_cycleDepth, and the caller lowers it after each child returns, so the
	 * counter tracks recursion depth. Up to depth 200 nothing is recorded. Past 200, each child is
	 * kept in cycleNodes while its subtree is walked, and meeting one that is already there stops
	 * propagation through m_stopCycleDetection. Past 250 the walk publishes a warning listing the
	 * child's updates and throws.
	 */
	private void addRootUpdatesRec(UpdateRequisiteNode parent,
			UpdateRequisiteNode child, Set<UpdateRequisiteNode> cycleNodes,
			List<UpdateRequisiteNode> nodesCollaspsed) throws UpdateServiceException {
		String METHOD = "addRootUpdatesRec";
		
		if(m_stopCycleDetection){
			// we are at the end of our child recursion, return to parent
			// where cycle detection is stopped as well.
			return;
		}
		
		m_cycleDepth++;
		
		// we have hit a cycle.
		if (m_cycleDepth > 250) {
			
			// Depth over 250 is treated as a cycle. The message lists the updates of the current
			// child so they can be installed by hand.
			List<String> updateNames = child.getUpdateNames();
			StringBuilder sb = new StringBuilder(updateNames.size() * 64);
			Iterator<String> it = updateNames.iterator();
			while (it.hasNext()) {
				sb.append(it.next());
				if (it.hasNext()) {
					sb.append(", ");
				}
			}
			
			String message = "Warning: update dependency cycle detected. Install the following updates manually: " + sb.toString();    
			
			// The correlator is the system's internal ID, or 0 when no system is set.
			UpdateLogUtilities.publishMessage(message, 50, 
					m_systemResource != null ? m_systemResource.getResourceReference().getInternalId().intValue() : 
						0, m_taskContext, m_cliContext);
			
			m_logger.logp(Level.SEVERE, CLASS, METHOD, 
            		message);
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
            		this.getClass().getClassLoader(), "REQUISITE_UPDATE_GENERATION_FAILED", 
            		m_systemResource != null ? m_systemResource.getResourceName() : "n/a");
		}
		
		// Only roots the child lacks are added, so repeated visits do not duplicate entries. For
		// example, parent roots [R1, R2] and child roots [R2] add R1.
		List<String> updatesToAdd = getMissingRootUpdates(
				parent.getRootUpdates(), child.getRootUpdates());
		for (String rootUpdateToAdd : updatesToAdd) {
			child.addRootUpdate(rootUpdateToAdd);
		}
		for (UpdateRequisiteNode childNode : child.getChildren()) {
			
			// Example: at depth 201 the walk records childNode. If a deeper level reaches the same
			// node while it is still recorded, the path has looped back and propagation stops.
			if(m_cycleDepth > 200){
				//definitly getting close to a cycle, start looking for cycle members
				if(cycleNodes.contains(childNode)){
					if(m_logger.isLoggable(Level.INFO)){
						m_logger.logp(
								Level.INFO,
								CLASS,
								METHOD,
								"Cycle depth is {0}, stopping cycle detection. " +
								"Current nodes:\n\tParent: {1}\n\tChild: {2}\n\tGrandchild: {3}",
								new Object[]{m_cycleDepth, parent, child, childNode});
					}
					m_stopCycleDetection = true;
					return;
				}
				else{
					cycleNodes.add(childNode);
				}
			}			
			addRootUpdatesRec(child, childNode, cycleNodes, nodesCollaspsed);
			if(m_stopCycleDetection){
				return;
			}
			// Removes the child once its subtree is done, so cycleNodes holds the current path
			// rather than every visited node.
			if(m_cycleDepth > 200){
				cycleNodes.remove(childNode);
			}
			m_cycleDepth--;
		}

		
	}

	/**
	 * Called by batch to add a new leaf node to m_leafNodes, and by
	 * buildGroups if a node with no children is found
	 * 
	 * @param leafNodeToAdd
	 *            the new leaf node
	 */
	private void addToLeafNodes(UpdateRequisiteNode leafNodeToAdd) {
		String METHOD = "addToLeafNodes";
		m_logger.entering(CLASS, METHOD, leafNodeToAdd);
		String providerKey = leafNodeToAdd.getProviderKey();
		ArrayList<UpdateRequisiteNode> specLeafNodes = m_leafNodes
				.get(providerKey);
		if (specLeafNodes == null) {
			specLeafNodes = new ArrayList<UpdateRequisiteNode>();
			specLeafNodes.add(leafNodeToAdd);
			m_leafNodes.put(providerKey, specLeafNodes);
		} else {
			// Duplicates are ignored. A node holding any user-selected update is appended, and any
			// other node goes to the front, so getNextBatch reaches pure requisites first. For
			// example, adding requisite node R to the list [U] gives [R, U].
			if (!specLeafNodes.contains(leafNodeToAdd)) {
				boolean goesInFront = true;
				for(String updateGuid : leafNodeToAdd.getUpdates()){
					if (m_userDefinedUpdates.contains(updateGuid)) {
						specLeafNodes.add(leafNodeToAdd);
						goesInFront = false;
						break;
					}
				}
				if (goesInFront) {
					specLeafNodes.add(0, leafNodeToAdd);
				}
			}
		}
		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Returns the map's live value view, in which a node shared by several GUIDs appears once for
	 * each GUID.
	 */
	@Override
	public Collection<UpdateRequisiteNode> getNodes() {
		return m_nodes.values();
	}

	/**
	 * Returns the cached type, or fetches the resource and caches both type and subtype. A missing
	 * property gives an empty string, and a missing resource returns an empty string without
	 * caching anything.
	 */
	private String getProviderType(String updateGUID)
			throws ResourceCachingException {
		String type = m_providerTypeCache.get(updateGUID);
		String subType = "";
		if (type == null) {
			type = "";
			ResourceInstance update = getResourceInstance(updateGUID);
			if(update != null){
				Property typeProp = update.getProperty("ProviderType");
				if (typeProp != null) {
					type = typeProp.getValue();
				}

				Property subTypeProp = update.getProperty("ProviderSubType");
				if (subTypeProp != null) {
					subType = subTypeProp.getValue();
				}
				m_providerTypeCache.put(updateGUID, type);
				m_providerSubTypeCache.put(updateGUID, subType);
			}
			else{
				m_logger.logp(Level.SEVERE,
						CLASS,
						"getProviderType",
						"SoftwarePatch not found for GUID: {0}",
						updateGUID);
			}
		}
		return type;
	}

	/**
	 * Counterpart of getProviderType that returns the subtype. A miss fills both caches in the
	 * same way.
	 */
	private String getProviderSubType(String updateGUID)
			throws ResourceCachingException {
		String subType = m_providerSubTypeCache.get(updateGUID);
		String type = "";
		if (subType == null) {
			subType = "";
			ResourceInstance update = getResourceInstance(updateGUID);
			if(update != null){
				Property typeProp = update.getProperty("ProviderSubType");
				if (typeProp != null) {
					subType = typeProp.getValue();
				}

				typeProp = update.getProperty("ProviderType");
				if (typeProp != null) {
					type = typeProp.getValue();
				}
				m_providerTypeCache.put(updateGUID, type);
				m_providerSubTypeCache.put(updateGUID, subType);
			}
			else{
				m_logger.logp(Level.SEVERE,
						CLASS,
						"getProviderSubType",
						"SoftwarePatch not found for GUID: {0}",
						updateGUID);
			}
		}
		return subType;
	}

	/**
	 * Asks the restart utility for this update's restart actions on the target system, in install
	 * or uninstall mode. Needs m_systemResource to be set.
	 */
	@SuppressWarnings("unchecked")
	private List<RestartAction> getRestartActionList(String updateGUID)
			throws ResourceCachingException, UpdateServiceException {
		long start = System.currentTimeMillis();

		List<RestartAction> restarts = m_restartUtils.getRestart(updateGUID, m_systemResource.getResourceId(), isForUninstall());
		if (m_logger.isLoggable(Level.FINE)) {
			long end = System.currentTimeMillis();
			m_totalTimeInRestarts += (end - start);
		}
		return restarts;
	}

	/**
	 * Records a root once per GUID. A GUID the element lookup cannot find is logged and not
	 * recorded, so it does not appear in getSize or the update lists.
	 */
	private void addToRootUpdates(String guid) {
		if(!m_rootUpdates.containsKey(guid)){
			IManageableUpdate  update = (IManageableUpdate)m_mesUtils.getMeByGuid(guid);
			if(update != null){
				m_rootUpdates.put(guid,update);
			}
			else{
				m_logger.logp(Level.SEVERE,
						CLASS,
						"addToRootUpdates",
						"Element not found for GUID: {0}",
						guid);
			}
		}
	}

	/**
	 * Same rule for requisites. processNode calls it for every requisite, including those merged
	 * into their parent's group.
	 */
	private void addToRequisiteUpdates(String guid) {
		if(!m_requisitesUpdates.containsKey(guid)){
			IManageableUpdate  update = (IManageableUpdate)m_mesUtils.getMeByGuid(guid);
			if(update != null){
				m_requisitesUpdates.put(guid,update);
			}
			else{
				m_logger.logp(Level.SEVERE,
						CLASS,
						"addToRequisiteUpdates",
						"Element not found for GUID: {0}",
						guid);
			}
		}
	}

	/**
	 * Lists the roots that are not also requisites, then every requisite, so each GUID appears
	 * once. Placeholder updates are then removed with a warning and a debug FFDC record.
	 */
	@Override
	public List<IManageableUpdate> getAllUpdates() {
		String METHOD = "getAllUpdates";
		List<IManageableUpdate> allUpdates = new ArrayList<IManageableUpdate>();
		for (IManageableUpdate rootUpdate : m_rootUpdates.values()) {
			if (!m_requisitesUpdates.containsKey(rootUpdate.getGUID())) {
				allUpdates.add(rootUpdate);
			}
		}
		for (IManageableUpdate requisteUpdate : m_requisitesUpdates.values()) {
			allUpdates.add(requisteUpdate);
		}
		List<IManageableUpdate> finalUpdates = new ArrayList<IManageableUpdate>(allUpdates.size());
		for (IManageableUpdate update : allUpdates) {
			if ( ! UpdateServicesUtilities.isPlaceholderUpdate(update)) {
				finalUpdates.add(update);
			} else {
				String msg = "Child '" + update.getUpdateId() 
					+ "' is a placeholder, removing it from getAllUpdates final updates list.";
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
				}
				FfdcLogger.debugp(new Exception(msg), this, CLASS, METHOD, 1381, 
						new Object[] { update.getResourceInstance().toString() });
			}
		}
		return finalUpdates;
	}

	/**
	 * Returns a new list, so callers can change it without touching the map.
	 */
	@Override
	public List<IManageableUpdate> getRootUpdates() {
		return new ArrayList<IManageableUpdate>(m_rootUpdates.values());
	}

	/**
	 * Builds the list shown to the user as requisites, which never includes a user-selected
	 * update. How members and collections appear depends on the provider's expand flags. With
	 * member expansion, a requisite collection is shown in place of its members. With collection
	 * expansion, a member is hidden when a parent collection is a requisite or user-selected.
	 * Otherwise each requisite is shown as it is.
	 */
	@Override
	public List<IManageableUpdate> getRequisiteUpdates() {
		List<IManageableUpdate> displayRequisteUpdates = new ArrayList<IManageableUpdate>();
		String METHOD = "getRequisiteUpdates";
		m_logger.entering(CLASS, METHOD);

		for (IManageableUpdate update : m_requisitesUpdates.values()) {

			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, METHOD,
						"Considering requisite update '" + update.getUpdateId() + "' for display.");
			}

			if (m_pList.isExpandCollectionMembers(update.getProviderType(),
					update.getProviderSubtype())) {
				boolean pCollectionAdded = false;
				List<IManageableUpdateCollection> parentCollections = m_updateUtils
						.getParentCollections(update);
				if (parentCollections != null && ( ! parentCollections.isEmpty())) {
					for (IManageableUpdateCollection collection : parentCollections) {

						if (m_logger.isLoggable(Level.FINEST)) {
							m_logger.logp(Level.FINEST, CLASS, METHOD,
									"Examining parent update: " + collection.getUpdateId());
						}

						// A user-selected parent collection already covers the member, so nothing
						// is added for it. A requisite parent collection is added once in place of
						// the member.
						if (m_userDefinedUpdates.contains(collection.getGUID())) {
							pCollectionAdded = true;
						} else if (m_requisitesUpdates.containsKey(collection
								.getGUID()) && !displayRequisteUpdates.contains(collection)) {
							displayRequisteUpdates.add(collection);
							pCollectionAdded = true;
						} else if (displayRequisteUpdates.contains(collection)) {
							pCollectionAdded = true;
						}
					}
				}
				// The member itself is shown only when no parent collection stands in for it.
				if (!pCollectionAdded) {
					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.FINEST, CLASS, METHOD,
								"Considering individual requisite update '" + update.getUpdateId() + "' for display.");
					}
					if (!displayRequisteUpdates.contains(update) && !m_userDefinedUpdates.contains(update.getGUID())) {
						displayRequisteUpdates.add(update);
					}
				}
			} else if (m_pList.isExpandCollection(update.getProviderType(),
					update.getProviderSubtype())) {// if it displays as a
													// collection, we want to
													// display the collection
													// not the members. need to
													// check if the collection
													// is linked to a user
													// selected update before
													// displaying it.

				List<IManageableUpdateCollection> parentCollections = m_updateUtils
						.getParentCollections(update);
				if (parentCollections != null && ( ! parentCollections.isEmpty())) {
					boolean collectionFound = false;
					for (IManageableUpdateCollection collection : parentCollections) {
						// The member is hidden if any parent collection is a requisite or
						// user-selected, or if the member itself is user-selected.
						if (m_requisitesUpdates.containsKey(collection.getGUID()) ||
								m_userDefinedUpdates.contains(collection.getGUID()) ||
								m_userDefinedUpdates.contains(update.getGUID())){
							collectionFound = true;
							break;
						}
					}
					if(!collectionFound && !displayRequisteUpdates.contains(update)){
						displayRequisteUpdates.add(update);
					}
				} else {// no parent collection, must be a requisite of an
						// individual
					if ( ! displayRequisteUpdates.contains(update) && ! m_userDefinedUpdates.contains(update.getGUID())) {
						displayRequisteUpdates.add(update);
					}
				}
			} else {
				if ( ! displayRequisteUpdates.contains(update) && ! m_userDefinedUpdates.contains(update.getGUID())) {
					displayRequisteUpdates.add(update);
				}
			}
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, METHOD, 
					UpdateServicesUtilities.getUpdateIdsString(displayRequisteUpdates));
		}
		return displayRequisteUpdates;
	}

	// helper
	private List<String> getMissingRootUpdates(List<String> parentRootNodes,
			List<String> childRootNodes) {
		// Keeps, in parent order, the parent's roots that are not in the child's list.
		List<String> missingRootNodes = new ArrayList<String>(parentRootNodes
				.size());
		for (String rootNode : parentRootNodes) {
			if (!childRootNodes.contains(rootNode)) {
				missingRootNodes.add(rootNode);
			}
		}
		return missingRootNodes;
	}

	@Override
	public boolean isForUninstall() {
		return this.m_isUninstall;
	}

	/**
	 * Must be set before buildTree, because getRequisites, trimRootNodes, the root checks and the
	 * restart lookup all read it during the build.
	 */
	public void setForUninstall(boolean isForUninstall) {
		this.m_isUninstall = isForUninstall;
	}

	/**
	 * Stores the UpdateID used in logs and batch messages. A GUID whose resource cannot be read
	 * adds an empty string.
	 */
	private void addUpdateNameToNode(UpdateRequisiteNode node, String guid) {
		node.addUpdateName(this.getUpdateID(guid));
	}

	/**
	 * Filters and swaps one update's install requisites for the target system. Placeholders are
	 * replaced by their lowest superseding update; if none exists they are dropped with a message,
	 * or an exception is thrown for appliance updates. A child covered by an installed or already
	 * planned superseding update is swapped or dropped, and only children that apply to the system
	 * remain. With member expansion, the remaining children may then be replaced by a parent
	 * collection unless one is already part of the request.
	 */
	@SuppressWarnings("unchecked")
	private ResourceReference[] trimChildrenforInstall(
			ResourceReference[] childrenRes, String type, String subType,
			String parentGUID) throws ResourceCachingException,
			UpdateServiceException {

		String METHOD = "trimChildrenforInstall";
		m_logger.entering(CLASS, "trimChildrenforInstall", new Object[] { type, subType, parentGUID });

		long start = System.currentTimeMillis();
		List<ResourceReference> children = new ArrayList<ResourceReference>();
		if (childrenRes != null) {
			for (int i = 0; i < childrenRes.length; i++) {
				ResourceInstance child = getResourceInstance(childrenRes[i]);
				if (m_logger.isLoggable(Level.FINER)) {
					m_logger.logp(Level.FINER, CLASS, "trimChildrenforInstall", 
							"Processing child: " + child.getProperty("UpdateID").getValue());
				}
				if (UpdateServicesUtilities.isPlaceholderUpdate(child)) {
					// A placeholder resolves to the lowest non-placeholder update that supersedes
					// it. If there is none, child becomes null and is handled by the unresolvable
					// branch below.
					String newChildGuid = replacePlaceholderWithSuperseding(child.getResourceId());
					if (newChildGuid != null) {
						child = getResourceInstance(newChildGuid);
					} else {
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", 
									"Child '" + this.getUpdateID(child.getResourceId()) + "' is a placeholder, removing it.");
						}
						child = null;
					}
				}
				if (child != null) {
					boolean SuperSeedingInstalledFound = false;
					String childGuid = child.getResourceId();
					// The search starts with the child itself, so an installed child returns its
					// own GUID here and sets the installed flag.
					String supersedingGuid = getFirstSupersedingInstalledUpdate(child.getResourceReference());
					if (supersedingGuid != null) {
						SuperSeedingInstalledFound = true;
					}
					// When nothing is installed and members are expanded, a superseding update
					// that is already in the graph or user-selected is preferred, and the highest
					// version wins when several qualify.
					if (supersedingGuid == null
							&& m_pList.isExpandCollectionMembers(type, subType)) {
						List<IManageableElement> superUps = getSupersedingToBeInstalled(childGuid);

						if (superUps.size() > 1) {
							IManageableElement superUp = UpdateServicesUtilities
									.getHighestVersionModule(superUps, null);
							if (superUp != null) {
								supersedingGuid = superUp.getGUID();
							}
						} else if (superUps.size() == 1) {
							supersedingGuid = superUps.get(0).getGUID();
						}
					}

					// The superseding update is swapped in only for a child the user did not pick,
					// and only when the superseder is user-selected or members are expanded. When
					// the superseder is the parent itself, the swap is skipped, but the child is
					// still kept or trimmed by its applicability.
					if (supersedingGuid != null
							&& !m_userDefinedUpdates.contains(childGuid)
							&& (m_userDefinedUpdates.contains(supersedingGuid) || 
									m_pList.isExpandCollectionMembers(type, subType))) {
						// the superseding update, if installed is in the
						// requires list, swap it out

						ResourceInstance replacement = getResourceInstance(supersedingGuid);
						if(replacement != null){
							if (!parentGUID.equals(replacement.getResourceId())) {
								if (m_logger.isLoggable(Level.FINE)) {
									m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", 
											"Child '" + this.getUpdateID(child.getResourceId()) 
											+ "' replaced with user-selected superseding "
											+ "update: " + this.getUpdateID(replacement.getResourceId()));
								}
	
								// we want to update our internal trees
								child = replacement;
							}
							if (isApplicable(child)) {
								children.add(child.getResourceReference());
								if (m_logger.isLoggable(Level.FINE)) {
									m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", 
											"Child '" + this.getUpdateID(child.getResourceId()) 
											+ "' is applicable, adding it to the requires list.");
								}
							} else if(m_logger.isLoggable(Level.FINE)){
								m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", 
										"Child '" + this.getUpdateID(child.getResourceId()) 
										+ "' is not applicable, it's getting trimmed.");
							}
						}
						else{
							m_logger.logp(Level.SEVERE,
									CLASS,
									"trimChildrenforInstall",
									"SoftwarePatch not found for GUID: {0}",
									supersedingGuid);
						}
					} else if (isApplicable(child)
							&& !SuperSeedingInstalledFound) {
						// Reached only when the child applies to the system and nothing
						// superseding it, itself included, is installed.
						children.add(child.getResourceReference());
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall",
									"Child '" + this.getUpdateID(child.getResourceId()) 
									+ "' is applicable, adding it to the requires list.");
						}
					} else if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", 
								"Child '" + this.getUpdateID(child.getResourceId()) 
								+ "' is not applicable, it's getting trimmed");
					}
				} else {
					// Unresolvable placeholder. For the message, the parent's UpdateID and
					// provider are read from its resource, with the GUID used as the fallback ID.
					String parentUpdateID = parentGUID;
					String parentType = null;
					String parentSubType = null;
					
					ResourceInstance parentUpdate = getResourceInstance(parentGUID);
					if (parentUpdate != null) {
						parentUpdateID = parentUpdate.getProperty("UpdateID").getValue();
						parentType = parentUpdate.getProperty("ProviderType").getValue();
						parentSubType = parentUpdate.getProperty("ProviderSubType").getValue();
					}
					
					// the child is not resolvable anywhere
					int correlator = 0;
					if (m_systemResource != null) {
						correlator = m_systemResource.getResourceReference().getInternalId().intValue();
					}
					
					// for appliances we always want to throw an exception so that the 
					// user knows they must obtain the needed fixes. we never want to silently
					// ignore placeholder children.
					if (parentType != null && parentSubType != null &&
							m_updateUtils.isDirectorApplianceUpdate(parentType, parentSubType)) { 
						UpdateServiceException ex = new UpdateServiceException(
								"com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources",
								TaskServiceResources.class.getClassLoader(), 
								"IMPORT_UPDATES_MISSING_REQUISITE", parentUpdateID, 
								getUpdateID(childrenRes[i].getResourceId()));
						m_logger.throwing(CLASS, "trimChildrenforInstall", ex);
						throw ex;
					} else {
						// For other updates the placeholder is only reported and the requisite is
						// dropped, so the build goes on.
						UpdateLogUtilities.publishMessage(UpdateServiceResources.class.getClassLoader(),
								"com.ibm.usmi.services.updates.mri.UpdateServiceResources", 
								"REQUISITE_PLACEHOLDER_TRIMMED", new String[] { parentUpdateID, 
									this.getUpdateID(childrenRes[i].getResourceId()) }, 75, 
											correlator, m_taskContext, m_cliContext);
					}
				}
			}
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall",
						"child resources before subbing out collections for update: "
								+ this.getUpdateID(parentGUID) + "");
				for (ResourceReference resource : children) {
					m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", this.getUpdateID(resource.getResourceId()));
				}
			}
			// Collection substitution, done only for providers that expand collection members.
			// Each remaining child may be replaced by one of its parent collections.
			if (m_pList.isExpandCollectionMembers(type, subType)) {
				IManageableUpdate parent = m_updateUtils
						.getIManageableUpdate(parentGUID);
				// These are the collections above the parent, their superseders, and the parent's
				// own superseders when the parent is a collection. A child whose collection is
				// among them is kept as it is.
				List<IManageableUpdateCollection> parentsParentCollections = m_updateUtils
						.getParentCollections(parent);
				List<IManageableUpdateCollection> parentsParentSuperCollections = getSupersedingCollections(parentsParentCollections);
				List<IManageableUpdateCollection> superCollections = new ArrayList<IManageableUpdateCollection>(0);
				if(parent instanceof IManageableUpdateCollection){
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS,
								"trimChildrenforInstall",
								"Parent '" + parent.getUpdateId() 
								+ "' is a collection, getting super collections.");
					}
					superCollections = getSupersedingCollections((IManageableUpdateCollection)parent);					
				}
				
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS,
							"trimChildrenforInstall", "Parent is: "
									+ parent.getUpdateId());
					m_logger.logp(Level.FINE, CLASS,
							"trimChildrenforInstall",
							"Parent's parent collections are: ");
					for (IManageableUpdateCollection ppColection : parentsParentCollections) {
						m_logger.logp(Level.FINE, CLASS,
								"trimChildrenforInstall", "PP collection: "
										+ ppColection.getUpdateId());
					}
					m_logger.logp(Level.FINE, CLASS,
							"trimChildrenforInstall",
							"Parent's super collections are: ");
					for (IManageableUpdateCollection spColection : superCollections) {
						m_logger.logp(Level.FINE, CLASS,
								"trimChildrenforInstall", "SP collection: "
										+ spColection.getUpdateId());
					}
					m_logger.logp(Level.FINE, CLASS,
							"trimChildrenforInstall",
							"Parent's parent Superseeding collections are: ");
					for (IManageableUpdateCollection sppColection : parentsParentSuperCollections) {
						m_logger.logp(Level.FINE, CLASS,
								"trimChildrenforInstall", "SPP collection: "
										+ sppColection.getUpdateId());
					}

				}

				List<ResourceReference> finalResources = new ArrayList<ResourceReference>(children.size());
				for (ResourceReference patch : children) {
					IManageableUpdate update = m_updateUtils
							.getIManageableUpdate(patch.getResourceId());

					List<IManageableUpdateCollection> parentCollections = m_updateUtils.getParentCollections(update);
					// trim not applicable parent collection
					Iterator<IManageableUpdateCollection> parentCollectionIt = parentCollections.iterator();
					while (parentCollectionIt.hasNext()) {
						IManageableUpdateCollection parentCollection = parentCollectionIt.next();
						// Parent collections that do not apply to the system are removed from
						// consideration first. If none remain, the child is kept.
						if (!isApplicable(parentCollection.getResourceInstance())) {
							if (m_logger.isLoggable(Level.FINE)) {
								m_logger.logp(Level.FINE, CLASS,
										"trimChildrenforInstall", "Parent collection \"{0}\" is not applicable.",
										parentCollection.getUpdateId());
							}
							parentCollectionIt.remove();
						}
					}
					List<IManageableUpdateCollection> parentSuperCollections = getSupersedingCollections(parentCollections);

					if ( ! parentCollections.isEmpty() )  {
						boolean replace = true;
						if (m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall",
									"Child is: " + update.getUpdateId());
							m_logger.logp(Level.FINE, CLASS,
									"trimChildrenforInstall",
									"child's parent collections are: ");
							for (IManageableUpdateCollection cpColection : parentCollections) {
								m_logger.logp(Level.FINE, CLASS,
										"trimChildrenforInstall",
										"CP collection: "
												+ cpColection.getUpdateId());
							}
							m_logger.logp(Level.FINE, CLASS,
									"trimChildrenforInstall",
									"child's parent superseding collections are: ");
							for (IManageableUpdateCollection cpColection : parentSuperCollections) {
								m_logger.logp(Level.FINE, CLASS,
										"trimChildrenforInstall",
										"SCP collection: "
												+ cpColection.getUpdateId());
							}

						}// if we have a parent, its parent, or the super of
							// the parent collection in our request, dont add
							// the parent collection.
						for (IManageableUpdateCollection collection : parentCollections) {
							// Replacement is skipped if any parent collection is the parent
							// update, is already a node or a root, or belongs to the parent's
							// collection context gathered above.
							if (collection.getGUID().equals(parentGUID)
									|| m_nodes.containsKey(collection.getGUID())
									|| m_rootUpdates.containsKey(collection.getGUID())
									|| parentsParentCollections.contains(collection)
									|| parentsParentSuperCollections.contains(collection)
									|| superCollections.contains(collection)) {
								replace = false;
							}
						}
						if (replace) {
							IManageableElement toAdd = null;
							// When there are several candidates, getLowestVersionModule picks one,
							// and the log reports it as the lowest-version parent.
							if(parentCollections.size() > 1){
								List<IManageableElement> parentCollectionsForSort = 
									new ArrayList<IManageableElement>(parentCollections.size());
								for (IManageableUpdateCollection collection : parentCollections) {
									parentCollectionsForSort.add(collection);
								}
								
								toAdd = UpdateServicesUtilities.getLowestVersionModule(parentCollectionsForSort, null);
								
								if(m_logger.isLoggable(Level.FINER)){
									m_logger.logp(Level.FINER, CLASS, "trimChildrenforInstall", "{0} parents found for child ''{1}'', " +
											"replacing child with lowest-version parent: {2}", 
											new Object[]{parentCollections.size(), update.getUpdateId(), ((IManageableUpdate)toAdd).getUpdateId()});
								}
								
							}
							else{
								toAdd = parentCollections.get(0);
							}
							ResourceReference toAddRef = getResourceInstance(toAdd.getGUID()).getResourceReference();
							// The collection is added unless a user-selected update superseding it
							// is installed. In that case neither the collection nor the child is
							// kept.
							if (!isUserSelectedSupersedingUpdateInstalled(toAddRef)) {
								finalResources.add(toAddRef);
								if (m_logger.isLoggable(Level.FINE)) {
									m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall",
											"Replacing child '" + this.getUpdateID(patch.getResourceId())
													+ "' with parent collection '" + this.getUpdateID(toAdd.getGUID())
													+ "'.");
								}
							}
						} else {
							finalResources.add(patch);
						}
					} else {

						finalResources.add(patch);
					}
				}
				children = finalResources;
			}
		} else {
			m_logger.logp(Level.INFO, CLASS, "trimChildrenforInstall", "No children provided to trim.");
		}

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall",
					"Final child RESOURCES AFTER TRIM for update: " + this.getUpdateID(parentGUID));
			for (ResourceReference resource : children) {
				m_logger.logp(Level.FINE, CLASS, "trimChildrenforInstall", "Child is: " + this.getUpdateID(resource.getResourceId()));
			}
			long end = System.currentTimeMillis();
			m_totalTimeSpentInTrim += (end - start);

		}
		m_logger.exiting(CLASS, "trimChildrenforInstall", children.size());
		return children.toArray(new ResourceReference[children.size()]);
	}

	/**
	 * Keeps, in their original order, only the candidates that have an installedOn relationship to
	 * the target system.
	 */
	@SuppressWarnings("unchecked")
	private ResourceReference[] trimChildrenforUninstall(
			ResourceReference[] childrenRes) throws ResourceCachingException {
		String METHOD = "trimChildrenforUninstall";
		// need to determine if the update we are looking to uninstall is
		// installed.
		List<ResourceReference> resources = new ArrayList<ResourceReference>();
		for (int i = 0; i < childrenRes.length; i++) {
			if (isInstalledOn(childrenRes[i])) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, "trimChildrenforUninstall", "Child added: ",
							this.getUpdateID(childrenRes[i].getResourceId()));
				}
				resources.add(childrenRes[i]);
			}
			else if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, "trimChildrenforUninstall", "Child trimmed: " + 
						this.getUpdateID(childrenRes[i].getResourceId()));
			}
		}
		return resources.toArray(new ResourceReference[resources.size()]);

	}

	/**
	 * Filters the user's own selection before building. For install, an update is dropped with a
	 * published notice when it, or a user-selected update superseding it, is already installed.
	 * For uninstall, an update that is not installed is dropped with a warning pointing to the
	 * back-level option. The updates that remain keep their order.
	 */
	private List<String> trimRootNodes(List<String> updates)
			throws ResourceCachingException {
		String METHOD = "trimRootNodes";
		List<String> trimmedUpdates = new ArrayList<String>();
		for (String guid : updates) {
			ResourceInstance patch = getResourceInstance(guid);
			if (!isForUninstall()) {
				if (!isUserSelectedSupersedingUpdateInstalled(patch
						.getResourceReference())) {
					trimmedUpdates.add(patch.getResourceId());
				} else {
					IManageableElement MSystem = m_mesUtils
							.getElementForResource(this.m_systemResource);
					String updateName = this.getUpdateID(guid);
					String systemName = UpdateServicesUtilities
							.getDisplayName(MSystem);
					String[] params = new String[] { updateName, systemName };
					UpdateLogUtilities
							.publishMessage(
									getClass().getClassLoader(),
									"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
									"REQUISITE_USER_UPDATE_TRIMMED",
									params,
									75,
									(int) MSystem.getObjectID(), m_taskContext, m_cliContext);
				}
			} else {
				if (isInstalledOn(patch)) {
					trimmedUpdates.add(patch.getResourceId());
				} else {
					IManageableElement MSystem = m_mesUtils
							.getElementForResource(this.m_systemResource);
					String updateName = this.getUpdateID(guid);
					String systemName = UpdateServicesUtilities
							.getDisplayName(MSystem);
					String message = "User-selected update '" + updateName + "' for uninstall on system '"
									+ systemName + "' will not be uninstalled because it is not installed. " +
											"If you wish to override this option, enable the allow backlevel option.";
					m_logger.logp(Level.WARNING, CLASS, "trimRootNodes", message);
				}
			}
		}
		return trimmedUpdates;
	}

	/**
	 * Must be called before building. It loads the ComputerSystem resource, turns on
	 * system-specific trimming and loads the provider list for the system's element. A null GUID
	 * or a cache failure becomes an UpdateServiceException.
	 */
	public void setSystem(String guid) throws UpdateServiceException {
		String METHOD = "setSystem";
		if (guid == null) {
			throw new UpdateServiceException(
					"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					getClass().getClassLoader(),
					"REQUISITE_UPDATE_GENERATION_FAILED", "null");
		}
		try {
			m_systemResource = m_rcs.getResource(new ResourceReference(null
					, guid, "ComputerSystem"));
		} catch (ResourceCachingException e) {
			FfdcLogger.log(e, this, 2013, new Object[] { guid,
					"Error building requisite tree", this.toString() });
			UpdateLogUtilities.logException(e, CLASS,
					"setSystem", Level.SEVERE);
			throw new UpdateServiceException(
					"com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					getClass().getClassLoader(),
					"REQUISITE_UPDATE_GENERATION_FAILED", e, guid);
		}
		m_isSystemSpecific = true;
		// The provider list comes from the system's element, so node keys and expand flags depend
		// on the chosen system.
		m_pList = m_installService.getProviderList((IManageableComponent) m_mesUtils
				.getElementForResource(m_systemResource));
	}

	/**
	 * GUID form of the check: a GUID whose resource is missing counts as not installed.
	 */
	private boolean isInstalledOn(String patchGUID)
			throws ResourceCachingException {
		ResourceInstance patch = getResourceInstance(patchGUID);
		if (patch == null) {
			m_logger.logp(Level.SEVERE, CLASS,
					"isInstalledOn", "SoftwarePatch not found for GUID: {0}",
					patchGUID);
			return false;
		}
		return isInstalledOn(patch);
	}

	private boolean isInstalledOn(ResourceInstance patch)
			throws ResourceCachingException {
		return isInstalledOn(patch.getResourceReference());
	}

	/**
	 * Checks for an installedOn relationship from the patch to the target system. Throws
	 * NullPointerException if setSystem has not been called.
	 */
	private boolean isInstalledOn(ResourceReference patch)
			throws ResourceCachingException {
		if(m_systemResource == null){
			throw new NullPointerException("System is not set in the requisite graph.");
		}
		return m_rcsUtils.doesRelationshipExist(
				"installedOn", patch, m_systemResource.getResourceReference());
	}

	private boolean isUserSelectedSupersedingUpdateInstalled(String patchGUID)
			throws ResourceCachingException {
		ResourceInstance patch = getResourceInstance(patchGUID);
		if(patch == null){
			m_logger.logp(Level.SEVERE, CLASS,
					"isInstalledOn", "SoftwarePatch not found for GUID: {0}",
					patchGUID);
			return false;
		}
		return isUserSelectedSupersedingUpdateInstalled(patch.getResourceReference());
	}

	/**
	 * True only when the first installed update found up the supersede chain, which may be the
	 * patch itself, is in m_userDefinedUpdates. Example: patch A is superseded by installed B; the
	 * result is true if B was selected and false otherwise.
	 */
	private boolean isUserSelectedSupersedingUpdateInstalled(ResourceReference patch)
			throws ResourceCachingException {
		String superGuid = getFirstSupersedingInstalledUpdate(patch);
		if (superGuid == null) {
			return false;
		}
		// check to see if it is user requested
		if (!m_userDefinedUpdates.contains(superGuid)) {
			return false;
		}
		return true;
	}

	private boolean isApplicable(ResourceInstance patch)
			throws ResourceCachingException {
		return isApplicable(patch.getResourceReference());
	}
	
	/**
	 * A patch is applicable when an appliesTo relationship exists from the patch to the target
	 * system.
	 */
	private boolean isApplicable(ResourceReference patch)
			throws ResourceCachingException {
		return m_rcsUtils.doesRelationshipExist("appliesTo", patch,
				m_systemResource.getResourceReference());
	}

	public void setBackLevel(boolean allowBackLevel) {
		m_allowBackLevel = allowBackLevel;
	}

	/**
	 * Builds from a fixed list. Requisite discovery is limited to updates in the list, and the
	 * GUIDs go to buildTree in list order.
	 */
	public void setUpdates(List<IManageableUpdate> updates) throws UpdateServiceException {
		m_findRequisites = false;
		List<String> guids = new ArrayList<String>(updates.size());
		for (IManageableUpdate update : updates) {
			guids.add(update.getGUID());
		}
		buildTree(guids);
	}

	/**
	 * Sums the sizes of the two maps without removing GUIDs that appear in both.
	 */
	@Override
	public int getSize() {
		return m_rootUpdates.size() + m_requisitesUpdates.size();
	}

	/**
	 * Removes an update together with everything that exists only for the same user roots. The
	 * roots of the update's node are collected and removed from every node's root list, and any
	 * node whose list becomes empty is removed. A GUID with no node only logs a warning.
	 */
	@Override
	public void trimTree(String updateGUID) {
		String METHOD = "trimTree";
		m_logger.entering(CLASS, "trimTree", updateGUID);

		UpdateRequisiteNode updateNode = m_nodes.get(updateGUID);
		List<String> updatesToRemove = new ArrayList<String>();
		if (updateNode != null) {
			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, "trimTree", "Found node to remove: {0}", updateNode);
			}
			for (String tempToCopy : updateNode.getRootUpdates()) {
				updatesToRemove.add(tempToCopy);
			}
			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, "trimTree", "Root updates to remove from the graph: {0}", updatesToRemove);
			}
		} else {
			m_logger.logp(Level.WARNING, CLASS, "trimTree", "Node not found for update GUID: {0}", updateGUID);
		}
		// got all the updatesToRemove from the bad node, tree time
		for (String toRemove : updatesToRemove) {
			// Takes a fresh snapshot without duplicates on each pass, because removeNode changes
			// m_nodes.
			for (UpdateRequisiteNode nodeToConsider : getAllNodes()) {
				if ((nodeToConsider.getRootUpdates() != null)
						&& nodeToConsider.getRootUpdates().remove(toRemove)) {
					if (nodeToConsider.getRootUpdates().isEmpty()) {
						removeNode(toRemove, nodeToConsider);
					}
				}
			}
		}
		m_logger.exiting(CLASS, "trimTree");
	}

	private List<UpdateRequisiteNode> getAllNodes() {
		// copy the nodes so we dont miss a node because the nodes shift
		// while operating on this collection.
		List<UpdateRequisiteNode> allNodes = new ArrayList<UpdateRequisiteNode>();
		// Several GUIDs map to one node, so duplicates are skipped. The contains check makes this
		// loop quadratic in the number of nodes.
		for (UpdateRequisiteNode tempToCopy : m_nodes.values()) {
			if (!allNodes.contains(tempToCopy)) {
				allNodes.add(tempToCopy);
			}
		}
		return allNodes;
	}

	/**
	 * Removes the GUID from the node's roots, and once none are left, unlinks the node. A non-root
	 * node is cut from its parents, and any parent left childless becomes a leaf. Its children
	 * drop it as a parent, or, if it has no children, it leaves its leaf list. All its GUIDs are
	 * then removed from the maps and the restart tracker, and the node is destroyed. Returns
	 * whether the node was removed.
	 */
	private boolean removeNode(String updateGUID, UpdateRequisiteNode node) {
		String METHOD = "removeNode";
		List<String> rootUpdates = node.getRootUpdates();
		rootUpdates.remove(updateGUID);
		if (rootUpdates.isEmpty()) {// we need to remove it!
			/*
			 * we need to remove the object from 1. any parents 2. any children
			 * 3. root nodes remove from the leafNodes,
			 * requisiteNodes(requisiteUpdates), rootNodes, rootUpdates, and
			 * nodes. call destory.
			 */
			if (node.isRootNode()) {// then we can just delete from root nodes
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.FINEST, CLASS, "removeNode", "Removing root node: {0}", node);
				}
				m_rootNodes.remove(node);
			} else {// we are not root node, cut us out of our parents.
				for (UpdateRequisiteNode parent : node.getParents()) {
					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.FINEST, CLASS, "removeNode",
								"Removing child from parent:" + UpdateServicesConstants.SERVER_NEWLINE 
								+ "Child: {0}" + UpdateServicesConstants.SERVER_NEWLINE + "Parent: {1}", 
								new Object[] {node, parent});
					}
					parent.removeChild(node); // cut us out, so we dont
												// re-process
					if (!parent.hasChildren()) { // we had the last child
						if (m_logger.isLoggable(Level.FINEST)) {
							m_logger.logp(Level.FINEST, CLASS, "removeNode",
									"Parent no longer has any children; adding to leaf nodes: {0}", parent);
						}
						addToLeafNodes(parent);
					}
				}
			}
			if (node.hasChildren()) { // we are either a root or are just an
										// intermediotary, detach us from
										// our children
				for (UpdateRequisiteNode child : node.getChildren()) {
					if (m_logger.isLoggable(Level.FINEST)) {
						m_logger.logp(Level.FINEST, CLASS, "removeNode",
								"Removing parent from child:" + UpdateServicesConstants.SERVER_NEWLINE 
								+ "Parent: {0}" + UpdateServicesConstants.SERVER_NEWLINE + "Child: {1}", 
								new Object[] {node, child});
					}
					child.removeParent(node);
				}
			} else {// if we have no children, we are a leaf node, remove us
					// from the list.
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.FINEST, CLASS, "removeNode", "Removing leaf node: {0}", node);
				}
				List<UpdateRequisiteNode> leafList = m_leafNodes
						.get(node.getProviderKey());
				leafList.remove(node);
			}
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, "removeNode", "Removing node with updates: {0}", node.getUpdateNames());
			}
			for (String update : node.getUpdates()) {
				m_nodes.remove(update);
				m_requisitesUpdates.remove(update);
				m_rootUpdates.remove(update);
			}
			m_resTrack.removeUpdate(node);
			node.destory();

			return true;
		}
		return false;
	}

	/**
	 * True only when both lists have the same size and every parent root is in the child's list.
	 * For example, [a, b] and [b, a] give true, while [a] and [a, b] give false.
	 */
	private boolean isRootSubset(List<String> parentRoots,
			List<String> childRoots) {
		boolean equality = true;
		if (parentRoots.size() == childRoots.size()) {
			for (int i = 0; i < parentRoots.size(); i++) {
				if (!childRoots.contains(parentRoots.get(i))) {
					equality = false;
					break;
				}
			}
		} else {
			equality = false;
		}
		return equality;
	}

	/**
	 * Turns the provider into its key and asks the restart tracker for that key's next completion
	 * action.
	 */
	@Override
	public RestartAction getNextCompletionAction(String type, String subType) {
		String key = m_pList.getKey(type, subType);
		return m_resTrack.getNextCompletionAction(key);
	}

	/**
	 * Tells the tracker that a restart ran, then detaches each node it releases from its parents.
	 * A parent left without children goes to its provider's leaf list for a later getNextBatch.
	 */
	@Override
	public void registerRestart(RestartAction restartAction) {
		List<UpdateRequisiteNode> unblockedNodes = m_resTrack.performRestart(restartAction);
		List<UpdateRequisiteNode> parents = new ArrayList<UpdateRequisiteNode>();
		for(UpdateRequisiteNode unblockedNode : unblockedNodes){
			for(UpdateRequisiteNode parent: unblockedNode.getParents()){
				parents.add(parent);
			}
			for(UpdateRequisiteNode parent: parents){
				parent.removeChild(unblockedNode);
				unblockedNode.removeParent(parent);
				if(!parent.hasChildren()){
					addToLeafNodes(parent);
				}				
			}
		}
	}

	/**
	 * This and the next two methods only delegate to the restart tracker.
	 */
	@Override
	public boolean hasRequiredRestart() {
		return m_resTrack.hasMandatory();
	}

	@Override
	public boolean hasDefferedRestart() {
		return m_resTrack.hasDeffered();
	}

	@Override
	public List<RestartAction> getDefferedRestarts() {
		return m_resTrack.getDeffered();
	}

	/**
	 * Gets the first superseding update installed on this system, or null
	 * if no superseding update is installed.
	 * @param update -- the reference of the update to check supersedes for
	 * @return GUID of the installed update or null
	 * @throws ResourceCachingException
	 */
	private String getFirstSupersedingInstalledUpdate(ResourceReference update)
			throws ResourceCachingException {
		String METHOD = "getFirstSupersedingInstalledUpdate";
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, "getFirstSupersedingInstalledUpdate", this.getUpdateID(update.getResourceId()));
		}
		long start = System.currentTimeMillis();
		// Walks the supersede chain depth first with a stack, starting with the update itself, and
		// pushes a reference only if it is not already waiting. Example: A is superseded by B and
		// C, C is superseded by D, and only D is installed. Pop A and push B and C; pop C and push
		// D; pop D and return D's GUID.
		Stack<ResourceReference> updatesToCheck = new Stack<ResourceReference>();
		updatesToCheck.push(update);
		String updateGuid = null;

		do {
			ResourceReference nextUpdateToCheck = updatesToCheck.pop();
			if (isInstalledOn(nextUpdateToCheck)) {
				updateGuid = nextUpdateToCheck.getResourceId();
				break;
			} else {
				List<ResourceReference> supersedingUpdates = 
					m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(
							nextUpdateToCheck, m_rcs);
				if (!supersedingUpdates.isEmpty()) {
					for (ResourceReference supersedingUpdate : supersedingUpdates) {
						if (!updatesToCheck.contains(supersedingUpdate)) {
							updatesToCheck.push(supersedingUpdate);
						}
					}
				}
			}
		} while (!updatesToCheck.isEmpty());

		if (m_logger.isLoggable(Level.FINE)) {
			long end = System.currentTimeMillis();
			m_totalTimeInsupesedes += (end - start);
		}
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(CLASS, "getFirstSupersedingInstalledUpdate", updateGuid != null ? getUpdateID(updateGuid) : null);
		}
		return updateGuid;
	}

	/**
	 * True when any of the given requisite GUIDs is already in the parent group. processNode uses
	 * this to keep such an update in the same group.
	 */
	@Override
	public boolean isParentChild(UpdateRequisiteNode parent,
			ResourceReference[] children) {
		List<String> parentGuids = parent.getUpdates();
		for (ResourceReference child : children) {
			if (parentGuids.contains(child.getResourceId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Gets the installed updates, if any, which require the input parent update. 
	 * Use for determining additional uninstall relationships when superseding 
	 * updates have been installed between the parent updates.
	 * Includes installed updates which require updates superseding the
	 * input parent update, which in turn require the updates that the input update supersedes, and so on.
	 * @param updateGuid -- input parent update
	 * @throws ResourceCachingException 
	 */
	private List<ResourceReference> getInstalledUpdatesWhichRequireSupersededUpdates(
			String updateGuid) throws ResourceCachingException {
		String METHOD = "getInstalledUpdatesWhichRequireSupersededUpdates";
		m_logger.entering(CLASS, METHOD, updateGuid);

		IManageableUpdate update = (IManageableUpdate) 
			m_mesUtils.getMeByGuid(updateGuid);
		List<ResourceReference> additionalUninstallRequisites = new ArrayList<ResourceReference>();

		List<IManageableUpdate> supersedingUpdates = 
			m_supersedeUtils.getUpdatesThatImmediatelySupersedeUpdate(update, m_mes);

		// check for the immediately superseding updates among the selected updates and add them
		for (IManageableUpdate supersedingUpdate : supersedingUpdates) {
			if (m_userDefinedUpdates.contains(supersedingUpdate.getGUID())) {
				additionalUninstallRequisites.add(supersedingUpdate.getResourceInstance().getResourceReference());
			}
		}

		IFreeTreeNodeInspector<IManageableUpdate> node = null;
		try {
			// Walks down to the updates this one supersedes. If the walk fails, only the
			// user-selected superseders found so far are returned.
			node = m_processor.traverseDownTree(update, null);
		} catch (TreeProcessingException e) {
			String msg = "Error determining supersede requisites for uninstall of update: " + update.getUpdateId();
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
			FfdcLogger.logp(e, this, CLASS, METHOD, 2664, new Object[] { msg, update });
			m_logger.exiting(CLASS, METHOD, additionalUninstallRequisites.size());
			return additionalUninstallRequisites;
		}

		List<IFreeTreeNodeInspector<IManageableUpdate>> unProcessed = new ArrayList<IFreeTreeNodeInspector<IManageableUpdate>>();
		Stack<IFreeTreeNodeInspector<IManageableUpdate>> toProcess = new Stack<IFreeTreeNodeInspector<IManageableUpdate>>();
		toProcess.push(node);
		// Collects the superseded updates that are not installed, descending only through those.
		// An installed superseded update ends its branch.
		while (!toProcess.isEmpty()) {
			for (IFreeTreeNodeInspector<IManageableUpdate> supersededNode : toProcess.pop().getChildren()) {
				IManageableUpdate supersededUpdate = supersededNode.getNodeObject();
				if (!isInstalledOn(supersededUpdate.getResourceInstance().getResourceReference())) {
					unProcessed.add(supersededNode);
					toProcess.push(supersededNode);
				}
			}
		}
		// For each collected node, installed updates that require it are added, and its parents in
		// the supersede tree are queued so updates higher in the chain are checked as well.
		while (!unProcessed.isEmpty()) {
			IFreeTreeNodeInspector<IManageableUpdate> sUpdate = unProcessed.remove(0);
			ResourceReference[] requiringUpdates = m_rcs
					.getResourceReferences(getRequiringUpdatesCriteria(sUpdate.getNodeObject().getGUID()));
			for (ResourceReference reqRes : requiringUpdates) {
				if (isInstalledOn(reqRes)) {
					additionalUninstallRequisites.add(reqRes);
				}
			}
			for (IFreeTreeNodeInspector<IManageableUpdate> potUpdate : sUpdate.getParents()) {
				unProcessed.add(potUpdate);
			}
		}

		m_logger.exiting(CLASS, METHOD, additionalUninstallRequisites.size());
		return additionalUninstallRequisites;
	}

	/**
	 * helper method for cacching
	 * 
	 * @param updateGuid
	 * @throws ResourceCachingException
	 */
	private ResourceInstance getResourceInstance(String updateGuid)
			throws ResourceCachingException {
		// Wraps the GUID in a SoftwarePatch reference so lookups by GUID and by reference share
		// one cache.
		ResourceReference updateRef = new ResourceReference(null, updateGuid,
				"SoftwarePatch");
		return getResourceInstance(updateRef);
	}
	
	/**
	 * Returns the cached instance when there is one. Otherwise it queries the cache service and
	 * stores a non-null result. A null result is logged and returned, so callers must check for
	 * it.
	 */
	private ResourceInstance getResourceInstance(ResourceReference updateRef) throws ResourceCachingException {		
		ResourceInstance tempUpdate = null;
		ResourceInstance preExist = null;
		preExist = m_patchCache.get(updateRef.getResourceId());
		String METHOD = "getResourceInstance";
		if (preExist == null) {
			long start = System.currentTimeMillis();
			tempUpdate = m_rcs.getResource(updateRef); 
			if (m_logger.isLoggable(Level.FINE)) {
				long end = System.currentTimeMillis();
				m_totalTimeInRIQuery += (end - start);
				m_queriesPreformed = m_queriesPreformed + 1;
			}
			if (tempUpdate == null) {
				String guid = updateRef.getResourceId();
				if (m_logger.isLoggable(Level.SEVERE)) {
					m_logger.logp(Level.SEVERE, CLASS, METHOD, 
							"ERROR retrieving update with guid '" + guid + "'; resource instance is null.");
				} 
			} else {
				m_patchCache.put(tempUpdate.getResourceId(), tempUpdate);
			}

			return tempUpdate;
		} else {
			m_queriesSaved = m_queriesSaved + 1;
			return preExist;
		}
	}

	/**
	 * Returns the non-placeholder superseding updates that are already nodes in the graph or
	 * chosen by the user, that is, updates that will be installed anyway.
	 */
	private List<IManageableElement> getSupersedingToBeInstalled(String updateGuid) {
		List<IManageableElement> updatesToBeInstalled = 
			new ArrayList<IManageableElement>();
		String METHOD = "getSupersedingToBeInstalled";
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Checking for superseding installed for: " + 
						this.getUpdateID(updateGuid));
		}
		for (IManageableUpdate UUpdate: getSuperseding(updateGuid))
		{
			String guid = UUpdate.getGUID();
			if (m_nodes.containsKey(guid)|| m_userDefinedUpdates.contains(guid)) {
				updatesToBeInstalled.add(UUpdate);
			}
		}

		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Found " + updatesToBeInstalled.size() + 
				" superseding updates to be installed.");
		}
		return updatesToBeInstalled;
	}

	/**
	 * Returns the superseding non-placeholder update chosen by getLowestVersionModule, or null
	 * when there is none.
	 */
	private String replacePlaceholderWithSuperseding(String updateGuid) {
		String METHOD = "replacePlaceholderWithSuperseding";
		m_logger.entering(CLASS, METHOD, updateGuid);
		List<IManageableUpdate> superseeding = getSuperseding(updateGuid);
		IManageableElement lowestReal = 
			UpdateServicesUtilities.getLowestVersionModule(superseeding, null);
		if (lowestReal != null) {
			if (m_logger.isLoggable(Level.INFO)) {
				m_logger.logp(
						Level.INFO, 
						CLASS, 
						METHOD, 
						"Placeholder child replaced with lowest superseding update: " + 
								((IManageableUpdate)lowestReal).getUpdateId());
			}
			m_logger.exiting(CLASS, METHOD, lowestReal.getGUID());
			return lowestReal.getGUID();
		} else {
			m_logger.exiting(CLASS, METHOD, null);
			return null;
		}
	}

	/**
	 * Collects every update above this one in the supersede tree. Placeholders are left out of the
	 * result but still walked through to reach their own superseders. A tree error is logged and
	 * gives an empty list.
	 */
	private List<IManageableUpdate> getSuperseding(String updateGuid) {
		String METHOD = "getSuperseding";
		IManageableUpdate update = (IManageableUpdate)
			m_mesUtils.getMeByGuid(updateGuid);
		IFreeTreeNodeInspector<IManageableUpdate> node = null;
		try {
			node = m_processor.traverseUpTree(update, null);
		} catch (TreeProcessingException e) {
			String msg = "Error determining supersedes for update: " + update.getUpdateId();
			m_logger.logp(Level.SEVERE, CLASS, "getSuperseding", msg, e);
			FfdcLogger.logp(e, this, CLASS, "getSuperseding", 2917, new Object[] { msg, update });
			return new ArrayList<IManageableUpdate>();
		}

		List<IManageableUpdate> supersedingUpdates = new ArrayList<IManageableUpdate>();
		Stack<IFreeTreeNodeInspector<IManageableUpdate>> toProcess 
			= new Stack<IFreeTreeNodeInspector<IManageableUpdate>>();
		toProcess.push(node); 
		while (!toProcess.isEmpty()) {
			for (IFreeTreeNodeInspector<IManageableUpdate> supersedingNode 
					: toProcess.pop().getParents()) {
				IManageableUpdate supersedingUpdate = supersedingNode.getNodeObject();
				if ( ! UpdateServicesUtilities.isPlaceholderUpdate(supersedingUpdate)) {
					supersedingUpdates.add(supersedingUpdate);
				}
				toProcess.push(supersedingNode);
			}
		}
		
		if (m_logger.isLoggable(Level.FINE)) {
			if ( ! supersedingUpdates.isEmpty()) {
				StringBuilder sb = new StringBuilder();
				sb.append("Found superseding updates for '");
				sb.append(update.getUpdateId());
				sb.append("', they are: ");
				Iterator<IManageableUpdate> it = supersedingUpdates.iterator();
				while (it.hasNext())  {
					sb.append(UpdateServicesConstants.SERVER_NEWLINE);
					sb.append(it.next().getUpdateId());
				}
				m_logger.logp(Level.FINE, CLASS, "getSuperseding", sb.toString());
			} else {
				m_logger.logp(Level.FINE, CLASS, "getSuperseding", 
						"Did not found any non-placeholder superseding updates for: " + 
							update.getUpdateId());
			}
		}

		return supersedingUpdates;
	}

	/**
	 * Gathers the superseding updates of each given collection and casts each one to a collection,
	 * so a superseder that is not a collection makes the cast throw ClassCastException.
	 */
	private List<IManageableUpdateCollection> getSupersedingCollections(List<IManageableUpdateCollection> collections) {
		String METHOD = "getSupersedingCollections"; 
		List<IManageableUpdateCollection> supersedingCollections = new ArrayList<IManageableUpdateCollection>();
		for(IManageableUpdateCollection parentParentCollection : collections){
			List<IManageableUpdate> supersedingParents = getSuperseding(parentParentCollection.getGUID());
			if(( ! supersedingParents.isEmpty() )&& m_logger.isLoggable(Level.FINE)){
				m_logger.logp(Level.FINE, CLASS, "getSupersedingCollections", "Found {0} superseding collections for parent: {1}", 
						new Object[]{supersedingParents.size(), parentParentCollection.getUpdateId()});
				
			}
			for (IManageableUpdate UUpdate : supersedingParents){
				IManageableUpdateCollection supersedingParent = (IManageableUpdateCollection) UUpdate;
				supersedingCollections.add(supersedingParent);
				if(m_logger.isLoggable(Level.FINE)){
					m_logger.logp(Level.FINE, CLASS, "getSupersedingCollections", "Adding superseding parent: " + supersedingParent.getUpdateId());
				}
			}
		}
		return supersedingCollections;
	}	

	private List<IManageableUpdateCollection> getSupersedingCollections(IManageableUpdateCollection collection) {
		List<IManageableUpdateCollection> toProcess = new ArrayList<IManageableUpdateCollection>();
		toProcess.add(collection);
		return getSupersedingCollections(toProcess);
	}
	
	/**
	 * Gets the update name for use in log messages.
	 * @param guid -- input GUID
	 * @return the update name or empty string if it cannot be retrieved
	 */
	private String getUpdateID(String guid) {
		String METHOD = "getNameFromGuid";
		String name = ""; 
		// Never throws ResourceCachingException. Failures and null GUIDs are logged and give an
		// empty string, so callers can build log text without handling errors.
		if (guid != null) {
			try {
				ResourceInstance update = getResourceInstance(guid);
				if (update != null) {
					name = (update.getProperty("UpdateID")).getValue(); 
				}
				if (name == null) {
					name = "";
				}
			} catch (ResourceCachingException e) {
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD, "Error retreiving update name for GUID: "  + guid, e);
				}
			}
		} else {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "GUID for update was null, cannot retrieve name.");
			}
		}
		
		return name;
	}
	
	/**
	 * Debug dump of the user, root and requisite updates, followed by each root node and then each
	 * m_nodes entry with its restarts and children. Node numbering continues from the root nodes
	 * into the m_nodes list, and a shared node is printed once for each of its GUIDs.
	 */
	@Override
	public String toString(){
		String toString = "";
		toString += ("User define updates are: ");
		for(String  userDefUpdate : m_userDefinedUpdates){
			(toString) += (" " + this.getUpdateID(userDefUpdate) + "\n");
		}
		toString += "root updates are: ";
		for(String  rootUpdate : m_rootUpdates.keySet()){
			(toString) += (" " + this.getUpdateID(rootUpdate) + "\n");
		}
		toString += "requisite updates are: ";
		for(String  rootUpdate : m_requisitesUpdates.keySet()){
			(toString) += (" " + this.getUpdateID(rootUpdate) + "\n");
		}
		toString += "Root nodes are: \n";
		int i = 0;
		for(UpdateRequisiteNode node: m_rootNodes){
			toString += "Root node +" + i + " contains updates: \n";
			String updates = "";
			for(String updateName: node.getUpdateNames()){
				updates+= updateName + "\n";
			}
			toString += updates;
			toString += "Root node +" + i + " needs the following restarts: \n";
			String restarts = "";
			for(RestartAction RA : node.getDiferredRestarts()){
				restarts += " Deffered restart " + "On hosted resource '" + 
				RA.getHostedResourceTypeValue() + "' with providertype '" +
				RA.getProviderType() + "' and subtype '" + 
				RA.getProviderSubType() + "'\n";
			}
			for(RestartAction RA : node.getMandatoryRestarts()){
				restarts += " required restart " + "On hosted resource '" + 
				RA.getHostedResourceTypeValue() + "' with providertype '" +
				RA.getProviderType() + "' and subtype '" + 
				RA.getProviderSubType() + "'\n";
			}
			toString += restarts;
			toString += ("Root node +" + i + "has the following children \n");
			for(UpdateRequisiteNode childNode : node.getChildren()){
				String childNodeUpdates = "";
				for(String cNodeUN : childNode.getUpdateNames()){
					childNodeUpdates += cNodeUN + " ";
				}
				toString += ("Child is node Containing updates " + childNodeUpdates + "\n");	
			}
			i++;
		}
		
		//get all the nodes as well.
		for(UpdateRequisiteNode node: m_nodes.values()){
			toString += "Requisite node " + i + " contains updates: \n";
			String updates = "";
			for(String updateName: node.getUpdateNames()){
				updates+= updateName + "\n";
			}
			toString += updates;
			toString += "Requisite node " + i + " needs the following restarts: \n";
			String restarts = "";
			for(RestartAction RA : node.getDiferredRestarts()){
				restarts += " Deffered restart " + "On hosted resource '" + 
				RA.getHostedResourceTypeValue() + "' with providertype '" +
				RA.getProviderType() + "' and subtype '" + 
				RA.getProviderSubType() + "'\n";
			}
			for(RestartAction RA : node.getMandatoryRestarts()){
				restarts += " required restart " + "On hosted resource '" + 
				RA.getHostedResourceTypeValue() + "' with providertype '" +
				RA.getProviderType() + "' and subtype '" + 
				RA.getProviderSubType() + "'\n";
			}
			toString += restarts;
			toString += "Requisite node " + i + " has the following children \n";
			for(UpdateRequisiteNode childNode : node.getChildren()){
				String childNodeUpdates = "";
				for(String cNodeUN : childNode.getUpdateNames()){
					childNodeUpdates += cNodeUN + " ";
				}
				toString += ("Child is node Containing updates " + childNodeUpdates + "\n");	
			}
			i++;
		}
		
		return toString;
	}

}
