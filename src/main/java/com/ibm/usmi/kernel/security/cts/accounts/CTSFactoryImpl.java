package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.security.cts.ICTSFactory;
import com.ibm.usmi.services.security.cts.IMRManagerService;
import com.ibm.usmi.services.security.cts.ImrException;

import java.security.Provider;
import java.security.Security;
import java.util.Hashtable;

import javax.security.auth.Subject;

/**
 * The CTSFactory is a factory class and method to create the ICTSFactory for UEM
 * Consumers to get the reference to the IMRManagerService.
 * The UEM consumers call the createImrManagerService method to create the
 * IMRManagerService.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class CTSFactoryImpl implements ICTSFactory
{

  /**
   * Fallback implementation, used only when neither the caller's table nor any installed security
   * provider names one through "ImrProvider".
   */
  private static final String DEFAULT_IMR_IMPL = "com.ibm.usmi.kernel.security.cts.accounts.IMRManagerServiceImpl";
  /**
   * Resolved once by setManagerImpl and shared by every factory instance in this class loader.
   */
  private static Class _imrManagerImpl = null;
  private static String _imrManagerImplName = null;
  /**
   * Kept on the instance, so a name given by one call's table is reused by later calls on this
   * factory whose table has no "ImrProvider" entry.
   */
  private String imrManagerClassName = null;
  IMRManagerServiceImpl acctImrSvc = null;
  private Subject subject = null;
  private TargetRegistryImpl accRegClass = null;
  private MappingImpl accMapClass = null;
  private ServiceEndpointImpl accServiceClass = null;
  private SecurityTokenServiceImpl stsClass = null;
  private static CTSFactoryImpl ctsFactory = null;
  private String AccountsRegClassName = IMRimplConstants.TARGETREGISTRY_IMPL_CLASSNAME;
  private String AccountsServiceEndPointClassName = IMRimplConstants.SERVICEENDPOINT_IMPL_CLASSNAME;
  private String UsmiSTSClassName = IMRimplConstants.SECURITYTOKENSERVICE_IMPL_CLASSNAME;
  private String AccountsMappingClassName = IMRimplConstants.MAPPING_IMPL_CLASSNAME;

  /**
   * Creates the IMRManagerService
   * @param imrHashtable parameters containing configuration information for the IMR.
   * The "ImrProvider" entry, if present, names the implementation class to use;
   * the table is also passed to the created service's init method.
   * @return IMRManagerService
   * @throws ImrException if the implementation class cannot be found or created
   */
  @Override
  public synchronized IMRManagerService createImrManagerService(Hashtable imrHashtable) throws ImrException {
    Class imrManagerClass = null;
    if( imrHashtable!= null)
    {
      // A non-String value throws ClassCastException here, outside the try below, so the caller
      // gets it rather than an ImrException.
      imrManagerClassName = (String)imrHashtable.get("ImrProvider");
    }
    if( imrManagerClassName!= null )
    {
      imrManagerClass = getImplClass( imrManagerClassName );
    }
    else
    {
    	setManagerImpl();
    	imrManagerClass = _imrManagerImpl;
    }
    
     
     try
     {
    	   // The class needs an accessible no-argument constructor and must be
    	   // IMRManagerServiceImpl or a subclass. A failing cast, constructor or init is rethrown
    	   // as ImrException.
    	   acctImrSvc = (IMRManagerServiceImpl)imrManagerClass.newInstance();
    	   acctImrSvc.init(imrHashtable);
     }
     catch( Exception e )
     {
    	 e.printStackTrace();
    	throw new ImrException("Error finding class", e);  
     }
     return acctImrSvc;
 }

  /**
   * Synchronized so that concurrent first calls resolve the class only once. Lookup order is
   * cached class, then cached name, then security providers, then the default.
   */
  private static synchronized void setManagerImpl() throws ImrException {

	    if (_imrManagerImpl != null) return;
	    if (_imrManagerImplName == null) {
	      Provider[] providerList = Security.getProviders();
	      
	      // Stops at the first provider, in preference order, that defines "ImrProvider".
	      for (int i = 0; i < providerList.length && (_imrManagerImplName == null); i++) {
	        Provider p = providerList[i];
	        System.out.println(p.getName());
	        _imrManagerImplName = p.getProperty("ImrProvider");
	      }
	    }
	    if (_imrManagerImplName == null) _imrManagerImplName =   DEFAULT_IMR_IMPL;
	    _imrManagerImpl = getImplClass(_imrManagerImplName);
	  }
  
  /**
   * Only ClassNotFoundException is wrapped. Linkage or initializer errors raised while loading the
   * class pass through unchanged.
   */
  private static Class getImplClass(String className) throws ImrException {
	    try {
	      return Class.forName(className);
	    }
	    catch (ClassNotFoundException cnf) {
	      throw new ImrException("Class definition for " + className + " not found", cnf);
	    }
	  }
  

}
