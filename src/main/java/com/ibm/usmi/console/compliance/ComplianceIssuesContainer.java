/*
 * Tracks which systems fall in each compliance-status bucket and passes listener registration and
 * lifecycle calls to two notifiers, one over all endpoints and one keyed by compliance status. The
 * five status arrays group individual ComplianceStatus values into colour buckets. The getters
 * hand these arrays to the status notifier, and the monitoring query unions the results. A static
 * helper separately builds resource criteria that select ComputerSystem resources by the status of
 * their related ComplianceSummary. getInstance already calls init; run and stop then start and
 * halt both notifiers, and listeners are registered and deregistered under a caller-chosen id.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.compliance.ComplianceStatus;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * publish compliance notifications for status change to any
 * listeners.  
 */
public class ComplianceIssuesContainer 
{
	static final String CLASS = ComplianceIssuesContainer.class.getName();
	static final Logger m_logger = ComplianceActivator.getLogger();

	public static final ComplianceStatus[] UNKNOWN_STATUS = new ComplianceStatus[]{ComplianceStatus.UNKNOWN};
	public static final ComplianceStatus[] GREEN_STATUS = new ComplianceStatus[]{ComplianceStatus.COMPLIANT};
	public static final ComplianceStatus[] BLUE_STATUS = new ComplianceStatus[]{ComplianceStatus.HARMLESS};
	/**
	 * Yellow and red each span two statuses, so a lookup with either array covers both members.
	 */
	public static final ComplianceStatus[] YELLOW_STATUS = new ComplianceStatus[]{ComplianceStatus.WARNING, ComplianceStatus.MINOR}; 
	public static final ComplianceStatus[] RED_STATUS = new ComplianceStatus[]{ComplianceStatus.FATAL, ComplianceStatus.CRITICAL};

	private SystemsNotifier m_systemNotifier = null;
	private ComplianceNotifier m_statusNotifier = null;
	
	/**
	 * Each call builds and initializes a new container rather than returning a shared one;
	 * synchronized only serializes these constructions.
	 */
	public static synchronized ComplianceIssuesContainer getInstance()
	{
		ComplianceIssuesContainer cic = new ComplianceIssuesContainer();
		cic.init();
		return cic;
	}
	
	
	public ComplianceIssuesContainer()
	{
		if(m_logger.isLoggable(Level.FINER)){m_logger.logp(Level.FINER, CLASS, "<init>", "Adding all systems notifier..." );}	//$NON-NLS-1$ //$NON-NLS-2$
		// ALL_ENDPOINTS is passed as the name of the systems notifier that getAllSystemOIDs reads
		// from.
		m_systemNotifier = new SystemsNotifier("ALL_ENDPOINTS");
		if(m_logger.isLoggable(Level.FINER)){m_logger.logp(Level.FINER, CLASS, "<init>", "Adding GREEN systems notifier..." );}	//$NON-NLS-1$ //$NON-NLS-2$
		m_statusNotifier = new ComplianceNotifier();
	}

	public Set<Long> getAllSystemOIDs()
	{
		return m_systemNotifier.getAllSystems(); 
	}

	/**
	 * Unions the five buckets in a HashSet, so a system reported under more than one bucket
	 * appears only once.
	 */
	public Set<Long> getMonitoringSystemOIDs()
	{  
		Set<Long> oids = new HashSet<Long>();
		oids.addAll(getHealthySystemOIDs());
		oids.addAll(getInfoSystemOIDs());
		oids.addAll(getWarningSystemOIDs());
		oids.addAll(getErrorSystemOIDs() );
		oids.addAll(getUnknownSystemOIDs() );
		
		return oids;
		
	}
	
