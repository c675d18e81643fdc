package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.CoolingDomain;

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

/**
 * Link entity for the "federates" relationship, from a CoolingDomain source to a LogicalDevice
 * target. Its two managed fields, Source and Target, come after the fields
 * ManyToManyRelationshipEntity manages. Every field index below is counted past the parent's
 * fields.
 */
@Entity
@Table(name="SM_CoolDomain_LD_federates")
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")

public class CoolingDomain_federates_LogicalDevice extends ManyToManyRelationshipEntity implements PersistenceCapable {

	/**
	 * The object type of this object.
	 */
	public static final String OBJECT_TYPE = "CoolingDomain_federates_LogicalDevice";

	/**
	 * The class name of this pojo.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice";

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
    	// Only the parent's names are copied. Source and Target are not added, so getPropertyNames
    	// lists neither, even though getProperty answers for them. The list is made unmodifiable
    	// because getStaticPropertyNames hands out this shared instance.
    	List<String> tempPropertyNameList = new ArrayList<String>();
    	Collection<String> superPropertyNameList = ManyToManyRelationshipEntity.getStaticPropertyNames();
    	tempPropertyNameList.addAll(superPropertyNameList);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempPropertyNameList);
    }
	
	/**
	 * The relationship type of all objects of this type.
	 */
	public static final String RELATIONSHIP_TYPE = "federates";
	
	/**
	 * The source type of all objects of this type.
	 */
	public static final String SOURCE_TYPE = "CoolingDomain";
	
