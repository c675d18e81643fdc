/*
 * Builds the extended-attributes tab for a selected user or user group and decides whether that
 * tab is offered. isActive gates the tab on the security configuration, the user management
 * service type and the operating system type. getUIComponent loads the target's attribute map and
 * the attribute metadata from the user or group service, storing the metadata in metaDataAttr. It
 * then hands the map to buildSummaryEntities, which lays out one label/value row per shown
 * attribute. Labels are resolved through getLabelName, which reads metaDataAttr, so that field
 * must be assigned before buildSummaryEntities runs.
 */
package com.ibm.usmi.console.security;

import com.ibm.director.security.config.EnumUserRegistryPermissionTypes;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.usermgmt.services.INewUser;
import com.ibm.director.security.usermgmt.services.INewUserGroup;
import com.ibm.director.security.usermgmt.services.IUserGroupManagementService;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.utils.CommonUtils;
import com.ibm.director.security.usermgmt.utils.PropertyLoaderUtil;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * 
 * Extension of the EXTENSIONPOINT_USER_PROPSPI extensionPoint. 
 * Used to add a tab on user/user group nodes 
 * for displaying the user/user group extended attribute details. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ExtendedUserAttributesTaskSPIExtension
		implements IExtendedUserAttributesTaskSPI {

	/** The CLASSNAME. */
	private static final String CLASSNAME = "ExtendedUserAttributesTaskSPIExtension"; //$NON-NLS-1$
	
	/** MetaData for displaying labels for Extended User/User Group attributes. */
	private Map<String, UserAndUserGroupAttributes> metaDataAttr = null;

	/**
	 * constructor 
	 */
	public ExtendedUserAttributesTaskSPIExtension() {
		super();

	}

	/** 
	 * This method returns true when running standalone, the user registry is not read-only, 
	 * the user manager is not LDAP-backed and the OS type is Appliance. 
	 * 
	 * @see com.ibm.usmi.console.security.IExtendedUserAttributesTaskSPI#isActive()
	 * 
	 * @returns boolean
	 */
	public boolean isActive() {
		
		// The clauses short-circuit left to right: a null config or null runtime type stops
		// evaluation and falls through to return false, as does a registry whose permission type
		// is READ_ONLY.
		if(SecurityConfigFileReader.getSecurityConfig() != null && 
				SecurityConfigFileReader.getSecurityConfig().getRuntimeType()!=null && 
				SecurityConfigFileReader.getSecurityConfig().getRuntimeType() // Running on a standalone system
				.equals("STANDALONE") &&  //$NON-NLS-1$
					SecurityConfigFileReader.getSecurityConfig().getUserRegConfig().getPermissionType()
					.equals(EnumUserRegistryPermissionTypes.READ_ONLY)==false) { // Exempt from read-only user manager
			
			try {
				final UserManagementServiceRegistry registry = UserManagementServiceRegistry
						.getInstance();
				final IUserManagementService service = registry
						.getUserManagementService();
				// contains is case-sensitive and matches anywhere in the type string, so any
				// service type holding "LDAP" makes the method return false, as do a null service
				// or an OS type other than exactly "Appliance".
				if (service != null && 
						!service.getType().contains("LDAP") &&  //$NON-NLS-1$
							(CommonUtils.getOSType()!=null
							&& CommonUtils.getOSType().equals("Appliance"))) {//$NON-NLS-1$
						return true;
				}
			} catch (UserManagementServiceException e) {
				// A failure to obtain the service is caught here and the method falls through to
				// return false.
				e.getLocalizedMessage();
			}
		}
		return false;
		
	}
	

	/**
	 * 
	 * @see com.ibm.usmi.console.security.IExtendedUserAttributesTaskSPI#setContext(com.ibm.sysmgmt.utils.IThreadContext)
	 */
	public void setContext(IThreadContext con) {
	}

	
	/**
	 * 
	 * @see com.ibm.usmi.console.security.IExtendedUserAttributesTaskSPI#getUIComponent(com.ibm.usmi.services.manageableelement.IManageableElement)
	 */
	public Object getUIComponent(IManageableElement target) {
		
		final UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
		// Starts as an empty grid so that if a service call throws before buildSummaryEntities,
		// the caller still gets an empty grid.
		HtmlPanelGrid panelGrid = new HtmlPanelGrid();
		// Used as the method name in the error trace below and passed through as pageId.
		final String methodName = "ExtendedAttributesTabTask"; //$NON-NLS-1$
		try {
			Map<String, Object> attributesData = null;
			// Any target that is not an IUserGroup is cast to IUser, so callers must pass one of
			// these two types.
			if (!(target instanceof IUserGroup)) {
				final IUserManagementService service = registry.getUserManagementService();
				final INewUser newUser = service.getUser(((IUser) target).getName());
				// If the user is not found, attributesData stays null and buildSummaryEntities
				// renders the "no extended attributes" message instead of rows.
				if(newUser != null)
					attributesData = newUser.getAttributesData();
				// Overwrites the shared field on every call; getLabelName reads it during the
				// buildSummaryEntities call below, so this assignment has to come first.
				metaDataAttr = service.getUserPropertiesMetaData();
			} else if (target instanceof IUserGroup) {
				final IUserGroupManagementService service = registry.getUserGroupManagementService();
				final INewUserGroup newUserGp = service.getUserGroup(((IUserGroup) target).getName());
				if(newUserGp != null)
					attributesData = newUserGp.getAttributesData();
				metaDataAttr = service.getUserGroupPropertiesMetaData();
			} 
			panelGrid = buildSummaryEntities(attributesData,methodName);
		} catch (UserManagementServiceException e) 
		{
			if (com.ibm.usmi.console.security.task.Log.logger.isEnabled(Level.ERROR)) 
			{
				final String traceText = e.getLocalizedMessage();
				com.ibm.usmi.console.security.task.Log.logger.trace(TraceType.NOTE,Level.ERROR, getClass(), methodName, traceText);
			}
			// After tracing, the error is reported to the page by message ID and the empty grid
			// created above is returned.
			SecurityBaseBean.displayMessage(true, e.getMessageID());
		}
		return panelGrid;
	}

 /**
	 * Builds the panel grid displaying the extended attributes of the selected user or user group.
	 * 
	 * @param propertiesMap
	 * @param pageId
	 * @return HtmlPanelGrid 
	 */
 public HtmlPanelGrid buildSummaryEntities(Map<String, Object> propertiesMap, String pageId)
    {
		HtmlPanelGrid panelGrid = new HtmlPanelGrid();
		if(propertiesMap!=null)
		{
			String key = null;
			// Rows appear in the iteration order of the map's key set.
			Iterator<String> itr = propertiesMap.keySet().iterator();
			while (itr.hasNext()) {
				key = itr.next();
				// Two columns make each label box and value box added to the grid form one row:
				// label on the left, value on the right.
				panelGrid.setColumns(2);
				HtmlPanelBox panelBoxPropertiesLabel = new HtmlPanelBox();
				// Component IDs are derived from the key, e.g. key "email" gives
				// "emailpanelBoxPropertiesLabel" and "emailpanelBoxProperties2", so distinct map
				// keys give distinct IDs.
				panelBoxPropertiesLabel.setId(key+"panelBoxPropertiesLabel");//$NON-NLS-1$
				panelBoxPropertiesLabel.setLayout("pageDirection"); //$NON-NLS-1$
				panelBoxPropertiesLabel.setAlign("left");  //$NON-NLS-1$
				HtmlPanelBox panelBoxPropertiesValue = new HtmlPanelBox();
				panelBoxPropertiesValue.setId(key+"panelBoxProperties2");//$NON-NLS-1$
				panelBoxPropertiesValue.setLayout("pageDirection");  //$NON-NLS-1$
				panelBoxPropertiesValue.setAlign("left");  //$NON-NLS-1$
				// Password, FullName and description are matched in any case, proxyType exactly;
				// these keys produce no row, and the boxes just created for them are dropped.
				if(key.equalsIgnoreCase("Password") //$NON-NLS-1$
						||key.equals("proxyType")//$NON-NLS-1$
							|| key.equalsIgnoreCase("FullName")//$NON-NLS-1$
								|| key.equalsIgnoreCase("description")){ //$NON-NLS-1$
					continue;
				}
				else
				{
					if (com.ibm.usmi.console.security.task.Log.logger.isEnabled(Level.FINEST)) 
					{
						com.ibm.usmi.console.security.task.Log.logger.trace(TraceType.NOTE,Level.FINEST,getClass(),"key:::::",key);//$NON-NLS-1$
					}
					// A non-null value gets a full row. A null value falls to the branch below,
					// and passwordLastChanged with a non-null value matches neither branch, so it
					// never produces a row.
					if(propertiesMap.get(key) != null 
							&& !key.equals("passwordLastChanged")){//$NON-NLS-1$
						// Add a label tag
						UIUsmcOutputLabel outputTextLabel = new UIUsmcOutputLabel();
						outputTextLabel.setStyle("white-space: nowrap;");
						// Add a value tag
						HtmlOutputText outputTextValue = new HtmlOutputText();
						outputTextValue.setStyle("white-space: nowrap;");
						outputTextLabel.setId(key+"Label");	//$NON-NLS-1$
						outputTextValue.setId(key+"Value"); //$NON-NLS-1$

						// The label is the resolved bundle string plus ":  "; getLabelName yields
						// null when the key has no metadata entry.
						outputTextLabel.setTitle(displayLabel(getLabelName(key))+":  "); //$NON-NLS-1$
						outputTextLabel.setValue(displayLabel(getLabelName(key))+":  "); //$NON-NLS-1$
						if (propertiesMap.get(key) instanceof Date) {
							String value=null;//$NON-NLS-1$
							// Short date style in the current thread's locale; it is used only for
							// passwordExpirationDate below.
							DateFormat localeFormatter = SimpleDateFormat
							.getDateInstance(DateFormat.SHORT,
									ThreadContextService.getCurrent().getLocale());
							if(key.equals("passwordExpirationDate"))//$NON-NLS-1$
							{
								try{
								// Formatting to dd/MM/yyyy and parsing back drops the time of day,
								// so any instant on 31/12/1969 in the default time zone compares
								// equal to date1. For example, 23:59 that day gives "31/12/1969"
								// and shows "Never", while a date in 2030 is shown in the locale's
								// short format.
								SimpleDateFormat simpleFormatter = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
								Date date1 = simpleFormatter.parse("31/12/1969"); //$NON-NLS-1$
								String dateString="";//$NON-NLS-1$
								dateString= simpleFormatter.format(propertiesMap.get(key));
								Date date2= simpleFormatter.parse(dateString);
							//if date is 31/12/1969 the paswword will be set to never expire, so here we check date,and set value accordingly
							if(date1.equals(date2))
                               value= PropertyLoaderUtil.getString("Never", ThreadContextService.getLocale()); //$NON-NLS-1$	
							else
								value = localeFormatter.format(propertiesMap.get(key));
							}catch (ParseException exception) {
								// On a parse failure value stays null and the value output is set
								// to null.
								if (com.ibm.usmi.console.security.task.Log.logger.isEnabled(Level.ERROR)) 
								{
									com.ibm.usmi.console.security.task.Log.logger.trace(TraceType.NOTE,Level.ERROR,getClass(),"buildSummaryEntities()","Error while parsing Password Expiration date");//$NON-NLS-1$ //$NON-NLS-2$
								}
							}
							outputTextValue.setValue(value);
							}else{
							// Date values under other keys are shown through Date.toString, not
							// the locale formatter.
							outputTextValue.setValue(String.valueOf(propertiesMap.get(key)));
							}
						} else
							outputTextValue.setValue(propertiesMap.get(key));
						// Label box before value box keeps each label in the first column and its
						// value in the second.
						panelBoxPropertiesLabel.getChildren().add(
								outputTextLabel);
						panelBoxPropertiesValue.getChildren().add(
								outputTextValue);
						
						panelGrid.getChildren().add(panelBoxPropertiesLabel);
						panelGrid.getChildren().add(panelBoxPropertiesValue);
					}
					// attributes without a value are still listed, with an empty value
					else if(key!=null&& ((!key.equals("")&&(!key.equals("passwordLastChanged")&&!key.equals("proxyType"))))){//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					
						final UIUsmcOutputLabel outputTextLabel = new UIUsmcOutputLabel();
						final HtmlOutputText outputTextValue = new HtmlOutputText();
						// This branch styles the label with the outputLabel style class rather
						// than the inline nowrap style used above.
						outputTextLabel.setStyleClass("outputLabel");
						outputTextLabel.setId(key+"Label");//$NON-NLS-1$
						outputTextLabel.setTitle(displayLabel(getLabelName(key))+":  "); //$NON-NLS-1$
						outputTextLabel.setValue(displayLabel(getLabelName(key))+":  "); //$NON-NLS-1$
						outputTextValue.setId(key+"Value"); //$NON-NLS-1$
						outputTextValue.setValue(""); //$NON-NLS-1$
						panelBoxPropertiesLabel.getChildren().add(outputTextLabel);
						panelBoxPropertiesValue.getChildren().add(outputTextValue);
						panelGrid.getChildren().add(panelBoxPropertiesLabel);
						panelGrid.getChildren().add(panelBoxPropertiesValue);
					}
				}
			}
		}
		else
		{
			// A null attribute map renders a single row whose value column holds the localized "no
			// extended attributes" message.
			HtmlOutputText outputTextValue=new HtmlOutputText();
			outputTextValue.setId("NoData");
			outputTextValue.setValue(StringFetcher.getString("NO_EXTENDEDATTR_USER_GP")); //$NON-NLS-1$
			panelGrid.setColumns(2);
			HtmlPanelBox panelBoxPropertiesLabel = new HtmlPanelBox();
			panelBoxPropertiesLabel.setId("panelBoxPropertiesLabelNoData");//$NON-NLS-1$
			panelBoxPropertiesLabel.setLayout("pageDirection"); //$NON-NLS-1$
			panelBoxPropertiesLabel.setAlign("left");  //$NON-NLS-1$
			HtmlPanelBox panelBoxPropertiesValue = new HtmlPanelBox();
			panelBoxPropertiesValue.setId("panelBoxProperties2NoData");//$NON-NLS-1$
			panelBoxPropertiesValue.setLayout("pageDirection");  //$NON-NLS-1$
			panelBoxPropertiesValue.setAlign("left");	
			panelBoxPropertiesValue.getChildren().add(outputTextValue);
			// The empty label box is added first so the message lands in the second column, as the
			// attribute values do.
			panelGrid.getChildren().add(panelBoxPropertiesLabel);
			panelGrid.getChildren().add(panelBoxPropertiesValue);
		}
		
		return panelGrid;
	}	
	 /* Return the labelName for corresponding attribute name - key */
	 private String getLabelName(final String id)
	 {
		 String labelName = null;
		 // Returns null when metadata has not been loaded or has no entry for this key; otherwise
		 // the entry's display bundle key.
		 if(metaDataAttr != null )
		 {
			 final UserAndUserGroupAttributes attr = metaDataAttr.get(id);
			 if(attr != null) {
				 labelName = attr.getDisplayMetaData().getBundleKey();
			 }
		 }
		 return labelName;
	 }
	 /* Return display String for the keyname*/
		public String displayLabel(String labelKey) {
			// Resolves a bundle key from getLabelName into display text through StringFetcher.
			return StringFetcher.getString(labelKey);
		}	
	
}
