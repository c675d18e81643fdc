/*
 * Holds one job and the activation of it currently chosen for display, and keeps a
 * JobStepCollection built for that activation. The constructor chooses the job's first activation
 * if there is one; setTargetAct(Long) later finds an activation by id and hands it to
 * setTargetAct(IJobActivation), which builds a new collection for it. getHomeParms reports the
 * chosen activation's id as text for the panel bindings.
 */
package com.ibm.usmi.console.scheduler.steps.model;

import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.faces.component.UIComponent;

public class SubstepBean extends NavBaseUIComponentBean
{
	private IJob _targetJob;
	private JobStepCollection m_collection;
	private HashMap<Long, JobStepCollection> m_stepCollections;
	private IJobActivation _targetAct;
	
	
	public SubstepBean( UIComponent component, IJob targetJob )
	{
		super( component );
		_targetJob = targetJob;
		m_stepCollections = new HashMap<Long, JobStepCollection>();
		// With no activations, the collection is created empty and _targetAct stays null, so
		// getHomeParms returns null.
		if (_targetJob.getActivations().size()!=0)
		{
			_targetAct = _targetJob.getActivations().get(0);
			setCollection(new JobStepCollection( _targetAct ));
            // The map is keyed by activation id.
            Long key = new Long(_targetAct.getActivationID());
			m_stepCollections.put(key, m_collection);
		}
		else
			setCollection(new JobStepCollection());
	}
	
	public IJob getTargetJob()
	{
		return _targetJob;
	}
	
	public void setTargetJob( IJob targetJob )
	{
		_targetJob = targetJob;
	}
	
	// *************************************
	// Target Activation Access Methods
	// *************************************
	public IJobActivation getTargetAct()
    {
    	return _targetAct;
    }
    
	public void setTargetAct( Long actId )
    {
    	// Scans the job's activations in iteration order and stops at the first non-null one whose
    	// id equals actId; if none match, the current target and collection are left unchanged.
    	Collection<IJobActivation> activations = _targetJob.getActivations();
    	
        Iterator<IJobActivation> it = activations.iterator();
        
        while(it.hasNext())
		{
        	IJobActivation activation = it.next();
        	if ((activation != null) && actId.equals(activation.getActivationID()))
        	{
        		setTargetAct( activation );
        		break;
        	}
		}
    }
	
	public void setTargetAct( IJobActivation activation )
    {
    	_targetAct = activation;

    	// Each new target gets a newly built collection that replaces the previous one.
    	JobStepCollection col = new JobStepCollection( _targetAct );
    	setCollection( col );
    }
	
	public JobStepCollection getCollection()
	{
		return m_collection;
	}
	
	public void setCollection( JobStepCollection collection )
	{
		m_collection = collection;
	}
	
	// *************************************
	// Property Access Methods
	// *************************************
	
	public int getActivationCount()
    {
    	return _targetJob.getActivations().size();
    }
   
	public String getHomeParms()
    {
    	// Returns the target activation id as a decimal string, for example "42", or null when no
    	// activation has been chosen.
    	if (_targetAct!= null)
		{
    		return new Long(_targetAct.getActivationID()).toString();
		}
    	return null;
    }
}
