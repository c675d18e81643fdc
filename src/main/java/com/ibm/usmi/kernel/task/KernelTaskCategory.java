package com.ibm.usmi.kernel.task;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task category whose label is looked up in the kernel task resource bundle.
 */

public class KernelTaskCategory
    extends DefaultTaskCategory
{
     public static final String   COPYRIGHT =
               "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2008, 2011" + //$NON-NLS-1$
        " All Rights Reserved.\n" + //$NON-NLS-1$
        "\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "IBM Corp.\n\n\n";   //$NON-NLS-1$

    private static final String RESOURCE_BUNDLE = "com.ibm.usmi.kernel.task.TaskService";
    private
    static final String RESOURCE_KEY_SUFFIX = "_TaskCategory.Key"; //$NON-NLS-1$

    
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.task.KernelTaskCategory");

     /**
     * Override the method in super class.
     * 
     * @param locale
     * @return String - the translated label for this task category ID,
     * or the key itself if the lookup fails.
     */
    @Override
    public String getLabel(Locale locale) {
        // The key is the category ID plus the suffix. For example, ID "Power" looks up
        // "Power_TaskCategory.Key".
        String key = getID() + RESOURCE_KEY_SUFFIX;
        // If the bundle or the key is missing, the key itself is returned, never null.
        String label = key;  // Fall back if lookup fails
       
        try {
            final ResourceBundle bundle =  
                ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
               
            label = bundle.getString(key );
        } catch (MissingResourceException mre) {
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.WARNING, getClass().getName(), 
                            "getLabel", 
                            "unexpected exception:",mre);
        }
        return label;
    }
    
}
