package com.ibm.usmi.services.discovery;

import com.ibm.sysmgmt.resource.collection.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The DiscoveryModuleDefinition represents a definition of a discovery module that discovery module developers provide about 
 * their discovery module. DiscoveryModuleDefinition provides the unique identifier for the discovery module, as well as data
 * about what types of resources the discovery module can discover, what protocols the discovery module supports,
 * what other discovery modules the discovery module may depend on (as far as ordering of discovery module execution),
 * and what other discovery modules this discovery module requires to execute prior to this discovery module
 * executing. 
 *
 */

public class DiscoveryModuleDefinition
{
    public static final String COPYRIGHT="\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    private String moduleIdentifier; // Unique identifier for the discovery module that this DiscoveryModuleDefinition represents
    private String[] discoverableResourceTypes; // The resource types that this discovery module discovers
    private String[] manageableComponentTypes; // The component types that this discovery module discovers
    /**
     * The lists and the protocol map are final: each is created once by the no-argument
     * constructor, and the setters clear and refill them instead of replacing them.
     */
    private final List<String> moduleIDsToPrevent; // Unique identifiers for discovery modules that should be prevented from running when this discovery module runs
    private final List<String> dependentModuleIDs; // Unique identifiers for discovery modules that this discovery module is dependent on in terms of execution; note that whether or not all or any dependencies must be executed is defined separately
    private boolean allDependenciesMustExecute = false; // Defines whether or not *all* discovery modules defined as "dependant" must be executed prior to this discovery module running; false == do not have to wait for all dependencies to execute
    private boolean anyDependencyMustExecute = false; // Defines whether or not *any* discovery modules defined as "dependant" must be executed prior to this discovery module running; false == do not have to wait for any dependencies to execute if everything else specified passes
    private final List<DiscoveryModuleDefinition> subModuleDefs; //of the type List<DiscoveryModuleDefinition>; Submodule definitions for the discovery module that this DiscoveryModuleDefinition represents
    /**
     * Raw Map, so getSupportedProtocol and getSupportedProtocols cast each value to
     * DiscoveryProtocol.
     */
    private final Map supportedProtocols; // of the type Map<String, DiscoveryProtocol>, keyed by upper-cased protocol name; The protocols that this discovery module supports discovering resources through
    /**
     * Null means no port has been set; getLinkLocalQueryPort returns it unchanged.
     */
    private Integer linklocalQueryPort = null;

    /**
     * Constructs an empty DiscoveryModuleDefinition.
     */
    public DiscoveryModuleDefinition()
    {
        moduleIDsToPrevent = new ArrayList<String>();
        dependentModuleIDs = new ArrayList<String>();
        subModuleDefs = new ArrayList<DiscoveryModuleDefinition>();
        supportedProtocols = Utilities.createMapInstance();
    }

    /**
     * Constructs a DiscoveryModuleDefinition using only a moduleIdentifier.
     * @param moduleIdentifier The unique identifier how the discovery module that this DiscoveryModuleDefinition represents
     */
    public DiscoveryModuleDefinition(String moduleIdentifier)
    {
        // Calling this() first assigns the final lists and the protocol map, so the setters below
        // can be used; the identifier check can only follow it, because this() must be the first
        // statement.
        this();
        
        if(moduleIdentifier == null) throw new IllegalArgumentException("moduleIdentifier cannot be null");
        
        this.moduleIdentifier = moduleIdentifier;
    }

    /**
     * Constructs a DiscoveryModuleDefinition using only a moduleIdentifier, supportedProtocols, and discoverableResourceTypes.
     * @param moduleIdentifier The unique identifier how the discovery module that this DiscoveryModuleDefinition represents
     * @param supportedProtocols The protocols that this discovery module supports discovering resources through
     * @param discoverableResourceTypes The resource types that this discovery module discovers
     */
    public DiscoveryModuleDefinition(String moduleIdentifier, DiscoveryProtocol[] supportedProtocols, String[] discoverableResourceTypes)
    {
        this();
        
        if(moduleIdentifier == null) throw new IllegalArgumentException("moduleIdentifier cannot be null");
        
        this.moduleIdentifier = moduleIdentifier;
        // The array is stored as given, not copied, and the getter returns the same array, so
        // later changes by the caller show through.
        this.discoverableResourceTypes = discoverableResourceTypes;
        // Requires a non-null protocol array; see setSupportedProtocols.
        setSupportedProtocols(supportedProtocols);
    }

