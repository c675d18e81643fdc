package com.ibm.usmi.services.updates.installation.impl;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.RestartAction;
import com.ibm.usmi.services.updates.installation.IRestartRequest;

import java.util.List;

/**
 * This class is the basic implementation for a restart request. It maps a restart action 
 * to the endpoint it applies to.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RestartRequest 
	implements IRestartRequest
{
	@Override
	public int getOrderIndex() {

		// Order index, restart type, updates and resource details all come from the restart
		// action, so the action must be non-null. Only the endpoint and parent context are held
		// here.
		return m_restartAction.getOrderIndex();
	}

	/**
	 * Returns the restart type of the restart action. 
	 * 
	 * @return Restart type
	 */
    public String getRestartType(){
  	
    	return m_restartAction.getRestartType();
    }

	@Override
	public IManageableComponent getTarget() {

		return m_endpoint;
	}

	@Override
	public List<IManageableUpdate> getUpdates() {
		return m_restartAction.getUpdates();
	}
	
	@Override
	public String getRestartResourceName() {
		return m_restartAction.getResourceName();
	}

	@Override
	public Property getRestartResourceType() {
		return m_restartAction.getHostedResouceType();
	}

	/**
	 * Creates a restart request that maps the restart action to the endpoint it is related to.
	 * 
	 * @param restartAction the {@link RestartAction} to create the request with
	 * @param endpoint the {@link IManageableComponent} to use for the request
	 */
	protected RestartRequest(RestartAction restartAction, IManageableComponent endpoint){
		// The action is final, so a request always refers to the action it was built with.
		m_restartAction = restartAction;
		m_endpoint = endpoint;
	}
	 
    @Override
	public String toString() {
        // Calls every getter, so the text reflects the action's current values.
        final StringBuilder builder = new StringBuilder();
        builder.append("RestartRequest [getOrderIndex()=").append(getOrderIndex())
                .append(", getRestartResourceName()=").append(getRestartResourceName())
                .append(", getRestartResourceType()=").append(getRestartResourceType())
                .append(", getRestartType()=").append(getRestartType())
                .append(", getTarget()=").append(getTarget())
                .append(", getUpdates()=").append(getUpdates()).append("]");
        return builder.toString();
    }
    
    /**
     * Sets the parent context of which this restart action resides.
     * 
     * @param parentContext The parent activation context of this restart action.
     * 
     * @see IActivationContext
     */
    protected void setParentContext(IActivationContext parentContext){
    	// The context stays null until set, so getParentContext may return null.
    	m_parentContext = parentContext;
    }
    
    /**
     * Returns the parent activation context of this restart request.
     * 
     * @return The parent context within which this restart action resides.
     * 
     * @see IActivationContext
     */
    @Override
    public IActivationContext getParentContext(){
    	return m_parentContext;
    }
	
	private final RestartAction m_restartAction;
	private IManageableComponent m_endpoint;
	private IActivationContext m_parentContext = null;
}
