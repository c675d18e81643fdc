package com.ibm.usmi.services.template;

import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.template.resources.TemplateStringFetcher;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * Factory containing all methods to instantiate templates types from their implementations in particular plug-ins.
 * 
 *  
 */
public class TemplateFactory
{
	// logger used to log all of the template services logs
	private static final String LOGGER = "com.ibm.usmi.services.template";

	// map of all supported implementation of supported template types
	private static HashMap<String, AbstractTemplateType> typeImplMap = new HashMap<String, AbstractTemplateType>();

	/**
	 * Gets the template implementation based on template's type.
	 *
	 * @param templateType Type of the template
	 * @return AbstractTemplate instance representing the template implementation
	 * @throws MessageException If no implementation is found due to the template's type not supported
	 */
	public static AbstractTemplateType getTemplateImpl(String templateType) throws MessageException
	{
		// A null result means no registered extension claimed the type. It becomes a
		// MessageException whose message includes the type string.
		AbstractTemplateType typeImpl = getNullableTemplateImpl(templateType);
		if(typeImpl == null)
		{
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString("MESSAGE_TYPE_NOT_SUPPORTED", templateType));
			throw new MessageException(msg);
		}		
		return typeImpl;		
	}

	/**
	 * Gets the template implementation from its type. The implementation is instantiated from the registered template type extensions.
	 *
	 * @param templateType Requested Type of the template.
	 * @return AbstractTemplate instance representing the template implementation, if found; If not found <code>null</code> returned.
	 * @throws MessageException 
	 */
	public static AbstractTemplateType getNullableTemplateImpl(String templateType) throws MessageException
	{
		// try fast retrieving from the map
		if(typeImplMap.get(templateType)!= null)
		{
			return typeImplMap.get(templateType);
		}

		// On a cache miss every extension is scanned in registry order, and the first applicable
		// one wins. The cache key is the exact string, so strings differing only in case are
		// looked up and cached separately.
		try
		{
			// get the extension point
			IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(TemplateServiceActivator.PLUGIN_ID + ".type");
			IExtension[] extensions = point.getExtensions();			
			for (int i = 0; i < extensions.length; i++)
			{
				IConfigurationElement[] configs = extensions[i].getConfigurationElements();
				AbstractTemplateType clazz = null;
				// Each miss instantiates a new object for every extension. If one extension
				// declares several "implementation" elements, only the last one created is tested.
				for (int j= 0; j < configs.length; j++)
				{
					if("implementation".equals(configs[j].getName()))
					{
						clazz = (AbstractTemplateType) configs[j].createExecutableExtension("class");
					}
				}
				if(clazz.isApplicable(templateType))
				{
					typeImplMap.put(templateType, clazz);
					return clazz;
				}
			}
		}
		catch(CoreException coreEx)
		{
			// A CoreException raised while instantiating an extension is logged at SEVERE and
			// rethrown wrapped, so callers only ever see a MessageException.
			LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString("MESSAGE_LOAD_TYPE_IMPL_FAILED"));

			// log the exception
			Logger logger = Logger.getLogger(LOGGER);
			logger.log(Level.SEVERE, msg.toString(), coreEx);

			// throw new exception
			throw new MessageException(msg, coreEx);
		}

		// Unsupported types are not cached, so every lookup for them repeats the full scan and
		// instantiation.
		return null;
	}
}