    /**
     * Constructs a DiscoveryModuleDefinition using a moduleIdentifier, supportedProtocols, discoverableResourceTypes,
     * and manageableComponentTypes.
     * @param moduleIdentifier The unique identifier how the discovery module that this DiscoveryModuleDefinition represents
     * @param supportedProtocols The protocols that this discovery module supports discovering resources through
     * @param discoverableResourceTypes The resource types that this discovery module discovers
     * @param manageableComponentTypes The component types that this discovery module discovers
     */
    public DiscoveryModuleDefinition(String moduleIdentifier, DiscoveryProtocol[] supportedProtocols, String[] discoverableResourceTypes, String[] manageableComponentTypes)
    {
        this();
        
        if(moduleIdentifier == null) throw new IllegalArgumentException("moduleIdentifier cannot be null");
        
        this.moduleIdentifier = moduleIdentifier;
        this.discoverableResourceTypes = discoverableResourceTypes;
        this.manageableComponentTypes = manageableComponentTypes;
        setSupportedProtocols(supportedProtocols);
    }

    /**
     * Constructs a DiscoveryModuleDefinition using a moduleIdentifier, supportedProtocols, discoverableResourceTypes,
     * manageableComponentTypes, and moduleIDsToPrevent.
     * @param moduleIdentifier The unique identifier how the discovery module that this DiscoveryModuleDefinition represents
     * @param supportedProtocols The protocols that this discovery module supports discovering resources through
     * @param discoverableResourceTypes The resource types that this discovery module discovers
     * @param manageableComponentTypes The component types that this discovery module discovers
     * @param moduleIDsToPrevent Unique identifiers for discovery modules that should be prevented from running
     */
    public DiscoveryModuleDefinition(String moduleIdentifier, DiscoveryProtocol[] supportedProtocols, String[] discoverableResourceTypes, String[] manageableComponentTypes, String[] moduleIDsToPrevent)
    {
        // Each longer constructor chains to the next shorter one and then applies one setter, so
        // all checks of the shorter constructors still run. A null moduleIDsToPrevent array throws
        // NullPointerException in the setter.
        this(moduleIdentifier, supportedProtocols, discoverableResourceTypes, manageableComponentTypes);
        setModuleIDsToPrevent(moduleIDsToPrevent);
    }

    /**
     * Constructs a DiscoveryModuleDefinition using a moduleIdentifier, supportedProtocols, discoverableResourceTypes,
     * manageableComponentTypes, moduleIDsToPrevent, and dependentModuleIDs.
     * @param moduleIdentifier The unique identifier how the discovery module that this DiscoveryModuleDefinition represents
     * @param supportedProtocols The protocols that this discovery module supports discovering resources through
     * @param discoverableResourceTypes The resource types that this discovery module discovers
     * @param manageableComponentTypes The component types that this discovery module discovers
     * @param moduleIDsToPrevent Unique identifiers for discovery modules that should be prevented from running
     * @param dependentModuleIDs Unique identifiers for discovery modules that this discovery module is dependent on in
     * order for executing
     */
    public DiscoveryModuleDefinition(String moduleIdentifier, DiscoveryProtocol[] supportedProtocols, String[] discoverableResourceTypes, String[] manageableComponentTypes, String[] moduleIDsToPrevent, String[] dependentModuleIDs)
    {
        this(moduleIdentifier, supportedProtocols, discoverableResourceTypes, manageableComponentTypes, moduleIDsToPrevent);
        // A null dependentModuleIDs array throws NullPointerException.
        setDependentModuleIDs(dependentModuleIDs);
    }

    /**
     * Constructs a DiscoveryModuleDefinition using a moduleIdentifier, supportedProtocols, discoverableResourceTypes,
     * manageableComponentTypes, moduleIDsToPrevent, dependentModuleIDs, and subModuleDefs.
     * @param moduleIdentifier The unique identifier how the discovery module that this DiscoveryModuleDefinition represents
     * @param supportedProtocols The protocols that this discovery module supports discovering resources through
     * @param discoverableResourceTypes The resource types that this discovery module discovers
     * @param manageableComponentTypes The component types that this discovery module discovers
     * @param moduleIDsToPrevent Unique identifiers for discovery modules that should be prevented from running
     * @param dependentModuleIDs Unique identifiers for discovery modules that this discovery module is dependent on in
     * order for executing
     * @param subModuleDefs Submodule definitions for the discovery module that this DiscoveryModuleDefinition represents
     */
    public DiscoveryModuleDefinition(String moduleIdentifier, DiscoveryProtocol[] supportedProtocols, String[] discoverableResourceTypes, String[] manageableComponentTypes, String[] moduleIDsToPrevent, String[] dependentModuleIDs, DiscoveryModuleDefinition[] subModuleDefs)
    {
        this(moduleIdentifier, supportedProtocols, discoverableResourceTypes, manageableComponentTypes, moduleIDsToPrevent, dependentModuleIDs);
        // A null subModuleDefs array throws NullPointerException; the array's order is kept.
        setSubModuleDefinitions(subModuleDefs);
    }

