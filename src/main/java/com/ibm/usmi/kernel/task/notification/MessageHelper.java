package com.ibm.usmi.kernel.task.notification;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Looks up translated task notification messages for a target locale,
 * tracing through the given logger.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n" +
"\n")
public class MessageHelper {
    protected static String               mClassName              = MessageHelper.class.getName();
    
    private static final String           mResourceBundleName     = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier"; //$NON-NLS-1$
    
    /**
     * Used by every method without a null check, so the logger passed in must not be null.
     */
    protected Logger        mLogger         = null;
    
    protected Locale        mLocale         = null;
    
    
    public MessageHelper(Locale locale, Logger logger){
        mLogger = logger;
        mLocale = locale;
    }

    /**
     * Gets a translated string from a resource bundle. For each argument i,
     * the first '&i' in the message is replaced by that argument.
     * 
     * @param key
     *            resource key used to find string
     * @param messageArgs
     *            string arguments used for string replace
     * @return translated message string
     */
    public String getTString(String key, String messageArgs[]) {
        mLogger.entering(mClassName, "getTString", new Object[] {key, messageArgs }); //$NON-NLS-1$
        
        String rc= getTString(key);
        String msg = rc;
        
        int pos = -1;

        // Arguments apply in index order to the already substituted text, so an argument
        // containing "&2" may itself be replaced by a later one. Example: "&0 of &1" with {"3",
        // "5"} gives "3 of 5". A null messageArgs throws NullPointerException here.
        for (int i = 0; i < messageArgs.length; i++) {
            StringBuffer sbmsg = new StringBuffer();
            String replraw = "&" + i;
            // "&1" also matches the start of "&10". An absent placeholder leaves the text
            // unchanged for that argument.
            pos = msg.indexOf(replraw);
            if (pos >= 0) {
                sbmsg.append(msg.substring(0, pos));

                sbmsg.append(messageArgs[i]);
                sbmsg.append(msg.substring(pos + replraw.length()));
                msg = sbmsg.toString();
            }
        }
        mLogger.exiting(mClassName, "getTString", msg); //$NON-NLS-1$
        
        return msg;
    }

    /**
     * Gets a string from the resource bundle for mLocale, or for the thread's
     * locale if mLocale is null. If the lookup fails, "_@" followed by the key
     * is returned.
     * 
     * @param key
     *            resource key used to find string
     * @return the translated string
     */
    public String getTString(String key) {

        String methodName = "getTString";
        mLogger.entering(mClassName, methodName, key); //$NON-NLS-1$
        
        String rc = null;
        try{
            // The bundle lookup is inside the try, so a missing bundle also takes the fallback
            // instead of throwing.
            rc= getResourceBundle().getString(key);
        }catch(Exception e){
            System.out.println("getTStr err:" + e.getMessage());
            // This method never returns null. For example, key "X" gives "_@X".
            rc = "_@" + key;
        }
        mLogger.exiting(mClassName, methodName, rc); //$NON-NLS-1$
        return rc;
    }

    /**
     * Gets the resource bundle for mLocale, or for the thread's locale if
     * mLocale is null.
     * 
     * @return the resource bundle object
     */
    public ResourceBundle getResourceBundle() {
        
        String methodName = "getResoueceBundle";
        mLogger.entering(mClassName, methodName); //$NON-NLS-1$
        
        ResourceBundle rb = null;
        // With no fixed locale, the thread's locale is read on every call, so one helper can
        // return different languages on different threads.
        if (mLocale == null) {
            rb  = ResourceBundle.getBundle(mResourceBundleName, ThreadContextService.getLocale());
        }else{
            rb  = ResourceBundle.getBundle(mResourceBundleName, mLocale);
        }
        
        mLogger.exiting(mClassName, methodName, rb); //$NON-NLS-1$
        return rb;
    }
    
}
