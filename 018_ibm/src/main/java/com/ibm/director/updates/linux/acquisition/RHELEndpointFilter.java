/*
 * Accepts a managed component as a target only if Utils.isRhelEndpoint recognises it as a RHEL
 * endpoint, and logs the decision at FINE. The distribution variant ignores its directory argument
 * and calls the same check, so acquisition and distribution accept exactly the same endpoints.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionEndpointFilter;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
          +"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
          +"US Government Users Restricted Rights - Use, duplication or\n"
          +"disclosure restricted by GSA ADP Schedule Contract with\n"
          +"IBM Corp.\n\n\n")
public class RHELEndpointFilter implements IEndpointFilter, 
                                           IDistributionEndpointFilter
{
  private static final Logger logger = Logger.getLogger("com.ibm.director.updates.linux.acquisition");
  private static final String CLASS = RHELEndpointFilter.class.getName();

  private static String mepOSType = null;
  private static String mepDistroType = null;
  private static String mepProtocols = null;
  private static String mepOSVersion = null;

  /**
   * The result comes entirely from Utils.isRhelEndpoint; this method only adds FINE logging of the
   * endpoint's object ID.
   */
  @Override
  public boolean accept(IManageableComponent target) {
    final String METHOD = "accept";

    boolean accepted = Utils.isRhelEndpoint(target);
    if(accepted) {
      logger.logp(Level.FINE, CLASS, "accept", "Endpoint "+
          target.getObjectID()+" is accepted for RHEL "+
          "acquisition filter");
    }else{
      logger.logp(Level.FINE, CLASS, "accept", "Endpoint "+
          target.getObjectID()+" is not accepted for RHEL "+
          "acquisition filter");
    }
    return accepted;
  }

  /**
   * Method that performs the filtering of the targets
   * @param target The <code>IManageableComponent</code> corresponding to a target
   * @param distributionDirectory Not used in this method
   * @return <code>true</code> if the target is a RHEL endpoint, <CODE>false</CODE> otherwise
   */
  @Override
  public boolean accept(IManageableComponent target, String distributionDirectory) 
  {
    // call the normal acquisition filter
    return accept(target);
  }

}
