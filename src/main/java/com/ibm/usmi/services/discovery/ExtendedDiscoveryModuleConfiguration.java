package com.ibm.usmi.services.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.Utilities;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A runnable configuration defines a scenario with the identifier and args
 * necessary to invoke a discovery run.
 */
public class ExtendedDiscoveryModuleConfiguration
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Package-private and never checked, so it may be null. ExtendedDiscoveryModuleAttributes and
     * ExtendedDiscoveryModuleDefinition both throw NullPointerException when asked to store such a
     * configuration.
     */
    String configurationID;
    boolean runsAsDefault;
    /**
     * Keys are property names in upper case, so lookups through getProperty ignore case.
     */
    protected Map properties = Utilities.createMapInstance();
    /**
     * null means no resource types are listed. Callers such as getConfigurationsByResourceType
     * test for null before iterating.
     */
    private String[] discoverableResourceTypes;
    private static final String CLASSNAME = ExtendedDiscoveryModuleConfiguration.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery");

    /**
     * Constructor which takes in the ConfigID.
     * 
     * @param configurationID
     *            The ID of this configuration.
     */
    public ExtendedDiscoveryModuleConfiguration(String configurationID)
    {
        super();
        this.configurationID = configurationID;
        // A new configuration is not the default until setRunsAsDefault(true) is called.
        this.runsAsDefault = false;
    }

    /**
     * Sets the runsAsDefault.
     * 
     * @param runsAsDefault
     *            true if this configuration is the default for this discovery
     *            module.
     */
    public void setRunsAsDefault(boolean runsAsDefault)
    {
        this.runsAsDefault = runsAsDefault;
    }

    /**
     * Gets the runsAsDefault setting.
     * 
     * @return True if this configuration is the default for this discovery
     *         module, false otherwise.
     */
    public boolean getRunsAsDefault()
    {
        return runsAsDefault;
    }

    /**
     * Gets discoverable resource types.
     * 
     * @return resource types.
     */
    public String[] getDiscoverableResourceTypes()
    {
        // This returns the very array held here, so changes made by the caller show up in this
        // object.
        return discoverableResourceTypes;
    }

    /**
     * Sets discoverable resource types.
     * 
     * @param resourceTypes
     *            Resource Types.
     */
    public void setDiscoverableResourceTypes(String[] resourceTypes)
    {
        this.discoverableResourceTypes = resourceTypes;
    }

    /**
     * Sets the configurationID.
     * 
     * @param configurationID
     *            ConfigurationID.
     */
    public void setConfigurationID(String configurationID)
    {
        this.configurationID = configurationID;
    }

    /**
     * Returns the configurationID.
     * 
     * @return the ID of the Configuration.
     */
    public String getConfigurationID()
    {
        return configurationID;
    }

    /**
     * Add a Property object to this ExtendedDiscoveryModuleConfiguration's values map. - If the
     * parameter object has the same name as a property value already in the
     * collection, this call will replace the old value. - Called passes the
     * Property object by reference.
     * 
     * @param property
     *            Object to be added
     */
    public void addProperty(Property property)
    {
        // store property with all uppercase for case-
        // insensitive hash matching
        this.properties.put(property.getName().toUpperCase(), property);
    }

    /**
     * Set the Property objects for this ExtendedDiscoveryModuleConfiguration with the input
     * <code>Property</code> array. If this method is called, the previous
     * Properties are cleared. <br>
     * Called passes the Property(s) by reference;
     * 
     * @param properties
     *            the Properties to be stored in this Configuration
     */
    public void setProperties(Property[] properties)
    {

        // The map is cleared first, so a null or empty array leaves no properties.
        this.properties.clear();

        for (int i = 0; properties != null && i < properties.length; i++)
        {
            // A later name that equals an earlier one ignoring case replaces it. A null entry
            // throws NullPointerException after the earlier entries are stored.
            addProperty(properties[i]);
        }
    }

    /**
     * Return the Property by the name in the argument. <br>
     * Arguments are case-insensitive. <br>
     * The Property object returned is the actual instance and NOT a copy.
     * 
     * @param name
     *            of the property.
     * 
     * @return Returns property by name.
     */
    public Property getProperty(String name)
    {
        // compare Property name in upper-case when retrieving to ensure
        // matching
        return (Property) this.properties.get(name.toUpperCase());
    }

    /**
     * Returns an array of Properties stored in this ExtendedDiscoveryModuleConfiguration. <br>
     * The property objects returned are the actual instances and NOT copies.
     * 
     * @return Array of ExtendedDiscoveryModuleConfiguration's properties.
     */
    public Property[] getProperties()
    {
        int x = 0;
        Property[] propertyList = new Property[this.properties.size()];
        Iterator iterator = properties.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            propertyList[x++] = (Property) entry.getValue();
        }
        return propertyList;
    }

    /**
     * Returns a deep copy of the ExtendedDiscoveryModuleConfiguration object.
     * 
     * @return a deep copy of the present object. Null is returned if the object is not properly copied.
     */
    public ExtendedDiscoveryModuleConfiguration deepCopy()
    {
        final String METHOD = "deepCopy"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }
        try
        {
            // The copy is built with new rather than clone, so it is always exactly
            // ExtendedDiscoveryModuleConfiguration, and the ID is passed along without a null
            // check.
            ExtendedDiscoveryModuleConfiguration copy = new ExtendedDiscoveryModuleConfiguration(this.configurationID);
            copy.setRunsAsDefault(this.runsAsDefault);

            // Copy this object's Properties, if supplied
            Property[] props = this.getProperties();
            if (props != null)
            {
                for (int i = 0; i < props.length; i++)
                {
                    // Property.deepCopy can throw ResourceCollectionException. Any such failure
                    // makes this method return null rather than a partial copy.
                    copy.addProperty((Property) props[i].deepCopy());
                }
            }
            // Copy discoverableResourceTypes
            if (this.discoverableResourceTypes != null)
            {
                // The copy gets its own array, so replacing an entry on either side does not
                // affect the other. A null entry makes new String throw NullPointerException,
                // which the catch below does not cover.
                String[] copytypes = new String[this.discoverableResourceTypes.length];
                for (int i = 0; i < this.discoverableResourceTypes.length; i++)
                {
                    copytypes[i] = new String(this.discoverableResourceTypes[i]);
                }
                copy.setDiscoverableResourceTypes(copytypes);
            }
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, METHOD);
            }
            return copy;
        } catch (ResourceCollectionException e)
        {
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 182, new Object[]{"Failed to copy ExtendedDiscoveryModuleConfiguration."}); //$NON-NLS-1$
            logger.log(Level.SEVERE, "ExtendedDiscoveryModuleConfiguration caused an exception attempting to copy", e); //$NON-NLS-1$
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        return null;
    }

    /**
     * Returns a String representation of the current object.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("Configuration Id: " + this.configurationID); //$NON-NLS-1$
        buffer.append("RunAsDefault: " + this.runsAsDefault); //$NON-NLS-1$

        Property[] props = this.getProperties();
        for (int j = 0; props != null && j < props.length; j++)
        {
            buffer.append("\n\t\tConfig Property: " + props[j].toString()); //$NON-NLS-1$ ;
        }

        for (int i = 0; discoverableResourceTypes != null && i < discoverableResourceTypes.length; i++)
        {
            buffer.append("\n\t Discoverable Resource Type: " + discoverableResourceTypes[i]); //$NON-NLS-1$ ;
        }

        return buffer.toString();
    }

}
