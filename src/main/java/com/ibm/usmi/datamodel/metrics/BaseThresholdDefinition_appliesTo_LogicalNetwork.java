package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.LogicalNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Link entity for the "appliesTo" relationship from a BaseThresholdDefinition (source) to a
 * LogicalNetwork (target), with two attributes of its own: SetState and Activated. It implements
 * PersistenceCapable directly, so the pc* methods below are the OpenJPA contract and must stay
 * consistent with the field registration in the static block.
 */
@Table(name = "SM_BTD_appliesTo_LN")
@Internal
@Entity
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
		+ "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Corp.\n\n\n")
public class BaseThresholdDefinition_appliesTo_LogicalNetwork extends ManyToManyRelationshipEntity
        implements PersistenceCapable
{
    // ========================================================================
    // Class Constants
    // ========================================================================
    public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_LogicalNetwork";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_LogicalNetwork";
    
    //  attribute names
    public static final String ATTRNAME_SET_STATE = "SetState";
    public static final String ATTRNAME_ACTIVATED = "Activated";
    public static final String ATTRNAME_SOURCE    = "Source";
    public static final String ATTRNAME_TARGET    = "Target";

    //  the static list is unmodifiable
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propertyNameList = new ArrayList<String>();
        // Inherited names come first, then this class's own. Source and Target are not added, so
        // getPropertyNames does not list them even though getProperty and setProperty accept them.
        propertyNameList.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames() );
        propertyNameList.add( BaseThresholdDefinition_appliesTo_LogicalNetwork.ATTRNAME_SET_STATE );
        propertyNameList.add( BaseThresholdDefinition_appliesTo_LogicalNetwork.ATTRNAME_ACTIVATED );

        // Callers of getStaticPropertyNames get this shared list itself, so it is wrapped to
        // reject changes.
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propertyNameList );
    }

    public static final String RELATIONSHIP_TYPE = "appliesTo"; 
    public static final String SOURCE_TYPE = "BaseThresholdDefinition";
    public static final String TARGET_TYPE = "LogicalNetwork";

    // Enum values for SetState
    public static enum ENUM_SetState { 
    	/**
    	 * SetState is stored by ordinal (EnumType.ORDINAL), so these constants must never be
    	 * reordered or removed. Moving one would change the meaning of rows already stored. For
    	 * example, a stored 1 reads back as _High_Warning.
    	 */
    	_High_Critical, _High_Warning, _Low_Critical, _Low_Warning, _Harmless, _Unknown,
    	/**
    	 * The Padding constants take ordinals 6 to 15. ENUM_SetState_Values has only six entries,
    	 * so indexing it by ordinal is only valid for ordinals 0 to 5.
    	 */
    	Padding1, Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8, Padding9, Padding10
    }
    
   // Enum translations for SetState. Can be used to translate enums to strings.
	public static String[] ENUM_SetState_Values=new String[]{"High Critical","High Warning","Low Critical","Low Warning","Harmless","Unknown"};

    // ========================================================================
    // Enhancer Metadata
    // ========================================================================
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;

    //  registers this class and its managed fields with the OpenJPA registry
    static {
        // Read before registering so that every absolute field index below equals the superclass
        // field count plus the local index.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = ManyToManyRelationshipEntity.class;
        // The position in this array is the local field index (0 Activated, 1 SetState, 2 Source,
        // 3 Target). It must match the switch cases in pcReplaceField, pcProvideField and
        // pcCopyField and the offsets in the pc accessors. The declaration order of the fields
        // further down does not matter.
        pcFieldNames = new String[]{ "Activated", "SetState", "Source", "Target" };
        pcFieldTypes = new Class[]{ Boolean.class, ENUM_SetState.class, BaseThresholdDefinition.class, LogicalNetwork.class };
        // One entry per name in pcFieldNames, in the same order. All four arrays must keep the
        // same length, and that length must equal the 4 in pcGetManagedFieldCount.
        pcFieldFlags = new byte[]{ 26, 26, 5, 5 };
        // This creates an instance while the class is still initializing, so the constructor runs
        // here before any caller can use the class.
        PCRegistry.register( BaseThresholdDefinition_appliesTo_LogicalNetwork.class, pcFieldNames, pcFieldTypes,
                pcFieldFlags, pcPCSuperclass, "BaseThresholdDefinition_appliesTo_LogicalNetwork",
                new BaseThresholdDefinition_appliesTo_LogicalNetwork() );
    }

    // ========================================================================
    // Constructors
    // ========================================================================
    public BaseThresholdDefinition_appliesTo_LogicalNetwork() {
        // None of these names match this class's attributes, so each call passes through
        // setProperty to the superclass.
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
        
        super.setProperty( "SourceType", SOURCE_TYPE );
        super.setProperty( "TargetType", TARGET_TYPE );
    }

    // ========================================================================
    //  Accessors and Mutators
    // ========================================================================
    @Override
    public Object getProperty( String propertyName ){
        Object value = null;
        if( propertyName.equalsIgnoreCase( ATTRNAME_SET_STATE ) ) {
            // Returns the ordinal as an Integer, not the enum. Callers pass that same form back to
            // setProperty.
            value = pcGetSetState( this ) != null ? pcGetSetState( this ).ordinal() : null;
        } else if( propertyName.equalsIgnoreCase( ATTRNAME_ACTIVATED ) ) {
            value = pcGetActivated( this );
        } else if( propertyName.equalsIgnoreCase( ATTRNAME_SOURCE ) ) {
            value = getSource();
        } else if( propertyName.equalsIgnoreCase( ATTRNAME_TARGET ) ) {
            value = getTarget();
        } else {
            value = super.getProperty( propertyName );
        }
        return value;
    }

    public String getPropertyString( String pPropertyName ){
        return super.getPropertyString( pPropertyName );
    }
    
    @Override
    public void setProperty( String propertyName, Object value ) {
        if( propertyName.equalsIgnoreCase( ATTRNAME_SET_STATE ) ) {
        	if( value != null) {
        		// Only an Integer is accepted. Any other type throws ClassCastException, and an
        		// ordinal outside 0 to 15 throws ArrayIndexOutOfBoundsException from values().
        		Integer intValue = (Integer) value;
        		pcSetSetState( this, BaseThresholdDefinition_appliesTo_LogicalNetwork.ENUM_SetState.values()[ intValue ] );
        		return;
        	} else {
        		// A null value clears SetState but does not return. It falls through to the later
        		// checks and is then passed on to super.setProperty.
        		pcSetSetState( this, null );
        	}
        }
        if( propertyName.equalsIgnoreCase( ATTRNAME_ACTIVATED ) ) {
            pcSetActivated( this, (Boolean) value );
            return;
        }
        // Source and Target do not return here, so after being set locally the value is also
        // passed on to super.setProperty.
        if( propertyName.equalsIgnoreCase( ATTRNAME_SOURCE ) ) {
            setSource( (BaseThresholdDefinition) value );
        }
        if( propertyName.equalsIgnoreCase( ATTRNAME_TARGET ) ) {
            setTarget( (LogicalNetwork) value );
        }
    
        super.setProperty( propertyName, value );
    }

    //  ------------------------------------------------------------------------
    //  IEntity Methods
    //  ------------------------------------------------------------------------
    @Override
    public final String getRelationshipType(){
        return RELATIONSHIP_TYPE;
    }
    
    /**
     * Return this Entity's list of property names
     */
    @Override
    public List<String> getPropertyNames(){
        // Returns a new modifiable copy, so changes made by callers never reach the shared list.
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }
    
    /**
     * Return this Entity's list of static property names.
     */
    protected static List<String> getStaticPropertyNames(){
        return PROPERTY_NAME_LIST;
    }

   /**
     * Returns the objects value for a generic ENUM_SetState
     */
    public ENUM_SetState getSetState(){
        return pcGetSetState( this );
    }
    /**
     * Sets the objects generic ENUM_SetState to the specified value.
     */
    public void setSetState( ENUM_SetState SetState ){
        pcSetSetState( this, SetState );
    }

    /**
     * Returns the objects value for a generic Boolean_Object
     */
    public Boolean getActivated(){
        return pcGetActivated( this );
    }

    /**
     * Sets the objects generic Boolean_Object to the specified value.
     */
    public void setActivated( Boolean Activated ){
        pcSetActivated( this, Activated );
    }

    /**
     * Returns the source object of this relationship
     */
    public IEntity getSource(){
        return pcGetSource( this );
    }

    /**
     * Set the source for the relationship
     * @param source
     */
    public void setSource( IEntity source ){
        // The cast throws ClassCastException for any entity that is not a BaseThresholdDefinition.
        pcSetSource( this, (BaseThresholdDefinition) source );
        Long sourceId = source == null ? null : (Long) source.getProperty( "OID" );
        // If the source has no OID yet, the stored source id is left as it was.
        if( sourceId != null ){
            pcSetsourceId( this, sourceId );
        }
    }    

    /**
     * Returns the target object of this relationship
     */
    public IEntity getTarget(){
        return pcGetTarget( this );
    }

    /**
     * Set the target for the relationship
     * @param target
     */
    public void setTarget( IEntity target ){
        // This behaves like setSource. Non-LogicalNetwork entities fail the cast, null fails on
        // the OID lookup, and a missing OID leaves the target id unchanged.
        pcSetTarget( this, (LogicalNetwork) target );
        Long targetId = target == null ? null : (Long) target.getProperty( "OID" );
        if( targetId != null ){
            pcSettargetId( this, targetId );
        }
    }

    /**
     * Provide basic String representation
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( super.toString() );
        buffer.append( "\n\t" );
        buffer.append( ATTRNAME_SET_STATE ).append( ": " ).append( getPropertyString( ATTRNAME_SET_STATE ) );
        buffer.append( "\n\t" );
        buffer.append( ATTRNAME_ACTIVATED ).append( ": " ).append( getPropertyString( ATTRNAME_ACTIVATED ) );
        return buffer.toString();
    }

  //  ========================================================================
    //  Persistence Code
    //  ========================================================================

    /** @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
     */
    @Override
	public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    static Class classForName(String name)
    {
        try
        {
            // Wraps ClassNotFoundException in an unchecked NoClassDefFoundError, so callers need
            // no checked-exception handling.
            return Class.forName(name);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Persistence enhanced Code to clear all field values.
     */
    @Override
	protected void pcClearFields()
    {
        super.pcClearFields();
        Activated = null;
        SetState = null;
        Source = null;
        Target = null;
    }

    /**
     * Persistence enhanced Code to create a new instance based on the 
     * state of a <code>StateManager</code>.
     * See org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, java.lang.Object, boolean)
     */
    @Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object pcCopyKeyFieldsFromObjectIdParameter, boolean pcCallbackDisabledFlag)
    {
        BaseThresholdDefinition_appliesTo_LogicalNetwork result = new BaseThresholdDefinition_appliesTo_LogicalNetwork();
        // When callbacks are disabled, the fields are cleared before the state manager is
        // attached, so these assignments bypass it.
        if (pcCallbackDisabledFlag)
        {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        // Fills key fields from the given object id after the state manager is set.
        result.pcCopyKeyFieldsFromObjectId(pcCopyKeyFieldsFromObjectIdParameter);
        return result;
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(org.apache.openjpa.enhance.StateManager, boolean)
     */
    @Override
	public PersistenceCapable pcNewInstance(StateManager pcStateManager, boolean pcCallbackDisabledFlag)
    {
        BaseThresholdDefinition_appliesTo_LogicalNetwork result = new BaseThresholdDefinition_appliesTo_LogicalNetwork();
        if (pcCallbackDisabledFlag)
        {
            result.pcClearFields();
        }
        result.pcStateManager = pcStateManager;
        return result;
    }

    /**
     * Return the number of fields "managed" by the enhancer.  In general this
     * is the number of local fields plus any inherited fields "managed" by the enhancer
     */
    protected static int pcGetManagedFieldCount(){
        // This must equal the length of pcFieldNames. Subclasses use it as their offset.
        return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }


    /**
     * Persistence enhanced Object Replace method to replace the field with the value contained
     * in the <code>StateManager</code> for the object. May be overridden by subclass.
     * See org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
     */
    @Override
	public void pcReplaceField(int fieldIndex )
    {
        // A negative local index belongs to an inherited field and is handled by the superclass.
        // Any local index above 3 falls through to IllegalArgumentException.
        int indx = fieldIndex - pcInheritedFieldCount;
        if (indx < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (indx)
        {
            case 0:
                Activated = (Boolean) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 1:
                SetState = (ENUM_SetState) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 2:
                Source = (BaseThresholdDefinition) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
            case 3:
                Target = (LogicalNetwork) pcStateManager.replaceObjectField(this, fieldIndex);
                return;
        }
        throw new IllegalArgumentException();
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
     */
    @Override
	public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * Persistence enhanced Code to provide field values for
     * the associated <code>StateManager</code>.
     * May be overridden by subclass.
     * See org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
     */
    @Override
	public void pcProvideField(int fieldIndex )
    {
        int indx = fieldIndex - pcInheritedFieldCount;
        if (indx < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (indx)
        {
            case 0:
                pcStateManager.providedObjectField(this, fieldIndex, Activated);
                return;
            case 1:
                pcStateManager.providedObjectField(this, fieldIndex, SetState);
                return;
            case 2:
                pcStateManager.providedObjectField(this, fieldIndex, Source);
                return;
            case 3:
                pcStateManager.providedObjectField(this, fieldIndex, Target);
                return;
        }
        throw new IllegalArgumentException();
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
     */
    @Override
	public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }
    /**
     * @param other The instance to copy the field from
     * @param fieldIndex The absolute index of the field to copy
     */
    protected void pcCopyField(BaseThresholdDefinition_appliesTo_LogicalNetwork other, int fieldIndex)
    {
        int indx = fieldIndex - pcInheritedFieldCount;
        if (indx < 0)
        {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch (indx)
        {
            case 0:
                this.Activated = other.Activated;
                return;
            case 1:
                this.SetState = other.SetState;
                return;
            case 2:
                this.Source = other.Source;
                return;
            case 3:
                this.Target = other.Target;
                return;
        }
        throw new IllegalArgumentException();
    }

    /* (non-Javadoc)
     * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
     */
    @Override
	public void pcCopyFields(Object fromObject, int[] fields)
    {
        BaseThresholdDefinition_appliesTo_LogicalNetwork other = (BaseThresholdDefinition_appliesTo_LogicalNetwork) fromObject;
        // Fields may only be copied between instances managed by the same state manager. A
        // mismatch is checked first and throws IllegalArgumentException.
        if (other.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        // Copying between two unmanaged instances (both state managers null) is refused.
        if (this.pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++)
        {
            this.pcCopyField(other, fields[i]);
        }
    }

    /**
     * Field accessor for given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcGetField(org.apache.openjpa.enhance.PersistenceCapable, int) 
     * @param objectToAccess - the PersistenceCapable Object from which the 
     * field will be accessed
     * @return the value of the field to be accessed.
     */
    private static final Boolean pcGetActivated( BaseThresholdDefinition_appliesTo_LogicalNetwork objectToAccess )
    {
        // With no state manager, as for new or unmanaged instances, the field is read directly
        // with no load.
        if (objectToAccess.pcStateManager == null)
        {
            return objectToAccess.Activated;
        }
        // This notifies the state manager first so that an unloaded field can be fetched before it
        // is read. Source and Target are mapped LAZY and rely on this.
        objectToAccess.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return objectToAccess.Activated;
    }

    /**
     * Field Setter for a given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcSetField(org.apache.openjpa.enhance.PersistenceCapable, int, java.lang.Object)
     * @param objectToSet - the PersistenceCapable Object in which the 
     * field will be set
     * @param newValue - the new value of the field to be set
     */
    private static final void pcSetActivated(BaseThresholdDefinition_appliesTo_LogicalNetwork objectToSet, Boolean newValue )
    {
        if (objectToSet.pcStateManager == null)
        {
            objectToSet.Activated = newValue;
            return;
        }
        // With a state manager, the field is not assigned here. The old and new values are handed
        // over so the change can be tracked and applied through pcReplaceField.
        objectToSet.pcStateManager.settingObjectField(objectToSet, pcInheritedFieldCount + 0, objectToSet.Activated, newValue, 0);
    }

    /**
     * Field accessor for given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcGetField(org.apache.openjpa.enhance.PersistenceCapable, int) 
     * @param objectToAccess - the PersistenceCapable Object from which the 
     * field will be accessed
     * @return the value of the field to be accessed.
     */
    private static final ENUM_SetState pcGetSetState( BaseThresholdDefinition_appliesTo_LogicalNetwork objectToAccess )
    {
        if (objectToAccess.pcStateManager == null)
        {
            return objectToAccess.SetState;
        }
        objectToAccess.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return objectToAccess.SetState;
    }

    /**
     * Field Setter for a given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcSetField(org.apache.openjpa.enhance.PersistenceCapable, int, java.lang.Object)
     * @param objectToSet - the PersistenceCapable Object in which the 
     * field will be set
     * @param newValue - the new value of the field to be set
     */
    private static final void pcSetSetState(BaseThresholdDefinition_appliesTo_LogicalNetwork objectToSet, ENUM_SetState newValue )
    {
        if (objectToSet.pcStateManager == null)
        {
            objectToSet.SetState = newValue;
            return;
        }
        objectToSet.pcStateManager.settingObjectField(objectToSet, pcInheritedFieldCount + 1, objectToSet.SetState, newValue, 0);
    }

    
    
    /**
     * Field accessor for given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcGetField(org.apache.openjpa.enhance.PersistenceCapable, int) 
     * @param objectToAccess - the PersistenceCapable Object from which the 
     * field will be accessed
     * @return the value of the field to be accessed.
     */
    private static final BaseThresholdDefinition pcGetSource( BaseThresholdDefinition_appliesTo_LogicalNetwork objectToAccess )
    {
        if (objectToAccess.pcStateManager == null)
        {
            return objectToAccess.Source;
        }
        objectToAccess.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return objectToAccess.Source;
    }

    /**
     * Field Setter for a given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcSetField(org.apache.openjpa.enhance.PersistenceCapable, int, java.lang.Object)
     * @param objectToSet - the PersistenceCapable Object in which the 
     * field will be set
     * @param newValue - the new value of the field to be set
     */
    private static final void pcSetSource(BaseThresholdDefinition_appliesTo_LogicalNetwork objectToSet, BaseThresholdDefinition newValue )
    {
        if (objectToSet.pcStateManager == null)
        {
            objectToSet.Source = newValue;
            return;
        }
        objectToSet.pcStateManager.settingObjectField(objectToSet, pcInheritedFieldCount + 2, objectToSet.Source, newValue, 0);
    }  
    

    
    /**
     * Field accessor for given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcGetField(org.apache.openjpa.enhance.PersistenceCapable, int) 
     * @param objectToAccess - the PersistenceCapable Object from which the 
     * field will be accessed
     * @return the value of the field to be accessed.
     */
    private static final LogicalNetwork pcGetTarget( BaseThresholdDefinition_appliesTo_LogicalNetwork objectToAccess )
    {
        if (objectToAccess.pcStateManager == null)
        {
            return objectToAccess.Target;
        }
        objectToAccess.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return objectToAccess.Target;
    }

    /**
     * Field Setter for a given <code>PersistenceCapable</code> field.
     * See: org.apache.openjpa.enhance.PersistenceCapable#pcSetField(org.apache.openjpa.enhance.PersistenceCapable, int, java.lang.Object)
     * @param objectToSet - the PersistenceCapable Object in which the 
     * field will be set
     * @param newValue - the new value of the field to be set
     */
    private static final void pcSetTarget(BaseThresholdDefinition_appliesTo_LogicalNetwork objectToSet, LogicalNetwork newValue )
    {
        if (objectToSet.pcStateManager == null)
        {
            objectToSet.Target = newValue;
            return;
        }
        objectToSet.pcStateManager.settingObjectField(objectToSet, pcInheritedFieldCount + 3, objectToSet.Target, newValue, 0);
    }   

    // ========================================================================
    // Persistent Attributes
    // ========================================================================
    //  -------------------------
    //   SetState
    //  -------------------------
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name = "SetState")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_SetState SetState;

    //  -------------------------
    //   Activated
    //  -------------------------
    @Basic
    @OriginalType("boolean")
    @Column(name = "Activated")
    private Boolean Activated;

    //  -------------------------
    //   RELATIONSHIP_SOURCE
    //  -------------------------
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private BaseThresholdDefinition Source;

    // -------------------------
    // RELATIONSHIP_TARGET
    // -------------------------
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private LogicalNetwork Target;
    
}
