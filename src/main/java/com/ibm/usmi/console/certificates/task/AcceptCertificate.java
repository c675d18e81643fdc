/*
 * Declares a multi-targeted console task in the SecurityRootMenu category, with a fixed task id
 * and a page UID that does not depend on the activation context. The constructor assembles System
 * criteria limited to endpoints in communication state 5 that are not domain servers.
 * getTargetSpec builds separate criteria that keep only endpoints linked through accessedVia to an
 * access point whose TrustState is not 0, 1 or 2. The title and description both come from the
 * same localized string.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)

public class AcceptCertificate extends DefaultISCPageTask
{
	private static final String ACCEPT_CERTIFICATE_TASK_ID = "com.ibm.usmi.console.tasks.AcceptCertificate";

	private ResourceListCriteria m_criteria;
	
	public AcceptCertificate()
    {
	    // Builds (CommunicationState=='5') AND (IsDomainServer is-null OR IsDomainServer == 'null'
	    // OR IsDomainServer == 'false'), so an endpoint with no value, the literal string 'null',
	    // or 'false' counts as not being a domain server.
	    StringBuffer filter = new StringBuffer();
	    filter.append("(");
	                
	    // communication state 5, excluding domain servers
	    filter.append("CommunicationState");
	    filter.append("=='");
	    filter.append(5);
	    filter.append("')");
	    filter.append(" AND (");
	    filter.append("IsDomainServer");
	    filter.append(" is-null OR ");
	    filter.append("IsDomainServer");
	    filter.append(" == 'null' OR ");
	    filter.append("IsDomainServer");
	    filter.append(" == 'false')");
	                
	    // The extra clause is combined with the all-endpoints criteria, and only the resulting
	    // query string is carried into the System filter held in m_criteria.
	    ResourceListCriteria endpointCriteria = ManageableEndpointCriteria.addAdditionalFilterString(
	    		ManageableEndpointCriteria.ALL_MEPS, filter.toString());
	            
		ResourceFilter endpointFilter = new ResourceFilter("System");
		endpointFilter.setFilterString(endpointCriteria.getQueryString());
		
		m_criteria = new ResourceListCriteria("System");
		m_criteria.addResourceFilter(endpointFilter);
    }
	
	@Override
	public boolean isMultiTargeted()
	{
		return true;
	}

	public String getContextChooserDescription(Locale arg0)
	{
		return null;
	}

	public String getDescription(Locale arg0)
	{
		// Ignores the given locale and uses the current navigator locale, as getTitle does.
		return CredentialStringFetcher.getString("viewCertificatesTask_title", NavLocale.current());
	}
	
	public ResourceListCriteria getTargetSpec()
	{
	    // Both the criteria and the filters are taken from ALL_MEPS, and the relationship clause
	    // is attached to the first filter.
	    ResourceListCriteria newCrit = ResourceCriteriaSimplifier.getResourceListCriteria(
	        ManageableEndpointCriteria.ALL_MEPS);
	    
	    newCrit.setResourceFilters(ResourceCriteriaSimplifier.getResourceFilters(
	        ManageableEndpointCriteria.ALL_MEPS));
	    
	    RelationshipFilterClause relClause 
	    	= new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
	    RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
	    
	    ResourceFilter rscFilter = new ResourceFilter("RemoteServiceAccessPoint", null,
	                                                  "((TrustState!=0) and (TrustState!=1) and (TrustState!=2))");
	    relFilter.setTargetResourceFilter(rscFilter);
	    
	    relClause.addRelationshipFilter(relFilter);
	    
	    ResourceFilter[] filters = newCrit.getResourceFilters();
	    
	    // When there are no filters, the criteria are returned without the TrustState condition.
	    if (filters.length > 0)
	        filters[0].addRelationshipFilterClause(relClause);
	    
	    return newCrit;
	}
	
	@Override
	public String getTitle(Locale arg0)
	{
		return CredentialStringFetcher.getString("viewCertificatesTask_title", NavLocale.current());
	}

	public String getTaskID()
	{
		return ACCEPT_CERTIFICATE_TASK_ID;
	}

	public boolean isTaskMapEntry()
	{
		return true;
	}

	  protected String getpageUID(IUserInterfaceActivationContext activationContext)
	  {
	    return "com.ibm.usmi.console.act.requestElement";
	  }

	  public String getCategory()
	  {
	    return "SecurityRootMenu";
	  }
}
