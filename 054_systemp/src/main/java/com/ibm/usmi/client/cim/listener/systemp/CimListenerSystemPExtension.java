package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.client.cim.listener.ICimListenerExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

/**
 * This class provides the SystemP specific implementation for 
 * the ICimListenerExtension interface.
 *
 */
public class CimListenerSystemPExtension implements ICimListenerExtension
{

	/**
	 * Logger for debug messages for this class
	 */    
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    
    /**
     * Class name for this class
     */
    private static final String CLASSNAME = CimListenerSystemPExtension.class.getName();
    
    @Override
    public boolean isIgnored(CIMInstance indication, String url)
    {
        String className = indication.getClassName();
        
        // Ignore some SystemP specific indications
        if (className != null && className.equalsIgnoreCase("IBMP_ReferenceCodeIndication"))
        {
            return true;
        }
        
        return false;
    }
    
    @Override
    public String getTypeString(CIMInstance indication, String url)
    {
        return null;
    }
    
    @Override
    public long getOid(CIMInstance indication, String url, String uid)
    {
        long oid = -1;
        
        // Try to find the OID based on machine type/model/serial (MTMS)
        try
        {
            logger.log(Level.FINEST, "Looking up OID based on MTMS: ");
            oid = findByMTMS(indication);            
            logger.log(Level.FINEST, "Indication ME OID: " + oid);
        }
        catch (ResourceCachingException e)
        {
            logger.log(Level.SEVERE, "Could not find ME with UID: " + uid);
        }

        return oid;
    }

    
    /**
     * Finds the resource OID via machine type, model, serial number 
     * and LPAR
     * 
     * @param indication    The CIM Indication
     * @return              The MEP OID
     */
    private long findByMTMS(CIMInstance indication)
    	throws ResourceCachingException
    {
        logger.entering(CLASSNAME, "findByMTMS");
        
        String resourceType = "Server";
        String manufacture = "IBM";
        String machineType = null;
        String model = null;
        String serialNumber = null;
        String lparID = null;
        String LifeCycleEvent = null;
        Boolean isLifeCycle = false;
        
        
        // Reset query string
        StringBuffer queryString = null;
        
        // Get the MTMS from the CIM Indication
        CIMProperty[] properties = indication.getProperties();        
        if (properties != null)
        {
            for (int i = 0; i < properties.length; i++)
            {
                CIMProperty property = properties[i];
                String propertyName = property.getName();
                
                if (propertyName.equalsIgnoreCase("Type") && property.getValue() != null)
                {
                    machineType = (String) property.getValue();
                } 
                else if (propertyName.equalsIgnoreCase("Model") && property.getValue() != null)
                {
                    model = (String) property.getValue();
                } 
                // TODO: Check if left trimming should be done for SystemP
                else if (propertyName.equalsIgnoreCase("SerialNumber") && property.getValue() != null)
                {
                    serialNumber = (String) property.getValue();
                } 
                else if (propertyName.equalsIgnoreCase("LPARID") && property.getValue() != null)
                {
                    lparID = (String) property.getValue();
                    
                    // Left trim lparID if necessary
                    if (lparID.startsWith("0"))
                    {
                        for (int j = 0; j < lparID.length(); j++)
                        {
                            if (lparID.charAt(j) != '0')
                            {
                                lparID = lparID.substring(j);
                                break;
                            }
                        }
                    }
                }
                else if (propertyName.equalsIgnoreCase("LifeCycleEvent") && property.getValue() != null)
                {
                    LifeCycleEvent = (String) property.getValue();  
                    if(LifeCycleEvent.equalsIgnoreCase("deleted")||LifeCycleEvent.equalsIgnoreCase("created"))
                    {
                    	isLifeCycle = true;
                    }
                }
            }                            
        }
        
        // Check if we found the required properties
        // The mtms and all the properties must have been found
        // earlier
        if (manufacture != null && machineType != null
            && model != null && serialNumber != null)
        {
        	String virtualCondition;
        	if(isLifeCycle){
        		virtualCondition = "' && Virtual == 'false'";
        	}
        	else if (lparID == null)
            {
                virtualCondition = "'";                
            }
            // If indications have LPARID = 0, then those should match only physical resources 
            // else they should match only virtual resources
            else if (!lparID.equals("0"))
            {
                virtualCondition = "' && VMID == '" + lparID + "'";
            }
            else
            {
                virtualCondition = "' && Virtual == 'false'";
            }
            
            queryString = new StringBuffer();
            queryString.append("Manufacturer == '");
            queryString.append(manufacture);
            queryString.append("' && MachineType == '");
            queryString.append(machineType);
            queryString.append("' && Model == '");
            queryString.append(model);
            queryString.append("' && SerialNumber == '");
            queryString.append(serialNumber);
            queryString.append(virtualCondition);

            logger.log(Level.INFO, "QueryString is " + queryString.toString());
            
            // Create the criteria object
            ResourceListCriteria resLC = new ResourceListCriteria(resourceType,
                                                                  null,
                                                                  queryString.toString());
            logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC.toString());            
            
            try
            {
                ResourceInstance[] resources = CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC);
                                
                // See if any resources were retrieved
                if (resources != null && resources.length > 0)
                {
                    // Get the first resource from the array
                    ResourceInstance curResource = resources[0];
                    
                    // Get the OID property from the resource
                    Property oidProperty = curResource.getProperty("OID");
                    if ((oidProperty != null) && (oidProperty.getValueObject() != null))
                    {
                        // Return the OID
                        return ((Long) oidProperty.getValueObject()).longValue();
                    }       
                }
            }
            catch (ResourceCachingException e)
            {
                logger.log(Level.SEVERE, e.getMessage());
            }          
            
            // Fall back to the physical resource
            if (lparID != null && !lparID.equals("0"))
            {
                queryString = new StringBuffer();
                queryString.append("Manufacturer == '");
                queryString.append(manufacture);
                queryString.append("' && MachineType == '");
                queryString.append(machineType);
                queryString.append("' && Model == '");
                queryString.append(model);
                queryString.append("' && SerialNumber == '");
                queryString.append(serialNumber);
                queryString.append("' && Virtual == 'false'");
                
                logger.log(Level.INFO, "QueryString is " + queryString.toString());
                
                // Create the criteria object
                ResourceListCriteria resLC1 = new ResourceListCriteria(resourceType,
                                                                       null,
                                                                       queryString.toString());
                logger.log(Level.FINEST, "MEPDiscoveryListener.UID Criteria: " + resLC1.toString());            
                
                try
                {
                    ResourceInstance[] resources = CimListenerSystemPPlugin.getResourceCachingService().getResources(resLC1);
                                    
                    // See if any resources were retrieved
                    if (resources != null && resources.length > 0)
                    {
                        // Get the first resource from the array
                        ResourceInstance curResource = resources[0];
                        
                        // Get the OID property from the resource
                        Property oidProperty = curResource.getProperty("OID");
                        if ((oidProperty != null) && (oidProperty.getValueObject() != null))
                        {
                            // Return the OID
                            return ((Long) oidProperty.getValueObject()).longValue();
                        }       
                    }
                }
                catch (ResourceCachingException e)
                {
                    logger.log(Level.SEVERE, e.getMessage());
                }          
            }
            
        }
        
        logger.exiting(CLASSNAME, "findByMTMS");
        
        // Return -1 to indicate that an OID could not be found
        return -1;        
    }    

}
