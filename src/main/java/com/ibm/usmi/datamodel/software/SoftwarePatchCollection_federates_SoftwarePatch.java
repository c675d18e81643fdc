/*
 * Maps one link from a SoftwarePatchCollection (the source) to a SoftwarePatch (the target) as a
 * JPA entity of its own. Both ends are lazily fetched many-to-one references, joined through the
 * SOURCEID and TARGETID columns. Callers reach the ends through getSource/setSource and
 * getTarget/setTarget, or by name through getProperty/setProperty, which send "Source" and
 * "Target" to those methods and pass every other name on to ManyToManyRelationshipEntity. Every
 * accessor goes through a static pcGet/pcSet helper that uses the field directly when no
 * StateManager is attached and otherwise reports the access to OpenJPA. The static block near the
 * end registers the two fields with PCRegistry, and the pcReplace, pcProvide and pcCopy methods
 * let OpenJPA move values by field number, handing numbers below the inherited count to the
 * superclass.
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
 * Each instance is one row of the SM_SWPthCol_feds_SWPth table, so one patch collection can
 * federate many patches and one patch can belong to many collections.
 */
@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@Table(name = "SM_SWPthCol_feds_SWPth")
@Entity
public class SoftwarePatchCollection_federates_SoftwarePatch extends ManyToManyRelationshipEntity
        implements PersistenceCapable {
    /**
     * Used to denote the type of this object.
     */
    public static final String    OBJECT_TYPE                   = "SoftwarePatchCollection_federates_SoftwarePatch";

    /**
     * The fully qualified class name of this class.
     */
    public static final String    CLASSNAME                     = "com.ibm.usmi.datamodel.software.SoftwarePatchCollection_federates_SoftwarePatch";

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
        // The list is built only from the superclass's static names, so Source and Target are not
        // listed here even though getProperty and setProperty accept them.
        List<String> names = new ArrayList<String>();
        
        names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        
        // The list is wrapped as unmodifiable because getStaticPropertyNames hands out this same
        // shared instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }

    /**
     * The relationship type for this object.
     */
    public static final String RELATIONSHIP_TYPE = "federates";

    /**
     * The source type for this object.
     */
    public static final String SOURCE_TYPE = "SoftwarePatchCollection";

    /**
     * The target type for this object.
     */
    public static final String TARGET_TYPE = "SoftwarePatch";

    /**
     * The SoftwarePatchCollection that this federates links to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private SoftwarePatchCollection Source;

    /**
     * The SoftwarePatch that this federates links to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private SoftwarePatch Target;

    /**
     * Sole constructor.
     */
    public   SoftwarePatchCollection_federates_SoftwarePatch() {
        super();
        // These calls go to super.setProperty directly, so the type tags are stored without
        // passing through this class's Source/Target checks in setProperty.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public Object getProperty(final String name) {
        // The match ignores case, so "source" and "SOURCE" both reach getSource and go through
        // pcGetSource, which lets a StateManager load the lazy reference before it is read.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        }
        
        // Any name other than Source or Target, including the ObjectType and Classname tags set in
        // the constructor, is answered by the superclass.
        return super.getProperty(name);
    }

    @Override
    public String getPropertyString(final String name) {
        // Source and Target are not special-cased here, so their string form, if any, comes from
        // the superclass alone.
        String result = super.getPropertyString(name);
            
        return result;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setProperty(final String name, final Object value) {
        // The value is cast before setSource runs, so a value that is not a
        // SoftwarePatchCollection throws ClassCastException; a null value passes the cast and
        // clears the reference.
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            this.setSource((SoftwarePatchCollection) value);
        }
        if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
            this.setTarget((SoftwarePatch) value);
        }
        
        // This runs for every name, with no return above it, so a Source or Target value also
        // reaches the superclass after the typed setter has run.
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
        // Each call returns a new mutable copy, so a caller can add to or remove from it without
        // touching the shared static list.
        List<String> names = new ArrayList<String>(PROPERTY_NAME_LIST);
        
        return names;
    }

    /**
     * Get the list of property names for this class.
     * @return The list of property names for this class.
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list, which a subclass can copy into its own list the
        // same way this class copies its superclass's.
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
        // The cast runs before anything changes, so a source of the wrong type leaves the object
        // as it was.
        pcSetSource(this, (SoftwarePatchCollection) source);
        
        // The OID is read from the entity's own properties, and sourceId is written only when that
        // OID is non-null, so passing null or an entity without an OID changes the reference but
        // leaves the stored id as it was.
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
        pcSetTarget(this, (SoftwarePatch) target);
        
        // As in setSource, the target id is updated only when the new target reports a non-null
        // OID.
        Long targetOID = target == null ? null : (Long) target.getProperty("OID");
        if(targetOID != null){
            ManyToManyRelationshipEntity.pcSettargetId(this, targetOID);
        }
    }

    @Override
    public String toString() {
        // Adds nothing of its own, so the text is exactly what the superclass's toString produces.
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
    static Class softwarePatchCollectionClass;
    static Class softwarePatchClass;
    static Class softwarePatchCollectionFederatesSoftwarePatchClass;
    // Registers the two managed fields of this class with OpenJPA.
    static  {
          Class theClass;
          // This is read before anything else, because this class's field numbers start right
          // after the superclass's managed fields.
          pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
          // Each Class lookup is cached in a static field and only resolved through classForName
          // while that field is still null.
          pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
          // The order here must match pcFieldTypes and the case numbers 0 and 1 used in the switch
          // statements below.
          pcFieldNames = new String[] { "Source", "Target" };
          pcFieldTypes = new Class[] {
                  (softwarePatchCollectionClass != null) ? softwarePatchCollectionClass : (softwarePatchCollectionClass = classForName("com.ibm.usmi.datamodel.software.SoftwarePatchCollection")),
                  (softwarePatchClass != null) ? softwarePatchClass : (softwarePatchClass = classForName("com.ibm.usmi.datamodel.software.SoftwarePatch")) };
          pcFieldFlags = new byte[] { 5, 5 };
          theClass = (softwarePatchCollectionFederatesSoftwarePatchClass != null) ? softwarePatchCollectionFederatesSoftwarePatchClass : (softwarePatchCollectionFederatesSoftwarePatchClass = classForName("com.ibm.usmi.datamodel.software.SoftwarePatchCollection_federates_SoftwarePatch"));
          // Registration builds one instance up front, which runs the constructor and its four
          // type-tag setProperty calls while the class is still being initialised.
          PCRegistry.register(theClass,pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"SoftwarePatchCollection_federates_SoftwarePatch",new SoftwarePatchCollection_federates_SoftwarePatch());

    }

    /**
     * @return the pcEnhancementContractVersion
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be thrown
     * from the static initializers, where a missing class makes initialisation of this class fail.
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
        // Inherited fields are cleared first, then the two references of this class are set to
        // null.
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final Object pcObjectId, final boolean pcClearFields) {
        // The state manager is attached only after the optional clearing, and the key fields are
        // copied from the object id only once it is attached.
        SoftwarePatchCollection_federates_SoftwarePatch result = new SoftwarePatchCollection_federates_SoftwarePatch();
        if (pcClearFields) result.pcClearFields();
        result.pcStateManager = pcStateManager;
        result.pcCopyKeyFieldsFromObjectId(pcObjectId);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager pcStateManager, final boolean pcClearFields) {
        SoftwarePatchCollection_federates_SoftwarePatch result = new SoftwarePatchCollection_federates_SoftwarePatch();
        if (pcClearFields) result.pcClearFields();
        result.pcStateManager = pcStateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
       // The count must equal the superclass's count plus the two names in pcFieldNames, or the
       // numbering used by the switches below would no longer line up.
       return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(final int pcFieldNumber) {
        // For example, if the superclass manages 7 fields, number 8 gives base number 1, which is
        // Target, while number 3 gives a negative base and goes to the superclass.
        int pcBaseFieldNumber = pcFieldNumber - pcInheritedFieldCount;
        if (pcBaseFieldNumber < 0) {
            super.pcReplaceField(pcFieldNumber);
        } else {
        switch (pcBaseFieldNumber) {
            case 0:
                // The StateManager supplies the new value, which is cast to the declared type of
                // the field.
                this.Source = (SoftwarePatchCollection)  this.pcStateManager.replaceObjectField(this, pcFieldNumber);
                break;
            case 1:
                this.Target = (SoftwarePatch)  this.pcStateManager.replaceObjectField(this, pcFieldNumber);
                break;
            default: throw new IllegalArgumentException();
          }
        }
    }

    @Override
    public void pcReplaceFields(final int[] pcFields) {
        // Fields are replaced in array order, and an empty array does nothing.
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
                // The current value is handed to the StateManager; the field itself is not
                // changed.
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

    protected void pcCopyField(final SoftwarePatchCollection_federates_SoftwarePatch pcCopy, final int pcFieldNumber) {
        // Uses the same base-number mapping as pcReplaceField, copying the reference straight from
        // the other instance.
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
        SoftwarePatchCollection_federates_SoftwarePatch pcOther = (SoftwarePatchCollection_federates_SoftwarePatch) pcCopy;
        // Both instances must share the same StateManager, and that manager must be non-null,
        // before any field is copied.
        if (pcOther.pcStateManager != this.pcStateManager) throw new IllegalArgumentException();
        if (pcStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < pcFields.length; i++) {
          pcCopyField(pcOther, pcFields[i]);
        }
    }

    private static final SoftwarePatchCollection pcGetSource(final SoftwarePatchCollection_federates_SoftwarePatch pcInstance) {
         // With no StateManager attached, the field is read as it stands, so a reference that was
         // never loaded comes back null.
         if (pcInstance.pcStateManager == null) {
              return pcInstance.Source;
        }
        // The StateManager is told about the access before the read so that it can load the lazily
        // fetched reference first.
        pcInstance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return pcInstance.Source;
    }

    private static final void pcSetSource(final SoftwarePatchCollection_federates_SoftwarePatch pcInstance, final SoftwarePatchCollection pcNewValue) {
         if (pcInstance.pcStateManager == null) {
              pcInstance.Source = pcNewValue;
              return;
        }
          // With a StateManager attached, the field is not assigned here; the old and new values
          // go to the manager, which decides how the field is updated.
          pcInstance.pcStateManager.settingObjectField(pcInstance, pcInheritedFieldCount + 0, pcInstance.Source, pcNewValue, 0);
    }

    private static final SoftwarePatch pcGetTarget(final SoftwarePatchCollection_federates_SoftwarePatch pcInstance) {
         if (pcInstance.pcStateManager == null) {
              return pcInstance.Target;
        }
        // Target is number 1 past the inherited fields, matching its position in pcFieldNames.
        pcInstance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return pcInstance.Target;
    }

    private static final void pcSetTarget(final SoftwarePatchCollection_federates_SoftwarePatch pcInstance, final SoftwarePatch pcNewValue) {
         if (pcInstance.pcStateManager == null) {
              pcInstance.Target = pcNewValue;
              return;
        }
          // As for Source, the managed path leaves the assignment to the StateManager rather than
          // writing Target itself.
          pcInstance.pcStateManager.settingObjectField(pcInstance, pcInheritedFieldCount + 1, pcInstance.Target, pcNewValue, 0);
    }
}
