/*
 * Builds a credential collection for the console's own remote service access point, which it finds
 * by matching AccessInfo to the USMiJavaConsoleSAP property. getCredentials collects identities
 * from every auth registry tied to that access point's URL, skipping the registry whose id equals
 * m_ignoreAuthRegId and the "any_authenticated_user" principal. A super user gets every remaining
 * identity, and any other user gets only identities whose principal matches their own name. Lookup
 * failures are logged at error level rather than thrown.
 */
package com.ibm.usmi.console.credential.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.util.ArrayList;
import java.util.List;

public class UsmiConsoleCredentialCollection extends CredentialCollection
{

	public static final String COPYRIGHT = "\n\n" +
	   "Licensed Materials - Property of IBM\n\n" +
	   "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "IBM Corp.\n\n\n"; 

	/**
	 * Id of the registry to leave out of getCredentials. A null value includes every registry.
	 */
	String m_ignoreAuthRegId;
	/**
	 * Filled from the thread context inside getCredentials and set again for each identity
	 * checked.
	 */
	String m_username = null;
	
	public UsmiConsoleCredentialCollection(String ignoreAuthRegId)
	{
		m_ignoreAuthRegId = ignoreAuthRegId;
		// Sets the access point before populate because getCredentials reads it through
		// getAccessPoint. When no console access point is found, neither step runs, but the
		// registry and console-user column flags are still set.
		IManageableComponent consoleSAP = getConsoleSAP();
		if(consoleSAP !=null)
		{
			setAccessPoint(new AccessPointNode(consoleSAP));
			populate();
		}
		setIncludeRegistryColumn(true);
		setIncludeConsoleUserColumn(true);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List<IIdentity> getCredentials()
	{
		// Result is null when there is no access point, or when an exception occurs before the
		// list is created. After that point it is a list, possibly empty, and an exception partway
		// through returns the identities gathered so far.
		String methodName = "getCredentials";
		List<IIdentity> identities = null;
		String theURL = null;
		
		try
		{
			AccessPointNode sap = getAccessPoint();
			if(sap != null)
			{
				identities = new ArrayList<IIdentity>();
				theURL = sap.getURL();
				List<IAuthRegistry> authRegistries = UsmiService.ICTS.getAllAuthRegistriesByTargetService(theURL);
				if(authRegistries != null && !authRegistries.isEmpty())
				{
					for(IAuthRegistry authRegistry : authRegistries)
					{
						// With a null ignore id every registry passes; otherwise only the matching
						// one is skipped. For example, ignoring "R1" among registries R1 and R2
						// reads identities from R2 alone.
						if((m_ignoreAuthRegId != null && !(authRegistry.getRegistryId().equals(m_ignoreAuthRegId))) || (m_ignoreAuthRegId == null))
                        {
							List<IIdentity> authIdentities = authRegistry.getAllIdentities();
							if(authIdentities != null && !authIdentities.isEmpty())
							{
								for(IIdentity identity : authIdentities)
								{
									if(!(identity.getUserPrincipal().equals("any_authenticated_user"))){
										// Looks up the current user again for each identity. The
										// lookup reads the same thread context each time, so the
										// result does not change within one call.
										IThreadContext context = ThreadContextService.getCurrent();
										m_username = context == null ? null : context.getUser();
										
										IAuthorizationService authService = UsmiService.Authorization;
										IUser user = authService.getUserByName(m_username);
										// A super user receives every identity. Otherwise, for a
										// user named "u1", only identities whose principal is
										// exactly "u1" are added.
										if (user != null && user.isSuperUser())
										{
											identities.add(identity);
										}
										else
										{
											if (identity.getUserPrincipal().equals(m_username))
											{
												identities.add(identity);
										    }
										}
									}
								}
						    }
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{
				// A placeholder replaces the URL in the log message when the failure happened
				// before the access point's URL was read.
				if(theURL == null)
					theURL = "(no value set)";
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
						"Unexpected exception retrieving all authorization registries by target service: " + theURL +  
						".  Exception is:  ", e);
			}
		}
		
		return identities;
	}
	
	/**
	 * Returns null when the property is missing, when no access point matches, or when the query
	 * throws. Each of these cases is logged at error level.
	 */
	private IManageableComponent getConsoleSAP()
	{
		IManageableComponent consoleSAP = null;
		String methodName = "getConsoleSAP";
		
		// Attempt to retrieve the USMi Console SAP.
		String sapUrl = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
		if(sapUrl != null)
		{
			// Puts the property value between single quotes as it stands, to match AccessInfo
			// exactly.
			String queryString = "AccessInfo = '" + sapUrl + "'";
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			ResourceListCriteria resource = new ResourceListCriteria("RemoteServiceAccessPoint", null, queryString);
			criteria.addResourceListCriteria(resource);
			try
			{
				List<IManageableElement> meList = UsmiService.ManageableElement.getByCriteria(criteria);
				if(meList != null && meList.size() > 0)
				{
					// Takes the first match when several are returned, and casts it to
					// IManageableComponent.
					consoleSAP = (IManageableComponent)meList.get(0);
				}
				else
				{
					if(Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not locate CONSOLE sap with url=" + sapUrl);
					}
				}
			}
			catch(Exception e)
			{
				if(Log.logger.isEnabled(Level.ERROR))
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
							"Unexpected exception retrieving ME by criteria.  Exception is:  ", e);
				}
			}
		}
		else
		{
			if(Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, 
						"Could not retrieve system property=USMiJavaConsoleSAP");
			}
		}
		return consoleSAP;
	}
}
