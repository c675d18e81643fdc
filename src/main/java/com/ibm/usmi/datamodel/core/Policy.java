/*
 * Policy is a persistent entity that extends Settings with a priority, a keyword array and two
 * one-to-many links to system pools and workload instances, and it is stored in its own joined
 * table. Generic callers reach these values by name through getProperty, setProperty,
 * getPropertyString, addCollection and removeCollection. Those methods match the four names
 * case-insensitively and pass any other name to Settings. Every typed getter and setter goes
 * through a static pc accessor: with no state manager the accessor touches the field directly, and
 * otherwise it reports the read or write to the manager. The index-based pc methods and the static
 * registration let the persistence runtime read, replace and copy the four fields by number,
 * offset past the fields that Settings manages.
 */
package com.ibm.usmi.datamodel.core;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * A Policy specifies the rules and conditions that
 * a system resource controller must apply to workload instances
 * and system pools. A policy is applied to workload instances
 * and/or system pools by defining a "requires"
 * association between the policy and the workload/system
 * pool. A priority may be assigned to a policy to control
 * the order in which policies are applied by a system
 * resource controller.
 * <table cellspacing=10px cellpadding=10px border=0>
 * <tr>
 * <td valign="top">Priority</td>
 * <td>Indicates priority for a system resource controller to process the policy.</td>
 * </tr>
 * 
 * <tr>
 * <td valign="top">PolicyKeywords</td>
 * <td>PolicyKeywords holds additional keyword data associated with the
 * policy whose information is not modeled as standard properties.
 * </td>
 * </tr>
 * 
 * <tr>
 * <td valign="top">SystemPool_requires</td>
 * <td>SystemPool_requires represents a collection of SystemPool 
 * objects to which the policy is applied. 
 * </td>
 * </tr>
 * 
 * <tr>
 * <td valign="top">WorkloadInstance_requires</td>
 * <td>WorkloadInstance_requires represents a collection of 
 * WorkloadInstance objects to which the policy is applied. 
 * </td>
 * </tr>
 * </table>
 */
@javax.persistence.DiscriminatorColumn(discriminatorType = javax.persistence.DiscriminatorType.INTEGER, 
		name = "DTYPE")
