/*
 * Models a tape drive as a persistent device entity stored in the same table as its parent
 * hierarchy, adding three unsigned numeric attributes: maximum partition count, padding in bytes
 * and maximum rewind time in milliseconds. Callers reach these attributes through typed getters
 * and setters or through the string-keyed getProperty and setProperty, which match keys
 * case-insensitively and hand any other key to MediaAccessDevice. Each typed accessor goes through
 * a static pc helper: when a StateManager is attached, the helper notifies it before reads and
 * routes writes through it; without one, it reads or writes the field directly. The field-index
 * methods map OpenJPA's absolute indexes onto the three local fields by subtracting the parent's
 * managed field count, and the last static block registers this metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * All entities in the hierarchy share one table; the integer DTYPE column holds 187 to mark a row
 * as a TapeDrive, so no other class in the hierarchy may use that value.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER,
		name = "DTYPE")
@Entity(name="TapeDrive")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "187")
@AbstractWithTable(value = "false")
@Category(value="Device")
public class TapeDrive extends MediaAccessDevice implements PersistenceCapable {
    // ----------------------------------------------------------------------//
    // Class Variables
    // ----------------------------------------------------------------------//
    public static final String    OBJECT_TYPE                      = "TapeDrive";

    /**
     * The constructor stores this name under the "Classname" property.
     */
    public static final String    CLASSNAME                        = "com.ibm.usmi.datamodel.device."
                                                                      + "TapeDrive";

    /**
     * Each name is both the column name and the key that getProperty and setProperty accept,
     * compared case-insensitively.
     */
    public static final String    ATTRNAME_MAX_PARTITION_COUNT     = "MaxPartitionCount";
    public static final String    ATTRNAME_PADDING                 = "Padding";
    public static final String    ATTRNAME_MAX_REWIND_TIME         = "MaxRewindTime";

    /**
     * Holds the parent's names first, then the three local names, and cannot be modified;
     * subclasses get it through getStaticPropertyNames.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
    	List<String> propertyNames = new ArrayList<String>();
    	// The parent's names are added first, so this list extends MediaAccessDevice's list
    	// instead of replacing it.
    	propertyNames.addAll(MediaAccessDevice.getStaticPropertyNames());
    	propertyNames.add(ATTRNAME_MAX_PARTITION_COUNT);
    	propertyNames.add(ATTRNAME_PADDING);
    	propertyNames.add(ATTRNAME_MAX_REWIND_TIME);
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
    }
    // ----------------------------------------------------------------------//
    // Instance Variables
    // ----------------------------------------------------------------------//
    @Unsigned
    @Basic
    @Column(name = ATTRNAME_MAX_PARTITION_COUNT )
    @OriginalType(value="uint32")
    private Long                  MaxPartitionCount;
    
	/**
	 * Both unsigned 32-bit source types are held in Long, so the full unsigned range up to
	 * 4294967295 fits.
	 */
	@Unsigned
    @Basic
    @Column(name = ATTRNAME_PADDING )
    @OriginalType(value="uint32")
    @Units("Bytes")
    private Long                  Padding;
    
	@Basic
    @Column(name = ATTRNAME_MAX_REWIND_TIME )
    @OriginalType(value="uint64")
    @Units("MilliSeconds")
    @Unsigned
    private Long                  MaxRewindTime;
    
	// --------------------------------------------------------------------------
    // Class Constructors
    // --------------------------------------------------------------------------
    public TapeDrive() {
    	super();
    	// Calls the parent directly; neither key is a local attribute, so the override would
    	// forward it to the parent anyway.
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    }

    // --------------------------------------------------------------------------
    // Class Methods
    // --------------------------------------------------------------------------
    @Override
    public Object getProperty(String key) {
    	// Matching ignores case, so "maxpartitioncount" returns the same value; a null key throws
    	// NullPointerException here.
    	if ( key.equalsIgnoreCase(ATTRNAME_MAX_PARTITION_COUNT) ) {
            return this.getMaxPartitionCount();
        } else if(key.equalsIgnoreCase(ATTRNAME_PADDING)){
            return this.getPadding();
        } else if(key.equalsIgnoreCase(ATTRNAME_MAX_REWIND_TIME)){
            return this.getMaxRewindTime();
        } else {
            // Any other key, including ObjectType and Classname, is resolved by MediaAccessDevice.
            return super.getProperty(key);
        }
    }

    @Override
    public String getPropertyString(String key) {
        // Adds nothing for the three local attributes, so toString shows whatever the parent
        // returns for them.
        return super.getPropertyString(key);
    }
    
    @Override
    public void setProperty(String key, Object value) {
    	if ( key.equalsIgnoreCase(ATTRNAME_MAX_PARTITION_COUNT) ) {
            // The cast accepts null or a Long; any other type, such as an Integer, throws
            // ClassCastException before the field changes.
            this.setMaxPartitionCount((Long)value);
        } else if(key.equalsIgnoreCase(ATTRNAME_PADDING)){
            this.setPadding((Long)value);
        } else if(key.equalsIgnoreCase(ATTRNAME_MAX_REWIND_TIME)){
            this.setMaxRewindTime((Long)value);
        } else {
            super.setProperty(key,value);
        }
    }
    
    public void addCollection(String name, Collection value) {
    	super.addCollection(name,value);
    }

    public void removeCollection(String name, Collection value) {
    	super.removeCollection(name,value);
    }
    
    public List<String> getPropertyNames() {
    	// Returns a new mutable copy on each call, so callers can edit it without touching the
    	// shared constant.
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, which subclasses can extend in their own
		// static initializers.
		return PROPERTY_NAME_LIST;
	}

    /**
	 * @return the maxPartitionCount
	 */
	public Long getMaxPartitionCount() {
		// Uses the helper, which lets an attached state manager load the field before it is read.
		return pcGetMaxPartitionCount(this);
	}

	/**
	 * @param maxPartitionCount the maxPartitionCount to set
	 */
	public void setMaxPartitionCount(Long maxPartitionCount) {
		// Uses the helper, which lets an attached state manager record the change instead of the
		// field being written behind its back.
		pcSetMaxPartitionCount(this, maxPartitionCount);
	}

	/**
	 * @return the padding
	 */
	public Long getPadding() {
		return pcGetPadding(this);
	}

	/**
	 * @param padding the padding to set
	 */
	public void setPadding(Long padding) {
		pcSetPadding(this, padding);
	}

	/**
	 * @return the maxRewindTime
	 */
	public Long getMaxRewindTime() {
		return pcGetMaxRewindTime(this);
	}

	/**
	 * @param maxRewindTime the maxRewindTime to set
	 */
	public void setMaxRewindTime(Long maxRewindTime) {
		pcSetMaxRewindTime(this, maxRewindTime);
	}

	@Override
    public String toString() {
        // Starts from the parent's text and adds one tab-indented line per local attribute, for
        // example "\n\tPadding: " followed by the parent's string for that key.
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append("\n\t").append(ATTRNAME_MAX_PARTITION_COUNT)
        .append(": ").append(this
                .getPropertyString(ATTRNAME_MAX_PARTITION_COUNT));
        sb.append("\n\t").append(ATTRNAME_PADDING)
        .append(": ").append(this
                .getPropertyString(ATTRNAME_PADDING));
        sb.append("\n\t").append(ATTRNAME_MAX_REWIND_TIME)
        .append(": ").append(this
                .getPropertyString(ATTRNAME_MAX_REWIND_TIME));
        return sb.toString();
     }

	 //-----------------------------------------------------------------------//
    // PersistenceCapable
    //-----------------------------------------------------------------------//

     @Override
     public int pcGetEnhancementContractVersion() {
         // Tells OpenJPA which PersistenceCapable contract version the pc methods in this class
         // follow.
         return 2;
	}
	 
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            // Converts the checked exception to an Error so it can escape the static initializers
            // that call this method.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
	
	@Override
	protected void pcClearFields() {
		// Clears the inherited managed fields first, then the three local ones.
		super.pcClearFields();
		MaxPartitionCount = null;
		MaxRewindTime = null;
		Padding = null;
		}
	 
	 @Override
	 public PersistenceCapable pcNewInstance(StateManager stateManager,
		         Object oid, boolean clear) {
		        TapeDrive result = new TapeDrive();
		        if (clear) {
		            // With clear set, every managed field, inherited ones included, starts as null
		            // instead of keeping what the constructor left.
		            result.pcClearFields();
		        }
		        result.pcStateManager = stateManager;
		        // Fills the identity fields from the given object id; the two-argument variant
		        // below skips this step.
		        result.pcCopyKeyFieldsFromObjectId(oid);
		        return result;
		    }
	 
	 @Override
	 public PersistenceCapable pcNewInstance(StateManager stateManager,
		         boolean clear) {
		        TapeDrive result = new TapeDrive();
		        if (clear) {
		            result.pcClearFields();
		        }
		        result.pcStateManager = stateManager;
		        return result;
		  }
	 
	 static Class mediaAccessDeviceClass;

	 /**
	  * Gives the absolute index of this class's first field: if MediaAccessDevice manages 20
	  * fields, then MaxPartitionCount is 20, MaxRewindTime is 21 and Padding is 22.
	  */
	 private static int pcInheritedFieldCount = MediaAccessDevice.pcGetManagedFieldCount();
	 /**
	  * This order sets the local indexes 0 to 2 used by every switch and pc helper below, and it
	  * differs from PROPERTY_NAME_LIST, where Padding comes before MaxRewindTime; the type and
	  * flag arrays must keep the same order and length.
	  */
	 private static String[] pcFieldNames = new String[] { 
	     "MaxPartitionCount",
	     "MaxRewindTime",
	     "Padding"
	 };
	 
	  private static Class[] pcFieldTypes = new Class[] { 
		     Long.class,
		     Long.class, 
		     Long.class
	 };

	  private static byte[] pcFieldFlags = new byte[] { 
		     26,
		     26,
		     26
	 };

	  /**
	   * Caches the parent Class in mediaAccessDeviceClass; it is looked up by name, so a missing
	   * class stops initialization with NoClassDefFoundError.
	   */
	  private static Class pcPCSuperclass = mediaAccessDeviceClass != null? mediaAccessDeviceClass: (mediaAccessDeviceClass = classForName("com.ibm.usmi.datamodel.device.MediaAccessDevice"));

	  protected static int pcGetManagedFieldCount() {
	        // The 3 must equal the length of pcFieldNames; subclasses read this total as their own
	        // inherited count.
	        return 3 + MediaAccessDevice.pcGetManagedFieldCount();
	  }
	  
	  @Override
	  public void pcReplaceField(int fieldIndex) {
	        // Converts the absolute index to a local one: with 20 inherited fields, index 21 gives
	        // 1 and replaces MaxRewindTime, while index 5 gives -15 and goes to the parent.
	        int i = fieldIndex - pcInheritedFieldCount;
	        if (i < 0) {
	        	super.pcReplaceField(fieldIndex);
	            return;
	        }
	        switch (i) {
	        case 0:
	        	MaxPartitionCount = (Long) this.pcStateManager.replaceObjectField(this,
	        			fieldIndex);
	            return;
	        case 1:
	        	MaxRewindTime = (Long) this.pcStateManager.replaceObjectField(this, fieldIndex);
	            return;
	        case 2:
	            Padding = (Long) this.pcStateManager.replaceObjectField(
	                    this, fieldIndex);
	            return;
	        default:
	            // Rejects indexes at or above pcInheritedFieldCount + 3.
	            throw new IllegalArgumentException();
	        }
	    }

	    @Override
	    public void pcReplaceFields(int[] fields) {
	        // Handles indexes in the given order; if an invalid index throws partway, the fields
	        // before it have already been replaced.
	        for (int i = 0; i < fields.length; i++) {
	            this.pcReplaceField(fields[i]);
	        }
	    }

	    @Override
	    public void pcProvideField(int fieldIndex) {
	        int i = fieldIndex - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcProvideField(fieldIndex);
	            return;
	        }
	        switch (i) {
	        case 0:
	            // Passes the current value to the state manager; the field itself is left
	            // unchanged.
	            this.pcStateManager.providedObjectField(this, fieldIndex,
	                    MaxPartitionCount);
	            return;
	        case 1:
	            this.pcStateManager.providedObjectField(this, fieldIndex,
	                    MaxRewindTime);
	            return;
	        case 2:
	            this.pcStateManager.providedObjectField(this, fieldIndex,
	                    Padding);
	            return;
	        default:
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
	     * Copies raw field values without notifying any state manager; within this class, only
	     * pcCopyFields calls it, after checking the managers.
	     */
	    protected void pcCopyField(TapeDrive sourceObject,
	            int fieldIndex) {
	        int i = fieldIndex - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcCopyField(sourceObject,fieldIndex);
	            return;
	        }
	        switch (i) {
	        case 0:
	        	MaxPartitionCount = sourceObject.MaxPartitionCount;
	            return;
	        case 1:
	        	MaxRewindTime = sourceObject.MaxRewindTime;
	            return;
	        case 2:
	            Padding = sourceObject.Padding;
	            return;
	        default:
	            throw new IllegalArgumentException();
	        }
	    }

	    @Override
	    public void pcCopyFields(Object source, int[] fields) {
	        TapeDrive sourceObject = (TapeDrive) source;
	        // Both instances must share the same non-null manager; a source of another class has
	        // already failed at the cast with ClassCastException.
	        if (sourceObject.pcStateManager != pcStateManager) {
	            throw new IllegalArgumentException();
	        }
	        if (pcStateManager == null) {
	            throw new IllegalStateException();
	        }
	        for (int i = 0; i < fields.length; i++) {
	            this.pcCopyField(sourceObject, fields[i]);
	        }
	    }

		private static final Long pcGetMaxPartitionCount(TapeDrive instance) {
		    // An instance with no manager reads its field directly.
		    if (instance.pcStateManager == null) {
		        return instance.MaxPartitionCount;
		    }
		    // Passes the absolute index so the manager can load the field before its value is
		    // returned.
		    instance.pcStateManager.accessingField(pcInheritedFieldCount
		            + 0);
		    return instance.MaxPartitionCount;
		}

		private static final void pcSetMaxPartitionCount(TapeDrive instance,
		        Long val) {
		    if (instance.pcStateManager == null) {
		    	instance.MaxPartitionCount = val;
		        return;
		    }
		    // The manager receives both the old and new values; this method does not assign the
		    // field itself.
		    instance.pcStateManager.settingObjectField(instance,
		            pcInheritedFieldCount + 0, instance.MaxPartitionCount, val,
		            0);
		}
		
		private static final Long pcGetMaxRewindTime(TapeDrive instance) {
		    if (instance.pcStateManager == null) {
		        return instance.MaxRewindTime;
		    }
		    instance.pcStateManager.accessingField(pcInheritedFieldCount
		            + 1);
		    return instance.MaxRewindTime;
		}

		private static final void pcSetMaxRewindTime(TapeDrive instance,
		        Long val) {
		    if (instance.pcStateManager == null) {
		    	instance.MaxRewindTime = val;
		        return;
		    }
		    instance.pcStateManager.settingObjectField(instance,
		            pcInheritedFieldCount + 1, instance.MaxRewindTime, val,
		            0);
		}
		
		private static final Long pcGetPadding(TapeDrive instance) {
		    if (instance.pcStateManager == null) {
		        return instance.Padding;
		    }
		    instance.pcStateManager.accessingField(pcInheritedFieldCount
		            + 2);
		    return instance.Padding;
		}

		private static final void pcSetPadding(TapeDrive instance,
		        Long val) {
		    if (instance.pcStateManager == null) {
		    	instance.Padding = val;
		        return;
		    }
		    instance.pcStateManager.settingObjectField(instance,
		            pcInheritedFieldCount + 2, instance.Padding, val, 0);
		}
	    
	    static Class tapeDriveClass;
	    
	    // Registers the persistent field metadata of this class with OpenJPA.
	    static {
	        // Java runs static initializers in textual order, so this block runs after the pc
	        // arrays and pcPCSuperclass above are set; it builds the registered instance with the
	        // no-argument constructor during class initialization.
	        PCRegistry.register(
	                tapeDriveClass != null ? tapeDriveClass
	                        : (tapeDriveClass = classForName("com.ibm.usmi.datamodel.device.TapeDrive")),
	                TapeDrive.pcFieldNames, TapeDrive.pcFieldTypes,
	                TapeDrive.pcFieldFlags,
	                TapeDrive.pcPCSuperclass,
	                "TapeDrive", new TapeDrive());
	    }
}
