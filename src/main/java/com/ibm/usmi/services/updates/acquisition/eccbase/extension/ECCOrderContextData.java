package com.ibm.usmi.services.updates.acquisition.eccbase.extension;

import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data class to hold pertinent data needed by the ECC acquisition provider to retrieve update info from the ECC's update server.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public final class ECCOrderContextData {
    /**
     * The original acquisition request inspector.
     */                                         
    protected IAcquisitionRequestInspector                m_request       = null;
    /**
     * The subset of the original acquisition request inspector's {@link AcquisitionProviderConfig}.
     */                                         
    protected AcquisitionProviderConfig                   m_acqConfig     = null;
    /**
     * The {@link UpdateOrderContext} query type.
     */                                         
    protected int                                         m_queryType     = -1;
    /**
     * The {@link UpdateOrderContext} that's to be used to retrieve update info from the ECC's update server.
     */                                         
    protected UpdateOrderContext                      m_uoc           = null;
    /**
     * List of systems for the specified {@link #m_uoc UpdateOrderContext}.
     */
	protected List<IManageableComponent>                  m_systems       = new ArrayList<IManageableComponent>();
    /**
     * Map/dictionary of {@link CriteriaValue} objects for the specified {@link #m_uoc UpdateOrderContext}, keyed by {@link IAcquisitionProviderConfig}.
     */
	protected Map<IAcquisitionProviderConfig, List<CriteriaValue>>        m_criteriaValues  = new HashMap<IAcquisitionProviderConfig, List<CriteriaValue>>();
    /**
     * Map/dictionary of update IDs for the specified {@link #m_uoc UpdateOrderContext}, keyed by {@link IAcquisitionProviderConfig}.
     */
	protected Map<IAcquisitionProviderConfig, List<String>>               m_updateIds       = new HashMap<IAcquisitionProviderConfig, List<String>>();
    /**
     * Map/dictionary of {@link IManageableUpdate} objects for the specified {@link #m_uoc UpdateOrderContext}, keyed by {@link IAcquisitionProviderConfig}.
     */
	protected Map<IAcquisitionProviderConfig, List<IManageableUpdate>>    m_updates         = new HashMap<IAcquisitionProviderConfig, List<IManageableUpdate>>();     
    /**
     * The {@link ECCDownloadResult} for the specified {@link #m_uoc UpdateOrderContext}.
     */
	protected ECCDownloadResult                           m_eccDownloadResult     = null;
    
	
    /**
     * Constructor.
     * 
     * @param request the original acquisition request inspector.
     * @param acqConfig the subset of {@link AcquisitionProviderConfig} to search/filter on.
     * @param queryType the {@link UpdateOrderContext} query type.
     * @param uoc the {@link UpdateOrderContext} to use to retrieve update info from the ECC's update server.
     */
    public ECCOrderContextData(IAcquisitionRequestInspector request, AcquisitionProviderConfig acqConfig, int queryType, UpdateOrderContext uoc) {
        // None of the four arguments are checked for null, and they have no setters, so these
        // values are fixed for the life of the object.
        m_request     = request;
        m_acqConfig   = acqConfig;
        m_queryType   = queryType;
        m_uoc         = uoc;
	}


    /**
     * Get the original acquisition request inspector.
     * 
     * @return the original acquisition request inspector.
     */
    public IAcquisitionRequestInspector getRequest() {
        // Returned as passed to the constructor, possibly null.
        return m_request;
    }


    /**
     * Get the subset of the original acquisition request inspector's {@link AcquisitionProviderConfig}.
     * 
     * @return the subset of the original acquisition request inspector's {@link AcquisitionProviderConfig}.
     */
    public AcquisitionProviderConfig getAcquisitionConfig() {
        return m_acqConfig;
    }


    /**
     * Get the {@link UpdateOrderContext} query type.
     * 
     * @return the {@link UpdateOrderContext} query type.
     */
    public int getQueryType() {
        return m_queryType;
    }


    /**
     * Get the {@link UpdateOrderContext} to use to retrieve update info from the ECC's update server.
     * 
     * @return the {@link UpdateOrderContext} to use to retrieve update info from the ECC's update server.
     */
    public UpdateOrderContext getUpdateOrderContext() {
        // Returned as passed to the constructor, possibly null.
        return m_uoc;
    }


    /**
     * Get the list of systems for the specified {@link #m_uoc UpdateOrderContext}.
     * 
     * @return the list of systems, if specified, for the specified {@link #m_uoc UpdateOrderContext}.
     * 
     * @see #setSystems(List)
     */
	public List<IManageableComponent> getSystems() {
		// Returns the live list, not a copy. Changes made by the caller alter this object's state.
		// It is empty until filled or replaced, and null if null was set.
		return m_systems;
	}


    /**
     * Set the list of systems, if any, for the specified {@link #m_uoc UpdateOrderContext}
     * 
     * @param m_systems the list of systems, if any, for the specified {@link #m_uoc UpdateOrderContext}.
     * 
     * @see #getSystems()
     */
	public void setSystems(List<IManageableComponent> m_systems) {
		// The list is stored by reference and null is accepted. After null is set, getSystems
		// returns null instead of the initial empty list.
		this.m_systems = m_systems;
	}

	
	/**
	 * Get the criteria value list for the specified provider configuration.
	 * 
	 * @param  providerConfig the acquisition provider configuration for which to obtain the criteria value list.
	 * 
	 * @return the criteria value list for the specified provider configuration if found; <code>null</code> otherwise. 
	 * 
	 * @see #setCriteriaValues(IAcquisitionProviderConfig, List)
	 */
	public List<CriteriaValue> getCriteriaValues(IAcquisitionProviderConfig providerConfig) {
		// The lookup uses the config's equals and hashCode. A config whose hash changes after it
		// was used as a key may no longer be found.
		return m_criteriaValues.get(providerConfig);
	}
	
	
	/**
	 * Set the criteria value list for the specified provider configuration.
	 * 
	 * @param providerConfig the acquisition provider configuration.
	 * @param values         the criteria value list to associate with the specified provider configuration.
	 * 
	 * @see #getCriteriaValues(IAcquisitionProviderConfig)
	 */
	public void setCriteriaValues(IAcquisitionProviderConfig providerConfig, List<CriteriaValue> values) {
		// Replaces any list already stored for an equal config rather than merging with it. A null
		// list may be stored, and the getter then cannot tell it from an absent key.
		m_criteriaValues.put(providerConfig, values);
	}


    /**
     * Get the update ID list for the specified provider configuration.
     * 
     * @param  providerConfig the acquisition provider configuration for which to obtain the update ID list.
     * 
     * @return the update ID list for the specified provider configuration if found; <code>null</code> otherwise. 
     * 
     * @see #setUpdateIds(IAcquisitionProviderConfig, List)
     */
    public List<String> getUpdateIds(IAcquisitionProviderConfig providerConfig) {
        // Returns the stored list itself, so changes made by the caller show in this object. Null
        // means either no entry or a null value was stored.
        return m_updateIds.get(providerConfig);
    }


    /**
     * Set the update ID list for the specified provider configuration.
     * 
     * @param providerConfig the acquisition provider configuration.
     * @param ids            the update ID list to associate with the specified provider configuration.
     * 
     * @see #getUpdateIds(IAcquisitionProviderConfig)
     */
    public void setUpdateIds(IAcquisitionProviderConfig providerConfig, List<String> ids) {
        // Replaces any earlier ID list for an equal config. The list is stored by reference, not
        // copied.
        m_updateIds.put(providerConfig, ids);
    }


	/**
	 * Get the update list for the specified provider configuration.
	 * 
	 * @param  providerConfig the acquisition provider configuration for which to obtain the update list.
	 * 
	 * @return the update list for the specified provider configuration if found; <code>null</code> otherwise. 
	 * 
	 * @see #setUpdates(IAcquisitionProviderConfig, List)
	 */
	public List<IManageableUpdate> getUpdates(IAcquisitionProviderConfig providerConfig) {
		// Returns the stored list itself, not a copy. Null means either no entry or a null value
		// was stored.
		return m_updates.get(providerConfig);
	}
	
	
	/**
	 * Set the update list for the specified provider configuration.
	 * 
	 * @param providerConfig the acquisition provider configuration.
	 * @param updates        the update list to associate with the specified provider configuration.
	 * 
	 * @see #getUpdates(IAcquisitionProviderConfig)
	 */
	public void setUpdates(IAcquisitionProviderConfig providerConfig, List<IManageableUpdate> updates) {
		// Replaces any earlier update list for an equal config. The list is stored by reference.
		m_updates.put(providerConfig, updates);
	}


	/**
	 * Get the {@link ECCDownloadResult} for the specified {@link #m_uoc UpdateOrderContext}.
	 * 
	 * @return the {@link ECCDownloadResult} for the specified {@link #m_uoc UpdateOrderContext}.
	 * 
	 * @see #setECCDownloadResult(ECCDownloadResult)
	 */
	public ECCDownloadResult getECCDownloadResult() {
		// Null until setECCDownloadResult has been called.
		return m_eccDownloadResult;
	}


	/**
	 * Set the {@link ECCDownloadResult} for the specified {@link #m_uoc UpdateOrderContext}.
	 * 
	 * @param eccDownloadResult the {@link ECCDownloadResult} for the specified {@link #m_uoc UpdateOrderContext}.
	 * 
	 * @see #getECCDownloadResult()
	 */
	public void setECCDownloadResult(ECCDownloadResult eccDownloadResult) {
		// Replaces any earlier result, and null is accepted.
		m_eccDownloadResult = eccDownloadResult;
	}
}
