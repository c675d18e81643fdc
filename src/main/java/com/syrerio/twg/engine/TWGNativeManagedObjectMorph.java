/*
 * Promotes a managed object into a TWGNativeManagedObject that keeps the same object ID, and keeps
 * two process-wide registries, each guarded by its own monitor. morph sets state 1 on the old
 * object and stops its pinger. It then copies the old object into a new one and, while holding the
 * old object's deletion lock, swaps the two in the manageable element service and deletes the old
 * one. After that it persists and notifies the new object, restarts its pinger and sets state 2.
 * getMEPLock and returnMEPLock hand out one ReentrantLock per GUID, and the naming-rule methods
 * record, clear and query flags keyed by a system GUID or system ID.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
(
 "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
 )

public class TWGNativeManagedObjectMorph 
{
	static String CLASSNAME = TWGNativeManagedObjectMorph.class.getName();
    static final String TWGNMO = "com.syrerio.twg.engine.TWGNativeManagedObject";
    static final String TWGNMO_FACTORY = "com.syrerio.twg.engine.TWGNativeManagedObjectFactory"; 
	// Logs under the shared com.ibm.usmi.systems logger name rather than this class name, so the
	// FINEST traces below follow that logger's configured level.
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    
    // Lazily created single instance; the registries below are static, so they are shared no
    // matter which instance is used.
    private static TWGNativeManagedObjectMorph self = null;



    // One lock per GUID, created on demand by getMEPLock and removed by returnMEPLock; HashMap is
    // not thread-safe, so every access goes through mepLock.
    private static Map<String,ReentrantLock>mepCreationMap= new HashMap<String,ReentrantLock>();
    // Monitor that makes each containsKey/get/put or containsKey/remove sequence on mepCreationMap
    // atomic.
    private static Object mepLock=new Object();
    /* Set of entries used to determine if system naming rule has been put.
     * The elements themselves serve as the flags indicating presence of a naming rule
     * for a particular system.  
     * Each flag is added as two elements, the system GUID and the system ID.
    */
    
    private static HashSet<String> namingRulesList=new HashSet<String>();
    private static Object namingRulesLock=new Object(); // Synchronizes access to namingRulesList
    
    // Synchronized on the class so two first callers cannot each build an instance.
    public static synchronized TWGNativeManagedObjectMorph getInstance()
	{
    	if (self == null)
    	{
    		self = new TWGNativeManagedObjectMorph();
    	}
    	
    	return self;
	}
    
	private TWGNativeManagedObjectMorph ()
	{
	}
    
	// Returns false for every oid, so callers always see no promotion as running.
	public static boolean isMorphing(long oid)
	{
        // Morphing is never reported as in progress
        return false;
	}

    // Returns the stored lock for this GUID, creating and storing one on first request, so callers
    // with the same GUID share one instance until returnMEPLock removes it. This method never
    // locks it; the caller does.
    public ReentrantLock getMEPLock(String guid){
        synchronized(mepLock){
            if (mepCreationMap.containsKey(guid)){
                logger.log(Level.FINEST,"TWGNativeManagedObjectMorph.{0}.Retrieving reentrant lock",guid);
                return mepCreationMap.get(guid);
            }
            logger.log(Level.FINEST,"TWGNativeManagedObjectMorph.{0}.Creating reentrant lock",guid);
            mepCreationMap.put(guid, new ReentrantLock());
            return mepCreationMap.get(guid);
        }
    }

    // Removes the GUID's lock only when no thread holds it and none is queued on it, so a lock
    // still in use keeps its entry; an unknown GUID is ignored.
    public void returnMEPLock(String guid){
        synchronized(mepLock){
            if (mepCreationMap.containsKey(guid)){
                ReentrantLock l=mepCreationMap.get(guid);
                if (!l.isLocked() && !l.hasQueuedThreads()){
                    logger.log(Level.FINEST,"TWGNativeManagedObjectMorph.{0}.Removing reentrant lock",guid);
                    l=null;
                    mepCreationMap.remove(guid);
                }
            }
        }
    }
	// Returns the new object, or null if a DuplicateObjectIDException or
	// TWGPersistentObjectSaveException is thrown during the copy, swap or save steps. Failures to
	// set the state-change property are only logged and do not stop the promotion.
	public TWGNativeManagedObject morph (TWGManagedObject old_managed_object)
	{
		long oid = old_managed_object.getObjectID();
		
		logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.morph.Promoting object from " + old_managed_object.getClass() + " to " + TWGNativeManagedObject.class);

        try
        {
			// State value 1 is set on the old object before anything changes; value 2 is set on
			// the new object only once promotion has finished.
			old_managed_object.setProperty(new ApplicationObjectStateChangeProperty(Integer.valueOf(1), null));
        }
		catch(ResourceCollectionException exception)
		{
			logger.log(
				Level.SEVERE, 
				"TWGNativeManagedObjectMorph.promote: managed object \"" + oid + "\" (X'" + Long.toHexString(oid) + "')", 
				exception);
		}

        TWGNativeManagedObject new_managed_object = null;
        try
		{
            logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.stopPinger", oid);
            // The pinger is stopped before copying so the old object is not polled while it is
            // being replaced; it is restarted on the new object near the end.
            TWGPing.stopPinger(old_managed_object);

            // Built with the same oid so the swap below can substitute it under that identity.
            new_managed_object = new TWGNativeManagedObject(oid);
			
            logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.copyTo", oid);
			old_managed_object.copyTo(new_managed_object);
			
			// Held across swapMEs and Delete so no other deletion of the old object can run
			// between them; the finally releases it even if either call throws.
			Lock deletionLock = old_managed_object.getDeletionLock();
			deletionLock.lock();

			try
			{
				logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.morph.unregisterElementOID", oid);
			    USMSManageableElementService.getInstance().swapMEs(old_managed_object, new_managed_object);
				
				logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.Delete", oid);
                old_managed_object.Delete();
			}
			finally
			{
				deletionLock.unlock();
			}
		
			// Forces the oid onto the new object after the old one is gone; a true result is only
			// traced.
			if (new_managed_object.setObjectIDForced(oid) == true)
            {
                logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.SetObjectID", oid);
            }

			logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.UpdateShadowVersion", oid);
            new_managed_object.UpdateShadowVersion();
			
            logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.setSaveRequired", oid);
            // Marks the object as needing a save right before save(), so the copied state is
            // written.
            new_managed_object.setSaveRequired();

            logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.save", oid);
            new_managed_object.save();

            logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.ObjectChangedNotify", oid);
            // Change notification with code 2, sent only after the save has succeeded.
            new_managed_object.ObjectChangedNotify(2);

            logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.Rich agent morph from TierMO to TWGNMO.Firing property data");
            
            // Sets the ImageSet property again with its own current value and true, which fires
            // its property data for the new object.
            new_managed_object.setPropertyData(new_managed_object.getProperty("ImageSet", null), true);
            
    		logger.log(Level.FINEST, "TWGNativeManagedObjectMorph.{0}.morph.restartPinger", oid);
	    	
            // Restarts pinging with the new object's pinger, not the one stopped earlier.
            TWGPing.restartPinger(new_managed_object.getPinger());
		}
        catch (DuplicateObjectIDException exception)
        {
            logger.log(
				Level.SEVERE, 
				"TWGNativeManagedObjectMorph.promote: managed object \"" + oid + "\" (X'" + Long.toHexString(oid) + "')", 
				exception);

            // Returns null, so every step after the throwing call is skipped, including restarting
            // the pinger and setting state 2.
            return null;
        }
        catch (TWGPersistentObjectSaveException exception)
        {
            logger.log(
				Level.SEVERE, 
				"TWGNativeManagedObjectMorph.promote: managed object \"" + oid + "\" (X'" + Long.toHexString(oid) + "')", 
				exception);
            return null;
        }

		try
        {
			// Reached only when the whole promotion block completed without the two caught
			// exceptions.
			new_managed_object.setProperty(new ApplicationObjectStateChangeProperty(Integer.valueOf(2), null));
        }
		catch(ResourceCollectionException exception)
		{
			logger.log(
				Level.SEVERE, 
				"TWGNativeManagedObjectMorph.promote: managed object \"" + oid + "\" (X'" + Long.toHexString(oid) + "')", 
				exception);
		}
		
        logger.log(Level.INFO, "TWGNativeManagedObjectMorph.{0}.morph.Done promoting object", oid);
				
        return new_managed_object;
	}


	// All the following methods operate over the namingRulesList data.
	
	/**
	 * Put a naming rule for the system, adding both its GUID and its ID to namingRulesList
	 **/
	public void putSystemNamingRule(String systemGuid,String systemId)
	{
		// Both keys are added under one lock, so a reader sees both or neither. A later lookup by
		// either identifier then finds the rule.
		synchronized(namingRulesLock)
		{
			namingRulesList.add(systemGuid);
			namingRulesList.add(systemId);			
		}
	}
	
	/**
	 * Remove naming rule entries for a system 
	 **/
	public void removeSystemNamingRule(String systemGuid,String systemId)
	{
		synchronized(namingRulesLock)
		{
			// Null keys are skipped, so a caller that knows only one identifier can still clear
			// that one.
			if (systemGuid!=null)
				namingRulesList.remove(systemGuid);
			if (systemId!=null)
				namingRulesList.remove(systemId);
		}
	}
	
	/**
	 * Lookup and return 'true' if a naming rule for given system is set.
	 **/
	public boolean isSystemNamingRule(String systemGuid,String systemId)
	{
		synchronized(namingRulesLock)
		{
			// True if the GUID is present; otherwise only the ID decides. A rule put under GUID g
			// and ID s is found by (g, null), (null, s) or (x, s), and (null, null) gives false.
			if (systemGuid!=null && namingRulesList.contains(systemGuid))
				return true;
			else if(systemId!=null)
				return namingRulesList.contains(systemId);
			else
				return false;
		}			
	}		
    
}
