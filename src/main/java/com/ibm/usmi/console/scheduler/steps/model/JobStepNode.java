/*
 * Presents one step of a scheduled job, backed by an ISubJobActivation, as a navigator node whose
 * label, status text, description, times, percent and logs are read from that activation on each
 * call. The five-argument constructor fixes the locale used for these strings, taking it from the
 * current JSF view or, when that lookup fails, from the owning JobStepCollection. Tasks are not
 * built here: getTasks and getDefaultTask first write this node into state held by the collection
 * (its shared selection or its details task) and then return what the collection supplies. getLogs
 * flattens the activation's log entries into one text block and keeps it for later calls.
 */
package com.ibm.usmi.console.scheduler.steps.model;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.ISubJobActivation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * A node of this type is tied to both an activation and a collection; most methods dereference one
 * of them, so both must be set before properties, labels or tasks are requested.
 */
public class JobStepNode extends NavNodeAdapter
{
	/** jobstep node type */
	public static final String JOBSTEP_NODE_TYPE = "JOBSTEP_NODE_TYPE";
	
	/** portal resource bundle for views */
	private static String s_viewResourcesBundleName = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";

	/** class name */
	private static final String CLASS = JobStepNode.class.getName();

	/** package name */
	private static final String PKG = JobStepNode.class.getPackage().getName();

	/** logger */
	private static final Logger logger = Logger.getLogger(PKG);

	/** icon ids for job step */
	private static final String[] ICON_IDS = new String[] { };
	
	/** activation that this node describes */
	protected ISubJobActivation m_activation = null;

	/**
	 * Locale used for the label, status text, description, log list, type label and node style
	 * text; only the five-argument constructor assigns it, so the other constructors leave it
	 * null.
	 */
	protected Locale m_currentLocale;

	/**  collection that represents the table with this object as elements **/
	protected JobStepCollection m_collection = null;
	
	/**  all logs for this job step **/
	protected String m_logs = null;
		
	/**
	 * default constructor
	 */
	public JobStepNode()
	{
		super();
	}

	/**
	 * Constructor
	 * @param nodeId
	 */
	public JobStepNode(INavNodeId nodeId)
	{
		super(nodeId);
	}

	/**
	 * Constructor
	 * @param nodeId
	 */
	public JobStepNode(int id, INavNodeId nodeId)
	{
		super(nodeId);
	}


