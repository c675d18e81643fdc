package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.cts.IMapping;
import com.ibm.usmi.services.security.cts.ImrException;
import com.ibm.usmi.services.security.cts.MapRequestInfo;
import com.ibm.usmi.services.security.cts.SecurityTokenService;

import java.util.HashSet;
import java.util.Hashtable;

import javax.security.auth.Subject;

/**
 * 
 *  This SecurityTokenServiceImpl class implements the security token service
 *  on top of the IMR manager's implementation class.
  */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")

public class SecurityTokenServiceImpl implements SecurityTokenService {
	
	private IMRManagerServiceImpl manager;
	private MapRequestInfo mapInfo_;
	private Subject subject;
	private MapRequestInfo mapRequestInfo1;
	
	 public SecurityTokenServiceImpl() throws ImrException {
		;
	    }

	 
	 /**
	  * Every call builds a new factory and a new manager. The class is named explicitly, so no
	  * provider lookup or default applies.
	  */
	 public IMRManagerServiceImpl getImrManager() throws ImrException {
		 Hashtable hTable = new Hashtable();
		 CTSFactoryImpl ctsFactory = new CTSFactoryImpl();
		 hTable.put("ImrProvider","com.ibm.usmi.kernel.security.cts.accounts.IMRManagerServiceImpl");
		 manager = (IMRManagerServiceImpl) ctsFactory.createImrManagerService(hTable);
		 return manager;
		 
	}
	/**
	 * No-argument form of requestSecurityToken.
	 * <p>
	 * Not supported; use requestSecurityToken(MapRequestInfo req) instead.
	 *
	 * @return always null
	 */

	public Subject requestSecurityToken() throws ImrException {
		return null;
	}

	  /**
	   * Implementation of requestSecurityToken interface.
	   * <P>
	   * Retrieves the target user mapping for the given request. If a GUID is
	   * given, the mapping is looked up by source user and GUID; otherwise it is
	   * looked up by source user, service URL and the target registry of the
	   * matching service endpoint.
	   *
	   * @param req parameter object holding all optional parameters,
	   *            such as SourceUser, GUID, ServiceURL
	   *        
	   * @return A <code> Subject </code> which contains the user credentials (target user mapping),
	   *         or null if no mapping was found
	   */

	@Override
	public Subject requestSecurityToken(MapRequestInfo req) throws ImrException {
		
		HashSet principals = new HashSet();
		HashSet pubCreds = new HashSet();
		HashSet priCreds = new HashSet();
		Subject targetUser_ = null;
		IMRManagerServiceImpl mrg = null;
		IMapping mapping = null;
		String targetRegistryName = null;
		
		// The manager is created fresh on each request.
		mrg = this.getImrManager();
		
		// req must not be null.
		String srcUsr = req.getSourceUser();
		String serviceURL = req.getTargetServiceURL();
		String guid = req.getGUID();
		
		// Look up directly by GUID if one was provided
		if (guid != null)
		{
			// When a GUID is given it decides the lookup alone, and the service URL is ignored.
			mapping = mrg.getMapping(srcUsr, guid);
		}
		else
		{
			// Otherwise look up by service URL and its target registry
			if (serviceURL != null) 
			{
					// The endpoint returned must be a ServiceEndpointImpl, or the cast fails. With
					// no URL or no endpoint, the registry name stays null and is passed on as
					// null.
					ServiceEndpointImpl accApp = (ServiceEndpointImpl)mrg.getServiceEndpoint(serviceURL);
					if (accApp != null ) {
						targetRegistryName = accApp.getTargetRegistryName();
					}				
			}
			
			mapping = mrg.getMapping(srcUsr, serviceURL, targetRegistryName);
		}
			
		if (mapping != null)
		{
			targetUser_ = mapping.getTargetUser();
		}

		// Null when no mapping matched.
		return targetUser_;
	}
}
