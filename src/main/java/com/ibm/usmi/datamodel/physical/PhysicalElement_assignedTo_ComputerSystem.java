/*
 * Maps one assignedTo link from a PhysicalElement source to a ComputerSystem target as a JPA
 * entity stored in SM_PE_assignedTo_CS, and implements OpenJPA's PersistenceCapable contract
 * directly. Named-property access through getProperty and setProperty sends "Source" and "Target"
 * to the typed getters and setters. Those go through the static pcGet and pcSet helpers, which use
 * the fields directly when no StateManager is attached and otherwise notify the attached
 * StateManager. Setting an endpoint also copies its OID into the inherited source or target id. A
 * second static block computes this class's managed-field offset and registers the field metadata
 * with PCRegistry; the index-based replace, provide and copy methods subtract that offset and pass
 * negative results to the superclass.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.system.ComputerSystem;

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

@Copyright(
    ""
        + "\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems\n\n\n" )

@Table(name = "SM_PE_assignedTo_CS")
@Entity
public class PhysicalElement_assignedTo_ComputerSystem
extends ManyToManyRelationshipEntity implements PersistenceCapable {

    /**
     * The object type name for this entity.
     */
    public final static String OBJECT_TYPE = "PhysicalElement_assignedTo_ComputerSystem";
    /**
     * The fully qualified class name for this class, as defined in the class
     * definition.
     */
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalElement_assignedTo_ComputerSystem";
    /**
     * The name of the property that holds the source
     * <code>PhysicalElement</code> of the assignedTo relationship.
     */
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * The name of the property that holds the target
     * <code>ComputerSystem</code> of the assignedTo relationship.
     */
    public static final String ATTRNAME_TARGET = "Target";

    static {

        // This block runs before the later static block. The list is seeded with the superclass's
        // static names and, as written, adds none of its own, so it holds exactly the inherited
        // names.
        final List<String> propNames = new ArrayList<String>();
        propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        // The list is wrapped as unmodifiable because getStaticPropertyNames hands out this same
        // list object.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

    }
    /**
     * The list of property names of this entity.
     */
    private final static List<String> PROPERTY_NAME_LIST;


    ///////////////////////////////////////////////////////////////////////////
    //
    // Relationship constants
    //
    ///////////////////////////////////////////////////////////////////////////

    /** The relationship type has the following value: assignedTo */
    public final static String RELATIONSHIP_TYPE   = "assignedTo";
    /** The source type has the following value: PhysicalElement */
    public final static String SOURCE_TYPE = "PhysicalElement";
    /** The target type has the following value: ComputerSystem */
    public final static String TARGET_TYPE = "ComputerSystem";

    /**
     * Lazily fetched many-to-one link whose SOURCEID column is joined to the OID column of the
     * referenced PhysicalElement.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private PhysicalElement Source;

    /**
     * Same lazy mapping for the target through TARGETID, with an OpenJPA index on that column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private ComputerSystem Target;

    /**
     * The four fixed descriptors are written through super.setProperty, so a subclass override of
     * setProperty is not invoked while the object is being built. Both pcNewInstance variants and
     * the class registration run this constructor.
     */
    public PhysicalElement_assignedTo_ComputerSystem() {
        super();
        super.setProperty("ObjectType", PhysicalElement_assignedTo_ComputerSystem.OBJECT_TYPE);
        super.setProperty("Classname", PhysicalElement_assignedTo_ComputerSystem.CLASSNAME);


        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);

    }
    /**
     * Return the value of the <code>propertyName</code> for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public Object getProperty(final String propertyName) {
        // Names match case-insensitively, so "source" or "SOURCE" also return the lazily loaded
        // endpoint. A null name throws NullPointerException, and any other name falls through to
        // the superclass.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return this.getSource();
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return this.getTarget();
        }
        return super.getProperty(propertyName);
    }

    /**
     * Return the value of the <code>propertyName</code> for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public String getPropertyString(final String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * Set the value of the <code>propertyName</code> for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {

        // The value is cast before it is stored, so a value of another type throws
        // ClassCastException. There is no early return, so the pair is still passed to the
        // superclass afterwards, for these two names as for every other.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((PhysicalElement)propertyValue);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((ComputerSystem)propertyValue);
        }
        super.setProperty(propertyName, propertyValue);
    }

    /**
     * Return the relationship type for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public final String getRelationshipType() {
        // Declared final, so every subclass reports "assignedTo".
        return PhysicalElement_assignedTo_ComputerSystem.RELATIONSHIP_TYPE;
    }

    /**
     * Return the property names for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public List<String> getPropertyNames(){
        // Returns a fresh copy on each call, so callers may modify the result without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }


    /**
     * Method to return a list of the property names defined for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> entity.
     * @return the <code>List</code> of <code>String</code> objects.
     */
    protected static List<String> getStaticPropertyNames() {
        // Returns the shared unmodifiable list itself, the same way the static block reads the
        // superclass's list.
        return PROPERTY_NAME_LIST;
    }

    /**
     * Return the Source for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public IEntity getSource() {
        // Goes through pcGetSource so that an attached state manager is told about the read first.
        return this.pcGetSource(this);
    }

    /**
     * Set the Source for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public void setSource(final IEntity src){
        // The OID of src is read after the field has already been changed. A null OID
        // leaves the inherited source id untouched.
        this.pcSetSource(this, (PhysicalElement)src);
        // An argument that is not a PhysicalElement has already failed the cast above with
        // ClassCastException. Here the OID property must hold a Long, or this cast throws.
        final Long srcID = src == null ? null : (Long) src.getProperty("OID");
        if(srcID != null){
            super.pcSetsourceId(this, srcID);
        }
    }

    /**
     * Return the Target for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public IEntity getTarget() {
        // Same path as getSource, through pcGetTarget at field offset one.
        return this.pcGetTarget(this);
    }

    /**
     * Set the Target for this
     * <code>PhysicalElement_assignedTo_ComputerSystem</code> object.
     */
    @Override
    public void setTarget(final IEntity tgt){
        // The OID of tgt is read after the field has already been changed. A null OID
        // leaves the inherited target id untouched.
        this.pcSetTarget(this, (ComputerSystem)tgt);

        // Mirrors setSource: a non-ComputerSystem argument has already failed the cast, and an OID
        // that is not a Long throws here.
        final Long tgtID = tgt == null ? null : (Long) tgt.getProperty("OID");
        if(tgtID != null){
            super.pcSettargetId(this, tgtID);
        }
    }

    /**
     * Returns a String set with the properties of the object definition.
     * @return the object definition
     */
    @Override
    public String toString() {
        // Only the superclass text is included; Source and Target do not appear in the result.
        final StringBuffer buff = new StringBuffer();
        buff.append(super.toString());
        return buff.toString();
    }
    /**
     * Offset of this class's fields within the full managed-field numbering. The later static
     * block reassigns it, and that block runs after these initializers.
     */
    private static int pcInheritedFieldCount = 0;
    private static String [] pcFieldNames = null;
    private static Class [] pcFieldTypes = null;
    private static byte [] pcFieldFlags = null;
    private static Class pcPCSuperclass = null;
    /**
     * These four Class references start as null and are filled on first use by the conditional
     * expressions in the static block, so each one is loaded at most once.
     */
    static Class manyToManyRelationshipEntityClass;
    static Class physicalElementClass;
    static Class computerSystemClass;
    static Class physicalElementAssignedToComputerSystemClass;

    @Override
    public int pcGetEnhancementContractVersion(){
        return 2;
    }

    /**
     * Converts the checked ClassNotFoundException to NoClassDefFoundError, so the call can sit
     * inside the static initializer's expressions without a try block.
     */
    static Class loadClass(final String s){
        try{
            return Class.forName(s);
        }catch (final ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    protected void pcClearFields(){
        // Superclass fields are cleared first, then the two relationship fields are set to null.
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm,
            final Object oid, final boolean clear){
        // The constructor still sets ObjectType, Classname, SourceType and TargetType. When clear
        // is true, pcClearFields then nulls Source and Target along with whatever the superclass
        // clears.
        final PhysicalElement_assignedTo_ComputerSystem result = new PhysicalElement_assignedTo_ComputerSystem();
        if (clear){
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Key fields are filled from the supplied object id only after the state manager has been
        // attached.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(final StateManager sm,
            final boolean clear){
        // Same as the variant above, except that no key fields are copied from an object id.
        final PhysicalElement_assignedTo_ComputerSystem result = new PhysicalElement_assignedTo_ComputerSystem();
        if (clear){
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount(){
        // Counts two managed fields here plus the superclass's count. The static block uses the
        // superclass's value as this class's offset, so a subclass would take this sum as its own
        // offset.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }


    @Override
    public  void pcReplaceField(final int index){
        // Worked example with, say, four inherited fields: index 4 gives relative 0 and sets
        // Source, and index 5 sets Target. Index 3 gives -1 and is handed to the superclass, and
        // index 6 throws IllegalArgumentException.
        final int relativeIndex = index - pcInheritedFieldCount;
                                      if (relativeIndex < 0) {
                                          super.pcReplaceField(index);
                                          return;
                                      }
        switch (relativeIndex)
        {
            case 0:
                // The state manager supplies the new value, which is stored without notifying it
                // again.
                this.Source = (PhysicalElement)pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                this.Target = (ComputerSystem)pcStateManager.replaceObjectField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }

    }

    @Override
    public void pcReplaceFields(final int[] indices){
        // Indices are handled in array order. An out-of-range index throws and leaves the later
        // indices unprocessed.
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    @Override
    public void pcProvideField(final int index){
        // Uses the same offset arithmetic as pcReplaceField, but hands the current field value to
        // the state manager instead of replacing it.
        final int relativeIndex = index - pcInheritedFieldCount;
        if (relativeIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (relativeIndex)
                                          {
            case 0:
                pcStateManager.providedObjectField(this, index, this.Source);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index, this.Target);
                return;
            default:
                throw new IllegalArgumentException();
        }

    }

    @Override
    public void pcProvideFields(final int[] indices){
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    protected void pcCopyField(final PhysicalElement_assignedTo_ComputerSystem other,
            final int index){
        // Copies the raw field from other without going through the state manager, using the same
        // offset split.
        final int relativeIndex = index - pcInheritedFieldCount;
                                   if (relativeIndex < 0) {
                                       super.pcCopyField(other, index);
                                       return;
                                   }
        switch (relativeIndex)
                                   {
            case 0:
                this.Source = other.Source;
                return;
            case 1:
                this.Target = other.Target;
                return;
            default:
                throw new IllegalArgumentException();
        }

    }

    @Override
    public void pcCopyFields(final Object fromObject, final int[] indices){
        final PhysicalElement_assignedTo_ComputerSystem other = (PhysicalElement_assignedTo_ComputerSystem)fromObject;
                                                           // A fromObject of another class fails the cast above
                                                           // with ClassCastException. Both objects must then
                                                           // share the same state manager, and it must be
                                                           // non-null; when neither has one, the first check
                                                           // passes and IllegalStateException is thrown.
                                                           if (other.pcStateManager != pcStateManager) throw new IllegalArgumentException();
                                                           if (pcStateManager == null) throw new IllegalStateException();
                                                           for (int i = 0; i < indices.length; i++) {
                                                               pcCopyField(other, indices[i]);
                                                           }
    }

    private static final PhysicalElement pcGetSource(final PhysicalElement_assignedTo_ComputerSystem toPC){
        final int index = pcInheritedFieldCount + 0;
                                                           // Without a state manager the field is returned as
                                                           // it is. With one, accessingField is called first,
                                                           // so the lazily fetched link can be loaded before it
                                                           // is read.
                                                           if (toPC.pcStateManager == null) return toPC.Source;
                                                           toPC.pcStateManager.accessingField(index);
                                                           return toPC.Source;
    }

    private static final void pcSetSource(final PhysicalElement_assignedTo_ComputerSystem toPC, final PhysicalElement val){
                                                  // With no state manager attached, the value is
                                                  // assigned directly.
                                                  if (toPC.pcStateManager == null)
                                                  {
                                                      toPC.Source = val;
                                                      return;
                                                  }
        // With a state manager attached, the field is not assigned here; the old and new values go
        // to settingObjectField, which handles the change.
        toPC.pcStateManager.settingObjectField(toPC, pcInheritedFieldCount + 0, toPC.Source, val, 0);
    }


    private static final ComputerSystem pcGetTarget(final PhysicalElement_assignedTo_ComputerSystem toPC){
        final int index = pcInheritedFieldCount + 1;
                                                           // Same pattern as pcGetSource, at offset one.
                                                           if (toPC.pcStateManager == null) return toPC.Target;
                                                           toPC.pcStateManager.accessingField(index);
                                                           return toPC.Target;
    }

    private static final void pcSetTarget(final PhysicalElement_assignedTo_ComputerSystem toPC, final ComputerSystem val){
                                                  if (toPC.pcStateManager == null)
                                                  {
                                                      toPC.Target = val;
                                                      return;
                                                  }
        // Offset one selects Target, matching case 1 in pcReplaceField and pcProvideField.
        toPC.pcStateManager.settingObjectField(toPC, pcInheritedFieldCount + 1, toPC.Target, val, 0);
    }


    static {

        // Runs after the field initializers above, so it overwrites their zero with the
        // superclass's managed-field count.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = PhysicalElement_assignedTo_ComputerSystem.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // The order of names, types and flags must match the relative indices used in the switch
        // statements: position 0 is Source and position 1 is Target.
        pcFieldNames = new String [] { "Source", "Target" };
        pcFieldTypes = new Class [] { physicalElementClass != null ? physicalElementClass : (physicalElementClass = PhysicalElement_assignedTo_ComputerSystem.loadClass("com.ibm.usmi.datamodel.core.PhysicalElement")), computerSystemClass != null ? computerSystemClass : (computerSystemClass = PhysicalElement_assignedTo_ComputerSystem.loadClass("com.ibm.usmi.datamodel.system.ComputerSystem")) };
        pcFieldFlags = new byte [] { 5, 5 };
        // Registers this class with OpenJPA's PCRegistry under the alias
        // PhysicalElement_assignedTo_ComputerSystem and passes a freshly built instance. The
        // constructor therefore runs during class initialization, after the offset and arrays
        // above are set.
        PCRegistry.register(physicalElementAssignedToComputerSystemClass != null ? physicalElementAssignedToComputerSystemClass : (physicalElementAssignedToComputerSystemClass = PhysicalElement_assignedTo_ComputerSystem.loadClass("com.ibm.usmi.datamodel.physical.PhysicalElement_assignedTo_ComputerSystem")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalElement_assignedTo_ComputerSystem", new PhysicalElement_assignedTo_ComputerSystem());
    }
}
