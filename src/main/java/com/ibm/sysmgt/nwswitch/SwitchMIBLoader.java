/*
 * Keeps a static list of ISwitchVendorMIBLoader implementations that registerSwichMIBLoaders fills
 * and that the four static load and unload methods walk. Each of those methods calls every
 * non-null registered loader in registration order and keeps only the last return value, so the
 * outcome is that of the final loader in the list. Nothing here removes a loader once it is
 * registered.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is intended to provide a framework for vendor-specific private MIBs to be implemented. Registered switch vendor MIB
 * loaders are asked in turn to load or unload their private MIBs.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SwitchMIBLoader 
{
	/**
	 * Shared by all callers; registration appends, so a loader registered twice is called twice
	 * per request.
	 */
	private static ArrayList<ISwitchVendorMIBLoader> swichVendors =  new ArrayList<ISwitchVendorMIBLoader>();
	private static Logger logger = SwitchManageableEndpointPlugin.getLogger();
	public static String CLASSNAME = SwitchMIBLoader.class.getName();
	/**
	 * Creates a new SwitchMIBLoader object
	 */
	public SwitchMIBLoader() 
	{
	}

	
	public static boolean loadPrivateMIBs(int vpdID, int posID) {
		logger.entering(CLASSNAME,"loadPrivateMIBs",new Object[]{vpdID,posID});
	    boolean result = false;
		// With no loaders registered the loop is skipped and false is returned.
		if(swichVendors!=null && swichVendors.size()>0)
		{
			for(int i=0;i<swichVendors.size();i++)
			{
				if(swichVendors.get(i)!=null && swichVendors.get(i) instanceof ISwitchVendorMIBLoader)
				{
					logger.log(Level.INFO, " switch vendor mib loader is" + swichVendors.get(i).getClass().getName());
					// Each call overwrites result: if loader A returns true and then B returns
					// false, the method returns false, and every loader is still called after one
					// succeeds.
					result = swichVendors.get(i).loadPrivateMIBs(vpdID, posID);
				}
			}
			// A true result returns here, before the exiting trace record is written; false falls
			// through to it.
			if(result)
			{
				return result;
			}
		}
		logger.exiting(CLASSNAME,"loadPrivateMIBs",new Object[]{vpdID,posID});
		return result;
	}
    
    /**
     * Same walk as the VPD/POS overload, keyed by the device's system OID instead.
     */
    public static boolean loadPrivateMIBs(String sysoid) {
        logger.entering(CLASSNAME,"loadPrivateMIBs",new Object[]{sysoid});
        boolean result = false;
        if(swichVendors!=null && swichVendors.size()>0)
        {
            for(int i=0;i<swichVendors.size();i++)
            {
                if(swichVendors.get(i)!=null && swichVendors.get(i) instanceof ISwitchVendorMIBLoader)
                {
                    logger.log(Level.INFO, " switch vendor mib loader is" + swichVendors.get(i).getClass().getName());
                    result = swichVendors.get(i).loadPrivateMIBs(sysoid);
                }
            }
            if(result)
            {
                return result;
            }
        }
        logger.exiting(CLASSNAME,"loadPrivateMIBs");
        return result;
    }
    
    /**
     * Unloading follows the same rule: every loader is asked, and the last answer decides the
     * result.
     */
    public static boolean unloadPrivateMIBs(String sysoid) {
        logger.entering(CLASSNAME,"unloadPrivateMIBs",new Object[]{sysoid});
        boolean result=false;
        if(swichVendors!=null && swichVendors.size()>0)
        {
            for(int i=0;i<swichVendors.size();i++)
            {
                if(swichVendors.get(i)!=null && swichVendors.get(i) instanceof ISwitchVendorMIBLoader)
                {
                    logger.log(Level.INFO, " switch vendor mib loader is" + swichVendors.get(i).getClass().getName());
                    result = swichVendors.get(i).unloadPrivateMIBs(sysoid);
                }
            }
            if(result)
            {
                return result;
            }
        }
        logger.exiting(CLASSNAME,"unloadPrivateMIBs", new Object[]{sysoid,result});
        return result;
    }

    public static boolean unloadPrivateMIBs(int vpdID, int posID){
        logger.entering(CLASSNAME, "unloadPrivateMIBs", new Object[]{vpdID, posID});
        boolean result = false;
        if(swichVendors!=null && swichVendors.size()>0)
        {
            for(int i=0;i<swichVendors.size();i++)
            {
                if(swichVendors.get(i)!=null && swichVendors.get(i) instanceof ISwitchVendorMIBLoader)
                {
                    logger.log(Level.INFO, " switch vendor mib loader is" + swichVendors.get(i).getClass().getName());
                    result = swichVendors.get(i).unloadPrivateMIBs(vpdID, posID);
                }
            }
            if(result)
            {
                return result;
            }
        }
        logger.exiting(CLASSNAME,"unloadPrivateMIBs", new Object[]{vpdID,posID, result});
        return result;
    }

	public static void registerSwichMIBLoaders(ISwitchVendorMIBLoader swichVendorMIBLoader)
	{
		logger.entering(CLASSNAME,"registerSwichMIBLoaders",swichVendorMIBLoader);
		// A null loader is ignored, so this method never adds a null entry to the list.
		if (swichVendorMIBLoader == null) {
		    return;
		}
		
		swichVendors.add(swichVendorMIBLoader);
		logger.exiting(CLASSNAME,"registerSwichMIBLoaders",swichVendorMIBLoader);
	}

}
