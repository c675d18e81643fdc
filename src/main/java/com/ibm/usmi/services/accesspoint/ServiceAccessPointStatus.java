/*
 * Holds an identifier and a ResourceCollectionStatus, and reduces that status to a single integer
 * result. Both values are fixed at construction, and getResult converts the status on each call.
 */
package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n"+
   "Licensed Materials - Property of IBM\n\n"+
   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
   "US Government Users Restricted Rights - Use, duplication or\n"+
   "disclosure restricted by GSA ADP Schedule Contract with\n"+
   "IBM Corp.\n\n\n")
public class ServiceAccessPointStatus {

    /**
     * Both fields are set once by the constructor and have no setters; either may be null.
     */
    private String id ;
    private ResourceCollectionStatus status;
   
    
    
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint");
        
    public ServiceAccessPointStatus(String id, ResourceCollectionStatus status) {
        super();
        this.id = id;
        this.status = status;
    }
    
    public String getID() {
        return id;
    }

    public ResourceCollectionStatus getStatus() {
        return status;
    }

    /**
     * Use the result from <code>ResourceCollectionStatus.getOverallStatus()</code> to determine the 
     * result of this discovery.
     * 
     * @return the overall status, or 3 if no status is set
     * @see com.ibm.usmi.services.accesspoint.ServiceAccessPointConstants for possible results
     */
    public int getResult() {
        // ServiceAccessPointStatusListener substitutes a status before it builds these objects, so
        // this default applies only when another caller passes null.
        int resourceCollectionOverallStatus = 3;
       if( status != null ) {
           // The status is read on each call, and nothing is cached here.
           resourceCollectionOverallStatus = status.getOverallStatus();
       } else {
           logger.log(Level.WARNING, "ServiceAccessPointStatus.getResult() ResourceCollectionStatus is null");
       }

       return resourceCollectionOverallStatus;
    }
}
