/*
 * Builds and publishes the event type that represents one audit category. createAuditEventType
 * fills a new event type with a fixed two-part component category, the category name as component
 * type, a resource bundle, one condition type with one initial value, and the category
 * description. It then queues the type on the event router singleton and returns it. The inner
 * classes override locale-dependent getters so that category names, description and condition
 * labels come from a fixed CLI auditing bundle or the default event translations. They are
 * non-static inner classes, so each needs an enclosing AuditHelper instance, which
 * createAuditEventType supplies.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AuditHelper {
    
    public static final String[]  AUDIT_COMPONENT_CATEGORY = {"IBMSystemsDirectorProgram", "Audit"};    
    public static final String  AUDIT_COMPONENT_TYPE = null;
    public static final String INITIAL_AUDIT_CONDITION_VALUE = "Enabled";
    public static final String AUDIT_CONDITION_TYPE = "Audit";
    private static final String DEFAULT_BUNDLE_NAME = "com.ibm.usmi.kernel.cli.nls.CLIAuditingBundle";
    public static final String DESCRIPTION = "Desc";
    
    
    IEventType createAuditEventType (IAuditCategory auditcat){
        DefaultEventType eventType = new IntialAuditEventType();      
        eventType.setComponentCategory(AUDIT_COMPONENT_CATEGORY);
        eventType.setComponentType(auditcat.getName());
        ResourceBundle resourceBundle = null;
        
        // A plugin category gets its bundle from its registered extension through the factory's
        // shared listener, which yields null when nothing is registered. Other categories load the
        // bundle by base name for the default locale, and ResourceBundle.getBundle throws
        // MissingResourceException if none is found.
        if(auditcat.getPluginId() != null)
            resourceBundle = USMSAuditCategoryFactory.EXTENSIONLISTENER.loadPluginResourceBundle(auditcat.getPluginId(), auditcat.getResourceBundleLocation());
        else 
            resourceBundle = ResourceBundle.getBundle(auditcat.getResourceBundleLocation(), Locale.getDefault()); 
        
        eventType.setResourceBundle(resourceBundle);  
        List<IEventConditionType> conditionTypeList = new ArrayList<IEventConditionType>();
        eventType.setConditionTypes(conditionTypeList); 
        // The event type carries exactly one condition type, Audit, whose single value Enabled is
        // created with mode 0 and severity 5.
        DefaultConditionType defaultConitionType = new IntialAuditEventTypeConditionType(AUDIT_CONDITION_TYPE) ;
        conditionTypeList.add(defaultConitionType);
        DefaultConditionValue  defaultConitionValue = new IntialAuditEventTypeConditionValue(INITIAL_AUDIT_CONDITION_VALUE,0,5);
        defaultConitionType.addValue(defaultConitionValue);  
        eventType.setDescription(auditcat.getDescription());   
        
        // Publishing comes last, so the queued type already has its bundle, conditions and
        // description.
        IEventRouterService routerService = USMSEventRouterService.getInstance();
        routerService.queuePublish(eventType);   
        return eventType;  
        
}
    public class IntialAuditEventType extends DefaultEventType {
        public IntialAuditEventType(){
          
        }
       
        /**
         * Returns a new array on each call, with one entry per fixed category. Each entry is the
         * default translation for the locale, or the untranslated name when getDefaultTranslation
         * returns null; a category with no translation in that locale keeps its original text.
         */
        public String[] getComponentCategory(Locale locale) {
            String[] traslatedCategoties = new String[AUDIT_COMPONENT_CATEGORY.length];
            for(int i=0; i< AUDIT_COMPONENT_CATEGORY.length;i++) {           
                String translatedValue = BasicEventType.getDefaultTranslation(AUDIT_COMPONENT_CATEGORY[i], locale);
                if(translatedValue != null){
                    traslatedCategoties[i] = translatedValue;                   
               }else{
                   traslatedCategoties[i] = AUDIT_COMPONENT_CATEGORY[i];   
               }
            }
            
            return traslatedCategoties;
            
        }
        
        /**
         * Component instance and family are null for every locale.
         */
        public String getComponentInstance(Locale locale) {
            return null;
        }
        
        /**
         * Every audit event type returns the same localized text under the Desc key, whatever
         * category description createAuditEventType set; getString throws MissingResourceException
         * if the key is absent.
         */
        public String getDescription(Locale locale) {
            ResourceBundle bundle = ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, locale);
            return bundle.getString(DESCRIPTION);
        }
        public String getFamily(Locale locale)
        {
            return null;
        }
    }
    
    public class IntialAuditEventTypeConditionType extends DefaultConditionType{
        public IntialAuditEventTypeConditionType(String condtype){
            super(condtype);
        }
        
        /**
         * Reads the label stored under the key Audit from the CLI auditing bundle for the
         * requested locale; getBundle falls back through parent locales to the base bundle.
         */
        public String getLabel(Locale locale) {
            ResourceBundle bundle = ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, locale);
            String translatedValue = bundle.getString(AUDIT_CONDITION_TYPE);
            if(translatedValue == null) {
                translatedValue = AUDIT_CONDITION_TYPE;
            }
            return translatedValue;
          }    
    }
    
    public class IntialAuditEventTypeConditionValue extends DefaultConditionValue{
        public IntialAuditEventTypeConditionValue(String conditionValue, int mode, int severity){
            super(conditionValue, mode, severity);
           
        }
        
        /**
         * Same lookup as the condition type label, keyed by Enabled instead.
         */
        public String getLabel(Locale locale) {
            ResourceBundle bundle = ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, locale);
            String translatedValue = bundle.getString(INITIAL_AUDIT_CONDITION_VALUE);
            if(translatedValue == null) {
                translatedValue = INITIAL_AUDIT_CONDITION_VALUE;
            }
            return translatedValue;
          } 
    } 
}
