package com.ibm.usmi.services.updates.distribution.extensions;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * This class defines the extension point ID to priority mapping, label
 * provider, endpoint filter, options task, provider type, and provider class 
 * for a distribution provider extension.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DistributionProviderConfig implements IDistributionProviderConfig
{
	/** 
	 * Defines which endpoint types this distribution provider is suited for.
	 */
	@FFDC_OMIT
	private IDistributionEndpointFilter m_filter = null; 
	
	/**
	 * The {@link ILabelProvider} for this distribution provider.
	 */
	@FFDC_OMIT
	private ILabelProvider m_labelProvider = null;

	/** 
	 * The extension point id defined for this distribution provider.
	 */
	private String m_extensionPointId = null;
	
	/** 
	 * The configuration extension itself.
	 * 
	 */
	@FFDC_OMIT
	private IConfigurationElement m_configElement = null;
	
	/**
	 * The priority of this provider. This is a number that determines
	 * the relative priority of this provider when compared to the others.
	 */
	private int m_priority = 0; 
	
	/**
	 * The task ID of a UI task to show a dialog that allows the user to customize
	 * how binaries are transferred with this provider. Can be null.
	 */
	private String m_optionsTask = null;
	
	/**
	 * The provider type.
	 */
	private String m_providerType = null;
	
	/**
	 * The class name of the provider.
	 */
	private String m_className = null;
	
	/**
	 * The subtypes of this provider that indicate the service capabilities of this
	 * provider. Cannot be null.
	 */
	private List<String> m_providerSubtypes = null;
	
	/**
	 * A string indicating the action a distribution provider should take regarding collecting update files for specific grouping types. 
	 */
	private String m_collectionAction = null;
	
	/**
	 * Creates the configuration of a distribution provider from
	 * its extension configuration element.
	 * 
	 * @param configElement The configuration element for which we will obtain information.
	 * 
	 * @throws CoreException If an Eclipse error occurs.
	 */
	public DistributionProviderConfig(IConfigurationElement configElement) throws CoreException
	{
		// Obtain the extension point id of the distribution extension
		m_extensionPointId = configElement.getAttribute("id");
		// Obtain the priority
		String priority = configElement.getAttribute("priority");
		// A missing priority fails with an unchecked exception rather than CoreException, so
		// callers that only catch CoreException will not stop it.
		if(priority == null) throw new RuntimeException("The priority attribute is not defined for extension '"+m_extensionPointId+"'");
		// A non-numeric value throws NumberFormatException from here. The result is unboxed into
		// the int field.
		m_priority = Integer.valueOf(priority);
		// Endpoint filter
		m_filter = (IDistributionEndpointFilter)configElement.createExecutableExtension("endpointFilter");
		// Label provider
		m_labelProvider = (ILabelProvider)configElement.createExecutableExtension("labelProvider");
		// Options task
		m_optionsTask = configElement.getAttribute("optionsTask");
		// Provider type
		m_providerType = configElement.getAttribute("providerType");
		// Provider subtypes
		String providerSubtype = configElement.getAttribute("providerSubtype");
		if (providerSubtype != null){
			// Splits on any run of commas along with the spaces around them. For example, "a, b
			// ,,c" gives ["a", "b", "c"].
			String[] output = providerSubtype.split("\\s*,+\\s*,*\\s*");
			// String.split drops trailing empty entries, so input made only of separators, such as
			// ",", gives a zero-length array.
			if (output.length == 0) {
				throw new RuntimeException("The supplied providerSubtype attribute '" + providerSubtype + "' for extension '" + m_extensionPointId + "' is invalid.");
			}else{
				// Arrays.asList gives a fixed-size list, so callers cannot add or remove subtypes.
				// The other branch gives a growable empty list instead. Either way the field is
				// never null.
				m_providerSubtypes = Arrays.asList(output);
			}
		}else{
			m_providerSubtypes = new ArrayList<String>(0);
		}
		// Provider class name
		m_className = configElement.getAttribute("class");
		// This must be stored before getNewProviderInstance can run, because each provider
		// instance is created from this element. If either executable extension above throws
		// CoreException, construction stops before this line.
		m_configElement = configElement;
		
		// get collection action attribute
		String collectionAction = configElement.getAttribute("collectionAction");
		// Defaulting here keeps getCollectionAction from ever returning null.
		if(collectionAction == null)
		{
   		 	// otherwise, default to none.
   		 	m_collectionAction = "none";
		}
		else
		{
			m_collectionAction = collectionAction;
		}
	}
	
	/**
	 * Get the unique identifier of this configuration.
	 * 
	 * @return the unique identifier of this configuration.
	 */
	public String  getId() {
        // This is null if the extension declares no "id" attribute.
        return m_extensionPointId;
    }

	/**
	 * Returns the label for use in chooser panels. The 
	 * label provider of this distribution provider
	 * provides the name.
	 * 
	 * @return The label of the provider.
	 */
	public String getLabel(Locale locale)
	{
		return m_labelProvider.getLabel(locale);
	}
	
	/**
	 * Indicates whether the given endpoint in the given location 
	 * can be distributed to using this distribution provider.
	 * 
	 * @param endpoint The endpoint to filter.
	 * @param location The hierarchical location to filter.
	 * 
	 * @return <code>true</code> if this provider supports the 
	 *         endpoint and location; <code>false</code> if it does not.
	 */
	public boolean supportsTarget(IManageableComponent endpoint, String location)
	{
		// Filter the targets based on the filter implementation.
		return m_filter.accept(endpoint,location);
	}
	
	/**
	 * Gets the unique identifier of the options task.
	 * 
	 * @return The options task ID; can be <code>null</code>
	 */
	public String getOptionsTaskId() {
		
		// This is null when the attribute is absent. It has no default, unlike the collection
		// action.
		return m_optionsTask;
	}
	
	/**
	 * Gets the class name of this provider.
	 * @return The distribution provider class name.
	 */
    public String getProviderClassName()
    {
        return m_className;
    }

    /**
     * Creates a new instance of this distribution provider.
     * 
     * @return The implementation.
     * @throws CoreException If an error occurs during creation.
     */
	public IDistributionProvider  getNewProviderInstance() throws CoreException {
		// Obtain the distribution provider
		IDistributionProvider distProvider = (IDistributionProvider)m_configElement.createExecutableExtension("class");
        // Each call builds a new provider from the "class" attribute. Instances are not cached or
        // shared.
        return distProvider;
	}

	/**
	 * Gets the label provider for this configuration.
	 * 
	 * @return The label provider for this distribution provider.
	 */
	public ILabelProvider getLabelProvider()
	{
		return m_labelProvider;
	}


	/**
	 * Gets the priority for this provider.
	 * 
	 * @return The distribution provider priority. The range of values that is valid for this priority is unspecified.
	 */
	public int getPriority() 
	{
		return m_priority;
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig#getProviderSubtypes()
	 */
	public List<String> getProviderSubtypes() {
		return m_providerSubtypes;
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig#getProviderType()
	 */
	public String getProviderType() {
		return m_providerType;
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig#getProviderClassLoader()
	 */
    public ClassLoader getProviderClassLoader()
    {
        // Getting the loader means building a whole new provider instance on every call. That
        // costs one object creation per call.
        final String METHOD = "getProviderClassLoader";
        try
        {
        	// get the distribution provider class loader.
            return this.getNewProviderInstance().getClass().getClassLoader();
        }
        catch (CoreException e)
        {
            // On failure the error is logged at SEVERE and null is returned instead of rethrowing,
            // so callers must check for null.
            Logger logger = Logger.getLogger(this.getClass().getPackage().getName());
            logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unable to obtain distribution provider classloader because class cannot be created");
        }
        // return null if class cannot be created.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig#compareTo(java.lang.Object)
     */
    public int compareTo(IDistributionProviderConfig o)
    {
        // Configs sort in ascending priority. For example, priorities 10 and 20 compare as 10 - 20
        // = -10, so the first one sorts ahead.
        return this.getPriority()-o.getPriority();
    }
    
	/**
	 * Gets a string indicating the action a distribution provider should take regarding collecting update files 
	 * for specific grouping types. Defaults to <code>"none"</code> when the attribute is not defined.
	 * 
	 * @return the collection action attribute. Never <code>null</code>.
	 */
	public String getCollectionAction()
    {
		 return m_collectionAction;
    }
	
	/**
	 * Returns a debug representation of this configuration.
	 * @return The debug output from this method is intended to be used for tracing, debugging, and log files.
	 */
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("distribution extension point ID = '");
		builder.append(m_extensionPointId);
		builder.append("', priority = '");
		builder.append(m_priority);
		builder.append("', options task attribute = ");
		builder.append(m_optionsTask);
		builder.append("', provider type = ");
		builder.append(m_providerType);
		builder.append("', class name = ");
		builder.append(m_className);
		builder.append("', subtypes = ");
		builder.append(m_providerSubtypes);
		builder.append("', collection action attribute = ");
		builder.append(m_collectionAction);
		
		return(builder.toString());
	}
}
