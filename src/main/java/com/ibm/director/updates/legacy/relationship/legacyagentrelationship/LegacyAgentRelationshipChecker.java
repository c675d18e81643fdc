/*
 * Decides which legacy-agent updates each endpoint needs and reports the results through the
 * provider status it is given. checkRelationships checks the request, wraps each update in an
 * UpdateData keyed by update id, and has UpdateSetManager group them into update sets. It then
 * pairs every update set with every endpoint in processUpdateSets and processEndpoint.
 * processEndpoint runs a LegacyAgentRelation check on each update and draws a 'needs' relationship
 * for at most one update per pair. Failures are recorded with setProviderFailure, and processing
 * carries on except where processEndpoint rethrows.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProvider;
import com.ibm.usmi.services.updates.compliance.extensions.IRelationshipProviderStatus;
import com.ibm.usmi.services.updates.compliance.extensions.IUpdateRelationshipRequestInspector;
import com.ibm.usmi.services.updates.compliance.extensions.RelationshipProviderConfig;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* <br>
* This is the LegacyAgentRelationshipCheckerClass
*
*/
@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LegacyAgentRelationshipChecker implements IRelationshipProvider,
		ILabelProvider {
	/**
	 * Class name passed as the source class to every logp, entering and exiting call.
	 */
	private final static String MY_CLASS = com.ibm.director.updates.legacy.relationship.legacyagentrelationship.LegacyAgentRelationshipChecker.class
			.getName();
	
	/**
	 * Static logger named after the package, so all instances share it and one FINE check covers
	 * all of them.
	 */
	private final static Logger m_logger = 
        Logger.getLogger("com.ibm.director.updates.legacy.relationship.legacyagentrelationship");
	
	/**
	 * Utils handed to every UpdateData built in checkRelationships; the constructors never check
	 * it for null.
	 */
	private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;
	
	/**
	 * Default constructor; it wires in the standard utils implementation.
	 */
	public LegacyAgentRelationshipChecker() {
		m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
	}
	
	/**
	 * Lets a caller supply its own utils implementation, which is then used for every UpdateData
	 * this checker builds.
	 */
	public LegacyAgentRelationshipChecker(ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils) {
		m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
	}
	
	@Override
	public String getLabel(Locale locale) {
		
		// Looks the label up by key in the resource bundle named here, through that bundle class's
		// own class loader, for the given locale, with an English text as the last argument.
		String label = UpdateStringFetcher.getString(
                LegacyAgentRelationshipResources.class.getClassLoader(),
                "LEGACY_AGENT_RELATIONSHIP_EXTENSION_LABEL",
                "com.ibm.director.updates.legacy.relationship.legacyagentrelationship.mri.LegacyAgentRelationshipResources",
                locale,
                "Legacy Agent Relationship");
		
		// setProviderFailure also uses this label, in the default server locale, to name the
		// provider in its exception.
		return label;
	}
	
	@Override
	public void checkRelationships(IUpdateRelationshipRequestInspector request,
			IRelationshipProviderStatus providerStatus,
			RelationshipProviderConfig providerConfig)
			throws UpdateServiceException {
		
		final String METHOD = "checkRelationships";
		m_logger.entering(MY_CLASS, METHOD);
		
		// With no updates nothing can be compared, so failure is recorded and the method returns
		// before any status value is set.
		List<IManageableUpdate> updates = request.getUpdates(providerConfig);
		if(updates == null || updates.isEmpty()) {
			
			String msg = "There is no update(s) to init the compliance task, can't continue";
			m_logger.logp(Level.SEVERE, MY_CLASS, METHOD, msg);
			
			setProviderFailure(providerStatus, providerConfig, null);
			return;
		}
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA compliance provider received '"+updates.size()+"' updates.");
		}
		
		// Endpoints are checked only after updates; an empty or null list fails the same way as
		// missing updates.
		List<IManageableComponent> endpoints = request.getEndpoints(providerConfig);
		if(endpoints == null || endpoints.isEmpty()) {
			
			String msg = "There is no endpoint(s) to init the compliance task, can't continue";
			m_logger.logp(Level.SEVERE, MY_CLASS, METHOD, msg);
			
			setProviderFailure(providerStatus, providerConfig, null);
			return;
		}
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA compliance provider received '"+endpoints.size()+"' endpoints.");
		}
		
		// custom compliance checking options, passed through to each update check
		Object customOptions = request.getCustomOptions(providerConfig);
		
		// This flag is passed down to each LegacyAgentRelation check; processEndpoint still draws
		// the final 'needs' relationship whatever its value.
		boolean drawRelationships = request.shouldDrawRelationships();
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "drawRelationships: " + drawRelationships);
		}
		
		// Status value 521 is set only once both inputs are present and before any per-update work
		// starts.
		providerStatus.setProviderStatusValue(providerConfig, 521);
		
		// Keyed by update id, so a later update with the same id replaces an earlier one, and an
		// update whose UpdateData fails is left out of the map entirely.
		Map<String, UpdateData> updateDataByUpdateIdMap = new HashMap<String, UpdateData>();
		
		for(IManageableUpdate update : updates) {
			
			String updateId = null;
			
			try {
				
				// The id is read before UpdateData is built so that the catch block can name it;
				// if building fails, the message still shows it.
				updateId = update.getUpdateId();
				
				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider: creating UpdateData for update: '" + updateId + "'...");
				}
				
				UpdateData updateData = new UpdateData(m_legacyAgentRelationshipUtils, update);
					
				updateDataByUpdateIdMap.put(updateId, updateData);
				
			} catch (LegacyAgentRelationshipException e) {
				String msg = "A LegacyAgentRelationshipException occurred while creating UpdateData for update: '"
					+ updateId + "'. " + "The update will not be processed for compliance.";
				m_logger.logp(Level.SEVERE, MY_CLASS, METHOD, msg, e);
				
				FfdcLogger.log(e, this, 164,
						new Object[]{msg});
				
				// Recording the failure does not stop the loop; the remaining updates are still
				// wrapped and the run goes on.
				setProviderFailure(providerStatus, providerConfig, null);
			}
			
		}
		
		UpdateSetManager updateSetManager = new UpdateSetManager();
		List<UpdateSet> updateSetList = null;
		
		try {
			
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider: invoking UpdateSetManager to create UpdateSet list...");
			}
			
			// Turns the map into the UpdateSet list. Each set later supplies the ordered
			// UpdateData list that processEndpoint walks, and the same map goes on to the checks.
			updateSetList = updateSetManager.getUpdateSetList(updateDataByUpdateIdMap);
			
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider: processing UpdateSet list...");
			}
			
			// processUpdateSets catches every Exception per update set, so failures inside it are
			// recorded there and do not reach this catch block.
			processUpdateSets(updateSetList, endpoints, updateDataByUpdateIdMap, providerStatus, providerConfig, drawRelationships, customOptions);
			
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider: finished.");
			}
			
			// Status value 522 is set only if the grouping and processing above return without
			// throwing, even when setProviderFailure was called earlier in the run.
			providerStatus.setProviderStatusValue(providerConfig, 522);
			
		} catch (LegacyAgentRelationshipException e) {
			
			String msg = "A LegacyAgentRelationshipException occurred while creating UpdateDatas."
				+ " No PA updates will be processed for compliance.";
			// Logs the same text as msg, with the exception attached.
			m_logger.logp(Level.SEVERE, MY_CLASS, METHOD,
				"A LegacyAgentRelationshipException occurred while creating UpdateDatas."
				+ " No PA updates will be processed for compliance.", e);
			
			FfdcLogger.log(e, this, 189,
					new Object[]{"A LegacyAgentRelationshipException occurred while creating UpdateDatas."
							+ " No PA updates will be processed for compliance."});
			
			// A grouping failure means no update set is processed at all, so no 'needs'
			// relationships are drawn in this run.
			setProviderFailure(providerStatus, providerConfig, null);
		}
		
		m_logger.exiting(MY_CLASS,  METHOD);
		
	}// end of method checkRelationships(IUpdateRelationshipRequestInspector request,
	
	/**
	 * Loops through the elements of updateSetList, processing each endpoint with each updateSet.
	 * Logs any exceptions.
	 * If processing fails for an endpoint or an update set, log and continue with the next one.
	 * 
	 * @param updateSetList
	 * @param endpoints
	 * @param updateDataByUpdateIdMap
	 * @param providerStatus
	 * @param providerConfig
	 * @param drawRelationships
	 * @param customOptions
	 */
	public void processUpdateSets(List<UpdateSet> updateSetList, List<IManageableComponent> endpoints,	
			Map<String, UpdateData> updateDataByUpdateIdMap,
			IRelationshipProviderStatus providerStatus,
			RelationshipProviderConfig providerConfig, boolean drawRelationships, Object customOptions) {
		
		// The list sizes are only read when FINE logging is on.
		final String METHOD = "processUpdateSets";
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD,
					"Entered processUpdateSets()."
					+ " updateSetList.size(): " + updateSetList.size() + ". "
					+ "endpoints.size(): " + endpoints.size() + ". "
					);
		}
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider is processing all update sets for all endpoints...");
		}
		
		// Outer loop over update sets, inner loop over endpoints: 2 sets and 3 endpoints give 6
		// processEndpoint calls, each with its own EndpointData.
		for(UpdateSet updateSet : updateSetList) {
			
			String updateSetName = null;

			// allow any unknown failure that causes an exception to continue processing future updateSets
			try {

				// The name is captured first so that the outer catch block can report which set
				// failed.
				updateSetName = updateSet.getUpdateSetName();

				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider is processing update set '"+updateSetName+"'...");
				}

				for(IManageableComponent endpoint : endpoints) { 
					
					String endpointName = null;

					// a LegacyAgentRelationshipException for one endpoint lets processing continue with the other endpoints
					try {

						// A display name is used only for log and failure messages.
						endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

						if(m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider is processing update set '"+updateSetName+"' against endpoint: '"+endpointName+"'...");
						}

						// A LegacyAgentRelationshipException from here skips only this endpoint.
						// Any other exception leaves the inner loop, so the remaining endpoints of
						// this set are skipped and the next set starts.
						processEndpoint(updateSet, endpoint, updateDataByUpdateIdMap, providerStatus, providerConfig, drawRelationships, customOptions);

						if(m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider finished processing update set '"+updateSetName+"' against endpoint: '"+endpointName+"'.");
						}

					} catch (LegacyAgentRelationshipException e) {

						String msg = "UM PA provider got LegacyAgentRelationshipException while processing update set '" + 
						updateSetName+"' against endpoint: '"+endpointName+"'. Continuing to next endpoint...";

						m_logger.logp(Level.SEVERE, MY_CLASS, METHOD, msg, e);

						FfdcLogger.log(e, this, 255,
								new Object[]{msg});

						// Each failed endpoint records its own provider failure, so one run can
						// call setProviderFailure many times.
						setProviderFailure(providerStatus, providerConfig, null);
					}

				}// end for(IManageableComponent endpoint : endpoints)

				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider finished processing UpdateSet '"+updateSetName+"'.");
				}

			} catch (Exception e) {

				String msg = "UM PA provider got an Exception while processing UpdateSet '" + 
				updateSetName + "' Continuing to next update set...";					

				m_logger.logp(Level.SEVERE, MY_CLASS, METHOD, msg, e);

				FfdcLogger.log(e, this, 267,
						new Object[]{msg});

				// Covers runtime failures from processEndpoint, getUpdateSetName or
				// getDisplayName, after which the next update set is processed.
				setProviderFailure(providerStatus, providerConfig, null);
			}

		}// end for(UpdateSet updateSet : updateSetList)
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider finished processing all UpdateSets.");
		}
		
		m_logger.exiting(MY_CLASS, METHOD);
		
	}
	
	/**
	 * Checks each update of the update set against the endpoint, walking the ordered
	 * list backwards. The first candidate needed update found gets a 'needs' relationship
	 * to the endpoint and is reported with the needed status.
	 * 
	 * @param updateSet
	 * @param endpoint
	 * @param updateDataByUpdateIdMap
	 * @param providerStatus
	 * @param providerConfig
	 * @param drawRelationships
	 * @param customOptions
	 * @throws LegacyAgentRelationshipException
	 */
	public void processEndpoint(UpdateSet updateSet, IManageableComponent endpoint, 
			Map<String, UpdateData> updateDataByUpdateIdMap,
			IRelationshipProviderStatus providerStatus,
			RelationshipProviderConfig providerConfig, boolean drawRelationships, Object customOptions)
			throws LegacyAgentRelationshipException {
		
		final String METHOD = "processEndpoint";
		
		// Both names are used only for the log messages below.
		String updateSetName = updateSet.getUpdateSetName();
		String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD,
					"Entered checkEndpoint()."
					+ " updateSetName: " + updateSetName + ". "
					+ "endpointName: " + endpointName + ". "
					);
		}
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider is processing endpoint '"+endpointName+"' usuing UpdateSet '"+updateSetName+"'...");
		}
		
		// currently unused; every update of the set is processed
		boolean processSupersededNonNeededUpdates = true;
		
		// One EndpointData per set and endpoint pair, shared by every LegacyAgentRelation check of
		// this call and released once the needed update has been reported.
		EndpointData endpointData = new EndpointData(endpoint);
		
		// the ordered list is iterated backwards
		List<UpdateData> updateDataOrderedList = updateSet.getUpdateDataOrderedList();
		
		// holds the first candidate needed update found; it is the one reported as needed
		String neededUpdateId = null;
		IUpdateData neededUpdateData = null;
		
		// iterate across this endpoint applicable list of updates
		int size = updateDataOrderedList.size();
		// Walks from the last index down to 0. With 3 updates where index 2 is not a candidate but
		// indexes 1 and 0 are, index 1 becomes the needed update and index 0 is still checked.
		for (int i=size-1; i>=0; i--) {

			String updateId = null;

			try {

				// The list holds UpdateData, but only the IUpdateData view is used from here on.
				IUpdateData updateData = updateDataOrderedList.get(i);

				updateId = updateData.getUpdateId();
				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider is checking compliance for endpoint: '"+endpointName+"' and update '"+updateId+"'...");
				}

				// A new relation object for each update, so no state carries over between checks.
				LegacyAgentRelation legacyAgentRelation = new LegacyAgentRelation();
				
				// checkUpdate runs for every update in the set, not only until the first
				// candidate, so whatever it does for lower-index updates still happens.
				boolean isCandidateNeededUpdate = 
					legacyAgentRelation.checkUpdate(updateSet, endpoint, endpointData, 
							updateData, updateDataByUpdateIdMap, providerStatus, providerConfig, drawRelationships, customOptions);

				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider successfully finished checking compliance for endpoint: '"+endpointName+"' and update '"+updateId+"'. isCandidateNeededUpdate: "+isCandidateNeededUpdate);
				}
				
				if(isCandidateNeededUpdate) {
					// The slot is tested by id, so a candidate whose id is null does not hold it,
					// and the next lower-index candidate takes its place.
					if(neededUpdateId == null) {
						
						neededUpdateId = updateId;
						neededUpdateData = updateData;
						
						if(m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, MY_CLASS, METHOD, "Identified candidate needed update '"+neededUpdateId+"' from update set '"+updateSetName+"', for endpoint: '"+endpointName+"'.");
						}
						
					} else {
						
						if(m_logger.isLoggable(Level.FINE)) {
							m_logger.logp(Level.FINE, MY_CLASS, METHOD, "Processed compliance for superseded candidate needed update '"+updateId+"' from update set '"+updateSetName+"', for endpoint: '"+endpointName+"'.");
						}
						
					}

				} else {
					if(m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, MY_CLASS, METHOD, "Update '"+updateId+"' from update set '"+updateSetName+"', is not a candidate needed update for endpoint: '"+endpointName+"'.");
					}
				}

			} catch (LegacyAgentRelationshipException e) {

				// these are unexpected exceptions, processing will halt for this endpoint
				String msg = "An unexpected LegacyAgentRelationshipException occurred during the compliance task on endpoint '"
					+ endpointName + "' and update '"+updateId+"'.";
				m_logger.logp(Level.SEVERE, MY_CLASS, METHOD, msg, e);
				
				FfdcLogger.log(e, this, 351,
						new Object[]{msg});
				
				// Failure is recorded here before rethrowing; processUpdateSets records another
				// failure when it catches the same exception.
				setProviderFailure(providerStatus, providerConfig, null);
				
				// pass the exception to the caller to indicate processing should halt for this endpoint
				throw e; 
			}

		}
		
		// neededUpdateData is set together with a non-null neededUpdateId, so it is non-null
		// whenever this branch runs.
		if(neededUpdateId != null) {
			
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, MY_CLASS, METHOD, "Drawing 'needs' relationship for needed update '"+neededUpdateId+"' from update set '"+updateSetName+"', for endpoint: '"+endpointName+"'.");
			}
			
			// At most one 'needs' relationship per update set and endpoint, drawn for the
			// candidate with the highest index.
			updateSet.drawNeedsRel(endpoint, neededUpdateId);
			// Status 528 is reported only for the chosen update, never for the lower-index
			// candidates skipped as superseded.
			providerStatus.setUpdateStatus(neededUpdateData.getUpdate(), endpoint, 528, null);
			
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, MY_CLASS, METHOD, "Successfully drew 'needs' relationship for needed update '"+neededUpdateId+"' from update set '"+updateSetName+"', for endpoint: '"+endpointName+"'.");
			}
			
		} else {
			
			if(m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, MY_CLASS, METHOD, "Found no needed updates from update set '"+updateSetName+"', for endpoint: '"+endpointName+"'.");
			}
			
		}
		
		// Reached only when the loop finished without throwing; a rethrown exception leaves the
		// method before this.
		endpointData.prepareForDestroy();
		
		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, MY_CLASS, METHOD, "UM PA provider finished processing endpoint '"+endpointName+"' usuing UpdateSet '"+updateSetName+"'...");
		}
		
		m_logger.exiting(MY_CLASS, METHOD);
		
	}
	
	/**
	 * Sets the provider status to failure and attaches an UpdateServiceException
	 * naming this provider. The msgKey argument is not used.
	 * 
	 * @param providerStatus
	 * @param providerConfig
	 * @param msgKey
	 */
	void setProviderFailure(
			IRelationshipProviderStatus providerStatus,
			RelationshipProviderConfig providerConfig, String msgKey) {
	
		// The exception uses the key STATUS_PROVIDER_FAILED and this provider's label in the
		// default server locale; the msgKey argument plays no part.
		UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
				UpdateComplianceResources.class.getClassLoader(), 
				"STATUS_PROVIDER_FAILED", 
				getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
	
		// Every failure path in this class ends here with the same code -524 and an exception
		// built the same way.
		providerStatus.setProviderFailure(providerConfig,-524,use);
	}
	
} // end of class LegacyAgentRelationshipChecker
