package com.ibm.usmi.services.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovery module attributes for basic discovery modules
 */
public class BasicDiscoveryModuleAttributes extends DiscoveryModuleAttributes
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";
    
    private String[] selectedResourceTypes;
    private String[] selectedManageableComponentTypes;
    
    /**
     * Keyed by protocol name, so at most one protocol is held per name. Hashtable rejects null
     * keys and values, so a protocol whose name is null cannot be stored.
     */
    private Hashtable<String, DiscoveryProtocol> selectedProtocols;
    {
        // This instance initializer runs in every constructor before its body, so the map exists
        // before setSelectedProtocols is called.
        selectedProtocols = new Hashtable<String, DiscoveryProtocol>();
    }

    /**
     * Discovery module attribute used to determine if a discovered server should be unlocked during discovery.
     */
    public static final String PROPID_AUTOUNLOCK = "AutoUnlock";
    /** The property type of the AutoUnlock attribute. */
    public static final int PROPTYPE_AUTOUNLOCK = 1;
    
    /**
     * Discovery module attribute used to determine if a discovered server should get inventory retrieved during discovery.
     */
    public static final String PROPID_AUTOINVENTORY = "AutoInventory";
    /** The property type of the AutoInventory attribute. */
    public static final int PROPTYPE_AUTOINVENTORY = 20;
    
    /**
     * Discovery module attribute used to determine if a discovered server should get naming manager names retrieved during discovery.
     */
    public static final String PROPID_AUTONAMING = "AutoNaming";
    /** The property type of the AutoNaming attribute. */
    public static final int PROPTYPE_AUTONAMING = 1;

    /** Discovery module attribute: the module must create a resource collection, or its discovery of the IP failed. */
    public static final String PROPID_RESOURCES_REQUIRED = "ResourcesRequired";

    /** Discovery module attribute: one of the modules so marked must create a resource collection for the IP. */
    public static final String PROPID_RESOURCES_REQUIRED_FOR_ANY_MODULE = "ResourcesRequiredForAnyModule";
    
    
    private static final String CLASSNAME = BasicDiscoveryModuleAttributes.class.getName();
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery");
    
    public BasicDiscoveryModuleAttributes()
    {
        super();
    }
    /**
     * Constructor that specifies any runtime initialization parameters that this DiscoveryModule may accept
     * 
     * @param moduleId String containing unique identifier for this discovery module.  Ideally it should be the package 
     * qualified class name of the implementation of the AbstractBasicDiscoveryModule subclass
     * 
     * @see AbstractBasicDiscoveryModule
     */
    public BasicDiscoveryModuleAttributes(String moduleId)
    {
        super(moduleId);
    }
    
    /**
     * Constructor that specifies any runtime initialization parameters that this DiscoveryModule may accept
     * 
     * @param moduleId String containing unique identifier for this discovery module.  Ideally it should be the package 
     * qualified class name of the implementation of the AbstractBasicDiscoveryModule subclass
     * @param selectedResourceTypes array of strings representing the selected resource types that were selected as part
     * of this discovery operation
     * @param selectedManageableComponentTypes array of strings representing the selected manageable component types that were selected as part
     * of this discovery operation
     * @param selectedProtocols array of discovery protocols that were selected as part
     * of this discovery operation
     * 
     * @see AbstractBasicDiscoveryModule
     */
    public BasicDiscoveryModuleAttributes(String moduleId, String[] selectedResourceTypes, String[] selectedManageableComponentTypes, 
            DiscoveryProtocol[] selectedProtocols)
    {
        super(moduleId);
        
        // Both arrays are stored by reference, not copied, so later changes by the caller show up
        // here.
        this.selectedResourceTypes = selectedResourceTypes;
        this.selectedManageableComponentTypes = selectedManageableComponentTypes;
        this.setSelectedProtocols(selectedProtocols);
    }

    /**
     * @return String[] resource types selected as part of the discovery operation
     */
    public String[] getSelectedResourceTypes()
    {
        return selectedResourceTypes;
    }

    /**
     * @return String[] manageable component types selected as part of the discovery operation
     */
    public String[] getSelectedManageableComponentTypes()
    {
        return selectedManageableComponentTypes;
    }

    /**
     * Returns the DiscoveryProtocol object for the specified protocol name. If protocol is not
     * selected, returns null.
     * 
     * @param protocolName String containing name of the protocol to look up
     * @return DiscoveryProtocol representing the specified protocol name
     */
    public DiscoveryProtocol getSelectedProtocol(String protocolName) 
    {
        // Returns null for an unselected name. A null name throws NullPointerException from
        // Hashtable.
        return selectedProtocols.get(protocolName);
    }
    
    /**
     * Returns an array of DiscoveryProtocols selected for use during the discovery operation
     * represented by these discovery module attributes.
     * 
     * @return DiscoveryProtocol[] containing protocols that were selected as part of this discovery operations
     */
    public DiscoveryProtocol[] getSelectedProtocols()
    {
        Enumeration elems;
        // The array is sized to the current count, so an empty map gives a zero-length array,
        // never null. The order follows Hashtable enumeration, not the order protocols were added.
        DiscoveryProtocol temp[] = new DiscoveryProtocol[ this.selectedProtocols.size() ];
        int i=0;
        elems = this.selectedProtocols.elements();
        while (elems.hasMoreElements()) {
			temp[i] = (DiscoveryProtocol) elems.nextElement();
			i++;
		}
        
        return( temp );
    }

    /**
    * @param selectedResourceTypes String[] resource types selected as part of the discovery operation
    */
    public void setSelectedResourceTypes(String[] selectedResourceTypes)
    {
        this.selectedResourceTypes = selectedResourceTypes;
    }

    /**
    * @param selectedManageableComponentTypes String[] manageable component types selected as part of the discovery operation
    */
    public void setSelectedManageableComponentTypes(String[] selectedManageableComponentTypes)
    {
        this.selectedManageableComponentTypes = selectedManageableComponentTypes;
    }

    /**
     * Adds a new protocol to be used during discovery
     * @param discProtocol DiscoveryProtocol to add
     */
    public void addSelectedProtocol(DiscoveryProtocol discProtocol)
    {
        // if no discProtocol specified, do not add anything--BUT do not remove pre-existing entries
        if( discProtocol != null )
        {
            // A protocol with the same name as an existing one replaces it.
            this.selectedProtocols.put(discProtocol.getProtocolName(), discProtocol);
        }
    }
    
    /**
     * Sets which protocols to use during discovery
     * @param discProtocols DiscoveryProtocol[] containing protocols that are to be enabled
     */
    public void setSelectedProtocols( DiscoveryProtocol discProtocols[] )
    {
        // Remove anything first
        this.selectedProtocols.clear();
        
        // Next add everything from the list passed in, skipping any null pointer entries...
        for( int i=0; discProtocols!=null && i<discProtocols.length; ++i )
        {
            // A null array or null elements are skipped, so passing null leaves no protocols
            // selected.
            this.addSelectedProtocol( discProtocols[i] );
        }
    }

    /**
     * Returns a deep copy of this class
     * @return a deep copy of this class
     */
    @Override
    public BasicDiscoveryModuleAttributes deepCopy()
    {
        final String METHOD = "deepCopy";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        // Relies on the superclass copy being an instance of this class. This cast sits outside
        // the try, so a ClassCastException would propagate.
        BasicDiscoveryModuleAttributes copy = (BasicDiscoveryModuleAttributes) super.deepCopy();
        try
        {
            copy.selectedProtocols = new Hashtable<String, DiscoveryProtocol>();
            if (selectedManageableComponentTypes != null)
            {
                // Null entries are dropped, so the copy may be shorter than the original. For
                // example {"A", null, "B"} copies as {"A", "B"}.
                List<String> compTypes = new ArrayList<String>();
                for (String selectedCompType : selectedManageableComponentTypes)
                {
                    if (selectedCompType != null) 
                    {
                        compTypes.add(selectedCompType);
                    } else {
                        if (logger.isLoggable(Level.INFO)) {
                            // Concatenating this calls toString, which appends the superclass
                            // details and the protocols.
                            logger.log(Level.INFO, "Manageable component type value is null for profile: " + this);
                        }
                    }
                }
                copy.setSelectedManageableComponentTypes(compTypes.toArray(new String[compTypes.size()]));
            }
    
            if (selectedResourceTypes != null)
            {
                List<String> resTypes = new ArrayList<String>();
                for (String selectedResType : selectedResourceTypes)
                {
                    if (selectedResType != null) 
                    {
                        resTypes.add(selectedResType);
                    } else {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO, "Resource type value is null for profile: " + this);
                        }   
                    }
                }
                copy.setSelectedResourceTypes(resTypes.toArray(new String[resTypes.size()]));
            }
    
            DiscoveryProtocol[] dps = getSelectedProtocols();
            if (dps != null)
            {
                for (int i=0; i < dps.length; i++)
                {
                    // Each protocol is deep-copied rather than shared. If a protocol's deepCopy
                    // returns null, nothing is added, because addSelectedProtocol ignores null.
                    copy.addSelectedProtocol(dps[i].deepCopy());
                }
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }
            return copy;
        } catch (Exception e)
        {            
            // Any exception during copying is logged and null is returned, so callers of deepCopy
            // must handle a null copy.
            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 182, new Object[] { "Failed to copy BasicDiscoveryModuleAttributes." });
            logger.log(Level.SEVERE,  "BasicDiscoveryModuleAttributes caused an exception attempting to copy", e);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return null;
    }
    
    /**
     * Override toString to return extra details about these discovery module attributes
     * 
     * @return String containing this object in string form
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append(super.toString());
        
        // Only the first resource type and the first component type are printed, but every
        // protocol is listed.
        if( this.selectedResourceTypes != null && this.selectedResourceTypes.length > 0 )
        {
            buffer.append("\n\tSelected Resource Type: " + this.selectedResourceTypes[0]);
        }
        
        if( this.selectedManageableComponentTypes != null && this.selectedManageableComponentTypes.length > 0 )
        {
            buffer.append("\n\tSelected Manageable Component Type: " + this.selectedManageableComponentTypes[0]);
        }
        
        DiscoveryProtocol protocols[] = this.getSelectedProtocols();
        for( int j=0; protocols !=null && j<protocols.length;j++ )
        {
            buffer.append("\n\tProtocol: " + protocols[j].toString());
        }
        
        return(buffer.toString());
    }
}
