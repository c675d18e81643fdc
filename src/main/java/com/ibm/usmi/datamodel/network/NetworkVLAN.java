/*
 * Defines a persistent VLAN entity that extends the core Collection entity with five scalar
 * attributes and a lazily loaded set of link objects to VLAN endpoints. Callers reach the values
 * through typed getters and setters or through the string-keyed getProperty, setProperty,
 * addCollection and removeCollection methods, which match names case-insensitively and pass
 * unknown names to the superclass. Public reads and writes go through private static pc accessors.
 * These touch the field directly when no OpenJPA StateManager is attached and otherwise notify the
 * manager, using a field index equal to the superclass's managed field count plus a local slot
 * from 0 to 5. The field-name, type and flag arrays, the replace, provide and copy switches and
 * those accessors all share that slot order, and the class registers its metadata with PCRegistry
 * when it is initialized.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.core.Collection;

import java.util.ArrayList;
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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The NetworkVLAN entity's property definitions, persisted in the "SM_NetworkVLAN" table.
 */
@Category("Network")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue(value = "75")
@Entity(name = "NetworkVLAN")
@Inheritance(strategy = InheritanceType.JOINED)
@NamingRules(namingRules = @NamingRule(name = "CollectionID", superior = "", fields = "CollectionID", excludeFields = {}))
@Table(name = "SM_NetworkVLAN")
@AbstractWithTable(value = "false")
public class NetworkVLAN extends com.ibm.usmi.datamodel.core.Collection implements PersistenceCapable {
	/**
	 * The object type for NetworkVLAN
	 */
	public static final String OBJECT_TYPE = "NetworkVLAN";
	/**
	 * The class name for NetworkVLAN
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.NetworkVLAN";

    // Property keys accepted by getProperty and setProperty; matching ignores case, so "vlanid"
    // selects the same branch as "VLANId".
    public static final String ATTRNAME_VLANID
            = "VLANId";
    public static final String ATTRNAME_SAIDENTIFIER
            = "SAIdentifier";
    public static final String ATTRNAME_TRANSMISSION_SIZE
            = "TransmissionSize";
    public static final String ATTRNAME_DISCOVERED_SUBNETS
            = "DiscoveredSubnets";
    public static final String ATTRNAME_DISCOVERED_SYSTEMS
            = "DiscoveredSystems";

    // Key for the endpoint link collection; getProperty, setProperty, addCollection and
    // removeCollection handle it, but the static block below does not append it to
    // PROPERTY_NAME_LIST.
    public static final String ATTRNAME_VLANENDPOINT_MEMBER_OF
            = "VLANEndpoint_memberOf";

	/** The property name list */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
		// Superclass names come first, so the list holds Collection's names followed by the five
		// VLAN scalar names; a subclass can extend it the same way through getStaticPropertyNames.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(Collection.getStaticPropertyNames());
		propNames.add(ATTRNAME_VLANID);
		propNames.add(ATTRNAME_SAIDENTIFIER);
        propNames.add(ATTRNAME_TRANSMISSION_SIZE);
        propNames.add(ATTRNAME_DISCOVERED_SUBNETS);
        propNames.add(ATTRNAME_DISCOVERED_SYSTEMS);
        // Wrapped read-only because getStaticPropertyNames hands out this same instance, while
        // getPropertyNames returns a copy.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	/**
	 * Primary empty constructor required for JPA.
	 */
	public NetworkVLAN() {
		super();
		// Records the type and class name as ordinary properties in the superclass store; this
		// also runs during class initialization, when the registration block creates a prototype
		// instance.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	
	// Resolves a property by name, trying the case-insensitive comparisons in order. The five
	// scalar values and the link collection are read through the pc accessors, so an attached
	// state manager sees the access and can load the value. A null propName throws
	// NullPointerException at the first equalsIgnoreCase call.
	public Object getProperty(String propName) {
        if (propName.equalsIgnoreCase(ATTRNAME_VLANID)) {
            return pcGetVLANId(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_SAIDENTIFIER)) {
            return pcGetSAIdentifier(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_TRANSMISSION_SIZE)) {
            return pcGetTransmissionSize(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_DISCOVERED_SUBNETS)) {
            return pcGetDiscoveredSubnets(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_DISCOVERED_SYSTEMS)) {
            return pcGetDiscoveredSystems(this);
        } else if (propName.equalsIgnoreCase(ATTRNAME_VLANENDPOINT_MEMBER_OF)) {
            return getVLANEndpoint_memberOf();

        } else {
            // Any other name, including "ObjectType" and "Classname", is answered by Collection.
            return super.getProperty(propName);
        }
	}

    // toString relies on this to format each attribute value.
    public String getPropertyString(final String key) {
        // No special processing needed
        return super.getPropertyString(key);
    }

    // Each branch casts value to the field's exact wrapper type, so passing an Integer for
    // SAIdentifier or a Long for VLANId throws ClassCastException, while null passes every cast
    // and clears the field. Branches return early, so only unmatched names reach the superclass.
    public void setProperty(String propName, Object value) {
        if (propName.equalsIgnoreCase(ATTRNAME_VLANID)) {
            pcSetVLANId(this, (Integer) value); 
            return;
        } else if (propName.equalsIgnoreCase(ATTRNAME_SAIDENTIFIER)) {
            pcSetSAIdentifier( this, (Long) value);
            return;
        } else if (propName.equalsIgnoreCase(ATTRNAME_TRANSMISSION_SIZE)) {
            pcSetTransmissionSize(this, (Integer) value);
            return;
        } else if (propName.equalsIgnoreCase(ATTRNAME_DISCOVERED_SUBNETS)) {
            pcSetDiscoveredSubnets(this, (Long) value);
            return;
        } else if (propName.equalsIgnoreCase(ATTRNAME_DISCOVERED_SYSTEMS)) {
            pcSetDiscoveredSystems(this, (Long) value);
            return;
        }
        
        else if (propName.equalsIgnoreCase(ATTRNAME_VLANENDPOINT_MEMBER_OF)) {
            // Goes through the public setter, which copies the argument into a new HashSet, so
            // later changes to the caller's collection do not affect this entity.
            setVLANEndpoint_memberOf((java.util.Collection<VLANEndpoint_memberOf_NetworkVLAN>) value);
            return;
        }

        super.setProperty(propName, value);
    }

    // Adds elements to the current link set in place rather than replacing it; other names are
    // passed to Collection.
    public void addCollection(String propName, java.util.Collection value) {
        if (propName.equalsIgnoreCase(ATTRNAME_VLANENDPOINT_MEMBER_OF)) {
            // Read through the accessor so a lazily loaded set is fetched before elements are
            // added to it.
            pcGetVLANEndpoint_memberOf(this).addAll(value);
            return;

        }
        super.addCollection(propName, value);
    }

    public void removeCollection(String propName, java.util.Collection value) {
        if (propName.equalsIgnoreCase(ATTRNAME_VLANENDPOINT_MEMBER_OF)) {
            // Removes each stored element equal to one in value; elements that are not present are
            // ignored, as Collection.removeAll specifies.
            pcGetVLANEndpoint_memberOf(this).removeAll(value);
            return;
        }
        super.removeCollection(propName, value);
    }

	
	// Returns a fresh mutable copy on each call, so callers may change it without affecting the
	// shared list.
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}


