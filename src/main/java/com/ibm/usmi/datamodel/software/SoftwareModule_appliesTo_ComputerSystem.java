/*
 * Models a persistent link from one SoftwareModule (the source) to one ComputerSystem (the target)
 * that carries an optional CumulativeSeverity. Callers use either the typed getters and setters or
 * the name-based getProperty/setProperty, which match names case-insensitively and pass any other
 * name to ManyToManyRelationshipEntity. Each persistent field is read and written through a static
 * pcGet/pcSet helper; once a StateManager is attached, the helper reports the access to it so
 * OpenJPA can load lazily and track changes. A static initializer registers the field names, types
 * and flags with PCRegistry, and local field indexes are offsets from the parent's managed field
 * count.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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
 * A relationship entity linking a SoftwareModule to the ComputerSystem
 * it applies to.
 * 
 */
@Copyright("\n\n" +
    "Licensed Materials - Property of Sample Vendor\n\n" +
    "(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Sample Vendor\n\n\n"
)

@Table(name = "SM_Softwar_appliesTo_Compute")
@Entity
public class SoftwareModule_appliesTo_ComputerSystem extends ManyToManyRelationshipEntity implements PersistenceCapable
{
    /**
     * Unmodifiable list of property names. Subclasses need to include
     * the names of inherited properties.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * Builds the exported property list once, at class load: the parent's names come first, then
     * CumulativeSeverity, so the list has one more entry than the parent's.
     */
    static
    {
        List<String> names = new ArrayList<String>();
        // We need ManyToManyRelationshipEntity to initialize its property 
        // names before we may use them here
        names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        //Add CumulativeSeverity Property Name to the exported list of Property names
        names.add(SoftwareModule_appliesTo_ComputerSystem.ATTRNAME_CUMULATIVE_SEVERITY);
        
        // Wrapped as unmodifiable because getStaticPropertyNames returns this same instance to
        // other classes.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }
   
    /**
     * The constructor writes this into the ObjectType property, and writes SOURCE_TYPE and
     * TARGET_TYPE below into SourceType and TargetType the same way.
     */
    public static final String OBJECT_TYPE = "SoftwareModule_appliesTo_ComputerSystem";

    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwareModule_appliesTo_ComputerSystem";
    
    /**
     * Returned by getRelationshipType, which is final, so no subclass can report a different
     * relationship kind.
     */
    public static final String RELATIONSHIP_TYPE = "appliesTo";
    
    public static final String SOURCE_TYPE = "SoftwareModule";
    
    public static final String TARGET_TYPE = "ComputerSystem";
    
    /**
     * These names are matched with equalsIgnoreCase in getProperty and setProperty, so
     * "cumulativeseverity" selects the same branch as "CumulativeSeverity".
     */
    public static final String ATTRNAME_CUMULATIVE_SEVERITY = "CumulativeSeverity";
    
    public static final String ATTRNAME_SOURCE = "Source";
    
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Values are persisted by ordinal (EnumType.ORDINAL) and exchanged as Integer ordinals through
     * getProperty/setProperty, so inserting or reordering constants changes the meaning of stored
     * rows and of callers' integers; for example, ordinal 2 maps to _Medium.
     * ENUM_CumulativeSeverity_Values has display names for ordinals 0 to 4 only.
     */
    public static enum ENUM_CumulativeSeverity {
    	_Critical,
        _High,
        _Medium,
        _Low,
        _Unspecified,
        Padding1,
        Padding2
    }

    /**
     * A String array with the display names of the ENUM_CumulativeSeverity values.
     */
    public static String[]  ENUM_CumulativeSeverity_Values = {
                                            "Critical",
                                            "High",
                                            "Medium",
                                            "Low",
                                            "Unspecified"
                                             };

    /** Creates an empty new instance. */
    public SoftwareModule_appliesTo_ComputerSystem() 
    {
        // Goes through super.setProperty, which bypasses this class's own setProperty override and
        // its name checks while the object is still being built.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * Handles the three names this class adds and defers every other name to the parent.
     * CumulativeSeverity comes back as an Integer ordinal rather than the enum: _High yields 1,
     * and an unset value yields null.
     */
    public Object getProperty(String name)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CUMULATIVE_SEVERITY))
        {
        	// Reads through pcGetCumulativeSeverity rather than the field, so an attached
        	// StateManager can load the value first; the helper is called twice, once for the null
        	// check and once for the ordinal.
        	if ( pcGetCumulativeSeverity(this) != null )
        		return Integer.valueOf(pcGetCumulativeSeverity(this).ordinal());
        	else
        		return null;
        } else if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            // Source and Target are returned as the entity objects themselves, through the
            // lazy-loading getters.
            return getSource();
        } else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        return super.getProperty(name);
    }

    /**
     * Adds nothing to the parent's formatting; toString relies on it to render the
     * CumulativeSeverity value.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
    	return super.getPropertyString(propertyName);
    }

    /**
     * Takes the CumulativeSeverity value as an Integer ordinal or null, the same form getProperty
     * returns, so a value read from one instance can be written to another unchanged.
     */
    public void setProperty(String name, Object obj)
    {
        if (name.equalsIgnoreCase(ATTRNAME_CUMULATIVE_SEVERITY))
        {
        	// A null clears the severity and then goes on to super.setProperty with the same name,
        	// while a non-null value returns early.
        	if (obj == null)
        	{
            	pcSetCumulativeSeverity(this,null);
        	} else {
        		// A value that is not an Integer throws ClassCastException, and an ordinal outside
        		// 0 to 6 throws ArrayIndexOutOfBoundsException from values(); for example, 3
        		// selects _Low.
        		Integer ordinal = (Integer)obj;
        		pcSetCumulativeSeverity(this,ENUM_CumulativeSeverity.values()[ordinal.intValue()]);
        		return;
        	}
        	
        }
        // Source and Target are stored through setSource/setTarget, which also copy the OID, and
        // the same name and value are then passed to super.setProperty. The casts require a
        // SoftwareModule or a ComputerSystem respectively.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            setSource((SoftwareModule)obj);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            setTarget((ComputerSystem)obj);
        }
       
        super.setProperty(name, obj);
    }

    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    /**
     * {@inheritDoc}
     * @return A List containing the names of the properties exported by this
     *         class
     */
    public List<String> getPropertyNames() {
        // Returns a fresh copy on each call, so callers may add or remove names without touching
        // the shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * @return A List containing the names of the properties exported by this
     *         class use this if you cannot create an instance of the class in
     *         order to find out which attribute it will export.
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, for use when no instance is available; copy
        // it before changing it.
        return PROPERTY_NAME_LIST;
    }
 
    /**
     * Goes through the access helper so an attached StateManager can fetch the lazily loaded value
     * first.
     */
    public ENUM_CumulativeSeverity getCumulativeSeverity()
    {
    	return pcGetCumulativeSeverity(this);
    }
    
    public void setCumulativeSeverity(ENUM_CumulativeSeverity CumulativeSeverity)
    {
    	pcSetCumulativeSeverity(this,CumulativeSeverity);
    }
    
    /**
     * @return the Source associated with this Relationship
     */
    public IEntity getSource()
    {
    	// Declared as IEntity, but the value is always the stored SoftwareModule or null.
    	return pcGetSource(this);
    }

    /**
     * Sets the source end of the relationship and copies the source's OID,
     * if present, into the source id.
     */
    public void setSource(IEntity source)
    {	
        Long id;
        // The cast makes any IEntity that is not a SoftwareModule fail with ClassCastException
        // before anything is stored; a null is stored as is.
        pcSetSource(this, (SoftwareModule)source);

        // An entity whose OID is null leaves the stored source id unchanged.
        id = source == null ? null : (Long)source.getProperty("OID");
        // Example: a SoftwareModule whose OID property is 42 sets the source id to 42. An OID that
        // is not a Long fails on the cast above.
        if(id!=null)
        	this.pcSetsourceId(this, id);
    }
    
    /**
     * @return the Target of this Relationship.
     */
    public IEntity getTarget()
    {
    	return pcGetTarget(this);
    }

    /**
     * Sets the target end of the relationship and copies the target's OID,
     * if present, into the target id.
     */
    public void setTarget(IEntity target)
    {

        Long id;
        // Same pattern as setSource: the cast accepts only a ComputerSystem or null, and the
        // reference is stored before the OID is copied.
        pcSetTarget(this, (ComputerSystem)target);

        // An entity whose OID is null leaves the stored target id unchanged.
        id = target == null ? null : (Long)target.getProperty("OID");
        // A non-null target whose OID is not a Long fails on the cast above.
        if(id!=null)
        	this.pcSettargetId(this, id);
    }
    

    @Override
    public String toString()
    {
        // The parent's text comes first, followed by the severity on its own tab-indented line in
        // the form "CumulativeSeverity: " plus the rendered value.
        StringBuffer sb = new StringBuffer();
        
        sb.append(super.toString());
        
        sb.append("\n\t");
        sb.append(ATTRNAME_CUMULATIVE_SEVERITY);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_CUMULATIVE_SEVERITY));
        
        return sb.toString();
    }
    

    /**
     * Lazily filled Class caches; the static initializer below fills each one through loadClass
     * the first time it needs that class.
     */
    static Class manyToManyRelationshipEntityClass;
    
    static Class enumCumulativeSeverityClass;
    static Class softwareModuleClass;
    static Class computerSystemClass;
    
    static Class thisClass;
    
    // Persistent fields
    @Basic
    @OriginalType("uint16")
    @Unsigned
    @Column(name="CumulativeSeverity")
    @Enumerated(EnumType.ORDINAL)
    private ENUM_CumulativeSeverity CumulativeSeverity;
    
    /**
     * Lazily fetched; the SOURCEID column joins to the SoftwareModule's OID, and setSource copies
     * the module's OID into the source id when the module has one.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
    private SoftwareModule Source;
    
    /**
     * Same join as Source, but through TARGETID to the ComputerSystem's OID, with a database index
     * on the column for lookups by target.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
    @Index
    private ComputerSystem Target;
    
    // Persistent field names, typed names and field flags.

    private static int pcInheritedFieldCount;
    /**
     * The three arrays run in parallel and are indexed by local field number: entry 0 is
     * CumulativeSeverity, 1 is Source and 2 is Target, matching the switch cases in
     * pcReplaceField, pcProvideField and pcCopyField.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    

    @Override
    //  ----------------------------------------------------------------------
    //  Make this class persistence capable.
    //  ----------------------------------------------------------------------
    public int pcGetEnhancementContractVersion() {
        // Reports version 2 of the PersistenceCapable contract to OpenJPA.
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the call can be used inside the static initializer's expressions.
     */
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Clears the parent's fields first, then this class's three; pcNewInstance calls it when asked
     * for a cleared instance.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();

        CumulativeSeverity = null;
        Source = null;
        Target = null;

    }

    /**
     * Builds an instance for the StateManager. The public constructor runs first, so its property
     * writes happen before any clearing; key fields are then filled from the given object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        SoftwareModule_appliesTo_ComputerSystem result = new SoftwareModule_appliesTo_ComputerSystem();

        if (clear) {
            result.pcClearFields();
        }
    
        // The StateManager is attached after clearing, so later field access on the result goes
        // through it.
        result.pcStateManager = sm;
    
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        SoftwareModule_appliesTo_ComputerSystem result = new SoftwareModule_appliesTo_ComputerSystem();

        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Counts this class's three persistent fields on top of the parent's; a subclass would use
     * this total as its own inherited field count.
     */
    protected static int pcGetManagedFieldCount() {
        return 3 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex) {
        // Converts the global field index to a local one. Example: if the parent manages 5 fields,
        // index 6 gives i = 1 and replaces Source, while index 3 gives a negative i and goes to
        // the parent.
        int i = fieldIndex - pcInheritedFieldCount;
    
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
    
        switch (i) {
            // The StateManager supplies the new value and the field is assigned directly, without
            // the pcSet helpers, so the assignment is not reported back to it.
            case 0 : CumulativeSeverity = (ENUM_CumulativeSeverity)  pcStateManager.replaceObjectField(this, fieldIndex); return;
            case 1 : Source = (SoftwareModule)  pcStateManager.replaceObjectField(this, fieldIndex); return;
            case 2 : Target = (ComputerSystem)  pcStateManager.replaceObjectField(this, fieldIndex); return;

            default :
                // Any index past the three local fields is rejected.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies pcReplaceField to each index in order; an invalid index throws partway through,
     * leaving the earlier fields already replaced.
     */
    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++) {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * The mirror of pcReplaceField: it hands the current raw value of the indexed field to the
     * StateManager, using the same local-index mapping and parent delegation.
     */
    public void pcProvideField(int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
    
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
    
        switch (i) {
            case 0 : pcStateManager.providedObjectField(this, fieldIndex, CumulativeSeverity); return;
            case 1 : pcStateManager.providedObjectField(this, fieldIndex, Source); return;
            case 2 : pcStateManager.providedObjectField(this, fieldIndex, Target); return;

            default :
                throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies one field's raw value from another instance of this class, by reference for Source
     * and Target; indexes below the local range go to the parent.
     */
    protected void pcCopyField(SoftwareModule_appliesTo_ComputerSystem rel, int fieldIndex) {
        int i = fieldIndex - pcInheritedFieldCount;
    
        if (i < 0) {
            super.pcCopyField(rel, fieldIndex);
            return;
        }
    
        switch (i) {
            case 0 : CumulativeSeverity = rel.CumulativeSeverity; return;
            case 1 : Source = rel.Source; return;
            case 2 : Target = rel.Target; return;

            default :
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager; otherwise IllegalArgumentException
     * or IllegalStateException is thrown before anything is copied.
     */
    public void pcCopyFields(Object pc, int[] fields)
    {
        SoftwareModule_appliesTo_ComputerSystem jdasProject = (SoftwareModule_appliesTo_ComputerSystem) pc;

        if (jdasProject.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }

        if (pcStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; i++) {
            pcCopyField(jdasProject, fields[i]);
        }
    }

    /**
     * With no StateManager the raw field is read. With one, accessingField is called first with
     * the field's global index so the manager can load it.
     */
    private static final ENUM_CumulativeSeverity pcGetCumulativeSeverity(SoftwareModule_appliesTo_ComputerSystem rel) {
        if (rel.pcStateManager == null)
            return rel.CumulativeSeverity;
        else {
        	// Adding local index 0 to the inherited count gives the global index the StateManager
        	// uses.
        	int manawareCnt =pcInheritedFieldCount + 0;
            rel.pcStateManager.accessingField(manawareCnt);
            return rel.CumulativeSeverity;
        }
    }

    /**
     * With no StateManager the field is written directly. With one, the old and new values go to
     * settingObjectField and the field is not assigned here.
     */
    private static final void pcSetCumulativeSeverity(SoftwareModule_appliesTo_ComputerSystem rel, ENUM_CumulativeSeverity cumulativeSeverity) {
        if (rel.pcStateManager == null)
            rel.CumulativeSeverity = cumulativeSeverity;
        else
            rel.pcStateManager.settingObjectField(rel, pcInheritedFieldCount + 0, rel.CumulativeSeverity, cumulativeSeverity, 0);
    }

    /**
     * Same pattern as the severity getter, at local index 1.
     */
    private static final SoftwareModule pcGetSource(SoftwareModule_appliesTo_ComputerSystem rel) {
        if (rel.pcStateManager == null)
            return rel.Source;
        else {
        	int manawareCnt = pcInheritedFieldCount + 1;
            rel.pcStateManager.accessingField(manawareCnt);
            return rel.Source;
        }
    }

    private static final void pcSetSource(SoftwareModule_appliesTo_ComputerSystem rel, SoftwareModule source) {
        if (rel.pcStateManager == null)
            rel.Source = source;
        else
            rel.pcStateManager.settingObjectField(rel, pcInheritedFieldCount + 1, rel.Source, source, 0);
    }

    /**
     * Same pattern, at local index 2.
     */
    private static final ComputerSystem pcGetTarget(SoftwareModule_appliesTo_ComputerSystem rel) {
        if (rel.pcStateManager == null)
            return rel.Target;
        else {
        	int manawareCnt = pcInheritedFieldCount + 2;
            rel.pcStateManager.accessingField(manawareCnt);
            return rel.Target;
        }
    }

    private static final void pcSetTarget(SoftwareModule_appliesTo_ComputerSystem rel, ComputerSystem target) {
        if (rel.pcStateManager == null)
            rel.Target = target;
        else
            rel.pcStateManager.settingObjectField(rel, pcInheritedFieldCount + 2, rel.Target, target, 0);
    }

    static {
        // Must run before any pc helper is used, because every global field index is computed from
        // this count.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        // Records ManyToManyRelationshipEntity as the persistence-capable superclass for the
        // registry.
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

        pcFieldNames = new String [] {
                "CumulativeSeverity",    // 0
                "Source",    // 1
                "Target",    // 2

        };

        pcFieldTypes = new Class [] {
            enumCumulativeSeverityClass != null ? enumCumulativeSeverityClass : (enumCumulativeSeverityClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareModule_appliesTo_ComputerSystem$ENUM_CumulativeSeverity")),// 0
            softwareModuleClass != null ? softwareModuleClass : (softwareModuleClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareModule")),// 1
            computerSystemClass != null ? computerSystemClass : (computerSystemClass = loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")),// 2

        };

        // One flag byte per field, in the same order as the names and types.
        pcFieldFlags = new byte [] {
            26,  // 0
            5,  // 1
            5,  // 2
        };

        // Registers the metadata together with a newly built instance and the alias
        // "SoftwareModule_appliesTo_ComputerSystem"; building that instance runs the constructor
        // during class initialization.
        PCRegistry.register(thisClass != null ? thisClass : (thisClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareModule_appliesTo_ComputerSystem")), 
            pcFieldNames, pcFieldTypes, pcFieldFlags,
            pcPCSuperclass, 
            "SoftwareModule_appliesTo_ComputerSystem",
            new com.ibm.usmi.datamodel.software.SoftwareModule_appliesTo_ComputerSystem());
    }

}
