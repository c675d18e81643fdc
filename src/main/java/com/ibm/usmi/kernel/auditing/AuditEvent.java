/*
 * Audit event whose text can come from a plugin instead of the inherited event text. When a plugin
 * id is set, getText and getTextTemplate both return the string that the audit data extension
 * registered under that id in AuditEventExtensionListener's shared map gives for the stored bundle
 * location and action name. When the id is null, both defer to DefaultEvent. The lookup runs again
 * on every call.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.auditing.IAuditDataExtension;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AuditEvent extends DefaultEvent {
    
    /**
     * Null selects the inherited text; a non-null value is the key into the listener's extension
     * map, which is keyed by the namespace identifiers of contributing extensions.
     */
    String pluginId = null;
    String resourceBundleLoc = null;
    String actionName = null;
    
    private final static String PACKAGE_NAME = "com.ibm.usmi.kernel.auditing";
    private static String  CLASSNAME = "USMSAuditService";
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);       
    
    
    public AuditEvent( String[] compcategories,
            String comptype,
            String compinstance,
            short  sev,
            long meid,
            int flags, String pluginId, String resourceBundleLoc, String actionName) {
        super(compcategories, comptype, compinstance, sev, meid, flags);
        this.pluginId = pluginId;
        this.resourceBundleLoc = resourceBundleLoc;
        this.actionName = actionName;
    }
    
    /**
     * @see com.ibm.usmi.kernel.events.DefaultEvent#getTextTemplate()
     */
    public String getTextTemplate() {      
        logger.entering(CLASSNAME, "getTextTemplate");
        // This returns the same plugin string as getText, so a plugin-backed event has no separate
        // template.
        if(pluginId == null)
            return super.getTextTemplate();
        else
            return loadPluginResource(pluginId, resourceBundleLoc, actionName);
        
    }

    /**
     * @see com.ibm.usmi.kernel.events.DefaultEvent#getText()
     */
    public String getText() {
        logger.entering(CLASSNAME, "getText");
        if(pluginId == null)
            return super.getText();
        else
            return loadPluginResource(pluginId, resourceBundleLoc, actionName);
    } 
    
    public String loadPluginResource(String pluginId, String resourceBundleLoc, String actionName) {
        logger.entering(CLASSNAME, "loadPluginResource");
        // An empty string, not null, is returned when the id is null or no extension is registered
        // for it, for example before the listener has received any extensions.
        String text = "";
        if(pluginId != null) {
            IAuditDataExtension ext = AuditEventExtensionListener.AUDITDATAEXTENSION_PLUGIN_MAP.get(pluginId);
            if(ext != null){
                text = ext.getValue(resourceBundleLoc, actionName);
            }else {
                logger.fine("unable to get the resource bundle of pluginId");
            }
        }
        logger.exiting(CLASSNAME, "loadPluginResource");
        return text;
            
    }
    
    
     
}
