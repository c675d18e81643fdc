package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")

/**
 * The Class provides API utilized for verify and update NIST compliance state property of an endpoint. Trigger the ISD
 * to send an event when the compliance state of an endpoint changes with respect to the cryptographic mode the Director 
 * is running in.
 */
public class NISTComplianceStateValidator
{
    /** Logger for debugging assistance. */
    private static Logger LOGGER = Logger.getLogger(NISTComplianceStateValidator.class.getPackage().getName());
    
    /** Constant containing the class name */
    private static final String CLASSNAME = NISTComplianceStateValidator.class.getName();
    
    /** Constant containing the resourse bundle for the description */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    
    /* Constant for TLSv1.2 anterprise protocol */
    private static final String TLS12_PROTOCOL = "TLSv1.2";
    
    /** Constant for timeOut of ssl socket connection **/
    private static final int SOCKET_TIMEOUT = 10000;
    
    private static boolean isNistMode = (USMSServiceTracker.getInstance().getCryptoMgmtService() == null) ?
            false: (USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode() == 1);
    
	/**
	 * Verify NIST comliance state of an endpoint. If in NIST sp800-131a strict mode, check if it's a non-compliant
	 * endpoint and update the NISTComplianceState property. Otherwise, clear the NISTComplianceState property if it is set.
	 * In the case Director change the cryptographic mode from NIST sp800-131a strict to compatibility mode, an info 
	 * event is sent to inform the user about the change.
     *
     * @param rsap ResourceInstance of RemoteServiceAccessPoint of an enpoint.
     * @param accessInfo accessInfo of the endpoint RemoteServiceAccessPoint instance
     * @return boolean true if the endpoint is NIST sp800-131a compliant, if Director is not in NIST sp800-131a strict mode
     * or if the verification could not be done; false if director server is in NIST sp800-131a strict mode and the remote
     * service access point either uses a non-https protocol or the TLS v1.2 connection can't be established for
     * NIST compliance reasons.
     */
    public static boolean verifyNISTComplianceState(ResourceInstance rsap, String accessInfo)
    {
    	String METHOD_NAME = "verifyNISTComplianceState";
    	if(LOGGER.isLoggable(Level.FINER))
    	{
    		LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {rsap, accessInfo});
    	}
    	
        // Determine the protocol for the URI
        String scheme = null;
        try
        {
            URI uri = new URI(accessInfo);
            scheme = uri.getScheme();
        }
        catch (URISyntaxException e)
        {
        	if (LOGGER.isLoggable(Level.WARNING))
    		{
        		LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Could not parse accessInfo" + ": " + accessInfo, e);
    		}
        	// skip NISt compliance state verification
            return true;
        }
    	
