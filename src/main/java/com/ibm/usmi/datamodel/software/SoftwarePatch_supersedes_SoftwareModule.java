/*
 * Represents one "supersedes" link from a SoftwarePatch (the source) to a SoftwareModule (the
 * target), stored as its own JPA entity with both ends held as lazily fetched many-to-one
 * references on the SOURCEID and TARGETID columns. Named access through getProperty and
 * setProperty sends "Source" and "Target", in any letter case, to the typed accessors and lets the
 * superclass handle every other name. The typed accessors go through static pcGet/pcSet helpers
 * that touch the fields directly only when no StateManager is attached. A static block registers
 * the two fields with PCRegistry, and the numbered pcReplace, pcProvide and pcCopy methods let
 * OpenJPA move their values, passing inherited field numbers up to ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.software;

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
 * Each instance is one row of the SM_Softwa_supersedes_Softwa table, with Target carrying an
 * index.
 */
@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@Table(name = "SM_Softwa_supersedes_Softwa")
@Entity
public class SoftwarePatch_supersedes_SoftwareModule extends ManyToManyRelationshipEntity implements PersistenceCapable {
    /**
     * Used to denote the type of this object.
     */
    public static final String    OBJECT_TYPE                   = "SoftwarePatch_supersedes_SoftwareModule";

    /**
     * The fully qualified class name of this class.
     */
    public static final String    CLASSNAME                     = "com.ibm.usmi.datamodel.software.SoftwarePatch_supersedes_SoftwareModule";

    /**
     * The name of the source of this object.
     */
    public static final String    ATTRNAME_SOURCE               = "Source";

    /**
     * The name of the target of this object.
     */
    public static final String    ATTRNAME_TARGET               = "Target";


    /**
     * The list of property names for this class.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        // Only the superclass's static names are copied in; Source and Target are not added to
        // this list.
        List<String> names = new ArrayList<String>();
        
        names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        
        // Wrapped as unmodifiable since getStaticPropertyNames returns this same list to every
        // caller.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * The relationship type for this object.
     */
    public static final String RELATIONSHIP_TYPE = "supersedes";

    /**
     * The source type for this object.
     */
    public static final String SOURCE_TYPE = "SoftwarePatch";

    /**
     * The target type for this object.
     */
    public static final String TARGET_TYPE = "SoftwareModule";

