package com.ibm.usmi.client.cim.sblimimpl.helpers;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * Provides convenience functions for creating CIM subscriptions.
 */

@Copyright(
	"\n\nLicensed Materials - Property of Example Corp\n\n"
+"(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Example Corp.\n\n\n")

public class CimSubscriptionClient{
	
    /**
     * Logger used to capture entry/exit and exceptions for the class.
     */
    private static final Logger logger = 
    	Logger.getLogger( "com.ibm.usmi.client.cim.sblimimpl.helpers" );
   
  /**
   * Registers a CIM subscription across all namespaces for an endpoint.
   */
  private static void createSubscriptionAllNamespaces( String accessInfo, 
		String subscriptionName, String subscriptionDestination, 
		IUsmiCimClient cimClient , String meID) throws Exception 
  {
 	// The outcome is reported through sendIndicationRegisterEvent on every path except two: the
 	// early return on an unchanged destination, and a rethrown exception. A client is closed here
 	// only when this method obtained it from the factory.
 	String sourceMethod = "createSubscriptionAllNamespaces"; 
 	String sourceClass = "CimSubscriptionClient";
	
    // The guard avoids building the argument array when entry logging is off.
    if(logger.isLoggable(Level.FINER))
    {
    	logger.entering( sourceClass, sourceMethod,
      				new Object[]{ accessInfo, subscriptionName, 
    			subscriptionDestination, cimClient, meID });
    }

    // A client passed in by the caller is shared and is not closed here.
    boolean isSharedClient = true;
    // Set to false once a handler matching the stored destination already exists.
    boolean isUpdated = true;

    IUsmiCimClient client = cimClient;
    // No shared client was passed, so one is fetched from the factory. That client is owned here
    // and closed in finally.
    if ( client==null ) {
      client = 
        UsmiCimClientFactory.instance().
               getClientByAccessPoint( accessInfo, false );
      isSharedClient = false;
    }

    if ( isSharedClient ) {
      if (logger.isLoggable(Level.FINER)) {
          logger.logp( Level.FINEST, sourceClass, sourceMethod, 
        		  "Using shared cim client for accessInfo: {0}",  
        		  accessInfo);
      }
    }
    else {
      if (logger.isLoggable(Level.FINEST)) {
          logger.logp( Level.FINEST, sourceClass, sourceMethod, 
        		  "Retrieve cim client from UsmiCimClientFactory: {0}",  
        		  accessInfo);
      }
    }

    // A missing client is reported as a failed registration. This happens before the try block, so
    // there is nothing to close.
    if(client == null)
    {
    	if(logger.isLoggable(Level.WARNING))
		{
    		logger.logp(Level.WARNING, sourceClass, sourceMethod, 
    				"Start to create default subscription for all namespaces " +
			 		"failed, no CIM client can be got for : {0}", accessInfo);
		}
		sendIndicationRegisterEvent(accessInfo,false,meID);
    
    	return;
    }

	if (logger.isLoggable(Level.FINEST)) 
	{
		logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                 "Cim client is not null, " +
			                 		"now set IgnoreQuiesceState for accessInfo " + accessInfo);
    }

    // This is called before any CIM request is made on the client.
    client.setIgnoreQuiesceState();
    
    String serverUID = getLocalServerUID();    
    // A missing server UID ends the run as a failed registration, before any namespace is queried.
    if ( serverUID == null )                                      
    {
    	if(logger.isLoggable(Level.WARNING))
        {
        	logger.logp(Level.
        			WARNING,sourceClass, sourceMethod, 
      		  "No unique handler name could be determined for " + 
      		  			accessInfo);
        }
    	if(logger.isLoggable(Level.WARNING))
    	{
    		logger.logp(Level.WARNING, sourceClass, sourceMethod, 
					"Start to create default subscription for all " +
				 		"namespaces failed, can not get the server UID.");
    	}
    	sendIndicationRegisterEvent(accessInfo,false, meID);
    	
    	return;
    }
    
    // A namespace may show up in both lists during the loop. Later outcomes move it between them.
    List<String> subscribedNS = new ArrayList<String>();
    List<String> failedNS = new ArrayList<String>();
    