    	if(isNistMode)
    	{
    		if("https".equalsIgnoreCase(scheme))
        	{
        		return isNISTCompliant(rsap, accessInfo);
        	}else{
        		if (LOGGER.isLoggable(Level.WARNING))
        		{
        			LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
        				"Endpoint is not NIST sp800-131a strict compliant: " + scheme + 
        				" protocol is not allowed in NIST sp800-131a strict mode.");
        		}	          
                return false;
        	}
    	}
    	else
    	{
    		// There is a case that user change compatibility mode to strict mode
    		// and then change back to compatibility mode
    		// then we have to clear the NISTComplianceState set to previous NIST 
    		// strict compliant endpoint
    		if("https".equalsIgnoreCase(scheme) && 
    				rsap.getProperty("NistComplianceState") != null && 
    				!"null".equalsIgnoreCase((rsap.getProperty("NistComplianceState")).getValue()))
    		{
    			if (LOGGER.isLoggable(Level.WARNING))
    			{
    				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, 
    						"ISD is in Compliant mode, clear the rsap property and status entry generated in NIST mode");
    			}
    			String detailInfo = "ISD is in NIST sp800-131a compatibility mode now";
    			updateNistComplianceState(rsap, accessInfo, false, detailInfo);
    		}
    		
    	}
    	
    	return true;
    }
    
    
	/**
     * Check if the remote service access point is NIST sp800-131a compliant. 
     * If it's a non-compliant endpoint, update the NISTComplianceState property.
     *
     * @param rsap ResourceInstance of RemoteServiceAccessPoint of an enpoint.
     * @param accessInfo accessInfo of the endpoint RemoteServiceAccessPoint instance
     * @return boolean false if the TLS v1.2 handshake fails for NIST sp800-131a compliance reasons; true otherwise
     */
    private static boolean isNISTCompliant(ResourceInstance rsap, String accessInfo)
    {
    	String METHOD_NAME = "isNISTCompliant";
    	if (LOGGER.isLoggable(Level.FINER))
        {
        	LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {accessInfo, rsap});
        }
    		SSLSocket socket = null;
    		String sslprotocol = TLS12_PROTOCOL;
	        try
	        {
	              URL url = new URL(accessInfo);
	              // the handshake only probes protocol and algorithm support, so the certificate is not validated
	              X509TrustManager[] trustAllCerts = new X509TrustManager[] { new X509TrustManager()
	              {
	                  public java.security.cert.X509Certificate[] getAcceptedIssuers()
	                  {
	                      return null;
	                  }

	                  public void checkClientTrusted(
	                          java.security.cert.X509Certificate[] certs, String authType)
	                  {
	                      // no client-side checking here
	                  }

	                  public void checkServerTrusted(
	                          java.security.cert.X509Certificate[] certs, String authType)
	                  {
	                      // no server-side checking here
	                  }
	              } };

	            SSLContext sslContext = SSLHelper.getSSLContext(sslprotocol, null, null, trustAllCerts);
	            if (sslContext == null)
	            {
	            	if (LOGGER.isLoggable(Level.WARNING))
	            	{
	            		LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "fail to get ssl context against accessInfo:" + accessInfo);
	            	}
                    
	            	if (LOGGER.isLoggable(Level.FINER))
	                {
	                	LOGGER.exiting(CLASSNAME, METHOD_NAME, true);
	                }
	            	// skip NISt compliance state verification
	            	return true;
	            }

	              SSLSocketFactory socketFactory = sslContext.getSocketFactory();
	              try
	              {
                      socket = (SSLSocket)socketFactory.createSocket();
                      socket.connect(new InetSocketAddress(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort()), SOCKET_TIMEOUT);
                      if(LOGGER.isLoggable(Level.FINEST))
                      {
                          LOGGER.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "timeout for socket connection is {0} milliseconds", SOCKET_TIMEOUT);
                      }
                      socket.setSoTimeout(SOCKET_TIMEOUT);
                      if(LOGGER.isLoggable(Level.FINEST))
                      {
                          LOGGER.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "start SSL handshake with " +  accessInfo);
                      }
	                  // Start the handshake manually.
	                  socket.startHandshake();
	                  // no exception means it's a nist sp800-131a strict compliant endpoint 
	                  String detailInfo = "Endpoint is NIST sp800-131a strict compliant";
	                  updateNistComplianceState(rsap, accessInfo, false, detailInfo);
	                  return true;
	              }
	              catch (IOException e)
	              {
	            	  // there might be various cases in which exception is thrown out in socket connection
	            	  // some of them may not be related to Nist compliance
	            	  if (LOGGER.isLoggable(Level.WARNING))
	            	  {
	                	  LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Director server is in NIST strict mode, SslHandshake with the endpoint " 
	                              + accessInfo +  " failed with the exception:", e);      
	            	  }
	            	  //"protocol version is not enabled or not supported" and "certificates does not conform to algorithm constraints" 
	            	  // are possible exceptions thrown out in socket connection which are related to nist compliance
	            	  if( e instanceof SSLHandshakeException && 
	            			(e.getMessage().toLowerCase().contains("protocol version is not enabled or not supported") ||
	            					e.getMessage().toLowerCase().contains("certificates does not conform to algorithm constraints"))
	            	  )
	            	  {
	            		  if (LOGGER.isLoggable(Level.WARNING))
	            		  {
	                		  LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Director server is in NIST sp800-131a strict mode, it can not manage this " +
	                                    "endpoint: " + accessInfo + " Which is not NIST sp800-131a strict compliant.");
	                		  LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL handshake error in NIST sp800-131a strict mode " + accessInfo, e);
	            		  }
	                      
	                      // update the NISTComplianceState property of the RemoteServiceAccessPoint to be "NOT_COMPLIANT"
	                      // if the property doesn't exit, create the property
	            		  String detailInfo = null;
	            		  Throwable t = e.getCause();
	            		  if(t != null && t.getMessage() != null &&
	            				  (t.getMessage().toLowerCase().contains("protocol version is not enabled or not supported") ||
	            						  t.getMessage().toLowerCase().contains("certificates does not conform to algorithm constraints")))
	            		  {
	            			  detailInfo = (t.getMessage());
	            		  }else{
	            			  detailInfo = e.getMessage();
	            		  }
	                      NISTComplianceStateValidator.updateNistComplianceState(rsap, accessInfo, true, detailInfo);  
	                      return false;
	            	  }
	              }
	              finally {
	        	         try
	        	         {
	        	        	 if(socket != null)
	        	        		 socket.close();
	        	          }
	        	          catch (IOException e)
	        	          {
	        	        	  if (LOGGER.isLoggable(Level.WARNING))
	        	        	  {
	        	        		  LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "SSL socket connection error with " + accessInfo, e);
	        	        	  }
	        	          }
	              }

	        }
	        catch (MalformedURLException e)
	        {
	        	if (LOGGER.isLoggable(Level.WARNING))
        		{
	        		LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "invalid URL format: " + accessInfo, e);
        		}
	        	if (LOGGER.isLoggable(Level.FINER))
	            {
	            	LOGGER.exiting(CLASSNAME, METHOD_NAME, true);
	            }
	            // skip NISt compliance state verification
	            return true;
	        }
	        
        if (LOGGER.isLoggable(Level.FINER))
        {
        	LOGGER.exiting(CLASSNAME, METHOD_NAME, true);
        }
        return true;
    }

    /**
     * this method is to update NistComplianceState property of an endpoint on the director server.
     * 
     * @param rsap Remote service access point resource
     * @param accessInfo Access info of the remote service access point
     * @param nonNISTCompliant true if the endpoint is not NIST sp800-131a compliant
     * @param detailInfo detail text used to choose the event message
     */
    public static void updateNistComplianceState(ResourceInstance rsap, 
    		String accessInfo, boolean nonNISTCompliant, String detailInfo)
    {
    	String sourceMethod = "updateNistComplianceState";
    	if(LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.entering(CLASSNAME, sourceMethod);
        }
    	
    	boolean isRsapChanged = false;
    	if (rsap != null)
    	{
    	    long meid = getEndpointMEID(accessInfo);
    		Property nonNistComProp = rsap.getProperty("NistComplianceState");
    		if(!isNistMode)
    		{
    			// Director server is in NIST sp800-131a compatibility mode, we have to remove the NIstComplianceState
    			// property generated in Director NIST sp800-131a strict mode and send information event to 
    			// make known to user that he can manage and run job on a none NIST sp800-131a compliant endpoint in
    			// NIST compatibility mode
    			if (nonNistComProp != null && !"null".equalsIgnoreCase(nonNistComProp.getValue()))
    			{
    				try
                    {
                        Property checkedProperty = new Property("NistComplianceState",
                                                             "null",
                        		                             1);
                        rsap.setProperty(checkedProperty);
                        if (LOGGER.isLoggable(Level.FINEST))
                        {
                            LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Set property to null for the rsap in NIST compatibility mode");
                        }
                    }
                    catch (ResourceCollectionException e)
                    {
                        LOGGER.log(Level.SEVERE, "ResourceCollectionException - unable to update non NIST Compliance State");
                        return;
                    }
                    isRsapChanged = true;
    			}
    			
    		}else{
    			if(nonNISTCompliant)
    			{
    				if (nonNistComProp == null || 
    						!"NOT_COMPLIANT".equalsIgnoreCase(nonNistComProp.getValue()))
    				{
    					try
                        {
                            Property checkedProperty = new Property("NistComplianceState",
                            		"NOT_COMPLIANT",
                                                                 1);
                            rsap.setProperty(checkedProperty);
                            if (LOGGER.isLoggable(Level.FINEST))
                            {
                                LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Set property to NOT_COMPLIANT" +
                                                                     " for the rsap in NIST strict mode");
                            }
                        }
                        catch (ResourceCollectionException e)
                        {
                            LOGGER.log(Level.SEVERE, "ResourceCollectionException - unable to update non NIST Compliance State");
                            return;
                        }
                        isRsapChanged = true;
    				}
    			}else{
    				if (nonNistComProp == null || 
    						!"COMPLIANT".equalsIgnoreCase(nonNistComProp.getValue()))
    				{
    					// make sure the pre-existing NistComplianceState property value is changed
						try
                        {
							Property checkedProperty = new Property("NistComplianceState",
									"COMPLIANT",
                        							         1);
							rsap.setProperty(checkedProperty);
                            if (LOGGER.isLoggable(Level.FINEST))
                            {
                                LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Set property to COMPLIANT" +
                                                                     " for the rsap in NIST strict mode");
                            }
                        }
                        catch (ResourceCollectionException e)
                        {
                            LOGGER.log(Level.SEVERE, "ResourceCollectionException - unable to update non NIST Compliance State");
                            return;
                        }
						isRsapChanged = true;
    				}
    				
    			}
    			
    		}
    		
    		if(isRsapChanged)
    		{
    			// update RCS and send event
    			ResourceCachingService cachingService = UsmiCimClientPlugin.getResourceCachingService();
                if (cachingService != null)
                {
                    try
                    {
                        rsap.setChangeOnly(true);
                        cachingService.changeResource(rsap);
                        if (rsap.getProperty("NistComplianceState") != null && 
 				               "null".equalsIgnoreCase((rsap.getProperty("NistComplianceState")).getValue()))
                        {
                        	if(LOGGER.isLoggable(Level.FINEST))
                            {
                                LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "the NistComplianceState property removed in RCS");
                            }
                            
                        }
                    }
                    catch (ResourceCachingException e)
                    {
                        LOGGER.log(Level.SEVERE, "ResourceCachingException - unable to update credentialState");
                    }
                }
                
                // send event
                sendNonNistCompliantEvent(accessInfo, meid, nonNISTCompliant, detailInfo);
    		}	
    		
    	}
    }
    
    /*
     * this is to find out the MEID for the managed element which registered the
     * endpoint with the given access info.
     *
     * @param accessInfo access info of the remote service access point
     * @return the MEID, or 0 if none was found
     */
    private static long getEndpointMEID(String accessInfo)
    {
        String sourceMethod = "getEndpointMEID";
        
        if(LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.entering(CLASSNAME, sourceMethod);
        }
        
        long meid = 0;
        String querystring = "RemoteServiceAccessPoint.AccessInfo == '" + accessInfo + "'";

        ResourceListCriteria resLC = new ResourceListCriteria();
        RelationshipFilterClause relFC =
            new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        relFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, querystring));
        ResourceFilter resourceFilter = new ResourceFilter("System");
        relFC.addRelationshipFilter(relFilter);
        resourceFilter.addRelationshipFilterClause(relFC);
        //set system resourceFilter to resLC
        resLC.addResourceFilter(resourceFilter);
        LOGGER.log(Level.FINEST, "getEndpointMEID criteria: " + resLC.toString());
        try
        {
            ResourceCachingService rcs = UsmiCimClientPlugin.getResourceCachingService();
            if (rcs == null)
            {
            	if (LOGGER.isLoggable(Level.WARNING))
            	{
            		LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "Resource caching service is null while getting ME ID by accessInfo: " + accessInfo);
            	}
                return meid;
            }
            ResourceInstance[] resources = rcs.getResources(resLC);
            if (resources != null && resources.length > 0)
            {
                LOGGER.log(Level.FINEST, "getEndpointMEID resources were found with the UID");

                for (int i = 0; i < resources.length; i++)
                {
                	if(LOGGER.isLoggable(Level.FINEST))
                    {
                		LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "Resource Instance {0} is {1}",
                        		new Object[]{i, resources[i]});
                    }

                    if ("SystemChassis".equalsIgnoreCase(resources[i].getResourceType()) ||
                        "OperatingSystem".equalsIgnoreCase(resources[i].getResourceType()))
                    {
                        Property propertyOID = resources[i].getProperty("OID");
                        if(LOGGER.isLoggable(Level.FINEST))
                        {
                        	LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "propertyOID is " + propertyOID);
                        }
                        
                        if (propertyOID != null)
                        {
                            Long oid = (Long)propertyOID.getValueObject();

                            if (oid != null)
                            {
                                meid = oid;
                                if(LOGGER.isLoggable(Level.FINEST))
                                {
                                	LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "meid is {0}, ready to break",
                                    	meid);
                                }
                                break;
                            }
                        }
                    }
                    else if ("Server".equalsIgnoreCase(resources[i].getResourceType())
                          || "Switch".equalsIgnoreCase(resources[i].getResourceType())
                          || "StoragePlatform".equalsIgnoreCase(resources[i].getResourceType()))
                    {
                        Property property = resources[i].getProperty("MultiNode");
                        if (property != null && property.getValueObject() != null)
                        {
                            Object multinodeValue = property.getValueObject();
                            if ((multinodeValue instanceof Boolean) && ((Boolean) multinodeValue).booleanValue())
                            {
                            	if(LOGGER.isLoggable(Level.INFO))
                                {
                            		LOGGER.log(Level.INFO, "Ignore Partition. MultiNode is true.");
                                }
                                continue;
                            }
                        }
                        
                        Property propertyOID = resources[i].getProperty("OID");
                        if (propertyOID != null)
                        {
                            Long oid = (Long)propertyOID.getValueObject();
                            if (oid != null)
                            {
                                meid = oid;
                            }
                        }
                    }
                }
            }
            if (meid == 0)
            {
            	if(LOGGER.isLoggable(Level.WARNING))
            	{
            		if (LOGGER.isLoggable(Level.WARNING))
            		{
            			LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "failed to get related moid for accessInfo " + accessInfo);
            		}
            		
            	}
            }
        }
        catch (ResourceCachingException e)
        {
        	LOGGER.log(Level.WARNING, "getEndpointMEID failed", e);
        }

        if(LOGGER.isLoggable(Level.FINEST))
        {
        	LOGGER.exiting(CLASSNAME, sourceMethod, meid);
        }
        
        return meid;
    }
    
    private static void sendNonNistCompliantEvent(String accessInfo, long meid, 
    		boolean nonNISTCompliant, String detailInfo)
    {
        String sourceMethod = "sendNonNistCompliantEvent";
        LOGGER.entering(CLASSNAME, sourceMethod);
        
        /*Constants*/
        String compType = "RemoteServiceAccessPoint";
        String[] compCat = {"ManagedElement", "ManagedSystemElement", "LogicalElement", "ServiceAccessPoint"};
        String family = "ManagedElement"; 
        String[] qualifiers = {"ManagedSystemElement", "LogicalElement", "ServiceAccessPoint",
                               "RemoteServiceAccessPoint"};
        IEventType type = null;
        try
        {
            type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
        }
        catch (USMSEventException uee)
        {
            LOGGER.log(Level.WARNING, "Send event fails", uee);
            return;
        }
        
        List<USMSEventDetail> eventDetails = new ArrayList<USMSEventDetail>();
        eventDetails.add(new USMSEventDetail("AccessInfo", "AccessInfo", Locale.getDefault(),
                                             "AccessInfo", accessInfo));
        eventDetails.add(new USMSEventDetail("MEID", "MEID", Locale.getDefault(),
                                             "MEID", meid));

        String textKey = null;
        String conditionType = "NIST sp800-131a Compliance State";
        String conditionValue = "Not NIST sp800-131a compliant";
        short severity = 1;
        int flag = 0;
        int category = 0;
        if(nonNISTCompliant)
        {
        	 if(detailInfo.toLowerCase().contains("protocol version is not enabled or not supported"))
             {
                 textKey = "NON_NIST_STRICT_COMPLIANT_MEP_PROTOCOL_FAILED"; 
             }
        	 if(detailInfo.toLowerCase().contains("certificates does not conform to algorithm constraints"))
             {
                 textKey = "NON_NIST_STRICT_COMPLIANT_MEP_CERTIFICATE_FAILED"; 
             }
        }else{
        	if("ISD is in NIST sp800-131a compatibility mode now".equalsIgnoreCase(detailInfo))
        	{
        		textKey = "ISD_IN_COMPATIBILITY_MODE";
        	}else{
        		textKey = "NIST_STRICT_COMPLIANT_ENDPOINT";  
        	}
            
            conditionValue = "Normal";
        	severity = 4;
        	flag = 1;
        	category = 1;
        	if (LOGGER.isLoggable(Level.FINEST))
        	{
        		LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "clear the status entry");
        	}
        }
       
        USMSEvent event = new USMSEvent(type, severity, category, flag, 0, meid, textKey, null, eventDetails);

        // get the current locale, if not available just use ENGLISH
        Locale currentLocale = ThreadContextService.getLocale();
        if(null == currentLocale)
        {
            currentLocale = Locale.ENGLISH;
        }

        String fProductName = BrandingService.getInstance().getGlobalizedString(currentLocale, "FULL_PRODUCT_NAME_CLI");
        String[] subsVars = {fProductName};
        if(null != subsVars)
        {
            event.setSubVars(subsVars);
        }
        
        event.setTextKeywordAndBundleName(textKey, RESOURCE_BUNDLE);
        event.setComponentCategory(compCat);
        event.setComponentType(compType);
      
        // Set condition type and condition value
        event.setConditionType(conditionType);
        
        event.setConditionValue(conditionValue);

        // set the sender...
        String sender = "localhost";
        try
        {
            InetAddress inetAddress = InetAddress.getLocalHost();
            if (inetAddress != null)
            {
                sender = inetAddress.getHostName();
            }
        }
        catch (UnknownHostException uhe)
        {
        	LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "UnknownHostException while getting local host", uhe);
        }
        event.setSender(sender);

        IEventRouterService router = USMSEventRouterService.getInstance();
        if(null != router)
        {
            router.queueEvent(event);
            LOGGER.logp(Level.FINEST, CLASSNAME, sourceMethod, "successfully send event");
        }
        else
        {
            LOGGER.logp(Level.WARNING, CLASSNAME, sourceMethod, "No IEventRouterService available");
        }
        
        LOGGER.exiting(CLASSNAME, sourceMethod);
    }
}