	/**
	 * The target type of all objects of this type.
	 */
	public static final String TARGET_TYPE = "LogicalDevice";
	
	
	/**
	 * The type markers go through super.setProperty, which skips this class's override and its
	 * Source/Target handling. The static block below also calls this constructor when it registers
	 * the class, so the constructor runs during class initialisation.
	 */
	public CoolingDomain_federates_LogicalDevice() {
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);	
	}
	
	
	
	/**
	 * The generic accessor to the "Source" and "Target" attributes.  
	 * If the attribute does not exist in this class, the call is redirected 
	 * to the parent.
	 * 
	 * @param name The name of the attribute.
	 */
	@Override
	public Object getProperty(String name) {
		// Names match ignoring case, so "source" or "TARGET" also take this path. A null name
		// throws NullPointerException. Reads go through the state-manager accessors, which can
		// load a lazy reference.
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

	
	
	/**
	 * The generic mutator to the "Source" and "Target" attributes.
	 * If the attribute does not exist in this class, the call is redirected
	 * to the parent.
	 * 
	 * @param name The name of the attribute.
	 * @param value The new value of the attribute.
	 */
	@Override
	public void setProperty(String name, Object value) {
		// Neither check returns, so after setSource or setTarget the value is still passed to the
		// parent. A value of the wrong type throws ClassCastException before anything is stored.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((CoolingDomain)value);
		}
		if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((LogicalDevice)value);
		}
		super.setProperty(name, value);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// Each call returns a fresh mutable copy, so callers can edit it without changing
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Get all property names that this entity supports.
	 * @return a list of object properties that this entity supports.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	

	/**
	 * Default concrete accessor to the "Source" attribute.
	 * 
	 * @return The value of the "Source" attribute.
	 */
	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	
	
	/**
	 * Default concrete mutator to the "Source" attribute.
	 * 
	 * @param Source Sets the new value of the Source.
	 */
	@Override
	public void setSource(final IEntity Source) {
		// The reference is set first, then the cached sourceId. If Source has no OID yet,
		// sourceId keeps its previous value.
		pcSetSource(this, (CoolingDomain)Source);

		final Long po2id = Source == null ? null : (Long) Source.getProperty("OID");
		if (po2id != null){
			ManyToManyRelationshipEntity.pcSetsourceId(this, po2id);
		}
	}
	
	
	/**
	 * Default concrete accessor to the "Target" attribute.
	 * 
	 * @return The value of the "Target" attribute.
	 */
	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	

	
	/**
	 * Default concrete mutator to the "Target" attribute.
	 * 
	 * @param Target Sets the new value of the Target.
	 */
	@Override
	public void setTarget(final IEntity Target) {
		// The same rule as setSource applies. targetId is only updated when the target
		// already has an OID.
		pcSetTarget(this, (LogicalDevice)Target);

		final Long po2id = Target == null ? null : (Long) Target.getProperty("OID");
		if (po2id != null){
			ManyToManyRelationshipEntity.pcSettargetId(this, po2id);
		}
	}
	
	
	
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Only the parent's text is used; Source and Target are not appended here.
		sb.append(super.toString());
		
		return sb.toString();	
	}
	

    /**
     * This field is fetched lazily, so read it through getSource rather than directly when a state
     * manager is attached.
     */
    @ManyToOne( fetch = FetchType.LAZY )
    @PrimaryKeyJoinColumn( name="SOURCEID", referencedColumnName="OID" )
    private com.ibm.usmi.datamodel.system.CoolingDomain Source ;







    /**
     * Only the target join column carries an index; lookups by SOURCEID are not indexed.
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
    private static int pcInheritedFieldCount ;


    // cached class objects used during registration
    static Class manyToManyClass ;
    static Class coolingDomainClass ;
    static Class logicalDeviceClass ;
    static Class federatesClass ;


    // begin enhanced methods
	
    static {

        // get inherited fields so can subtract them off after they are computed
        pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ( ) ;

        // get PCS superclass and then load
        pcPCSuperclass = manyToManyClass != null ? manyToManyClass : ( manyToManyClass = CoolingDomain_federates_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity" ) ) ;
        // The array order fixes the local indices: Source is 0 and Target is 1. It must match the
        // switch cases below and the 2 in pcGetManagedFieldCount.
        String[ ] pcFieldNamesFinal = { "Source" , "Target" } ;
        pcFieldNames = pcFieldNamesFinal ;
        Class [ ] pcFieldTypesFinal = { coolingDomainClass != null ? coolingDomainClass : ( coolingDomainClass = CoolingDomain_federates_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.system.CoolingDomain" ) ) , logicalDeviceClass != null ? logicalDeviceClass : ( logicalDeviceClass = CoolingDomain_federates_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.device.LogicalDevice" ) ) } ;
        pcFieldTypes = pcFieldTypesFinal ;
        byte [ ] pcFieldFlagsFinal = { 5 , 5 } ;
        pcFieldFlags = pcFieldFlagsFinal ;
        // Registration runs last, after the names, types and flags are assigned. It builds one
        // instance with the public constructor.
        org.apache.openjpa.enhance.PCRegistry.register ( federatesClass != null ? federatesClass : ( federatesClass = CoolingDomain_federates_LogicalDevice.loadClass ( "com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice" ) ) , pcFieldNames , pcFieldTypes , pcFieldFlags , pcPCSuperclass , "CoolingDomain_federates_LogicalDevice" , new CoolingDomain_federates_LogicalDevice ( ) ) ;
    }
    @Override
    protected void pcClearFields ( ) {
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
        com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice result = new com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice ( ) ;
        if ( clear )
            result.pcClearFields ( ) ;
        // The state manager is attached only after clearing. Key fields are then filled from oid.
        result.pcStateManager = sm ;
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
        com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice result = new com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice ( ) ;
        if ( clear )
            result.pcClearFields ( ) ;
        result.pcStateManager = sm ;
        return result ;
    }
    /**
     * Returns number of managed fields in this class.
     */
    protected static int pcGetManagedFieldCount ( ) {
        return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount ( ) ;
    }
    @Override
    public void pcReplaceField ( int index ) {
        // Absolute indices count the parent's fields first. For example, with 3 inherited fields,
        // index 3 is Source and 4 is Target. Indices 0 to 2 go to the parent, and 5 or more throw
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount ;
        if ( i < 0 )
            super.pcReplaceField ( index ) ;
        else
            switch ( i ) {
                case 0 :
                    Source = ( com.ibm.usmi.datamodel.system.CoolingDomain ) pcStateManager.replaceObjectField ( this , index ) ;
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
    protected void pcCopyField ( com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice fromObject , int index ) {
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
        com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice o = ( com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice ) fromObject ;
        // Copying is only allowed between instances that share the same non-null state manager.
        if ( o.pcStateManager != this.pcStateManager )
            throw new IllegalArgumentException ( ) ;
        if ( this.pcStateManager == null )
            throw new IllegalStateException ( ) ;
        for ( int i = 0 ; i < indices.length ; i ++ )
            pcCopyField ( o , indices [ i ] ) ;
    }

    private static final com.ibm.usmi.datamodel.system.CoolingDomain pcGetSource ( com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice o ) {
        // With no state manager, the field is read directly. Otherwise accessingField is called
        // first, so a lazy reference is loaded before the read.
        if ( o.pcStateManager == null )
            return o.Source ;
        int mgmt = pcInheritedFieldCount + 0 ;
        o.pcStateManager.accessingField ( mgmt ) ;
        return o.Source ;
    }

    private static final void pcSetSource ( com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice o , com.ibm.usmi.datamodel.system.CoolingDomain val ) {
        // With a state manager, the field is not assigned here; the change is handed to the
        // manager with both the old and the new value.
        if ( o.pcStateManager == null )
            o.Source = val ;
        else
            o.pcStateManager.settingObjectField ( o , pcInheritedFieldCount + 0 , o.Source , val , 0 ) ;
    }

    private static final com.ibm.usmi.datamodel.device.LogicalDevice pcGetTarget ( com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice o ) {
        if ( o.pcStateManager == null )
            return o.Target ;
        int mgmt = pcInheritedFieldCount + 1 ;
        o.pcStateManager.accessingField ( mgmt ) ;
        return o.Target ;
    }

    private static final void pcSetTarget ( com.ibm.usmi.datamodel.device.CoolingDomain_federates_LogicalDevice o , com.ibm.usmi.datamodel.device.LogicalDevice val ) {
        if ( o.pcStateManager == null )
            o.Target = val ;
        else
            o.pcStateManager.settingObjectField ( o , pcInheritedFieldCount + 1 , o.Target , val , 0 ) ;
    }

    /**
     * A ClassNotFoundException is turned into NoClassDefFoundError, so a missing class fails
     * static initialisation without a throws clause. Each cached Class field is loaded only while
     * it is still null.
     */
    static Class loadClass ( String clsName ) {
        try {
            return Class.forName ( clsName ) ;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
