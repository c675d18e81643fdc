package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Process-wide registry of contributed group types and group definition pages. Only the
 * constructor reads the Eclipse extension registry, and the single instance is built once, so
 * contributions added afterwards are not seen.
 */
@Copyright(
		value = 
			 "\n\n" +
			 "Licensed Materials - Property of IBM\n\n" +
			 "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
			 "US Government Users Restricted Rights - Use, duplication or\n" +
			 "disclosure restricted by GSA ADP Schedule Contract with\n" +
			 "IBM Corp.\n\n\n"
		)
public class GroupWizardRegistry
{
	/**
	 * Probe numbers passed to FfdcLogger.debugp so each catch site in this class can be told
	 * apart; keep them distinct.
	 */
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;
	
	// the namespace used to define new group management extensions
	private static final String NAMESPACE = "com.ibm.usmi.console.group_mgmt_ui";

	// the extension ID used to contribute group wizard pages
	private static final String PAGE_EXTENSION_ID = NAMESPACE + ".groupEditorWizard";

	// the extension ID used to contribute group types
	private static final String TYPE_EXTENSION_ID = NAMESPACE + ".groupType";

	// the singleton instance var
	private static GroupWizardRegistry s_instance = null;
	
	/**
	 * A map of all configuration elements used to define new group definition pages
	 */
	private final Map<String, IConfigurationElement> m_pages;
	
	/**
	 * A map of all group definition page beans
	 */
	private Map<String, IDefinePage> m_definePageBeans;
	
	/**
	 * A list of group types defined
	 */
	private final List<IGroupType> m_groupTypes;

