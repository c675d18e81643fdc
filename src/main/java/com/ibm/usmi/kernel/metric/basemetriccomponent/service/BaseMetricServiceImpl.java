/*
 * Provides a single shared metric service that tracks runtime controllers linking metric set
 * definitions to managed elements, switches those controllers on and off, and attaches threshold
 * controllers to them. addThreshold finds matching association controllers, creates one threshold
 * controller per match and records it in two static maps; removeThreshold uses both maps to
 * disable every controller it created. Read queries each open their own JPA read entity manager
 * and close it in a finally block. Composite-element queries only return data after
 * addCompositeElementWithMember has stored the member OIDs and set definitions for that parent id.
 * Polling tasks run on a scheduled pool that scheduleAtFixedRate creates on first use, and cancel
 * depends on the map created at the same time.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.datamodel.core.ManagedElement;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition;
import com.ibm.usmi.datamodel.metrics.MetricSetDefinition_groups_MetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.IThresholdController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.RuntimeMetricSetDefinitionForMEAssociationController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.RuntimeThresholdController;
import com.ibm.usmi.kernel.metric.persistence.USMSMetricPersistenceManager;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IBaseMetricThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IStringThreshold;
import com.ibm.usmi.services.metric.persistence.MetricSetData;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * 
 * Base metric implementation of the Base Metric service
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BaseMetricServiceImpl implements BaseMetricService {
	/**
	 * Used as the source class name in every log call and as the prefix of both timing-logger keys
	 * below.
	 */
	private static final String CLASSNAME = BaseMetricServiceImpl.class
			.getName();
	private static Logger LOGGER = Logger.getLogger(CLASSNAME);
	/**
	 * Key of the timing-logger channel for the composite query; the method checks isEnabled,
	 * resets and logs on entry, then logs and cleans on exit.
	 */
	public static final String TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT = CLASSNAME
			+ ".getMetricSetDataForCompositeElement";
	/**
	 * Key of the timing-logger channel for the list-based getMetricSetData, used with the same
	 * reset, log and clean sequence.
	 */
	public static final String TIME_DELTA_LOGGER_GETMETRICSETDATA = CLASSNAME
			+ ".getMetricSetData";

	/*
	 * Collection of runtime controllers used for association metric computation
	 * for all MetricSetDefiniton to Managed Element association.
	 */
	private static HashSet<RuntimeMetricSetDefinitionForMEAssociationController> SET_DEF_FOR_ME_CONTROLLER_SET = new HashSet<RuntimeMetricSetDefinitionForMEAssociationController>();

	/*
	 * Map of threshold to the controller associated with that threshold.
	 */
	private static HashMap<IBaseMetricThreshold, RuntimeThresholdController> THRESHOLD_TO_CONTROLLER_MAP = new HashMap<IBaseMetricThreshold, RuntimeThresholdController>();

	/*
	 * Map of threshold to every controller created for that threshold.
	 */
	private static HashMap<IBaseMetricThreshold, List<RuntimeThresholdController>> THRESHOLD_TO_CONTROLLERS_MAP = new HashMap<IBaseMetricThreshold, List<RuntimeThresholdController>>();

	/*
	 * Map of used to find the member of a composite element and MetricSetDefs
	 * the composite element is associated with.
	 */
	private Map<Long, List<Long>> compositeElementToMemberListMap = new HashMap<Long, List<Long>>();
	/**
	 * Keyed by the same parent id as the member map; both maps are filled and cleared together,
	 * and the composite query returns data only when both hold an entry.
	 */
	private Map<Long, List<MetricSetDefinition>> compositeElementToMetricSetDefMap = new HashMap<Long, List<MetricSetDefinition>>();

	/* Thread Pool */

	private static final int DELAY_FACTOR_DEFAULT = 300000; // delay factor in ms
	/**
	 * 600000 ms, twice the 300000 ms (five minute) default; both values are handed to the property
	 * lookup in initTPE.
	 */
	private static final int MAX_DELAY_FACTOR = 10 * 60 * 1000; // allow at most
																// 10 minutes
	private static final String DELAY_FACTOR_KEY = "DELAY_FACTOR";

	/**
	 * Default pool size of 20 threads, passed with the maximum of 50 to the property lookup in
	 * initTPE.
	 */
	private static final int CORE_POOL_SIZE_DEFAULT = 20;
	private static final int MAX_CORE_POOL_SIZE = 50; // allow for no more than
														// 50
	private static final String CORE_POOL_SIZE_KEY = "CORE_POOL_SIZE";

	/**
	 * Expressed in seconds, because initTPE applies it with TimeUnit.SECONDS; 240 is four minutes
	 * and the maximum 3600 is one hour.
	 */
	private static final long KEEP_ALIVE_TIME_DEFAULT = 240; // 240 seconds
	private static final long MAX_KEEP_ALIVE_TIME = 60 * 60; // max one hour
	private static final String KEEP_ALIVE_TIME_KEY = "KEEP_ALIVE_TIME";

	/**
	 * Resolved once, when the class is initialised, from the environment's data directory plus the
	 * platform separator.
	 */
	private static final String DATA_DIRECTORY = TWGEnvironment
			.getDataDirectory() + File.separator;

	/**
	 * Holds the optional DELAY_FACTOR, CORE_POOL_SIZE and KEEP_ALIVE_TIME entries read in initTPE.
	 */
	private static final String PROPERTIES_FILE = DATA_DIRECTORY
			+ "basemetric.properties";

	/**
	 * Stays null until the first call to getBaseMetricServiceImpl assigns it.
	 */
	public static BaseMetricService BASE_METRIC_SERVICE_INSTANCE = null;

	/**
	 * Static, so every instance shares one pool; it stays null until scheduleAtFixedRate calls
	 * initTPE.
	 */
	private static ScheduledThreadPoolExecutor tpe;

	/**
	 * Created together with the pool and maps each scheduled command to the future of its latest
	 * scheduling; cancel looks the command up here.
	 */
	private static Map<Runnable, Future<?>> runnableFutureMap;

	/**
	 * @return <code>BaseMetricService</code> instance
	 */
	public static BaseMetricService getBaseMetricServiceImpl() {
		// Lazy creation on the first call; every later call returns the same object.
		if (BASE_METRIC_SERVICE_INSTANCE == null) {
			BASE_METRIC_SERVICE_INSTANCE = new BaseMetricServiceImpl();
		}

		return BASE_METRIC_SERVICE_INSTANCE;
	}

	/**
	 * Private so that instances come only from getBaseMetricServiceImpl.
	 */
	private BaseMetricServiceImpl() {
	}

	/**
	 * @return <code>EntityManager</code> instance for read operation
	 */
	private static EntityManager getNewReadEntityManager() {
		// Each call returns a new manager, which the caller must close.
		return getNewEntityManager(IJPAServices.ConnectionType.READ);
	}

	/**
	 * Looks up the JPA service through the service tracker on every call and asks it for a new
	 * manager of the requested connection type.
	 */
	private static EntityManager getNewEntityManager(IJPAServices.ConnectionType connectionType) {
		IJPAServices jpaService = USMSServiceTracker.getInstance()
				.getJPAService();

		return jpaService.createEntityManager(connectionType);
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getReadEntityManager()
	 */
	@Override
	public EntityManager getReadEntityManager() {
		// The returned manager belongs to the caller; every query method in this class closes the
		// one it opens in a finally block.
		return getNewReadEntityManager();
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getUpdateEntityManager()
	 */
	@Override
	public EntityManager getUpdateEntityManager() {
		// Returns a new update-connection manager, which the caller must close.
		return getNewEntityManager(IJPAServices.ConnectionType.UPDATE);
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#addBaseMetricDefinition(com.ibm.usmi.datamodel.metrics.MetricDefinition)
	 */
	@Override
	public void addBaseMetricDefinition(MetricDefinition baseMetricDefinition) {
	}

	/**
	 * HashSet ignores a controller that is already present by equals and hashCode; the same
	 * controller is returned to the caller.
	 */
	@Override
	public RuntimeMetricSetDefinitionForMEAssociationController addMetricSetDefinitionForMEAssociation(
			RuntimeMetricSetDefinitionForMEAssociationController controller) {
		// The set is static, so every enable, disable and threshold lookup in the process sees
		// this controller.
		SET_DEF_FOR_ME_CONTROLLER_SET.add(controller);
		return controller;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getAllMetricDefinitions()
	 */
	@Override
	public HashSet<MetricDefinition> getAllMetricDefinitions() {
		return null;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getBaseMetricDefinition(java.lang.Long)
	 */
	@Override
	public MetricDefinition getBaseMetricDefinition(Long metricId) {
		return null;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getBaseMetricDefinition(java.lang.String)
	 */
	@Override
	public MetricDefinition getBaseMetricDefinition(String uniqueName) {
		return null;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#removeBaseMetricDefinition(com.ibm.usmi.datamodel.metrics.MetricDefinition)
	 */
	@Override
	public void removeBaseMetricDefinition(MetricDefinition baseMetricDefinition) {
	}

	/**
	 * Removal is by equality, and a controller that is not in the set leaves it unchanged.
	 */
	@Override
	public void removeMetricDefinitionSetForMEAssociation(
			RuntimeMetricSetDefinitionForMEAssociationController controller) {
		SET_DEF_FOR_ME_CONTROLLER_SET.remove(controller);
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetDefinitionsForME(IManagedElementWrapper)
	 */
	@Override
	public Collection<MetricSetDefinition> getMetricSetDefinitionsForME(
			IManagedElementWrapper managedElement) {
		// The manager is closed in the finally block whether the lookup returns or throws.
		EntityManager readEM = getReadEntityManager();
		Collection<MetricSetDefinition> setDefCollection = null;
		try {
			setDefCollection = USMSMetricPersistenceManager
					.getMetricSetDefRelatedToME(readEM,
							managedElement.getEntityId());
		} catch (Exception e) {
			LOGGER.throwing(CLASSNAME, "getMetricSetDefinitionsForME", e);
			// The assignment never completed, so a failed lookup returns null rather than an empty
			// collection.
			return setDefCollection;
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}

		return setDefCollection;
	}

	/**
	 * 
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetDefinitionForMEAssociations(MetricDefinition,
	 *      IManagedElementWrapper)
	 */
	@Override
	public List<RuntimeMetricSetDefinitionForMEAssociationController> getMetricSetDefinitionForMEAssociations(
			MetricDefinition metricDefinition, IManagedElementWrapper managedElement) {

		// A new list is built on each call and is empty when no registered controller matches.
		List<RuntimeMetricSetDefinitionForMEAssociationController> runtimeMetricSetDefinitionForMEAssociationControllerList = new Vector<RuntimeMetricSetDefinitionForMEAssociationController>();
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			// The source of the controller's relationship entity is cast to MetricSetDefinition,
			// so any other source type throws ClassCastException here.
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();
			if (setDef.getgroups_MetricDefinition().contains(metricDefinition)) {
				if (managedElement.equals(me)) {
					runtimeMetricSetDefinitionForMEAssociationControllerList
							.add(runtimeMetricSetDefinitionForMEAssociationController);
				}
			}
		}

		return runtimeMetricSetDefinitionForMEAssociationControllerList;
	}

	/**
	 * 
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetDefinitionForMEAssociations(MetricSetDefinition,
	 *      IManagedElementWrapper)
	 */
	@Override
	public List<RuntimeMetricSetDefinitionForMEAssociationController> getMetricSetDefinitionForMEAssociations(
			MetricSetDefinition metricSetDefinition,
			IManagedElementWrapper managedElement) {

		// Keeps only controllers whose set definition and managed element both equal the
		// arguments.
		List<RuntimeMetricSetDefinitionForMEAssociationController> runtimeMetricSetDefinitionForMEAssociationControllerList = new Vector<RuntimeMetricSetDefinitionForMEAssociationController>();
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();
			if (setDef.equals(metricSetDefinition)) {
				if (managedElement.equals(me)) {
					runtimeMetricSetDefinitionForMEAssociationControllerList
							.add(runtimeMetricSetDefinitionForMEAssociationController);
				}
			}
		}

		return runtimeMetricSetDefinitionForMEAssociationControllerList;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#disableMetrics(IManagedElementWrapper)
	 */
	@Override
	public void disableMetrics(IManagedElementWrapper managedElement) {

		// Disables every controller of this element, whatever its set definition; controllers stay
		// registered, so enableMetrics can switch them back on.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();
			if (managedElement.equals(me)) {
				runtimeMetricSetDefinitionForMEAssociationController
						.setEnabled(false);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#disableMetrics(MetricSetDefinition)
	 */
	@Override
	public void disableMetrics(MetricSetDefinition metricSetDefinition) {
		// Disables the controllers of this set definition on every managed element.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();
			if (setDef.equals(metricSetDefinition)) {
				runtimeMetricSetDefinitionForMEAssociationController
						.setEnabled(false);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#disableMetrics(IManagedElementWrapper,
	 *      MetricSetDefinition)
	 */
	@Override
	public void disableMetrics(IManagedElementWrapper managedElement,
			MetricSetDefinition metricSetDefinition) {
		// Only controllers matching both the element and the set definition are disabled.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();

			if (managedElement.equals(me) && setDef.equals(metricSetDefinition)) {

				runtimeMetricSetDefinitionForMEAssociationController
						.setEnabled(false);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#disableMetrics(List,
	 *      MetricSetDefinition)
	 */
	@Override
	public void disableMetrics(List<IManagedElementWrapper> managedElementList,
			MetricSetDefinition metricSetDefinition) {

		// Each delegated call scans the whole controller set, so 3 elements and 100 registered
		// controllers mean 300 comparisons.
		for (IManagedElementWrapper me : managedElementList) {
			disableMetrics(me, metricSetDefinition);
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#enableMetrics(IManagedElementWrapper)
	 */
	@Override
	public void enableMetrics(IManagedElementWrapper managedElement) {
		// Mirror of the element-only disableMetrics, setting enabled to true for every controller
		// of the element.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();
			if (managedElement.equals(me)) {
				runtimeMetricSetDefinitionForMEAssociationController
						.setEnabled(true);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#enableMetrics(MetricSetDefinition)
	 */
	@Override
	public void enableMetrics(MetricSetDefinition metricSetDefinition) {
		// Mirror of the set-definition disableMetrics, enabling that definition on every element.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();
			if (setDef.equals(metricSetDefinition)) {
				runtimeMetricSetDefinitionForMEAssociationController
						.setEnabled(true);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#enableMetrics(IManagedElementWrapper,
	 *      MetricSetDefinition)
	 */
	@Override
	public void enableMetrics(IManagedElementWrapper managedElement,
			MetricSetDefinition metricSetDefinition) {
		// Both the element and the set definition must match for a controller to be enabled.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : SET_DEF_FOR_ME_CONTROLLER_SET) {

			IManagedElementWrapper me = runtimeMetricSetDefinitionForMEAssociationController
					.getManagedElementWrapper();
			MetricSetDefinition setDef = (MetricSetDefinition) runtimeMetricSetDefinitionForMEAssociationController
					.getManyToManyRelationshipEntity().getSource();

			if ((managedElement.equals(me))
					&& (setDef.equals(metricSetDefinition))) {
				runtimeMetricSetDefinitionForMEAssociationController
						.setEnabled(true);
			}
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#enableMetrics(List,
	 *      MetricSetDefinition)
	 */
	@Override
	public void enableMetrics(List<IManagedElementWrapper> managedElementList,
			MetricSetDefinition metricSetDefinition) {

		// Delegates once per element, with one full scan of the controller set each time.
		for (IManagedElementWrapper me : managedElementList) {
			enableMetrics(me, metricSetDefinition);
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getAllThresholds(IManagedElementWrapper,
	 *      MetricDefinition)
	 */
	@Override
	public List<IBaseMetricThreshold> getAllThresholds(
			IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition) {
		return null;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#removeAllThresholds(IManagedElementWrapper,
	 *      MetricDefinition)
	 */
	@Override
	public void removeAllThresholds(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition) {

	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#removeAllThresholds(IManagedElementWrapper)
	 */
	@Override
	public void removeAllThresholds(IManagedElementWrapper managedElement) {

	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#removeThreshold(IManagedElementWrapper,
	 *      MetricDefinition,
	 *      INumericThreshold)
	 */
	@Override
	public void removeThreshold(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition,
			INumericThreshold<? extends Number> numericThreshold) {
		/* disable runtime controller */
		IThresholdController runtimeThresholdController = THRESHOLD_TO_CONTROLLER_MAP
				.get(numericThreshold);
		// Null when addThreshold found no matching association for this threshold or the threshold
		// was already removed.
		if (null != runtimeThresholdController) {
			runtimeThresholdController.setThresholdEnabled(false);
		}
		// Disables the remaining controllers recorded for the threshold, skipping the one just
		// disabled, and drops the threshold's list.
		disableOtherControllers(numericThreshold, runtimeThresholdController);
		/* remove from mapping */
		THRESHOLD_TO_CONTROLLER_MAP.remove(numericThreshold);
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#removeThreshold(IManagedElementWrapper,
	 *      MetricDefinition,
	 *      IStringThreshold)
	 */
	@Override
	public void removeThreshold(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition,
			IStringThreshold<String> stringThreshold) {
		/* disable runtime controller */
		IThresholdController runtimeThresholdController = THRESHOLD_TO_CONTROLLER_MAP
				.get(stringThreshold);
		if (null != runtimeThresholdController) {
			runtimeThresholdController.setThresholdEnabled(false);
		}
		disableOtherControllers(stringThreshold, runtimeThresholdController);
		/* remove from mapping */
		THRESHOLD_TO_CONTROLLER_MAP.remove(stringThreshold);
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#addThreshold(IManagedElementWrapper,
	 *      MetricDefinition,
	 *      INumericThreshold)
	 */
	@Override
	public void addThreshold(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition,
			INumericThreshold<? extends Number> numericThreshold) {
		/*
		 * interested in events for all MetricSetDefiniton to Managed Element
		 * association given the MetricDefiniton
		 */
		List<RuntimeMetricSetDefinitionForMEAssociationController> runtimeMetricSetDefinitionForMEAssociationControllerList = getMetricSetDefinitionForMEAssociations(
				metricDefinition, managedElement);

		// One threshold controller per matching association; with associations A and B this
		// creates cA and cB, leaves cB in the single map and records [cA, cB] in the list map. An
		// empty match list registers nothing.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : runtimeMetricSetDefinitionForMEAssociationControllerList) {
			RuntimeThresholdController runtimeThresholdController = new RuntimeThresholdController(
					runtimeMetricSetDefinitionForMEAssociationController,
					numericThreshold);

			/* only the last controller created stays mapped to the threshold */
			THRESHOLD_TO_CONTROLLER_MAP.put(numericThreshold,
					runtimeThresholdController);
			// The list map keeps every controller, so removeThreshold can disable all of them, not
			// only the one left in the single map.
			addToControllerList(numericThreshold, runtimeThresholdController);
			// Enabled only after it is recorded in both maps.
			runtimeThresholdController.setThresholdEnabled(true);
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#addThreshold(IManagedElementWrapper,
	 *      MetricDefinition,
	 *      IStringThreshold)
	 */
	@Override
	public void addThreshold(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition,
			IStringThreshold<String> stringThreshold) {
		/*
		 * interested in events for all MetricSetDefiniton to Managed Element
		 * association given the MetricDefiniton
		 */
		List<RuntimeMetricSetDefinitionForMEAssociationController> runtimeMetricSetDefinitionForMEAssociationControllerList = getMetricSetDefinitionForMEAssociations(
				metricDefinition, managedElement);

		// Same flow as the numeric overload: one controller per matching association, recorded in
		// both maps, then enabled.
		for (RuntimeMetricSetDefinitionForMEAssociationController runtimeMetricSetDefinitionForMEAssociationController : runtimeMetricSetDefinitionForMEAssociationControllerList) {
			RuntimeThresholdController runtimeThresholdController = new RuntimeThresholdController(
					runtimeMetricSetDefinitionForMEAssociationController,
					stringThreshold);

			/* only the last controller created stays mapped to the threshold */
			THRESHOLD_TO_CONTROLLER_MAP.put(stringThreshold,
					runtimeThresholdController);
			// Recorded in the list map so removeThreshold can reach controllers that the single
			// map no longer holds.
			addToControllerList(stringThreshold, runtimeThresholdController);
			runtimeThresholdController.setThresholdEnabled(true);
		}
	}

	/**
	 * Records a controller created for the given threshold.
	 */
	private static void addToControllerList(IBaseMetricThreshold threshold,
			RuntimeThresholdController controller) {
		// Lists are keyed by the threshold's equals and hashCode, so equal threshold objects share
		// one list.
		List<RuntimeThresholdController> controllers = THRESHOLD_TO_CONTROLLERS_MAP
				.get(threshold);
		// The list is created lazily on the first controller for a threshold.
		if (null == controllers) {
			controllers = new Vector<RuntimeThresholdController>();
			THRESHOLD_TO_CONTROLLERS_MAP.put(threshold, controllers);
		}
		controllers.add(controller);
	}

	/**
	 * Disables and forgets every controller of the threshold, except the one already disabled.
	 */
	private static void disableOtherControllers(IBaseMetricThreshold threshold,
			IThresholdController alreadyDisabled) {
		// remove fetches the list and deletes the entry in one step, so the threshold has no
		// recorded controllers afterwards.
		List<RuntimeThresholdController> controllers = THRESHOLD_TO_CONTROLLERS_MAP
				.remove(threshold);
		if (null != controllers) {
			for (RuntimeThresholdController controller : controllers) {
				// Identity comparison, so only the exact controller object already disabled is
				// skipped; with [cA, cB] and cB already disabled, only cA is disabled here.
				if (controller != alreadyDisabled) {
					controller.setThresholdEnabled(false);
				}
			}
		}
	}

	/**
	 * Runs on the caller's entity manager, which it leaves open, and returns the first matching
	 * element or null when the OID matches none.
	 */
	private ManagedElement getME(EntityManager em, Long oid) {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, "getME", "oid=" + oid);
		}
		String query = "SELECT m FROM ManagedElement m WHERE m.OID = :meoid";
		Query mdQuery = em.createQuery(query);
		mdQuery.setParameter("meoid", oid);

		Collection<ManagedElement> collection = mdQuery.getResultList();
		ManagedElement result = null;
		if (collection.size() > 0) {
			result = collection.iterator().next();
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, "getME", "result=" + result);
		}
		return result;
	}

	/**
	 * Loads the managed elements for the given OIDs in one query on its own read manager.
	 */
	private List<ManagedElement> getManagedElementList(List<Long> members) {
		final String METHODNAME = "getManagedElementList";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "members=" + members);
		}
		EntityManager readEM = getReadEntityManager();
		// Returned unchanged when the query throws, so callers get an empty, immutable list on
		// failure.
		List<ManagedElement> managedElementList = Collections.emptyList();

		try {

			String queryString = "SELECT me FROM ManagedElement me"
					+ " WHERE me.OID in (:members)";

			Query mdQuery = readEM.createQuery(queryString);
			mdQuery.setParameter("members", members);

			managedElementList = mdQuery.getResultList();
			if (LOGGER.isLoggable(Level.FINEST)) {
				if (managedElementList.isEmpty()) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"query returned zero instances");
				} else if (managedElementList.size() == 1) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "result="
							+ managedElementList.iterator().next());
				} else {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "size="
							+ managedElementList.size() + " result="
							+ managedElementList);
				}
			}
		} catch (Exception e) {
			// A failed query is logged at SEVERE and the method goes on to return the empty list.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"exception in query", e);
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return managedElementList;
	}

	/**
	 * Used by the composite query; runs one query over all member elements and uses the class name
	 * exactly as getMetricSetClassName returns it.
	 */
	private List<MetricSetData> getMetricSetData(
			List<ManagedElement> managedElements,
			MetricSetDefinition metricSetDefinition, Date from, Date to) {
		final String METHODNAME = "getMetricSetData";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					"msClassName=" + metricSetDefinition.getMetricSetClassName()
							+ " from=" + from + " to=" + to);
		}
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER_GETMETRICSETDATA)) {
			TimeDeltaLogger.reset(TIME_DELTA_LOGGER_GETMETRICSETDATA);
			TimeDeltaLogger.log(TIME_DELTA_LOGGER_GETMETRICSETDATA,
					"Entering BaseMetricServiceImpl.getMetricSetData() : from="
							+ from + " to=" + to);
		}
		String msClassName = metricSetDefinition.getMetricSetClassName();
		// The fetch join loads each record's managed element in the same query, which the
		// composite method then reads; records count when TimeEnd lies within from and to, both
		// ends included, sorted by TimeStart ascending.
		String queryString = "SELECT m FROM "
				+ msClassName
				+ " m inner join fetch m.hasDataFor_ME"
				+ " WHERE m.hasDataFor_ME in (:managedElements)"
				+ " AND m.TimeEnd >= :beginTime"
				+ " AND m.TimeEnd <= :endTime ORDER BY m.TimeStart ASC";

		List<MetricSetData> metricSetDataList = Collections.emptyList();

		EntityManager readEM = getReadEntityManager();
		try {
			// A null element list returns the empty list early; the return sits inside the try, so
			// the finally block still closes the manager.
			if (null == managedElements) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.exiting(CLASSNAME, "getMetricSetData",
							"me not found");
				}
				return metricSetDataList;
			}

			Query query = readEM.createQuery(queryString);
			query.setParameter("managedElements", managedElements);
			query.setParameter("beginTime", from);
			query.setParameter("endTime", to);

			// Replaces the empty default only when the query succeeds; on an exception the empty
			// list is returned.
			metricSetDataList = query.getResultList();
			if (LOGGER.isLoggable(Level.FINEST)) {
				if (metricSetDataList.isEmpty()) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"query returned zero instances");
				} else if (metricSetDataList.size() == 1) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "result="
							+ metricSetDataList.iterator().next());
				} else {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"size=" + metricSetDataList.size());
				}
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"exception in query", e);
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}
		if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER_GETMETRICSETDATA)) {
			TimeDeltaLogger.log(TIME_DELTA_LOGGER_GETMETRICSETDATA,
					"Exiting BaseMetricServiceImpl.getMetricSetData() : from="
							+ from + " to=" + to);
			TimeDeltaLogger.clean(TIME_DELTA_LOGGER_GETMETRICSETDATA);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return metricSetDataList;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getLatestMetricSetData(IManagedElementWrapper,
	 *      com.ibm.usmi.datamodel.metrics.MetricSetDefinition)
	 */
	@Override
	public MetricSetData getLatestMetricSetData(
			IManagedElementWrapper managedElement,
			MetricSetDefinition metricSetDefinition) {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, "getLatestMetricSetData", "me="
					+ managedElement + " metricSetDef=" + metricSetDefinition);
		}
		// Returns the record with the greatest TimeEnd for one element, or null when the element
		// or the data cannot be found.
		String msClassName = metricSetDefinition.getMetricSetClassName();
		/* returned string contains full path name */
		msClassName = msClassName.substring(msClassName.lastIndexOf('.') + 1);
		// The prefix has been stripped: "a.b.CpuSet" has its last dot at index 3 and becomes
		// "CpuSet", and a name with no dot gives -1 + 1 = 0 and stays whole. The subquery finds
		// the element's greatest TimeEnd and the outer query returns rows with that TimeEnd.
		String queryString = "SELECT m FROM " + msClassName
				+ " m WHERE m.hasDataFor_ME = :meoid"
				+ " AND m.TimeEnd IN ("
				+ " SELECT MAX(m.TimeEnd)" + "FROM " + msClassName
				+ " m WHERE m.hasDataFor_ME = :meoid )";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, "getLatestMetricSetData",
					"queryString=" + queryString);
		}

		MetricSetData metricSetData = null;
		EntityManager readEM = getReadEntityManager();
		try {
			Query mdQuery = readEM.createQuery(queryString);

			/* need to retrieve ME instance from OID again */
			ManagedElement me = getME(readEM, managedElement.getEntityId());

			// The element is looked up again by OID in this manager so the query parameter is an
			// entity of the same persistence context.
			if (null == me) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.exiting(CLASSNAME, "getLatestMetricSetData",
							"me not found for oid="
									+ managedElement.getEntityId());
				}
				return null;
			}

			// Both uses of :meoid, in the outer query and the subquery, are bound to the same
			// entity.
			mdQuery.setParameter("meoid", me);

			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "getLatestMetricSetData",
						"before query");
			}
			Collection<MetricSetData> collection = mdQuery.getResultList();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "getLatestMetricSetData",
						"after query");
			}

			// Several rows may share the greatest TimeEnd; only the first one the query returns is
			// kept.
			if (collection.size() > 0) {
				metricSetData = collection.iterator().next();
			}
		} catch (Exception e) {
			// An exception is logged and the method returns null after the manager is closed.
			LOGGER.throwing(CLASSNAME, "getLatestMetricSetData", e);
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, "getLatestMetricSetData",
					"MetricSetData=" + metricSetData);
		}
		return metricSetData;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetData(IManagedElementWrapper,
	 *      com.ibm.usmi.datamodel.metrics.MetricSetDefinition,
	 *      java.util.Date, java.util.Date)
	 */
	@Override
	public Collection<MetricSetData> getMetricSetData(
			IManagedElementWrapper managedElement,
			MetricSetDefinition metricSetDefinition, Date from, Date to) {

		// Delegates to the private overload with the element's OID boxed as a Long.
		return getMetricSetData(Long.valueOf(managedElement.getEntityId()),
				metricSetDefinition, from, to);
	}

	/*
	 * Retrieves the metric set data of the managed element with the given OID
	 * whose end time lies between from and to.
	 */
	private Collection<MetricSetData> getMetricSetData(Long meOID,
			MetricSetDefinition metricSetDefinition, Date from, Date to) {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, "getMetricSetData", "moid=" + meOID
					+ " metricSetDef=" + metricSetDefinition + " from=" + from
					+ " to=" + to);
		}
		// Strips the package prefix in the same way as getLatestMetricSetData, so a name without a
		// dot is used whole.
		String msClassName = metricSetDefinition.getMetricSetClassName();
		/* returned string contains full path name */
		msClassName = msClassName.substring(msClassName.lastIndexOf('.') + 1);
		// Same inclusive window on TimeEnd and TimeStart ordering as the list-based query, limited
		// to one element.
		String queryString = "SELECT m FROM "
				+ msClassName
				+ " m WHERE m.hasDataFor_ME = :system"
				+ " AND m.TimeEnd >= :beginTime"
				+ " AND m.TimeEnd <= :endTime ORDER BY m.TimeStart ASC";

		Collection<MetricSetData> collection = Collections.emptyList();
		EntityManager readEM = getReadEntityManager();
		try {
			// Looked up in the same manager that runs the query, so the bound parameter belongs to
			// that context.
			ManagedElement managedElement = getME(readEM, meOID);
			if (null == managedElement) {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.exiting(CLASSNAME, "getMetricSetData",
							"me not found for oid=" + meOID);
				}
				// An unknown OID gives an empty, immutable collection; the finally block still
				// closes the manager.
				return collection;
			}

			Query query = readEM.createQuery(queryString);
			query.setParameter("system", managedElement);
			query.setParameter("beginTime", from);
			query.setParameter("endTime", to);

			collection = query.getResultList();
		} catch (Exception e) {
			// On an exception the collection keeps its earlier value, the empty list, unless the
			// query had already returned.
			LOGGER.throwing(CLASSNAME, "getMetricSetData", e);
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, "getMetricSetData", "result=" + collection);
		}
		return collection;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetDefMERelation(IManagedElementWrapper,
	 *      com.ibm.usmi.datamodel.metrics.MetricDefinition)
	 */
	@Override
	public ManyToManyRelationshipEntity getMetricSetDefMERelation(
			IManagedElementWrapper managedElement, MetricDefinition metricDef) {
		// Stays null when no set definition contains the metric definition or when the search
		// throws.
		ManyToManyRelationshipEntity metricSetDefMERelation = null;

		MetricSetDefinition setDef = null;
		EntityManager readEM = getReadEntityManager();
		try {

			// Loads every set definition and checks each one's grouped definitions against the
			// given one.
			Collection<MetricSetDefinition> MetricSetDefinitionCollection = USMSMetricPersistenceManager
					.getAllMetricSetDefinitions(readEM);
			for (MetricSetDefinition metricSetDef : MetricSetDefinitionCollection) {
				Collection<MetricSetDefinition_groups_MetricDefinition> defCollection = metricSetDef
						.getgroups_MetricDefinition();
				for (MetricSetDefinition_groups_MetricDefinition defSetToDefRel : defCollection) {
					MetricDefinition def = (MetricDefinition) defSetToDefRel.getTarget();

					// Matching is by OID; a null OID on the given definition throws
					// NullPointerException, which the catch turns into a null result.
					if (metricDef.getOID().equals(def.getOID())) {
						setDef = metricSetDef;
						// Leaves the inner loop; the check below then leaves the outer loop, so
						// the first match in iteration order wins.
						break;
					}
				}
				if (setDef != null) {
					break;
				}
			}
			// The relationship between the set definition and the element is fetched only when a
			// set definition was found.
			if (setDef != null)
				metricSetDefMERelation = USMSMetricPersistenceManager
						.getManyToManyRelationshipEntity(readEM, setDef,
								managedElement.getEntityId());

		} catch (Exception e) {
			LOGGER.throwing(CLASSNAME, "getMetricSetDefMERelation", e);
			// A failed search returns whatever has been assigned so far, which is null if the
			// exception came before the relationship lookup.
			return metricSetDefMERelation;
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}
		return metricSetDefMERelation;
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetDef(com.ibm.usmi.datamodel.metrics.MetricDefinition)
	 */
	@Override
	public MetricSetDefinition getMetricSetDef(MetricDefinition metricDef) {
		// Stays null when no set definition groups the given definition or the search throws.
		MetricSetDefinition setDef = null;

		EntityManager readEM = getReadEntityManager();
		try {

			// Same first-match search by OID as getMetricSetDefMERelation, without the
			// relationship lookup.
			Collection<MetricSetDefinition> MetricSetDefinitionCollection = USMSMetricPersistenceManager
					.getAllMetricSetDefinitions(readEM);
			for (MetricSetDefinition metricSetDef : MetricSetDefinitionCollection) {
				Collection<MetricSetDefinition_groups_MetricDefinition> defCollection = metricSetDef
						.getgroups_MetricDefinition();
				for (MetricSetDefinition_groups_MetricDefinition defSetToDefRel : defCollection) {
					MetricDefinition def = (MetricDefinition) defSetToDefRel.getTarget();

					if (metricDef.getOID().equals(def.getOID())) {
						setDef = metricSetDef;
						break;
					}
				}
				if (setDef != null) {
					break;
				}
			}

		} catch (Exception e) {
			// Logged and returned as the current value, null unless a match had already been
			// assigned.
			LOGGER.throwing(CLASSNAME, "getMetricSetDef", e);
			return setDef;
		} finally {
			if (null != readEM) {
				readEM.close();
			}
		}
		return setDef;

	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#addCompositeElementWithMember(long,
	 *      java.util.List, java.util.List)
	 */
	@Override
	public void addCompositeElementWithMember(long parentId,
			List<Long> members, List<MetricSetDefinition> metricSetDefs) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "addCompositeElementWithMember",
					"parentId=" + parentId + " Members=" + members
							+ " MetricSetDefList=" + metricSetDefs);
		}
		// A second call with the same parent id replaces both earlier entries; the long id is
		// boxed to a Long, the same key that removeCompositeElement and the composite query use.
		compositeElementToMemberListMap.put(parentId, members);
		compositeElementToMetricSetDefMap.put(parentId, metricSetDefs);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "addCompositeElementWithMember");
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#removeCompositeElement(long)
	 */
	@Override
	public void removeCompositeElement(long parentId) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "removeCompositeElement", "parentId="
					+ parentId);
		}
		// Both entries are removed, so a later composite query for this id returns an empty list.
		compositeElementToMemberListMap.remove(Long.valueOf(parentId));
		compositeElementToMetricSetDefMap.remove(Long.valueOf(parentId));
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "removeCompositeElement");
		}
	}

	/**
	 * @see com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService#getMetricSetDataForCompositeElement(Long,
	 *      java.util.Date, java.util.Date)
	 */
	@Override
	public Collection<ManagedElementMetricSetData> getMetricSetDataForCompositeElement(
			Long compositeManagedElementId, Date from, Date to) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getMetricSetDataForCompositeElement",
					"compositeManagedElementId=" + compositeManagedElementId
							+ " From=" + from + " To=" + to);
		}
		if (TimeDeltaLogger
				.isEnabled(TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT)) {
			final String METHODNAME = "getMetricSetDataForCompositeElement";
			TimeDeltaLogger
					.reset(TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT);
			TimeDeltaLogger
					.log(TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT,
							"Entering BaseMetricServiceImpl."
									+ METHODNAME
									+ "() : compositeManagedElementId="
									+ compositeManagedElementId + " from="
									+ from + " to=" + to);
		}
		// Both lookups use the boxed id, which matches the keys stored by
		// addCompositeElementWithMember.
		List<MetricSetDefinition> metricSetDefs = compositeElementToMetricSetDefMap
				.get(compositeManagedElementId);
		List<Long> members = compositeElementToMemberListMap
				.get(compositeManagedElementId);

		// A parent never registered, or already removed, gives an immutable empty list.
		if (null == members || null == metricSetDefs) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, "getMetricSetDataForCompositeElement",
						"empty Collection");
			}
			return Collections.emptyList();
		}

		/*
		 * step 1: create the List<ManagedElement> managedElementList
		 */
		List<ManagedElement> managedElementList = getManagedElementList(members);
		// Also covers a failed element query, since getManagedElementList returns an empty list
		// then.
		if (managedElementList.isEmpty()) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, "getMetricSetDataForCompositeElement",
						"empty managedElementList");
			}
			return Collections.emptyList();
		}

		/*
		 * step 2: issue a query to the database per MetricSetDefinition
		 */
		Collection<ManagedElementMetricSetData> meMetricSetDataCollection = new Vector<ManagedElementMetricSetData>();
		// One query per set definition; results are appended in set-definition order and, within
		// each, in TimeStart order.
		for (MetricSetDefinition metricSetDef : metricSetDefs) {
			List<MetricSetData> currentDataCollection = getMetricSetData(
					managedElementList, metricSetDef, from, to);
			if (currentDataCollection != null && currentDataCollection.size() > 0) {
				for (MetricSetData metricSetData : currentDataCollection) {
					// The element comes from the fetch join in the list-based query.
					ManagedElement me = metricSetData.gethasDataME();
					if (me != null) {
						Long oid = me.getOID();
						if (oid != null) {
							// Pairs each record with its element's OID so callers can tell which
							// member produced it; records without an element or OID are only
							// logged at FINEST and skipped.
							ManagedElementMetricSetData meMetricSetData = new ManagedElementMetricSetData(
									oid, metricSetData);
							meMetricSetDataCollection.add(meMetricSetData);
						} else {
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME,
										"getMetricSetDataForCompositeElement",
										"oid is null");
							}
						}
					} else {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME,
									"getMetricSetDataForCompositeElement",
									"me is null");
						}
					}
				}
			}
		}
		if (TimeDeltaLogger
				.isEnabled(TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT)) {
			final String METHODNAME = "getMetricSetDataForCompositeElement";
			TimeDeltaLogger
					.log(TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT,
							"Exiting BaseMetricServiceImpl."
									+ METHODNAME
									+ "() : compositeManagedElementId="
									+ compositeManagedElementId + " from="
									+ from + " to=" + to);
			TimeDeltaLogger
					.clean(TIME_DELTA_LOGGER_GETMETRICSETDATAFORCOMPOSITEELEMENT);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getMetricSetDataForCompositeElement",
					"meMetricSetDataCollection=" + meMetricSetDataCollection);
		}
		return meMetricSetDataCollection;

	}

	/**
	 * Creates the pool only while it is null; the command-to-future map is created in the same
	 * block, so both exist together.
	 */
	private void initTPE() {
		if (null == tpe) {
			/*
			 * load core pool size, or use default
			 */
			Number corePoolSize = BaseMetricUtil
					.getIntegerPropertyNoGreaterThanMax(CORE_POOL_SIZE_KEY,
							PROPERTIES_FILE, CORE_POOL_SIZE_DEFAULT,
							MAX_CORE_POOL_SIZE);
			/*
			 * load keep alive time, or use default
			 */
			Number keepAliveTime = BaseMetricUtil
					.getLongPropertyNoGreaterThanMax(KEEP_ALIVE_TIME_KEY,
							PROPERTIES_FILE, KEEP_ALIVE_TIME_DEFAULT,
							MAX_KEEP_ALIVE_TIME);
			/*
			 * load Delay Factor, or use default
			 */
			Number delayFactor = BaseMetricUtil
					.getIntegerPropertyNoGreaterThanMax(DELAY_FACTOR_KEY,
							PROPERTIES_FILE, DELAY_FACTOR_DEFAULT,
							MAX_DELAY_FACTOR);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "initTPE", "CorePoolSize="
						+ corePoolSize + " KeepAliveTime=" + keepAliveTime);
			}
			// The pool size and delay factor come from the property lookups above and are passed
			// to the scheduled executor's constructor.
			tpe = new BaseMetricScheduledThreadPoolExecutor(
					corePoolSize.intValue(), delayFactor.intValue());
			// The keep-alive value is interpreted in seconds, matching the units of its default
			// and maximum.
			tpe.setKeepAliveTime(keepAliveTime.longValue(), TimeUnit.SECONDS);
			// Pool threads are created by a NamedThreadFactory given the name "MetricPolling".
			tpe.setThreadFactory(new NamedThreadFactory("MetricPolling"));
			runnableFutureMap = new HashMap<Runnable, Future<?>>();
		}
	}

	/**
	 * The first call creates the pool and the command-to-future map that cancel depends on.
	 */
	@Override
	public void scheduleAtFixedRate(Runnable command, long initialDelay,
			long period, TimeUnit unit) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "scheduleAtFixedRate", "Task="
					+ command + " initialDelay=" + initialDelay + " period="
					+ period + " TimeUnit=" + unit);
		}
		// Must run before scheduling, because tpe and runnableFutureMap are null until it does.
		initTPE();

		ScheduledFuture<?> future = tpe.scheduleAtFixedRate(command, initialDelay, period,
				unit);

		// Scheduling the same Runnable again replaces its entry, so cancel reaches only the future
		// from the last scheduling.
		runnableFutureMap.put(command, future);

		// Logs pool statistics when FINEST logging is on.
		printInfo(tpe);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "scheduleAtFixedRate");
		}
	}

	/**
	 * Does nothing when no task was ever scheduled and the pool was never created.
	 */
	public void shutdown() {
		if (tpe != null)
			tpe.shutdown();
	}

	/**
	 * Relies on runnableFutureMap and tpe, which exist only after scheduleAtFixedRate has run at
	 * least once.
	 */
	@Override
	public void cancel(Runnable command) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "cancel", command);
		}
		// Removing the entry means a second cancel for the same command finds nothing and changes
		// nothing.
		Future<?> future = runnableFutureMap.remove(command);
		// A periodic task's future is done only after it was cancelled or one of its runs threw,
		// so in those cases nothing more is done.
		if (null != future && !future.isDone()) {
			// Passing false lets a run already in progress finish but stops any further runs.
			boolean cancelled = future.cancel(false);
			// Takes cancelled tasks out of the pool's work queue right away.
			tpe.purge();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, "cancel", "Task="
						+ command + " was cancel=" + cancelled
						+ " and was purged.");
			}
		}
		printInfo(tpe);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "cancel");
		}
	}

	/**
	 * Available threads are core size minus active count, so a core size of 20 with 3 active
	 * threads logs 17.
	 */
	private void printInfo(ThreadPoolExecutor tpe) {
		if (LOGGER.isLoggable(Level.FINEST)) {
			int activeCount = tpe.getActiveCount();
			LOGGER.logp(Level.FINEST, CLASSNAME, "printInfo",
					"CurrentPoolSize=" + tpe.getPoolSize() + " ActiveCount="
							+ activeCount + " AvaiableThreads="
							+ (tpe.getCorePoolSize() - activeCount)
							+ " TaskCount=" + tpe.getTaskCount()
							+ " CompletedTaskCount="
							+ tpe.getCompletedTaskCount());
		}
	}
}
