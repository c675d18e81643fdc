/*
 * Holds the data handed to one installation provider: a target component, an ordered list of
 * updates, a continue-on-error flag, a restart type and custom options keyed by provider config
 * id. The setters and addUpdate fill it, and the inspector getters expose it to the provider. Two
 * requests are equal when their target GUIDs match and their update GUIDs match position by
 * position. hashCode builds on the same target GUID plus the joined update ids.
 */
package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.InstallRestartType;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the implementation for the interface to extend providers with additional
 * request data.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class InstallationProviderRequest
    implements IInstallationProviderRequestInspector
{

    @Override
	public IManageableComponent getTarget() {
        return m_target;
    }

    @Override
	public List<IManageableUpdate> getUpdates() {
        // Returns the stored list itself, so a caller that changes it also changes this request;
        // the list is null until setUpdates or addUpdate runs.
        return m_updates;
    }

    public void setTarget(IManageableComponent target) {
        m_target = target;
    }
    
    public void setUpdates(List<IManageableUpdate> updates) {
        // Keeps the given reference; passing null returns the request to the unset state, and the
        // next addUpdate then starts a new list.
        m_updates = updates;
    }
    
    public void addUpdate(IManageableUpdate update) {
        // The list is created lazily because the field starts as null; duplicates are not
        // filtered, so adding the same update twice stores it twice.
        if (m_updates == null)
            m_updates = new ArrayList<IManageableUpdate>();
        m_updates.add(update);
    }

    
    /**
     * Override default implementation to include equality detection based on
     * the member values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (o instanceof InstallationProviderRequest) {
            InstallationProviderRequest req = (InstallationProviderRequest) o;
            // Both requests need a target set, since getGUID is called on each target directly.
            if (this.getTarget().getGUID().equals(req.getTarget().getGUID())) {
                List<IManageableUpdate> reqUpdates = req.getUpdates();
                List<IManageableUpdate> thisUpdates = this.getUpdates();
                // Null lists are equal only to null lists, so a request with an empty list does
                // not equal one whose list is null.
                if (reqUpdates == null) {
                    if (thisUpdates == null)
                        return true;
                    else
                        return false;
                }
                else if (thisUpdates == null)
                    return false;
                // Order matters: updates [A, B] and [B, A] compare unequal at the first index, and
                // lists of different length fall through to false.
                if (reqUpdates.size() == thisUpdates.size()) {
                    for (int i=0; i<reqUpdates.size(); i++) {
                        IManageableUpdate reqUpdate = reqUpdates.get(i);
                        IManageableUpdate thisUpdate = thisUpdates.get(i);
                        if (!thisUpdate.getGUID().equals(reqUpdate.getGUID())) {
                            return false;
                        }
                        
                    }
                    return true;
                }
            }
        }
        
        // Reached for objects of another type, for different target GUIDs and for update lists of
        // different sizes.
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes the target GUID plus the joined update ids, if any. With no target it
        // falls back to the identity hash.
        if (m_target != null) {
            return m_target.getGUID().hashCode()+(m_updates != null ? UpdateServicesUtilities.getUpdateIdsString(m_updates).hashCode() : 0);
        }
        else {
            return super.hashCode();
        }
    }

    public void setContinueOnError(boolean continueOnError) {
        m_continueOnError = continueOnError;
    }

    @Override
	public boolean isContinueOnError() {
        return m_continueOnError;
    }

    @Override
	public Serializable getCustomOptions(
    		IInstallationProviderConfig providerConfig) {
        // Looks options up by provider id and yields null when none were stored for that provider.
        return m_customOptions.get(providerConfig.getId());
    }
    
    public boolean isRestartAllowed(){
    	// Any restart type other than NONE counts as allowed; with the default of NONE this is
    	// false until setRestartType is called.
    	if(m_restartType.equals(InstallRestartType.NONE))
    		return false;
    	else return true;
    }

	public void setRestartType(InstallRestartType type) {
		m_restartType = type;
    }
    
    public void setCustomOptions(IInstallationProviderConfig provider, Serializable options)
    {
        // Keyed by provider id, so a second call for the same provider replaces the earlier
        // options.
        m_customOptions.put(provider.getId(), options);
    }
    
    @Override
	public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InstallationProviderRequest [" + "m_continueOnError=")
                .append(m_continueOnError).append(", m_customOptions=")
                .append(m_customOptions).append(", m_restartType=")
                .append(m_restartType).append(", m_target=").append(m_target)
                .append(", m_updates=")
                .append(UpdateServicesUtilities.getUpdateIdsString(m_updates))
                .append("]");
        return builder.toString();
    }
    

	private List<IManageableUpdate> m_updates = null;
    private IManageableComponent m_target = null;
    private boolean m_continueOnError = true; // By default
    private InstallRestartType m_restartType = InstallRestartType.NONE; 
    private Map<String, Serializable> m_customOptions = new HashMap<String, Serializable>();
}