	private static final String CLASS = GroupWizardRegistry.class.getName();
	private static final String PKG = GroupWizardRegistry.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);

	private GroupWizardRegistry()
	{

		// initialize the collections of group types and define pages
		final String METHOD = "GroupWizardRegistry";
		logger.entering(CLASS, "GroupWizardRegistry");
		
		// Wrapped so single calls are thread safe. Iterating still needs the collection's own
		// lock, as getDefinePages does.
		m_pages = Collections.synchronizedMap(new HashMap<String, IConfigurationElement>());
		m_definePageBeans = Collections.synchronizedMap(new HashMap<String, IDefinePage>());
		m_groupTypes = Collections.synchronizedList(new ArrayList<IGroupType>());
		
		// retrieve the extension registry so we can obtain the 
		// relevant extension points
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// getExtensionPoint yields null when the point is not declared. Each lookup is
		// null-checked below, and an absent point just leaves its collection empty.
		IExtensionPoint pageExtensionPoint = registry.getExtensionPoint(PAGE_EXTENSION_ID);
		IExtensionPoint typeExtensionPoint = registry.getExtensionPoint(TYPE_EXTENSION_ID);

		//check if any group type defined
		if (typeExtensionPoint != null)
		{
			IExtension [] extensions = typeExtensionPoint.getExtensions();
			
			// iterate over the extensions, getting the class object and storing
			// them in a list
			for (IExtension extension : extensions)
			{
				IConfigurationElement[] elements = extension.getConfigurationElements();
				
				for (IConfigurationElement element : elements)
				{
					try
					{
						// Each group type is instantiated once here, and the same object is
						// returned for the registry's lifetime.
						Object ext = element.createExecutableExtension("class");

						// Objects that do not implement IGroupType are dropped without a log
						// entry.
						if (ext instanceof IGroupType)
						{
							IGroupType groupType = (IGroupType) ext;
							m_groupTypes.add(groupType);
						}
					}
					catch (CoreException c)
					{
						//
						// CoreException Will be thrown in case extensible object
						// cannot be created
						// FFDC
						//
						if(logger.isLoggable(Level.SEVERE))
							logger.logp(Level.SEVERE, CLASS, METHOD, "Exception caught while trying to create an IGroupType class.", c);					

						// A failing contribution is logged and skipped so the remaining types
						// still load.
						FfdcLogger.debugp(c, this, GroupWizardRegistry.class.getName(),
								METHOD, FFDC_LINE1, new Object[]
										{ element });
					}
				}
			}
		}
		// check if any define page defined
		if (pageExtensionPoint != null)
		{
			IExtension [] extensions = pageExtensionPoint.getExtensions();
			// iterate over the extensions, get the configuration elements of each
			for (IExtension extension : extensions)
			{
				IConfigurationElement[] elements = extension.getConfigurationElements();
				// iterate over the configuration elements, the element has "class" that is
				// the class object implementing IDefinePage
				// hash up the IConfigurationElement by group type and member type
				for (IConfigurationElement element : elements)
				{
						// Page classes are not created here. Only the element is kept, and it is
						// instantiated on demand in getDefinePages and getPage.
						String forGroupType = element.getAttribute("forGroupType");
						String forMemberType = element.getAttribute("forMemberType");
					
						// Key format shared with getPage: group "static_type" and member "Server"
						// give "static_type%Server". A missing attribute becomes the text "null"
						// in the key. A later element with the same key replaces the earlier one.
						String key = forGroupType + "%" + forMemberType;
						
						// add the configuration to the page object
						m_pages.put(key, element);
				}
			}
		}

		logger.exiting(CLASS, "GroupWizardRegistry");

	}
	
	/**
	 * @return the instance of the registry
	 */
	public static GroupWizardRegistry getInstance()
	{
		// synchronize on the class while creating the instance
		synchronized (GroupWizardRegistry.class)
		{
			// The check runs under the class lock so two first callers cannot build two
			// registries.
			if(s_instance == null)
				s_instance = new GroupWizardRegistry();
		}
		
		return s_instance;
	}
	
	/**
	 * Method to get all define pages
	 * @return
	 */
	public Map<String,IDefinePage> getDefinePages()
	{
		final String METHOD = "getDefinePages";
		Map<String,IDefinePage> pages = new HashMap<String,IDefinePage>(m_pages.size());
		
		// The map's lock must be held while iterating a synchronized map's key set.
		synchronized (m_pages)
		{
			IDefinePage page = null;
			Set<String> keys = m_pages.keySet();

			for(String key: keys)
			{
				IConfigurationElement elem = m_pages.get(key);
				try
				{
					// Creates a fresh page object on every call. Elements that fail or do not
					// yield an IDefinePage are left out of the result.
					Object ext = elem.createExecutableExtension("class");

					if (ext instanceof IDefinePage)
					{
						page = (IDefinePage)ext;
						pages.put(key, page);
					}
				}
				catch (CoreException c)
				{
					// CoreException will be thrown 
					// in case extensible object cannot be created
					// FFDC
					if(logger.isLoggable(Level.SEVERE))
						logger.logp(Level.SEVERE, CLASS, METHOD, 
								"Exception caught while trying to get group wizard page.", c);

					FfdcLogger.debugp(c, this, GroupWizardRegistry.class.getName(),
							METHOD, FFDC_LINE2, new Object[]
									{ elem });
				}
			}
		}
		
		return pages;
	}
	
	/**
	 * Method to get a define page for a specified group type and member type
	 * @param groupType
	 * @param memberType
	 * @return
	 */
	public IDefinePage getPage(String groupType, String memberType)
	{
		final String METHOD = "getPage";
		IDefinePage page = null;
		// A bean registered through setDefinePageBeans takes precedence over the contributed
		// element for the same key.
		page = m_definePageBeans.get(groupType + "%" + memberType);
		if (page == null)
		{
			IConfigurationElement element = m_pages.get(groupType + "%" + memberType);
			if (element != null)
			{
				try
				{
					// The page built here is not cached, so each call without a bean returns a new
					// object. The result is null if there is no element, creation fails, or the
					// class is not an IDefinePage.
					Object ext = element.createExecutableExtension("class");

					if (ext instanceof IDefinePage)
					{
						page = (IDefinePage) ext;
					}
				}
				catch (CoreException c)
				{
					// CoreException will be thrown 
					// in case extensible object cannot be created
					// FFDC 
					logger.logp(Level.SEVERE, CLASS, METHOD, "Exception caught while trying to get group wizard page.", c);					

					FfdcLogger.debugp(c, this, GroupWizardRegistry.class.getName(),
							METHOD, FFDC_LINE3, new Object[]
									{ element });
				}
			}
		}
		
		return page;
	}
	
	/**
	 * Method to get all group types defined
	 * @return
	 */
	public List<IGroupType> getGroupTypes()
	{
		// Returns the internal list itself, not a copy, so changes made by the caller alter the
		// registry.
		return m_groupTypes;
	}
	
	/**
	 * Method to get group type
	 * @param targetGroupType
	 * @return
	 */
	public IGroupType getGroupType(String targetGroupType)
	{
		IGroupType gt = null;
		
		// The whole list is scanned, so with duplicate type names the last match wins; null if
		// none match.
		for(IGroupType gType : m_groupTypes)
		{
			if(gType.getType().equals(targetGroupType))
				gt = gType;
		}
		
		return gt;
	}
	
	/**
	 * Method to set new define page bean map.
	 * @param definePageBeans
	 */
	public void setDefinePageBeans(Map<String,IDefinePage> definePageBeans)
	{
		// Replaces the whole bean map that getPage consults first.
		m_definePageBeans = definePageBeans;
	}
}
