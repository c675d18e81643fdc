/*
 * Property tab task that shows extended user attributes through a plug-in found in the Eclipse
 * extension registry. getActiveExtensionTask picks an IExtendedUserAttributesTaskSPI from the
 * contributions to the ExtendedUserAttributesTaskSPI extension point. When only one contribution
 * exists, it also applies runtime-type, registry-permission, user-service and OS checks. The tab
 * offers User and UserGroup targets only when such a plug-in is found, and its UI component is
 * whatever that plug-in builds for the target. No SPI instance is cached: each call to
 * getTargetSpec or getUIComponent re-reads the registry and creates new instances.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.CommonUtils;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.IExtendedUserAttributesTaskSPI;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ExtendedUserAttributesTabTask extends DefaultPropertyTabTask {
    public static final String TASK_ID = ExtendedUserAttributesTabTask.class.getName();

    /** Sort weight. */
    public static final int UI_SORT_WEIGHT = 200;

    /** Targeting specification for this task */
    private static ResourceListCriteria s_criteria;
    
    /**
     * Attribute metadata keyed by attribute ID, read only by getLabelName; while it is null, every
     * lookup there returns null.
     */
    private Map<String, UserAndUserGroupAttributes> metaDataAttr =  null;

    /**
     * {@inheritDoc}
     */
    public String getTaskID() {
        return TASK_ID;
    }
    
    /**
     * {@inheritDoc}
     */
    public ResourceListCriteria getTargetSpec()
    {
        // With no usable extension task this returns null instead of criteria, so whether the tab
        // applies to User and UserGroup depends on the checks in getActiveExtensionTask.
        IExtendedUserAttributesTaskSPI activeTask = getActiveExtensionTask(); 
        if (activeTask != null){
            ResourceListCriteria criteria = new ResourceListCriteria();
            criteria.addResourceFilter( new ResourceFilter("User"));
            criteria.addResourceFilter( new ResourceFilter("UserGroup"));
            s_criteria = criteria;
        return criteria;
        }
        return null;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getTitle(final Locale loc)
    {   
        // The locale argument is not used; StringFetcher resolves the key.
        return displayLabel("EXTENDED_USER_ATTRIBUTES");
    }
    
    /**
     * {@inheritDoc}
     */
    public String getDescription(final Locale loc)
    {   
        return displayLabel("EXTENDED_USER_ATTRIBUTUTES_DESC");
    }

    /**
     * {@inheritDoc}
     */
    public Object getUIComponent(final IManageableElement target, 
            final IManageableElement targetContext)
    {
        IExtendedUserAttributesTaskSPI activeTask = getActiveExtensionTask(); 
        if (activeTask != null){
            // targetContext is ignored; only the target is passed to the plug-in.
            return activeTask.getUIComponent(target);
        }
        return null;
    }
    
    public String getCategory() {
        return "SecurityPermission";
    }
    
    /**
     * {@inheritDoc}
     */
    public String getPermissionId() {
        return "com.ibm.usmi.console.security.task.manageusers";
    }
    
    /**
     * Returns the bundle key of the display metadata for id, or null when metaDataAttr is null or
     * has no entry for id.
     */
    private String getLabelName(String id) {
    	String labelName = null; 
    	
		if(metaDataAttr != null ) {
	           UserAndUserGroupAttributes attr = metaDataAttr.get(id);
	           if (attr !=null)
	                labelName = attr.getDisplayMetaData().getBundleKey();
	         }
		
		return labelName;
     
    }
  
    private String displayLabel(String labelKey) {
        return  StringFetcher.getString(labelKey);
    }

    public int getUISortWeight() {
        return UI_SORT_WEIGHT;
    }
    
    /**
     * Finds the extension task to use: with several extensions the first active one,
     * otherwise the single one outside of FSM runtimes on a read-write, supported setup.
     * Returns null if none applies.
     */
    private IExtendedUserAttributesTaskSPI getActiveExtensionTask(){
        IExtendedUserAttributesTaskSPI  activeTask = null;
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint extPointUserPropertySPI =reg.getExtensionPoint("com.ibm.usmi.console.security.ExtendedUserAttributesTaskSPI");
        IExtension[] ext = extPointUserPropertySPI.getExtensions();
        
        // Several extensions: the first element across all of them whose isActive is true wins,
        // with no runtime, permission or OS checks.
        if (ext.length > 1) {
                for (int i=0; i<ext.length; i++) { 
                    String extID =null;
                    IConfigurationElement[] ice =null;

                    extID = ext[i].getUniqueIdentifier();
                    ice = ext[i].getConfigurationElements();
                    
                    // The try wraps the inner loop, so a CoreException on one element skips that
                    // extension's remaining elements and the search continues with the next
                    // extension.
                    try {
                        for (int j=0; j<ice.length; j++) {
                            IExtendedUserAttributesTaskSPI task = (IExtendedUserAttributesTaskSPI)ice[j].createExecutableExtension("class");
                            if (task.isActive()) {
                                activeTask = task;
                                break;
                            }
                            
                        }
                    } catch (CoreException e) {
                        e.printStackTrace();
                    }
                    
                    if (activeTask!= null) {
                        break;
                    }                       
                }
                return activeTask;
        }
        else if (ext.length !=0 &&  SecurityConfigFileReader.getSecurityConfig() != null && SecurityConfigFileReader.getSecurityConfig().getRuntimeType() != null) {   
            // The FSM runtime never gets the single-extension task; activeTask is still null at
            // this point.
            if(SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("FSM")) {
                return activeTask;
            }
            else {
        
                IConfigurationElement[] ice =null;
                String extID = ext[0].getUniqueIdentifier();
                ice = ext[0].getConfigurationElements();
                try {
                    
                        // Only the first configuration element of the lone extension is
                        // instantiated; if that fails, activeTask stays null and null is returned
                        // whatever the checks below say.
                        activeTask = (IExtendedUserAttributesTaskSPI)ice[0].createExecutableExtension("class");
                    
                } catch (CoreException e) {
                    e.printStackTrace();
                }
            // Even a task that was created successfully is dropped unless
            // isReadWriteAndSupportedOS passes.
            if (isReadWriteAndSupportedOS()){
                return activeTask;
            } else{return null;}
        }
        }
        return activeTask;
        
    
    }
    /**
     * True only when a security config exists, its user registry is not READ_ONLY, a user
     * management service is available whose type does not contain LDAP, and the OS type is
     * Appliance. Any UserManagementServiceException gives false.
     */
    private boolean isReadWriteAndSupportedOS() {
        if ( (SecurityConfigFileReader.getSecurityConfig() == null)  || SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType().equals(EnumUserRegistryPermissionTypes.READ_ONLY))
        {
            return false;
        }    
        else {  
            IUserManagementService service;
            try {
                final UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
                service = registry.getUserManagementService();
                if ( (service == null) || service.getType().contains("LDAP") || (CommonUtils.getOSType() == null) || (!CommonUtils.getOSType().equals("Appliance")))
                {
                    return false;
                }    
            } catch (UserManagementServiceException e) {
                e.getLocalizedMessage();
                return false;
            }
            return true;
        }
    }
}
