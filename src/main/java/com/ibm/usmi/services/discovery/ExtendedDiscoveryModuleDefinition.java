package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * This class represents information about extended discovery modules.<p/>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ExtendedDiscoveryModuleDefinition
{
    // Module type values; not used within this class.
    public static int  DISCOVERY_WORKFLOW = 0;
    /**
     * Both constants are not final, so references read their current value at run time instead of
     * having them inlined.
     */
    public static int  DISCOVERY_MODULE = 1;

    private String                     moduleIdentifier;
    private String []                  discoverableResourceTypes;
    private ResourceCollectionCriteria targetCriteria;
    private String                     moduleName;
    private int                        moduleType;
    /**
     * Keys are configuration IDs in upper case, so "Scan" and "SCAN" are the same entry here.
     * ExtendedDiscoveryModuleAttributes keeps them apart.
     */
    private Map                        configurations = Utilities.createMapInstance();

    /**
     * Lightweight constructor that assigns only the module ID.
     * 
     * @param moduleIdentifier Unique ID identifying Discovery Module.
     */
    public ExtendedDiscoveryModuleDefinition( String moduleIdentifier )
    {
        if ( moduleIdentifier == null )
            throw new IllegalArgumentException( "moduleIdentifier cannot be null" ); //$NON-NLS-1$

        // Only the ID is set. moduleType stays 0, the same value DISCOVERY_WORKFLOW starts with,
        // and every other field stays null.
        this.moduleIdentifier = moduleIdentifier;
    }

    /**
     * Constructor that takes in the ModuleID and associated DiscoveryResourceTypes.
     * 
     * @param moduleIdentifier Unique ID identifying Discovery Module.
     * @param targetCriteria The ResourceCollectionCriteria targeted by this Discovery Module.
     * @param discoverableResourceTypes Array of top-level resource types that the Discovery Module may discover.
     * @param moduleName User-readable name for this Discovery Module.
     * @param moduleType Type of this Discovery Module, such as DISCOVERY_WORKFLOW or DISCOVERY_MODULE.
     */
    public ExtendedDiscoveryModuleDefinition( String moduleIdentifier, ResourceCollectionCriteria targetCriteria, String[] discoverableResourceTypes, String moduleName, int moduleType )
    {
        if ( moduleIdentifier == null )
            throw new IllegalArgumentException( "moduleIdentifier cannot be null" ); //$NON-NLS-1$

        this.moduleIdentifier = moduleIdentifier;
        this.targetCriteria = targetCriteria;
        // The array is stored by reference, and the getter returns that same array.
        this.discoverableResourceTypes = discoverableResourceTypes;
        this.moduleName = moduleName;
        this.moduleType = moduleType;
    }

    /**
     * Returns Unique ID identifying associated Discovery Module.
     * 
     * @return Unique ID identifying associated Discovery Module.
     */
    public String getModuleIdentifier()
    {
        return this.moduleIdentifier;
    }

    /**
     * Gets the moduleType.
     * 
     * @return The moduleType given at construction.
     */
    public int getModuleType()
    {
        return this.moduleType;
    }

    /**
     * Gets the array of discoverable resource types for this module.
     * 
     * @return Array of discoverable resource type strings.
     */
    public String[] getDiscoverableResourceTypes()
    {
        return this.discoverableResourceTypes;
    }

    /**
     * Sets the discoverable resource types.
     * 
     * @param discoverableResourceTypes Array of discoverable resource type strings.
     */
    public void setDiscoverableResourceTypes( String[] discoverableResourceTypes )
    {
        this.discoverableResourceTypes = discoverableResourceTypes;
    }

    /**
     * Gets the name of this module.
     * 
     * @return Name of this module.
     */
    public String getModuleName()
    {
        return this.moduleName;
    }

    /**
     * Sets the name of this module.
     * 
     * @param moduleName Name of this module.
     */
    public void setModuleName( String moduleName )
    {
        this.moduleName = moduleName;
    }

    /**
     * Gets the criteria representing targets this module supports.
     * 
     * @return ResourceCollectionCriteria object that defines the criteria required for this module to run.
     */
    public ResourceCollectionCriteria getTargetCriteria()
    {
        return this.targetCriteria;
    }

    /**
     * Sets the criteria representing targets this module supports.
     * 
     * @param targetCriteria ResourceCollectionCriteria object that defines the criteria required for this module to run.
     */
    public void setTargetCriteria( ResourceCollectionCriteria targetCriteria )
    {
        this.targetCriteria = targetCriteria;
    }

    /**
     * Adds a configuration to this module.
     * 
     * @param config Module configuration to add.
     */
    public void addConfiguration( ExtendedDiscoveryModuleConfiguration config )
    {
        // A null configuration or a null ID throws NullPointerException. An ID equal to an
        // existing one ignoring case replaces that entry.
        this.configurations.put( config.getConfigurationID().toUpperCase(), config );
    }

    /**
     * Sets the array of configurations to this module.
     * 
     * @param configs Configuration array.
     */
    public void setConfigurations( ExtendedDiscoveryModuleConfiguration[] configs )
    {
        // Existing configurations are kept and this only adds to or replaces them, unlike
        // ExtendedDiscoveryModuleAttributes.setConfigurations. A null array throws
        // NullPointerException.
        for ( int i=0; i<configs.length; i++ )
        {
            addConfiguration( configs[i] );
        }
    }

    /**
     * Gets the configuration by id.
     * 
     * @param configurationID ID of configuration to return.
     * 
     * @return Configuration.
     */
    public ExtendedDiscoveryModuleConfiguration getConfiguration( String configurationID )
    {
        // The lookup ignores case. A null ID throws NullPointerException, and an unknown ID
        // returns null.
        return (ExtendedDiscoveryModuleConfiguration)this.configurations.get( configurationID.toUpperCase() );
    }

    /**
     * Gets a list of module configurations.
     * 
     * @return A list of configurations associated with this module, or an empty array if none defined.
     */
    public ExtendedDiscoveryModuleConfiguration[] getConfigurations()
    {
        int count = 0;
        ExtendedDiscoveryModuleConfiguration[] configList = new ExtendedDiscoveryModuleConfiguration[this.configurations.size()];
        Iterator iterator = this.configurations.entrySet().iterator();
        while ( iterator.hasNext() )
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            configList[count++] = (ExtendedDiscoveryModuleConfiguration) entry.getValue();
        }
        return configList;
    }

    /**
     * Returns all Configurations that support the given resource type.
     * 
     * @param resourceType Resource type the returned Configurations must support.
     * 
     * @return All Configurations for the resource type or an empty array if none.
     */
    public ExtendedDiscoveryModuleConfiguration[] getConfigurationsByResourceType( String resourceType )
    {
        // Keyed by configuration ID, so a configuration that lists the same type several times
        // appears only once in the result.
        Hashtable configMap = new Hashtable();

        // get the configurations and find any that support the requested
        // resource type:
        ExtendedDiscoveryModuleConfiguration[] configurationArray = getConfigurations();
        for ( int i=0; i<configurationArray.length; i++ )
        {
            String configResources[] = configurationArray[i].getDiscoverableResourceTypes();
            for ( int j=0; configResources != null && j<configResources.length; j++ )
            {
                // Matching ignores case. A null resourceType throws NullPointerException, but only
                // once some configuration lists at least one type.
                if ( resourceType.equalsIgnoreCase( configResources[j] ) )
                    configMap.put( configurationArray[i].getConfigurationID(), configurationArray[i] );
            }
        }

        // collect the matching configurations:
        int count = 0;
        // Order follows Hashtable enumeration, not getConfigurations. When nothing matches, the
        // result is an empty array, never null.
        ExtendedDiscoveryModuleConfiguration[] configs = new ExtendedDiscoveryModuleConfiguration[configMap.size()];
        Enumeration elems = configMap.elements();
        while ( elems.hasMoreElements() )
        {
            configs[count++] = (ExtendedDiscoveryModuleConfiguration)elems.nextElement();
        }
        return configs;
    }
}
