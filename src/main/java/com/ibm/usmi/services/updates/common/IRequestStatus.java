package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p>An IRequestStatus reports the progress and the overall status of a request.
 * </p>
 */
@Copyright(
    "" +
    "\n" +
    "\n" + "Licensed Materials - Property of IBM" +
    "\n" +
    "\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved." +
    "\n" +
    "\n" + "US Government Users Restricted Rights - Use, duplication or" +
    "\n" + "disclosure restricted by GSA ADP Schedule Contract with" +
    "\n" + "IBM Corp." +
    "\n" +
    "\n" +
    "\n"
)
public interface IRequestStatus 
{
    /**
     * PROGRESS_NOT_STARTED and PROGRESS_TYPE_BYTES are both 0 but belong to different scales: one
     * is a progress value, the other a progress type. PROGRESS_TYPE_* has no 2. PROGRESS_UNKNOWN
     * (-1) is returned through the long progress getters, so test for it before doing arithmetic
     * on progress.
     */
    public static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Value used to indicate that the progress for the item is unknown
     * @see #getTotalProgressValue()
     */
    public static final int PROGRESS_UNKNOWN = -1;
    
    /**
     * Value used to indicate that the progress for has not yet started
     */
    public static final int PROGRESS_NOT_STARTED = 0;
    
    /**
     * <p>
     * The value of the progress type when the progress value is in bytes
     * </p>
     */ 
    public static final int PROGRESS_TYPE_BYTES = 0;
    
    /**
     * <p>
     * The value of the progress type when the progress value is a percentage
     * </p>
     */ 
    public static final int PROGRESS_TYPE_PERCENT = 1;
    
    /**
     * <p>
     * The value of the progress type when the progress value is not available
     * </p>
     */ 
    public static final int PROGRESS_TYPE_NONE = 3;
    
    
    /**
     * Returns the type of value encapsulated in the value returned by 
     * getTotalProgressValue()/getCurrentProgressValue(); the possible values are
     * <ul>  
     * <li>PROGRESS_TYPE_BYTES
     * <li>PROGRESS_TYPE_PERCENT
     * <li>PROGRESS_TYPE_NONE
     * </ul>
     * </p>
     * @return The value of the progress type
     */
    public int getProgressType();
    
    /**
     * <p>Returns the value indicating the total progress of the last requested operation for an item; if <code>PROGRESS_TYPE_BYTES</code>,
     * then the value indicates the total bytes that need to be downloaded; if <code>PROGRESS_TYPE_PERCENT</code>
     * then the value indicates the percentage of the total number of bytes to be downloaded.</p><p>
     * Returns <code>PROGRESS_UNKNOWN</code> if the value is unknown
     * </p>
     * @return The progress value; UNKNOWN if the value is unknown
     */
    public long getTotalProgressValue();
    
    /**
     * <p>Returns the value indicating the progress of the last requested operation for an item; if <code>PROGRESS_TYPE_BYTES</code>,
     * then the value indicates the current total bytes that have been downloaded; if <code>PROGRESS_TYPE_PERCENT</code>
     * then the value indicates the current percentage of the total number of bytes to be downloaded.</p><p>
     * Returns <code>PROGRESS_UNKNOWN</code> if the value is unknown
     * </p>
     * @return The progress value; UNKNOWN if the value is unknown
     */
    public long getCurrentProgressValue();

    /**
     * Returns the status value of this item
     * @return The status of the request
     */
    public int getStatusValue();
    
    /**
     * Returns TRUE if the IRequestStatus is in preparation,
     * and FALSE otherwise
     * @return True is a request is in preparation, false otherwise
     */
    public boolean isRequestInPreparation();
    
    /**
     * Returns TRUE if the IRequestStatus is active; returns false otherwise.
     * @return True if the request status is active, false otherwise
     */
    public boolean isRequestActive();

    /**
     * Returns TRUE if the IRequestStatus is complete,
     * and FALSE otherwise
     * @return True if the request is complete, false otherwise
     */
    public boolean isRequestComplete();
    
    /**
     * Returns the UpdateServiceException that occurred in attempting to carry out the 
     * request.   If it's null, then no exception occurred.
     */
    public UpdateServiceException getException();
    
    /**
     * Returns the request associated with this request status
     */
    public IRequest getRequest();
}
