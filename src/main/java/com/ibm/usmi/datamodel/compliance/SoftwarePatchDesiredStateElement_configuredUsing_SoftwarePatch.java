/*
 * Maps a persistent many-to-many link row in table SM_SWPDS_configuredUsing_SWP. Each row ties a
 * SoftwarePatchDesiredStateElement source to a SoftwarePatch target under the relationship type
 * configuredUsing. The public getters and setters, and the name-keyed getProperty and setProperty,
 * go through private static pc accessors. These read or write the two fields directly when no
 * OpenJPA StateManager is attached, and otherwise notify the manager first. The static initializer
 * registers field names, types and flags with PCRegistry, so OpenJPA can address Source and Target
 * by absolute index, counted after the fields the superclass manages; the replace, provide and
 * copy methods serve that index-based contract.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwarePatch;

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

@Copyright( "\n\nLicensed Materials - Property of Exemplar\n" + "\n" + "(C) Copyright Exemplar Inc. 2009, 2012 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Exemplar Inc.\n" + "\n" + "\n" )
@Experimental
@Table( name = "SM_SWPDS_configuredUsing_SWP" )
@Entity
public class SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch extends ManyToManyRelationshipEntity
        implements PersistenceCapable {
    
    public static final String OBJECT_TYPE = "SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch";
    
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance."+OBJECT_TYPE;
    
    public static final String ATTRNAME_SOURCE = "Source";

    public static final String ATTRNAME_TARGET = "Target";
    
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Holds only the superclass's static property names, copied and then wrapped read-only so
        // the shared list cannot be changed through this class.
        List<String> propertyNameList = new ArrayList<String>();
        propertyNameList.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames() );
        PROPERTY_NAME_LIST = Collections.unmodifiableList( propertyNameList );

    }

    public static final String RELATIONSHIP_TYPE = "configuredUsing";

    public static final String SOURCE_TYPE = "SoftwarePatchDesiredStateElement";

    public static final String TARGET_TYPE = "SoftwarePatch";

    /**
     * Loaded lazily: getSource tells the StateManager about the access before reading the field,
     * so the manager can fetch the referenced row. The join matches SOURCEID against the
     * referenced entity's OID.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private SoftwarePatchDesiredStateElement Source;

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private SoftwarePatch Target;

    /**
     * Absolute index of this class's first managed field. Field initializers run in source order
     * before the static block below, and reading the superclass count here forces the superclass
     * to initialize first.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

    private static Class pcPCSuperclass;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    /**
     * Cached Class objects, each filled on first use by loadClass in the static block.
     */
    static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;

    static Class class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement;

    static Class class$com$ibm$usmi$datamodel$software$SoftwarePatch;

    static Class class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch;

    static {
        pcPCSuperclass = class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity != null ? class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity
                : (class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity = loadClass( "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity" ));
        // This order fixes the local indexes: Source is 0 and Target is 1, matching the switch
        // cases and the pc accessors below.
        pcFieldNames = new String[]{"Source", "Target"};
        pcFieldTypes = new Class[]{class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement != null ? class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement
                : (class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement = loadClass( "com.ibm.usmi.datamodel.compliance.SoftwarePatchDesiredStateElement" )),
                class$com$ibm$usmi$datamodel$software$SoftwarePatch != null ? class$com$ibm$usmi$datamodel$software$SoftwarePatch
                        : (class$com$ibm$usmi$datamodel$software$SoftwarePatch = loadClass( "com.ibm.usmi.datamodel.software.SoftwarePatch" ))};
        pcFieldFlags = new byte[]{5, 5};
        // Registration hands OpenJPA a prototype built with the no-arg constructor, so that
        // constructor already runs once during class initialization.
        PCRegistry.register(class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch != null ? class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch
                : (class$com$ibm$usmi$datamodel$compliance$SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch = loadClass( 
                   "com.ibm.usmi.datamodel.compliance.SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch" )), pcFieldNames,
                pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch", new SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch());
    }

    /**
     * Writes the type labels through super.setProperty. This skips this class's override, so its
     * Source and Target name checks do not run.
     */
    public SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch() {
        super.setProperty( "ObjectType", OBJECT_TYPE );
        super.setProperty( "Classname", CLASSNAME );
        super.setProperty( "SourceType", SOURCE_TYPE );
        super.setProperty( "TargetType", TARGET_TYPE );

    }

    /**
     * Names match case-insensitively, so "source" or "TARGET" also reach the typed getters, and
     * any other name falls through to the superclass. A null name throws NullPointerException from
     * equalsIgnoreCase.
     */
    @Override
    public Object getProperty( String propertyName ) {

        if (propertyName.equalsIgnoreCase( "Source" ))
            return getSource();
        if (propertyName.equalsIgnoreCase( "Target" ))
            return getTarget();

        return super.getProperty( propertyName );
    }

    @Override
    public String getPropertyString( String propertyName ) {
        return super.getPropertyString( propertyName );
    }

    /**
     * A value of the wrong type for Source or Target fails with ClassCastException before anything
     * is stored. After a match the value is still passed to the superclass, as is the value for
     * any other name.
     */
    @Override
    public void setProperty( String propertyName, Object value ) {

        if (propertyName.equalsIgnoreCase( "Source" )) {
            setSource( (SoftwarePatchDesiredStateElement)value );
        }
        if (propertyName.equalsIgnoreCase( "Target" )) {
            setTarget( (SoftwarePatch)value );
        }

        super.setProperty( propertyName, value );

    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * Returns a fresh ArrayList on each call, so a caller may modify it without touching
     * PROPERTY_NAME_LIST.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>( PROPERTY_NAME_LIST );
    }
    
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }


    @Override
    public IEntity getSource() {
        return pcGetSource( this );
    }

    /**
     * The cast accepts only a SoftwarePatchDesiredStateElement or null; any other IEntity type
     * throws ClassCastException. Passing null clears Source and leaves the stored id untouched.
     */
    @Override
    public void setSource( IEntity entity ) {
        pcSetSource( this, (SoftwarePatchDesiredStateElement)entity );
        // The id is copied only when the entity already has an OID.
        Long oid = entity == null ? null : (Long)entity.getProperty( "OID" );
        if (oid != null)
            pcSetsourceId( this, oid );
    }

    @Override
    public IEntity getTarget() {
        return pcGetTarget( this );
    }

    /**
     * Mirrors setSource for the target side. It accepts only a SoftwarePatch or null, and the id
     * setter runs only when the entity reports a non-null OID.
     */
    @Override
    public void setTarget( IEntity entity ) {
        pcSetTarget( this, (SoftwarePatch)entity );
        Long oid = entity == null ? null : (Long)entity.getProperty( "OID" );
        if (oid != null)
            pcSettargetId( this, oid );
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append( super.toString() );

        return stringBuffer.toString();
    }
    
    /**
     * Returns the contract version that OpenJPA checks against this class's pc methods.
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so a failure here aborts static
     * initialization of this class.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /**
     * Clears the superclass's fields first, then the two references.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Builds a fresh instance bound to the given manager and clears its fields first when
     * useNewImplementation is set. The key fields are then filled from pcCopy.
     */
    public PersistenceCapable pcNewInstance( StateManager pcStateManager, Object pcCopy, boolean useNewImplementation ) {
        SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch pcTemp = new SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch();
        if (useNewImplementation)
            pcTemp.pcClearFields();
        pcTemp.pcStateManager = pcStateManager;
        pcTemp.pcCopyKeyFieldsFromObjectId( pcCopy );
        return pcTemp;
    }

    public PersistenceCapable pcNewInstance( StateManager pcStateManager, boolean useNewImplementation ) {
        SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch pcTemp = new SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch();
        if (useNewImplementation)
            pcTemp.pcClearFields();
        pcTemp.pcStateManager = pcStateManager;
        return pcTemp;
    }

    /**
     * Example: if the superclass manages 5 fields, this returns 7, and Source and Target sit at
     * absolute indexes 5 and 6.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    /**
     * Converts the absolute index to a local one. With an inherited count of 5, index 3 goes to
     * the superclass, index 5 loads Source and index 6 loads Target from the StateManager, and
     * index 7 throws IllegalArgumentException.
     */
    public void pcReplaceField( int pcFieldIndex ) {
        int pcBaseIndex = pcFieldIndex - pcInheritedFieldCount;
        if (pcBaseIndex < 0) {
            super.pcReplaceField( pcFieldIndex );
            return;
        }
        switch (pcBaseIndex) {
            case 0:
                Source = (SoftwarePatchDesiredStateElement)pcStateManager.replaceObjectField( this, pcFieldIndex );
                return;
            case 1:
                Target = (SoftwarePatch)pcStateManager.replaceObjectField( this, pcFieldIndex );
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields( int[] pcFields ) {
        for (int i = 0; i < pcFields.length; i++)
            pcReplaceField( pcFields[i] );
    }

    /**
     * Uses the same index split as pcReplaceField, but hands the current value to the manager
     * instead of taking a new one.
     */
    public void pcProvideField( int pcFieldIndex ) {
        int pcBaseIndex = pcFieldIndex - pcInheritedFieldCount;
        if (pcBaseIndex < 0) {
            super.pcProvideField( pcFieldIndex );
            return;
        }
        switch (pcBaseIndex) {
            case 0:
                pcStateManager.providedObjectField( this, pcFieldIndex, Source );
                return;
            case 1:
                pcStateManager.providedObjectField( this, pcFieldIndex, Target );
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields( int[] pcFields ) {
        for (int i = 0; i < pcFields.length; i++)
            pcProvideField( pcFields[i] );
    }

    /**
     * Copies a field by plain assignment from another instance without notifying any StateManager,
     * so both instances then hold the same reference.
     */
    protected void pcCopyField( SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch pcVersionInit, int pcFieldIndex ) {
        int pcBaseIndex = pcFieldIndex - pcInheritedFieldCount;
        if (pcBaseIndex < 0) {
            super.pcCopyField( pcVersionInit, pcFieldIndex );
            return;
        }
        switch (pcBaseIndex) {
            case 0:
                Source = pcVersionInit.Source;
                return;
            case 1:
                Target = pcVersionInit.Target;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one StateManager, and it must be non-null. The checks run in that
     * order, so differing managers raise IllegalArgumentException even when this instance has
     * none. An object of another class fails the cast with ClassCastException.
     */
    public void pcCopyFields( Object pcVersionInit, int[] pcFields ) {
        SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch pcVersionInit1 = (SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch)pcVersionInit;
        if (pcVersionInit1.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < pcFields.length; i++)
            pcCopyField( pcVersionInit1, pcFields[i] );
    }

    /**
     * Without a StateManager the field is returned as stored, which for a lazy reference may still
     * be null. With a manager, accessingField runs first at absolute index inherited count plus 0,
     * so the manager can load the value.
     */
    private static final SoftwarePatchDesiredStateElement pcGetSource( SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch RefObj ) {
        if (RefObj.pcStateManager == null)
            return RefObj.Source;
        int pcBaseIndex = 0;
        RefObj.pcStateManager.accessingField( pcInheritedFieldCount + pcBaseIndex );
        return RefObj.Source;
    }

    /**
     * New or unmanaged instances are assigned directly. Managed ones pass the old and new values
     * to settingObjectField, and the field is not assigned here.
     */
    private static final void pcSetSource( SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch RefObj,
            SoftwarePatchDesiredStateElement pcVal ) {
        if (RefObj.pcStateManager == null) {
            RefObj.Source = pcVal;
            return;
        } else {
            RefObj.pcStateManager.settingObjectField( RefObj, pcInheritedFieldCount + 0, RefObj.Source, pcVal, 0 );
            return;
        }
    }

    /**
     * Works like pcGetSource, at local index 1.
     */
    private static final SoftwarePatch pcGetTarget( SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch RefObj ) {
        if (RefObj.pcStateManager == null)
            return RefObj.Target;
        int pcBaseIndex = 1;
        RefObj.pcStateManager.accessingField( pcInheritedFieldCount + pcBaseIndex );
        return RefObj.Target;
    }

    /**
     * Works like pcSetSource, at absolute index inherited count plus 1.
     */
    private static final void pcSetTarget( SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch RefObj, SoftwarePatch pcVal ) {
        if (RefObj.pcStateManager == null) {
            RefObj.Target = pcVal;
            return;
        } else {
            RefObj.pcStateManager.settingObjectField( RefObj, pcInheritedFieldCount + 1, RefObj.Target, pcVal, 0 );
            return;
        }
    }
}