@javax.persistence.Entity(name = "Policy")
@com.ibm.sysmgmt.persistence.jpa.annotations.Since(value = "1.1")
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.JOINED)
@javax.persistence.Table(name = "SM_Policy")
@javax.persistence.DiscriminatorValue("8")
@com.ibm.sysmgmt.persistence.jpa.annotations.Hidden
@com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable("true")
@com.ibm.sysmgmt.persistence.jpa.annotations.Category(value = "Core")
@com.ibm.sysmgmt.utils.Copyright(value = "\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class Policy extends com.ibm.usmi.datamodel.core.Settings implements PersistenceCapable {

	/**
     * Object type String for Policy.
     */
    public static final java.lang.String OBJECT_TYPE = "Policy";

    /**
     * Fully qualified Policy class name.
     */
    public static final java.lang.String CLASSNAME = "com.ibm.usmi.datamodel.core.Policy";
    
    /**
     * This String identifies the name or key of the "Priority"
     * property in the collection of Policy properties. 
     */
    public static final java.lang.String ATTRNAME_PRIORITY = "Priority";
    
    /**
     * This String identifies the name or key of the "PolicyKeywords"
     * property in the collection of Policy properties. 
     */
    public static final java.lang.String ATTRNAME_POLICY_KEYWORDS = "PolicyKeywords";
    
    /**
     * This String identifies the name or key of the "SystemPool_requires"
     * property in the collection of Policy properties. 
     */
    public static final java.lang.String ATTRNAME_SYSTEM_POOL_REQUIRES = "SystemPool_requires";

    /**
     * This String identifies the name or key of the "WorkloadInstance_requires"
     * property in the collection of Policy properties. 
     */
    public static final java.lang.String ATTRNAME_WORKLOAD_INSTANCE_REQUIRES = "WorkloadInstance_requires";
    
    /**
     * The list of supported Policy properties.
     */
    private static final java.util.List<java.lang.String> PROPERTY_NAME_LIST;
    static {
        // Builds the name list once at class load, with the Settings names first in their order
        // and then Priority and PolicyKeywords. The two relationship names are not added, so
        // getPropertyNames does not report them even though getProperty and setProperty accept
        // them.
        final java.util.List<java.lang.String> temp = new java.util.ArrayList<java.lang.String>();
        temp.addAll(Settings.getStaticPropertyNames());
        temp.add(ATTRNAME_PRIORITY);
        temp.add(ATTRNAME_POLICY_KEYWORDS);
        // Wrapping makes the shared list read-only, so getStaticPropertyNames can hand it out
        // without copying.
        PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(temp);
    }
    
	/**
     * Constructor for Policy.
     */
    public Policy() {
        super();
        // Calls the Settings setProperty directly to tag every new instance with its type name and
        // class name; neither key is among the four this class intercepts.
        super.setProperty("ObjectType", 
        		OBJECT_TYPE);
        super.setProperty("Classname", 
        		CLASSNAME);
    }
    
	/**
     * The method to obtain the value for the given Policy property which
     * can either be inherited or its own.
     * @param propertyName- The property whose value is required.
     * The property is of String type and is case insensitive.
     * @return The corresponding property value.
     */
    public Object getProperty(final String propertyName){
    	// Names match case-insensitively, so "priority" and "PRIORITY" both reach this branch; a
    	// null propertyName throws NullPointerException here.
    	if(propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY)){
    		return getPriority();
    	} else if(propertyName.equalsIgnoreCase(ATTRNAME_POLICY_KEYWORDS)){
    		// A null array and a zero-length array both come back as null, so callers cannot tell
    		// them apart.
    		return (( getPolicyKeywords() == null )||(getPolicyKeywords().length <= 0))? null : getPolicyKeywords();
    	} else if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_REQUIRES)){
    		// Returns the stored collection itself, not a copy, so changing it changes this
    		// policy's relationship.
    		return getSystemPool_requires();
    	} else if(propertyName.equalsIgnoreCase(ATTRNAME_WORKLOAD_INSTANCE_REQUIRES)){
    		return getWorkloadInstance_requires();
    	}
    	// Any name not handled above, including ObjectType and Classname, is resolved by Settings.
    	return super.getProperty(propertyName);
    }
    
    /**
     * Only PolicyKeywords gets special formatting here; every other name, Priority included, is
     * rendered by Settings.
     */
    public java.lang.String getPropertyString(final String attrName) {
    	if(attrName.equalsIgnoreCase(Policy.ATTRNAME_POLICY_KEYWORDS)){
    		String result = null;
    		// Null and empty arrays both yield null rather than "{}".
    		if(( getPolicyKeywords() == null )||(getPolicyKeywords().length <= 0)){ 
    			result = null;
    		} else {
    			// Wraps each element in single quotes and separates the elements with commas, so
    			// {"gold","fast"} becomes {'gold','fast'}; a null element prints as 'null'.
    			StringBuffer sb = new StringBuffer();
    			sb.append("{");
    			for(int i=0; i<getPolicyKeywords().length; i++){
    				if(i>0){
    					sb.append(",");
    				}
    				sb.append("'").append(getPolicyKeywords()[i]).append("'");
    			}
    			sb.append("}");
    			result = sb.toString();
    		}
    		return result;
    	} else {
    		return super.getPropertyString(attrName);
    	}
    }
    
    public void setProperty(final String propertyName, final Object value){
    	// The casts are unchecked against the name: passing a Long for Priority throws
    	// ClassCastException, while null passes the cast and clears the value.
    	if(propertyName.equalsIgnoreCase(ATTRNAME_PRIORITY)){
    		setPriority((Integer) value);
    	} else if(propertyName.equalsIgnoreCase(ATTRNAME_POLICY_KEYWORDS)){
    		// With no state manager, the caller's array itself is stored, so later changes to that
    		// array show through this policy.
    		setPolicyKeywords((java.lang.String[]) value);
    	} else if(propertyName.equalsIgnoreCase(ATTRNAME_SYSTEM_POOL_REQUIRES)){
    		// The generic cast is unchecked, so wrong element types are not caught here; the
    		// setter copies the value into a new HashSet and throws NullPointerException on null.
    		setSystemPool_requires((java.util.Collection<com.ibm.usmi.datamodel.system.SystemPool>) value);
    	} else if(propertyName.equalsIgnoreCase(ATTRNAME_WORKLOAD_INSTANCE_REQUIRES)){
    		setWorkloadInstance_requires((java.util.Collection<com.ibm.usmi.datamodel.system.WorkloadInstance>) value);
    	} else {
    		super.setProperty(propertyName, value);
    	}
    }
    
	/**
	 * Adds each element of value into the existing relationship collection in place, whereas
	 * setProperty swaps in a fresh copy. A null value makes addAll throw NullPointerException, and
	 * other names go to Settings.
	 */
	@SuppressWarnings("unchecked")
	public void addCollection(String property, @SuppressWarnings("rawtypes") java.util.Collection value){
		if(property.equalsIgnoreCase(Policy.ATTRNAME_SYSTEM_POOL_REQUIRES)){
			this.getSystemPool_requires().addAll(value);
		} else if(property.equalsIgnoreCase(Policy.ATTRNAME_WORKLOAD_INSTANCE_REQUIRES)){
			this.getWorkloadInstance_requires().addAll(value);
		} else {
    		super.addCollection(property, value);
    	}
	}
	
	
	/**
	 * Removes matching elements from the stored collection, and elements that are not present are
	 * ignored; other names go to Settings.
	 */
	@SuppressWarnings("unchecked")
	public void removeCollection(String property, @SuppressWarnings("rawtypes") java.util.Collection value){
		if(property.equalsIgnoreCase(Policy.ATTRNAME_SYSTEM_POOL_REQUIRES)){
			this.getSystemPool_requires().removeAll(value);
		} else if(property.equalsIgnoreCase(Policy.ATTRNAME_WORKLOAD_INSTANCE_REQUIRES)){
			this.getWorkloadInstance_requires().removeAll(value);
		} else {
    		super.removeCollection(property, value);
    	}
	}
    
    /**
     * Returns a modifiable copy of the list of property names supported
     * by Policy.
     */
    public java.util.List<java.lang.String> getPropertyNames(){
        // Each call returns a fresh ArrayList, so a caller may edit it without touching the shared
        // list.
        return new java.util.ArrayList<java.lang.String>(PROPERTY_NAME_LIST);
    }
    
    /**
     * Method to access the list of property keys of Policy. 
     * This method always returns a superset of all the properties that
     * the Policy can have.
     * @return List of property names supported by Policy.
     */
    protected static java.util.List<java.lang.String> getStaticPropertyNames(){
        // Returns the shared read-only list itself, which subclasses can extend in their own
        // static setup the way this class extends the Settings list.
        return PROPERTY_NAME_LIST;
    }
	
    /**
     * Indicates priority for policy processing.
     */
    @javax.persistence.Basic
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "uint16")
    @com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned
    @javax.persistence.Column(name = "Priority")
    private java.lang.Integer Priority;

    /**
     * Returns null when no priority has been set; the read goes through pcGetPriority so a managed
     * instance first notifies its state manager.
     */
    public java.lang.Integer getPriority() {
        return pcGetPriority(this);
    }

    /**
     * Routes through pcSetPriority so a managed instance records the change instead of the field
     * being assigned directly.
     */
    public void setPriority(final java.lang.Integer Priority) {
        pcSetPriority(this, Priority);
    }
    
    /**
     * Data of keywords string array.
     */
    @javax.persistence.Basic(fetch = javax.persistence.FetchType.LAZY)
    @com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType(value = "string[]")
    @javax.persistence.Column(name = "PolicyKeywords", length = 256)
    @com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable
    private java.lang.String[] PolicyKeywords;

    /**
     * PolicyKeywords is fetched lazily, so on a managed instance this call lets the state manager
     * load the array before it is returned.
     */
    public java.lang.String[] getPolicyKeywords() {
        return pcGetPolicyKeywords(this);
    }

    /**
     * Null and an empty array are both later reported as null by getProperty and
     * getPropertyString.
     */
    public void setPolicyKeywords(final java.lang.String[] PolicyKeywords) {
        pcSetPolicyKeywords(this, PolicyKeywords);
    }
    
    /**
     * Represents a collection of system pools to which the policy is applied.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.Experimental
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @javax.persistence.OneToMany(mappedBy="requires_Policy",
    cascade = {javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
    private java.util.Collection<com.ibm.usmi.datamodel.system.SystemPool> SystemPool_requires = new java.util.HashSet<com.ibm.usmi.datamodel.system.SystemPool>();
    
    /**
     * Returns the stored collection, not a copy; after pcClearFields it is null until the state
     * manager replaces it.
     */
    public java.util.Collection<com.ibm.usmi.datamodel.system.SystemPool> getSystemPool_requires() {
        return pcGetSystemPool_requires(this);
    }

    public void setSystemPool_requires(final java.util.Collection<com.ibm.usmi.datamodel.system.SystemPool> SystemPool_requires) {
        // Copies the argument into a new HashSet, so later changes to the caller's collection do
        // not leak in and duplicate elements collapse; a null argument throws
        // NullPointerException.
        pcSetSystemPool_requires(this, new java.util.HashSet<com.ibm.usmi.datamodel.system.SystemPool>(SystemPool_requires));
    }

    /**
     * Represents a collection of workload instances to which the policy is applied.
     */
    @com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @javax.persistence.OneToMany(mappedBy="requires_Policy",
    cascade = {javax.persistence.CascadeType.PERSIST,javax.persistence.CascadeType.MERGE,javax.persistence.CascadeType.REFRESH}, fetch = javax.persistence.FetchType.LAZY)
    private java.util.Collection<com.ibm.usmi.datamodel.system.WorkloadInstance> WorkloadInstance_requires = new java.util.HashSet<com.ibm.usmi.datamodel.system.WorkloadInstance>();

    public java.util.Collection<com.ibm.usmi.datamodel.system.WorkloadInstance> getWorkloadInstance_requires() {
        return pcGetWorkloadInstance_requires(this);
    }

    public void setWorkloadInstance_requires(final java.util.Collection<com.ibm.usmi.datamodel.system.WorkloadInstance> WorkloadInstance_requires) {
        // Follows the same copying rule as setSystemPool_requires: a fresh HashSet, duplicates
        // collapsed, and null rejected with NullPointerException.
        pcSetWorkloadInstance_requires(this, new java.util.HashSet<com.ibm.usmi.datamodel.system.WorkloadInstance>(WorkloadInstance_requires));
    }
    
    public java.lang.String toString(){
    	final StringBuffer sb = new StringBuffer();
    	// Starts from the Settings text and adds one tab-indented line per scalar property; the
    	// two relationship collections are left out.
    	sb.append(super.toString());
		
		// Append each property of this class
		sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(this.getPropertyString(ATTRNAME_PRIORITY));
		// Keywords print in the braced, quoted form from getPropertyString, or as "null" when they
		// are unset or empty.
		sb.append("\n\t").append(ATTRNAME_POLICY_KEYWORDS).append(": ").append(this.getPropertyString(ATTRNAME_POLICY_KEYWORDS));
		
		return sb.toString();
    
    }

    /* Generated by OpenJPA */
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Resolves a class by name for the lazily filled class constants below, turning a missing
     * class into NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the Settings fields first, then nulls all four of this class's fields, including the
     * two collections that otherwise start as empty HashSets.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        PolicyKeywords = null;
        Priority = null;
        SystemPool_requires = null;
        WorkloadInstance_requires = null;
    }

    /**
     * Creates a blank instance for the runtime: it optionally clears the fields, attaches sm by
     * plain assignment, and then fills the key fields from objectId.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object objectId, boolean clearFields) {
        Policy result = new Policy();
        if(clearFields)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(objectId);
        return result;
    }

    /**
     * Works like the other overload but leaves the key fields untouched.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clearFields) {
        Policy result = new Policy();
        if(clearFields)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Counts this class's four fields on top of those Settings manages; the total is what a
        // subclass would use as its inherited offset, as pcInheritedFieldCount does here with
        // Settings.
        return 4 + Settings.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Subtracting the Settings field count gives the local slot. For example, if Settings
        // managed 12 fields, index 14 gives localIndex 2, SystemPool_requires, while index 5 gives
        // a negative slot and goes to Settings.
        int localIndex = index - pcInheritedFieldCount;
        if(localIndex < 0) {
            super.pcReplaceField(index);
            return;
        }
        // Slots 0 to 3 follow the order of pcFieldNames, so reordering one without the other
        // misroutes fields.
        switch(localIndex) {
        case 0:
            // The state manager supplies the new value, which is written straight into the field
            // without going through any setter.
            PolicyKeywords = (String[])pcStateManager.replaceObjectField(this, index);
            return;

        case 1:
            Priority = (Integer)pcStateManager.replaceObjectField(this, index);
            return;

        case 2:
            SystemPool_requires = (java.util.Collection )pcStateManager.replaceObjectField(this, index);
            return;

        case 3:
            WorkloadInstance_requires = (java.util.Collection )pcStateManager.replaceObjectField(this, index);
            return;
        }
        // Any local index past 3 is not a field of this class.
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int fieldIndexes[]) {
        // Replaces the fields one by one in the given order; an unknown index throws partway
        // through, leaving the earlier fields already replaced.
        for(int i = 0; i < fieldIndexes.length; i++)
            pcReplaceField(fieldIndexes[i]);

    }

    public void pcProvideField(int index) {
        // Hands the current raw field value to the state manager, bypassing the pc getters so that
        // no access is reported.
        int localIndex = index - pcInheritedFieldCount;
        if(localIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch(localIndex) {
        case 0:
            pcStateManager.providedObjectField(this, index, PolicyKeywords);
            return;

        case 1:
            pcStateManager.providedObjectField(this, index, Priority);
            return;

        case 2:
            pcStateManager.providedObjectField(this, index, SystemPool_requires);
            return;

        case 3:
            pcStateManager.providedObjectField(this, index, WorkloadInstance_requires);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int fieldIndexes[]) {
        for(int i = 0; i < fieldIndexes.length; i++)
            pcProvideField(fieldIndexes[i]);

    }

    /**
     * Copies the raw reference from other, so the collections and the keyword array end up shared
     * between the two instances.
     */
    protected void pcCopyField(Policy other, int index) {
        int localIndex = index - pcInheritedFieldCount;
        if(localIndex < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch(localIndex) {
        case 0:
            PolicyKeywords = other.PolicyKeywords;
            return;

        case 1:
            Priority = other.Priority;
            return;

        case 2:
            SystemPool_requires = other.SystemPool_requires;
            return;

        case 3:
            WorkloadInstance_requires = other.WorkloadInstance_requires;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object other, int fieldIndexes[]) {
        Policy source = (Policy)other;
        // Both instances must share the same non-null state manager: a mismatch throws
        // IllegalArgumentException, and two unmanaged instances throw IllegalStateException.
        if(source.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldIndexes.length; i++)
            pcCopyField(source, fieldIndexes[i]);

    }

    private static final String[] pcGetPolicyKeywords(Policy pc) {
        // With no state manager the instance is unmanaged and the field is read directly.
        if(pc.pcStateManager == null)
            return pc.PolicyKeywords;
        // Offset 0 matches slot 0 in pcFieldNames and in the switch cases; reporting the access
        // lets the state manager load the lazily fetched array before it is read.
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pc.PolicyKeywords;
    }

    private static final void pcSetPolicyKeywords(Policy pc, String keywords[]) {
        if(pc.pcStateManager == null) {
            pc.PolicyKeywords = keywords;
            return;
        } else {
            // Passes both the old and the new value so the state manager can record the change; on
            // a managed instance, the manager decides what ends up in the field.
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.PolicyKeywords, keywords, 0);
            return;
        }
    }

    private static final Integer pcGetPriority(Policy pc) {
        if(pc.pcStateManager == null)
            return pc.Priority;
        // Offset 1 is Priority in every index table of this class.
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pc.Priority;
    }

    private static final void pcSetPriority(Policy pc, Integer value) {
        if(pc.pcStateManager == null) {
            pc.Priority = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.Priority, value, 0);
            return;
        }
    }

    private static final java.util.Collection pcGetSystemPool_requires(Policy pc) {
        if(pc.pcStateManager == null)
            return pc.SystemPool_requires;
        // Offset 2 is SystemPool_requires; the relationship is fetched lazily, so this access may
        // trigger its load.
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return pc.SystemPool_requires;
    }

    private static final void pcSetSystemPool_requires(Policy pc, java.util.Collection value) {
        if(pc.pcStateManager == null) {
            pc.SystemPool_requires = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.SystemPool_requires, value, 0);
            return;
        }
    }

    private static final java.util.Collection pcGetWorkloadInstance_requires(Policy pc) {
        if(pc.pcStateManager == null)
            return pc.WorkloadInstance_requires;
        // Offset 3, the last local slot, matches WorkloadInstance_requires in pcFieldNames.
        pc.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return pc.WorkloadInstance_requires;
    }

    private static final void pcSetWorkloadInstance_requires(Policy pc, java.util.Collection value) {
        if(pc.pcStateManager == null) {
            pc.WorkloadInstance_requires = value;
            return;
        } else {
            pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.WorkloadInstance_requires, value, 0);
            return;
        }
    }

    /**
     * Fixed at class load from the Settings field count; each absolute index of this class is this
     * value plus 0 to 3.
     */
    private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
    /**
     * Parallel arrays indexed by local slot, filled in the static block below and passed to the
     * registry.
     */
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    /**
     * Class constants filled on first use through class$ and reused after that.
     */
    static Class $class$java$util$Collection;
    static Class $class$java$lang$Integer;
    static Class $class$com$ibm$usmi$datamodel$core$Policy;
    static Class $class$java$lang$String$array;
    static Class $class$com$ibm$usmi$datamodel$core$Settings;

    static  {
        // Records Settings as the persistent superclass that is passed to the registry below.
        pcPCSuperclass = $class$com$ibm$usmi$datamodel$core$Settings != null ? $class$com$ibm$usmi$datamodel$core$Settings : ($class$com$ibm$usmi$datamodel$core$Settings = class$("com.ibm.usmi.datamodel.core.Settings"));
        // The names must stay in the same order as the switch cases and accessor offsets:
        // PolicyKeywords 0, Priority 1, SystemPool_requires 2, WorkloadInstance_requires 3.
        pcFieldNames = (new String[] {
            "PolicyKeywords", "Priority", "SystemPool_requires", "WorkloadInstance_requires"
        });
        // The types line up with the names by position, and both relationship slots share the one
        // Collection constant, resolved on first use.
        pcFieldTypes = (new Class[] {
            $class$java$lang$String$array != null ? $class$java$lang$String$array : ($class$java$lang$String$array = class$("[Ljava.lang.String;")), $class$java$lang$Integer != null ? $class$java$lang$Integer : ($class$java$lang$Integer = class$("java.lang.Integer")), $class$java$util$Collection != null ? $class$java$util$Collection : ($class$java$util$Collection = class$("java.util.Collection")), $class$java$util$Collection != null ? $class$java$util$Collection : ($class$java$util$Collection = class$("java.util.Collection"))
        });
        pcFieldFlags = (new byte[] {
            21, 26, 5, 5
        });
        // Registers this class's field metadata with the persistence runtime under the entity name
        // Policy, together with a fresh instance; building that instance runs the constructor,
        // which sets ObjectType and Classname.
        PCRegistry.register($class$com$ibm$usmi$datamodel$core$Policy != null ? $class$com$ibm$usmi$datamodel$core$Policy : ($class$com$ibm$usmi$datamodel$core$Policy = class$("com.ibm.usmi.datamodel.core.Policy")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Policy", new Policy());
    }
}