	/**
	 * Constructor
	 * @param nodeId
	 */
	public JobStepNode(int id, INavNodeId nodeId, IJob job, ISubJobActivation activation, JobStepCollection collection)
	{
		super(nodeId);
		this.m_collection = collection;
        // FacesContext.getCurrentInstance() can yield null outside a JSF request, and the view
        // root can be null too; either case raises the NullPointerException caught below, which
        // then takes the collection's locale instead.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        try	{
        	m_currentLocale = facesContext.getViewRoot().getLocale();
        }	catch(NullPointerException npe)		{
        	m_currentLocale = collection.getCurrentLocale();
        }
		m_activation = activation;
	}

	public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException
	{
		// The collection's selection object is shared, so its node context is overwritten on every
		// call; the returned tasks reflect whichever node called last.
		List<INavNode> nodeContext = new ArrayList<INavNode>();
		nodeContext.add(this);
		m_collection.getCollectionSelection().setNodeContext(nodeContext);
		return m_collection.getTasks(m_collection.getCollectionSelection());
	}
	
	
	public List<INavProperty> getProperties() throws NavException
	{
        // Builds the seven properties in a fixed order by calling getProperty for each id, so the
        // order here is the order the caller receives.
        ArrayList<INavProperty> props = new ArrayList<INavProperty>();
	    props.add(getProperty(JobStepProperty.NAME_PROP));
	    props.add(getProperty(JobStepProperty.STATUS_PROP));
	    props.add(getProperty(JobStepProperty.DESCRIPTION_PROP));
	    props.add(getProperty(JobStepProperty.STARTTIME_PROP));
	    props.add(getProperty(JobStepProperty.STOPTIME_PROP));
	    props.add(getProperty(JobStepProperty.PERCENT_COMPLETE_PROP));
	    props.add(getProperty(JobStepProperty.LOGS_PROP));
	    return props;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
	 */
	public INavProperty getProperty(String propId) throws NavException
	{
	    // Each known id maps to one value getter and a numeric value type; an id not matched below
	    // leaves prop null, and null is returned.
	    INavProperty prop = null;
	    if (propId.equals(JobStepProperty.NAME_PROP))
		{
	        prop = new JobStepProperty(propId, getLabel(), 31);
	    }
	    else if (propId.equals(JobStepProperty.STATUS_PROP))
	    {
	    	prop = new JobStepProperty(propId, getStepActivationStatus(), 0);
	    }
	    else if (propId.equals(JobStepProperty.DESCRIPTION_PROP))
	    {
			prop = new JobStepProperty(propId, getStepDescription(), 0);
		}
	    else if (propId.equals(JobStepProperty.STARTTIME_PROP))
	    {
			prop = new JobStepProperty(propId, getStepStarttime(), 14);
		}
	    else if (propId.equals(JobStepProperty.STOPTIME_PROP))
	    {
			prop = new JobStepProperty(propId, getStepStoptime(), 14);
		}
	    else if (propId.equals(JobStepProperty.PERCENT_COMPLETE_PROP))
	    {
	    	// The value is a fraction, not a percent, because getStepPercentComplete divides by
	    	// 100.
	    	prop = new JobStepProperty(propId, getStepPercentComplete(), 33);
	    	if(getStepPercentComplete().floatValue() == 0.0f)
	    	{
	    		// hide the value while nothing has been completed
	    		prop.setValueState(1);
	    	}
		}
	    else if (propId.equals(JobStepProperty.LOGS_PROP))
	    {
	    	// Unlike the other properties, the value here is the raw list of log entries, not the
	    	// formatted text that getLogs builds.
	    	prop = new JobStepProperty(propId, getStepLogs(), 16);
	    }
		return prop;
	}

    private List<IJobActivationLog> getStepLogs()
    {
    	return m_activation.getJobActivationLogs(m_currentLocale);
    }

    private Float getStepPercentComplete()
    {
    	// Example: an activation reporting 45 gives 45.0f / 100 = 0.45f; a report of 0 gives 0.0f,
    	// which getProperty then marks with value state 1.
    	Float retVal = new Float(m_activation.getPercentComplete());
    	return retVal/100;
    }

    private Date getStepStarttime()
    {
    	return m_activation.getStartTime();
    }

    private Date getStepStoptime()
    {
    	return m_activation.getStopTime();
    }

    private String getStepDescription()
    {
		return m_activation.getDescription(m_currentLocale);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getLabel()
	 */
	public String getLabel()
	{
		return m_activation.getName(m_currentLocale);
	}

	/**
	 * @return localized text for the status of the step activation
	 */
	public String getStepActivationStatus()
	{
		// Each listed status code picks one message key looked up in the node's locale; any other
		// code, such as 3 or 4, falls through to the literal "--".
		int stat = m_activation.getStatus();
		if ( stat == 0 )
			return SchedulerUIStringFetcher.getString("starting",m_currentLocale);
		else if ( stat == 1 )
			return SchedulerUIStringFetcher.getString("running",m_currentLocale);
		else if ( stat == 2 )
			return SchedulerUIStringFetcher.getString("active_errors",m_currentLocale);
		else if ( stat == 5 )
			return SchedulerUIStringFetcher.getString("waiting",m_currentLocale);
		else if ( stat == 6 )
			return SchedulerUIStringFetcher.getString("waiting_errors",m_currentLocale);
		else if ( stat == -1 )
			return SchedulerUIStringFetcher.getString("complete",m_currentLocale);
		else if ( stat == -2 )
			return SchedulerUIStringFetcher.getString("complete_errors",m_currentLocale);
		else if ( stat == -3 )
			return SchedulerUIStringFetcher.getString("closed_console",m_currentLocale);
		else if ( stat == -4 )
			return SchedulerUIStringFetcher.getString("closed_server",m_currentLocale);
		else
	    	return "--";
	}

	/**
	 * @return all the activation logs for this job step
	 */
	public String getLogs(Locale locale)
	{
		String METHOD = ""; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASS, METHOD);
		}
		
		// Once built, the text is kept in m_logs and returned directly, without asking the
		// activation for its logs again.
		if ( m_logs != null )
			return m_logs;
		
		List<IJobActivationLog> logsList = getStepLogs();
		// A null or empty log list yields "" and nothing is cached, so the next call asks the
		// activation again.
		if ( logsList == null || logsList.isEmpty() )
			return "";
		StringBuffer log = new StringBuffer();
		for ( IJobActivationLog logString : logsList )
		{
			Date date = logString.getDate();
			int level = logString.getLevel();
			int meid = logString.getManageableElementID();
			String message = logString.getMessage();

			// Each entry becomes one line of the form date-level-element--message plus a newline;
			// a null date, a negative level or a negative element id drops that part. Example:
			// date null, level -1, element id 7, message "done" gives "7--done\n".
			if (date != null)
			{
				log.append(date + "-");
			}
			if (level >= 0)
			{
							
				// The level number is passed as an argument to the "STEP_LEVEL" message, formatted
				// in the locale given to this method rather than the node's own locale.
				log.append(SchedulerUIStringFetcher.getString("STEP_LEVEL", locale, new Integer(level)) + "-"); 
			}
			if (meid >= 0)
			{
				log.append(meid + "--"); 
			}
			log.append(message + '\n');
		}
		m_logs = log.toString();
		if (logger.isLoggable(Level.FINER))
		{
			logger.exiting(CLASS, METHOD, m_logs);
		}

		return m_logs;
	}
	
	/**
	 * getter
	 * @return activation that this node describes 
	 */
	public ISubJobActivation getActivation()
	{
		return m_activation;
	}

	/**
	 * setter
	 * @param activation sets activation that this node describes
	 */
	public void setActivation(ISubJobActivation activation)
	{
		m_activation = activation;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getNodeStyle()
	 */
	public INavNodeStyle getNodeStyle()
	{
		// The node type comes from the superclass, the icon id array is empty, and the bundle name
		// points the style at the scheduler portlet resources.
		return new NavNodeStyle(getNodeType(),
				ICON_IDS, 
				SchedulerUIStringFetcher.getString("JOB_TYPE_DESC",m_currentLocale), //$NON-NLS-1$
				this.getClass().getClassLoader(), 
				s_viewResourcesBundleName);
	}

	/**
	 * @return localized type label for a job step
	 */
	public String getType()
	{
		return SchedulerUIStringFetcher.getString("STEP_TYPE_LABEL",m_currentLocale);
	}

	public INavigationHint getDefaultNavigationHint() throws NavException
	{
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavNode#getDefaultTask()
	 */
	public INavTask getDefaultTask() throws NavException
	{
		List<INavNode> nodeContext = new ArrayList<INavNode>();
		nodeContext.add(this);

		List<INavNode> targets = new ArrayList<INavNode>();
		targets.add(this);
		
		// The collection's details task is shared; its targets are replaced with this node before
		// the same task instance is returned.
		m_collection.getDetailsTask().setTargets(null, targets);
		return m_collection.getDetailsTask();
	}
	
}
