/*
 * Serves a REST collection of monitors: GET lists monitor metadata, PUT edits the membership of a
 * monitor view, and a sub-path hands off to a per-ID handler. Handler state comes either from the
 * four-argument constructor (view-backed) or from setRootResourceInfo (target OIDs, with groups
 * flattened to their members). Without a view, getBranchPoints parses and checks the BranchPoint
 * value, getValidCASEndpoint filters the targets, and discoverTargetMetricNodes walks the live
 * data tree recursively, collecting leaf metric IDs. The visitedLiveDataNodes set is shared by
 * every walk on this instance, so subtrees already walked for one target are skipped for later
 * ones.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsMonitorsInputBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataNode;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

public class MonitorListURIHandler extends AbstractURIHandler implements
		IExtendedResourceServiceURIHandler {
	private static final String CLASSNAME = MonitorListURIHandler.class
			.getName();
	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");

	
	public static final String MONITORS_URI_ROOT = "monitors";
	public static final String MONITOR_ID_PATH_PARAMETER = "MonitorID";
	/**
	 * Resolves to "{MonitorID}", the JAX-RS template that getMonitorDetails binds its path
	 * parameter to.
	 */
	public static final String MONITOR_ID_PATH = "{" + MONITOR_ID_PATH_PARAMETER + "}";

	public static final String UPDATE_TYPE_QUERY_PARAM = "UpdateType";
	public static final String BRANCH_POINT_QUERY_PARAM = "BranchPoint";

	/**
	 * Target object IDs; getDyanmicMonitors overwrites this field with the filtered list before
	 * discovery.
	 */
	private List<Long> oids = null;
	private String type;

	/**
	 * When non-null, getMonitors lists this view's members and PUT may edit it; when null, GET
	 * needs a branch point and PUT answers 403.
	 */
	private ILiveDataGroup monitorView;

	public MonitorListURIHandler() {
	};

	/**
	 * Program paths already walked during discovery; only non-parent branch nodes are added, and
	 * the set lives as long as this handler instance.
	 */
	private Set<String> visitedLiveDataNodes = new HashSet<String>(10);

	/**
	 * Allowed second levels of a branch point after "Director Agent"; during discovery, nodes
	 * whose last path level is one of these names are never cached, so every target walks them.
	 */
	private static final List<String> PARENT_BRANCH_NODES = Arrays.asList(
			"Director Agent", "MONDASD", "MONTCPIP", "MONCPU", "MONMEM",
			"UNIXSystem", "UNIXLans", "UNIXMemory", "UNIXDisksPerf",
			"UNIXDisks", "UNIXCPUAverageMon", "UNIXTcpIP",
			"UNIXTCPIPInterface");

	/**
	 * Constructs the URI handler for the monitors contained within the view
	 * 
	 * @param monitorView
	 * @param oids
	 * @param type
	 * @param other
	 */
	public MonitorListURIHandler(ILiveDataGroup monitorView,
			List<Long> oids, String type, AbstractURIHandler other) {
		// monitorView and other are only dereferenced here when FINER logging is on; otherwise
		// only copyFrom uses other.
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "MonitorviewsMonitorsURIHandler",
					new Object[] { monitorView.toString(), oids,
							other.toString() });
		}
		this.monitorView = monitorView;
		this.oids = oids;
		this.type = type;
		copyFrom(other);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "MonitorviewsMonitorsURIHandler");
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setRootResourceInfo(List<Long> oids, String type,
			AbstractURIHandler other) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "setRootResourceInfo", new Object[] {
					oids, type, other.toString() });
		}
		copyFrom(other);
		// A "Group" type is expanded: member IDs of every listed group are concatenated, and type
		// becomes the member type of the last group read, or "" for an empty list; e.g. groups
		// with members [1,2] and [3] give oids [1,2,3].
		if (type.equals("Group")) {

			IGroupService gService = RESTUtilities
					.getService(IGroupService.class);
			this.oids = new ArrayList<Long>();
			this.type = "";
			for (long oid : oids) {
				IGroup group = gService.getByOID(oid);
				this.oids.addAll(group.getGroupMemberIdentifiers());
				this.type = group.getMemberType();
			}
		} else {
			// Other types keep the caller's list object itself, so removals made later by
			// getValidCASEndpoint act on that same list.
			this.oids = oids;
			this.type = type;
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "setRootResourceInfo");
		}
	}

	@Override
	protected IPermission getBasePermission() {
		IAuthorizationService authorizationService = RESTUtilities
				.getService(IAuthorizationService.class);
		return authorizationService
				.getPermission("com.ibm.usmi.console.widgets.livedata.task.LiveDataTask");
	}

	@GET
	public Response getMonitors(@Context UriInfo uriInfo,
			@QueryParam("Props") String specifiedProps,
			@QueryParam("DefaultProps") @DefaultValue("false") boolean defaultProps,
			@QueryParam(BRANCH_POINT_QUERY_PARAM) String branchPoint) {

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getMonitors", new Object[] {
					uriInfo.toString(), oids, monitorView, specifiedProps,
					defaultProps, branchPoint });
		}
		List<String> monitors = null;
		// A view-backed handler lists the view members and ignores branchPoint; otherwise a
		// non-empty branch point and at least one target are required.
		if (monitorView != null) {
			monitors = Arrays.asList(monitorView.getMembers());
		} else {
			// Validate if the branch point if provided.
			if (branchPoint != null && !branchPoint.equals("")) {
				// Validate OIDs
				if (oids == null || oids.isEmpty()) {
					// Missing targets give 400, while a missing or empty branch point gives 404
					// below.
					throw new RESTMessageException(Response.Status.BAD_REQUEST,
							"NO_TARGET_ERROR");
				}
				// Do the dyanmic monitor list discovery.
				monitors = getDyanmicMonitors(getBranchPoints(branchPoint));
				// A null discovery result becomes an empty list, so the size and loop below still
				// work.
				monitors = (monitors == null) ? new ArrayList<String>(1)
						: monitors;
			} else {
				throw new RESTMessageException(Response.Status.NOT_FOUND,
						"LIST_MONITOR_ON_MANAGED_RESOURCE_NOT_SUPPORTED");
			}

		}
		ILiveDataService livedataService = RESTUtilities
				.getService(ILiveDataService.class);
		List<MonitorMetadata> monitorMetadataList = new ArrayList<MonitorMetadata>(
				monitors.size());
		// Each monitor ID is resolved to its metric resource; IDs with no resource are logged at
		// FINE and dropped instead of failing the request.
		for (String monitor : monitors) {
			ResourceInstance resource = livedataService.getMetric(monitor);
			if (resource == null) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "getMonitors",
							"livedataService.getMetric returned null for monitor '"
									+ monitor + "'");
				}
				continue;
			}
			monitorMetadataList.add(new MonitorMetadata(resource));
		}
		// No Props leaves proplist null; Props="" gives an empty list; Props="a,b" gives [a,b]
		// with any spaces kept; DefaultProps=true replaces any of these with an empty list.
		List<String> proplist = null;
		if (specifiedProps != null && !defaultProps) {
			proplist = new ArrayList<String>();
			if (!"".equals(specifiedProps)) {
				proplist = Arrays.asList(specifiedProps.split(","));
			}
		}
		monitorMetadataList = getSubList(monitorMetadataList);

		if (defaultProps)
			proplist = new ArrayList<String>(10);

		// X-BaseURI is the undecoded relative path cut at the first "?", e.g. "monitors?x=1" gives
		// "monitors".
		String baseURI = ((uriInfo.getPath(false) != null) ? uriInfo.getPath(
				false).split("\\?")[0] : null);

		// The ETag is computed after getSubList, so it reflects the entries actually returned and
		// their order.
		Response response = createResponseWithETag(
				getETag(monitorMetadataList),
				new GenericEntity<List<MonitorMetadata>>(monitorMetadataList){}).header("X-BaseURI",baseURI).header("X-PropertyList", proplist).build();
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getMonitors", monitors);
		}
		return response;
	}

	@PUT
	public Response updateMonitorsInMonitorview(
			@DefaultValue("replace") @QueryParam(UPDATE_TYPE_QUERY_PARAM) String opcode,
			MonitorviewsMonitorsInputBean monitorsviewBean) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "updateMonitorsInMonitorview",
					new Object[] { monitorView, opcode,
							monitorsviewBean.toString() });
		}

		Response response = null;

		// A null view gives 403, and so does a read-only view, before anything is changed.
		if (monitorView == null) {
			throw new RESTMessageException(Response.Status.FORBIDDEN, "Missing monitorView");
		} else if (monitorView.isReadOnly()) {
			throw new RESTMessageException(Response.Status.FORBIDDEN,
					"UPDATE_READONLY_MONITOR_VIEW_ERROR",
					new Object[] { monitorView.getName() });
		}

		boolean modified = false;
		// An absent or empty monitors list changes nothing and returns 304 without checking the
		// opcode.
		if ((monitorsviewBean.getMonitors() != null)
				&& (monitorsviewBean.getMonitors().size() != 0)) {
			if ("replace".equals(opcode)) {
				// replace first removes every current member, then adds each requested ID.
				for (String monitorid : monitorView.getMembers()) {
					monitorView.removeMember(monitorid);
				}

				for (String monitorid : monitorsviewBean.getMonitors()) {
					monitorView.addMember(monitorid);
				}
			} else if ("remove".equals(opcode)) {
				for (String monitorid : monitorsviewBean.getMonitors()) {
					monitorView.removeMember(monitorid);
				}
			} else if ("add".equals(opcode)) {
				for (String monitorid : monitorsviewBean.getMonitors()) {
					monitorView.addMember(monitorid);
				}
			} else {
				// An unknown UpdateType gives 400, and no member has been touched at this point.
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"INVALID_MONITOR_VIEW_UPDATE_TYPE_ERROR",
						new Object[] { opcode });
			}

			// modified is set whenever a known opcode ran with a non-empty list, even if the
			// membership ended up the same.
			modified = true;
		}

		if (modified) {
			response = Response.noContent().build();
		} else {
			response = Response.notModified().build();
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "updateMonitorsInMonitorview", response
					.toString());
		}
		return response;
	}

	/**
	 * Returns the handler for the monitors with the given semicolon-separated
	 * IDs.
	 * 
	 * @param monitorIDs
	 * @return
	 */
	@Path(MONITOR_ID_PATH)
	public MonitorSpecificIDsURIHandler getMonitorDetails(
			@PathParam(MONITOR_ID_PATH_PARAMETER) String monitorIDs) {

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getMonitorDetails",
					new Object[] { monitorIDs });
		}
		List<String> monitorIdList = Arrays.asList(monitorIDs.split(";"));
		// split drops trailing empty strings, so the list is empty only when the segment is all
		// ';' characters: ";;" gives 404, while "a;b" gives [a,b].
		if (!monitorIdList.isEmpty()) {
			// At least one is there, we are good.
		} else {
			throw new RESTMessageException(Response.Status.NOT_FOUND,
					"RESOURCE_NOT_FOUND_404", new Object[] { "Monitors",
							monitorIdList });
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getMonitorDetails", monitorIdList);
		}

		// The new handler receives this handler's current targets and type, plus this handler
		// itself.
		return new MonitorSpecificIDsURIHandler(monitorIdList, oids, type, this);
	}

	/**
	 * Folds each resource hashCode into a prime-53 rolling hash in a long (wrapping on overflow),
	 * in hex; order matters. E.g. one resource with hash 7 gives 53*1+7=60, "3c"; an empty list
	 * gives "1".
	 */
	public static String getETag(List<MonitorMetadata> metricsMetadata) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getETag", metricsMetadata.toString());
		}
		long hashCode = 1;
		final int prime = 53;
		for (MonitorMetadata metricMetada : metricsMetadata) {
			hashCode = prime * hashCode
					+ metricMetada.getResourceInstance().hashCode();
		}
		String etag = Long.toHexString(hashCode);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getETag", etag);
		}
		return etag;
	}

	// Methods to getch the valid branch points for a endpoint and fetch live
	// data nodes (till 6 level deep).
	// BranchPoint is comma separated, ordered list of hierarchical program path
	// node names, enclosed in square brackets.
	// BranchPoint='[Director Agent,MONDASD,MonDasd /DASD/MONLINK304,DASD3308],[Director Agent,MONTCPIP,*TCPIP Continuum,DeviceDuplexStatus,default]'
	// BranchPoint='[Director Agent,UNIXSystem,UnixEtherStackRateMon,EtherStackInfo,default],[Director Agent,MONMEM,HomeFrame ,HomeFrame ,default]'

	/**
	 * Get the monitor list for the passed in branch points
	 * 
	 * @param branchPoints
	 * @return
	 */
	private List<String> getDyanmicMonitors(Set<String> branchPoints) {
		String MethodName = "getDyanmicMonitors";
		Locale currentLoc = ThreadContextService.getLocale();
		ILiveDataService livedataService = RESTUtilities
				.getService(ILiveDataService.class);
		Set<String> dynamicMonitors = new HashSet<String>();
		// Targets are filtered first, and the field keeps the filtered list.
		oids = getValidCASEndpoint(oids);
		// Loop for each OID
		for (long oid : oids) {// Loop for each branch point
			for (String branchPoint : branchPoints) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, "getDyanmicMonitors",
							"Processing branchpoint '" + branchPoint
									+ "' for target '" + oid + "'");
				}
				// Top-level branch points are passed with addToVisitedNodeList false, so they are
				// never cached; all results go into one shared set, which removes duplicate metric
				// IDs across targets.
				dynamicMonitors = discoverTargetMetricNodes(livedataService,
						dynamicMonitors, oid, branchPoint, currentLoc, false);
			}
		}
		// The order of the returned list follows HashSet iteration and is unspecified.
		return new ArrayList<String>(dynamicMonitors);
	}

	/**
	 * Valid EPs are OperatingSystem endpoints that are Online. Remove all
	 * invalid EPs from list of target OIDs.
	 * 
	 * @param oids
	 * @return
	 */
	private List<Long> getValidCASEndpoint(List<Long> oids) {
		String methodName = "getValidCASEndpoint";

		IManageableElementService meService = RESTUtilities
				.getService(IManageableElementService.class);
		List<IManageableElement> mes = meService.getByID(oids);
		// Removal acts on oids while the loop walks mes, a separate list; an element stays only if
		// it is an endpoint of resource type "OperatingSystem" whose CommunicationState value is
		// "2".
		for (IManageableElement me : mes) {
			if (!(me instanceof IManageableEndpoint)) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, methodName,
							"Skip processing non-System type manage resource with OID '"
									+ me.getObjectID() + "'.");
				}
				// The cast to Long selects List.remove(Object), removing by value rather than by
				// index.
				oids.remove((Long) me.getObjectID());
				continue;
			} else if (!me.getResourceType().equals("OperatingSystem")) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, methodName,
							"Skip processing manage resource with OID '"
									+ me.getObjectID()
									+ "' as it is not a OperatingSystem type end point.");
				}
				oids.remove((Long) me.getObjectID());
				continue;
			}
			Property commStateProp = me.getProperty("CommunicationState",
					ThreadContextService.getLocale());
			String commState = (commStateProp != null) ? commStateProp
					.getValue() : null;
			// A missing property or any value other than "2" is treated as not online.
			if (commState == null || commState != null
					&& !(commState.equals("2"))) {
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER
							.logp(Level.FINE, CLASSNAME, methodName,
									"Skip processing manage resource with OID '"
											+ me.getObjectID()
											+ "' as it is not Online.");
				}
				oids.remove((Long) me.getObjectID());
				continue;
			}
		}
		return oids;
	}

	/**
	 * Recursively fetches live data nodes for a target starting from the
	 * branch point, following program paths of fewer than 6 levels, and
	 * collects the metric IDs of the leaf nodes.
	 * <p>
	 * Nodes other than the parent branch nodes are cached once processed, so
	 * they are skipped for other targets.
	 * 
	 * @param livedataService
	 * @param dynamicMonitors
	 * @param oid
	 * @param branchPoint
	 * @param locale
	 * @param addToVisitedNodeList
	 * @return
	 */
	private Set<String> discoverTargetMetricNodes(
			ILiveDataService livedataService, Set<String> dynamicMonitors,
			long oid, String branchPoint, Locale locale,
			boolean addToVisitedNodeList) {
		String methodName = "discoverTargetMetricNodes";
		// A path already cached returns at once, so its leaves come only from the target that
		// first walked it.
		if (visitedLiveDataNodes.contains(branchPoint)) {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, methodName,
						"Skip Processing branchpoint '" + branchPoint
								+ "' for target '" + oid
								+ "' as it has been alreayd processed for by other target.");
			}
			return dynamicMonitors;
		}
		// The path is cached on entry, before its children are fetched.
		if (addToVisitedNodeList) {

			visitedLiveDataNodes.add(branchPoint);
			addToVisitedNodeList = false;
		}
		List<ILiveDataNode> liveDataNodes = livedataService
				.getLiveDataTargetMetricNodes(branchPoint, locale, oid);
		if (liveDataNodes != null) {
			for (ILiveDataNode liveDataNode : liveDataNodes) {
				if (!liveDataNode.isLeafNode()) {
					String programPath = liveDataNode.getProgramPath();
					String[] nodePaths = getProgramPathLevels(programPath);
					// Only non-leaf children whose program path has 2 to 5 levels are descended,
					// which bounds recursion depth; a 6-level path is ignored.
					if (nodePaths != null && nodePaths.length != 0
							&& nodePaths.length < 6 && nodePaths.length >= 2) {
						String lastNodeName = nodePaths[nodePaths.length - 1];
						addToVisitedNodeList = false;
						// Parent branch names stay uncached so each target walks them; any other
						// last level is cached when its call begins.
						if (!PARENT_BRANCH_NODES.contains(lastNodeName)) {
							if (LOGGER.isLoggable(Level.FINE)) {
								LOGGER.logp(Level.FINE, CLASSNAME, methodName,
										"Caching processed livedatanode "
												+ programPath);
							}
							addToVisitedNodeList = true;
						}
						// The recursive call adds to the same set, so its return value is not
						// needed.
						discoverTargetMetricNodes(livedataService,
								dynamicMonitors, oid, programPath, locale,
								addToVisitedNodeList);
					}
				} else {
					// Leaves contribute their metric ID; duplicates collapse in the set.
					dynamicMonitors.add(liveDataNode.getMetricId());
				}
			}
		}
		return dynamicMonitors;
	}

	/**
	 * Comma form "a,b,c" splits on commas; otherwise bracketed form "[a][b][c]" loses its outer
	 * brackets and splits on "][", giving a, b, c; text with neither gives a one-element array.
	 */
	private String[] getProgramPathLevels(String programPath) {
		if (programPath.indexOf(',') >= 0)
			return programPath.split(",");
		else {
			if (programPath.startsWith("["))
				programPath = programPath.substring(1);
			if (programPath.endsWith("]"))
				programPath = programPath.substring(0,
						programPath.length() - 1);
			return programPath.split("]\\[");
		}
	}

	/**
	 * Validates if all the branch point path programs are valid (As per the
	 * hard coded path) Validates that the branch points are separated by
	 * commas. Example
	 * BranchPoint='[Director Agent,MONDASD,MonDasd /DASD/MONDISK210,DASD210],
	 * [Director Agent,UNIXCPUAverageMon,*LINUX CPU Info,LinuxCPUAverageMonClass
	 * ,default], [Director
	 * Agent,MONCPU,UnixCPUMon,UNIXCPU,default],[Director
	 * Agent,UNIXDisks,FileSystem Continuum,FileSystemStatus,default ]'
	 * 
	 * @param branchPoint
	 * @return
	 */
	private Set<String> getBranchPoints(String branchPoint) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getBranchPoints", branchPoint);
		}
		// Validate user submitted branch points. Split them with commas after
		// enclosing square brace ']'
		String fixedBrachPoint = branchPoint;
		// A trailing comma is appended so the last entry's "]" splits like the others: "[Director
		// Agent,MONCPU,x],[Director Agent,MONMEM,y]" yields "[Director Agent,MONCPU,x" and
		// "[Director Agent,MONMEM,y".
		if (!branchPoint.trim().endsWith(",")) {
			fixedBrachPoint = branchPoint.trim() + ",";
		}
		String[] splitBranchPoints = fixedBrachPoint.split("\\],");
		// filter out invalid branch points
		Set<String> branchPoints = new HashSet<String>(
				splitBranchPoints.length);
		for (String splitBranchPoint : splitBranchPoints) {
			splitBranchPoint = splitBranchPoint.trim();
			// Now validate the naming convention as per programmatic path
			// convention
			boolean isValidBranchPoint = true;
			// An entry must start with "[", have at least two comma-separated levels, the first
			// exactly "Director Agent" and the second in PARENT_BRANCH_NODES; it is stored without
			// "[" to match the comma program-path form.
			if (splitBranchPoint.startsWith("[")) {
				String branchProgramPath = splitBranchPoint.substring(1,
						splitBranchPoint.length()).trim();
				String[] splitProgramPath = branchProgramPath.split(",");
				if (splitProgramPath != null && splitProgramPath.length > 1) {
					if ("Director Agent".equals(splitProgramPath[0])
							&& PARENT_BRANCH_NODES
									.contains(splitProgramPath[1])) {
						branchPoints.add(branchProgramPath);
					} else {
						isValidBranchPoint = false;
					}
				} else {
					isValidBranchPoint = false;
				}
			} else {
				isValidBranchPoint = false;
			}
			// One bad entry rejects the whole parameter with 400.
			if (!isValidBranchPoint) {
				throw new RESTMessageException(Response.Status.BAD_REQUEST, "Branchpoint '"
						+ branchPoint + "' is invalid or is not supported branch.");
			}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getBranchPoints", branchPoints);
		}
		return branchPoints;
	}

}
