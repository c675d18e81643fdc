/*
 * Holds the resource bundle keys for task notification e-mail titles and bodies, plus one error
 * for a message that could not be sent. Each constant's value, not its name, is the key that is
 * looked up.
 */
package com.ibm.usmi.kernel.task.notification;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Resource bundle keys for task notification messages
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n" +
"\n")
public class TaskNotiferMsg {

    /**
     * If MessageHelper.getTString cannot find a key in the bundle, it returns "_@" followed by the
     * key, so a wrong value shows up in the text instead of failing.
     */
    public final static String EMAIL_TITLE_NOTIFY_COMP_SUCCESS_MSG    = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";  //$NON-NLS-1$
    public final static String EMAIL_BODY_NOTIFY_COMP_SUCCESS_MSG     = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";  //$NON-NLS-1$
    
    public final static String EMAIL_TITLE_NOTIFY_STARTED_MSG    = "EMAIL_TITLE_NOTIFY_STARTED";  //$NON-NLS-1$
    public final static String EMAIL_BODY_NOTIFY_STARTED_MSG     = "EMAIL_BODY_NOTIFY_STARTED";  //$NON-NLS-1$
    
    /**
     * The count, percentage and general failure titles all share the key
     * EMAIL_TITLE_NOTIFY_FAILED, so one translation serves all three while each keeps its own body
     * key.
     */
    public final static String EMAIL_TITLE_NOTIFY_NUM_FAILED_MSG    = "EMAIL_TITLE_NOTIFY_FAILED";  //$NON-NLS-1$
    public final static String EMAIL_BODY_NOTIFY_NUM_FAILED_MSG     = "EMAIL_BODY_NOTIFY_NUM_FAILED";  //$NON-NLS-1$
    
    public final static String EMAIL_TITLE_NOTIFY_PERCENT_FAILED_MSG    = "EMAIL_TITLE_NOTIFY_FAILED";  //$NON-NLS-1$
    public final static String EMAIL_BODY_NOTIFY_PERCENT_FAILED_MSG     = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";  //$NON-NLS-1$
    
    
    public final static String EMAIL_TITLE_NOTIFY_FAILED_MSG    = "EMAIL_TITLE_NOTIFY_FAILED";  //$NON-NLS-1$
    public final static String EMAIL_BODY_NOTIFY_FAILED_MSG     = "EMAIL_BODY_NOTIFY_FAILED";  //$NON-NLS-1$
    
    
    public final static String EMAIL_UNABLE_TO_SEND_ERR_MSG     = "EMAIL_UNABLE_TO_SEND_ERR";  //$NON-NLS-1$


    
}
