package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Persistent self-relationship row linking one StorageExtent (Source) to another (Target) in table
 * SM_StgExt_StgExt_basedOn.
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
@Table(name="SM_StgExt_StgExt_basedOn")
@Entity 
public class StorageExtent_basedOn_StorageExtent
    extends ManyToManyRelationshipEntity
    implements PersistenceCapable
{

    public static final String OBJECT_TYPE = "StorageExtent_basedOn_StorageExtent";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.StorageExtent_basedOn_StorageExtent";
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    
    // Property names of this class
    private static final List<String> PROPERTY_NAME_LIST;
    
    //Relationships Specific Attributes
    public static final String RELATIONSHIP_TYPE = "basedOn";
    public static final String SOURCE_TYPE = "StorageExtent";
    /**
     * Source type and target type are equal, so the type properties cannot show direction; only
     * the Source and Target roles do.
     */
    public static final String TARGET_TYPE = "StorageExtent";

    // fields 
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private StorageExtent Source;
    
    /**
     * Only TARGETID carries an index; SOURCEID does not.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private StorageExtent Target;

    static {
        
        // Set up list of property names for this class.
        List<String> propNames = new ArrayList<String>();
        // The list holds only the superclass property names. It is unmodifiable because
        // getStaticPropertyNames returns this same instance.
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
        
    }     

    public StorageExtent_basedOn_StorageExtent()
    {
        super();
        // These calls use super.setProperty, which skips this class's override. Every instance,
        // including the registry prototype, gets these four type values.
        super.setProperty( "ObjectType" , OBJECT_TYPE );
        super.setProperty( "Classname" , CLASSNAME );
        super.setProperty( "SourceType" , SOURCE_TYPE );
        super.setProperty( "TargetType" , TARGET_TYPE );
    }

    /**
     *  getProperty method 
     *  @param name Name of the attribute
     */
    public Object getProperty ( String name )
    {
        // Names match without regard to case. A null name throws NullPointerException.
        if ( name.equalsIgnoreCase ( ATTRNAME_SOURCE ) ) {
            return getSource();
        }
        else if ( name.equalsIgnoreCase ( ATTRNAME_TARGET ) )
        {
            return getTarget();
        }
        else
        {
            return super.getProperty( name );
        }
                
    }
    
    public String getPropertyString ( String propertyName ) {
                
        return super.getPropertyString(propertyName);

    }
    
    /**
     *  setProperty method to set the properties value.
     *  @param name Name of the attribute
     */
    public void setProperty ( String name , Object value )
    {
        // Both roles are cast to StorageExtent. A value of any other type throws
        // ClassCastException before anything is stored.
        if ( name.equalsIgnoreCase ( ATTRNAME_SOURCE ) )
        {
            setSource( (StorageExtent) value );
        }
        if ( name.equalsIgnoreCase ( ATTRNAME_TARGET ) )
        {
            setTarget( (StorageExtent) value );
        }
        // Source and Target values also reach the superclass, not only the relation fields.
        super.setProperty( name , value );
    }

    public final String getRelationshipType()
    {
        return RELATIONSHIP_TYPE;
    } 
    
    /**
     * getPropertyNames - instance method
     */
    public List<String> getPropertyNames() {
               
        // Callers get a new mutable copy each time; the shared list stays untouched.
        List<String> propertyNameList = new ArrayList<String>();
        
        propertyNameList.addAll( PROPERTY_NAME_LIST );
        
        return propertyNameList;
        
    }
    
    
    /*
     * getPropertyNames - static method
     */
    protected static List<String> getStaticPropertyNames() {
        
        return PROPERTY_NAME_LIST;
        
    }
    
    /**
     * @return Returns the Source.
     */
    public IEntity getSource()
    {
        return pcGetSource(this);
    }
    /**
     * @param Source The Source to set.
     */
    public void setSource(IEntity Source )
    {
        // The source's OID is read after pcSetSource has already run.
        pcSetSource( this, (StorageExtent) Source );

        // need to copy OID into pc instance. Can only do this here, since we have to use the IEntity interface
        Long oid = Source == null ? null : (Long) Source.getProperty( "OID" );
        // If the source has no OID yet, the stored source id keeps its previous value.
        if ( oid != null ) {
               pcSetsourceId( this, oid );
        }
    }

    /**
     * @return Returns the Target.
     */
    public IEntity getTarget()
    {
        return pcGetTarget(this);
    }
    /**
     * @param Target The Target to set.
     */
    public void setTarget(IEntity Target )
    {
        pcSetTarget( this, (StorageExtent) Target );

        // need to copy OID into pc instance. Can only do this here, since we have to use the IEntity interface
        Long oid = Target == null ? null : (Long) Target.getProperty( "OID" );
        if ( oid != null ) {
               pcSettargetId( this, oid );
        }
    }

    /**
     * Returns a string representation of this instance.
     */
    public String toString () 
    {
        StringBuffer rc = new StringBuffer();
        
        rc.append ( super.toString() );
        
        return rc.toString();
    }    
    
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    
    
    //
    // Cached Class objects of the managed types
    //
       static Class manyToManyRelationshipEntityClass;
       static Class storageExtentClass;
       static Class storageExtentBasedOnStorageExtentClass;
    
    static {

       // Field numbers are absolute across the hierarchy. With 10 inherited fields, Source is 10,
       // Target is 11, and 0 to 9 go to the superclass.
       pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount(); // Number of Fields from superclass
       

       
       // The cache fields start out null here, so each lookup runs exactly once.
       pcPCSuperclass = 
          (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass :
             (manyToManyRelationshipEntityClass = forClassName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
       
       pcFieldNames = new String[] { "Source", "Target"};
       
       // Both entries are StorageExtent; the second reuses the Class cached by the first lookup.
       pcFieldTypes = new Class[] { 
          (storageExtentClass != null) ? storageExtentClass :
             (storageExtentClass = forClassName("com.ibm.usmi.datamodel.device.StorageExtent")),  
          (storageExtentClass != null) ? storageExtentClass :
             (storageExtentClass= forClassName("com.ibm.usmi.datamodel.device.StorageExtent")) };

       pcFieldFlags = new byte[] { 5, 5 };
       
       // This call must follow pcInheritedFieldCount and the arrays, since it hands over the
       // metadata and builds a prototype instance.
       PCRegistry.register(
          (storageExtentBasedOnStorageExtentClass != null) ? storageExtentBasedOnStorageExtentClass :
             (storageExtentBasedOnStorageExtentClass =forClassName("com.ibm.usmi.datamodel.device.StorageExtent_basedOn_StorageExtent")), 
          pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
          "StorageExtent_basedOn_StorageExtent", new StorageExtent_basedOn_StorageExtent());
           
    }

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	@SuppressWarnings("unchecked")
	static Class forClassName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// The error propagates out of the static initializer and leaves the class unusable.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * clears the managed fields of this class and its superclasses.
	 */
	protected void pcClearFields() {

		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * copies field at fieldNum; uses absolute field number.
	 */
	protected void pcCopyField(StorageExtent_basedOn_StorageExtent u, int fieldNum) {
		int i = fieldNum - pcInheritedFieldCount;
		// A negative offset belongs to a superclass field.
		if (i < 0) {
			super.pcCopyField(u, fieldNum);
		} else {
			switch (i) {
			case 0:
				Source = u.Source;
				break;
			case 1:
				Target = u.Target;
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * copies fields from instance passed.
	 */
	public void pcCopyFields(Object other, int[] fields) {
		StorageExtent_basedOn_StorageExtent u = (StorageExtent_basedOn_StorageExtent) other;
		// Both instances must share one non-null state manager. Two instances without one fail the
		// second check.
		if (u.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(u, fields[i]);
		}
	}

	/**
	 * creates a new instance bound to the given state manager and copies
	 * the key fields from the object id.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {

		StorageExtent_basedOn_StorageExtent u = new StorageExtent_basedOn_StorageExtent();
		// Clearing happens before the state manager is attached, so no change is reported.
		if (clear)
			u.pcClearFields();
		u.pcStateManager = sm;

		u.pcCopyKeyFieldsFromObjectId(oid);
		return u;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		StorageExtent_basedOn_StorageExtent u = new StorageExtent_basedOn_StorageExtent();
		if (clear)
			u.pcClearFields();
		u.pcStateManager = sm;
		return u;
	}

	/**
	 * return count of managed fields for all classes in Entity hierarchy. called
	 * by each class to gather managed field counts for superclasses.
	 */
	protected static int pcGetManagedFieldCount() {
		// The 2 counts Source and Target.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * replace current value of field at fieldNum; uses absolute field number.
	 */
	public void pcReplaceField(int fieldNum) {
		int i = fieldNum - pcInheritedFieldCount;

		if (i < 0) {
			super.pcReplaceField(fieldNum);
			return;
		}
		switch (i) {
		case 0:
			Source = (StorageExtent) pcStateManager.replaceObjectField(this, fieldNum);
			return; // many-to-one
		case 1:
			Target = (StorageExtent) pcStateManager.replaceObjectField(this, fieldNum);
			return; // many-to-one
		// Any number beyond this class's two fields is rejected.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * replace fields; uses absolute field numbers.
	 */
	public void pcReplaceFields(int[] fieldNums) {
		for (int i = 0; i < fieldNums.length; i++) {
			pcReplaceField(fieldNums[i]);
		}
	}

	/**
	 * provide current value of field; uses absolute field number.
	 */
	public void pcProvideField(int fieldNum) {

		int i = fieldNum - pcInheritedFieldCount;

		if (i < 0) {
			super.pcProvideField(fieldNum);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, fieldNum, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, fieldNum, Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * provide fields; uses absolute field numbers.
	 */
	public void pcProvideFields(int[] fieldNums) {
		for (int i = 0; i < fieldNums.length; i++) {
			pcProvideField(fieldNums[i]);
		}
	}

	// ******* STATIC PRIVATE METHODS FOR MODIFICATION NOTIFICATION

	// ***************

	private static final StorageExtent pcGetSource(StorageExtent_basedOn_StorageExtent u) {
		// With a state manager, the access is reported before the read so the LAZY relation can be
		// loaded.
		if (u.pcStateManager == null) {
			return u.Source;
		} else {
			u.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		}
		return u.Source;
	}

	private static final void pcSetSource(StorageExtent_basedOn_StorageExtent u, StorageExtent m) {
		if (u.pcStateManager == null) {
			u.Source = m;
		} else {
			// The field is not assigned here. The state manager is given the old and new values
			// and sets the field itself.
			u.pcStateManager.settingObjectField(u, pcInheritedFieldCount + 0, u.Source, m, 0);
		}
	}

	private static final StorageExtent pcGetTarget(StorageExtent_basedOn_StorageExtent u) {
		if (u.pcStateManager == null) {
			return u.Target;
		} else {
			u.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		}
		return u.Target;
	}

	private static final void pcSetTarget(StorageExtent_basedOn_StorageExtent u, StorageExtent m) {
		if (u.pcStateManager == null) {
			u.Target = m;
		} else {
			u.pcStateManager.settingObjectField(u, pcInheritedFieldCount + 1, u.Target, m, 0);
		}
	}
    
}