	// Gives subclasses the shared unmodifiable list to build their own lists from, in the same way
	// the static block here uses Collection's list.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	

	
	/* ***************************************
	 * property definitions and association  *
	 * ***************************************/

    /** The VLAN ID associated with the VLAN. */
    @Basic
    @Column(name = "VLANId", nullable = false)
    @MaximumValue(value = "4094")
    @MinimumValue(value = "1")
    @Unsigned
    @Required
    @OriginalType(value = "uint16")
    private Integer VLANId;

    /** The SA identifier of the VLAN. */
    @Basic
    @Column(name = "SAIdentifier")
    @Unsigned
    @OriginalType(value = "uint32")
    private Long SAIdentifier;

    /** The transmission size of the VLAN. */
    @Basic
    @Column(name = "TransmissionSize")
    @OriginalType(value = "sint32")
    private Integer TransmissionSize;

    /** The number of subnets discovered for the VLAN. */
    @Basic
    @Column(name = "DiscoveredSubnets")
    @Unsigned
    @Experimental
    @OriginalType(value = "uint32")
    private Long DiscoveredSubnets;

    /** The number of systems discovered for the VLAN. */
    @Basic
    @Column(name = "DiscoveredSystems")
    @Unsigned
    @Experimental
    @OriginalType(value = "uint32")
    private Long DiscoveredSystems;

