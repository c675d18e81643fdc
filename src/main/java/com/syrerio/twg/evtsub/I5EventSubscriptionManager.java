/*
 * Moves message-queue event subscriptions for OS400-type endpoints onto CIM indication
 * subscriptions on the endpoint itself, instead of keeping them on the distributed agent path. A
 * resync starts from an endpoint or filter OID and expands a filter to its member endpoints. It
 * then checks the OS type and the CIM version reported by the core-services capability, and splits
 * the subscription into message-queue descriptors and all others. The message-queue part replaces
 * any earlier CIM filter, handler and subscription, whose names are keyed by the local server UID
 * and the access-point OID. When the agent capability exists, the agent's stored record is
 * rewritten with only the remaining descriptors; when the OS type cannot be read, a listener waits
 * for the endpoint's creation and migrates then.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.CapabilityException;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigSetRecordsCmd;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterSubscriber;
import com.syrerio.twg.engine.TWGManagedObjectSet;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * Manager of the i5-specific resources for event subscription. Management of the subscriptions for i5 endpoints
 * requires additional extensibility APIs.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class I5EventSubscriptionManager
{
    /**
     * Name of the capability property whose dotted value checkCIMCapability compares with
     * MINIMUM_CIM_VER.
     */
    public static final String PROPERTY_VERSION = "Version"; // core services

    
    private static final int[] MINIMUM_CIM_VER = {1,3,1}; // minimum capable CIM version
    /**
     * Result codes of checkCIMCapability; only CIM_CAPABLE makes isI5EndpointWithCIMCapability
     * return true, so not-capable and unknown lead to the same outcome for its callers.
     */
    private static final int CIM_CAPABLE = 0; // CIM is capable
    private static final int CIM_NOT_CAPABLE = 2; // CIM is not capable
    /**
     * Returned when the endpoint type, the capability or its version property cannot be read, as
     * opposed to a version that was read and found too low or non-numeric.
     */
    private static final int CIM_CAPABILITY_UNKNOWN = 3; 
    /**
     * Prefixed to every message by the logging helpers and to the entry and exit traces.
     */
    private static final String CLASSNAME = "I5EventSubscriptionManager";
    /**
     * CIM class and key values used when creating and looking up the indication filter; the query
     * language is stored in the filter's QueryLanguage property.
     */
    private static final String DEFAULT_FILTER_CLASSNAME = "CIM_IndicationFilter";
    private static final String DEFAULT_SYSTEM_CLASSNAME = "CIM_ComputerSystem";
    private static final String DEFAULT_CIM_QUERY_LANGUAGE = "CIM:CQL";
    /**
     * Namespace in which the filter, handler and subscription are created and deleted; the
     * filter's query selects from the indication class below.
     */
    private static final String MESSAGE_QUEUE_INDICATION_NAMESPACE = "root/cimv2";
    private static final String MESSAGE_QUEUE_INDICATION_CLASSNAME = "IBM_MessageQueueIndication";
    
    /**
     * Cached hex form of the local service node's unique ID, filled lazily by getLocalServerUID;
     * it stays null while the lookup fails, so a later call retries.
     */
    private static String localServerUID = null;

    /**
     * Guards the check-and-set of localServerUID so that concurrent callers compute it only once.
     */
    private static Object lock = new Object();

    /**
     * Determines if an endpoint has a CIM version capable of message queue subscriptions.
     * 
     * @param oid
     *            is the TWGObject id.
     * @param newSubscription
     * @return true if CIM is capable on the endpoint
     */
    public static boolean isI5EndpointWithCIMCapability(long oid,TWGEventSubscription newSubscription)
    {
        // Any Throwable from the lookup or the capability query becomes false, so callers treat
        // errors the same as an endpoint whose CIM version is too old.
        try
        {
            // The looked-up object goes straight to checkCIMCapability, which returns unknown for
            // anything other than a SystemsManageableEndpoint.
            TWGObject obj = TWGObject.FindObject(oid);

            //       check cim capability
            if (checkCIMCapability(obj)==CIM_CAPABLE)
            {
                logDebug("CIM is capable on endpoint");
                return true;
            }
            
            logDebug("CIM is not capable on endpoint");
            return false;
            
        }
        
        catch (Throwable thr)
        {
            logError("Unknow exception in I5EventSubscriptionManager.isI5EndpointWithCIMCapability", thr);
            return false;
        }
    }

    /**
     * Get the OS type of the endpoint.
     * 
     * @param obj is the TWGObject.
     * @return os type.
     */
    private static Integer getOSType(TWGObject obj)
    {
    	// Returns null in three cases: the object is not a SystemsManageableEndpoint, it has no
    	// OSType property, or the property's value is not a decimal integer. Callers treat null as
    	// an unknown OS type, not as non-OS400.
    	logDebug("entering getOSType");
    	
    	if (!(obj instanceof SystemsManageableEndpoint))
        {
            logError("unexpected TWGObject type " + obj.getClass().getName());
            return null;
        }
               
        // The property is read with the default locale, and its string value is parsed below with
        // Integer.valueOf.
        Property osTypeProp = ((SystemsManageableEndpoint)obj).getProperty("OSType", Locale.getDefault());
        if (osTypeProp==null)
        {
        	logDebug("can not get OS type property");
        	return null;
        }
        Integer osType=null;
        try
        {
        	osType= Integer.valueOf(osTypeProp.getValue());
        }
        catch(NumberFormatException ex)
        {
        	// Leaves osType null, so the caller falls back to its unknown-OS path.
        	logError("unexpected OSType="+osTypeProp.getValue());
        }
        
        logDebug("exiting getOSType");
        return osType;
    }
    
    /**
     * Find out is there is message queue specific EventDescriptor in the subscription
     * 
     * @param sub is an TWGEventSubscription
     * @return true if a message queue EventDescriptor is found
     */
    
    private static boolean hasMsgQEventDescriptor(TWGEventSubscription sub)
    {
    	// Uses the same predicate as splitSubscriptionByEventType: family equal to "OS/400" and a
    	// first qualifier "msgq". The first such descriptor ends the scan with true, and a null or
    	// empty descriptor array gives false.
    	logDebug("entering hasMsgQEventDescriptor");
    	
        TWGEventDescriptor[] evtDess = sub.getEventDescriptors();
        if (evtDess==null || evtDess.length==0)
        {
        	return false;
        }
        
        for (TWGEventDescriptor evtDes:evtDess)
        {
            String[] qualifiers = evtDes.getQualifiers();
            if ("OS/400".equals(evtDes.getFamily()) &&
       	                qualifiers != null && qualifiers.length > 0 &&
       	                "msgq".equals(qualifiers[0]))
	            {
	        	logDebug("exiting hasMsgQEventDescriptor");
	            return true; // found msgq EventDescriptor
	            }
        	
            
        }
        
        logDebug("exiting hasMsgQEventDescriptor");

        //  no message queue specific EventDescriptor found
        return false;
    }
    /**
     * Determines if de-subscription requires additional on i5 endpoints and dynamically-loaded
     * i5-specific extensibility classes. This should be done for OS/400 endpoints.  
     * 
     * @param oid is the TWGObject id of the endpoint or filter.
     * @param newSubscription is the new event subscription
     * @param oldSubscription is the existing event subscription
     * @param subscriptions is the table of event subscriptions for the distributed I/O manager
     * @param sn is the distributed I/O manager.
     * @return true if this was an I5 endpoint.
     */
    public static boolean resyncI5Subscription(long oid,TWGEventSubscription newSubscription,TWGEventSubscription oldSubscription,
                  LongKeyTable subscriptions, ServiceNode sn)
    {
        // For a filter OID, each member endpoint is resynced with the filter OID as eapOid, and
        // false is returned whatever the members' results. For any other OID the endpoint is
        // resynced with itself as eapOid, and that result is returned.
        logDebug("resyncI5Subscription entering");
        
        // The FindObject result decides the path: a TWGFilter is expanded to its members, and
        // anything else is treated as a single endpoint.
        TWGObject obj = TWGObject.FindObject(oid);
        if (obj instanceof TWGFilter)
        {
            TWGFilter filter = (TWGFilter)obj;
            
            // Local monitor shared only with this call's listener, which notifies it when the
            // filter's managed-object set changes or its subscription ends, waking the wait below.
            Object filterActivateSem = new Object();
            
            FilterStateChangeListener filterListener = new FilterStateChangeListener(oid, filterActivateSem);
            // The listener is subscribed before the validity check so that a notification sent
            // during the wait can reach this thread.
            filter.subscribeToFilter(filterListener);


            // Find the MO set to which we should update the designator queue, if any.
                    
            synchronized (filterActivateSem)
            {
                // Waits only if the set is not yet valid, and then for at most 10000 ms. An
                // interrupt is swallowed, and in every case execution continues to read the set
                // below, which may still be unset.
                if (!filter.isManagedObjectSetValid())
                {
                    try
                    {
                        logDebug("resyncI5Subscription: Wait until the TWGFilter is activated, oid=" + oid);
                        //The Filter will not be active until the filter builder product 
                        //is detached from the filter
                        //wait to be notified
                        filterActivateSem.wait(10000);

                    }
                    catch (InterruptedException ix)
                    {
                    }                                            
                }
            }
            
            // A null set or a null ID array means the filter is still not active, so nothing is
            // resynced and false is returned; the listener is unsubscribed on both paths.
            TWGManagedObjectSet moSet = filter.getManagedObjectSet();
            if (moSet==null || moSet.getMoids()==null)
            {
                logDebug("TWGFilter has not been activated yet");
                logDebug("resyncI5Subscription exitting");
                filter.unsubscribeFromFilter(filterListener);
                return false;
            }
            filter.unsubscribeFromFilter(filterListener);
            
            // Each member ID is widened to long. Passing the filter OID as eapOid names the CIM
            // filter and handler per filter, and it leaves each member's agent record untouched
            // because oid differs from eapOid there.
            for (int moid : moSet.getMoids())
            {
                resyncI5SubscriptionForIndividual(moid,oid,newSubscription,oldSubscription,
                             subscriptions,sn);                                
            } 
            
            logDebug("resyncI5Subscription exitting");
            return false;
        }
        
        logDebug("resyncI5Subscription exitting");
        return resyncI5SubscriptionForIndividual(oid,oid,newSubscription,oldSubscription,
                subscriptions,sn);
        
    }
    
    /**
     * Determines if subscription requires additional on i5 endpoints and dynamically-loaded
     * i5-specific extensibility classes. This should be done for OS/400 endpoints.  
     * 
     * @param oid is the TWGObject id of the endpoint.
     * @param eapOid is the TWGObject id of the endpoint access point.
     * @param newSubscription is the new event subscription
     * @param oldSubscription is the existing event subscription
     * @param subscriptions is the table of event subscriptions for the distributed I/O manager
     * @param sn is the distributed I/O manager.
     * @return true if this was an I5 endpoint.
     */
    public static boolean resyncI5SubscriptionForIndividual(long oid,long eapOid,TWGEventSubscription newSubscription,TWGEventSubscription oldSubscription,
    		 LongKeyTable subscriptions, ServiceNode sn)
    {
    	// Decision order: a non-endpoint gives false; an unknown OS type takes the listener path;
    	// a known non-OS400 type gives false; an insufficient CIM version gives false. Otherwise
    	// the message-queue part moves to CIM and true is returned, even if the agent step is
    	// skipped.
    	logDebug("resyncI5SubscriptionForIndividual entering");
    	logDebug("old="+oldSubscription);
    	logDebug("new="+newSubscription);
        TWGObject obj = TWGObject.FindObject(oid);       

        if (!(obj instanceof SystemsManageableEndpoint))
        {
            logDebug("resyncI5SubscriptionForIndividual: unexpected TWGObject type " + (obj == null ? "null" : obj.getClass().getName()));
            return false;
        }
        
        // A null here comes from one of getOSType's failure cases, not from a known OS.
        Integer osType=getOSType(obj);
        if (osType==null)
        {
        	//failed to get os type, use original logic
        	
        	if (newSubscription!=null 
        			&& oldSubscription!=null 
        			&& newSubscription.equals(oldSubscription )
        			&& hasMsgQEventDescriptor(newSubscription))
        	{
        		
        		// register a state change listener for endpoint creation
        		// when the endpoint is created, the subscription will be migrated
        		registerMepListener(eapOid,oid,subscriptions,sn);
        		
        		// True only when the new and old subscriptions are equal and contain a
        		// message-queue descriptor; the actual migration happens later in
        		// MepStateChangeListener, once the creation event for this oid arrives.
        		return true;
        	}

        	
            // Unknown OS with a changed subscription, or with no message-queue descriptor: nothing
            // is done here.
            return false;
        }
        else
        {
        	if (!OSTypeProperty.isOS400(osType))
        	{
        		logDebug("Not a IBM i endpoint");
        		return false;
        	}

        }
        
    	//
    	// check cim capability
        //
        if (!isI5EndpointWithCIMCapability(oid,newSubscription))
        	return false;
        
        

        
        // The array always has two elements: index 0 holds the message-queue descriptors and index
        // 1 the rest, each null when empty. A null newSubscription gives both null.
        TWGEventSubscription[] subArray=splitSubscriptionByEventType(newSubscription);
        TWGEventSubscription msqSub=subArray[0];
        TWGEventSubscription nonMsqSub=subArray[1];
                    
       
     
    	logDebug("oldSubscription is NOT null");
        
        // new algorithm for handling message queue subscriptions on CIM
               
        logDebug("resync message queue subscriptions on CIM,oid="+oid);
        
        try
        {
            // A null msqSub still deletes the existing CIM filter, handler and subscription for
            // this eapOid, so removing every message-queue descriptor tears down the CIM side.
            resyncSubscriptionOnCIM(oid,eapOid,msqSub);
        }
        catch(MessageQueueEventException ex)
        {
            //failed to process message queue subscriptions on CIM
            // use original logic
            logError("Fail to resync subscriptions on CIM,keep original logic,oid="+oid,ex);
            // Returning false here skips the agent step, so the agent keeps its stored record when
            // CIM could not be updated.
            return false;
        }
                    

        
        // check CAS capability
        boolean casIsCapable = checkCASCapability(obj);


        // The agent record is rewritten only for a direct endpoint, where oid equals eapOid. For
        // filter members, eapOid is the filter OID and the agent is left as it is.
        if (casIsCapable)
        {
            if (eapOid==oid)
            {
                //won't delete CAS subscription for mos

                // Delete the Message Queue related Designator Queues from the CAS Endpoint
                logDebug("delete message queue subscriptions from CAS,oid="+oid);

                deleteMsqSubscriptionsFromCAS(oid, subscriptions, sn,nonMsqSub);                                

            }


        }
        

        logDebug("resyncI5SubscriptionForIndividual exiting");
        return true;        
    }
    
    /**
     * Runs from MepStateChangeListener after the endpoint appears. It reads the subscription
     * stored under eapOid instead of receiving one, needs at least one message-queue descriptor,
     * and then performs the same CIM and agent steps as resyncI5SubscriptionForIndividual, without
     * the CIM-version check.
     */
    private static boolean migrateSubscriptions(long eapOid,TWGObject obj,LongKeyTable subscriptions, ServiceNode sn)
    {
    	logDebug("migrateSubscriptions enterring");
    	
    	long oid=0;
    	try
    	{
    		// ObjectID can throw InvalidObjectIDException, in which case nothing is migrated.
    		oid=obj.ObjectID();
    	}
    	catch(InvalidObjectIDException ex)
    	{
    		logError("Unexpected InvalidObjectIDException",ex);
    		return false;
    		
    	}
    	
        // The table entry keyed by eapOid supplies the content, while eapOid also names the CIM
        // filter and handler.
        TWGEventSubscription newSubscription = TWGEventSubscriptionManager.getSubscription(eapOid);   
        
        TWGEventSubscription[] subArray=splitSubscriptionByEventType(newSubscription);
        TWGEventSubscription msqSub=subArray[0];
        TWGEventSubscription nonMsqSub=subArray[1];
        
        // Unlike the resync path, an absent message-queue part is an error here, so no CIM delete
        // is issued.
        if (msqSub==null || msqSub.getEventDescriptors()==null || msqSub.getEventDescriptors().length==0)
        {
        	logError("No valid message queue TWGEventSubscription,oid="+oid+",eapOid="+eapOid);
        	return false;
        }

    
    	
        // new algorithm for handling message queue subscriptions on CIM
               
        logDebug("resync message queue subscriptions on CIM,oid="+oid);
        
        try
        {
            resyncSubscriptionOnCIM(oid,eapOid,msqSub);
        }
        catch(MessageQueueEventException ex)
        {
            //failed to process message queue subscriptions on CIM
            logError("Fail to resync subscriptions on CIM,oid="+oid,ex);
            return false;
        }
                    

        
        // check CAS capability
        boolean casIsCapable = checkCASCapability(obj);


        if (casIsCapable)
        {
            // Same rule as in the resync path: only a direct endpoint has its agent record
            // rewritten.
            if (eapOid==oid)
            {
                //won't delete CAS subscription for mos

                // Delete the Message Queue related Designator Queues from the CAS Endpoint
                logDebug("delete message queue subscriptions from CAS,oid="+oid);

                deleteMsqSubscriptionsFromCAS(oid, subscriptions, sn,nonMsqSub);                                

            }


        }
        

        logDebug("migrateSubscriptions exitting");
        return true;        
    	
    }
    
    /**
     * Example: descriptors (OS/400, [msgq, Q1]) and (OS/400, [jobs]) give one subscription holding
     * the first and one holding the second. If every descriptor is a message-queue one, index 1 is
     * null.
     */
    public static TWGEventSubscription[] splitSubscriptionByEventType(TWGEventSubscription sub)
    {
        if (sub==null || sub.getEventDescriptors()==null || sub.getEventDescriptors().length==0)
        	return new TWGEventSubscription[]{null,null};

        
        TWGEventSubscription msqSub=new TWGEventSubscription();
        TWGEventSubscription nonMsgSub=new TWGEventSubscription();
        
        
        TWGEventDescriptor[] evtDess = sub.getEventDescriptors();
        for (TWGEventDescriptor evtDes:evtDess)
        {
        	String[] qualifiers = evtDes.getQualifiers();
            // Each descriptor is rebuilt from its family and qualifiers into a new
            // TWGEventDescriptor before it is added to one of the two subscriptions.
            TWGEventDescriptor newEvtDes=new TWGEventDescriptor(
                    evtDes.getFamily(),
                    qualifiers);
        	
            
            // Descriptors with a null or empty qualifier array fall to the non-message-queue side.
            if ("OS/400".equals(evtDes.getFamily()) &&
                       qualifiers != null && qualifiers.length > 0 &&
                       "msgq".equals(qualifiers[0]))
            {    
                msqSub.addEventDescriptor(newEvtDes);        	
            }
            else
            {
                nonMsgSub.addEventDescriptor(newEvtDes);
            }
        	
            
        }
        
        // isEmpty on each freshly built subscription decides whether its slot becomes null, which
        // is what callers test instead of counting descriptors.
        return new TWGEventSubscription[]{(msqSub.isEmpty()?null:msqSub),(nonMsgSub.isEmpty()?null:nonMsgSub)};
  
        
    }
    
    /**
     * Determines if the I5 CIM capability is available
     * @param obj is the TWGObject of the endpoint.
     * @return CIM capability Value,see CIM_CAPABLE,CIM_NOT_CAPABLE,CIM_CAPABILITY_UNKNOWN
     */

    private static int checkCIMCapability(TWGObject obj)
    {
        // Worked cases with the minimum 1.3.1: "1.3.1" matches all three tokens and is capable;
        // "1.4.0" breaks on 4 > 3 and is capable; "1.2.9" fails on 2 < 3 and is not capable; "1.3"
        // has too few tokens and is unknown; "1.x.1" fails to parse and is not capable.
        logDebug("checkCIMCapability enterring");
        
        if (!(obj instanceof SystemsManageableEndpoint))
        {
            logError("unexpected TWGObject type " + obj.getClass().getName());
            return CIM_CAPABILITY_UNKNOWN;
        }
        
        // check CIM capability on the endpoint
        ResourceInstance resIns = null;
       
        try
        {
            // Looks up the capability instance by its fixed ID; an exception and a null result
            // both give CIM_CAPABILITY_UNKNOWN.
            resIns = CapabilityHelper.queryCapabilitiesByID((SystemsManageableEndpoint)obj,
                     "IBM Director Core Services");
           
        }
        
        catch(CapabilityException ex)
        {
            logError("fail to get CIM capability ",ex); 
            return CIM_CAPABILITY_UNKNOWN;                      
                       
        }
            
           

        if (resIns==null)
        {
            logError("No IBM Director Core Services capability");
            return CIM_CAPABILITY_UNKNOWN;
        }
         
        
        // check CIM version
        Property pVer=resIns.getProperty(PROPERTY_VERSION);

        if (pVer == null)
        {
            logError("Unexpected error,no "+PROPERTY_VERSION+ " property");
            return CIM_CAPABILITY_UNKNOWN;
        }
        
        String strVer = pVer.getValue();

        // split never returns null, so the length test decides. An empty version string yields one
        // token and is therefore unknown.
        String[] verTokens = strVer.split("\\.");
        if (verTokens == null || verTokens.length < MINIMUM_CIM_VER.length)
        {
            logError("Unexpected error,bad "+PROPERTY_VERSION+" format "+strVer);
            return CIM_CAPABILITY_UNKNOWN;
        }

        int i = 0;
        for (; i < MINIMUM_CIM_VER.length; i++)
        {
            Integer verToken=null;
            try
            {
            	verToken=Integer.valueOf(verTokens[i]);
            }
            catch(NumberFormatException ex)
            {
            	logError("Unexpected error,bad "+PROPERTY_VERSION+" format "+strVer);
            	return CIM_NOT_CAPABLE;
            }
            
            // A higher token settles the comparison at once and later tokens are not checked, so
            // 2.0.0 passes although 0 < 3 in the later positions.
            if (verToken.intValue() > MINIMUM_CIM_VER[i])
                break;

            if (verToken.intValue() < MINIMUM_CIM_VER[i])
            {
                logDebug("Message Queue capability is not enabled on CIM version" + strVer);
                return CIM_NOT_CAPABLE;
            }
        }

        // CIM capably on the i5 endpoint.
        logDebug("checkCIMCapability exitting");
        return CIM_CAPABLE;
    }
    
    private static boolean checkCASCapability(TWGObject obj)
    {
        // Reports only whether the agent capability instance exists. Unlike the CIM check there is
        // no version test, and a query failure counts as not capable.
        logDebug("I5EventSubscriptionManager.checkCASCapability enterring");

        if (!(obj instanceof TWGNativeManagedObject))
        {
            logDebug("unexpected TWGObject type " + obj.getClass().getName());
            return false;
        }
        
        // check CAS capability on the endpoint
        ResourceInstance resIns = null;
       
        try
        {
            resIns = CapabilityHelper.queryCapabilitiesByID((SystemsManageableEndpoint)obj,
                     "IBM Director Agent");
           
        }
        
        catch(CapabilityException ex)
        {
            logError("fail to get capability ",ex); 
            return false;                      
                       
        }
            
           

        if (resIns==null)
        {
            logDebug("No IBM Director Agent capability");
            return false;
        }
         
        logDebug("I5EventSubscriptionManager.checkCASCapability exiting");
        return true;

    }
    
    private static void deleteMsqSubscriptionsFromCAS(long oid, LongKeyTable subscriptions, ServiceNode sn,TWGEventSubscription nonMsqSub)
    {
        // Delete the Message Queue related Designator Queues from the CAS Endpoint
        
        logDebug("delete all subscriptions from CAS,oid="+oid);
        
        

        // The local table and the remote record change together. With remaining descriptors, both
        // are replaced by the non-message-queue subscription; otherwise the entry is removed and a
        // delete request is sent.
        TWGDistConfigSetRecordsCmd setRecordCmd = new TWGDistConfigSetRecordsCmd();
        setRecordCmd.setCommandCompleteListener(new MigSubCmdCompleteListener());

        if (nonMsqSub!=null)
        {
        	subscriptions.InsertObject(oid, nonMsqSub);
        	
        	IntelByteBuffer buf = nonMsqSub.toIntelByteBuffer(); 
			// The record is sent in the byte form produced by toIntelByteBuffer, under the
			// EventSubscription record type keyed by oid.
			setRecordCmd.addRecordUpdateRequest("EventSubscription", oid, buf.GetBuffer());
        
        }
        else
        {
        	subscriptions.RemoveObject(oid);
        	setRecordCmd.addRecordDeleteRequest("EventSubscription", oid);
        }

        
        // The command is sent asynchronously and its result is ignored; completion is only traced
        // by MigSubCmdCompleteListener.
        sendAsynchCommand( setRecordCmd, sn);    	
    }
    
    /**
     * Returns false only when sending throws. With a null service node nothing is sent, a message
     * is printed, and true is still returned.
     */
    private static boolean sendAsynchCommand( Command cmd, ServiceNode sn )
    {
        if (sn != null )
        {
            try
            {
                // Each failure, including an interruption, is printed to standard output and
                // turned into false.
                sn.SendAsynchCommand( cmd );
            }
            catch ( ServiceNodeClosedException e )
            {
                System.out.println( e.getMessage() );
                return false;
            }
            catch ( ServiceNodeException e )
            {
                System.out.println( e.getMessage() );
                return false;
            }
            catch ( InterruptedException e )
            {
                System.out.println( e.getMessage() );
                return false;
            }
        }
        else
        {
            System.out.println( "Command could not be sent; service node null" );
        }
        return true;
    }

    /**
     * The prefix is applied to the local copy only, and nothing is written unless alert tracing is
     * on.
     */
    private static void logDebug(String info)
    {
        info = CLASSNAME + "." + info;
        if ( TWGRas.isTraceALERTS )
            TWGRas.debug( 128L, info );
        
    }

    private static void logError(String info)
    {
        info = CLASSNAME + "." + info;
        if ( TWGRas.isTraceALERTS )
            TWGRas.error( 128L, info );
    }
    
    /**
     * Variant that also passes the throwable to the trace error call.
     */
    private static void logError(String info, Throwable thr)
    {
    	
        info = CLASSNAME + "." + info;
        if ( TWGRas.isTraceALERTS )
            TWGRas.error( 128L, info, thr );
    }
    
    /**
     * Completion callback for the asynchronous record command. It only traces, reading the first
     * eight bytes of the first input parameter as the OID.
     */
    public static class MigSubCmdCompleteListener implements CommandCompleteListener 
    {

        public void CommandComplete( Command cmd )
        {
            if ( TWGRas.isTraceALERTS )
                TWGRas.debug( 128L, "MigSubCmdCompleteListener.CommandComplete enterring" );

            // Guards the read so that a command without input parameters is traced without an OID.
            if (cmd.NumInputParms() >= 1)
            {
                long oid = IntelByteBuffer.ReadLong64( cmd.InputParm( 0 ), 0 );

                if ( TWGRas.isTraceALERTS )
                {
                    TWGRas.debug( 128L,
                            "Subscription update notification received for oid " + oid );
                }
                
               
            }
            
            
            if ( TWGRas.isTraceALERTS )
                TWGRas.debug( 128L, "MigSubCmdCompleteListener.CommandComplete exitting" );
			
        }
        
    }
    
    /**
     * Example for oid 42: the filter string is ElementType =
     * 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' AND OID=42, applied to
     * resources of type System. Only events for that endpoint reach the listener, and only its
     * creation callback acts on them.
     */
    public static void registerMepListener(long eapOid, long oid, LongKeyTable subscriptions,ServiceNode sn)
    {
        logDebug("registerMepStateListener entering");

        
        MepStateChangeListener mepStateChangeListener = null;

        if (mepStateChangeListener == null)
        {

            // Register the service to listen for creation of the IBM i Endpoint
            mepStateChangeListener = new MepStateChangeListener(subscriptions,sn,eapOid);
            
            StringBuffer buffer = new StringBuffer();
            buffer.append("ElementType = '");
            buffer.append(IManageableEndpoint.class.getName());
            buffer.append("' AND OID="+oid);
            
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria resLC = new ResourceListCriteria();
            ResourceFilter csResF = new ResourceFilter("System", null, buffer.toString());
            resLC.addResourceFilter(csResF);
            criteria.addResourceListCriteria(resLC);
            IManageableElementService meSvc = USMSManageableElementService.getInstance();
            // The listener stays registered until its creation callback unregisters it.
            meSvc.registerNotificationListener(mepStateChangeListener, criteria);
            logDebug("registerMepStateListener: Registered with ME Service to Lister for creations of Resource Types: System");
        }
        logDebug("registerMepStateListener exit");
    }
    
    /**
     * One-shot listener for an endpoint's creation. It migrates the stored subscription if the OS
     * type is unknown or OS400, then unregisters itself.
     */
    static class MepStateChangeListener implements IManageableElementListener
    {
    	/**
    	 * OID under which the subscription to migrate is stored; it also names the CIM filter and
    	 * handler.
    	 */
    	private long eapOid;
        private LongKeyTable subscriptions;
        private ServiceNode sn;
        
        
        public MepStateChangeListener(LongKeyTable subscriptions, ServiceNode sn,long eapOid)
        {
        	this.subscriptions=subscriptions;
        	this.sn=sn;
        	this.eapOid=eapOid;
        }
        
        public void manageableElementCreated(ManageableElementEvent event)
        {
        	logDebug("manageableElementCreated enter");
        	IManageableEndpoint source = (IManageableEndpoint)event.getSource();
        	// Only this early return skips unregistering, so the listener then remains registered.
        	if (!(source instanceof TWGObject))
        	{
        		logError("unexpected object type="+source.getClass().getName());
        		return; 
        	}
        	
        	Integer osType=getOSType((TWGObject)source);
        	if (osType==null)
        	{
        		// An unreadable OS type still triggers migration; only a known non-OS400 type
        		// skips it.
        		logError("can not get os type of the endpoint,oid="+source.getObjectID());
        		// try to migrated subscription even if failed to get os.
        		migrateSubscriptions(eapOid,(TWGObject)source,subscriptions,sn);
        		
        	}
        	else
            {
                if (!OSTypeProperty.isOS400(osType))
                {
                    logError("Not a IBM i endpoint,oid="+source.getObjectID());
                }
                else
                {
                	migrateSubscriptions(eapOid,(TWGObject)source,subscriptions,sn);
                }

            }        

            logDebug("unregister Mep state listener");
            IManageableElementService meSvc = USMSManageableElementService.getInstance();
            // Unregistering here means the listener acts on at most one creation event that gets
            // this far.
            meSvc.unregisterNotificationListener(this);
                
        	logDebug("manageableElementCreated exit");
        	
        }
        
        /**
         * Deletion and property-change events are ignored.
         */
        public void manageableElementDeleted(ManageableElementEvent event)
        {
        }
        public void manageableElementPropertiesChanged(ManageableElementEvent event)
        {
        }
    }
    
    /**
     * Wakes the waiter in resyncI5Subscription when the watched filter's object set changes or its
     * subscription ends; events for other filters are ignored.
     */
    static class FilterStateChangeListener implements TWGFilterSubscriber
    {
        /**
         * OID of the filter being waited on, compared with each event's filter ID.
         */
        long oid;
        Object filterActivateSem; 
        
        public FilterStateChangeListener(long oid, Object sem)
        {
            this.oid = oid;         
            this.filterActivateSem=sem;
        }
        
        public void filterMOSChangeNotify(TWGFilter filt,TWGManagedObjectSet mos,IntValueSet add_mo_ids,IntValueSet chg_mo_ids,
                IntValueSet del_mo_ids)
        {
            logDebug("filterMOSChangeNotify entering, oid=" + oid);
            
            
            // If ObjectID fails, filterId stays 0, and the event is ignored unless the watched oid
            // is also 0.
            long filterId = 0;
            try
            {
                filterId = filt.ObjectID();
            }
            catch (InvalidObjectIDException ioidx)
            {
                logError("Invalid object ID in " + filt.getName());
            }
            
            logDebug("filterMOSChangeNotify: Modefied filter id="+filterId);
            
            if (filterId != oid)
            {
                logDebug("filterMOSChangeNotify: OID not match. filterId=" + filterId + ", oid="+oid);
                return;
            }
            
            
            synchronized (filterActivateSem)
            {
                // notify wakes one waiting thread, and the monitor must be held to call it, hence
                // the synchronized block.
                filterActivateSem.notify();
            }
            
            logDebug("filterMOSChangeNotify exiting");
            
        }
        
        public void filterSubscribeEnded(TWGFilter filt)
        {
            logDebug("filterSubscribeEnded entering, oid=" + oid);

            long filterId = 0;
            try
            {
                filterId = filt.ObjectID();
            }
            catch (InvalidObjectIDException ioidx)
            {
                logError("Invalid object ID in " + filt.getName());
            }

            logDebug("filterSubscribeEnded: Ended filter id="+filterId);
            
            if (filterId != oid)
            {
                logDebug("filterSubscribeEnded: OID not match. filterId=" + filterId + ", oid="+oid);
                return;
            }
            
            synchronized (filterActivateSem)
            {
                // Ending the subscription also releases the waiter, so it does not sit out the
                // full timeout.
                filterActivateSem.notify();
            }
            
            
            logDebug("filterSubscribeEnded exiting");
        }        

    
    }
 
    /***********************************************************************************
     * 
     * Methods for handling the message queue subscription changes on CIM
     * ********************************************************************************/
    public static void resyncSubscriptionOnCIM(long oid,long eapOid, TWGEventSubscription msgqSub)
                throws MessageQueueEventException
    {
    	// The delete always runs first, so the add never duplicates the named filter and handler.
    	// If the delete throws, the add is not attempted and the exception reaches the caller.
    	deleteSubscriptionFromCIM(oid,eapOid);
    	
    	if (msgqSub!=null)
    	{
    		logDebug("Creating new subscriptions on CIM,oid="+oid);
    		// A null msgqSub means only removal is wanted.
    		addSubscriptionOnCIM(oid,eapOid,msgqSub);
    	}
    	
    }
    
    /**
     * registering e MessageQueue subscription on a CIM server.
     * 
     * @param oid the object id of the managed system
     * @param eapOid the object id used to name the filter and handler
     * @param subscription the message queue subscription
     * @throws MessageQueueEventException thrown when the system fail on some place.  
     *         It also tells the reason of the failure.
     */
    public static void addSubscriptionOnCIM(long oid,long eapOid, TWGEventSubscription subscription) throws MessageQueueEventException
    {
    		// step 1: get TWGObject from oid
        TWGObject obj = TWGObject.FindObject(oid);
        // Failure codes thrown by this method: 1 for an unknown or non-endpoint OID, 2 when no CIM
        // client is returned, 3 when access info is missing, 4 for a WBEMException, and 5 for any
        // other exception.
        if (obj == null)
        {
            logError("addSubscription, bad object id: "+oid);
    	    	throw new MessageQueueEventException(1, "The object id of the managed endpoint is invalid: " + oid);
        }
        
        // step 2: check the TWGObject
        if (obj instanceof SystemsManageableEndpoint)
        {
	        	// cim capiable
	        	SystemsManageableEndpoint sme = (SystemsManageableEndpoint)obj;
	        	
	        logDebug("addSubscription, create cim subscription on endpoint: " + oid);
        
	        	// Every exit after this point closes the client if one was obtained: success
	        	// closes it before returning, and each catch clause closes it before throwing.
	        	IUsmiCimClient client = null;
	        	try {
	        		// step 3: get the cim client
	            client = UsmiCimClientFactory.instance().getClientByEndpoint(oid + "");
	        
		    	    if (client == null) {
		    	    	    // can't get the client or can't connected
		    	        logError("addSubscription, can not get cim client for object id: "+oid);
		    	        throw new MessageQueueEventException(2, 
                            "Failed to connect to the managed endpoint: "+oid);
		    	    }
	            	// the uid of the local server
		    	        String serverUID = getLocalServerUID();
            		// Without a server UID a fixed default name is used. deleteSubscriptionFromCIM
            		// applies the same fallback, so both compute the same names.
            		if (serverUID == null) {
            			serverUID = "DirectorServer";
            		}
            	
            	// step 4: get the query string
		    	        String queryString = createQueryString(subscription);
		    	        logDebug("addSubscription, filter string is: " + queryString);
                 // step 5 create a filter with unique name
            		String filterName = "i5MessageQueueFilter_" + serverUID + "_" + eapOid;
		    	        // Names end in serverUID and eapOid, for example
		    	        // i5MessageQueueFilter_1a2b_42 for UID 1a2b and eapOid 42; the delete
		    	        // method builds identical names to find this pair again.
		    	        CIMObjectPath filterInstance = createFilter(client, sme.getName(), MESSAGE_QUEUE_INDICATION_NAMESPACE, filterName, queryString);
            	// step 6 get the target destination
		    	        String destination = getHandlerDestination(sme, oid);
		    	        
            	// step 7 create the handler
            		String handlerName = "i5MessageQueueHandler_" + serverUID + "_" + eapOid;;
            		logDebug("addSubscription, handler destination is: " + destination);
            		// The handler is created with the destination taken from the endpoint's CIM
            		// access point, which is null if that lookup yields no array.
            		CIMObjectPath handlerInstance = CimSubscriptionClient.createHandler(client, null, MESSAGE_QUEUE_INDICATION_NAMESPACE, handlerName, destination);
            	// step 8: create the subscription without timeStamp
            		CIMObjectPath subscriptionInstance = CimSubscriptionClient.createSubscription(client, MESSAGE_QUEUE_INDICATION_NAMESPACE, filterInstance, handlerInstance);
		    	        logDebug("addSubscription, succeed to create subscription: "+ subscriptionInstance + " \n\t\ton managed endpoint " + sme);
		        
		        // step 9: clean up
		        client.close();
		        client = null;
		        
		        return;
	        	} catch (WBEMException we) {
		        logError("addSubscription, WBEM exception catched: " + we);
		        if (client != null) {
			        client.close();
			        client = null;
		        }
		        throw new MessageQueueEventException(4, 	
		                                           "WBEM exception occurs. Message: " + we.getMessage() + ". Exception ID: " + we.getID());
	        } catch (MessageQueueEventException me) {
		        // This clause comes before the general Exception clause, so codes 2 and 3 reach
		        // the caller unchanged instead of being rewrapped as code 5.
		        if (client != null) {
			        client.close();
			        client = null;
		        }
		        throw me;
	        } catch (Exception e) {
		        logError("addSubscription, exception catched: " + e);
		        if (client != null) {
                client.close();
                client = null;
	        	}
                throw new MessageQueueEventException(5, 
		                                           "Exception occurs when add subscription. Message: " + e.getMessage());
	        }
	    
        } else {
    	    	// Objects that exist but are not SystemsManageableEndpoint instances also get code
    	    	// 1.
    	    	logError("addSubscription, invalid object id: "+oid+", the object is " + obj);
              throw new MessageQueueEventException(1, "The object ID is not for an managed endpoint :" + oid);
        }
    }
    
    /**
     * delete a previous registered MessageQueue subscription, which means stop sending the message queue indication
     * for the event.
     * 
     * @param oid the object id of the managed system
     * @param eapOid the object id used to name the filter and handler
     * @throws MessageQueueEventException thrown when the system fail on some place.  
     *         It also tells the reason of the failure.
     */
    public static void deleteSubscriptionFromCIM(long oid,long eapOid) throws MessageQueueEventException
    {
    	// step 1 : get the TWGObject
        TWGObject obj = TWGObject.FindObject(oid);
        
        // Codes 1 and 4 mean the same as in addSubscriptionOnCIM. A code-2 exception thrown inside
        // the try is caught by the general clause and rethrown as code 5, since no separate clause
        // precedes it.
        if (obj == null)
        {
            logError("deleteSubscription, bad object id: "+oid);
    	    	throw new MessageQueueEventException(1, "The object id of the managed endpoint is invalid: " + oid);
        }
        // step 2 : check the TWGObject
        if (obj instanceof SystemsManageableEndpoint)
        {
	        	SystemsManageableEndpoint sme = (SystemsManageableEndpoint)obj;
        
            logDebug("deleteSubscription, delete cim subscription on endpoint: " + oid);
        	
        	IUsmiCimClient client = null;
	        	try {
	        	// step 3: get the client
	            client = UsmiCimClientFactory.instance().getClientByEndpoint(oid + "");
		    	    
		    	    if (client == null) {
		    	    	    // can't get the client or can't connected
		    	        logError("deleteSubscription, can not get cim client for object id: "+oid);
		    	        throw new MessageQueueEventException(2, 
                            "Failed to connect to the managed endpoint: "+oid);
		    	    }
		    	    
            	// step 4: delete the subscription including filter and handler
        		String serverUID = getLocalServerUID();
        		if (serverUID == null) {
        			serverUID = "DirectorServer";
        		}
        		String filterName = "i5MessageQueueFilter_" + serverUID + "_" + eapOid;
        		String handlerName = "i5MessageQueueHandler_" + serverUID + "_" + eapOid;

            		// The filter and handler names match those built by addSubscriptionOnCIM. A
            		// false result is only logged, so a missing earlier subscription does not stop
            		// the add that follows.
            		boolean deleted = CimSubscriptionClient.deleteSubscription(client, null, MESSAGE_QUEUE_INDICATION_NAMESPACE, filterName, handlerName, true, true);
                if (deleted) {
                	logDebug("deleteSubscription, succeed to delete subscription: " + "\n\t\ton managed endpoint " + sme);
                } else {
                	logDebug("deleteSubscription, failed to delete subscription: " + "\n\t\ton managed endpoint " + sme);
                }
                // Closed on success before returning; the catch clauses close it on failure.
                client.close();
		        client = null;
		        return;
	        	} catch (WBEMException we) {
		        logError("deleteSubscription, WBEM exception catched: " + we);
		        if (client != null) {
			        client.close();
			        client = null;
		        }
		        throw new MessageQueueEventException(4, 	
		                                           "WBEM exception occurs. Message: " + we.getMessage() + ". Exception ID: " + we.getID());
	        } catch (Exception e) {
		        logError("deleteSubscription, exception catched: " + e);
		        if (client != null) {
                client.close();
                client = null;
	        	}
                throw new MessageQueueEventException(5, 
		                                           "Exception occurs when add subscription. Message: " + e.getMessage());
	        }
        }
        else {
    	    	logError("deleteSubscription, invalid object id: "+oid+", the object is " + obj);
            throw new MessageQueueEventException(1, "The object ID is not for an managed endpoint :" + oid);    	
        }
    }
    
    private static CIMObjectPath createFilter(IUsmiCimClient client, String endpointName,
            String namespace, String filterName, String filterQuery) throws WBEMException
{
   	// Returns the filter's object path. This is a newly created one, or, on error IDs 6 or 11, an
   	// existing one taken from the error's first CIM instance or found by name and query. An error
   	// after a successful create keeps the created path and is not rethrown.
   	long startTime = System.currentTimeMillis();
   	logDebug("createFilter, endpointName = " + endpointName + "\n\t\tnamespace = "
            + namespace + "\n\t\tfilterName = " + filterName + "\n\t\tfilterQuery = "
            + filterQuery);  	
   	
    // Returns null without contacting the server when there is no client.
    if (client == null)
    {
   	    logError("createFilter, Could not get CIM client for: " + endpointName);
   	    return null;
    }
    	
    // All five filter properties are strings: three keys identifying the system class, the filter
    // class and the name, then the query and its language.
    CIMDataType stringType  = CIMDataType.getDataType("string");   
	    
	List<CIMProperty<?>> aProps = new ArrayList<CIMProperty<?>>();
	List<CIMProperty<?>> kProps = new ArrayList<CIMProperty<?>>();
    
    // Key properties:
    //    SystemCreationClassName 
	//    CreationClassName 
	//    Name 
	aProps.add(new CIMProperty("SystemCreationClassName", stringType, DEFAULT_SYSTEM_CLASSNAME, false, false, CLASSNAME));  
    aProps.add(new CIMProperty("CreationClassName",stringType,DEFAULT_FILTER_CLASSNAME,false,false,CLASSNAME));
    aProps.add(new CIMProperty("Name",stringType, filterName,false,false,CLASSNAME)); 
    kProps.addAll(aProps);
	
    // Query Properties
    aProps.add(new CIMProperty("Query",stringType,filterQuery,false,false,CLASSNAME));
  	aProps.add(new CIMProperty("QueryLanguage",stringType,DEFAULT_CIM_QUERY_LANGUAGE
  			,false,false,CLASSNAME)); 
  	
  	// Log the properties
  	logDebug("createFilter, Filter Properties = \n"+aProps);
  	// The CIMInstance constructor takes an array. The instance path is built as
  	// /root/cimv2:CIM_IndicationFilter for the namespace this class uses.
  	CIMProperty<?>[] aProp = aProps.toArray(new CIMProperty[0]);  	
  	logDebug("createFilter, Filter Properties array size = "+aProp.length);
  	for (CIMProperty<?> prop : aProp)
  	{
  	    logDebug("createFilter, FilterProperty = "+prop.toString());
  	}
  	
  	// now create the instance.
  	CIMInstance ci = new CIMInstance(getClassObjectPath(namespace,DEFAULT_FILTER_CLASSNAME),(CIMProperty[])aProp);
  	logDebug("createFilter, Instance to be created = "+ci.toString());
  	CIMObjectPath filterPath = null;
 
	try
    {
        filterPath = client.createInstance(ci);
        // The created instance is read back to inspect the SourceNamespace the server assigned.
        CIMInstance newInst = client.getInstance(filterPath, false, false, null);
        logDebug("createFilter, new instance created: " + newInst.toString());

        CIMProperty<?> srcNameSpaceProp = newInst.getProperty("SourceNamespace"); 
        String srcNameSpaceValue = srcNameSpaceProp == null ? null : (String)srcNameSpaceProp.getValue();
        if (srcNameSpaceValue != null)
        {
        	logDebug("createFilter, SourceNamespace = " + srcNameSpaceValue);
        	// Only when both the target namespace and the assigned source namespace are
        	// root/interop is the filter deleted and recreated with SourceNamespace root/cimv2.
        	// The recreated path uses the CIMObjectPath (class, namespace) constructor rather than
        	// getClassObjectPath.
        	if (namespace.equalsIgnoreCase("root/interop") && srcNameSpaceValue.equalsIgnoreCase("root/interop"))
        	{
        		// created with the interop source namespace, so recreate it with root/cimv2
        		aProps.add(new CIMProperty("SourceNamespace",stringType, "root/cimv2",false,false,CLASSNAME));
        		client.deleteInstance(filterPath);
        		aProp = aProps.toArray(new CIMProperty[0]);
        		ci = new CIMInstance(new CIMObjectPath(DEFAULT_FILTER_CLASSNAME, namespace),(CIMProperty[])aProp);
        		filterPath = client.createInstance(ci);
        	}
        }
    }
	catch (WBEMException e)
    {
        // Cases 6 and 11 fall through into default, which rethrows only when no path was obtained;
        // any other ID is rethrown unless a path already exists.
        switch (e.getID())
        {
            // an existing filter is reused
            case 6 :
            case 11 :
                {
                    logDebug("createFilter, the filter already exists");
                    CIMInstance[] errors  = e.getCIMErrors();
                    if (errors != null)
                    {
                        for (CIMInstance error : errors)
                        {
                            logDebug("createFilter, Already exists:" + error);
                        }
                    }
                    
                    // The first CIMError has an instance, if not we can look for one in the same namespace.
                    if (filterPath == null)
                    {
                        errors  = e.getCIMErrors();
                        if (errors != null)
                        {
                            // The first CIM error instance's object path is taken as the existing
                            // filter.
                            CIMInstance instance = errors[0];
                            filterPath = instance.getObjectPath();
                            logDebug("createFilter, CIMError has a filter instance: " + filterPath.toString());
                        }
                    }
                    if (filterPath == null)
                    {
                        // Falls back to enumerating filters in the namespace and matching on name
                        // and query. A null result makes default rethrow the original exception.
                        filterPath = findFilterOrHandler(client, filterName, namespace, DEFAULT_FILTER_CLASSNAME, filterQuery);
                        logDebug("createFilter, It exists but not in the CIMErrors, so try " + filterPath);
                        //don't modify it just use it.
                    }
            }
            default :
            {
                if (filterPath == null)
                {
                    throw e;
                }
            }
        }
    }
    logDebug("createFilter, ELAPSEDTIME CreateFilter = " + (System.currentTimeMillis() - startTime));
    return filterPath;
}

    private static CIMObjectPath findFilterOrHandler(IUsmiCimClient client, String name, String namespace, String cimClass, String filter)
    throws WBEMException
    {
        // Scans all instances of the class and returns the last instance that passes both tests,
        // or null if none does or enumeration yields no iterator.
        CIMObjectPath cop = getClassObjectPath(namespace,cimClass);
        CIMObjectPath result = null;
        CloseableIterator<?> i = client.enumerateInstances(cop, true, true, false, null);
        if(i != null)
        {
            while(i.hasNext())
            {
                CIMInstance instance = (CIMInstance)i.next();
                CIMProperty<?> property = instance.getProperty("Name");
                // The name test applies only when both the instance's Name and the requested name
                // are non-null; an instance without a Name passes it.
                if(property != null && property.getValue() != null && name != null)
                {
                    String value = (String)property.getValue();
                    logDebug("findFilterOrHandler, Filter name = >"+name+"<");
                    logDebug("findFilterOrHandler, Name property = >"+value+"<");
                    if(!name.equals(value))
                        continue;
                }
                if(filter != null)
                {
                    property = instance.getProperty("Query");
                    if(property != null && property.getValue() != null)
                    {
                        String value = (String)property.getValue();
                        logDebug("findFilterOrHandler, Comparing requested query = "+filter+"\n\t\tand found query = "+value);
                        // Queries are compared as words split on runs of spaces, ignoring case:
                        // SELECT * FROM X and select  *  from x match, while a differing token
                        // count rejects the instance.
                        String tokens[] = value.split(" +");
                        String filter_tokens[] = filter.split(" +");
                        if(tokens.length == filter_tokens.length)
                        {
                        	boolean different = false;
                            for(int j = 0; j < tokens.length; j++)
                                if(tokens[j].compareToIgnoreCase(filter_tokens[j]) != 0)
                                {
                                	different = true;
                                    break;
                                }
                           if (!different) result = instance.getObjectPath();
                        }
                    }
                } else
                {
                    // With no filter query, any instance that passes the name test becomes the
                    // result.
                    result = instance.getObjectPath();
                }
            }
        }
        return result;
    }

    private static CIMObjectPath getClassObjectPath(String namespace,String cimClass)
    {
        StringBuffer buffer = new StringBuffer();                
        // Adds a leading slash when missing, so root/cimv2 and CIM_IndicationFilter give
        // /root/cimv2:CIM_IndicationFilter, the same result as /root/cimv2 would give.
        if ( namespace.startsWith( "/" ) == false )
        {
            buffer.append( '/' );        
        }    
        buffer.append( namespace );
        buffer.append( ':' );
        buffer.append( cimClass );
        return new CIMObjectPath( buffer.toString() );        
    }
    
    private static String createQueryString( TWGEventSubscription subscription)
    {        
        // Build a string to represent the query
        StringBuffer buffer = new StringBuffer();
        // Example: qualifiers [msgq, QA] and [msgq, QB, ABC] give SELECT * FROM
        // IBM_MessageQueueIndication WHERE AlertingManagedElement = 'QA' OR AlertingManagedElement
        // = 'QB' AND MessageID LIKE 'ABC.*'.
        buffer.append( "SELECT * FROM " );
        buffer.append( MESSAGE_QUEUE_INDICATION_CLASSNAME);
       
        TWGEventDescriptor[] descs = subscription.getEventDescriptors();
        if (descs != null)
        {
            String[] qualifiers;
            // count tracks accepted descriptors, so the first adds WHERE and later ones add OR. If
            // none are accepted, the query selects every indication of the class.
            int count = 0;
            String qname = null;
            String msgId = null;
            for ( int i = 0; i < descs.length; i++ )
            {
                qualifiers = descs[i].getQualifiers();
                // Since qname (message queue name) is required, a null qualifier is ignored.
                if (qualifiers != null && qualifiers.length >= 2)
                {
                    // qualifiers[0] is not inspected here. Position 1 is the queue name, and
                    // position 2, when present, is a message ID prefix; elements past index 2 are
                    // ignored.
                    if ( qualifiers.length > 2)
                    {
                        qname = qualifiers[1];
                        msgId = qualifiers[2];
                        count++;
                    }
                    else
                    {
                        qname = qualifiers[1];
                        msgId = null;
                        count++;
                    }
                    if ( count == 1 )
                    {
                        buffer.append( " WHERE " );
                    }
                    else
                    {
                        buffer.append( " OR " );
                    }
                    buffer.append( "AlertingManagedElement" );
                    buffer.append( " = " );
                    buffer.append("'");
                    buffer.append( qname );
                    buffer.append("'");
                    if ( msgId != null )
                    {
                        buffer.append( " AND " );
                        buffer.append( "MessageID" );
                        buffer.append( " LIKE " );
                        buffer.append("'");
                        buffer.append( msgId );
                        // The ID is followed by .* inside the quoted LIKE pattern.
                        buffer.append( ".*" );
                        buffer.append("'");
                    }
                }
                else
                {
                    logDebug("createQueryString, ignoring subscription update - no message queue specified");
                }
            }
        }

        String query = buffer.toString();
        logDebug("createQueryString, query = " + query);        
        
        return query;
    }
    
    /**
     * Get the UID of the local server that sends the subscriptions.
     * Save the UID string in a static field so that we don't need to directly communicate with it again.
     * 
     * @return the UID string of the local server
     */
    
    private static String getLocalServerUID()
    {
        // The check and the assignment happen under lock. The read after the block returns
        // whatever the field holds, which is null if the lookup failed.
        synchronized(lock)
        {
            if ( localServerUID == null )
            {
                try
                {
                    byte[] uniqueID = ServiceNode.LocalUniqueID();                
                    // The UID is the first 64-bit value read from the unique ID bytes, rendered in
                    // lowercase hex without leading zeros.
                    localServerUID = Long.toHexString( IntelByteBuffer.ReadLong64( uniqueID, 0 ) );
                }
                catch ( ServiceNodeException e )
                {
                    logError("Failed to get the unique ID of the local server" );
                }
            }
        }
        
        return localServerUID;
    }
    
    private static String getHandlerDestination(SystemsManageableEndpoint sme, long oid)
        throws MessageQueueEventException
    {
        // Missing access info ends with code 3 after the exit trace. Otherwise the first element
        // from CimSubscriptionClient.getHandlerDestinationAndMEID is returned, or null when that
        // call returns null.
        TWGRas.entry( 128L, CLASSNAME + "::getHandlerDestination" );
        
        String destination = null;
        String accessInfo = getAccessInfo(sme);
        if (accessInfo == null)
        {
            logError("getHandlerDestination, accessInfo is null: " + oid);
            TWGRas.exit( 128L, CLASSNAME + "::getHandlerDestination1" );            
        	throw new MessageQueueEventException(3, 
                            "Failed to get access info for managed endpoint: " + oid);
        }

        logDebug("getHandlerDestination, accessInfo for managed endpoint " + oid + " is " + accessInfo);
        String[] destAndMEId = CimSubscriptionClient.getHandlerDestinationAndMEID(accessInfo);
        if (destAndMEId != null)
        {
        	destination = destAndMEId[0];
        }
        TWGRas.exit( 128L, CLASSNAME + "::getHandlerDestination2" );            

        return destination;
    }
    
    private static String getAccessInfo(SystemsManageableEndpoint sme)
    {
        TWGRas.entry( 128L, CLASSNAME + "::getAccessInfo" );
        
        // Only the first CIM service access point is consulted. No access points, no AccessInfo
        // property, or a null value all return null.
        List<ResourceInstance> saps = sme.getServiceAccessPointsForType("com.ibm.usmi.systems.accesspoint.cim.cimsap");
        if (saps != null && saps.size() > 0)
        {
            ResourceInstance sap = saps.get(0);
            Property property = sap.getProperty("AccessInfo");
            if (property != null && property.getValueObject() != null)
            {
                // The property's value object is cast directly to String.
                String accessInfo = (String) property.getValueObject();
                TWGRas.exit( 128L, CLASSNAME + "::getAccessInfo1" );            
                return accessInfo;
            }
        }
        
        TWGRas.exit( 128L, CLASSNAME + "::getAccessInfo2" );            
        return null;
    }

}
