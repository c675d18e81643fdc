package com.ibm.usmi.services.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Contains the basic and extended attributes with which to scope and invoke a particular discovery request to specific discovery modules.
 */
public class ExtendedDiscoveryModuleAttributes extends DiscoveryModuleAttributes
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    
    private ResourceCollectionCriteria  selectedCriteria;
    /**
     * Keyed by configuration ID exactly as given, so matching is case-sensitive, unlike
     * ExtendedDiscoveryModuleDefinition, which upper-cases its keys. Hashtable rejects null keys
     * and values.
     */
    private Hashtable configurations = new Hashtable();    
    private static final String CLASSNAME = ExtendedDiscoveryModuleAttributes.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery");
    
    /**
     * Constructor which takes in the ModuleID. 
     * 
     * @param moduleID The ID of the discovery module.
     */
    public ExtendedDiscoveryModuleAttributes( String moduleID )
    {
        super( moduleID );
    } 
    
    /**
     * Constructor which takes in the ModuleID and the
     * selected Criteria. 
     * 
     * @param moduleID The ID of the discovery module.
     * @param selectedCriteria ResourceCollectionCriteria associated with the discovery module.
     */
    public ExtendedDiscoveryModuleAttributes( String moduleID, ResourceCollectionCriteria selectedCriteria )
    {
        super( moduleID );
        this.selectedCriteria = selectedCriteria;
    }  
    
    /**
    * Adds a Configuration object to the attribute's configuration array.
    * 
    * @param newConfig Configuration object to be added to the attribute.
    */
    public void addConfiguration( ExtendedDiscoveryModuleConfiguration newConfig )
    {
        // A null configuration is ignored silently. A configuration with a null ID still throws
        // NullPointerException from the Hashtable.
        if ( newConfig != null )
        {
            // A configuration whose ID is already present replaces the earlier one.
            configurations.put(newConfig.getConfigurationID(), newConfig);
        }
    }    
    
    /**
     * Set the configurations for these ExtendedDiscoveryModuleAttributes with the input <code>ExtendedDiscoveryModuleConfiguration</code> array.
     * <br>Called passes the ExtendedDiscoveryModuleConfiguration(s) by reference;  
     *
     * @param newConfigurations the configurations to be set on these attributes 
     */
    public void setConfigurations( ExtendedDiscoveryModuleConfiguration [] newConfigurations )
    {
        // The table is cleared first, so passing null or an empty array removes all
        // configurations.
        configurations.clear();
        for (int i=0; newConfigurations != null &&  i < newConfigurations.length; i++ )
        {
            addConfiguration(newConfigurations[i]);
        }
    }
    
    /**
     * Set the ResourceCollectionCriteria for these ExtendedDiscoveryModuleAttributes. 
     * <br>Called passes the ResourceCollectionCriteria by reference; 
     *
     * @param selectedCriteria the ResourceCollectionCriteria to be set on the attribute
     */
    public void setSelectedCriteria(ResourceCollectionCriteria selectedCriteria) 
    {
        this.selectedCriteria  = selectedCriteria;
    }
      
   /**
    * Gets the ExtendedDiscoveryModuleConfiguration having the same configurationID value as the argument. 
    * <br>Argument is case-sensitive.
    * <br>The ExtendedDiscoveryModuleConfiguration returned is the actual instance and NOT a copy. 
    * 
    * @param configurationID  configurationID of the requested ExtendedDiscoveryModuleConfiguration
    * @return The requested ExtendedDiscoveryModuleConfiguration or null if requested Configuration does not exist.
    */
    public ExtendedDiscoveryModuleConfiguration getConfiguration( String configurationID )
    {
         // A null ID throws NullPointerException from Hashtable.get. An unknown ID returns null.
         return (ExtendedDiscoveryModuleConfiguration) configurations.get( configurationID );
    }   
    
    /**
     * Gets the ExtendedDiscoveryModuleConfigurations from this class.
     * <br>The ExtendedDiscoveryModuleConfiguration array returned contains the actual instances and NOT copies. 
     * 
     * @return an array of the class configurations 
     */
    public ExtendedDiscoveryModuleConfiguration [] getConfigurations()
    {
        int i=0;
        // The order of the returned array follows Hashtable enumeration, which is unrelated to the
        // order in which configurations were added.
        ExtendedDiscoveryModuleConfiguration [] temp = new ExtendedDiscoveryModuleConfiguration[configurations.size()];
        
        // get Enumeration:
        Enumeration        elems = configurations.elements();
        while( elems.hasMoreElements() )
        {
            temp[i]= (ExtendedDiscoveryModuleConfiguration) elems.nextElement();
            i++;
        }               
        return temp;         
    }
        
    /**
     * Gets the ResourceCollectionCriteria from this class. 
     * <br>The ResourceCollectionCriteria gotten is the actual instances and NOT a copy. 
     * 
     * @return the ResourceCollectionCriteria for this class or null if none is set.
     */
    public ResourceCollectionCriteria getSelectedCriteria()
    {
        return selectedCriteria;
    } 
    
    /**
     * Returns a deep copy of the ExtendedDiscoveryModuleAttributes object.
     * 
     * @return a deep copy of the present object. Null is returned if the object is not properly copied.
     */
     public ExtendedDiscoveryModuleAttributes deepCopy()
    {
        final String METHOD = "deepCopy"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }
        try 
        {
            // The cast holds only if the superclass copy has this runtime class. A
            // ClassCastException here is not caught and propagates to the caller.
            ExtendedDiscoveryModuleAttributes copy = ( ExtendedDiscoveryModuleAttributes ) super.deepCopy(); 
            if (copy != null)
            {
                // The clone shares the original's table; the copy needs its own.
                copy.configurations = new Hashtable();
            }
            
            // Copy the  selectedCriteria(s), if supplied.
            if (this.selectedCriteria != null) 
            {
                // The criteria are copied so that changes on one object do not affect the other. A
                // ResourceCollectionException here is caught below, and the method returns null.
                copy.setSelectedCriteria((ResourceCollectionCriteria)this.selectedCriteria.deepCopy());
            }
            // Copy this object's Configuration(s), if supplied.
            ExtendedDiscoveryModuleConfiguration [] configs= getConfigurations();
            if (configs != null) 
            {
                for ( int i=0; i<configs.length; i++) 
                {
                    // ExtendedDiscoveryModuleConfiguration.deepCopy returns null on failure, and
                    // addConfiguration ignores null. A configuration that fails to copy therefore
                    // makes this method return null.
                    ExtendedDiscoveryModuleConfiguration configCopy = configs[i].deepCopy();
                    if (configCopy == null)
                    {
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.exiting(CLASSNAME, METHOD);
                        }
                        return null;
                    }
                    copy.addConfiguration(configCopy);
                }
            }
             
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, METHOD);
            }
            return copy;
        } catch (ResourceCollectionException e)
        {
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 154, new Object[]{"Failed to copy ExtendedDiscoveryModuleAttributes."}); 
            logger.log(Level.SEVERE, "ExtendedDiscoveryModuleAttributes caused an exception attempting to copy", e); //$NON-NLS-1$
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
         buffer.append( super.toString() );
                 
         // Display Criteria information:
         if ( selectedCriteria != null ) 
         {
             buffer.append( "\n\tSelected Criteria:" ); //$NON-NLS-1$
             buffer.append( selectedCriteria.toString() ); 
         }
         
         // Display Configuration Info:
         ExtendedDiscoveryModuleConfiguration [] configs = this.getConfigurations(); 
         for (int i=0; configs != null && i<configs.length; i++) 
         {
             buffer.append( "\n\tConfiguration Info: " + configs[i].toString() ); //$NON-NLS-1$ 
         }
         

         return buffer.toString(); 
     }
    
    
}
