package com.ibm.usmi.console.scheduler.property;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task is used as a cascade menu to list the bound tasks.
 * 
 */

public class BoundTaskCascade extends NavTaskAdapter {
	
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme\n\n" + 
    "(C) Copyright Acme Ltd. 2008, 2010 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "Acme Ltd.\n\n\n";
    
	private ClassLoader m_loader;
    private String m_bundle;
    private String m_id;

    /** The class name. */
    private static final String CLASS = BoundTaskCascade.class.getName();

    /** The package name. */
    private static final String PKG = BoundTaskCascade.class.getPackage().getName();

    /** The logger used by this class. */
    private static final Logger logger = Logger.getLogger(PKG);
    
    
    public BoundTaskCascade(ClassLoader loader, String bundle, String id){
    	super(id);
        m_loader = loader;
        m_bundle = bundle;
        m_id = id;
    }
    
    /**
     * Override the default implementation of getLabel to get the label
     * from the Properties bundle, falling back to the task id.
     */
    public String getLabel() {
    	final String METHOD = "getLabel";
    	String label;
    	
    	if (logger.isLoggable(Level.FINEST)){
            logger.entering(CLASS,"getLabel");
        }
    	 
        try
        {
            // The bundle is resolved on every call, using the navigator's current locale and the
            // supplied class loader. A missing bundle and a missing key both raise
            // MissingResourceException and both fall back to the id. A null m_bundle throws
            // NullPointerException, which is not caught here.
            ResourceBundle bundle = ResourceBundle.getBundle(m_bundle,NavLocale.current(), m_loader);
            label = bundle.getString(m_id);
        }
        catch (MissingResourceException e)
        {
            label = getId();
        }
        
        if (logger.isLoggable(Level.FINEST)){
            logger.exiting(CLASS,"getLabel", label);
        }        
        
        return label;
    }

    /**
     * Returns the Task Type for this task.
     *
     * @return     the task type
     */
    public int getTaskType() {
        return 9;
    }


}
