package com.ibm.usmi.services.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.Utilities;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents information about a Discovery Protocol.
 */

public class DiscoveryProtocol implements Cloneable 
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    
    private String protocolName;
	private String protocolType;
    private static final String CLASSNAME = DiscoveryProtocol.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery");
    /**
     * Keys are property names in upper case and values are the Property objects. deepCopy gives
     * the copy a new map rather than sharing this one.
     */
    protected Map properties = Utilities.createMapInstance();
	
	
	/**
	 * Default constructor to create a DiscoveryProtocol object. 
	 */
	public DiscoveryProtocol() 
	{
	}
	
	/**
	 * Convenience constructor, which takes in a single argument. 
	 * 
	 * @param protocolName Name of the protocol
	 */
	public DiscoveryProtocol(String protocolName) 
	{
        if (protocolName == null)
        {
            throw new IllegalArgumentException("protocolName cannot be null"); //$NON-NLS-1$
        }
		this.protocolName = protocolName;
        // getClass() returns the runtime class, so a subclass instance reports the subclass name
        // as its default type, not DiscoveryProtocol.
        this.protocolType = this.getClass().getName();
	}
    
    /**
     * Overloaded constructor.
     * 
     * @param protocolName Name of the protocol.
     * @param protocolType Type of the protocol. If null, the class name is used. 
     */
    public DiscoveryProtocol(String protocolName, String protocolType)
    {
        if (protocolName == null)
        {
            throw new IllegalArgumentException("protocolName cannot be null"); //$NON-NLS-1$
        }
        this.protocolName = protocolName;
        // A null type falls back to the runtime class name, the same default the one-argument
        // constructor uses.
        if (protocolType == null)
        {
            this.protocolType = this.getClass().getName();
        } else 
        {
            this.protocolType = protocolType;
        }
    }
	
	/** 
	 *  Returns the Protocol Name of the protocol. 
	 * 
	 * @return Name of the protocol. 
	 */
	public String getProtocolName() 
	{
		return this.protocolName;
	}
	
	/**
	 * Returns the Protocol Type of the class. 
	 * 
	 * @return Type of the protocol. 
	 */
	public String getProtocolType()
	{
		return this.protocolType;
	}

	/**
	 * Sets the protocolName parameter for DiscoveryProtocol. 
	 * 
	 * @param protocolName Name of the protocol.
	 */
	public void setProtocolName(String protocolName) 
	{
        // The default constructor leaves the name null, but once a name is set through here it can
        // never return to null.
        if (protocolName == null)
        {
            throw new IllegalArgumentException("protocolName cannot be null"); //$NON-NLS-1$
        }
		this.protocolName = protocolName;
	}
    
    /**
     * Sets the protocolType parameter for DiscoveryProtocol.
     * 
     * @param protocolType Type of the protocol. If null, the class name is used. 
     */
    public void setProtocolType(String protocolType)
    {
        // null means "use the default", so protocolType can never be cleared to null through this
        // setter.
        if (protocolType == null)
        {
            this.protocolType = this.getClass().getName();
        } else 
        {
            this.protocolType = protocolType;
        }
    }
	
	/**
	 * Add a Property object to the Protocol's properties map.
	 * - If the parameter object has the same name as a property value already in the 
	 *   collection, this call will replace the old value.  
	 * - Called passes the Property object by reference.  
	 * 
	 * @param newProperty Property object to be added to the protocol attributes.
	 */
	public void addProperty(Property newProperty)
	{
	    //store valueObject with all uppercase for case-insensitive hash matching
		this.properties.put(newProperty.getName().toUpperCase(), newProperty);
	}
	
	/**
     * Set this Protocol's Property objects with the input <code>Property</code> array. 
     * If this method is called, the previous Properties are cleared.  
     * <br>Called passes the Property(s) by reference. 
     *
     * @param properties the Properties to be stored in this Protocol 
     */
	public void setProperties(Property [] properties)
	{	   
	    // The map is cleared before the null check, so a null array leaves the protocol with no
	    // properties rather than the old ones.
	    this.properties.clear();

	    // Entries are added in array order, so of two names that differ only in case the later one
	    // wins. A null entry throws NullPointerException after the earlier entries are already
	    // stored.
	    for (int i=0; properties != null && i < properties.length; i++)
	    {
	        addProperty(properties[i]);
	    }
	}
	
	/**
	 * Return the Property by the name in the argument. 
	 * <br>Arguments are case-insensitive.
	 * <br>The Property object returned is the actual instance and NOT a copy. 
	 * 
	 * @param propertyName Name of the attribute to be returned
	 * @return the ProtocolProperty by the name in the argument
	 */
	public Property getProperty(String propertyName)
	{
	    //compare valueObject name in upper-case when retrieving to ensure matching
		return (Property) this.properties.get(propertyName.toUpperCase()); 
	 }
	
	/**
	 * Returns an array of Properties stored in this DiscoveryProtocol. 
	 * <br>The objects returned are the actual instances and NOT copies. 
	 * 
	 * @return an array of Properties for the protocol. 
	 */
	public Property[] getProperties()
	{
		// Get the protocol propertie(s): 
		int x=0;
		// The array is sized to the current entry count, and its order is whatever the map's
		// iteration gives.
		Property [] propertyList = new Property[this.properties.size()];
		Iterator iterator = properties.entrySet().iterator(); 
		while(iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry)iterator.next(); 
			propertyList[x++] = (Property) entry.getValue(); 
		}
		return propertyList;
	}
	
	/**
	 * Returns a String representation of the current object.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer(); 
		buffer.append("\n\tProtocolName: " + this.protocolName); //$NON-NLS-1$
		buffer.append("\n\tProtocolType: " + this.protocolType); //$NON-NLS-1$
		Property [] props = this.getProperties(); 
		for (int j=0;props != null && j<props.length;j++)
		{
			buffer.append("\n\t\tProtocol Property: " + props[j].toString()); //$NON-NLS-1$; 
		}
		buffer.append("\n"); //$NON-NLS-1$; 
		return buffer.toString(); 
	}
	

    /**
     * Returns a deep copy of the present object.
     * 
     * @return A deep copy of the present object. A null object is returned if the object is unable to be copied.
     */
    public DiscoveryProtocol deepCopy()
    {
        final String METHOD = "deepCopy"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }
        try
        {
            // Object.clone keeps the runtime class, so a subclass comes back as the same subclass
            // with its fields copied shallowly.
            DiscoveryProtocol copy = (DiscoveryProtocol) this.clone();
            // clone() shares the properties map, so give the copy its own
            copy.properties = Utilities.createMapInstance();
            // If the name was never set, as after the default constructor, this throws
            // IllegalArgumentException. The catch below turns that into a null result.
            copy.setProtocolName(this.protocolName);
            copy.setProtocolType(this.protocolType);
            Property[] props = this.getProperties();
            if (props != null)
            {
                for (int i = 0; i < props.length; i++)
                {
                    // Each Property is copied, so edits to the copy's properties do not reach this
                    // instance. A failure while copying any one of them makes the whole method
                    // return null.
                    copy.addProperty((Property) props[i].deepCopy());
                }
            }
            return copy;
        }
        catch (Exception e)
        {
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 182, new Object[] { "Failed to copy DiscoveryProtocol." });
            logger.log(Level.SEVERE, "DiscoveryProtocol caused an exception attempting to copy", e); //$NON-NLS-1$
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        return null;
    }

}