    // The link entity's Target field owns this one-to-many relation. It loads lazily and cascades
    // persist, merge and refresh, but not remove. The field starts as an empty HashSet, so a new,
    // unattached instance can take additions at once.
    @RelationshipMetaData(isSource = false, excludeFromMetaData = false, isManyToManyWithProperties = true)
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "Target", cascade = {CascadeType.PERSIST, CascadeType.MERGE,
            CascadeType.REFRESH})
    private java.util.Collection<VLANEndpoint_memberOf_NetworkVLAN> VLANEndpoint_memberOf = new HashSet<VLANEndpoint_memberOf_NetworkVLAN>();

    
	
    // Each typed getter and setter forwards to the matching pc accessor, so state-manager
    // bookkeeping is the same as for the string-keyed API.
    public Integer getVLANId() {
        return pcGetVLANId(this);
    }

    public void setVLANId(final Integer VLANId) {
        pcSetVLANId(this, VLANId); 
    }

    public Long getSAIdentifier() {
        return pcGetSAIdentifier(this);
    }

    public void setSAIdentifier(Long SAIdentifier) {
        pcSetSAIdentifier(this, SAIdentifier);
    }

    public Integer getTransmissionSize() {
        return pcGetTransmissionSize(this);
    }

    public void setTransmissionSize(Integer TransmissionSize) {
        pcSetTransmissionSize(this, TransmissionSize); 
    }

    public Long getDiscoveredSubnets() {
        return pcGetDiscoveredSubnets(this);
    }

    public void setDiscoveredSubnets(Long DiscoveredSubnets) {
        pcSetDiscoveredSubnets(this, DiscoveredSubnets);  
    }

    public Long getDiscoveredSystems() {
        return pcGetDiscoveredSystems(this);
    }

    public void setDiscoveredSystems(Long DiscoveredSystems) {
        pcSetDiscoveredSystems(this, DiscoveredSystems);
    }

    public java.util.Collection<VLANEndpoint_memberOf_NetworkVLAN> getVLANEndpoint_memberOf() {
            return pcGetVLANEndpoint_memberOf(this);
    }

    public void setVLANEndpoint_memberOf(java.util.Collection<VLANEndpoint_memberOf_NetworkVLAN> VLANEndpoint_memberOf) {
        // Copies into a new HashSet, so the stored set never aliases the caller's collection and
        // elements that are equal collapse into one; a null argument throws NullPointerException
        // from the HashSet constructor.
        pcSetVLANEndpoint_memberOf(this, new HashSet<>(VLANEndpoint_memberOf));
    }
	
	
  
    // Builds the superclass text, then appends one "\n\tName: value" line for each of the five
    // scalar attributes, with values formatted by getPropertyString.
    public String toString() {
        StringBuffer writer = new StringBuffer();
        writer.append(super.toString());
        writer.append("\n\t").append(ATTRNAME_VLANID).append(": ").append(
                getPropertyString(ATTRNAME_VLANID));
        writer.append("\n\t").append(ATTRNAME_SAIDENTIFIER).append(": ").append(
                getPropertyString(ATTRNAME_SAIDENTIFIER));
        writer.append("\n\t").append(ATTRNAME_TRANSMISSION_SIZE).append(": ").append(
                getPropertyString(ATTRNAME_TRANSMISSION_SIZE));
        writer.append("\n\t").append(ATTRNAME_DISCOVERED_SUBNETS).append(": ").append(
                getPropertyString(ATTRNAME_DISCOVERED_SUBNETS));
        writer.append("\n\t").append(ATTRNAME_DISCOVERED_SYSTEMS).append(": ").append(
                getPropertyString(ATTRNAME_DISCOVERED_SYSTEMS));

        return writer.toString();
    }
	
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /** {@inheritDoc} */
    @Override
    protected void pcClearFields() {
        // Superclass fields are cleared first, then all six own fields are set to null. The link
        // set then holds no collection until a state manager replaces it or a setter runs.
        super.pcClearFields();
        DiscoveredSubnets = null;
        DiscoveredSystems = null;
        SAIdentifier = null;
        TransmissionSize = null;
        VLANEndpoint_memberOf = null;
        VLANId = null;
    }

    /** {@inheritDoc} */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Fresh instance from the no-argument constructor; when clear is true, its fields,
        // including the defaults set by the constructor and initializers, are nulled before the
        // state manager is attached.
        NetworkVLAN result = new NetworkVLAN();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Fills the key fields from the given object id, which the other overload does not do.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;

    }

    /** {@inheritDoc} */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        NetworkVLAN result = new NetworkVLAN();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /** Number of managed fields including the inherited ones. */
    protected static int pcGetManagedFieldCount() {
        // Six own managed fields are stacked after the superclass's fields; a subclass would use
        // this total as its inherited count, as pcInheritedFieldCount does with Collection's.
        return 6 + Collection.pcGetManagedFieldCount();
    }

    /** {@inheritDoc} */
    public void pcReplaceField(int fieldIndex) {
        // Turns the absolute index into a local slot. For example, if Collection managed 10
        // fields, index 15 would give i = 5 and select VLANId, while index 7 would give i = -3 and
        // go to the superclass.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) { super.pcReplaceField(fieldIndex); return; }
        // Cases map slots to fields in the same alphabetical order as pcFieldNames and
        // pcFieldTypes; any index past slot 5 throws IllegalArgumentException.
        switch (i) {
            case 5:
                // Stores the value the state manager supplies for this index, cast to the field's
                // declared type.
                VLANId = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 4:
                VLANEndpoint_memberOf = (java.util.Collection) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 3:
                TransmissionSize = (Integer) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 2:
                SAIdentifier = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 1:
                DiscoveredSystems = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            case 0:
                DiscoveredSubnets = (Long) pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    public void pcReplaceFields(int[] fields) {
        // Applies pcReplaceField to each index in array order; an invalid index stops the loop
        // with an exception and leaves earlier fields already replaced.
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /** {@inheritDoc} */
    public void pcProvideField(int fieldIndex) {
        // Uses the same index split as pcReplaceField, but hands the current field value to the
        // state manager instead of taking a new one.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) { super.pcProvideField(fieldIndex); return; }
        switch (i) {
            case 5:
                pcStateManager.providedObjectField(this, fieldIndex, VLANId);
                break;
            case 4:
                pcStateManager.providedObjectField(this, fieldIndex, VLANEndpoint_memberOf);
                break;
            case 3:
                pcStateManager.providedObjectField(this, fieldIndex, TransmissionSize);
                break;
            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, SAIdentifier);
                break;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, DiscoveredSystems);
                break;
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, DiscoveredSubnets);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Provides fields in array order; an invalid index throws after earlier fields have
            // been provided.
            pcProvideField(fields[i]);
        }
    }

    /** Copies one managed field from the given instance into this one. */
    protected void pcCopyField(NetworkVLAN other, int fieldIndex) {
        // Copies the raw field value without notifying any state manager; for slot 4 both
        // instances end up sharing the same collection reference.
        int i = fieldIndex - pcInheritedFieldCount;
        if (i < 0) { super.pcCopyField(other, fieldIndex); return; }
        switch (i) {
            case 5:
                VLANId = other.VLANId;
                break;
            case 4:
                VLANEndpoint_memberOf = other.VLANEndpoint_memberOf;
                break;
            case 3:
                TransmissionSize = other.TransmissionSize;
                break;
            case 2:
                SAIdentifier = other.SAIdentifier;
                break;
            case 1:
                DiscoveredSystems = other.DiscoveredSystems;
                break;
            case 0:
                DiscoveredSubnets = other.DiscoveredSubnets;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /** {@inheritDoc} */
    public void pcCopyFields(Object source, int[] fields) {
        // A source that is not a NetworkVLAN throws ClassCastException here.
        NetworkVLAN other = (NetworkVLAN) source;
        // Both instances must share one state manager, and a mismatch is checked first. An
        // unattached target with an attached source gets IllegalArgumentException, while two
        // unattached instances get IllegalStateException.
        if (other.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(other, fields[i]);
        }
    }

    // With no state manager, the field is read directly; otherwise accessingField is called first
    // so the manager can load or track the field before it is returned. The five accessors below
    // follow the same pattern with slots 1 to 5.
    private static final Long pcGetDiscoveredSubnets(NetworkVLAN instance) {
        if (instance.pcStateManager == null) {
            return instance.DiscoveredSubnets;
        }
        int fieldIndex = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.DiscoveredSubnets;
    }

    // Unattached instances are written directly; attached ones pass the old and new values to
    // settingObjectField, and this method leaves the write of the field to the manager.
    private static final void pcSetDiscoveredSubnets(NetworkVLAN instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.DiscoveredSubnets = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                    pcInheritedFieldCount + 0, instance.DiscoveredSubnets, val, 0);
        }
    }

    private static final Long pcGetDiscoveredSystems(NetworkVLAN instance) {
        if (instance.pcStateManager == null) {
            return instance.DiscoveredSystems;
        }
        int fieldIndex = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.DiscoveredSystems;
    }

    private static final void pcSetDiscoveredSystems(NetworkVLAN instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.DiscoveredSystems = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                    pcInheritedFieldCount + 1, instance.DiscoveredSystems, val, 0);
        }
    }

    private static final Long pcGetSAIdentifier(NetworkVLAN instance) {
        if (instance.pcStateManager == null) {
            return instance.SAIdentifier;
        }
        int fieldIndex = pcInheritedFieldCount + 2;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.SAIdentifier;
    }

    private static final void pcSetSAIdentifier(NetworkVLAN instance, Long val) {
        if (instance.pcStateManager == null) {
            instance.SAIdentifier = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                    pcInheritedFieldCount + 2, instance.SAIdentifier, val, 0);
        }
    }

    private static final Integer pcGetTransmissionSize(NetworkVLAN instance) {
        if (instance.pcStateManager == null) {
            return instance.TransmissionSize;
        }
        int fieldIndex = pcInheritedFieldCount + 3;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.TransmissionSize;
    }

    private static final void pcSetTransmissionSize(NetworkVLAN instance, Integer val) {
        if (instance.pcStateManager == null) {
            instance.TransmissionSize = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                    pcInheritedFieldCount + 3, instance.TransmissionSize, val, 0);
        }
    }

    // Returns the live collection rather than a copy, so addCollection and removeCollection change
    // the stored set in place.
    private static final java.util.Collection pcGetVLANEndpoint_memberOf(NetworkVLAN instance) {
        if (instance.pcStateManager == null) {
            return instance.VLANEndpoint_memberOf;
        }
        int fieldIndex = pcInheritedFieldCount + 4;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.VLANEndpoint_memberOf;
    }

    private static final void pcSetVLANEndpoint_memberOf(NetworkVLAN instance, java.util.Collection val) {
        if (instance.pcStateManager == null) {
            instance.VLANEndpoint_memberOf = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                    pcInheritedFieldCount + 4, instance.VLANEndpoint_memberOf, val, 0);
        }
    }

    // VLANId is slot 5, the last name alphabetically, matching case 5 in the switches and the
    // sixth entries of pcFieldNames and pcFieldTypes.
    private static final Integer pcGetVLANId(NetworkVLAN instance) {
        if (instance.pcStateManager == null) {
            return instance.VLANId;
        }
        int fieldIndex = pcInheritedFieldCount + 5;
        instance.pcStateManager.accessingField(fieldIndex);
        return instance.VLANId;
    }

    private static final void pcSetVLANId(NetworkVLAN instance, Integer val) {
        if (instance.pcStateManager == null) {
            instance.VLANId = val;
        } else {
            instance.pcStateManager.settingObjectField(instance,
                    pcInheritedFieldCount + 5, instance.VLANId, val, 0);
        }
    }

    // ------------------------------------------------------------------------
    // static fields
    // ------------------------------------------------------------------------

    /** Cached collection class to avoid repeated lookups. */
    static Class collectionClass;

    /** Cached long class to avoid repeated lookups. */
    static Class longClass;

    /** Cached Integer class to avoid repeated lookups. */
    static Class integerClass;

    /** Cached java.util.Collection class to avoid repeated lookups. */
    static Class utilCollectionClass;

    /** Cached NetworkVLAN class to avoid repeated lookups. */
    static Class networkVLANClass;

    // Evaluated when this class initializes, which requires Collection to initialize first; every
    // absolute field index in this class is this count plus a local slot.
    private static int pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
    // Order must match the slot numbers used in the switches and accessors: index 0 is
    // DiscoveredSubnets and index 5 is VLANId.
    private static String[] pcFieldNames = new String[] {"DiscoveredSubnets", "DiscoveredSystems", "SAIdentifier", "TransmissionSize", "VLANEndpoint_memberOf", "VLANId"};
    // The cached Class fields are still null when this initializer starts; the first lookup fills
    // each one and later entries reuse it, so java.lang.Long and java.lang.Integer are each loaded
    // only once.
    private static Class[] pcFieldTypes = new Class[] {longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
            longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
            longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
            integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
            utilCollectionClass != null ? utilCollectionClass : (utilCollectionClass = classForName("java.util.Collection")),
            integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))};
    // One flag byte per slot in the same order; slot 4, the link collection, has a different flag
    // from the five scalar slots.
    private static byte[] pcFieldFlags = new byte[] {26, 26, 26, 26, 5, 26};
    // Superclass passed to PCRegistry as the managed parent of this class.
    private static Class pcPCSuperclass = collectionClass != null ? collectionClass : (collectionClass = classForName("com.ibm.usmi.datamodel.core.Collection"));

    static {
        // Runs after the arrays above are initialized, because static initializers execute in
        // textual order; placed earlier, it would register null arrays. The last argument is a
        // prototype instance built by the no-argument constructor.
        PCRegistry.register(
                networkVLANClass != null ? networkVLANClass : (networkVLANClass = classForName("com.ibm.usmi.datamodel.network.NetworkVLAN")),
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "NetworkVLAN",
                new NetworkVLAN());
    }

    /** Loads a class by name, failing with NoClassDefFoundError if it is missing. */
    static Class classForName(String name) {
        // Converts the checked ClassNotFoundException into an Error so the lookups can run inside
        // static field initializers, which cannot throw checked exceptions; a missing class makes
        // initialization of NetworkVLAN fail.
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException c) {
            throw new java.lang.NoClassDefFoundError(c.getMessage());
        }
    }

}
