/*
 * Non-interactive task that gives each targeted endpoint a new display name built from a naming
 * template. execute walks the job's targets and skips groups. For each endpoint, getTemplate finds
 * the first factory whose resource type and MCType match and whose AutoNaming property is true,
 * then takes its custom template, falling back to the default. doRename expands the template
 * through getAutoName, sets the DisplayName property, and on success sends an audit record.
 * Execution status moves from 0 to -1 when the loop finishes, or to -2 through returnError. The
 * task also acts as its own display info, reading title and description from the server resource
 * bundle.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.properties.DisplayNameProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents the task that will rename an MEP based on the template for the resource type.
 * 
 *
 */@SuppressWarnings("nls") public class MEPRenameTask extends DefaultNoninteractiveTask implements ITaskDisplayInfo {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	public static final String CLASSNAME = MEPRenameTask.class.getName();
	
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
	/**
	 * Overwritten on every getResourceBundle call and set to null when the bundle is missing.
	 */
	private ResourceBundle resourceBundle;

	private static final String AUTORENAMETITLE = "AUTORENAMETITLE";
	private static final String AUTORENAMEDESC = "AUTORENAMEDESC";


	@Override public void execute(IActivationContext context) {
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "execute", "Entering");		

		// Status is 0 on entry. It becomes -1 after the loop even if single renames fail, and -2
		// on the two early error exits.
		context.setStatusForExecution(0);
		IJobActivation theJob = context.getJobActivation();
		
		if (theJob == null) {
			returnError("MEPRenameTask.execute.Does not have a valid job", context);
			return;
		}
		else if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "execute", "Job name: " + theJob.getLogName());
				
		List<IManageableElement> theTargets = theJob.getManageableElements();
		
		if ((theTargets == null) || (theTargets.size() < 1)) {
			returnError("MEPRenameTask.execute.Does not have a valid list of targets", context);
			return;
		}
		else {
			Iterator<IManageableElement> iterator = theTargets.iterator();

			while (iterator.hasNext()) {
				IManageableElement im = iterator.next();
				if (im instanceof IGroup){ //Groups are in targets list too, so remove them
					logger.logp(Level.FINEST, CLASSNAME, "execute", "The Group members are already in the target list, remove this group = " + im.getObjectID());
					continue;
				}                  				
				// Every non-group target is cast directly, matching getTargetSpec, which selects
				// only endpoints and groups.
				IManageableEndpoint mep = (IManageableEndpoint)im;
				logger.logp(Level.FINEST, CLASSNAME, "execute", "Attempting to rename " + mep.getObjectID());
				
				// A null template means this endpoint is skipped. getTemplate has already logged
				// the reason to the context.
				String customTemplate = getTemplate(context, mep);
			
				if (customTemplate != null) {						
						doRename(mep, customTemplate);
				}
			}
			
			context.setStatusForExecution(-1);
		}
	}

	private void doRename(IManageableEndpoint mep, String customTemplate) {	
		// Update the name of the mep 
		
		try {
			String newName = getAutoName(customTemplate, mep);
			if ((newName == null) || (newName.length() < 1) ){
				logger.logp(Level.SEVERE, CLASSNAME, "doRename", "Could not intepret the auto-name template - name not changed");
				return;
			}		
			else 
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "doRename", "New name that will be used is: " + newName);					
				
										
			// Captures the old display name before it is replaced, so the audit record can carry
			// both names. It stays null if the property or its value is absent.
			Property displayNameProp = mep.getProperty("DisplayName", Locale.getDefault());
			String displayName = null;
			if ((displayNameProp != null) && (displayNameProp.getValue() != null))
				displayName = displayNameProp.getValue();
			
			DisplayNameProperty nameProperty = new DisplayNameProperty(newName,null);
			// Auditing only happens when setProperty reports success.
			boolean isSetOK = mep.setProperty(nameProperty);
			
			final IAuditService auditService = USMSAuditService.getInstance();
			if (isSetOK && auditService != null) {		
				String serverIP = null;
				ILocalSystemService loService =  USMSLocalSystemService.getInstance();
				if (loService != null)
					serverIP = loService.getPrimaryIPAddress();
				
				// Audit parameters in order: old name, new name, template, current security
				// context, server primary IP. The IP is null when no local system service is
				// available.
				String[] auditParms = {displayName, newName, customTemplate, SecurityContext.getCurrent(), serverIP};
		
				final IAuditCategory auditcategory = auditService.getAuditCategory("System Configuration");
	
				final IAuditAction auditAction =
						auditService.getAuditAction("System Configuration", "AUTO_RENAME_RESOURCE_MANUALLY");
	
				try {
					if (logger.isLoggable(Level.FINEST))
						logger.logp(
							Level.FINEST, CLASSNAME, "doRename", "Audit record being sent for category: System Configuration & action: " + auditAction);
					auditService.audit(auditcategory, auditAction, auditParms);
				} catch (final AuditException exception) {
					if (logger.isLoggable(Level.FINE)) {
						logger
								.fine("Unable to send message to audit: " + exception.toString());
					}
				}
			} else if (logger.isLoggable(Level.FINE)) {
				// This branch is reached when the set failed or when no audit service exists, and
				// it logs the same message in both cases.
				logger
						.fine("Cannot get a handle for the Audit service from OSGI ");
			}	
		} catch (ResourceCollectionException exception) {
			logger.logp(Level.SEVERE, CLASSNAME, "doRename", "ResourceCollectionException setting displayname property", exception);
		}
	}

	private String getTemplate(IActivationContext context,
			IManageableEndpoint mep) {
		final String resourceType = mep.getResourceType();
		final String mcType = mep.getManageableComponentType();
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "resourceType = " + resourceType);
			logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "mcType = " + mcType);
		}

		final List<IManageableEndpointFactory> mepFactories = USMSManageableEndpointService.getInstance()
				.getManageableEndpointFactories();
		IManageableEndpointFactory mepf = null;
		for (final IManageableEndpointFactory mepFactory : mepFactories) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "mepFactory.getResourceType() = " + mepFactory.getResourceType());
			
			// Only factories for the endpoint's own resource type are considered.
			if (!mepFactory.getResourceType().equals(resourceType)) {
				continue;
			}	
			Property prop = mepFactory.getProperty("isAbstract", ThreadContextService.getLocale());						
			// The value of isAbstract is never tested; it only has to be non-null for the factory
			// to match at the check below.
			Boolean isAbstract = (Boolean) prop.getValueObject();
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "isAbstract = " + isAbstract);
			
			prop  = mepFactory
					.getProperty("MCType", ThreadContextService
							.getLocale());
			String mcTypeFactory = prop.getValue();
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "mcTypeFactory = " + mcTypeFactory);
			
			// The first factory, in list order, whose MCType equals the endpoint's and which has a
			// non-null isAbstract is chosen.
			if ((mcTypeFactory != null) && mcTypeFactory.equals(mcType) && (isAbstract != null)) {
				mepf = mepFactory;
				break;
			}
		}

		if (mepf == null) {
			context.logMessage("No supported MEP Factory was found", 100, mep);
			
			return null;
		} 
		else 
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "MEPFactory " + mepf.getClass().getName()); 
		
		Property prop = mepf.getProperty("AutoNaming", null);
		Boolean autoRename = (Boolean) prop.getValueObject();
		
		// Auto-renaming requires the chosen factory's AutoNaming property to be true; otherwise
		// null is returned and the endpoint is left alone.
		if (autoRename == false) {
			context.logMessage("Auto-Rename is not supported", 100, mep);
			return null;
		}	
		else if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "Auto-Rename is supported");

		String customTemplate = null;
		prop = mepf.getProperty("AutoNamingCustomTemplate", ThreadContextService.getLocale());
		if (prop != null) {
			customTemplate = prop.getValue();
		}	
			
		String defaultTemplate = null;
		prop = mepf.getProperty("AutoNamingDefaultTemplate", ThreadContextService.getLocale());
		if (prop != null) {
			defaultTemplate = prop.getValue();
		}			
						
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "Custom template = " + customTemplate);
			logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "Default template = " + defaultTemplate);
		}	
						
		// Falls back to the default template only when the custom one is null or empty. If both
		// are empty, the return is null or "" depending on the custom value. With "", doRename
		// runs but getAutoName rejects it, so the name is unchanged.
		if ((customTemplate == null) || (customTemplate.length() == 0)) {
			if ((defaultTemplate != null) && (defaultTemplate.length() > 0)) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "getTemplate", "Custom template is empty - will try using default");
				
				context.logMessage("Custom template is empty - will try using default", 10, mep);
				customTemplate = defaultTemplate;
			}
			else
				context.logMessage("All templates are empty", 100, mep);
		}	

		return customTemplate;
	}

	@Override public void terminateExecution(IActivationContext context) {
		logger.logp(Level.SEVERE, CLASSNAME, "terminateExecution", "Cannot terminate auto-rename");
	}

	@Override public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}

	/**
	 * Produces the query ElementType=='…IManageableEndpoint'  || ElementType=='…IGroup', which is
	 * why execute must skip group targets.
	 */
	@Override public ResourceListCriteria getTargetSpec() {
		final StringBuilder queryString = new StringBuilder(
				"ElementType").append(
				"==").append('\'').append(
				"com.ibm.usmi.services.manageableendpoint.IManageableEndpoint").append("'  || ").append(
				"ElementType").append(
				"==").append('\'')
				.append("com.ibm.usmi.services.group.IGroup").append('\'');

		return new ResourceListCriteria(null, null, queryString.toString());
	}

	@Override public String getTaskID() {
		return CLASSNAME;
	}

	@Override public boolean isCustomTask() {
		return false;
	}

	@Override public boolean isMultiTargeted() {
		return true;
	}

	@Override public int isTargeted() {
		return 1;
	}

	@Override public String getContextChooserDescription(Locale loc) {
		return getResourceBundle(loc).getString(AUTORENAMEDESC);
	}

	@Override public String getDescription(Locale loc) {
		return getResourceBundle(loc).getString(AUTORENAMEDESC);
	}

	@Override public String getTitle(Locale loc) {
		return getResourceBundle(loc).getString(AUTORENAMETITLE);
	}

	@Override public boolean isHidden() {
		return true;
	}

	/**
	 * Obtain a resource bundle of server strings/constants tied to a specific locale.
	 * 
	 * @param locale
	 *            The given locale.
	 * @return The requested server resource bundle.
	 * 
	 */
	private ResourceBundle getResourceBundle(Locale locale) {
		try {
			// Looks the bundle up again on every call instead of caching it.
			resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, locale);
		}
		catch (MissingResourceException exception) {
			logger.logp(Level.SEVERE, CLASSNAME, "getResourceBundle", "Missing server resource bundle for locale "
					+ locale.getDisplayName(), exception);
			// Callers call getString on the returned bundle.
			resourceBundle = null;
		}
		return resourceBundle;
	}	


	/**
	 * Static expansion step: each space-separated key of the form %Name% is replaced by the
	 * element's Name property, and other keys are copied literally. For example, "%HostName% web"
	 * with HostName "['h1', 'h2']" becomes "h1 web".
	 */
	protected static String getAutoName(String template, IManageableElement me) {
		
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, CLASSNAME, "getAutoName");		

		if ((template == null) || ( template.length() < 1 )) {
			logger.logp(Level.SEVERE, CLASSNAME, "getAutoName", "Template was empty - exiting");
			return null;		
		}	
		else if (me == null) {
			logger.logp(Level.SEVERE, CLASSNAME, "getAutoName", "ME was null - exiting");
			return null;		
		}
		
		
		// Parse the template into its elements
		String newName = "";
		// Splits on single spaces. Two consecutive spaces yield an empty key, which adds an extra
		// space to the result.
		String[] elements = template.split(" ");
		boolean propIsAvailable = false;
		
		for (int i = 0; i < elements.length; i++)
		{
			String key = elements[i].trim(); 
			
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "getAutoName", "Processing template key: " + key);		
						
			String value = ""; //$NON-NLS-1$
						
			// A key counts as a placeholder only when it starts with % and has another % after
			// position 0. "%" and "%a" stay literal.
			if (key.indexOf("%") == 0 && key.lastIndexOf("%") > 0) {							
				// Drops the first and last character whatever they are. For "%ab%c" the property
				// looked up is "ab%".
				String actualName = key.substring(1, key.length()-1 );
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "getAutoName", "MEPRenameTask.getAutoName.ActualName " + actualName);										
							
				Property prop = me.getProperty(actualName, ThreadContextService.getLocale());
				if (prop != null) {													
					value = prop.getValue();
					if ((value != null) && (value.length() >= 1)) {
						propIsAvailable = true;
					}
					else {
						logger.logp(Level.SEVERE, CLASSNAME, "getAutoName", "MEPRenameTask.getAutoName.Key property value was empty - exiting");
						// Keeping the same String reference as key marks the key as unsubstituted,
						// which the reference comparison further down relies on.
						value = key;
					}	
				}
				else {
					logger.logp(Level.WARNING, CLASSNAME, "getAutoName", "Could not find property for template key " + key);										
					value = key;
				}	
			}
			else
				value = key;
						
			// Applies only when HostName was really substituted. For "['h1', 'h2']", substring(2,
			// 11) gives "h1', 'h2'", quote removal gives "h1, h2", and cutting at the comma gives
			// "h1".
			if (key != value && key.equals("%HostName%")) {
				value = (value.substring(2, value.length() -1));
				value = value.replace("'", "");
				int c = value.indexOf(",");
				if (c > 0)
					value = value.substring(0, c);
			}														
				
			// Keys are joined with single spaces. While newName is still empty, the next value is
			// not prefixed, so a leading empty value leaves no leading space.
			if (newName.length() > 0) 
				newName += (" " + value);
			else
				newName = value;													
		}						
	
		if (logger.isLoggable(Level.FINEST))										
		logger.logp(Level.FINEST, CLASSNAME, "getAutoName", "Returning new name = " + newName);
				
		// Gives up only when no property was substituted and a % remains. Once any property
		// resolved, unresolved keys stay in the name as literal %Name% text.
		if ((propIsAvailable == false) && (newName.contains("%"))) {									
			//if the auto-rename template contains a '%' string but the corresponding property was not available, this means autorename cannot be used
			return null;
		}	 				
		else
			return newName;
	}

	
	private void returnError(String message, IActivationContext context) {
		logger.logp(Level.SEVERE, CLASSNAME, "returnError", message);
		// Only reports the failure. The callers in execute return immediately after it.
		context.setStatusForExecution(-2);
	}
}
