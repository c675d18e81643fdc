/*
 * Decides whether the IPC distributor should handle a requested call, answering isApplicable for
 * the LdResolver contract. It passes the requested name to isMethodImplemented against the names
 * in implementedMethods. It then repeats the lookups distributeInstallable makes: the module ID
 * from args[0] and the device ID from args[2] are turned into longs, the endpoint must exist, and
 * the module must exist either as an update or as a plain manageable element. The final answer
 * rests on IPCDistributorTools.verifyEndpoint for the endpoint found.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldoengine.LdResolver;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class IPCDistributorResolver  implements LdResolver
{
    /**
     * Source class name passed to every log call in this resolver.
     */
    final String CLASS = "IPCDistributorResolver"; //$NON-NLS-1$
    static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");
  
    /**
     * Holds the one method name this resolver accepts; it is turned into a string and passed to
     * isMethodImplemented on every request.
     */
    final StringBuffer implementedMethods = new StringBuffer().append("SoftwareModule.DistributeInstallable");
    
    /**
     * Returns a flag indicating whether or not this extension applies to the requested method: the method must be
     * implemented, the endpoint and the software module or update must exist, and the endpoint must be verified.
     * 
     * @return true if this extension can be used for the requested method and arguments, false otherwise.
     */
    public boolean isApplicable(String requestedMethod, Object[] args)
    {
       
        final String METHOD = "isApplicable";

        if (Log.isLoggable(Level.FINE))
        {
            Log.entering(CLASS, METHOD, new Object[] { requestedMethod, args });
        }

        // At least three arguments are needed because indexes 0 and 2 are read below; index 1, the
        // installation mechanism ID, is never read.
        if (requestedMethod == null || (args == null)|| args.length < 3)

        {
            if (Log.isLoggable(Level.FINE))
            {
                Log.logrb(Level.FINE, CLASS, METHOD, "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources",
                          IPCDistributorUtils.getResourceString("BAD_ARGS"));
                Log.exiting(CLASS, METHOD, false);
            }
            return false;
        }

        // The name check comes before any lookup, so a request for another method is rejected
        // without touching the element service.
        if (IPCDistributorTools.isMethodImplemented(requestedMethod,implementedMethods.toString()) == false)
        {
            // custom extension must implement the method they are used with
            if (Log.isLoggable(Level.FINE))
            {
                Log.logrb(Level.FINE, CLASS, METHOD, "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources",
                          IPCDistributorUtils.getResourceString("NOT_IMPLEMENTED_METHOD"));
                Log.exiting(CLASS, METHOD, false);
            }
            return false;
        }
       
        IManageableUpdate update = null;
        IManageableComponent endpoint = null;
     
        IManageableElementService manageableElementService =
            MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
              
      
        //parse args to obtain the Software Module and Device IDs
      
        Long SoftwareModuleID = IPCDistributorTools.getLongVaule(args[0]);
        
        //Get the update
        update =IPCDistributorTools.getSoftwareModule(SoftwareModuleID, manageableElementService);
        
        // The device ID sits at index 2, matching the parameter order of distributeInstallable:
        // module, installation mechanism, device.
        Long DeviceID = IPCDistributorTools.getLongVaule(args[2]);
        
          // get the End Point
        endpoint = IPCDistributorTools.getDevice(DeviceID,manageableElementService);
        
        // A missing endpoint rejects the request before the module result is examined, in the same
        // order as the distributor.
        if (endpoint ==null)
        {
            if (Log.isLoggable(Level.FINE))
            {
                Log.logp(Level.WARNING, CLASS, METHOD, "endpoint not found");
                Log.exiting(CLASS, METHOD, false);
            }
                       
            return false;
        }
        
      // A missing update alone does not reject the request; the long ID is turned back into a
      // string and tried as a plain element, as the fallback in distributeInstallable does.
      if (update ==null)
      {
          
          if (Log.isLoggable(Level.FINE))
          {
              Log.logp(Level.WARNING, CLASS, METHOD, "update not found trying to get the Software Module");
          }
          
          IManageableElement SM = null;

          // get the SoftwareModule
          
          SM = IPCDistributorTools.getSoftwareModule(String.valueOf(SoftwareModuleID),
                                                                                  manageableElementService);

          if (SM == null)
          {
              // This rejection is logged at SEVERE whatever the FINE setting, while the other
              // exits log only when FINE is enabled.
              Log.logp(Level.SEVERE, CLASS, METHOD, "Software Module Manageable Element not found");
              return false;
              
          }
         
              if (Log.isLoggable(Level.FINE))
              {
                  Log.logp(Level.INFO, CLASS, METHOD, "Software Module Manageable Element found");
              }
          
      }
     
        
        // Once both elements are known to exist, the answer depends only on verifyEndpoint, so a
        // module found only as a plain element is accepted in the same way as an update.
        if (IPCDistributorTools.verifyEndpoint(endpoint))
       {
            if (Log.isLoggable(Level.FINE))
            {
                Log.logrb(Level.FINE, CLASS, METHOD, "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources", IPCDistributorUtils
                    .getResourceString("IS_APPICABLE"));
                Log.exiting(CLASS, METHOD, true);
            }
            return true;
        }
        else
        {
            if (Log.isLoggable(Level.FINE))
            {
                Log.logrb(Level.INFO, CLASS, METHOD, "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources", IPCDistributorUtils
                    .getResourceString("IS_NOT_APPICABLE"));
                Log.exiting(CLASS, METHOD, false);
            }
            return false;
        }
    }         


}