    /**
     * The SoftwarePatch that this supersedes links to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private SoftwarePatch Source;

    /**
     * The SoftwareModule that this supersedes links to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private SoftwareModule Target;

    /**
     * Sole constructor.
     */
    public   SoftwarePatch_supersedes_SoftwareModule() {
        super();
        // Going through super.setProperty stores these tags directly, without the Source/Target
        // routing in this class's setProperty.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Object getProperty(final String name) {
        // A name like "target" or "TARGET" also matches, and the value is read through pcGetTarget
        // so an attached StateManager can load it.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        
        // All other names, including the type tags, are answered by the superclass.
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(final String name) {
        // No property of this class is handled here; the result is the superclass's string value
        // unchanged.
        String result = super.getPropertyString(name);
            
        return result;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setProperty(final String name, final Object value) {
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            // A value that is not a SoftwarePatch throws ClassCastException at this cast, before
            // setSource is entered.
            this.setSource((SoftwarePatch) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            this.setTarget((SoftwareModule) value);
        }
        
        // Reached for every name, so Source and Target values are also passed to the superclass
        // after the typed setter runs.
        super.setProperty(name, value);
    }

    /**
     * Returns the relationship type string of this object. This string is used to identify this relationship type. It has
     * to be unique among all relationship types and corresponds to its verb (e.g. "creates").
     * 
     * @return the relationship type string of this object
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }

    @Override
    public List<String> getPropertyNames() {
        // Returns a fresh copy, so changes made by the caller never reach PROPERTY_NAME_LIST.
        List<String> names = new ArrayList<String>(PROPERTY_NAME_LIST);
        
        return names;
    }

    /**
     * Get the list of property names for this class.
     * @return The list of property names for this class.
     */
    protected static List<String> getStaticPropertyNames() {
        // The shared unmodifiable list, kept for subclasses that build their own name lists from
        // it.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Gets the source of this object.
     * @return the source of this object
     */
    @Override
    public IEntity getSource() {
        return pcGetSource(this);
    }

    /**
     * Sets the source of this object.
     * @param source the source of this object 
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setSource(IEntity source) {
        // The cast comes first, so a wrong type changes nothing.
        pcSetSource(this, (SoftwarePatch) source);
        
        // sourceId is written only when the new source reports a non-null OID; a null source
        // clears the reference and leaves sourceId unchanged.
        Long sourceOID = source == null ? null : (Long) source.getProperty("OID");
        if(sourceOID != null){
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceOID);
        }
    }

    /**
     * Gets the target of this object.
     * @return the target of this object
     */
    @Override
    public IEntity getTarget() {
        return pcGetTarget(this);
    }

    /**
     * Sets the target of this object.
     * @param target the target of this object 
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setTarget(IEntity target) {
        pcSetTarget(this, (SoftwareModule) target);
        
        // The target id follows the same rule: it changes only when the new target has a non-null
        // OID.
        Long targetOID = target == null ? null : (Long) target.getProperty("OID");
        if(targetOID != null){
            ManyToManyRelationshipEntity.pcSettargetId(this, targetOID);
        }
    }

    @Override
    public String toString() {
        // The text comes wholly from the superclass's toString.
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        return sb.toString();
    }

/**
 * Jpa methods start here.
 */
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    static Class manyToManyRelationshipEntityClass;
    static Class softwarePatchClass;
    static Class softwareModuleClass;
    static Class softwarePatchSupersedesSoftwareModuleClass;
    // Registers the two managed fields of this class with OpenJPA.
    static  {
          Class theClass;
          // Read first, because Source and Target are numbered from this count upward.
          pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
          // Class lookups are cached and resolved through classForName only while their static
          // field is still null.
          pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
          // Must stay in the same order as pcFieldTypes and the switch cases 0 (Source) and 1
          // (Target).
          pcFieldNames = new String[] { "Source", "Target" };
          pcFieldTypes = new Class[] {
                  (softwarePatchClass != null) ? softwarePatchClass : (softwarePatchClass = classForName("com.ibm.usmi.datamodel.software.SoftwarePatch")),
                  (softwareModuleClass != null) ? softwareModuleClass : (softwareModuleClass = classForName("com.ibm.usmi.datamodel.software.SoftwareModule")) };
          pcFieldFlags = new byte[] { 5, 5 };
          theClass = (softwarePatchSupersedesSoftwareModuleClass != null) ? softwarePatchSupersedesSoftwareModuleClass : (softwarePatchSupersedesSoftwareModuleClass = classForName("com.ibm.usmi.datamodel.software.SoftwarePatch_supersedes_SoftwareModule"));
          // The prototype instance is built during class initialisation, running the constructor's
          // type-tag calls at that point.
          PCRegistry.register(theClass,pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"SoftwarePatch_supersedes_SoftwareModule",new SoftwarePatch_supersedes_SoftwareModule());

    }

    /**
     * @return the pcEnhancementContractVersion
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the static initializers can throw
     * it, which stops this class from initialising.
     */
    static Class classForName(final String name) {
    	try {
    		return Class.forName(name);
    	}
    	catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

    @Override
    protected void pcClearFields() {
        // The superclass clears its fields before this class nulls Source and Target.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final Object pcObjectId, final boolean pcClearFields) {
        // Clearing, if asked for, happens before the state manager is attached, and the key fields
        // are filled from the object id after it.
        SoftwarePatch_supersedes_SoftwareModule result = new SoftwarePatch_supersedes_SoftwareModule();
        if (pcClearFields) result.pcClearFields();
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(pcObjectId);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final boolean pcClearFields) {
        SoftwarePatch_supersedes_SoftwareModule result = new SoftwarePatch_supersedes_SoftwareModule();
        if (pcClearFields) result.pcClearFields();
        result.pcStateManager = pcStateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
       // Two own fields on top of the superclass's count, matching the two entries in
       // pcFieldNames.
       return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(final int pcFieldNumber) {
        // For example, with 5 inherited fields, number 5 gives base 0 (Source), 6 gives base 1
        // (Target), and 7 gives base 2, which throws below.
        int pcBaseFieldNumber = pcFieldNumber - pcInheritedFieldCount;
        if (pcBaseFieldNumber < 0) {
            super.pcReplaceField(pcFieldNumber);
        } else {
        switch (pcBaseFieldNumber) {
            case 0:
                // The value comes from the StateManager and is cast to the field's declared type.
                this.Source = (SoftwarePatch)  this.pcStateManager.replaceObjectField(this, pcFieldNumber);
                break;
            case 1:
                this.Target = (SoftwareModule)  this.pcStateManager.replaceObjectField(this, pcFieldNumber);
                break;
            default: throw new IllegalArgumentException();
          }
        }
    }

    @Override
    public void pcReplaceFields(final int[] pcFields) {
        // Replaces each listed field in order; an empty array changes nothing.
        for (int i = 0; i < pcFields.length; i++) {
          pcReplaceField(pcFields[i]);
        }
    }

    @Override
    public void pcProvideField(final int pcFieldNumber) {
        int pcBaseFieldNumber = pcFieldNumber - pcInheritedFieldCount;
        if (pcBaseFieldNumber < 0) {
            super.pcProvideField(pcFieldNumber);
        } else {
        switch (pcBaseFieldNumber) {
            case 0:
                // Hands the current reference to the StateManager without changing it.
                this.pcStateManager.providedObjectField(this, pcFieldNumber, this.Source);
                break;
            case 1:
                this.pcStateManager.providedObjectField(this, pcFieldNumber, this.Target);
                break;
            default: throw new IllegalArgumentException();
          }
        }
    }

    @Override
    public void pcProvideFields(final int[] pcFields) {
        for (int i = 0; i < pcFields.length; i++) {
          pcProvideField(pcFields[i]);
        }
    }

    protected void pcCopyField(final SoftwarePatch_supersedes_SoftwareModule pcCopy, final int pcFieldNumber) {
        // Uses the same numbering as pcReplaceField, but takes the value straight from the other
        // instance.
        int pcBaseFieldNumber = pcFieldNumber - pcInheritedFieldCount;
        if (pcBaseFieldNumber < 0) {
            super.pcCopyField(pcCopy, pcFieldNumber);
        } else {
        switch (pcBaseFieldNumber) {
            case 0:
                this.Source = pcCopy.Source;
                break;
            case 1:
                this.Target = pcCopy.Target;
                break;
            default: throw new IllegalArgumentException();
        }
        }
    }

    @Override
    public void pcCopyFields(final Object pcCopy, final int[] pcFields) {
        SoftwarePatch_supersedes_SoftwareModule pcOther = (SoftwarePatch_supersedes_SoftwareModule) pcCopy;
        // The other instance must share this StateManager, and the manager must not be null, or
        // nothing is copied.
        if (pcOther.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < pcFields.length; i++) {
          pcCopyField(pcOther, pcFields[i]);
        }
    }

    private static final SoftwarePatch pcGetSource(final SoftwarePatch_supersedes_SoftwareModule pcInstance) {
         // Without a StateManager the stored reference is returned as it is, which may be null if
         // it was never loaded.
         if (pcInstance.pcStateManager == null) {
              return pcInstance.Source;
        }
        // Reporting the access first lets the StateManager load the lazy reference before it is
        // returned.
        pcInstance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcInstance.Source;
    }

    private static final void pcSetSource(final SoftwarePatch_supersedes_SoftwareModule pcInstance, final SoftwarePatch pcNewValue) {
         if (pcInstance.pcStateManager == null) {
              pcInstance.Source = pcNewValue;
              return;
        }
          // When managed, the field is not written here; the manager receives the old and new
          // values and carries out the change.
          pcInstance.pcStateManager.settingObjectField(pcInstance, pcInheritedFieldCount + 0, pcInstance.Source, pcNewValue, 0);
    }

    private static final SoftwareModule pcGetTarget(final SoftwarePatch_supersedes_SoftwareModule pcInstance) {
         if (pcInstance.pcStateManager == null) {
              return pcInstance.Target;
        }
        // Target is the field one past the inherited count.
        pcInstance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcInstance.Target;
    }

    private static final void pcSetTarget(final SoftwarePatch_supersedes_SoftwareModule pcInstance, final SoftwareModule pcNewValue) {
         if (pcInstance.pcStateManager == null) {
              pcInstance.Target = pcNewValue;
              return;
        }
          // As with Source, the managed path passes the old and new Target to the StateManager
          // rather than assigning it here.
          pcInstance.pcStateManager.settingObjectField(pcInstance, pcInheritedFieldCount + 1, pcInstance.Target, pcNewValue, 0);
    }
}