    /** Whether a module is offered for selection (the discovery profile wizard lists the NOT_HIDDEN ones). */
    public enum HIDDEN_ENUM { NOT_HIDDEN, HIDDEN }

    private HIDDEN_ENUM hiddenValue = HIDDEN_ENUM.NOT_HIDDEN;

    public HIDDEN_ENUM getHiddenValue()
    {
        return hiddenValue;
    }

    /**
     * Gets the unique identifier for the discovery module that is represented by this DiscoveryModuleDefinition.
     * @return The unique identifier for the discovery module that is represented by this DiscoveryModuleDefinition
     */
    public String getModuleIdentifier()
    {
        return moduleIdentifier;
    }

    /**
     * Gets the resource types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     * @return The resource types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     */
    public String[] getDiscoverableResourceTypes()
    {
        // Returns the stored array itself, not a copy; it is null if none was supplied.
        return discoverableResourceTypes;
    }

    /**
     * Sets the resource types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     * @param discoverableResourceTypes Represents the resource types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     */
    public void setDiscoverableResourceTypes(String[] discoverableResourceTypes)
    {
        this.discoverableResourceTypes = discoverableResourceTypes;
    }

    /**
     * Gets the component types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     * @return The component types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     */
    public String[] getDiscoverableManageableComponentTypes()
    {
        // Also returns the stored array itself; null if none was supplied.
        return manageableComponentTypes;
    }

    /**
     * Sets the component types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     * @param manageableComponentTypes Represents the component types that the discovery module that is represented by this DiscoveryModuleDefinition discovers.
     */
    public void setDiscoverableManageableComponentTypes(String[] manageableComponentTypes)
    {
        this.manageableComponentTypes = manageableComponentTypes;
    }

    /**
     * Gets the DiscoveryProtocol object whose name matches the protocolName specified (case-insensitive).
     * @param protocolName The protocol that you want to get the DiscoveryProtocol object that represents it.
     * @return The DiscoveryProtocol object that represents the protocolName specified.
     */
    public DiscoveryProtocol getSupportedProtocol(String protocolName)
    {
    	// The name is upper-cased to match the keys written by addSupportedProtocol, so the lookup
    	// ignores case; a null name throws NullPointerException.
    	return (DiscoveryProtocol)supportedProtocols.get(protocolName.toUpperCase());
    }

    /**
     * Gets an array of all the DiscoveryProtocol objects that represents the protocols that the discovery module that
     * is represented by this DiscoveryModuleDefinition supports.
     * @return Array of all the DiscoveryProtocol objects that represents the protocols that the discovery module that
     * is represented by this DiscoveryModuleDefinition supports.
     */
    public DiscoveryProtocol[] getSupportedProtocols()
    {
        DiscoveryProtocol[] protocolList;
        int count=0;
        // The array is sized to the map and filled in the map's iteration order, which need not
        // match the order protocols were added.
        protocolList=new DiscoveryProtocol[supportedProtocols.size()];
        Iterator it=supportedProtocols.entrySet().iterator();
        while ( it.hasNext() )
        {
          Map.Entry entry=(Map.Entry)it.next();
          DiscoveryProtocol protocol=(DiscoveryProtocol)entry.getValue();
          protocolList[count++]=protocol;
          }
        return protocolList;
    }

    /**
     * Adds a DiscoveryProtocol object that represents a protocol that the discovery module that is represented by this
     * DiscoveryModuleDefinition supports.
     * @param supportedProtocol DiscoveryProtocol object that represents a protocol that the discovery module that is
     * represented by this DiscoveryModuleDefinition supports.
     */
    public void addSupportedProtocol(DiscoveryProtocol supportedProtocol)
    {
        // The key is the upper-cased protocol name, so adding "ssh" after "SSH" replaces the first
        // entry rather than adding a second. A null protocol or a null name throws
        // NullPointerException.
        supportedProtocols.put(supportedProtocol.getProtocolName().toUpperCase(), supportedProtocol);
    }

