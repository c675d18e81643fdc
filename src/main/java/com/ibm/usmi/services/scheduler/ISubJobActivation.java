package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ISubJobActivation is an interface that is defined as an activation of a subjob
 * within a job activation.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ISubJobActivation {

    /**
     * This method returns the activation date and time of this subjobactivation as a
     * {@link Date} object.
     * 
     * @return a Date that represents the activation time of this activation object
     */
    java.util.Date getStartTime();

    /**
     * This method returns the stop date and time of this subjobactivation as a
     * {@link Date} object.
     * 
     * @return a Date that represents the stop time of this activation object
     */
    java.util.Date getStopTime();

    /**
     * Return the description for the job activation.  If the locale is specified
     * then the subjob author can apply a simple if condition for the current locale and
     * return a different string.  The job should always return a English string if
     * a matching locale is not found.
     * @param locale
     *        readable locale for the description
     * @return a readable description string in the provided locale of a localized
     * string of the job description
     */
    String getDescription(Locale locale);

    /**
     * Return the name for the job activation.  If the locale is specified
     * then the subjob author can apply a simple if condition for the current locale and
     * return a different string.  The job should always return a English string if
     * a matching locale is not found.
     * @param locale
     *        readable locale for the name
     * @return a readable name string in the provided locale.
     */
    String getName(Locale locale);   
    
    /**
     * Returns the percent complete for the subjob activation
     * @return the percent complete for the subjob activation
     */
    long getPercentComplete();
    
    /**
     * Return the overall status of the subjob
     * @return the overall status of the subjob
     */
    int getStatus();




    /**
     * Returns the Logs associated with job activation or the empty list
     * @return the Logs associated with job activation or the empty list
     */
    List<IJobActivationLog> getJobActivationLogs();

    /**
     * Returns the Logs associated with job activation or the empty list
     * @param locale
     *        locale for the log messages
     * @return the Logs associated with job activation or the empty list
     */
    List<IJobActivationLog> getJobActivationLogs(Locale locale);

    /**
     * Flatten the entire activation log into a blob in memory.
     * @return the flattened activation log
     */
    byte[] flatten();
    /**
     * Delete the entire activation log from persistent storage.
     */
    void delete();

    /**
     * Record a message to the log for this subjob activation.
     * 
     * @param msg
     *     A message to be logged
     * @param status
     *     The status value for this log message
     * @see #delete
     */
    @Deprecated
    void logMessage(String msg, int status);
}
