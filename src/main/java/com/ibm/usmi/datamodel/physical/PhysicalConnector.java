/*
 * Defines a persistent entity for a physical connector, stored in table SM_PhysicalConnector and
 * joined to its parent's table, with four simple attributes and two collections of link entities
 * to other connectors. Callers reach the data either through typed getters and setters or through
 * name-based getProperty, setProperty, addCollection and removeCollection. These match names
 * case-insensitively and pass unknown names to PhysicalElement. Every read and write goes through
 * the static pcGet and pcSet helpers, which touch the field directly when no state manager is
 * attached and go through the manager otherwise. The persistence runtime uses the registration
 * block, the field tables and the replace, provide and copy methods, which all number this class's
 * fields after the inherited ones in one fixed order.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Entity(name = "PhysicalConnector")
@Table(name = "SM_PhysicalConnector")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(discriminatorType = DiscriminatorType.STRING, name = "DTYPE")
@DiscriminatorValue(value = "134")
@AbstractWithTable(value = "false")
@Category("Physical")
public class PhysicalConnector extends PhysicalElement implements PersistenceCapable{
    //
    // Object type and classname constants
    //
    public static final String OBJECT_TYPE = "PhysicalConnector";
    /**
     * The constructor writes both constants into inherited properties, so every instance carries
     * its type name and its fully qualified class name.
     */
    public static final String CLASSNAME   = "com.ibm.usmi.datamodel.physical.PhysicalConnector";
    
	//
	// Static constant strings for attribute names
	//
    public static final String ATTRNAME_CONNECTOR_LAYOUT    		= "ConnectorLayout";
    public static final String ATTRNAME_CONNECTOR_PINOUT    		= "ConnectorPinout";
    public static final String ATTRNAME_NUM_PHYSICAL_PINS    	= "NumPhysicalPins";
    public static final String ATTRNAME_CONNECTOR_GENDER    		= "ConnectorGender";
    /**
     * The two relationship names are handled in getProperty, setProperty, addCollection and
     * removeCollection, where they route to the collection accessors instead of to simple fields.
     */
    public static final String ATTRNAME_CONNECTED_TO_PHYSICAL_CONNECTOR         = "connectedTo_PhysicalConnector";
    public static final String ATTRNAME_PHYSICAL_CONNECTOR_CONNECTED_TO   		= "PhysicalConnector_connectedTo";

    //
    // Property name list for getPropertyNames: the inherited names plus the simple
    // attributes of this object - never null!
    //
    private static final List<String> PROPERTY_NAME_LIST = Collections.unmodifiableList((new ArrayList<String>(PhysicalElement.getStaticPropertyNames()){
		// The anonymous ArrayList subclass is Serializable like ArrayList, so it declares its own
		// serial version.
		private static final long serialVersionUID = -6109117829654260105L;

	{
        // Inherited names come first (taken outside this anonymous class, where the call reaches
        // PhysicalElement's list), then the four simple attributes. The two relationship names
        // are not listed, even though getProperty and setProperty accept them.

        this.add(ATTRNAME_CONNECTOR_LAYOUT		);
        this.add(ATTRNAME_CONNECTOR_PINOUT		);
        this.add(ATTRNAME_NUM_PHYSICAL_PINS	);
        this.add(ATTRNAME_CONNECTOR_GENDER			);
    }}));
    
    /**
     * Constants are persisted by ordinal and getProperty and setProperty exchange them as
     * ordinals, so their order must not change: inserting a constant would shift every stored
     * value after it. The 36 constants give valid ordinals 0 to 35.
     */
    public static enum ENUM_ConnectorLayout{
    	_Unknown,
    	_Other,
    	_RS232,
    	_BNC,
    	_RJ11,
    	_RJ45,
    	_DB9,
    	_Slot,
    	_SCSI_High_Density,
    	_SCSI_Low_Density,
    	_Ribbon,
    	_AUI,
    	_Fiber_SC,
    	_Fiber_ST,
    	_FDDI_MIC,
    	_Fiber_RTMJ,
    	_PCI,
    	_PCI_X,
    	_PCI_E,
    	_PCI_E_x1,
    	_PCI_E_x2,
    	_PCI_E_x4,
    	_PCI_E_x8,
    	_PCI_E_x16,
    	_PCI_E_x32,
    	_PCI_E_x64,
    	 Padding1, Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8, Padding9, Padding10
    };

    /**
     * Display strings line up by index with the first 26 constants, for example index 21 is "PCI-E
     * x4" and _PCI_E_x4 has ordinal 21.
     */
    public static String[] ENUM_ConnectorLayout_Values = {
		"Unknown",
		"Other",
		"RS232",
		"BNC",
		"RJ11",
		"RJ45",
		"DB9",
		"Slot",
		"SCSI High Density",
		"SCSI Low Density",
		"Ribbon",
		"AUI",
		"Fiber SC",
		"Fiber ST",
		"FDDI-MIC",
		"Fiber-RTMJ",
		"PCI",
		"PCI-X",
		"PCI-E",
		"PCI-E x1",
		"PCI-E x2",
		"PCI-E x4",
		"PCI-E x8",
		"PCI-E x16",
		"PCI-E x32",
		"PCI-E x64"
    };

    /**
     * Stored by ordinal like the layout enum, so the order is fixed; the five constants give valid
     * ordinals 0 to 4.
     */
    public static enum ENUM_ConnectorGender{
    	_Unknown,
    	_Male,
    	_Female,
    	 Padding1, Padding2
    }
    
    /**
     * Index-aligned with the gender constants: index 2 is "Female", matching _Female.
     */
    public static String[] ENUM_ConnectorGender_Values = {
		"Unknown",
		"Male",
		"Female"
    };

	
    //
    // Simpler attributes 
    //
    
    @Enumerated(EnumType.ORDINAL)
	@Basic
	@OriginalType(value="uint16")
	@Unsigned
    @Column(name = "ConnectorLayout")
    private ENUM_ConnectorLayout ConnectorLayout;
    
	/**
	 * The column holds an unsigned 16-bit value, 0 to 65535, which does not fit a Java short, so
	 * it is kept as an Integer.
	 */
	@Basic
	@OriginalType(value="uint16")
	@Unsigned
    @Column(name = "ConnectorPinout")
    private Integer ConnectorPinout;
    
	/**
	 * The column holds an unsigned 32-bit value, up to 4294967295, which exceeds int, so it is
	 * kept as a Long.
	 */
	@Basic
	@OriginalType(value="uint32")
	@Unsigned
    @Column(name = "NumPhysicalPins")
    private Long NumPhysicalPins; // Number of pins on the connector
    
    /**
     * Persisted as the constant's ordinal, for example _Female as 2.
     */
    @Enumerated(EnumType.ORDINAL)
	@Basic
	@OriginalType(value="uint16")
	@Unsigned    
    @Column(name = "ConnectorGender")
    private ENUM_ConnectorGender ConnectorGender;
    
    

	//
    // Collections
    //
    
    @RelationshipMetaData(isSource=true, excludeFromMetaData=false, isManyToManyWithProperties=true)
  	@OneToMany(mappedBy="Source", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
      private Collection<PhysicalConnector_connectedTo_PhysicalConnector> connectedTo_PhysicalConnector  = new HashSet<PhysicalConnector_connectedTo_PhysicalConnector>();

    /**
     * Target side of the same link entity: holds the links whose Target is this connector. The
     * other field holds those whose Source is this connector. Cascades cover persist, merge and
     * refresh but not remove.
     */
    @RelationshipMetaData(isSource=false, excludeFromMetaData=false, isManyToManyWithProperties=true)
  	@OneToMany(mappedBy="Target",cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
  	private Collection<PhysicalConnector_connectedTo_PhysicalConnector> PhysicalConnector_connectedTo  = new HashSet<PhysicalConnector_connectedTo_PhysicalConnector>();

    
 		//
    // Constructor(s)
    //
    public PhysicalConnector() {
        // The parent constructor runs first, so the inherited property storage exists before the
        // two properties below are written.
        super();
        // Calls the parent's setProperty directly, skipping this class's override, since neither
        // name belongs to this class.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    //
    // Property methods
    //
    @Override
	public Object getProperty(String propertyName) {
        
        // Enum attributes are returned as the constant's ordinal boxed in an Integer, for example
        // _RJ45 gives 5, and null when unset.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTOR_LAYOUT)){
            if(pcGetConnectorLayout(this)!=null) {
        		return pcGetConnectorLayout(this).ordinal();
        	}
        	else {
        		return null;
        	}
    	}
        else if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTOR_PINOUT)){
    		// Returned as stored, so the result may be null when the value was never set.
    		return pcGetConnectorPinout(this);
    	}
        else if(propertyName.equalsIgnoreCase(ATTRNAME_NUM_PHYSICAL_PINS)){
    		return pcGetNumPhysicalPins(this);
    	}
        else if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTOR_GENDER)){
            if(pcGetConnectorGender(this)!=null) {
        		return pcGetConnectorGender(this).ordinal();
        	}
        	else {
        		return null;
        	}
    	}
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_CONNECTOR)){
            // Returns the live collection, not a copy; changes to it change this entity's
            // relationships.
            return getconnectedTo_PhysicalConnector();
    	}
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PHYSICAL_CONNECTOR_CONNECTED_TO)){
            return getPhysicalConnector_connectedTo();
    	}
        else
            return super.getProperty(propertyName);
    }
    
	/**
	 * Only delegates; toString relies on it for each of the four attributes.
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
    
    @Override
    public void setProperty(String propertyName, Object value){
        Integer enumVal;
        // The value must be an Integer ordinal: 5 becomes _RJ45. Any other type throws
        // ClassCastException, and an ordinal outside 0 to 35 throws
        // ArrayIndexOutOfBoundsException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTOR_LAYOUT)) {
        	if(value!=null) {
                enumVal = (Integer)value;
                pcSetConnectorLayout(this, ENUM_ConnectorLayout.values()[enumVal]);
                return;
          	}
        	else {
        		pcSetConnectorLayout(this, null);
        	}
    	}
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTOR_PINOUT)) {
           	// The value must be an Integer or null; passing a Long throws ClassCastException.
           	pcSetConnectorPinout(this,(Integer)value);
           	return;
    	}
        if (propertyName.equalsIgnoreCase(ATTRNAME_NUM_PHYSICAL_PINS)) {
           	// The value must be a Long or null: an Integer 8 throws ClassCastException, so callers
           	// pass 8L.
           	pcSetNumPhysicalPins(this, (Long)value);
           	return;
    	}
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTOR_GENDER)) {
            if(value!=null) {
                enumVal = (Integer)value;
                // The ordinal must lie in 0 to 4, for example 2 gives _Female; anything else
                // throws ArrayIndexOutOfBoundsException.
                pcSetConnectorGender(this, ENUM_ConnectorGender.values()[enumVal]);
                return;
            }
        	else {
        		pcSetConnectorGender(this, null);
        	}
    	}
        // Both collection setters copy the argument into a new HashSet. Duplicates collapse, later
        // changes to the caller's collection do not reach this entity, and a null value throws
        // NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_CONNECTOR))
            setconnectedTo_PhysicalConnector((Collection)value);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PHYSICAL_CONNECTOR_CONNECTED_TO))
            setPhysicalConnector_connectedTo((Collection)value);
        else
            super.setProperty(propertyName, value);
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public void addCollection(String propertyName, Collection values){
        // Adds to the live collection returned by the pc getter instead of replacing it, so
        // existing links stay. Unknown names go to the parent.
        if (propertyName.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_CONNECTOR))
            pcGetconnectedTo_PhysicalConnector(this).addAll(values);
        else if (propertyName.equalsIgnoreCase(ATTRNAME_PHYSICAL_CONNECTOR_CONNECTED_TO))
            pcGetPhysicalConnector_connectedTo(this).addAll(values);
        else
            super.addCollection(propertyName, values);
    }    
    
    @SuppressWarnings("unchecked")
    @Override
    public void removeCollection(String propertyName, Collection values){
        // Removes from the live collection; elements not present are ignored.
        if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTED_TO_PHYSICAL_CONNECTOR))
            pcGetconnectedTo_PhysicalConnector(this).removeAll(values);
        else if(propertyName.equalsIgnoreCase(ATTRNAME_PHYSICAL_CONNECTOR_CONNECTED_TO))
            pcGetPhysicalConnector_connectedTo(this).removeAll(values);
        else
            super.removeCollection(propertyName, values);
    }

    @Override
    public List<String> getPropertyNames(){
    	// always return a copy of the list so the caller cannot change the shared one
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Returns the shared unmodifiable list itself, so adding to it throws
     * UnsupportedOperationException. Subclasses seed their own lists from it, as
     * PROPERTY_NAME_LIST does with PhysicalElement's.
     */
    protected static List<String> getStaticPropertyNames(){
        return PROPERTY_NAME_LIST;
    }

    //
    // accessor methods
    //
    public PhysicalConnector.ENUM_ConnectorLayout getConnectorLayout(){
        // Unlike getProperty, the typed accessors return the enum constant itself rather than its
        // ordinal.
        return pcGetConnectorLayout(this);
    }
    public void setConnectorLayout(PhysicalConnector.ENUM_ConnectorLayout ConnectorLayout){
        pcSetConnectorLayout(this, ConnectorLayout);
    }
    
    public Integer getConnectorPinout(){
        return pcGetConnectorPinout(this);
    }
    public void setConnectorPinout(Integer ConnectorPinout){
        pcSetConnectorPinout(this, ConnectorPinout);
    }
    
    public Long getNumPhysicalPins(){
        return pcGetNumPhysicalPins(this);
    }
    public void setNumPhysicalPins(Long NumPhysicalPins){
        pcSetNumPhysicalPins(this, NumPhysicalPins);
    }
    
    public PhysicalConnector.ENUM_ConnectorGender getConnectorGender(){
        return pcGetConnectorGender(this);
    }
    public void setConnectorGender(PhysicalConnector.ENUM_ConnectorGender ConnectorGender){
        pcSetConnectorGender(this, ConnectorGender);
    }
    
    
	/**
	 * Returns the live collection without copying, as addCollection also relies on.
	 */
	public Collection<PhysicalConnector_connectedTo_PhysicalConnector> getconnectedTo_PhysicalConnector() {
        return pcGetconnectedTo_PhysicalConnector(this);
	}	
	
	/**
	 * Copies into a fresh HashSet, so a null argument throws NullPointerException.
	 */
	public void setconnectedTo_PhysicalConnector(Collection<PhysicalConnector_connectedTo_PhysicalConnector> TheconnectedTo_PhysicalConnector) {
        pcSetconnectedTo_PhysicalConnector(this, new HashSet<PhysicalConnector_connectedTo_PhysicalConnector>(TheconnectedTo_PhysicalConnector));
	}
	
	public Collection<PhysicalConnector_connectedTo_PhysicalConnector> getPhysicalConnector_connectedTo() {
        return pcGetPhysicalConnector_connectedTo(this);
	}	
	
	public void setPhysicalConnector_connectedTo(Collection<PhysicalConnector_connectedTo_PhysicalConnector> ThePhysicalConnector_connectedTo) {
        pcSetPhysicalConnector_connectedTo(this, new HashSet<PhysicalConnector_connectedTo_PhysicalConnector>(ThePhysicalConnector_connectedTo));
	}
	
	@Override
	public String toString() {
        // Adds one line per simple attribute to the parent's text; the two relationship
        // collections are not printed.
        StringBuffer sb = new StringBuffer();

        sb.append(super.toString());
 
        // Each line reads like a tab, then "ConnectorLayout: ", then the string from
        // getPropertyString.
        sb.append("\n\t").append(ATTRNAME_CONNECTOR_LAYOUT   		   ).append(": ").append(this.getPropertyString(ATTRNAME_CONNECTOR_LAYOUT		   ));
        sb.append("\n\t").append(ATTRNAME_CONNECTOR_PINOUT   		   ).append(": ").append(this.getPropertyString(ATTRNAME_CONNECTOR_PINOUT 		   ));
        sb.append("\n\t").append(ATTRNAME_NUM_PHYSICAL_PINS  		   ).append(": ").append(this.getPropertyString(ATTRNAME_NUM_PHYSICAL_PINS		   ));
        sb.append("\n\t").append(ATTRNAME_CONNECTOR_GENDER	           ).append(": ").append(this.getPropertyString(ATTRNAME_CONNECTOR_GENDER		   ));
				
		return sb.toString();
	}




		//--- OpenJPA generated code below ---//
    static Class connectorGenderEnumClass;
    /**
     * Class caches start null and are filled by the conditional loads in the static initializers
     * below.
     */
    static Class integerClass;
    static Class longClass;
    static Class connectorLayoutEnumClass;
    static Class collectionClass;
    static Class physicalElementClass;
    static Class physicalConnectorClass;
	/**
	 * Number of fields managed by the parent chain. This class's six fields take absolute numbers
	 * from this value up to this value plus 5.
	 */
	private static int pcInheritedFieldCount = PhysicalElement.pcGetManagedFieldCount();
	/**
	 * Sorted in String order, uppercase before lowercase, and that order fixes local indexes 0 to
	 * 5 used by every switch and every pc helper. Reordering means changing pcFieldTypes,
	 * pcFieldFlags and all of those together.
	 */
	private static String[] pcFieldNames =
        new String[]{
            "ConnectorGender",
            "ConnectorLayout",
            "ConnectorPinout",
            "NumPhysicalPins",
            "PhysicalConnector_connectedTo",
            "connectedTo_PhysicalConnector"
        };
	/**
	 * Types in the same order as pcFieldNames. The second Collection entry reuses the cache filled
	 * by the first.
	 */
	private static Class[] pcFieldTypes =
		new Class[]{
			connectorGenderEnumClass == null
							? connectorGenderEnumClass =
							    loadClass("com.ibm.usmi.datamodel.physical.PhysicalConnector$ENUM_ConnectorGender")
							:
							    connectorGenderEnumClass,
			connectorLayoutEnumClass == null
		        ? connectorLayoutEnumClass =
		            loadClass("com.ibm.usmi.datamodel.physical.PhysicalConnector$ENUM_ConnectorLayout")
		        : connectorLayoutEnumClass,
			integerClass == null
	            ? integerClass = loadClass("java.lang.Integer")
	            : integerClass,
			longClass == null
	            ? longClass = loadClass("java.lang.Long")
	            : longClass,
			collectionClass == null
		        ? collectionClass = loadClass("java.util.Collection")
		        : collectionClass,
			collectionClass == null
		        ? collectionClass = loadClass("java.util.Collection")
		        : collectionClass
		};
	/**
	 * One flag byte per field in the same order, passed unchanged to the registry: the four value
	 * fields share one value and the two collections another.
	 */
	private static byte[] pcFieldFlags =
		new byte[]{
			26,
			26,
			26,
			26,
			5,
			5
		};
	/**
	 * Parent class handed to the registry so inherited fields are resolved there.
	 */
	private static Class pcPCSuperclass = physicalElementClass == null
						?
					    physicalElementClass =
						loadClass("com.ibm.usmi.datamodel.core.PhysicalElement")
						:
					    physicalElementClass;
	static {
		// Static initializers run in text order, so this block must stay below the arrays it
		// passes, or it would register nulls. It also builds one instance, running the constructor
		// during class initialization.
		PCRegistry.register(physicalConnectorClass == null
						?
					    physicalConnectorClass =
						loadClass("com.ibm.usmi.datamodel.physical.PhysicalConnector")
						:
					    physicalConnectorClass,
		    pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "PhysicalConnector",
                new PhysicalConnector());
	}

	@Override
	public int pcGetEnhancementContractVersion() {
		// Fixed contract version reported to the persistence runtime.
		return 2;
	}

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * loader can be called inside static field initializers, which cannot throw checked
     * exceptions.
     */
    static Class loadClass(String classname) {
    	try {
    		return Class.forName(classname);
    	}catch(ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    @Override
	protected void pcClearFields() {
		// Clears the inherited fields first, then nulls this class's fields, including the
		// HashSets the field initializers created.
		super.pcClearFields();
		this.ConnectorGender = null;
		this.ConnectorLayout = null;
		this.ConnectorPinout = null;
		this.NumPhysicalPins = null;
		this.PhysicalConnector_connectedTo = null;
		this.connectedTo_PhysicalConnector = null;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// The constructor runs first, so the optional clear also discards the collections it
		// created.
		PhysicalConnector result = new PhysicalConnector();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		// Copies key fields from the object id through the inherited implementation.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
    
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		PhysicalConnector result = new PhysicalConnector();
		if (clear)
			result.pcClearFields();
		// Same as the variant above but without an object id, so no key fields are copied.
		result.pcStateManager = sm;
		return result;
	}
    protected static int pcGetManagedFieldCount() {
		// Six fields of this class on top of the parent's count; a subclass would use this total
		// as its own inherited count.
		return 6 + PhysicalElement.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int field) {
		// Converts the absolute number to a local index. If the parent manages 10 fields, field 13
		// gives index 3, NumPhysicalPins, and any field below 10 gives a negative index and goes
		// to the parent.
		int idx = field - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcReplaceField(field);			
			return;
		}
		
		switch (idx) {
			case 0:
				// The manager returns the new value; the cast must match this field's entry in
				// pcFieldTypes.
				this.ConnectorGender =
					    (PhysicalConnector.ENUM_ConnectorGender)
						this.pcStateManager.replaceObjectField(
							this,
							field);
				return;
			case 1:
				this.ConnectorLayout =
					    (PhysicalConnector.ENUM_ConnectorLayout)
						this.pcStateManager.replaceObjectField(
							this,
							field);
				return;
			case 2:
				this.ConnectorPinout =
					    (Integer)
						this.pcStateManager.replaceObjectField(
							this,
							field);
				return;
			case 3:
				this.NumPhysicalPins =
					    (Long)
						this.pcStateManager.replaceObjectField(
							this,
							field);
				return;
			case 4:
				this.PhysicalConnector_connectedTo =
					    (Collection)
						this.pcStateManager.replaceObjectField(
							this,
							field);
				return;
			case 5:
				this.connectedTo_PhysicalConnector =
					    (Collection)
						this.pcStateManager.replaceObjectField(
							this,
							field);
				return;
			default:
				// Index 6 or above names no field of this class.
				throw new IllegalArgumentException();
		}
		
	}

	@Override
	public void pcReplaceFields(int[] fields) {
		// Replaces fields in the order the array lists them.
		for (int i = 0; i < fields.length; i++) {
			this.pcReplaceField(fields[i]);
        }
	}

	@Override
	public void pcProvideField(int field) {
		// Reverse of pcReplaceField: hands the raw current value to the manager, without calling
		// accessingField.
		int idx = field - pcInheritedFieldCount;
		if(idx < 0) {
			super.pcProvideField(field);
			return;
		}
		
		switch (idx) {
			case 0:
				this.pcStateManager.providedObjectField(
					this,
					field,
					this.ConnectorGender);
				return;
			case 1:
				this.pcStateManager.providedObjectField(
					this,
					field,
					this.ConnectorLayout);
				return;
			case 2:
				this.pcStateManager.providedObjectField(
					this,
					field,
					this.ConnectorPinout);
				return;
			case 3:
				this.pcStateManager.providedObjectField(
					this,
					field,
					this.NumPhysicalPins);
				return;
			case 4:
				this.pcStateManager.providedObjectField(
					this,
					field,
					this.PhysicalConnector_connectedTo);
				return;
			case 5:
				this.pcStateManager.providedObjectField(
					this,
					field,
					this.connectedTo_PhysicalConnector);
				return;
			default:
				// An index of 6 or more names no field of this class.
				throw new IllegalArgumentException();
		}
		
	}

	@Override
	public void pcProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			this.pcProvideField(fields[i]);
        }
	}
	
	/**
	 * Uses the same numbering as pcReplaceField, but copies straight from another instance with no
	 * manager call.
	 */
	protected void pcCopyField(PhysicalConnector other, int field) {
		int idx = field - pcInheritedFieldCount;
		if (idx < 0) {
			super.pcCopyField(other, field);
			return;
		}
		
		switch (idx) {
			case 0:
				this.ConnectorGender = other.ConnectorGender;
				return;
			case 1:
				this.ConnectorLayout = other.ConnectorLayout;
				return;
			case 2:
				this.ConnectorPinout = other.ConnectorPinout;
				return;
			case 3:
				this.NumPhysicalPins = other.NumPhysicalPins;
				return;
			case 4:
				// Copies the reference, so both instances then share one collection object.
				this.PhysicalConnector_connectedTo = other.PhysicalConnector_connectedTo;
				return;
			case 5:
				this.connectedTo_PhysicalConnector = other.connectedTo_PhysicalConnector;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] fields) {
		// Throws ClassCastException unless the source is a PhysicalConnector. Differing managers
		// are checked before the null check, so two detached instances reach
		// IllegalStateException.
		PhysicalConnector other = (PhysicalConnector) fromObject;
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
        // Copies field by field in the order the array gives.
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
	}
	private static final PhysicalConnector.ENUM_ConnectorGender 
	pcGetConnectorGender(PhysicalConnector instance) {
		// With no manager attached, for example a new unpersisted object, the field is read
		// directly.
		if(instance.pcStateManager == null)
			return instance.ConnectorGender;
		int idx = pcInheritedFieldCount + 0;
		// accessingField runs before the read so the manager can load the value; offset 0 is
		// ConnectorGender's place in pcFieldNames.
		instance.pcStateManager.accessingField(idx);
		return instance.ConnectorGender;
	}
	
	private static final void pcSetConnectorGender(PhysicalConnector instance,
		PhysicalConnector.ENUM_ConnectorGender val) {
		// With no manager the new value is written straight into the field.
		if(instance.pcStateManager == null) {
			instance.ConnectorGender = val;
			return;
		}
		// With a manager the old and new values go to it, and this method does not assign the
		// field itself on this path.
		instance.pcStateManager.settingObjectField(
				instance,
				pcInheritedFieldCount + 0,
				instance.ConnectorGender,
				val,
			    0);
	}
	private static final PhysicalConnector.ENUM_ConnectorLayout 
	pcGetConnectorLayout(PhysicalConnector instance) {
		if(instance.pcStateManager == null)
			return instance.ConnectorLayout;
		// Offset 1 matches ConnectorLayout's place in pcFieldNames.
		int idx = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(idx);
		return instance.ConnectorLayout;
	}
	
	private static final void pcSetConnectorLayout(PhysicalConnector instance,
		PhysicalConnector.ENUM_ConnectorLayout val) {
		if(instance.pcStateManager == null) {
			instance.ConnectorLayout = val;
			return;
		}
		instance.pcStateManager.settingObjectField(
				instance,
				pcInheritedFieldCount + 1,
				instance.ConnectorLayout,
				val,
			    0);
	}
	private static final Integer 
	pcGetConnectorPinout(PhysicalConnector instance) {
		if(instance.pcStateManager == null)
			return instance.ConnectorPinout;
		// Offset 2 matches ConnectorPinout's place in pcFieldNames.
		int idx = pcInheritedFieldCount + 2;
		instance.pcStateManager.accessingField(idx);
		return instance.ConnectorPinout;
	}
	
	private static final void pcSetConnectorPinout(PhysicalConnector instance,
		Integer val) {
		if(instance.pcStateManager == null) {
			instance.ConnectorPinout = val;
			return;
		}
		instance.pcStateManager.settingObjectField(
				instance,
				pcInheritedFieldCount + 2,
				instance.ConnectorPinout,
				val,
			    0);
	}
	private static final Long 
	pcGetNumPhysicalPins(PhysicalConnector instance) {
		if(instance.pcStateManager == null)
			return instance.NumPhysicalPins;
		// Offset 3 matches NumPhysicalPins's place in pcFieldNames.
		int idx = pcInheritedFieldCount + 3;
		instance.pcStateManager.accessingField(idx);
		return instance.NumPhysicalPins;
	}
	
	private static final void pcSetNumPhysicalPins(PhysicalConnector instance,
		Long val) {
		if(instance.pcStateManager == null) {
			instance.NumPhysicalPins = val;
			return;
		}
		instance.pcStateManager.settingObjectField(
				instance,
				pcInheritedFieldCount + 3,
				instance.NumPhysicalPins,
				val,
			    0);
	}
    private static final Collection
						pcGetPhysicalConnector_connectedTo(PhysicalConnector instance) {
		// Without a manager the raw collection is returned; with one, accessingField runs first,
		// as for the simple fields.
		if (instance.pcStateManager == null)
			return instance.PhysicalConnector_connectedTo;
		
		int idx = pcInheritedFieldCount + 4;
		instance.pcStateManager.accessingField(idx);
		return instance.PhysicalConnector_connectedTo;
	}
	
	private static final void pcSetPhysicalConnector_connectedTo(
		PhysicalConnector instance, Collection val) {
		if (instance.pcStateManager == null) {
			instance.PhysicalConnector_connectedTo = val;
			return;
		}
		
		// Offset 4 is PhysicalConnector_connectedTo, which sorts before the lowercase
		// connectedTo_PhysicalConnector.
		int index = pcInheritedFieldCount + 4;
		
		instance.pcStateManager.settingObjectField(
			instance,
			index,
			instance.PhysicalConnector_connectedTo,
			val,
		    0);
	}
	
    private static final Collection
						pcGetconnectedTo_PhysicalConnector(PhysicalConnector instance) {
		if (instance.pcStateManager == null)
			return instance.connectedTo_PhysicalConnector;
		
		// Offset 5, the last local index, is connectedTo_PhysicalConnector.
		int idx = pcInheritedFieldCount + 5;
		instance.pcStateManager.accessingField(idx);
		return instance.connectedTo_PhysicalConnector;
	}
	
	private static final void pcSetconnectedTo_PhysicalConnector(
		PhysicalConnector instance, Collection val) {
		if (instance.pcStateManager == null) {
			instance.connectedTo_PhysicalConnector = val;
			return;
		}
		
		int index = pcInheritedFieldCount + 5;
		
		// As with the other setters, the manager receives the old and new collections; no direct
		// assignment happens here.
		instance.pcStateManager.settingObjectField(
			instance,
			index,
			instance.connectedTo_PhysicalConnector,
			val,
		    0);
	}

}
