/*
 * Listens for resource cache notifications and acts only on changed resources; every other
 * callback is empty. resourcesChanged pairs old and new snapshots by index and compares their
 * "OperatingState" values. When a pair differs, the resource id is used as a GUID to find the
 * manageable element. If that element is a TWGManagedObject, the shared PlatformPowerSubSystem
 * updates its power tasks. No state is kept between calls apart from the logger.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PlatformPowerRCSListener implements ResourceCachingListener {

    private static String CLASSNAME = PlatformPowerRCSListener.class.getName();
    private static Logger logger = PowerModulePlugin.getLogger();

    public PlatformPowerRCSListener() {
    }



    public void relationshipsAdded(RelationshipInstance[] relationships) {
    }

    public void relationshipsChanged(RelationshipInstance[] first, RelationshipInstance[] second) {
    }

    public void relationshipsRemoved(RelationshipInstance[] relationships) {
    }

	public void resourcesAdded(ResourceInstance[] resource) {
	}

	public void resourcesChanged(ResourceInstance[] first, ResourceInstance[] second) {
	    //Note: First is original
	    //		Second in updated values

	    // Changed resources are found by comparing the old with the new operating state.
        
        int length = (first.length < second.length ? first.length : second.length);  //minimum of both values

        // Only indices present in both arrays are compared; with 3 old and 2 new entries, indices
        // 0 and 1 are checked and the rest ignored.
        for(int i = 0; i < length; i++)
        {
            
            // A missing property or null value counts as 0, so a change between absent and 0 is
            // not seen as a change.
            int firstOpState = getOperatingState(first[i]);
            int secondOpState = getOperatingState(second[i]);

            if (firstOpState != secondOpState)
            {
                // The level check skips building the message strings when FINE logging is off.
                if(logger.isLoggable(Level.FINE))
                {
                logger.fine("resource: [" + i + "] " + first[i].getResourceName());
                logger.fine("operating states: " + firstOpState + " " + secondOpState);
                }

                //Retrieve CIM Managed Object
                IManageableElement me = getMepByGuid(second[i]);
                // instanceof is also false for null, so a resource with no matching element is
                // skipped.
                if (me instanceof TWGManagedObject) {
                    TWGManagedObject mo = (TWGManagedObject) me;
                    PlatformPowerSubSystem ppss = PlatformPowerSubSystem.getInstance();
                    // If the subsystem singleton is not available, the change is dropped with no
                    // update.
                    if (ppss != null) {
                        ppss.updatePowerTasks(mo);
                    }
                }
             
                
            }
        }
	}

	public void resourcesRemoved(ResourceInstance[] resource) {
	}



    /**
     * Returns the first element for the resource's GUID, or null if the resource is null, the
     * service is unavailable or nothing matches.
     */
    private static IManageableElement getMepByGuid(ResourceInstance resource) {
        logger.entering(CLASSNAME, "getMepByGuid");

        IManageableElement mep = null;
        if (resource != null) {
            String guid = resource.getResourceId();
            List<IManageableElement> meps = null;

            IManageableElementService mepService = PowerModulePlugin.getManageableElementService();
            if (mepService != null) {
                meps = mepService.getByGUID(guid);
            }

            if (meps != null && meps.size() > 0) {
                mep = meps.get(0);
            } else {
                logger.log(Level.WARNING, "CIMEventProcessor.processStateChange() error mep not found, oid =" + guid);
            }
        }
        logger.exiting(CLASSNAME, "getMepByGuid", mep);

        return mep;
    }



    private int getOperatingState(ResourceInstance resource){

        Property p = resource.getProperty("OperatingState");

        if (p != null){
            Object o = p.getValueObject();
            if (o != null){
                // The value must be an Integer; it is unboxed to the int result.
                return((Integer) o);
            }
        }
        return 0;
    }


}
