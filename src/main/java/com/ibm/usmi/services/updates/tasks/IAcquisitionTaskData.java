package com.ibm.usmi.services.updates.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;

import java.io.Writer;

/**
 * This interface represents the data that the Update Acquisition will 
 * pass to the notification listeners.
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" + 
    "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "IBM Corp.\n\n\n"
  )
interface IAcquisitionTaskData {
    
  /**
   * Prepare the data to be finalized by this listener.
   */
  void prepareForFinalize();
  
  /**
   * @return the writer used for CLI output
   */
  Writer getCliOut();

  /**
   * @return the context we're executing under
   */
  IActivationContext getContext();
  
  /**
   * @return the request related to this notification
   */
  IAcquisitionRequest getRequest();
  
  /**
   * @return the request status related to this notification
   */
  IAcquisitionRequestStatus getRequestStatus();
  
  /**
   * Sets the exception that we should use instead of looking at the request status.  This should be used 
   * by implementors to indicate a failure that is not related to a particular task
   * @param e the exception that occurred in this case
   */
  void setException(Exception e);
  
  /**
   * @return an exception, if any, to take precedence during processing
   */
  Exception getException();
  
  /**
   * @param b - whether the request status was a success
   */
  void setSuccess(boolean b);
  
  /**
   * @return whether the request status was a success
   */
  boolean isSuccess();
  
}
