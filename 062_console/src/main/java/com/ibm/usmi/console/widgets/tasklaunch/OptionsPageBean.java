/*
 * Backs the scheduler options page with two select lists, one for the time basis and one for
 * handling unavailable systems, each offering Integer values, plus the value currently chosen in
 * each. resetEdit derives both choices from a job's flag bits, resetNew restores the defaults, and
 * getInstance fetches the managed bean through JSF.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.services.scheduler.IJob;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

public class OptionsPageBean extends TaskLaunchBasePageBean
{
	private static final String CLASS_NAME = OptionsPageBean.class.getName();
	public static final String PAGE_NAME = "SchedulerOptionsPage";
	
	/**
	 * The option values 0 and 256 match the 0x100 bit resetEdit tests, and 0 and 1 in the second
	 * list match bit 1, so a selection and a job's flags map onto the same numbers.
	 */
	private SelectItem[] m_systemsTimesItems = null;
	private SelectItem[] m_unavailableSystemsItems = null;
    /**
     * Both start at 0, the first item of each list, the same values resetNew sets.
     */
    private Integer       m_systemsTimes = new Integer( 0 );
    private Integer       m_unavailableSystems = new Integer( 0 );
    
    public OptionsPageBean()
    {
    	super();
    	
    	
    	m_systemsTimesItems = new SelectItem[2];
    	m_systemsTimesItems[0] = new SelectItem( new Integer( 0 ), getString( "use_director_server_time" ) );
    	m_systemsTimesItems[1] = new SelectItem( new Integer( 256 ), getString( "use_local_systems_time" ) );
    	
		m_unavailableSystemsItems = new SelectItem[2];
		m_unavailableSystemsItems[0] = new SelectItem( new Integer( 0 ), getString( "fail_if_system_not_available" ) );
		m_unavailableSystemsItems[1] = new SelectItem( new Integer( 1 ), getString( "run_when_system_available" ) );
		
    }
    
	public void resetEdit(IJob jobToEdit) 
	{
		String methodName = "resetEdit";
		Log.logger.entering(CLASS_NAME, methodName);
		
		// Example: flags 0x101 (257) give systems times 256 and unavailable systems 1; flags 0
		// give 0 for both.
		int flags = jobToEdit.getFlags();
		// 0x100: run at the local systems time
		if( ( flags & 0x100 ) == 256 )
		{
			m_systemsTimes = new Integer( 256 );
		}
		else
		{
			m_systemsTimes = new Integer( 0 );
		}
		// 1: run when the system becomes available
		if( ( flags & 1 ) == 1 )
		{
			m_unavailableSystems = new Integer( 1 );
		}
		else
		{
			m_unavailableSystems = new Integer( 0 );
		}
		Log.logger.exiting(CLASS_NAME, methodName);
	}
	
	
 	public void resetNew() 
 	{
 		String methodName = "resetNew";
 		
		Log.logger.entering(CLASS_NAME, methodName);
		
		m_systemsTimes = new Integer( 0 );
		m_unavailableSystems = new Integer( 0 );
		
		Log.logger.exiting(CLASS_NAME, methodName);
	}

	


	public SelectItem[] getSystemsTimesItems() 
	{
		return m_systemsTimesItems;
	}

	public void setSystemsTimesItems(SelectItem[] systemsTimesItems) 
	{
		this.m_systemsTimesItems = systemsTimesItems;
	}

	public Integer getSystemsTimes() {
		return m_systemsTimes;
	}
	
	public void setSystemsTimes( Integer systemsTimes )
	
	{
		this.m_systemsTimes = systemsTimes;
	}


	public SelectItem[] getUnavailableSystemsItems() {
		return m_unavailableSystemsItems;
	}
	
    public void setUnavailableSystemsItems(SelectItem[] unavailableSystemsItems) 
    {
		this.m_unavailableSystemsItems = unavailableSystemsItems;
	}


	public Integer getUnavailableSystems() {
		return m_unavailableSystems;
	}
	
    public void setUnavailableSystems(Integer unavailableSystems) 
    {
		this.m_unavailableSystems = unavailableSystems;
	}


	/**
	 * Resolves the bean registered as taskLaunchOptionsBean through the current FacesContext, so
	 * it needs an active faces request; the cast throws ClassCastException if that name holds
	 * another type.
	 */
	public static OptionsPageBean getInstance()

    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (OptionsPageBean)fc.getApplication().createValueBinding("#{taskLaunchOptionsBean}").getValue(fc);
    }


}
