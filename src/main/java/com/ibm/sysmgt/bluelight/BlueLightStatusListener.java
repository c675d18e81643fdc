package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.bluelight.bluelightservice.BlueLightServicePlugin;
import com.ibm.sysmgt.bluelight.bluelightservice.IBlueLightStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that listens for status updates from the BlueLight service and
 * reports them to the task activation context.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class BlueLightStatusListener implements IBlueLightStatusListener {
  /* flag if we had execution errors */
  boolean execErrors;

  /* used for getting the result {@link IBlueLightStatusListener} */
  private int result;

  private IActivationContext context;

  /**
   * This starts at the number of targets and goes down by one for each notifyResult call with a
   * non-null moid.
   */
  private int targetCount;

  private Logger theLogger;

/**
   * Creates a listener reporting to the given activation context.
   */
  public BlueLightStatusListener(IActivationContext context) {
    
	theLogger = BlueLightServicePlugin.getLogger();
	// Nothing else in this class assigns result, so getResult returns -1.
	result = -1;
    execErrors = false;
    this.context = null;
    this.context = context;
    
    // we'll need this number to know when everything was completed
    ITaskActivationCollection collection = context.getActivationCollection();
    List<IManageableElement> targets = collection.getTargets();
    // The count is taken once, here. With no targets, no execution status is set unless a
    // notification still arrives.
    targetCount = targets.size();
  }
  
  /** 
   * For the presumable convenience of the client
   */
  public int getResult() {
	    return result;
	  }

  /**
   * Notification BlueLight Service has finished its work 
   * @param status the result code, 0 on success
   * @param moid the moid of the target managed element
   */
  public void notifyResult(Object moid, int status) {
    // A null moid is ignored and does not lower the count, so this call can never complete the
    // execution.
    if (null == moid) {
      return;
    }
    
    // The moid must be a Long. Any other type fails the cast with ClassCastException.
    IManageableElement mep = getElementById((Long)moid);
    
    // report the result for this target
    if (0 == status) {
      // Status 0 marks the target with 2. Any other status marks it with 3 and flags the whole
      // execution as having errors.
      context.setStatusForTarget(mep, 2);
    } else {
      context.setStatusForTarget(mep, 3);
      execErrors = true;
    }

    // if this was the last target, set this at the execution level. We
    // needed to wait for all target status updates to determine what the
    // status was for this execution. The execution state will be reported
    // as having errors if any of the targets failed.
    targetCount--;
    // The test is <= rather than ==, so calls beyond the target count set the execution status
    // again. Example: with 3 targets, one failing, the third call brings the count to 0 and sets
    // -2.
    if (targetCount <= 0) {
      if (execErrors) {
        context.setStatusForExecution(-2);
      } else {
        context.setStatusForExecution(-1);
      }
    }
  }

  /**
   * Convenience method for converting between a lowlevel bluelight adapter
   * execution status to a context execution state
   * 
   * @param execStatus the bluelight adapter execution status
   * @return the context execution state
   */
  public int getContextStatusForBLStatus(int execStatus) {
    // This maps 0 to -1, 1 to 6, 5 to -2 and anything else to -1. Statuses 1 and 5 also set
    // execErrors, which changes the final execution status if this is called before the last
    // notification.
    int contextStatus;
    
    switch (execStatus) {
      case 0:
        contextStatus = -1;
        break;
      case 1:
        contextStatus = 6;
        execErrors = true;
        break;
      case 5:
        contextStatus = -2;
        execErrors = true;
        break;
      default:
        contextStatus = -1;
      }
    
    return contextStatus;
  }
  
  /**
   * Simple convenience method for getting a managed element by it's MOID
   * 
   * @param moid the moid
   * @return the managed element for the moid or null if not found
   */
  private IManageableElement getElementById(long moid) {
    if (theLogger.isLoggable(Level.FINER))
      theLogger.entering("BlueLightStatusListener", "getElementById", new Object[] {
        Long.valueOf(moid)
      });
    IManageableElementService service = BlueLightServicePlugin.getElementService();
    List<Long> moids = new ArrayList<Long>();
    IManageableElement me = null;

    // getByID takes a list, so the single id is wrapped in a one-element list.
    moids.add(new Long(moid));
    
    List<IManageableElement> mes = service.getByID(moids);
    
    // return the element if found, otherwise log an error
    if ((null != mes) && (mes.size() > 0)) {
      // Only the first match is used, and the early return skips the exiting trace.
      me = mes.get(0);
      return me;
    } else {
      // On a miss this returns null, and notifyResult passes that null to setStatusForTarget.
      if (theLogger.isLoggable(Level.SEVERE))
        theLogger.log(Level.SEVERE, "Can not get mep whose moid is " + moid);
    }

    if (theLogger.isLoggable(Level.FINER))
      theLogger.exiting("BlueLightStatusListener", "getElementById", new Object[] {
        Long.valueOf(moid)
      });
    return me;
  }
}
