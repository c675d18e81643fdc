package com.ibm.usmi.services.updates.acquisition.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateUid;
import com.ibm.usmi.services.updates.extensions.IRequestInspector;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This interface is used to communicate things about the acquisition request to the various
 * acquisition providers. The acquisition service provides an instance of this object that gets
 * populated with information such as pull options, acquisition directory, and criteria so that 
 * the acquisition providers can do their work on behalf of the user.
 * <p>
 * Note this is an internally defined interface used to communicate status to tool owners.
 * Therefore, it is fine to log "internal" messages from this code in English only, letters and
 * numbers only, no special characters, with no substitution characters
 * for changing words at runtime.  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface IAcquisitionRequestInspector extends IRequestInspector {
  
  static final String copyright = "(C) Copyright Acme Systems Inc. 2006, 2010."; //$NON-NLS-1$

  /** The query type is not set */
  public static final int QUERY_TYPE_NOT_SET = -1;  
  /** The acquisition of updates was done by criteria */
  public static final int QUERY_TYPE_CRITERIA = 0;
  /** The acquisition of updates was done by update IDs */
  public static final int QUERY_TYPE_UPDATE_IDS = 1;
  /** The acquisition of updates was done by CCs representing updates */
  public static final int QUERY_TYPE_UPDATES = 2;
  
  /** Supersede information not requested */
  public static final int SUPERSEDE_NOT_SET = -1;
  /** Supersede mode for Acquire and Install content update processing */
  public static final int SUPERSEDE_LATEST_SUPERSEDING = 0;
  /** Supersede mode for Acquisition content update processing */
  public static final int SUPERSEDE_ALL_SUPERSEDING = 1;
  /** Supersede mode for Deployment content update processing */
  public static final int SUPERSEDE_ALL = 2;
  /** 
   * Supersede mode for Download content update processing.
   * <p>
   * In the case of the download use case, the fixes come direct from the fix server. We should only
   * download the superseding fix if the fix it supersedes is deployable to the target system. There is no
   * case where information in the fix server could tell us this. In the download scenario we will not perform
   * any suprersede processing when determining which fixes applies to a given group of systems. Those supersede
   * decisions will be made by the deployment service during the deployment scenario. In the case of the download
   * scenario, his supersede mode will be passed.
   */
  public static final int SUPERSEDE_NO_SUPERSEDE_PROCESSING = 3;
  
  /**
   * @return the status interface for the acquisition request.
   */
  public IAcquisitionRequestStatus getRequestStatus();
  
  /**
   * Return the supersede mode.There are currently four modes:
   * <ul>
   * <li>SUPERSEDE_ALL = all superseded and superseding updates are returned
   * <li>SUPERSEDE_LATEST_SUPERSEDING super seded updates are excluded but not superseding
   * <li>SUPERSEDE_ALL_SUPERSEDING all superseded and superseded updates are excluded but not superseding
   * <li>SUPERSEDE_NO_SUPERSEDE_PROCESSING supersede processing is not processed.  This is handled by the deployment service 
   * </ul>
   * @param updateContentType the content update type.
   *
   * @return the flag used for Superseding calculations.
   */
  public int getSupersedeMode(int updateContentType);
  
  /**
   * @return the flag to acquire the install files that make up the update.
   */
  public boolean isAcquireInstallFiles();

  /**
   * @return the flag to acquire the update requisities.
   */
  public boolean isAcquireRequisites();

  /**
   * @return the location of the acquisition request.  Normally it is the location of the 
   * acquisition request workspace.
   */
  public String getLocation();

  /**
   * Get the acquisition criteria.  Because multiple acquisition providers will use this same
   * inspector object, the provider must only use those value that work for the provider.
   * <p>
   * The criteria involved with this method are primarily from the content update criteria
   * extensions configurations.
   * 
   * @param providerConfig a provider configuration that will be processed.
   * @return null if these criteria did not exist in the inspector, criteria values otherwise.
   */
  public List<CriteriaValue> getQueryCriteria(IAcquisitionProviderConfig providerConfig);

  /**
   * Get the list of content update IDs specified for retrieval.  Note each acquisition provider
   * will receive this list, but will only cross this method if it handles the type of content
   * update IDs present in the request.
   * <p>
   * 
   * @param providerConfig a provider configuration that will be processed.
   * @return null if the content update IDs did not exist in the inspector, IDs otherwise.
   */
  public List<String> getQueryUpdateIds(IAcquisitionProviderConfig providerConfig);
  
  /**
   * Get the list of content update UIDs specified for retrieval.  Note each acquisition provider
   * will receive this list, but will only cross this method if it handles the type of content
   * update UIDs present in the request.
   * <p>
   * 
   * @param providerConfig a provider configuration that will be processed.
   * @return null if the content update UIDs did not exist in the inspector, UIDs otherwise.
   */
  public List<UpdateUid> getQueryUpdateUids(IAcquisitionProviderConfig providerConfig);

  /**
   * Get the list of content updates objects specified for retrieval.  Note each acquisition 
   * provider will receive this list, but will only cross this method if it handles the type of 
   * content update objects present in the request.
   * <p>
   * 
   * @param providerConfig a provider configuration that will be processed.
   * @return null if the content update objects did not exist in the inspector, corresponding 
   * objects otherwise.
   */
  public List<IManageableUpdate> getQueryUpdates(IAcquisitionProviderConfig providerConfig);

  /**
   * Return an object containing custom information.  This being customer-specific, each 
   * acquisition provider will know the exact content of this object.  
   *
   * @param providerConfig a provider configuration that will be processed.
   * @return the custom object.
   */
  public Serializable getCustomOptions(IAcquisitionProviderConfig providerConfig);

  /**
   * Get additional provider-specific information.  For example, this might be the location of a 
   * zip file acquired from a local system.
   *
   * @param providerConfig a provider configuration that will be processed.
   * @return the provider information.
   */
  public Map<String, String> getProviderOptions(IAcquisitionProviderConfig providerConfig);

  /**
   * Get the list of systems for acquisition.  Only the acquisition provider's "acquire" method 
   * will cross this method.
   * 
   * @return the systems involved in this pull. No system being pulled should be null or
   * empty; the dispatcher (service) will have made sure of this condition.
   */
  public List<IManageableComponent> getSystems();

  /**
   * Get the mapping from CriteriaValue to ME, this can be NULL if information is not known.
   * The CriteriaValue type is needed to determine the CC Id that will be used.
   * <p>
   * The content acquired by the request is grouped by criteria
   *
   * @return Map<String,List<IManageableComponent>>
   */
  public Map<String,List<IManageableComponent>> getCriteriaValueToMeMapping();

  /**
   * Get all criteria config element IDs (CCs), which have values that might be wildcards that
   * need to be fully interpreted before acquisition is performed.  This method will return all 
   * criteria config elements IDs, which have the possibility of wildcards, for all acquisition 
   * providers.  It is up to the specific acquisition provider to parse this list to find those 
   * that apply.  Of course, it is acceptable (but slow) to simply go ahead and interpret all 
   * wildcards for all criteria types in question.
   *
   * Note, in general, queries should be built using as much information as possible but should 
   * rely on the fix server as the source for determining applicability.  So for example, if 
   * a system only has 4.2 drivers the query should contain the 4.2 drivers.  
   *
   * Since the fix server is a fairly sophisticated app, it puts back proper wildcard entries 
   * into the flat file correctly, so fixes that are targed for "4.0" find other 4.0 driver 
   * patches appropriately.  In general, however, selection should be a lot more specific.
   *
   * @param providerConfig one of the content update provider configurations involved with 
   * this request; if the acquisition does not have configs, the provider config is null
   * @return list of all criteria config element IDs (CCs), which have values that might be 
   * wildcards. Null or a zero length array is returned if none of the types have values 
   * to acquire, or (probably) if there is some sort of internal failure.
   */
  public List<String> getWildcardedCriteriaConfigIds(IAcquisitionProviderConfig providerConfig);

  /**
   * Get the acquisition workspace object for this request.
   *
   * @param requestLocation the location of the request
   * @return the acquisition workspace; never null
   */
  public AcquisitionRequestWorkspace getAcquisitionRequestWorkspace(String requestLocation);
  
  /**
   * @param requestLocation the location of the request containing the provider config.
   * @return the list of skipped requisite updates.
   */
  public List<UpdateUid> getSkippedRequisiteUpdates(String requestLocation);

  /**
   * @return if this inspector represents a subrequest (we differentiate between the parent and
   * the requisite sub requests).  
   */
  public boolean isSubRequest();
}