    /**
     * Adds the DiscoveryProtocol objects that represent the protocols that the discovery module that is represented by
     * this DiscoveryModuleDefinition supports.
     * @param supportedProtocols Represents DiscoveryProtocol objects that represents the protocols that the discovery
     * module that is represented by this DiscoveryModuleDefinition supports.
     */
    public void setSupportedProtocols(DiscoveryProtocol[] supportedProtocols)
    {
        // This adds to the protocols already held and never removes any. A null array throws
        // NullPointerException, so the constructors that call this need a non-null array; an empty
        // one is fine.
        for(int i=0; i<supportedProtocols.length; i++)
        {
            addSupportedProtocol(supportedProtocols[i]);
        }
    }

    /**
     * Gets the unique identifiers for discovery modules that should not run when the discovery module that this
     * DiscoveryModuleDefinition represents runs.
     * @return The unique identifiers for discovery modules that should be prevented from running.
     */
    public String[] getModuleIDsToPrevent()
    {
        // toArray fills a new array, so changing the returned array does not change this
        // definition.
        return moduleIDsToPrevent.toArray(new String[moduleIDsToPrevent.size()]);
    }

    /**
     * Adds a unique identifier for a discovery module that should not run when the discovery module that this
     * DiscoveryModuleDefinition represents runs; identifiers already present are not added again.
     * @param moduleIDToPrevent A unique identifier for a discovery module that should be prevented from running.
     */
    public void addModuleIDToPrevent(String moduleIDToPrevent)
    {
        // contains uses String.equals, so the check is case-sensitive: "modA" and "MODA" are both
        // kept. A null identifier can be added once.
        if (!moduleIDsToPrevent.contains(moduleIDToPrevent)) 
        {
            moduleIDsToPrevent.add(moduleIDToPrevent);
        }
    }

    /**
     * Sets the unique identifiers for discovery modules that should not run when the discovery module that this
     * DiscoveryModuleDefinition represents runs.
     * @param moduleIDsToPrevent Represents the unique identifiers for discovery modules that should be prevented
     * from running.
     */
    public void setModuleIDsToPrevent(String[] moduleIDsToPrevent)
    {
        this.moduleIDsToPrevent.clear();
        // Unlike addModuleIDToPrevent, this copies the array as is, so duplicates in it are kept.
        // A null array throws NullPointerException after the clear, leaving the list empty.
        for (String modID : moduleIDsToPrevent) 
        {
            this.moduleIDsToPrevent.add(modID);
        }
    }

    /**
     * Gets the unique identifiers for discovery modules that the discovery module that this DiscoveryModuleDefinition
     * represents is dependent on in order to successfully discover resource or components.
     * @return The unique identifiers for discovery modules that the discovery module that this DiscoveryModuleDefinition
     * represents is dependent on in order to successfully discover resource or components.
     */
    public String[] getDependentModuleIDs()
    {
        return dependentModuleIDs.toArray(new String[dependentModuleIDs.size()]);
    }

    /**
     * Adds a unique identifiers for a discovery module that the discovery module that this DiscoveryModuleDefinition
     * represents is dependent on in order to successfully discover resource or components.
     * @param dependentModuleID A unique identifier for a discovery module that the discovery module that this
     * DiscoveryModuleDefinition represents is dependent on in order to successfully discover resource or components.
     */
    public void addDependentModuleID(String dependentModuleID)
    {
        // Same duplicate rule as addModuleIDToPrevent: an exact, case-sensitive match is skipped.
        if (!dependentModuleIDs.contains(dependentModuleID)) 
        {
            dependentModuleIDs.add(dependentModuleID);
        }
    }

    /**
     * Sets the unique identifiers for discovery modules that the discovery module that this DiscoveryModuleDefinition
     * represents is dependent on in order to successfully discover resource or components.
     * @param dependentModuleIDs Represents the unique identifiers for discovery modules that the discovery module that
     * this DiscoveryModuleDefinition represents is dependent on in order to successfully discover resource or components.
     */
    public void setDependentModuleIDs(String[] dependentModuleIDs)
    {
        this.dependentModuleIDs.clear();
        // Duplicates in the array are kept here; a null array throws after the clear, leaving the
        // list empty.
        for (String modID : dependentModuleIDs) 
        {
            this.dependentModuleIDs.add(modID);
        }
    }

