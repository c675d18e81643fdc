/*
 * Maps a many-to-many "cools" link from a CoolingUnit source to a LogicalDevice target onto its
 * own table, holding both ends as lazily fetched references joined on SOURCEID and TARGETID. The
 * generic getProperty and setProperty route the names Source and Target, in any letter case, to
 * the typed accessors and pass other names to the parent entity. The typed setters write the
 * reference through the pc helpers, then copy the end's OID into the parent's id field when the
 * end has one. The pc methods address the two references by absolute field index, offset by the
 * parent's managed field count that the static block computes once.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.CoolingUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Entity
@Table(name="SM_CoolingUn_cools_LogicalDe")
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class CoolingUnit_cools_LogicalDevice extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/**
	 * The object type of this object.
	 */
	public static final String OBJECT_TYPE = "CoolingUnit_cools_LogicalDevice";

	/**
	 * The class name of this pojo.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice";

	/**
	 * The attribute name of the source property.
	 */
	public final static String ATTRNAME_SOURCE = "Source";

	/**
	 * The attribute name of the target property.
	 */
	public final static String ATTRNAME_TARGET = "Target";
	
	/**
     * A list of the names of the properties of this object.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    /**
     * Initialize the PROPERTY_NAME_LIST
     */
    static{
    	// Copies only the parent's names; Source and Target are not added, so the list holds
    	// exactly what ManyToManyRelationshipEntity reports.
    	List<String> tempPropertyNameList = new ArrayList<String>();
    	Collection<String> superPropertyNameList = ManyToManyRelationshipEntity.getStaticPropertyNames();
    	tempPropertyNameList.addAll(superPropertyNameList);
		// Wrapped as unmodifiable because getStaticPropertyNames hands out this same instance.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempPropertyNameList);
    }
	
	/**
	 * The relationship type of all objects of this type.
	 */
	public static final String RELATIONSHIP_TYPE = "cools";
	
	/**
	 * The source type of all objects of this type.
	 */
	public static final String SOURCE_TYPE = "CoolingUnit";
	
	/**
	 * The target type of all objects of this type.
	 */
	public static final String TARGET_TYPE = "LogicalDevice";
	
	
	/**
	 * Every new instance, including the one built during registration and those from
	 * pcNewInstance, records its object type, class name and end types through the parent's
	 * setProperty, bypassing this class's override.
	 */
	public CoolingUnit_cools_LogicalDevice() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);	
	}
	
	
	
	@Override
	public Object getProperty(String name) {
		// Name matching ignores case, so "source" and "SOURCE" both reach getSource, which reads
		// through the pc getter.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(name);
	}
	
	
	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	
	
	@Override
	public void setProperty(String name, Object value) {
		// A Source value must be a CoolingUnit or null; anything else throws ClassCastException
		// before any state changes.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((CoolingUnit)value);
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((LogicalDevice)value);
		}
		// Runs for every name, including Source and Target, so the parent also receives the value
		// after the typed setter has run.
		super.setProperty(name, value);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getRelationshipType() {
		// Declared final, so subclasses cannot change the relationship type.
		return RELATIONSHIP_TYPE;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// Returns a new mutable copy on each call, so callers may edit it without touching the
		// shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Get all property names that this entity supports.
	 * @return a list of object properties that this entity supports.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		// Returns the shared list itself; adding to it throws UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	}
	

	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	
	
	@Override
	public void setSource(final IEntity Source) {
		// The sourceId copy only changes when Source has an OID; otherwise the previous
		// id stays.
		pcSetSource(this, (CoolingUnit)Source);

		// The OID property is cast to Long, so an end whose OID is held as another type throws
		// ClassCastException here, after the reference has already been set.
		final Long po2id = Source == null ? null : (Long) Source.getProperty("OID");
		if (po2id != null){
			ManyToManyRelationshipEntity.pcSetsourceId(this, po2id);
		}
	}
	
	
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	

	
	@Override
	public void setTarget(final IEntity Target) {
		// targetId is only updated when Target already has an OID.
		pcSetTarget(this, (LogicalDevice)Target);


		// As in setSource, a non-Long OID throws after the reference is set, and a null Target
		// leaves targetId unchanged.
		final Long po2id = Target == null ? null : (Long) Target.getProperty("OID");
		if (po2id != null){
			ManyToManyRelationshipEntity.pcSettargetId(this, po2id);
		}
		
	}
	
	
	@Override
	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Adds nothing of its own; the output is exactly the parent's toString.
		sb.append(super.toString());
		
		return sb.toString();	
	}
	


    /**
     * Fetched lazily, so read it through pcGetSource rather than directly; that lets an attached
     * state manager load it first.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @PrimaryKeyJoinColumn( name="SOURCEID", referencedColumnName="OID" )
    private com.ibm.usmi.datamodel.system.CoolingUnit Source ;







    /**
     * Carries a database index on its join column, unlike Source.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @PrimaryKeyJoinColumn( name="TARGETID", referencedColumnName="OID" )
    @Index
    private com.ibm.usmi.datamodel.device.LogicalDevice Target ;


    // OpenJPA enhancer methods

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

    private static Class pcPCSuperclass ;


    private static String [ ] pcFieldNames ;
    private static Class [ ] pcFieldTypes ;
    private static byte [ ] pcFieldFlags ;
    /**
     * Number of fields the parent manages; this class's absolute field indices start here, with
     * Source at +0 and Target at +1.
     */
    private static int pcInheritedFieldCount ;


    // cached class objects used during registration
    static Class manyToManyClass ;
    /**
     * Filled on first use inside the static block; the null check before each use loads each class
     * only once.
     */
    static Class coolingUnitClass ;
    static Class logicalDeviceClass ;
    static Class coolsClass ;


    // begin enhanced methods

    static {

        // get inherited fields so can subtract them off after they are computed
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ( ) ;

        // get PCS superclass and then load
        pcPCSuperclass = manyToManyClass != null ? manyToManyClass : ( manyToManyClass = CoolingUnit_cools_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity" ) ) ;
        // Order matters: position 0 is Source and position 1 is Target, matching the switch cases
        // and the +0 and +1 offsets in the pc helpers.
        String[ ] pcFieldNamesFinal = { "Source" , "Target" } ;
        pcFieldNames = pcFieldNamesFinal ;
        // Types follow the same order as the names; a class that cannot be found surfaces as
        // NoClassDefFoundError from loadClass and fails class initialization.
        Class [ ] pcFieldTypesFinal = { coolingUnitClass != null ? coolingUnitClass : ( coolingUnitClass = CoolingUnit_cools_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.system.CoolingUnit" ) ) , logicalDeviceClass != null ? logicalDeviceClass : ( logicalDeviceClass = CoolingUnit_cools_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.device.LogicalDevice" ) ) } ;
        pcFieldTypes = pcFieldTypesFinal ;
        byte [ ] pcFieldFlagsFinal = { 5 , 5 } ;
        pcFieldFlags = pcFieldFlagsFinal ;
        // Registration runs at class load and builds an instance, so the constructor runs here;
        // pcInheritedFieldCount is already set above, which every pc method depends on.
        org.apache.openjpa.enhance.PCRegistry.register ( coolsClass != null ? coolsClass : ( coolsClass = CoolingUnit_cools_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice" ) ) , pcFieldNames , pcFieldTypes , pcFieldFlags , pcPCSuperclass , "CoolingUnit_cools_LogicalDevice" , new CoolingUnit_cools_LogicalDevice ( ) ) ;
    }
    @Override
    protected void pcClearFields ( ) {
        // Parent fields are cleared first, then both references are nulled directly without
        // notifying any state manager.
        super.pcClearFields ( ) ;
        Source = null ;
        Target = null ;

    }

    /**
     * Constructor that returns PersistenceCapable instances.
     *
     * @return PersistenceCapable instance.
     */
    @Override
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance ( org.apache.openjpa.enhance.StateManager sm , Object oid , boolean clear ) {
        com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice result = new com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice ( ) ;
        // The state manager is attached only after clearing, so clearing never goes through it.
        if ( clear )
            result.pcClearFields ( ) ;
        result.pcStateManager = sm ;
        // Key fields are copied from the object id only after the state manager is attached.
        result.pcCopyKeyFieldsFromObjectId ( oid ) ;
        return result ;
    }

    /**
     * Constructor that returns PersistenceCapable instances.
     *
     * @return PersistenceCapable instance.
     */
    @Override
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance ( org.apache.openjpa.enhance.StateManager sm , boolean clear ) {
        com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice result = new com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice ( ) ;
        if ( clear )
            result.pcClearFields ( ) ;
        result.pcStateManager = sm ;
        return result ;
    }
    /**
     * Returns number of managed fields in this class.
     */
    protected static int pcGetManagedFieldCount ( ) {
        // Adds this class's two references to the parent's count; a parent count of 5 gives 7,
        // with Source at index 5 and Target at 6.
        return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ( ) ;
    }
    @Override
    public void pcReplaceField ( int index ) {
        // Converts the absolute index to a local one, where negative means a parent field; with a
        // parent count of 5, index 6 gives i = 1 (Target) and index 7 gives i = 2, which throws.
        int i = index - pcInheritedFieldCount ;
        if ( i < 0 )
            super.pcReplaceField ( index ) ;
        else
            switch ( i ) {
                case 0 :
                    // The value comes from the state manager and is cast, so pcStateManager must
                    // be non-null on this path.
                    Source = ( com.ibm.usmi.datamodel.system.CoolingUnit ) pcStateManager.replaceObjectField ( this , index ) ;
                    return ;
                case 1 :
                    Target = ( com.ibm.usmi.datamodel.device.LogicalDevice ) pcStateManager.replaceObjectField ( this , index ) ;
                    return ;
                default :
                    throw new IllegalArgumentException ( ) ;
            }
    }
    @Override
    public void pcReplaceFields ( int[ ] indices ) {
        // Indices are handled in array order; an invalid one throws after the earlier ones have
        // already been replaced.
        for ( int i = 0 ; i < indices.length ; i ++ )
            pcReplaceField ( indices [ i ] ) ;
    }
    @Override
    public void pcProvideField ( int index ) {
        int i = index - pcInheritedFieldCount ;
        if ( i < 0 )
            super.pcProvideField ( index ) ;
        else
            switch ( i ) {
                case 0 :
                    // Hands the current field value to the state manager without an access
                    // notification.
                    pcStateManager.providedObjectField ( this , index , Source ) ;
                    return ;
                case 1 :
                    pcStateManager.providedObjectField ( this , index , Target ) ;
                    return ;
                default :
                    throw new IllegalArgumentException ( ) ;
            }
    }
    @Override
    public void pcProvideFields ( int[ ] indices ) {
        for ( int i = 0 ; i < indices.length ; i ++ )
            pcProvideField ( indices [ i ] ) ;
    }
    /**
     * Assigns the same referenced object, so both instances share the referenced entity rather
     * than duplicating it.
     */
    protected void pcCopyField ( com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice fromObject , int index ) {
        int i = index - pcInheritedFieldCount ;
        if ( i < 0 )
            super.pcCopyField ( fromObject , index ) ;
        else
            switch ( i ) {
                case 0 :
                    this.Source = fromObject.Source ;
                    return ;
                case 1 :
                    this.Target = fromObject.Target ;
                    return ;
                default :
                    throw new IllegalArgumentException ( ) ;
            }
    }
    @Override
    public void pcCopyFields ( Object fromObject , int[ ] indices ) {
        com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice o = ( com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice ) fromObject ;
        // Copying is allowed only between instances under the same state manager, and that manager
        // must not be null.
        if ( o.pcStateManager != this.pcStateManager )
            throw new IllegalArgumentException ( ) ;
        if ( this.pcStateManager == null )
            throw new IllegalStateException ( ) ;
        for ( int i = 0 ; i < indices.length ; i ++ )
            pcCopyField ( o , indices [ i ] ) ;
    }

    private static final com.ibm.usmi.datamodel.system.CoolingUnit pcGetSource ( com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice o ) {
        // Without a state manager the field is read directly, so a new or detached instance sees
        // whatever was last assigned.
        if ( o.pcStateManager == null )
            return o.Source ;
        int mgmt = pcInheritedFieldCount + 0 ;
        // Reports the read at the absolute index, giving the state manager the chance to load the
        // lazy reference before it is returned.
        o.pcStateManager.accessingField ( mgmt ) ;
        return o.Source ;
    }

    private static final void pcSetSource ( com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice o , com.ibm.usmi.datamodel.system.CoolingUnit val ) {
        // Without a state manager the field is assigned directly; otherwise the state manager
        // receives the old and new values and the assignment is left to it.
        if ( o.pcStateManager == null )
            o.Source = val ;
        else
            o.pcStateManager.settingObjectField ( o , pcInheritedFieldCount + 0 , o.Source , val , 0 ) ;
    }

    private static final com.ibm.usmi.datamodel.device.LogicalDevice pcGetTarget ( com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice o ) {
        // Same pattern as pcGetSource, at offset +1.
        if ( o.pcStateManager == null )
            return o.Target ;
        int mgmt = pcInheritedFieldCount + 1 ;
        o.pcStateManager.accessingField ( mgmt ) ;
        return o.Target ;
    }

    private static final void pcSetTarget ( com.ibm.usmi.datamodel.device.CoolingUnit_cools_LogicalDevice o , com.ibm.usmi.datamodel.device.LogicalDevice val ) {
        // Same pattern as pcSetSource, passing the current Target as the old value at offset +1.
        if ( o.pcStateManager == null )
            o.Target = val ;
        else
            o.pcStateManager.settingObjectField ( o , pcInheritedFieldCount + 1 , o.Target , val , 0 ) ;
    }

    static Class loadClass ( String clsName ) {
        try {
            return Class.forName ( clsName ) ;
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so
            // the static block that calls this needs no checked-exception handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
