package com.ibm.usmi.services.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains the name and module instance ID of the discovery module for which the DiscoveryModuleAttributes
 *        class represents attributes parameters as well as an array of the attributes - stored as properties.
 *
 */
public abstract class DiscoveryModuleAttributes implements Cloneable
{
    public static final String COPYRIGHT="\n\nLicensed Materials - Property of Example\n\n" +
                                                        "(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n" +
                                                        "US Government Users Restricted Rights - Use, duplication or\n" +
                                                        "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                                        "Example Corp.\n\n\n";

    protected String moduleIdentifier;

    private static final String CLASSNAME = DiscoveryModuleAttributes.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery");

    protected String discoveryInstanceId;

    /*
     * The attributes are in a map. The map stores the attributes, which are
     *        Property objects, by upper-cased Property Name
     */
    protected Hashtable<String, Property> moduleSpecificAttributes = new Hashtable<String, Property>();

    /**
     * Constructor method
     */
    public DiscoveryModuleAttributes()
    {
    }

    /**
     * Constructs a DiscoveryModuleAttributes instance.
     * @param moduleIdentifier class name of the discovery module
     */
    public DiscoveryModuleAttributes( String moduleIdentifier )
    {
        // Validate that name is not null
        if( null == moduleIdentifier )
        {
            // The no-argument constructor leaves the identifier null; this one never does.
            throw new IllegalArgumentException( "moduleIdentifier parameter cannot be null" );
        }

        this.moduleIdentifier = moduleIdentifier;

    }

    /**
     * Returns the identifier of the discovery module represented by this object
     * @return the identifier of the discovery module represented by this object
     * @see DiscoveryModule#getModuleIdentifier()
     */
    public String getModuleIdentifier()
    {
        return moduleIdentifier;
    }

    /**
     * Returns the instance ID of the discovery module represented by this object.
     * @return the instance ID of the discovery module
     * @see DiscoveryModule#getDiscoveryInstanceId()
     */
    public String getDiscoveryInstanceId()
    {
        return discoveryInstanceId;
    }



    public Property getProperty( String propertyName )
    {
        // Keys are stored upper-cased by addProperty, so the lookup ignores case; for example
        // "Timeout" and "TIMEOUT" find the same Property. A null name throws NullPointerException.
        return moduleSpecificAttributes.get(propertyName.toUpperCase());
    }

    /**
     * Returns the module specific attributes as an array of Property instances.
     * @return module specific attributes as an array of Property instances.
     * @see #addProperties(Property[])
     */
    public Property[] getProperties()
    {
        Property[] propertyList;
        int count=0;
        // The array is sized to the map and filled in the Hashtable's iteration order, which is
        // not the order the properties were added. An empty map gives an empty array, never null.
        propertyList=new Property[moduleSpecificAttributes.size()];
        Iterator it=moduleSpecificAttributes.entrySet().iterator();
        while ( it.hasNext() )
        {
            Map.Entry entry=(Map.Entry)it.next();
            Property property=(Property)entry.getValue();
            propertyList[count++]=property;
        }
        return propertyList;

    }

    /**
     * Sets the instance ID of this discovery module instance.
     * @param discoveryInstanceId Instance ID of this discovery module instance.
     */
    public void setDiscoveryInstanceId( String discoveryInstanceId )
    {
        this.discoveryInstanceId = discoveryInstanceId;
    }

    /**
     * Adds a property to the attributes.
     * @param property Property instance to be added to the module specific attributes.
     */
    public void addProperty( Property property )
    {
       // The key is the upper-cased name, so a later property whose name differs only in case
       // replaces the earlier one. A null property, or one with a null name, throws
       // NullPointerException.
       moduleSpecificAttributes.put(property.getName().toUpperCase(),property) ;
    }

    /**
     * Adds an array of Property instances to the existing attributes.
     * @param properties list of Property instances to be added to the module specific attributes.
     */
    public void addProperties( Property [] properties )
    {
        // A null array adds nothing.
        for(int i = 0; (properties != null) && (i < properties.length); i++)
        {
            addProperty(properties[i]);
        }
    }

    /**
     * Sets the attribute list of this discovery module instance to the array of Property instances, replacing any
     *        existing attributes.
     * @param properties list of Property instances representing module specific attributes passed to this discovery
     *                   module instance
     */
    public void setProperties( Property [] properties )
    {
        // Clearing first makes this a replacement; a null or empty array leaves no attributes.
        moduleSpecificAttributes.clear();

        for(int i = 0; (properties != null) && (i < properties.length); i++)
        {
            addProperty(properties[i]);
        }
    }


    public DiscoveryModuleAttributes deepCopy(){
        final String METHOD = "deepCopy";
        if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD);

        try{

            // clone() succeeds only because this class implements Cloneable; otherwise
            // CloneNotSupportedException would reach the catch below.
            DiscoveryModuleAttributes newDiscAttr = (DiscoveryModuleAttributes)clone();
            newDiscAttr.moduleSpecificAttributes = new Hashtable<String, Property>();
            newDiscAttr.moduleIdentifier = this.moduleIdentifier;
            newDiscAttr.setDiscoveryInstanceId(this.discoveryInstanceId);
            Property[] copyProp = getProperties();
            if(copyProp != null){
                for( int i=0; i<copyProp.length; i++){
                    newDiscAttr.addProperty((Property)copyProp[i].deepCopy());

                }
            }
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            return newDiscAttr;
        }catch(Exception e){
            // Any failure, including one thrown by a property's own deepCopy, is reported to FFDC
            // and to the log instead of being thrown, so callers must check the result for null.
            FfdcLogger.logp( e, this, CLASSNAME, METHOD, 182,
            new Object[]{"Failed to copy DiscoveryModuleAttributes."} );
            logger.log(Level.SEVERE, "DiscoveryModuleAttributes caused an exception attempting to copy", e);
            if(logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            // Returns null if the copy fails.
            return null;
        }
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\n\tModule Id: " + moduleIdentifier);

        buffer.append("\n\tInstance Id: " + getDiscoveryInstanceId());

        Property[] props = getProperties();
        for( int i=0; props != null && i<props.length; i++)        
        {
            buffer.append( "\n\tModuleAttribute Property: " + props[i].toString() );
        }
        return buffer.toString();
    }
}