    // This covers only the try block. The time for storing results and sending the event is not
    // included.
    long overalStartTime =	System.currentTimeMillis();
    long overElapsedTime = 0 ;
    try
    {
    	List<String> namespaceList = listNamespaces( client );  

	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "NamespaceList=" + namespaceList);
	    }
	      
	    String interopNamespace = getInteropNamespace( namespaceList );
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "InteropNamespace=" + interopNamespace);
	    }

	    List<String> sourceNamespaces= new ArrayList<String>();
	    sourceNamespaces=getAlertingNamespaces( client, namespaceList );
	
	    // The interop namespace is never passed as a source namespace to filters.
	    if(sourceNamespaces != null && sourceNamespaces.contains(interopNamespace))
	    {	    	
	    	sourceNamespaces.remove(interopNamespace);
	    }
	
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "sourceNamespaces=" + sourceNamespaces);
	    }

	    boolean reliableIndicationsEnabled = false;
	    boolean isPlatformAgent = false;
	    
	    // A null alerting list leaves isPlatformAgent false.
	    if(null != sourceNamespaces)
	    {
	    	for(String namespace:sourceNamespaces)
	    	{
	    		if (logger.isLoggable(Level.FINEST)) 
	    		{
	    			logger.logp(Level.FINEST, sourceClass, 
	    					sourceMethod, "namespace" + namespace);
	    		}
	    		// Matching ignores case, and the first match ends the scan.
	    		if(namespace.toLowerCase().equals("root/ibmsd") 
	    			|| namespace.toLowerCase().equals("root/ibmse"))
	    		{
	    			isPlatformAgent = true;
	    			break;
	    		}
	    	}
	    }
	    
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "isPlatFormAgent=" + isPlatformAgent);
	    }
	    boolean ifAppendSuffixToDestination = false;
	    if(isPlatformAgent)
	    {
	    	// The suffix decision is only consulted for platform agents; all others keep false.
	    	ifAppendSuffixToDestination = ifAppendSuffixToDestination(meID);
	    }
	    
	    
	    if (logger.isLoggable(Level.FINEST)) 
	    {
	    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
	                "Is the agent of 6.3.0/6.3.1 PA? " + ifAppendSuffixToDestination + " If so, we will append namespace to the URL." );
	    }
	    
	    // When the suffix is appended, reliable indications are treated as disabled and the
	    // endpoint is not queried.
	    reliableIndicationsEnabled = 
	    					ifAppendSuffixToDestination?false:
	    					isReliableIndicationsEnabled( client, interopNamespace );

	    if (logger.isLoggable(Level.FINEST)) {
	        logger.logp( Level.FINEST, sourceClass, sourceMethod,
	                     "ReliableIndicationsEnabled=" + reliableIndicationsEnabled);
	    }

	    List<String> subscriptionNamespaces = 
	    									getSubscriptionNamespaces( 
	                                            client, namespaceList );

	    if (logger.isLoggable(Level.FINEST)) {
	        logger.logp( Level.FINEST, sourceClass, sourceMethod,
	                     "subscriptionNamespaces=" + subscriptionNamespaces );
	    }

	    // Platform agents are never queried and are treated as not supporting source namespaces.
	    boolean filterSupportsSourceNamespaces = isPlatformAgent?false:
	    										supportsSourceNamespaces( client,
	                                                   subscriptionNamespaces,
	                                                   sourceNamespaces );
	    
	    boolean isESXi = isESXiEndpoint(meID);
	    if(isESXi)
	    {
	    	if (logger.isLoggable(Level.FINEST)) 
		    {
		    	logger.logp(Level.FINEST, sourceClass, sourceMethod,
		                "a VMWare ESXi endpoint, thus setting filterSupportsSourceNamespaces to false" );
		    }
	    	// This overrides the query result. ESXi still takes the interop-only path through the
	    	// isESXi term in the check below.
	    	filterSupportsSourceNamespaces = false;
	    }
	    if (logger.isLoggable(Level.FINEST)) 
		{
			logger.logp(Level.FINEST, sourceClass, sourceMethod,
		                  		"filterSupportsSourceNamespaces=" +
		                  		filterSupportsSourceNamespaces );
		}

	    CIMObjectPath globalHandlerPath = null;
	    // The same handler name is used for the global handler and for every local handler.
	    String handlerName = 
	    		getDefaultHandlerName( subscriptionName, subscriptionDestination );
	
	    // A null interop namespace marks a legacy endpoint. No global handler is used, and filters
	    // get no source namespaces.
	    if ( interopNamespace != null )   
	    {
	    	// In these cases one filter in the interop namespace covers all sources, so the
	    	// interop namespace is the only subscription target. Otherwise the interop namespace
	    	// is dropped and each remaining namespace gets its own filter.
	    	if(filterSupportsSourceNamespaces || reliableIndicationsEnabled || isESXi)
	    	{
	    		subscriptionNamespaces = new ArrayList<String>();
	    		subscriptionNamespaces.add( interopNamespace );
	    		
	    		if (logger.isLoggable(Level.FINEST)) {
			          logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                      "Due to a interop namespace and sourceNamespaces " +
			                      		"being supported, redefined subscriptionNamespaces=" + 
			                      		subscriptionNamespaces);
	    		}
	    	}
	    	else
	    	{
	    		if (logger.isLoggable(Level.FINEST)) {
			          logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                      "remove interopNamespace");
	    		}
	    		
	    		if(subscriptionNamespaces.contains( interopNamespace ))
	    		{
	    			subscriptionNamespaces.remove( interopNamespace );
	    			
	    		}
	    	}

	    	// A global handler exists only with reliable indications. It lives in the interop
	    	// namespace and is shared by every subscription namespace in the loop below.
	    	if ( reliableIndicationsEnabled )
	    	{
	    		ResourceInstance rsap = getRSAPByAccessInfo( accessInfo );
	    		if (rsap != null) {
	    			Property destProp = rsap.getProperty("SubscribedDestination");
	    			if (logger.isLoggable(Level.FINEST)) {
	        			logger.logp( Level.FINEST, sourceClass, 
	        					sourceMethod, "destProp is " + destProp);
	    			}
	    			
					List<CIMInstance> existingDestinations = 
						getExistingListenerDestinations( client, interopNamespace );

					globalHandlerPath = 
						findGlobalMatchingListenerDestination( existingDestinations, 
								subscriptionDestination );
					
					// The stored destination is compared case-insensitively. It counts as
					// unchanged only if a handler for it also exists on the CIMOM. A null property
					// always leads to the update path.
					if (destProp != null && 
							subscriptionDestination.equalsIgnoreCase(destProp.getValue()) &&
			      				globalHandlerPath != null) {
			              logger.logp(Level.FINEST, sourceClass,
			                  				sourceMethod, "Destination matched and handler exists; " +
			                  						"no update for property and keep handlers on CIMOM");
			              isUpdated = false;			              
					} else {
						if (logger.isLoggable(Level.FINEST)) {
		        			logger.logp( Level.FINEST, sourceClass, 
		        					sourceMethod, 
		        					"handlerDestination is {0}\n destProp is {1}",
		        					new Object[]{subscriptionDestination,destProp });
						}
						
						if ( globalHandlerPath != null )
						{
							if (logger.isLoggable(Level.FINEST)) {
			                 	logger.logp( Level.FINEST, sourceClass, sourceMethod,
			                         "Using global handler=" + globalHandlerPath );
			             	}
						}
						else   
						{    
							if (logger.isLoggable(Level.FINEST)) {
			                    logger.logp( Level.FINEST, sourceClass, 
			                    			sourceMethod, "Creating global handle");
			                }
							
							globalHandlerPath = 
								createListenerDestination( client, 
					                                           interopNamespace, 
					                                           handlerName, 
					                                           "CIM_ListenerDestinationCIMXML",
					                                           subscriptionDestination , false);
						}
						
						// The stored destination changed, so subscriptions still pointing at the
						// previous destination are deleted after the new handler is in place.
						if(destProp != null && !subscriptionDestination.equalsIgnoreCase(destProp.getValue()))
						{
							deleteSubscriptionByDest( client, accessInfo, interopNamespace, 
			  											destProp.getValue() );							
						}						  																	
						
						// Subscriptions aimed at any other local server address are removed. This
						// leaves only the requested destination subscribed on the CIMOM.
						Set<String> localServerAddresses = getLocalServerAddresses( );
						
						for(String localServerAddress:localServerAddresses)
						{
							if (logger.isLoggable(Level.FINEST)) {
		        			logger.logp( Level.FINEST, sourceClass, 
		        					sourceMethod, "localServerAddress is " + localServerAddress);
							}
							if(subscriptionDestination.indexOf( localServerAddress ) == -1)
							{
								if (logger.isLoggable(Level.FINEST)) {
			        			logger.logp( Level.FINEST, sourceClass, sourceMethod, 
			        						"Remove destination: " + localServerAddress);
								}
								
								deleteSubscriptionByDest( client, accessInfo, interopNamespace, 
				  											generateDestination(localServerAddress, "") );
							}
						}
					}
					
					
	    		} 
	    		else 
	    		{
	    			if (logger.isLoggable(Level.FINEST)) 
	    			{
	    				logger.logp(Level.FINEST, sourceClass, sourceMethod,
		    				      "RSAP is null" );
	    			}
	    		}
	    		if ( globalHandlerPath != null )   
	    		{
	    			if (logger.isLoggable(Level.FINEST)) {
	                    			logger.log( Level.FINEST, "Handler is " + globalHandlerPath);
	    			}

	    			if (rsap != null) {
	    				if (logger.isLoggable(Level.FINEST)) {
	    					logger.logp( Level.FINEST, sourceClass, sourceMethod, 
	    							"Set listener destination {0} to RSAP",
	    							subscriptionDestination );
	    				}
	    				rsap.setProperty(new Property("SubscribedDestination", 
	    						 		subscriptionDestination, 1));   
	    				UsmiCimClientPlugin.getResourceCachingService().changeResource(rsap);
	    			}
	    		} 
	    		else 
	    		{
	    			if (logger.isLoggable(Level.FINEST)) {
	    				logger.log( Level.FINEST, "Failed to create a global handler");
	    			}
	    		}
	    	}
	    } 
	    else
	    {
	    	if (logger.isLoggable(Level.FINEST)) {
	            logger.logp( Level.FINEST, sourceClass, sourceMethod,
	                               "This is for Legacy Platform Agent endpoints");
	        }
	        
	        sourceNamespaces = null;   // No source namespaces are passed to the
	                                   // filter query.
	    }

	    if ( subscriptionNamespaces != null && !subscriptionNamespaces.isEmpty()) 
	    {

	    String filterName = getDefaultFilterName( subscriptionName );

	    for (String namespace : subscriptionNamespaces) 
	    {

	        // This is null only when no global handler was set up. In that case a per-namespace
	        // handler is looked up or created.
	        CIMObjectPath handlerPath = globalHandlerPath;
	        
	        if (logger.isLoggable(Level.FINEST)) {
        			logger.logp( Level.FINEST, sourceClass, sourceMethod, 
        					"globalHandlerPath is " + globalHandlerPath);
	        }

	        boolean isLocalHandler = false;
	        
	        if ( handlerPath == null )
	        {
	        	// The RSAP is fetched again for each namespace.
	        	ResourceInstance rsap = getRSAPByAccessInfo( accessInfo );
	        	if (rsap != null) {
	        		Property destProp = rsap.getProperty("SubscribedDestination");

	        		if (logger.isLoggable(Level.FINEST)) {
	            			logger.logp( Level.FINEST, sourceClass, 
	            					sourceMethod, "destProp is " + destProp);
	        		}
	        		
	        		// The lookup is done in the current namespace, with the same suffix rule that
	        		// creation uses.
	        		handlerPath = 
		        		findLocalListenerDestination( subscriptionDestination,
							                         client,
							                         handlerName, 
							                         namespace ,ifAppendSuffixToDestination );					
					
	        		// Same rule as for the global handler: an unchanged destination with an
	        		// existing local handler marks the run as not updated.
	        		if (destProp != null && 
	        				subscriptionDestination.equalsIgnoreCase(destProp.getValue()) &&
	          				handlerPath != null) {
	                  logger.logp(Level.FINEST, sourceClass,
	                      				sourceMethod, "Destination matched and handler exists; " +
	                  						"no update for property and keep handlers on CIMOM");
	                  isUpdated = false;       
	                  
					} else {
						
						if ( handlerPath != null )
		                  {
		                      if (logger.isLoggable(Level.FINEST)) {
		                          logger.logp( Level.FINEST, sourceClass, sourceMethod,
		                                             "Using existing local handler=" +
		                                             handlerPath );
		                      }
		                  } 
		                  else 
		                  {
		                      if (logger.isLoggable(Level.FINEST)) {
				                  logger.logp( Level.FINEST, sourceClass,
				                              			sourceMethod,
				                                          "Local handler does not exit; " +
				                                          "try to create new one" );
		                      }
		                      
		                      handlerPath =
		                          createListenerDestination( client,
		                                                     namespace,
		                                                     handlerName,
		                                 "CIM_ListenerDestinationCIMXML",
		                               subscriptionDestination,
	                               ifAppendSuffixToDestination);
		                  }
						// Subscriptions for the old destination are removed in this namespace
						// only.
						if(destProp != null && !subscriptionDestination.equalsIgnoreCase(destProp.getValue()))
						{
							deleteSubscriptionByDest( client, accessInfo, namespace, 
			  											destProp.getValue() );
							
						}		
						Set<String> localServerAddresses = getLocalServerAddresses( );
						
						for(String localServerAddress:localServerAddresses)
						{
							if (logger.isLoggable(Level.FINEST)) {
		        			logger.logp( Level.FINEST, sourceClass, 
		        					sourceMethod, "localServerAddress is " + localServerAddress);
							}
							if(subscriptionDestination.indexOf( localServerAddress ) == -1)
							{
								if (logger.isLoggable(Level.FINEST)) {
			        			logger.logp( Level.FINEST, sourceClass, sourceMethod, 
			        						"Remove destination: " + localServerAddress);
								}
								
								deleteSubscriptionByDest( client, accessInfo, namespace, 
				  											generateDestination(localServerAddress, "") );
							}
						}
					}
		    
	        		
          	} 
	        	else {
              				if (logger.isLoggable(Level.FINEST)) {
               				logger.logp(Level.FINEST, sourceClass, sourceMethod,
                              "RSAP is null");
          				}
          			}	
	        
	        	if ( handlerPath != null )
	        	{
              		if (logger.isLoggable(Level.FINEST)) {
                    		logger.logp( Level.FINEST, sourceClass, sourceMethod,
                        				"Handler not found and create local handler=" +
                        			handlerPath );
	        		
              		}
	        		// This is also set when the handler was found rather than created. The cleanup
	        		// steps delete it in either case.
	        		isLocalHandler = true;
	        	
	        		if (rsap != null) {
	                    if (logger.isLoggable(Level.FINEST)) {
	                        logger.logp( Level.FINEST, sourceClass, sourceMethod, 
	                        			"Set listener destination {0} to RSAP",
	                        			subscriptionDestination );
	                    }
	                    rsap.setProperty(new Property("SubscribedDestination", 
	                                                  subscriptionDestination, 
	                                                  1));
	                    UsmiCimClientPlugin.getResourceCachingService().
	                    										changeResource(rsap);
	        		}
	        		
	        	} else {
	        				if (logger.isLoggable(Level.FINEST)) 
	        				{
	        					logger.logp(Level.FINEST, 
	        							sourceClass, sourceMethod,"Failed to create a local handler");
	        				}
	        	}
	        } 
	        else
	        {
	        	if (logger.isLoggable(Level.FINEST)) 
	        	{
	        		logger.log( Level.FINEST, "Found an existing handler=" + 
	        				handlerPath);
	        	}
	        }

	        // A matching handler already exists, so nothing needs to be updated.
	        if(!isUpdated)
	        {
	        	if (logger.isLoggable(Level.FINEST)) 
	        	{
		    		logger.logp(Level.FINEST, sourceClass, sourceMethod,
		                                "No update for handler, skip all"  );
		    	}
	        	if(!isSharedClient){
	            client.close();
	        	}
	        	// Returning here skips storing the namespace lists and sending the register event.
	        	// It happens on the first namespace once a stored destination matched an existing
	        	// handler, before any filter or subscription is checked.
	        	return;
	        }

	        CIMObjectPath filterPath = null;
 
	        logger.log( Level.FINEST, "Subscription Loop namespace=" + namespace);

	        // For the interop namespace this holds either the namespace itself or every alerting
	        // source namespace. For any other namespace it holds just that namespace.
	        List<String> filterNamespaceList = new ArrayList();   
			
	        /* 
	         * If the filter query doesn't support sourceNamespaces, the "filterNamespaceList" 
	         * will contain a list of the alerting namespaces and not the actual subscription 
	         * namespace to which these get added.
	         */
	        if (namespace.equals( interopNamespace ))
	        {
	         	if ( filterSupportsSourceNamespaces)
	         	{
	         		filterNamespaceList.add( namespace );
	         	}
	         	else
	         	{
	         		filterNamespaceList.addAll( sourceNamespaces );
	         	}
	        }
            else
            { 
            	filterNamespaceList.add( namespace );
                sourceNamespaces = null;  // Do not pass source namespaces to filters
                                          // added to a non-interop namespace.
            }	           		
            

          for(String filterNamespace:filterNamespaceList)
          {
          	if (logger.isLoggable(Level.FINEST)) {
                  logger.logp(Level.FINEST, sourceClass, sourceMethod, 
                		  "filterNamespace:" + filterNamespace); 
          	}
          	
          	 boolean filterCreated = false;
			         
          	 // One filter carries the whole source namespace list. It is created under the plain
          	 // filter name.
          	 if(filterSupportsSourceNamespaces)
          	 {
          		 // Hardcoded query: alert on all indications.
          		 filterPath = 
          			 findMatchingIndicationFilter(client, 
	                                                   filterNamespace,
	                                                   "SELECT * FROM CIM_AlertIndication", 
	                                                   "WQL",
	                                                   sourceNamespaces );                    

	             if ( filterPath == null )
	             {
	            	 filterPath = createFilter( client, 
	                                                namespace, 
	                                                filterName,
	                                                "SELECT * FROM CIM_AlertIndication", 
	                                                      "WQL", 
	                                               sourceNamespaces);

	                 // Only filters created in this pass are deleted on failure. Filters found on
	                 // the CIMOM are left in place.
	                 filterCreated = true;
	                      
	             }
          	 }
          	 else
          	 {
          		// Hardcoded query: alert on all indications.
          		filterPath = 
          			findMatchingIndicationFilter( client, 
                                                      namespace,
                                                     "SELECT * FROM CIM_AlertIndication", 
                                                     "WQL", 
                                                      filterNamespace );

          		// In the interop namespace one filter is created per source namespace,
          		// so the source namespace is appended to the filter name.
            	String uniqueFilterName = null;
            	if (namespace.equals( interopNamespace )) 
            	{
            		// Filter names must be unique within the interop namespace. For filter name F
            		// and source root/cimv2, the name is F:root/cimv2.
            		uniqueFilterName = filterName + ":" + filterNamespace;
            	}
            	else
            	{
            		uniqueFilterName = filterName;
            	}

            if ( filterPath == null )
            {
            	filterPath =
	                      createFilter( client,
	                                    namespace,
	                                    uniqueFilterName,
	                                    "SELECT * FROM CIM_AlertIndication",
	                                          "WQL",
	                                  filterNamespace );
	         		filterCreated = true;
         		}
      		}

           
      
	        try
	        {
	        	long startTime = System.currentTimeMillis();
	        	long elapsedTime = 0; 
	        	CIMObjectPath sub = null;
	        	boolean subExist = false;
	        	// A subscription is reused only if both its handler and its filter equal the ones
	        	// chosen here. The scan stops at the first match.
	        	CloseableIterator<?> i = 
	        		listSubscriptions( client, namespace, "CIM_IndicationSubscription" );
	        
	        	CIMInstance instance=null;
	        	if (i != null) {
			        while (i.hasNext()) 
			        {
			        	instance = (CIMInstance)i.next();
			        	if (logger.isLoggable(Level.FINEST)) {
			                logger.logp(
			                    Level.FINEST, sourceClass, sourceMethod, "instance:" + instance);
			            }
			            
			            CIMObjectPath existingHandlerPath = (CIMObjectPath)instance.
			            		getProperty( "Handler" ).
			                   getValue(); 
			            
			            if (logger.isLoggable(Level.FINEST)) {
			                logger.logp(
			                    Level.FINEST, sourceClass, sourceMethod, 
			                    "HandlerPath = {0}\n existingHandlerPath = {1}", 
			                    new Object[]{ handlerPath, existingHandlerPath });
			            }
			            
			            CIMObjectPath existingFilterPath = 
			               (CIMObjectPath)instance.getProperty("Filter" ).
			                                                 getValue();
			                      
			            if (logger.isLoggable(Level.FINEST)) {
			                logger.logp(
			                    Level.FINEST, sourceClass, sourceMethod, 
			                    "FilterPath = {0}\n existingFilterPath = {1}", 
			                    new Object[]{ filterPath, existingFilterPath });
			            }
			                      
			            if ( existingHandlerPath != null && 
			                 existingHandlerPath.equals( handlerPath ) && 
			                 existingFilterPath != null &&
			                 existingFilterPath.equals( filterPath )) 
			            {
			                subExist = true;
			                
				                if (logger.isLoggable(Level.FINEST))
				                {
					                logger.logp(
					                    Level.FINEST, sourceClass, sourceMethod, 
					                    "HandlerPath Match. Will resuse filter, " +
					                    "destination and subscription");
				                }
				                if (logger.isLoggable(Level.FINEST))
				                {
					                logger.logp(
					                    Level.FINEST, sourceClass, sourceMethod, 
					                    "subscribedNS: " + subscribedNS);
				                }
				                if(!subscribedNS.contains(namespace))
				                {
				                	subscribedNS.add(namespace);
				                }
				                if (logger.isLoggable(Level.FINEST))
				                {
					                logger.logp(
					                    Level.FINEST, sourceClass, sourceMethod, 
					                    "failedNS: " + failedNS);
				                }
				                // A namespace already recorded as failed for an earlier filter
				                // namespace is not reported as subscribed on reuse. A newly
				                // created subscription at 755 clears the failure instead.
				                if(failedNS.contains(namespace))
				                {
				                	subscribedNS.remove(namespace);
				                }
			                     
			                break;            
			            }
					}
				}
	            


	            // When a matching subscription was found, sub stays null and control falls through
	            // to the failure-side steps below. The namespace is already in subscribedNS, so it
	            // is not added to failedNS.
	            if ( filterPath != null && handlerPath != null && !subExist )
	            {
	            	sub = createSubscription( client, namespace, 
	                                              filterPath, handlerPath );
	            }  
	            	elapsedTime = System.currentTimeMillis() - startTime;
	            if (logger.isLoggable(Level.FINEST))
	            {
	            	logger.logp(Level.FINEST, sourceClass,
                                         		sourceMethod,"failedNS:{0}", failedNS);
	            }
	        	if(sub != null)
	        	{
	        		if(failedNS.contains(namespace))
	        		{
	        			failedNS.remove(namespace);
	        		}
	        		// This adds without a contains check. When several filter namespaces of the
	        		// interop namespace succeed, the same namespace is listed more than once.
	        		subscribedNS.add(namespace);
	        		if (logger.isLoggable(Level.FINEST))
	        	    {
	        			StringBuilder str = new StringBuilder();
	        			str.append("ELAPSEDTIME=");
	        			str.append(elapsedTime);
	        			str.append(" ms to Create default subscription for namespace ");
	        			str.append(namespace);
	        			str.append(" succeed.");
	        	    	logger.log(Level.FINEST, str.toString()); 
	        	    }

	        		// A successful creation skips the cleanup steps below.
	        		continue;
	        	}
	        	else{
	        		if (logger.isLoggable(Level.INFO))
	        	    {
	        			StringBuilder str = new StringBuilder();
	        			str.append(elapsedTime);
	        			str.append(" ms to Create default subscription for namespace ");
	        			str.append(namespace);
	        			str.append(" fails.");
	        	    	logger.log(Level.INFO, str.toString()); 
	        	    }
	        	}
	
	            // Reached when no subscription was created. Filters and local handlers from this
	            // pass are removed.
	            if ( filterCreated ) 
	            {
	            	if (logger.isLoggable(Level.FINEST) ) {
	            		logger.log(Level.FINEST, "deleting filter instance=" + 
	                                   filterPath);
	            	}
	            	client.deleteInstance( filterPath );
	            }
	            
	            if(isLocalHandler)
	            {
	            	if (logger.isLoggable(Level.FINEST) ) {
	            		logger.log(Level.FINEST, "deleting local handler instance=" + 
	                                   handlerPath);
	            	}
	            	client.deleteInstance( handlerPath );

	            }
	            
	            if(!subscribedNS.contains(namespace))
	            {
	            	failedNS.add(namespace);
	            }
	        	
	        }
	        catch(WBEMException e)
	        {
	        	switch ( e.getID() ) 
	            {
		            // An existing subscription counts as success, so the namespace moves from
		            // failed to subscribed.
		            case WBEMException.CIM_ERR_ALREADY_EXISTS:
		            {
		                	CIMInstance[] errors = e.getCIMErrors();
		                	if(errors != null)
		                	{
		                		for(CIMInstance error:errors)
		                		{
		                			logger.finest("AlreadyExits:" + error);
		                		}
		                	}
		                	
		                	logger.log(Level.FINE,"The subscription already exists");		                	
		                	CIMObjectPath sub = null;
		                	errors = e.getCIMErrors();
		                	if(errors != null)
		                	{
		                		// Only the first error instance is read when the array is present.
		                		sub = errors[0].getObjectPath();
		                		logger.log(Level.FINEST,"CIMError has a subscriptiion instance:" + sub.toString());
		                	}
		                	
		                	if(failedNS.contains(namespace))
			                {
			                	failedNS.remove(namespace);
			                }
		                	subscribedNS.add(namespace);
		                	break; 	
		               
		            }
		            // Other WBEM errors are logged and recorded, and the loop moves on to the next
		            // filter namespace. Global handlers are never deleted here.
		            default:
		            {
		            	// If we fail the creation of a subscription, clean up the 
			            // filter and handler namespace scoped, but not global handlers.
			            if ( filterCreated ) 
			            {
			            	if (logger.isLoggable(Level.FINEST) ) {
			            		logger.log(Level.FINEST, "deleting filter instance=" + 
			                                   filterPath);
			            	}
			            	client.deleteInstance( filterPath );
			            }
			            
			            if(isLocalHandler)
			            {
			            	if (logger.isLoggable(Level.FINEST) ) {
			            		logger.log(Level.FINEST, "deleting local handler instance=" + 
			                                   handlerPath);
			            	}
			            	client.deleteInstance( handlerPath );

			            }
			            
			            if(!subscribedNS.contains(namespace))
			            {
			            	failedNS.add(namespace);
			            }
			            
			            if (logger.isLoggable(Level.INFO)) 
		        	    {
		    	       	
		        	    	logger.logp( Level.INFO, sourceClass, sourceMethod, 
		        	    			"Create default subscription for namespace " +
		             				namespace + " fails.", e );
		        	    }
			            if (logger.isLoggable(Level.INFO)) 
		        	    {
		        	    	
		        	    	logger.log( Level.INFO,	"Create default subscription for namespace " + 
		             			namespace + " fails." );
		        	    }
		        	    
		            }
	            
	            }// end switch case
	
	        }

	         } // end filter namespace loop
	        	
	      
	    } // end namespace for loop
	    }

    }
    catch (Exception e) 
    {
    	if (logger.isLoggable(Level.WARNING)) 
        {
    		logger.logp( Level.WARNING, sourceClass, sourceMethod, 
        			"Get exception during register CIM subscription.", e );
        }
    	
    	// After a rethrow, no namespace lists are stored and no event is sent. The finally block
    	// still closes a client owned by this method.
    	throw e;
    }
    finally 
    {
      if(!isSharedClient){
    	  	client.close();
      }
    	
    }

    overElapsedTime = System.currentTimeMillis() - overalStartTime;
    
    if (logger.isLoggable(Level.FINEST))
    {
    	StringBuilder str = new StringBuilder();
		str.append("ELAPSEDTIME=");
		str.append(overElapsedTime);
		str.append(" ms to run subscribe to all Namespaces");
		logger.log(Level.FINEST, str.toString());
    }
    
    // Both lists are stored even when empty, so values from an earlier run are replaced.
    storeNamespace(subscribedNS.toArray(new String[0]), 
    		"SubscribedNamespace", accessInfo);
    storeNamespace(failedNS.toArray(new String[0]), "NoSubNamespace", accessInfo);
    
    // subscribedNS is never null here. Failure is reported only when no namespace was subscribed,
    // even if some namespaces failed.
    if(subscribedNS != null && subscribedNS.isEmpty())
    {
    	sendIndicationRegisterEvent(accessInfo,false,meID);
    }
    else
    {
    	sendIndicationRegisterEvent(accessInfo,true, meID);
    }
  }
  
}
