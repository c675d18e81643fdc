package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An instance of this class is the result of processing the provider specific portion of an update acquisition request.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public final class AcquisitionProviderResult
{

	static final String CLASS = AcquisitionProviderResult.class.getName();
	static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

	/**
	 * Named for the package, so all classes in this package share this logger and its level.
	 */
	private static Logger m_logger = Logger.getLogger(AcquisitionProviderResult.class.getPackage().getName());

	private IMesUtils m_mesUtils = new MesUtils();
	/**
	 * Field initializers run in textual order, so m_mesUtils must stay declared above this line.
	 * Otherwise UpdateUtils would receive null instead of the same MesUtils instance.
	 */
	private IUpdateUtils m_updateUtils = new UpdateUtils(m_mesUtils);

	/**
	 * The original request for the {@link IAcquisitionServiceProvider}.
	 */
	protected AcquisitionRequest m_acqRequest = null;

	/**
	 * The original provider config for the {@link IAcquisitionServiceProvider}.
	 */
	protected IAcquisitionProviderConfig m_acqConfig = null;

	/**
	 * This map maintains a set of 'updateUid' - updates that are being processed in this acquisition request (all
	 * downloads and redownloads).
	 * 
	 * @see com.ibm.usmi.services.updates.util.UpdateServicesUtilities#getUpdateUid(String, String)
	 */
	protected final Map<String, String> m_updateUidMap = new HashMap<String, String>();

	protected AcquisitionProviderResponse m_initialResponse = null;

	/** @see "addRequisiteResponse" */
	protected final List<AcquisitionProviderResponse> m_requisiteResponses = new ArrayList<AcquisitionProviderResponse>();

	/** Contains all ManageableUpdate.oids associated with all successfully downloaded updates. */
	protected final Map<String, Long> m_successfulUpdateOidsMap = new HashMap<String, Long>();

	/**
	 * Contains the UpdateInfo's of all successfully redownloaded updates, keyed by updateUid.
	 */
	protected final Map<String, UpdateInfo> m_successfulRedownloadedUpdatesMap = new HashMap<String, UpdateInfo>();

	/**
	 * Creates an AcquisitionProviderResult for the specified AcquisitionRequest and AcquisitionProviderConfig.
	 * 
	 * @param acqRequest
	 *            The original request for the {@link IAcquisitionServiceProvider}.
	 * @param acqConfig
	 *            The original provider config for the {@link IAcquisitionServiceProvider}.
	 */
	public AcquisitionProviderResult(AcquisitionRequest acqRequest, IAcquisitionProviderConfig acqConfig)
	{
		// The AcquisitionRequest and IAcquisitionProviderConfig are maintained
		// so that additional requests can be processed on the full set of
		// results after all requisite responses have been added.

		m_acqRequest = acqRequest;
		// Neither argument is checked. setIsRunCompliance and setUpdateNeedsCompliance dereference
		// m_acqRequest, so they require a non-null request.
		m_acqConfig = acqConfig;
	}

	/**
	 * Return the original provider config for the {@link IAcquisitionServiceProvider}.
	 * 
	 * @return The original provider config for the {@link IAcquisitionServiceProvider}.
	 */
	public IAcquisitionProviderConfig getAcquisitionConfig()
	{
		return m_acqConfig;
	}

	/**
	 * Indicates if the specified update/patch has already been processed.
	 * 
	 * @param updateProviderType
	 *            The ProviderType for the update.
	 * @param updateId
	 *            The UpdateId for the update.
	 */
	public boolean isUpdateProcessed(String updateProviderType, String updateId)
	{
		String updateUid = UpdateServicesUtilities.getUpdateUid(updateProviderType, updateId);
		// Matches only on the uid derived from both provider type and update id. After
		// fixProviderType, only the new provider type matches.
		return m_updateUidMap.containsKey(updateUid);
	}

	/**
	 * Return the result from processing the initial Provider defined response.
	 * 
	 * @return The result from processing the initial Provider defined response.
	 */
	public AcquisitionProviderResponse getInitialResponse()
	{
		return m_initialResponse;
	}

	/**
	 * Returns a list of the currently set requisite responses.
	 * 
	 * @return A list of the currently set requisite responses.
	 */
	public List<AcquisitionProviderResponse> getRequisiteResponses()
	{
		// Returns a copy, so callers cannot add to or reorder the internal list.
		return new ArrayList<AcquisitionProviderResponse>(m_requisiteResponses);
	}

	/**
	 * Return true if an update with the specified UpdateUid has successfully ran through the total acquisition process
	 * (download, register, and getAdditionalRequestData).
	 * 
	 * @param updateUid
	 *            The UpdateUid for the update (acqProviderType.updateId).
	 * @return True if an update with the specified UpdateUid has successfully ran through the total acquisition
	 *         process.
	 */
	public boolean hasSuccessfulUpdate(String updateUid)
	{
		return m_successfulUpdateOidsMap.containsKey(updateUid);
	}

	/**
	 * Returns a list of updates registered during the acquisition request, if registered updates exist.
	 * 
	 * @return a list of updates registered during the acquisition request, if registered updates exist.
	 */
	public List<Long> getSuccessfulUpdateOids()
	{
		List<Long> metadataOids = new ArrayList<Long>();

		Collection<Long> col = m_successfulUpdateOidsMap.values();
		// An empty map yields a new empty list. In both cases the caller gets its own list, not a
		// view of the map.
		if(col != null && !col.isEmpty())
		{
			// add all values to metadataOids
			metadataOids = new ArrayList<Long>(col);
		}
		return metadataOids;
	}

	/**
	 * Return true if an update with the specified UpdateUid has successfully ran through the redownload process.
	 * 
	 * @param updateUid
	 *            The UpdateUid for the update (acqProviderType.updateId).
	 * @return True if an update with the specified UpdateUid has successfully ran through the redownload process.
	 */
	public boolean hasSuccessfulRedownloadedUpdate(String updateUid)
	{
		return m_successfulRedownloadedUpdatesMap.containsKey(updateUid);
	}

	/**
	 * Returns a list of the newly registered updates whose oids were recorded as successful.
	 * 
	 * @return A list of the newly registered updates whose oids were recorded as successful.
	 */
	public List<IManageableUpdate> getSuccessfulIManageableUpdates() throws UpdateServiceException
	{
		final String METHOD = "getSuccessfulIManageableUpdates";

		// The oids of the successfully registered updates are used to look up the
		// newly registered "SoftwarePatch" elements in the MES.
		List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>(m_successfulUpdateOidsMap.size());
		// Both lists are sized to the map, but entries with a null key or null value are skipped
		// below, so oids may end up shorter.
		List<Long> oids = new ArrayList<Long>(m_successfulUpdateOidsMap.size());

		for(String updateUid : m_successfulUpdateOidsMap.keySet())
		{
			// HashMap accepts a null key. Such an entry is logged and skipped instead of failing
			// the lookup.
			if(updateUid == null)
			{
				if(m_logger.isLoggable(Level.WARNING))
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"m_successfulUpdateOidsMap contains a null key (updateUid).");
				}
				continue;
			}

			Long oid = m_successfulUpdateOidsMap.get(updateUid);
			// A null value here means the update's getObjectID() returned null when it was
			// recorded. That entry is skipped, not looked up.
			if(oid == null)
			{
				if(m_logger.isLoggable(Level.WARNING))
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"m_successfulUpdateOidsMap contains a null value ('update oid' not found for updateUid).");
				}
				continue;
			}

			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "Adding update oid: " + oid);
			}
			oids.add(oid);
		}

		if(m_logger.isLoggable(Level.FINER))
		{
			m_logger.logp(Level.FINER, CLASS, METHOD, "Getting newly loaded updates (using oid's)...");
		}

		List<IManageableElement> elements = m_mesUtils.getNewlyRegisteredElements("SoftwarePatch", null, oids
				.toArray(new Long[oids.size()]), 30);

		// Every oid collected above must resolve to exactly one element, or the whole call fails
		// rather than returning a partial list. The comparison is against the filtered oids list,
		// not the map size, so skipped null keys or values do not trigger it.
		if(elements.size() != oids.size())
		{
			UpdateServiceException toss = new UpdateServiceException(
					"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
					AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"An unexpected error was detected.  Unable to get all updates from the MES.", toss);
			throw toss;
		}

		// Convert all of the updates to IManageableUpdates
		for(IManageableElement me : elements)
		{
			// An element that passed the count check but is not an IManageableUpdate is dropped
			// with a warning. The returned list can therefore still be shorter than the oids list.
			if(me instanceof IManageableUpdate)
			{
				updates.add((IManageableUpdate) me);
			}
			else
			{
				if(m_logger.isLoggable(Level.WARNING))
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"IManageableElement is not an IManageableUpdate. Guid: " + me.getGUID());
				}
			}
		}

		if(m_logger.isLoggable(Level.FINE))
		{
			// The id string is built only when FINE is enabled, avoiding the cost otherwise.
			String rhs = "Newly loaded updates: {" + UpdateServicesUtilities.getUpdateIdsString(updates) + "}";
			m_logger.logp(Level.FINE, CLASS, METHOD, rhs);
		}
		return updates;
	}

	/**
	 * 
	 * Returns a list of all responses processed at this time.
	 * 
	 * @return The initial response, if set, followed by all requisite responses.
	 */
	public List<AcquisitionProviderResponse> getAllResponses()
	{
		// Builds a new list on each call: the initial response first when set, then requisite
		// responses in the order added.
		List<AcquisitionProviderResponse> allResponses = new ArrayList<AcquisitionProviderResponse>();

		if(m_initialResponse != null)
		{
			allResponses.add(m_initialResponse);
		}

		// Add the requisiteResponses to allResponses list
		for(AcquisitionProviderResponse response : m_requisiteResponses)
		{
			allResponses.add(response);
		}
		return allResponses;
	}

	/**
	 * 
	 * Returns all of the successfully downloaded UpdateInfo's (aggregated from the initial response and the requisite
	 * responses).
	 * 
	 * @return All of the successfully downloaded UpdateInfo's.
	 */
	public List<UpdateInfo> getAllSuccessfullyDownloadedUpdateInfos()
	{
		List<AcquisitionProviderResponse> allResponses = getAllResponses();
		List<UpdateInfo> updateInfos = new ArrayList<UpdateInfo>();
		for(AcquisitionProviderResponse response : allResponses)
		{
			// Results from the initial response come before those from requisite responses.
			updateInfos.addAll(response.getUpdateInfoSuccessList());
		}
		return updateInfos;
	}

	/**
	 * Returns a list of all of the redownloaded updates which successfully ran through the MRI process.
	 * 
	 * @return A list of all of the redownloaded updates which successfully ran through the MRI process.
	 */
	public List<IManageableUpdate> getSuccessfulRedownloadedUpdates() throws UpdateServiceException
	{
		final String METHOD = "getSuccessfulRedownloadedUpdates";

		List<IManageableUpdate> updates = new ArrayList<IManageableUpdate>();

		// With no recorded redownloads, no MES lookups are made and a new empty list is returned.
		if(m_successfulRedownloadedUpdatesMap.isEmpty())
		{
			return updates;
		}

		// Get all of the newly imported updates that are registered with the MES w/ the providerType/updateId pairs
		// from the successfully ran files
		Collection<UpdateInfo> c = m_successfulRedownloadedUpdatesMap.values();
		for(UpdateInfo updateInfo : c)
		{
			String providerType = updateInfo.getProviderType();
			String updateId = updateInfo.getUpdateId();

			// getNewlyImportedUpdate takes updateId first, the reverse of getUpdateUid's argument
			// order.
			IManageableUpdate update = m_updateUtils.getNewlyImportedUpdate(updateId, providerType);

			// The first update not found in the MES aborts the whole call, so callers never get a
			// partial list.
			if(update == null)
			{
				UpdateServiceException toss = new UpdateServiceException(
						"com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
						AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"An unexpected error was detected.  Unable to get update from the MES." + " providerType = '"
								+ providerType + "'." + " updateId = '" + updateId + "'. ", toss);
				throw toss;
			}
			updates.add(update);
		}
		return updates;
	}

	/**
	 * Add the update Uid to the internal updateUid map.
	 * 
	 * @param updateProviderType
	 *            The ProviderType for the update.
	 * @param updateId
	 *            The UpdateId for the update.
	 */
	public void addUpdateUid(String updateProviderType, String updateId)
	{
		String updateUid = UpdateServicesUtilities.getUpdateUid(updateProviderType, updateId);
		// Key and value are the same uid, so the map acts as a set and repeated adds for the same
		// update collapse to one entry.
		m_updateUidMap.put(updateUid, updateUid);
	}

	/**
	 * Set the {@link AcquisitionProviderResponse} for the initial {@link AcquisitionRequest} that is processed by the
	 * 'run' method of a provider. Note that only one initial response is maintained, additional responses can be
	 * maintained using the addRequisiteResponse method.
	 * 
	 * @param initialResponse
	 *            The {@link AcquisitionProviderResponse} for the initial {@link AcquisitionRequest} that is processed by
	 *            the 'run' method of a provider
	 */
	public void setInitialResponse(AcquisitionProviderResponse initialResponse)
	{
		// The initial response can be set at most once, even to the same object. Because this
		// check comes first, a second call with null throws RuntimeException, not
		// NullPointerException.
		if(m_initialResponse != null)
		{
			throw new RuntimeException("m_initialResponse already set");
		}
		if(initialResponse == null)
		{
			throw new NullPointerException(
					"An unexpected error was detected in AcquisitionProviderResult#setInitialResponse()."
							+ "  Parameter 'initialResponse' is null for AcquisitionProviderResult.");
		}
		m_initialResponse = initialResponse;
	}

	/**
	 * Add an {@link AcquisitionProviderResponse} to the set of requisite responses.
	 * 
	 * @param requisiteResponse
	 *            The additional {@link AcquisitionProviderResponse} added to the set of requisite responses.
	 */
	public void addRequisiteResponse(AcquisitionProviderResponse requisiteResponse)
	{
		// Unlike setInitialResponse, null is not rejected and duplicates are kept.
		// getAllResponses, getAllSuccessfullyDownloadedUpdateInfos and fixProviderType all iterate
		// this list in insertion order.
		m_requisiteResponses.add(requisiteResponse);
	}

	/**
	 * Add an {@link IManageableUpdate} that successfully ran through all MRI actions (download, register, and
	 * getAdditionalRequestData) to the internal map of known update oids.
	 * 
	 * @param update
	 *            An update {@link IManageableUpdate} that successfully ran through all MRI actions.
	 */
	public void addSuccessfulUpdate(IManageableUpdate update)
	{
		String updateUid = UpdateServicesUtilities.getUpdateUid(update.getProviderType(), update.getUpdateId());
		// A later call for the same provider type and update id replaces the recorded oid.
		m_successfulUpdateOidsMap.put(updateUid, update.getObjectID());
	}

	/**
	 * Add an {@link UpdateInfo} to the set of known redownloaded updates.
	 * <p/>
	 * This adds the UpdateInfo to the internal map of known redownloaded updates that successfully ran through the
	 * redownload process.
	 * 
	 * @param updateInfo
	 *            The {@link UpdateInfo} to add to the successful redownloads map.
	 */
	public void addSuccessfulRedownloadedUpdateInfo(UpdateInfo updateInfo)
	{
		String updateUid = UpdateServicesUtilities.getUpdateUid(updateInfo.getProviderType(), updateInfo.getUpdateId());
		// A later UpdateInfo for the same uid replaces the earlier one.
		m_successfulRedownloadedUpdatesMap.put(updateUid, updateInfo);
	}

	/**
	 * Fixes the provider type for an update in the internal maps and in the initial and all requisite responses.
	 * 
	 * @param oldProviderType
	 *            This is the old provider type to find and replace.
	 * @param newProviderType
	 * 			  This is the new provider type to use as the replacement.
	 * @param updateId
	 *            This is the update Id of the artifact for which we are to fix the provider type.
	 */
	public void fixProviderType(String oldProviderType, String newProviderType, String updateId)
	{
		final String METHOD = "fixProviderType";

		// Replace the provider type of the incorrect update with the correct provider type in all responses.
		// Then update the m_successfulUpdateOidsMap so if getSuccessfulIManageableUpdates() is called later on, it
		// will retrieve the correct IManageable update.

		// replace the update uid in the map in case it's needed later on
		String incorrectUpdateUid = UpdateServicesUtilities.getUpdateUid(oldProviderType, updateId);
		String correctUpdateUid = UpdateServicesUtilities.getUpdateUid(newProviderType, updateId);

		// Swap the incorrect provider type/update id w/ the correct one in the update map
		// for the removed one, add the correct one to the set of updateUids
		String value = m_updateUidMap.remove(incorrectUpdateUid);
		if(value != null)
		{
			m_updateUidMap.put(correctUpdateUid, correctUpdateUid);
		}

		// Swap the incorrect provider type/update id w/ the correct one in the successful update oids map
		Long oid = m_successfulUpdateOidsMap.remove(incorrectUpdateUid);
		if(oid != null)
		{
			m_successfulUpdateOidsMap.put(correctUpdateUid, oid);
		}

		// An unset initial response is not an error here; it is only logged at FINER.
		if(m_initialResponse != null)
		{
			// Replace the provider type in all of the updateInfo's associated with the first response
			m_initialResponse.fixProviderType(oldProviderType, newProviderType, updateId);
		}
		else
		{
			if(m_logger.isLoggable(Level.FINER))
			{
				m_logger.logp(Level.FINER, CLASS, METHOD, "No initial response set for old provider type '"
						+ oldProviderType + "', new provider type '" + newProviderType + "' and UpdateID: " + updateId);
			}
		}

		// Do this for all requisite responses
		for(AcquisitionProviderResponse requisiteResponse : m_requisiteResponses)
		{
			requisiteResponse.fixProviderType(oldProviderType, newProviderType, updateId);
		}
	}

	/**
	 * 
	 * This dynamic call will update the AcquisitionRequest's isRunCompliance to true.
	 * 
	 */
	public void setIsRunCompliance()
	{
		final String METHOD = "setIsRunCompliance";

		m_logger.entering(CLASS, METHOD);
		m_acqRequest.setIsRunCompliance(true);
		// Always reports true as the result, since the flag is set unconditionally.
		m_logger.exiting(CLASS, METHOD, true);
	}

	/**
	 * 
	 * This dynamic call marks the specified update as needing compliance in the AcquisitionRequest.
	 * 
	 * @param update
	 *            The update that needs compliance.
	 * @throws ResourceCollectionException
	 */
	public void setUpdateNeedsCompliance(IManageableUpdate update) throws ResourceCollectionException
	{
		final String METHOD = "setUpdateNeedsCompliance";

		if(m_logger.isLoggable(Level.FINER))
		{
			// update.getUpdateId() is evaluated only when FINER is loggable. Logger.exiting below
			// logs at FINER itself, so it needs no guard.
			m_logger.entering(CLASS, METHOD, String.valueOf(update.getUpdateId()));
		}
		m_acqRequest.setUpdateNeedsCompliance(update);
		m_logger.exiting(CLASS, METHOD);
	}

}
