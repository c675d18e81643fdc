package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.protocol.updateorder.filter.And;
import com.ibm.ecc.protocol.updateorder.filter.Filter;
import com.ibm.ecc.protocol.updateorder.filter.FilterNode;
import com.ibm.ecc.protocol.updateorder.filter.StringCompareOp;
import com.ibm.ecc.protocol.updateorder.filter.UpdateMetaDataTypeComparison;
import com.ibm.ecc.protocol.updateorder.filter.VersionComparison;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCOrderContextData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IECCOrderContextDataProvider;
import com.ibm.usmi.services.updates.acquisition.eccbase.filter.ECCFilterBuilder;
import com.ibm.usmi.services.updates.acquisition.eccbase.impl.EccBaseUtils;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 * Director implementation of Identify Updates.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class IdentifyDirectorUpdates
{
	static final String                    copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	static final String                    CLASS     = IdentifyDirectorUpdates.class.getName();

	protected static Logger                m_logger  = Logger.getLogger(IdentifyDirectorUpdates.class.getPackage().getName());

	private static final String directorAcqConfigId = "directorAcquisitionExtension";
	
	/** id on the criteria  */
	public static  final String DIRECTOR_CRITERIA_VERSION_ID = "directorVersionCriteria";
	
	/** if set, overrides the current Director version (used by junit tests) */
    public static String JUNIT_TEST_VERSION = null;

	/**
	 * Identify all updates that are available for this director server.
	 * 
	 * @return a List of Strings. Each element in the list is an update id.
	 * @throws UpdateServiceRCException
	 *             for problems specific to return codes defined in the
	 *             UpdateServices Framework
	 */
	public synchronized List<String> identifyUpdates() throws UpdateServiceRCException
	{
		String METHOD = "identifyUpdates";
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}
		// Stays null only when an exception escapes; on success IdentifyUpdates returns a list
		// that may be empty but is never null.
		List<String> updateIds = null;

		try
		{
			
			// Create UpdateOrderContext
			UpdateOrderContext uoc = createDirectorUocForIu();

			// Run identifyUpdates() and get Updates
			IdentifyUpdates iu = new IdentifyUpdates();
			// The one-argument overload closes the order context when it finishes, whether it
			// succeeds or fails.
			updateIds = iu.identifyUpdates(uoc);
			if (m_logger.isLoggable(Level.FINER))
			{
				m_logger.exiting(CLASS, METHOD);
			}
		}
		catch (UpdateServiceRCException e)
		{
			// Return-code exceptions keep their original code and are rethrown as they are.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceRCException: " + e.getMessage(), e);
			FfdcLogger.debug(e,this,125, new Object[]
			{"Got UpdateServiceRCException: " + e.getMessage()});
			throw e;
		}
		catch (UpdateServiceException e)
		{
			// Any other update-service failure is turned into return code 110.
			UpdateServiceRCException rce = new UpdateServiceRCException(e, 110);
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException: " + e.getMessage(), e);
			FfdcLogger.debug(e,this,131, new Object[]
			{"Got UpdateServiceException: " + e.getMessage(),e});
			throw rce;
		}
		catch (CoreException e)
		{
			// A CoreException here is taken to come from instantiating the order-context data
			// provider, and is reported with return code 110.
			UpdateServiceRCException rce = new UpdateServiceRCException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "ECC_EXC_BUILD_ORDER_REQUEST", e, 110, new String[0]);
			String msg = "Failed to instantiate Director IECCOrderContextDataProvider implementation. ";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + "CoreException: " + rce.getMessage(), e);
			FfdcLogger.log(e,this,143,
					new Object[]{msg + "CoreException: " + rce.getMessage()});
			throw rce;
		}
		return updateIds;
	}

	/**
	 * Create an UpdateOrderContext for this Director server.
	 * 
	 * @return a UpdateOrderContext for this Director server.
	 */
	public static UpdateOrderContext createDirectorUocForIu() throws UpdateServiceException, CoreException
	{
		// Initialize
		String METHOD = "createDirectorUocForIu";
		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.entering(CLASS, METHOD);
		}

		// Get Director version and fixpack version
		String currentDirVer = DirectorVersion.getCurrentVersion().getValue();
		IUpdatePropData updatePropData = UpdatePropData.getInstance();
		// The CURRENT_VERSION property overrides the product version, which serves only as the
		// default.
		String currentVersion = updatePropData.getPropertyValue("CURRENT_VERSION", currentDirVer, false);
		
		// for testing, we allow the caller to override this
		if (JUNIT_TEST_VERSION != null) {
			currentVersion = JUNIT_TEST_VERSION;
		}
	
		List<CriteriaValue> criteriaValuesList = new ArrayList<CriteriaValue>();
		// The expression embeds the effective version, so "6.3" gives "TargetProductVersion ==
		// '6.3'". The display value still comes from the real product version, even when it is
		// overridden.
		CriteriaValue cv = new CriteriaValue(DirectorVersion.getCurrentVersion().getDisplayValue(),"TargetProductVersion == '" + currentVersion+"'",currentVersion);
		cv.setCriteriaConfigId(DIRECTOR_CRITERIA_VERSION_ID);
		criteriaValuesList.add(cv);				

		// create an AcquisitionRequest
		UpdateAcquisitionService acquisitionSvc = (UpdateAcquisitionService) MgrUpdatesServerBundleActivator.getDefault().getAcquisitionService();
		// A missing acquisition service fails with ID_MESSAGE_201 and return code 110, naming the
		// service interface.
		if (acquisitionSvc == null)
		{
			UpdateServiceRCException rce = new UpdateServiceRCException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "ID_MESSAGE_201", 110,
					new String[]
					{ IAcquisitionService.class.getName() });
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot retrieve the UpdateAcquisitionService: " + rce.getMessage(), rce);
			throw rce;
		}
		AcquisitionRequest request = (AcquisitionRequest) acquisitionSvc.createNewAcquisitionRequest();

		/* install files are not acquired */
		request.setAcquiringInstallFiles(false);
		
		/* no system targets */
		List<IManageableComponent> nonGroupTargets = new ArrayList<IManageableComponent>();
		// An empty list is passed, not null.
		request.setSystems(nonGroupTargets);
		
		// The provider config must be registered under this id; it also supplies the
		// uocDataProvider used below.
		AcquisitionProviderConfig acqConfig = (AcquisitionProviderConfig) acquisitionSvc.getAcquisitionConfigByAcquisitionConfigId(directorAcqConfigId);
		request.setProviderQueryCriteria(acqConfig, criteriaValuesList);
		request.setSupersedeMode(0, 1);

		// populate order context data
		IECCOrderContextDataProvider eccOrderContextDataProvider = (IECCOrderContextDataProvider) acqConfig.getParameterClassInstance("uocDataProvider");
		// Only the first order context is used, so the provider must return at least one entry.
		List<ECCOrderContextData> eccOrderContextDataList = eccOrderContextDataProvider.createECCOrderContextData(request, 0, acqConfig);

		// create Identify Updates order filter using a version filter node and a group filter node
		ECCOrderContextData eccOrderContextData = eccOrderContextDataList.get(0);
		UpdateOrderContext uoc = eccOrderContextData.getUpdateOrderContext();

		// construct our order filter using two filter nodes combined to
		// one filter node
		FilterNode versionFilterNode = IdentifyDirectorUpdates.createVersionFilterNode(currentVersion);
		FilterNode groupFilterNode = IdentifyDirectorUpdates.createGroupFilterNode();
		FilterNode[] filterNodes =
		{ versionFilterNode, groupFilterNode };
		// The two nodes are joined with And, so an update must match the exact version and also be
		// a group type.
		FilterNode rootFilterNode = ECCFilterBuilder.combineFilterNodes(filterNodes, And.class);

		// set filter on uoc
		Filter inclusionFilter = ECCFilterBuilder.buildFilter(rootFilterNode);
		uoc.setInclusionFilters(new Filter[]
		{ inclusionFilter });
		// IdentifyUpdates reads update ids only from the expansion detail. Without this flag it
		// can come back with an empty list.
		uoc.setIncludeUpdateIdExpansionDetail(true);
		

		EccBaseUtils.setSubmitter(uoc);

		if (m_logger.isLoggable(Level.FINER))
		{
			m_logger.exiting(CLASS, METHOD);
		}
		return uoc;
	}

	/**
	 * Creates a FilterNode with an equality Version filter. This is used by
	 * IdentifyUpdates to restrict the updates being retrieved.
	 * 
	 * @param version
	 *            the version to compare against
	 * @return the Version FilterNode
	 * @throws IllegalArgumentException
	 */
	public static FilterNode createVersionFilterNode(String version) throws IllegalArgumentException
	{
		// Equality comparison: only updates for exactly this version string match.
		VersionComparison versionComparison = new VersionComparison();
		versionComparison.setVersion(version);
		versionComparison.setCompareOp(StringCompareOp.equal);
		return versionComparison;
	}

	/**
	 * Creates a FilterNode with the group filter, matching updates whose type
	 * starts with "group". This is used by IdentifyUpdates to get only the
	 * group updates.
	 * 
	 * @return the group FilterNode
	 * @throws IllegalArgumentException
	 */
	public static FilterNode createGroupFilterNode() throws IllegalArgumentException
	{
		UpdateMetaDataTypeComparison typeComparison = new UpdateMetaDataTypeComparison();
		typeComparison.setType("group");
		// Prefix match, so both "group" and any type beginning with "group" qualify.
		typeComparison.setCompareOp(StringCompareOp.startsWithSubstring);
		return typeComparison;
	}
}