    /**
     * Gets the sub-module discovery module definitions for the discovery module represented by this DiscoveryModuleDefinition,
     * in the order they were added.
     * @return The sub-module discovery module definitions for the discovery module represented by this DiscoveryModuleDefinition.
     */
    public DiscoveryModuleDefinition[] getSubModuleDefinitions()
    {
       // Returns a new array in list order; the definitions in it are the same instances held
       // here.
       return subModuleDefs.toArray(new DiscoveryModuleDefinition[subModuleDefs.size()]);
    }

    /**
     * Adds a sub-module discovery module definition at the end of the list; definitions already present are not added again.
     * @param subModuleDef A sub-module discovery module definition.
     */
    public void addSubModuleDefinition(DiscoveryModuleDefinition subModuleDef)
    {
        // contains relies on equals, which this class does not override, so only the same instance
        // counts as a duplicate; two separate definitions with the same module identifier are both
        // kept.
        if (!subModuleDefs.contains(subModuleDef)) 
        {
            subModuleDefs.add(subModuleDef);
        }
    }

    /**
     * Sets the sub-module discovery module definitions for the discovery module represented by this DiscoveryModuleDefinition,
     * keeping the order of the array specified.
     * @param subModuleDefs The sub-module discovery module definitions for the discovery module represented by this 
     * DiscoveryModuleDefinition.
     */
    public void setSubModuleDefinitions(DiscoveryModuleDefinition[] subModuleDefs)
    {
        this.subModuleDefs.clear();
        // No duplicate check here, unlike addSubModuleDefinition, and a null array throws after
        // the clear, leaving the list empty.
        for (DiscoveryModuleDefinition subModuleDef : subModuleDefs) 
        {
            this.subModuleDefs.add(subModuleDef);
        }
    }
    
    /**
     * Gets the port that scan needs to query from  
     * @return The Port to be used for querying for linklocal ipv6 
     *         addresses; null unless set  
     */
    public Integer getLinkLocalQueryPort()
    {
    	return this.linklocalQueryPort;
    }    
    
    /**
     * Sets the value for the linklocalQueryPort that needs to be locally 
     * reachable for doing link local ipv6 address discovery  
     */
    public void setLinkLocalQueryPort( Integer linklocalqueryport)
    {
    	// Null is accepted and clears the port.
    	this.linklocalQueryPort = linklocalqueryport;
    }
    
    /**
     * Gets whether or not *all* discovery modules defined as "dependant" must be executed prior to this discovery module running.
     * @return True if *all* discovery modules defined as "dependant" must be executed prior to this discovery module running.
     * False if it does not have to wait for all dependencies to execute.
     */
    public boolean getAllDependenciesMustExecute()
    {
        return allDependenciesMustExecute;
    }

    /**
     * Sets whether or not *all* discovery modules defined as "dependant" must be executed prior to this discovery module running.
     * @param allDependenciesMustExecute If true, then *all* discovery modules defined as "dependant" must be executed prior to
     * this discovery module running. If false, then it does not have to wait for all dependencies to execute.
     */
    public void setAllDependenciesMustExecute(boolean allDependenciesMustExecute)
    {
        this.allDependenciesMustExecute = allDependenciesMustExecute;
        // The two flags are kept mutually exclusive: turning this one on turns the other off, so
        // at most one is ever true. Setting false leaves the other flag as it was, so both can end
        // up false, which means no dependency has to run first.
        if(this.allDependenciesMustExecute) this.anyDependencyMustExecute = false;
    }

    /**
     * Gets whether or not *any* discovery modules defined as "dependant" must be executed prior to this discovery module running.
     * @return True, if *any* discovery modules defined as "dependant" must be executed prior to this discovery module running.
     * False if it does not have to wait for any dependencies to execute if everything else specified passes.
     */
    public boolean getAnyDependencyMustExecute()
    {
        return anyDependencyMustExecute;
    }

    /**
     * Sets whether or not *any* discovery modules defined as "dependant" must be executed prior to this discovery module running.
     * @param anyDependencyMustExecute If true, then *any* discovery modules defined as "dependant" must be executed prior to
     * this discovery module running. If false, then it does not have to wait for any dependencies to execute if everything else
     * specified passes.
     */
    public void setAnyDependencyMustExecute(boolean anyDependencyMustExecute) {
        this.anyDependencyMustExecute = anyDependencyMustExecute;
        // Mirror of setAllDependenciesMustExecute: turning this on clears the all-flag. For
        // example, setAllDependenciesMustExecute(true) followed by
        // setAnyDependencyMustExecute(true) leaves only the any-flag set.
        if(this.anyDependencyMustExecute) this.allDependenciesMustExecute = false;
    }
}