	public Set<Long> getInfoSystemOIDs(){    return m_statusNotifier.getSystems(BLUE_STATUS);}
	public Set<Long> getWarningSystemOIDs(){ return m_statusNotifier.getSystems(YELLOW_STATUS);}
	public Set<Long> getErrorSystemOIDs(){   return m_statusNotifier.getSystems(RED_STATUS);	}
	public Set<Long> getHealthySystemOIDs(){ return m_statusNotifier.getSystems(GREEN_STATUS);}
	public Set<Long> getUnknownSystemOIDs(){ return m_statusNotifier.getSystems(UNKNOWN_STATUS); }


	/**
	 * Create a ResourceListCriteria element that contains all the systems that have a ComplianceSummary that is of one of the specified severities
	 * @param severities
	 * @return
	 */
	public static ResourceListCriteria createSystemComplianceSummaryNotifierForSeverity(ComplianceStatus[] severities)
	{
		String methodName = "ResourceListCriteria";//$NON-NLS-1$
		if(m_logger.isLoggable(Level.FINER)){m_logger.entering(CLASS, methodName);}
		
		ResourceListCriteria resourceListCriteria = new ResourceListCriteria("ComputerSystem");	//$NON-NLS-1$
		
		ResourceFilter filter = new ResourceFilter("ComputerSystem");	//$NON-NLS-1$
		
		StringBuffer query = new StringBuffer("(");			//$NON-NLS-1$
		// Builds one clause per severity, joined by ||. For two severities a and b the query
		// becomes (ComplianceStatus=a || ComplianceStatus=b) && SubCategory=3, and an empty array
		// yields () && SubCategory=3.
		for (int i = 0; i < severities.length; i++)
		{
			int severity = severities[i].getValue();
			query.append("ComplianceStatus=" + severity); //$NON-NLS-1$
			
			if (i < severities.length - 1)
			{
			    query.append(" || ");		//$NON-NLS-1$
			}
		}
		
		query.append(") && SubCategory=3"); //$NON-NLS-1$

		if(m_logger.isLoggable(Level.FINER)){m_logger.logp(Level.FINER, CLASS, methodName, "Using query string: " + query); }	//$NON-NLS-1$
		
		ResourceFilter relatedResourceFilter = new ResourceFilter("ComplianceSummary", null, 
				query.toString());
		
		// Systems are selected through the appliesTo relationship whose source is a
		// ComplianceSummary matching the query; the relationship is added as a UNION clause to the
		// ComputerSystem filter.
		RelationshipFilter relationshipFilter = new RelationshipFilter("appliesTo");
		
		relationshipFilter.setSourceResourceFilter(relatedResourceFilter);
		
		RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		relationshipFilterClause.addRelationshipFilter(relationshipFilter);
		filter.addRelationshipFilterClause(relationshipFilterClause);
		
		resourceListCriteria.addResourceFilter(filter);
		
		if(m_logger.isLoggable(Level.FINER)){m_logger.exiting(CLASS, methodName, resourceListCriteria);}
		return resourceListCriteria; 
	}
	
	/**
	 * Initialize the notifiers
	 */
	public void init()
	{
		// The status notifier is initialized before the systems notifier; run and stop below keep
		// the same order.
		m_statusNotifier.init();
		m_systemNotifier.init();
	}	
	
	/**
	 * Start jobs
	 */
	public void run()
	{
		m_statusNotifier.run();
		m_systemNotifier.run();
	}	
	
	/** 
	 * Stop jobs 
	 */
	public void stop()
	{
		m_statusNotifier.stop();
		m_systemNotifier.stop();
	}	
	
	/**
	 * Deregister the listener with this id from listening to status change events.
	 * @param id the id the listener was registered with
	 */
	
	public void deregister(String id)
	{
		m_statusNotifier.deregister(id);		
		m_systemNotifier.deregister(id);
	} 

	
	/**
	 * listen for status change events and pass them on to the listener 
	 * @param id an id to associate with the listener so it can be retrieved later
	 * @param listener 
	 */
	public void register(String id, ISystemHealthListener listener)
	{
		// The same id goes to both notifiers, so one deregister call removes the listener from
		// each.
		m_statusNotifier.register(id, listener);		
		m_systemNotifier.register(id, listener);
	}

}
