package com.ibm.usmi.console.utils;

import com.ibm.director.security.config.CryptoManagementService;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.Locale;

/**
 * Common methods for use by the USMi Console
 * 
 */
@Copyright(
  value = "\n" + 
  "\n" + 
  "Licensed Materials - Property of Example Corp\n" + 
  "\n" + 
  "(C) Copyright Example Corp. 2012, 2014 All Rights Reserved.\n" + 
  "\n" + 
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Corp.\n" + 
  "\n" + 
  "\n" + 
  ""
)
public class UsmcUtils
{
  /**
   * Check to see if the current request has been made by REST Return true if
   * the request was made through the REST Servlet. False otherwise.
   */
  public static boolean isRest()
  {
    // Outside a thread context there is no current context, and the request counts as not REST.
    IThreadContext ctxt = ThreadContextService.getCurrent();
    boolean fromRest = false;
    
    if (ctxt != null)
    {
      // The cast assumes the attribute was stored as a Boolean. A missing attribute or FALSE both
      // give false.
      Boolean restObj = (Boolean) ctxt.getAttribute(UsmcConstants.IS_REST);
      if (restObj != null && restObj.booleanValue())
      {
        fromRest = true;
      }
    }
    
    return fromRest;
  }
  
  
  /**
   * Converts a user id of the form domain\\user into user.domain. Ids without
   * a domain prefix are returned unchanged.
   */
  public static String formatUserIdForGroups(String userId)
  {
    String formattedUserId = userId;

    if(userId != null)
    {

      int slash = userId.indexOf('\\');
      // A leading backslash (index 0) or no backslash leaves the id unchanged.
      if(slash > 0)
      {
        String domain = userId.substring(0,slash);
        String user = userId.substring(slash+1);
        formattedUserId = user + '.' + domain;
      }
    }

    return formattedUserId;
  }

  /**
   * Check to see if we're currently running in local system NIST mode.
   * @return true if we are running in NIST mode, false otherwise
   */
  public static boolean isNistEnabled()
  {
    String methodName = "isNistEnabled";
    
    // Only strict NIST mode counts; any other crypto mode returns false.
    int mode = USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode();
    if (CryptoManagementService.NIST_STRICT_MODE == mode)
    {
      if (Log.logger.isEnabled(Level.INFO))
        LogUtils.info(Log.logger, UsmcUtils.class, methodName, "NIST mode is enabled.");
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Returns true if the local system reports an OS type of FSM.
   */
  public static boolean isFSM()
  {
    String methodName = "isFSM";
    ILocalSystemService lss = UsmiService.LocalSystem;
    IManageableEndpoint lssMep = lss.getEndpoint();
    if(lssMep != null)
    {
      Property prop = lssMep.getProperty("OSTypeString",Locale.getDefault());
      // The comparison ignores case, so "fsm" also matches.
      if(prop != null && prop.getValue().equalsIgnoreCase("FSM"))
      {
        if(Log.logger.isEnabled(Level.FINEST))
        {
          LogUtils.finest(Log.logger, UsmcUtils.class, "isFSM", "Determined that the local system is an FSM.");
        }
        return true;
      } 
      else
      {
        if(Log.logger.isEnabled(Level.FINEST))
        {
          LogUtils.finest(Log.logger, UsmcUtils.class, "isFSM", "Determined that the local system IS NOT an FSM.");
        }
      }
    }
    else if(Log.logger.isEnabled(Level.ERROR))
    {
      LogUtils.severe(Log.logger, UsmcUtils.class, "isFSM", "Local System information could not be retrieved.  Cannot determine if local system is FSM.  Will return false (assume we are NOT an FSM).");
    }
    return false;
  }
}
