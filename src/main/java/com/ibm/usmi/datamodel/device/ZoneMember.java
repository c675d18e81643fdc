package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;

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

/**
 * The element that represents a member of a zone.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity(name = "ZoneMember")
@Table(name = "SM_ZoneMember")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("265")
@NamingRules(namingRules = { @NamingRule(name = "ZoneMemberName", superior = "", fields = {"Name"}, excludeFields = {}) })
@Since("3.0")
@Hidden
@AbstractWithTable("false")
@Category("Device")
public class ZoneMember extends RelatedData implements PersistenceCapable {
	public final static String OBJECT_TYPE      = "ZoneMember";
	public final static String CLASSNAME        = "com.ibm.usmi.datamodel.device.ZoneMember";

	public static final String ATTRNAME_INSTANCE_ID      = "InstanceID";
	public static final String ATTRNAME_CONNECTIVITY_TYPE = "ConnectivityType";
	public static final String ATTRNAME_CONNECTIVITY_ID = "ConnectivityID";
	public static final String ATTRNAME_MEMBER_OF_ZONE = "memberOf_Zone";

	private static final List<String> PROPERTY_NAME_LIST;
	
	// Stored by ordinal, so a constant's position is its database value; reordering, or inserting
	// before an existing constant, changes the meaning of stored rows.
	public enum ENUM_ConnectivityType {
		_WWN,
		_Domain_Port,
		_FCID,
		Padding1,
		Padding2		
	};

	// Entries line up by position with the enum ordinals 0, 1 and 2.
	public static String[] ENUM_ConnectivityType_Values = new String[] {
			"WWN",
			"Domain:Port",
			"FCID",
	};

	@Required
	@Basic
	@Column(name = ATTRNAME_INSTANCE_ID, length = 256, nullable = false)
	@OriginalType("string")
	private String InstanceID;

	// The initial value, ordinal 0, agrees with the DefaultValue of 0.
	@Required
	@Basic
	@Column(name = ATTRNAME_CONNECTIVITY_TYPE, nullable = false)
	@Enumerated(EnumType.ORDINAL)
	@DefaultValue("0")
	@OriginalType("uint16")
	@Unsigned
	private ENUM_ConnectivityType ConnectivityType = ENUM_ConnectivityType.values()[0];
	
	@Required
	@Basic
	@Column(name = ATTRNAME_CONNECTIVITY_ID, length = 256, nullable = false)
	@OriginalType("string")
	private String ConnectivityID;
	
	 // The owning side is the Source field of ZoneMember_memberOf_Zone; persist, merge and refresh
	 // cascade to the link objects, but removal does not.
	 @RelationshipMetaData(
	            isSource=true, 
	            isManyToManyWithProperties=true, 
	            excludeFromMetaData = false)
	@OneToMany(mappedBy="Source", 
			   fetch=FetchType.LAZY,
			   cascade={ CascadeType.PERSIST,
					     CascadeType.MERGE,
					     CascadeType.REFRESH})
	private Collection<ZoneMember_memberOf_Zone> memberOf_Zone = new HashSet<ZoneMember_memberOf_Zone>(); 
	static {
        // RelatedData's names come first, then this class's three columns. memberOf_Zone is left
        // out, so callers walking getPropertyNames never see the relationship even though
        // getProperty and setProperty accept it.
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(RelatedData.getStaticPropertyNames());
        propNames.add(ATTRNAME_INSTANCE_ID);
        propNames.add(ATTRNAME_CONNECTIVITY_TYPE);
        propNames.add(ATTRNAME_CONNECTIVITY_ID);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    /**
     * Constructs a new instance of ZoneMember
     */
    public ZoneMember() {
        super();
        // Records the type name and class name on every instance built through this constructor,
        // including those made by pcNewInstance and the registry.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    @Override
    public Object getProperty(String propertyName) {
        // Names match case-insensitively; a null name throws NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_INSTANCE_ID)) {
            return pcGetInstanceID(this);
        } 
        else if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTIVITY_TYPE) ){
        	// Reported as the ordinal Integer, the same form setProperty accepts, or null when
        	// unset.
        	if(pcGetConnectivityType(this) != null)
        		return pcGetConnectivityType(this).ordinal();
        	else
        		return null;
        }else if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTIVITY_ID)  ){
        	return pcGetConnectivityID(this);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE)  ){
	        return getmemberOf_Zone();
	    } else {
            return super.getProperty(propertyName);
        }
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }
    
    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_INSTANCE_ID)) {
            pcSetInstanceID(this, (String)propertyValue);
        } 
        else if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTIVITY_TYPE) ){
        	if(propertyValue != null ){
        		// The value must be an Integer holding an ordinal; another type throws
        		// ClassCastException and a number outside 0 to 4 throws
        		// ArrayIndexOutOfBoundsException.
        		Integer enumValue = (Integer) propertyValue;
        		pcSetConnectivityType(this, ENUM_ConnectivityType.values()[enumValue]);
        	} else {
        		// a null type is also passed on to the superclass
        		pcSetConnectivityType(this, null);
        		super.setProperty(propertyName, propertyValue);
        	}
        }else if(propertyName.equalsIgnoreCase(ATTRNAME_CONNECTIVITY_ID) ){
        	pcSetConnectivityID(this, (String)propertyValue);
        } else if(propertyName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE) ){
	        setmemberOf_Zone((Collection<ZoneMember_memberOf_Zone>)propertyValue);
	    } else {
            super.setProperty(propertyName, propertyValue);
        }
    }
    @Override
    public void addCollection(String collectionName, Collection collection) {
        if (collectionName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE) ){
	        // Goes through pcGetmemberOf_Zone so a managed instance loads the lazy relationship
	        // before it is changed in place; a null collection argument throws
	        // NullPointerException.
	        pcGetmemberOf_Zone(this).addAll(collection);
	    } else { 
           super.addCollection(collectionName, collection);
        }
    }

    @Override
    public void removeCollection(String collectionName, Collection collection) {
        if (collectionName.equalsIgnoreCase(ATTRNAME_MEMBER_OF_ZONE) ){
	        // Changes the loaded collection in place, as addCollection does; entries not present
	        // are ignored.
	        pcGetmemberOf_Zone(this).removeAll(collection);
	    } else { 
           super.removeCollection(collectionName, collection);
        }
    }
    @Override
    public List<String> getPropertyNames() {
        // Returns a copy so callers may change it without touching the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        // Hands subclasses the unmodifiable list so they can put it ahead of their own names.
        return PROPERTY_NAME_LIST;
    }

   /**
     * @return the instanceID
     */
    public String getInstanceID() {
        return pcGetInstanceID(this);
    }

    /**
     * @param instanceID
     *            the String to set as the instance ID
     */
    public void setInstanceID(String instanceID) {
        pcSetInstanceID(this, instanceID);
    }

    /**
     * @return the ConnectivityType
     */
    public ENUM_ConnectivityType getConnectivityType() {
        return pcGetConnectivityType(this);
    }

    /**
     * @param ConnectivityType
     *            the ENUM_ConnectivityType to set as the connectivity type
     */
    public void setConnectivityType(ENUM_ConnectivityType ConnectivityType) {
        pcSetConnectivityType(this, ConnectivityType);
    }
    /**
     * @return the ConnectivityID
     */
    public String getConnectivityID() {
        return pcGetConnectivityID(this);
    }

    /**
     * @param ConnectivityID
     *            the String to set as the connectivity ID
     */
    public void setConnectivityID(String ConnectivityID) {
        pcSetConnectivityID(this, ConnectivityID);
    }

    /**
     * @return the memberOf_Zone
     */
    public Collection<ZoneMember_memberOf_Zone> getmemberOf_Zone() {
        return pcGetmemberOf_Zone(this);
    }

    public void setmemberOf_Zone(Collection<ZoneMember_memberOf_Zone> memberOf_Zone) {
        // The collection is copied into a new HashSet, so later changes to the caller's collection
        // are not seen and entries equal by equals collapse to one; a null argument throws
        // NullPointerException.
        pcSetmemberOf_Zone(this, new HashSet<ZoneMember_memberOf_Zone>(memberOf_Zone));
    }


	@Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        
        buf.append(super.toString());
        
        buf.append("\n\t").append(ATTRNAME_INSTANCE_ID).append(": ").append(getPropertyString(ATTRNAME_INSTANCE_ID));
        buf.append("\n\t").append(ATTRNAME_CONNECTIVITY_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONNECTIVITY_TYPE));
        buf.append("\n\t").append(ATTRNAME_CONNECTIVITY_ID).append(": ").append(getPropertyString(ATTRNAME_CONNECTIVITY_ID));
        
        return buf.toString();
    }


	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Loads the class with the given name.
	 * 
	 * @param name
	 *            - the fully qualified name of the class.
	 * @return - the loaded class.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			// Turns the checked exception into an Error so the lookups in the static initializer
			// need no try block.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Clear all fields entered in the stateManager (OpenJPA).
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		ConnectivityID = null;
		ConnectivityType= null;
		InstanceID = null;
		// After clearing, memberOf_Zone is null rather than an empty set until the state manager
		// replaces it.
		memberOf_Zone = null;
	}

	/**
	 * Return a new instance of this class.
	 * 
	 * @param sm
	 *            - a StateManager implementation
	 * @param oid
	 *            - the oid of the object
	 * @param clear
	 *            boolean
	 * @return - a newly created instance
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		ZoneMember result = new ZoneMember();
		// Clearing wipes the values set by field initializers, such as the empty memberOf_Zone set
		// and ConnectivityType ordinal 0.
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Return a new instance of this class (no oid set...)
	 * 
	 * @param sm
	 *            - a StateManager implementation.
	 * @param clear
	 *            boolean indicating if the fields should be cleared.
	 * @return Object a newly created instance
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		ZoneMember result = new ZoneMember();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	private static String[] pcFieldNames;

	private static Class[] pcFieldTypes;

	private static byte[] pcFieldFlags;

	private static Class pcPCSuperclass;

	private static int pcInheritedFieldCount;

	/**
	 * This method returns the number of managed fields.
	 * 
	 * @return number of managed fields of this class
	 */
	protected static int pcGetManagedFieldCount() {
		// The 4 is the number of local managed fields and must equal the length of pcFieldNames,
		// pcFieldTypes and pcFieldFlags. For example, if RelatedData manages 10 fields, this
		// returns 14 and ConnectivityType has absolute index 11.
		return 4 + RelatedData.pcGetManagedFieldCount();
	}

	/**
	 * Replace the field with given index.
	 * 
	 * @param index
	 *            - the index of the field to be replaced.
	 */
	@Override
	public void pcReplaceField(int index) {
		// The state manager passes absolute indices across the whole hierarchy; subtracting the
		// inherited count gives the local index, and anything below zero belongs to RelatedData.
		int correctIndex = index - pcInheritedFieldCount;
		if (correctIndex < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (correctIndex) {
			case 0:
				this.ConnectivityID = this.pcStateManager.replaceStringField(this, index);
				break;
			case 1:
				this.ConnectivityType= (ENUM_ConnectivityType) this.pcStateManager.replaceObjectField(this, index);
				break;
			case 2:
				this.InstanceID = this.pcStateManager.replaceStringField(this, index);
				break;
			case 3:
				this.memberOf_Zone = (Collection<ZoneMember_memberOf_Zone>) this.pcStateManager.replaceObjectField(
						this, index);
				break;
			default:
				throw new IllegalArgumentException();
		}

	}

	/**
	 * Replace all fields in the field array.
	 * 
	 * @param fieldArray
	 *            - an array of fields to be replaced.
	 */
	@Override
	public void pcReplaceFields(int[] fieldArray) {
		for (int i = 0; i < fieldArray.length; i++) {
			pcReplaceField(fieldArray[i]);
		}
	}

	/**
	 * Provide the field with the given index to the stateManager.
	 * 
	 * @param index
	 *            - index of the field that should be provided to the
	 *            stateManager.
	 */
	@Override
	public void pcProvideField(int index) {
		int correctIndex = index - pcInheritedFieldCount;
		if (correctIndex < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (correctIndex) {
			case 0:
				this.pcStateManager.providedStringField(this, index, this.ConnectivityID);
				break;
			case 1:
				this.pcStateManager.providedObjectField(this, index, this.ConnectivityType);
				break;
			case 2:
				this.pcStateManager.providedStringField(this, index, this.InstanceID);
				break;
			case 3:
				this.pcStateManager.providedObjectField(this, index, this.memberOf_Zone);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Provide fields in the field array to the stateManager.
	 * 
	 * @param fieldArray
	 *            - an array of fields to be provided to the stateManager.
	 */
	@Override
	public void pcProvideFields(int[] fieldArray) {
		for (int i = 0; i < fieldArray.length; i++) {
			pcProvideField(fieldArray[i]);
		}
	}

	/**
	 * Copy the field of the other instance to this instance (by field index).
	 * 
	 * @param index
	 *            - the index of the field that should be copied
	 * @param otherObject
	 *            - the instance to copy from
	 */
	protected void pcCopyField(ZoneMember otherObject, int index) {
		int correctIndex = index - pcInheritedFieldCount;
		if (correctIndex < 0) {
			super.pcCopyField(otherObject, index);
			return;
		}
		switch (correctIndex) {
			case 0:
				this.ConnectivityID = otherObject.ConnectivityID;
				break;
			case 1:
				this.ConnectivityType = otherObject.ConnectivityType;
				break;
			case 2:
				this.InstanceID = otherObject.InstanceID;
				break;
			case 3:
				// The reference is copied, so both instances then share one collection.
				this.memberOf_Zone = otherObject.memberOf_Zone;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Copy the fields in the fieldArray from the other instance and set them
	 * here.
	 * 
	 * @param objectToCopyFrom
	 *            - the instance to copy.
	 * @param fieldArray
	 *            - array of fields to copy.
	 */
	@Override
	public void pcCopyFields(Object objectToCopyFrom, int[] fieldArray) {
		ZoneMember otherObject = (ZoneMember) objectToCopyFrom;
		// Both instances must share one state manager, and it must not be null; the mismatch check
		// comes first, so two unmanaged instances fail with IllegalStateException, and an object
		// of another class throws ClassCastException.
		if (otherObject.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldArray.length; i++) {
			pcCopyField(otherObject, fieldArray[i]);
		}
	}

	/**
	 * Get the ConnectivityID field, which is the local field at index 0.
	 * 
	 * @param instance
	 *            - the instance from which the field should be returned.
	 * @return - the ConnectivityID in this instance.
	 */
	private static final String pcGetConnectivityID(ZoneMember instance) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 0;
		// Without a state manager the instance is not managed, so the field is read directly;
		// otherwise accessingField lets the state manager load it first.
		if (instance.pcStateManager == null) {
			return instance.ConnectivityID;
		}
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.ConnectivityID;
	}

	/**
	 * Set the ConnectivityID field, which is the local field at index 0.
	 * 
	 * @param instance
	 *            - the instance to set.
	 * @param ConnectivityID
	 *            - the value to set the ConnectivityID field to.
	 */
	private static final void pcSetConnectivityID(ZoneMember instance, String ConnectivityID) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 0;
		if (instance.pcStateManager == null) {
			instance.ConnectivityID = ConnectivityID;
			return;
		}
		// No assignment happens here: the state manager gets the old and the new value and decides
		// how the field is updated.
		instance.pcStateManager.settingStringField(instance, fieldIndex,
				instance.ConnectivityID, ConnectivityID, 0);
	}

	/**
	 * Get the ConnectivityType field, which is the local field at index 1.
	 * 
	 * @param instance
	 *            - the instance from which the field should be returned.
	 * @return - the ConnectivityType in this instance.
	 */
	private static final ENUM_ConnectivityType pcGetConnectivityType(ZoneMember instance) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 1;
		if (instance.pcStateManager == null) {
			return instance.ConnectivityType;
		}
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.ConnectivityType;
	}

	/**
	 * Set the ConnectivityType field, which is the local field at index 1.
	 * 
	 * @param instance
	 *            - the instance to set.
	 * @param ConnectivityType
	 *            - the value to set the ConnectivityType field to.
	 */
	private static final void pcSetConnectivityType(ZoneMember instance, ENUM_ConnectivityType ConnectivityType) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 1;
		if (instance.pcStateManager == null) {
			instance.ConnectivityType = ConnectivityType;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, fieldIndex,
				instance.ConnectivityType, ConnectivityType, 0);
	}

	/**
	 * Get the InstanceID field, which is the local field at index 2.
	 * 
	 * @param instance
	 *            - the instance from which the field should be returned.
	 * @return - the InstanceID in this instance.
	 */
	private static final String pcGetInstanceID(ZoneMember instance) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 2;
		if (instance.pcStateManager == null) {
			return instance.InstanceID;
		}
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.InstanceID;
	}

	/**
	 * Set the InstanceID field, which is the local field at index 2.
	 * 
	 * @param instance
	 *            - the instance to set.
	 * @param InstanceID
	 *            - the value to set the InstanceID field to.
	 */
	private static final void pcSetInstanceID(ZoneMember instance, String InstanceID) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 2;
		if (instance.pcStateManager == null) {
			instance.InstanceID = InstanceID;
			return;
		}
		instance.pcStateManager.settingStringField(instance, fieldIndex, instance.InstanceID,
				InstanceID, 0);
	}

	/**
	 * Get the memberOf_Zone field, which is the local field at index 3.
	 * 
	 * @param instance
	 *            - the instance from which the field should be returned.
	 * @return - the memberOf_Zone in this instance.
	 */
	private static final Collection pcGetmemberOf_Zone(ZoneMember instance) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 3;
		if (instance.pcStateManager == null) {
			return instance.memberOf_Zone;
		}
		instance.pcStateManager.accessingField(fieldIndex);
		return instance.memberOf_Zone;
	}

	/**
	 * Set the memberOf_Zone field, which is the local field at index 3.
	 * 
	 * @param instance
	 *            - the instance to set.
	 * @param memberOf_Zone
	 *            - the value to set the memberOf_Zone field to.
	 */
	private static final void pcSetmemberOf_Zone(ZoneMember instance,
			Collection memberOf_Zone) {
		int fieldIndex = ZoneMember.pcInheritedFieldCount + 3;
		if (instance.pcStateManager == null) {
			instance.memberOf_Zone = memberOf_Zone;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, fieldIndex, instance.memberOf_Zone,
				memberOf_Zone, 0);
	}
	
	/**
     * Cached class object for RelatedData
     */
    static Class relatedDataClass = null;
    /**
     * Cached class object for String
     */
    static Class stringClass = null;
    /**
     * Cached class object for ENUM_ConnectivityType
     */
    static Class connectivityTypeClass = null;
    /**
     * Cached class object for Collection
     */
    static Class collectionClass = null;
    /**
     * Cached class object for ZoneMember
     */
    static Class zoneMemberClass = null;
    
    /**
     * This part is added to register this class and it's entries in the
     * registry.
     */
    static {
        /**
         * Managed fields inherited from the superclass
         */
        pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
        // pcInheritedFieldCount is assigned just above and must be set before any pcGet or pcSet
        // helper runs, including in the constructor of the instance handed to the registry at the
        // end of this block. Each class lookup is cached so it happens once.
        pcPCSuperclass = (relatedDataClass != null) ? relatedDataClass :
                        (relatedDataClass = classForName("com.ibm.usmi.datamodel.core.RelatedData"));

        /**
         * Set the names of the fields
         */
        pcFieldNames = new String[4];
        // Local indices 0 to 3 follow this order, and the same order must hold in pcFieldTypes,
        // pcFieldFlags, every switch on correctIndex and the offsets added in the pcGet and pcSet
        // helpers; moving a name here without the rest pairs the state manager's index with the
        // wrong field.
        pcFieldNames[0] = "ConnectivityID";
        pcFieldNames[1] = "ConnectivityType";
        pcFieldNames[2] = "InstanceID";
        pcFieldNames[3] = "memberOf_Zone";

        /**
         * Setting the types of the fields
         */
        pcFieldTypes = new Class[4];
        pcFieldTypes[0] = (stringClass != null) ? stringClass :
                        (stringClass = classForName("java.lang.String"));
        pcFieldTypes[1] = (connectivityTypeClass != null) ? connectivityTypeClass :
            (connectivityTypeClass = classForName("com.ibm.usmi.datamodel.device.ZoneMember$ENUM_ConnectivityType"));
        // stringClass is already set by index 0, so this reuses it.
        pcFieldTypes[2] = (stringClass != null) ? stringClass :
                        (stringClass = classForName("java.lang.String"));
        pcFieldTypes[3] = (collectionClass != null) ? collectionClass :
                        (collectionClass = classForName("java.util.Collection"));

        /**
         * Setting the enhancer flags for the fields.
         */
        pcFieldFlags = new byte[4];
        pcFieldFlags[0] = 26;
        pcFieldFlags[1] = 26;
        pcFieldFlags[2] = 26;
        pcFieldFlags[3] = 5;

        /**
         * Register the info to persistenceCapableRegistry
         */
        PCRegistry.register(zoneMemberClass != null ? zoneMemberClass :
                (zoneMemberClass = classForName("com.ibm.usmi.datamodel.device.ZoneMember")),
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "ZoneMember",
                new ZoneMember());

    }

}
