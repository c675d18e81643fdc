/*
 * Keeps a process-wide registry of audit data extensions contributed through a platform extension
 * point. Constructing an instance registers it with the ExtensionPointChangeListener singleton for
 * that extension point id. receiveInitialExtensions and receiveModifiedExtensions both pass their
 * set straight to loadAuditDataExtensionPoints, which instantiates each matching element's class
 * and stores it in the static map keyed by the contributing namespace. AuditEvent and
 * loadPluginResourceBundle read that map to turn a plugin id into text or a resource bundle, so
 * their lookups find nothing until extensions have been loaded.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged;
import com.ibm.usmi.services.auditing.IAuditDataExtension;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AuditEventExtensionListener implements IRegistryChanged{
    
    /**
     * Shared by every instance and read directly by AuditEvent. This class only adds or replaces
     * entries, so a modified set is merged into what earlier calls stored rather than replacing
     * it.
     */
    public static Map<String, IAuditDataExtension> AUDITDATAEXTENSION_PLUGIN_MAP = new HashMap<String, IAuditDataExtension>();
    public static final String AUDITDATAEXTENSION_POINTID = "com.ibm.usmi.kernel.USMIKernel.auditdataextension";
    private static final String EXTENSION_ELEMENT_NAME = "audittypedata";
    private static String COMPONENT = "Audit";
    private final static String PACKAGE_NAME = "com.ibm.usmi.kernel.auditing";
    private static String  CLASSNAME = "USMSAuditService";
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);       
    
    public AuditEventExtensionListener(){      
        logger.logp(Level.FINE, CLASSNAME, "<init>" , "Creating AuditEventExtensionListener");
        ExtensionPointChangeListener listener = ExtensionPointChangeListener.getInstance();
        // Registration ties this instance to the audit data extension point id; the two receive
        // callbacks below are how contributed extensions reach the map.
        listener.register(AUDITDATAEXTENSION_POINTID, COMPONENT, this);
    }
    
    /**
     * @see com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged#receiveModifiedExtensions(java.util.HashSet)
     */
    public void receiveModifiedExtensions(HashSet pubs)
    {
        logger.entering(CLASSNAME, "receiveModifiedExtensions");
        loadAuditDataExtensionPoints(pubs);
        logger.exiting(CLASSNAME, "receiveModifiedExtensions");
    }
    
    /**
     * @see com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged#receiveInitialExtensions(java.util.HashSet)
     */
    public void receiveInitialExtensions(HashSet pubs)
    {
        logger.entering(CLASSNAME, "receiveInitialExtensions");
        loadAuditDataExtensionPoints(pubs);
        logger.exiting(CLASSNAME, "receiveInitialExtensions");
    }
    
    public void loadAuditDataExtensionPoints(HashSet tasks) {
        
        logger.entering(CLASSNAME, "loadAuditDataExtensionPoints");
        // The set is raw, so each element is cast to IExtension; an element of any other type
        // throws ClassCastException and the remaining elements are not loaded.
        Iterator iterator = tasks.iterator();
        while (iterator.hasNext())
        { 
            IExtension extension = (IExtension)iterator.next();
            // The namespace, not the element, is the map key. If one namespace contributes two
            // audittypedata elements, the second put replaces the first, so only the last one is
            // kept.
            String extId = extension.getNamespaceIdentifier();
            IConfigurationElement[] ice = extension.getConfigurationElements();
            for (int j = 0; j < ice.length; j++)
            {
                String name = ice[j].getName();
                // Elements with any other name are skipped without logging.
                if (name.equals(EXTENSION_ELEMENT_NAME))
                {
                    try {
                        // Instantiates the class named by the element's "class" attribute. A
                        // CoreException is logged, and the loop moves on to the
                        // next element.
                        IAuditDataExtension pluginExt = (IAuditDataExtension)ice[j].createExecutableExtension("class");
                        // A null result is only logged at FINEST and nothing is stored, so any
                        // earlier entry for that namespace stays in place.
                        if(pluginExt !=null)
                        AUDITDATAEXTENSION_PLUGIN_MAP.put(extId, pluginExt);
                        else {
                            logger.finest("Error bundle registration failed, extension = " + name);
                        }
                    }
                    catch(CoreException ce)
                    {
                        logger.logp(Level.SEVERE, CLASSNAME, "loadAuditDataExtensionPoints", "Error creating audit data extension, namespace = " + extId, ce);
                    }
                }
            }
            
        }
        logger.exiting(CLASSNAME, "loadAuditDataExtensionPoints");
    }

    /**
     * Returns null when pluginId is null or no extension is registered for it; AuditHelper hands
     * that result straight to the event type it builds.
     */
    public ResourceBundle loadPluginResourceBundle(String pluginId, String resourceBundleLoc) {
        logger.entering(CLASSNAME, "loadPluginResourceBundle");
        ResourceBundle rb = null;
        if(pluginId != null) {
            IAuditDataExtension ext = AuditEventExtensionListener.AUDITDATAEXTENSION_PLUGIN_MAP.get(pluginId);
            if(ext != null){
                 rb = ext.getResourceBundle(resourceBundleLoc);
            }else {
                logger.finest("Error unable to get the resoure bundle due to bundle registry failure");  
            }
        }
        logger.exiting(CLASSNAME, "loadPluginResourceBundle");
        return rb;
    }
}
