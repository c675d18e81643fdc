/*
 * Persists one link of relationship type "configuredUsing" from a DesiredStateElement (the source)
 * to a Group (the target), stored in table SM_Desi_configuredUsing_Group. The constructor stamps
 * the object type, class name and endpoint types into the inherited property store, and the
 * generic getProperty and setProperty route "Source" and "Target" case-insensitively to the typed
 * accessors. Those accessors go through static helpers that, once an OpenJPA StateManager is
 * attached, report every read and write to it instead of touching the fields directly, so lazy
 * loading and change tracking both work. The pc methods follow OpenJPA's PersistenceCapable
 * contract: they address the two local fields by absolute index, offset past the superclass's
 * managed fields, and the second static block registers the class's field metadata with
 * PCRegistry.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.mgmtapp.Group;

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

@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n" + "\n")
@Table(name="SM_Desi_configuredUsing_Group")
@Experimental
@Entity
public class DesiredStateElement_configuredUsing_Group extends ManyToManyRelationshipEntity
        implements PersistenceCapable {
    
    /**
     * Stored under the ObjectType property by the constructor, so every instance reports this type
     * even before it is persisted.
     */
    public static final String OBJECT_TYPE = "DesiredStateElement_configuredUsing_Group";
    /** String for Class Name */
    public static final String CLASSNAME =
            "com.ibm.usmi.datamodel.compliance.DesiredStateElement_configuredUsing_Group";

    /** String for Source */
    public static final String ATTRNAME_SOURCE = "Source";

    /** String for Target */
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Filled once in the static block and then wrapped as unmodifiable, so getStaticPropertyNames
     * can hand out the shared list itself while getPropertyNames returns a copy.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    /**
     * Returned by getRelationshipType, which is final, so subclasses report the same type.
     */
    public static final String RELATIONSHIP_TYPE = "configuredUsing";

    /** type for Source */
    public static final String SOURCE_TYPE = "DesiredStateElement";

    /** type for Target */
    public static final String TARGET_TYPE = "Group";

    /**
     * Lazily loaded through the SOURCEID column, which matches the source's OID; with a state
     * manager attached, loading is triggered by the accessingField call in pcGetSource.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private DesiredStateElement Source;

    /**
     * Same lazy join for the target through TARGETID, with a database index on that column.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private Group Target;

    static {
        // The list holds only the superclass's names; Source and Target are still reachable
        // through getProperty and setProperty.
        final List<String> fields = new ArrayList<String>();
        fields.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
        PROPERTY_NAME_LIST = Collections.unmodifiableList(fields);
    }

    /**
     * Constructs an instance of DesiredStateElement_configuredUsing_Group.
     */
    public DesiredStateElement_configuredUsing_Group() {
        super();
        // Calls the superclass setter directly, which skips this class's Source and Target
        // dispatch; none of these four names is an endpoint in any case.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);        
        super.setProperty("SourceType", SOURCE_TYPE);        
        super.setProperty("TargetType", TARGET_TYPE);        
    }

    /**
     * Returns the value for the attribute from this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @param propertyName Name of the property whose value is to be returned.
     * 
     * @return Value for the attribute.
     */
    @Override
    public Object getProperty(String propertyName) {
        // Matching ignores case, so "source" and "SOURCE" both reach getSource; a null
        // propertyName throws NullPointerException here.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            return getSource();
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            return getTarget();
        } else {
            return super.getProperty(propertyName);
        }
    }

    /**
     * Returns the property attribute from this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @param propertyName Name of the property whose value is to be returned.
     * 
     * @return Value for the attribute.
     */
    @Override
    public String getPropertyString(String propertyName) {
    	// Source and Target get no special handling here, so their string form is whatever the
    	// superclass produces.
    	return super.getPropertyString(propertyName);
    }

    /**
     * Sets the attribute in this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @param propertyName Name of the property to be set.
     * @param propertyValue Value of the property.
     */
    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        // The two checks are separate ifs rather than else-if, and the value always falls through
        // to super.setProperty afterwards, so the superclass store also receives Source and
        // Target. A value of the wrong class fails the cast with ClassCastException before
        // anything is stored.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
            setSource((DesiredStateElement) propertyValue);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
            setTarget((Group) propertyValue);
        }
       super.setProperty(propertyName, propertyValue);
    }
    
    /**
     * Gets the relationship type 
     * 
     * @return String
     */
    @Override
    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
    
    
    @Override
    public List<String> getPropertyNames() {
        // Returns a new mutable copy on each call, so callers can change it without touching the
        // shared unmodifiable list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Hands out the shared unmodifiable list for subclasses to extend, just as the static block
     * extends the superclass's list.
     */
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Returns the Source for this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @return Source 
     */
    @Override
    public IEntity getSource() {
        // Goes through pcGetSource so an attached state manager can load the lazy value before it
        // is returned.
        return DesiredStateElement_configuredUsing_Group.pcGetSource(this);
    }

    /**
     * Sets the Source for this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @param source Source for this DesiredStateElement_configuredUsing_Group instance.
     */
    @Override
    public void setSource(
            IEntity source) {
        DesiredStateElement_configuredUsing_Group.pcSetSource(this,(DesiredStateElement) source);
        // Any type other than DesiredStateElement fails the cast on the line above.
        final Long sourceId = source == null ? null : (Long)source.getProperty("OID"); 
        // A null source, or one without an OID, sets the Source field but leaves any earlier
        // source id unchanged. The OID is cast to Long, so a value of any other type throws
        // ClassCastException.
        if (sourceId != null) {
            ManyToManyRelationshipEntity.pcSetsourceId(this, sourceId);
        }
    }

    /**
     * Returns the Target for this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @return Target 
     */
    @Override
        public IEntity getTarget() {
        return DesiredStateElement_configuredUsing_Group.pcGetTarget(this);
    }

    /**
     * Sets the Target for this DesiredStateElement_configuredUsing_Group instance.
     * 
     * @param target Target for this DesiredStateElement_configuredUsing_Group instance.
     */
    @Override
    public void setTarget(
            IEntity target) {
        DesiredStateElement_configuredUsing_Group.pcSetTarget(this,(Group) target);
        // The same rule as setSource applies. The target must be a Group, and the id is copied
        // only once the target has an OID.
        final Long targetId = target == null ? null : (Long)target.getProperty("OID"); 
        if (targetId != null) {
            ManyToManyRelationshipEntity.pcSettargetId(this, targetId);
        }
    }


    /**
     * String representing All Properties for this DesiredStateElement_configuredUsing_Group instance
     * 
     * @return String represents all properties.
     */
    @Override
    public String toString() {
        // Only the superclass's text is used, so the endpoints are never read here and their lazy
        // values are not loaded.
        final StringBuffer out = new StringBuffer();
        out.append(super.toString());
        return out.toString();
    }

    
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, an
     * unchecked error that the static initializer can throw without a try block.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Clears the superclass's fields first, then both endpoints; pcNewInstance calls this when
     * clearFields is true.
     */
    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    /**
     * Builds the instance with the public constructor, so its four properties are set before the
     * optional clearing. The state manager is then attached, and the key fields are copied from
     * objectId.
     */
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
    {
        DesiredStateElement_configuredUsing_Group instance = new DesiredStateElement_configuredUsing_Group();
        if(clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        instance.pcCopyKeyFieldsFromObjectId(objectId);
        return instance;
    }

    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
    {
        DesiredStateElement_configuredUsing_Group instance = new DesiredStateElement_configuredUsing_Group();
        if(clearFields)
            instance.pcClearFields();
        instance.pcStateManager = stateManager;
        return instance;
    }

    /**
     * Two local managed fields plus the superclass's count. If the superclass manages 7 fields,
     * Source has absolute index 7, Target has index 8, and the total is 9.
     */
    protected static int pcGetManagedFieldCount()
    {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex)
    {
        // Indices below the inherited count belong to the superclass. With 7 inherited fields,
        // fieldIndex 8 gives localIndex 1, which selects Target.
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if(localIndex < 0)
        {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch(localIndex)
        {
        case 0:
            // Takes the new value from the state manager and casts it to the declared field type.
            Source = (DesiredStateElement)pcStateManager.replaceObjectField(this, fieldIndex);
            break;

        case 1:
            Target = (Group)pcStateManager.replaceObjectField(this, fieldIndex);
            break;

        default:
            // Any local index beyond Target (1) is rejected.
            throw new IllegalArgumentException();
        }
    }

    public void pcReplaceFields(int fieldIndices[])
    {
        for(int i = 0; i < fieldIndices.length; i++)
            pcReplaceField(fieldIndices[i]);

    }

    /**
     * Works in the opposite direction to pcReplaceField: it hands the current field value to the
     * state manager and uses the same index mapping.
     */
    public void pcProvideField(int fieldIndex)
    {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if(localIndex < 0)
        {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch(localIndex)
        {
        case 0:
            pcStateManager.providedObjectField(this, fieldIndex, Source);
            break;

        case 1:
            pcStateManager.providedObjectField(this, fieldIndex, Target);
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcProvideFields(int fieldIndices[])
    {
        for(int i = 0; i < fieldIndices.length; i++)
            pcProvideField(fieldIndices[i]);

    }

    /**
     * Copies the other instance's field directly, without notifying the state manager;
     * pcCopyFields guards the calls.
     */
    protected void pcCopyField(DesiredStateElement_configuredUsing_Group other, int fieldIndex)
    {
        int localIndex = fieldIndex - pcInheritedFieldCount;
        if(localIndex < 0)
        {
            super.pcCopyField(other, fieldIndex);
            return;
        }
        switch(localIndex)
        {
        case 0:
            Source = other.Source;
            break;

        case 1:
            Target = other.Target;
            break;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void pcCopyFields(Object source, int fieldIndices[])
    {
        DesiredStateElement_configuredUsing_Group other = (DesiredStateElement_configuredUsing_Group)source;
        // Both instances must share the same non-null state manager. These checks run before the
        // loop, so a mismatch copies nothing, and a source of another class fails the cast above.
        if(other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if(pcStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldIndices.length; i++)
            pcCopyField(other, fieldIndices[i]);

    }

    private static final DesiredStateElement pcGetSource(DesiredStateElement_configuredUsing_Group relationship)
    {
        // With no state manager, the field is read directly. Otherwise accessingField is called
        // first, so the manager can load the lazy reference before it is returned.
        if(relationship.pcStateManager == null)
        {
            return relationship.Source;
        } else
        {
            int i = pcInheritedFieldCount + 0;
            relationship.pcStateManager.accessingField(i);
            return relationship.Source;
        }
    }

    /**
     * When a state manager is attached, this method does not assign the field; it passes the old
     * and new values to settingObjectField at Source's absolute index.
     */
    private static final void pcSetSource(DesiredStateElement_configuredUsing_Group relationship, DesiredStateElement desiredStateElement)
    {
        if(relationship.pcStateManager == null)
        {
            relationship.Source = desiredStateElement;
        } else
        {
            int i = pcInheritedFieldCount + 0;
            relationship.pcStateManager.settingObjectField(relationship, i, relationship.Source, desiredStateElement, 0);
        }
    }

    /**
     * Same access pattern as pcGetSource, at local index 1 for Target.
     */
    private static final Group pcGetTarget(DesiredStateElement_configuredUsing_Group relationship)
    {
        if(relationship.pcStateManager == null)
        {
            return relationship.Target;
        } else
        {
            int i = pcInheritedFieldCount + 1;
            relationship.pcStateManager.accessingField(i);
            return relationship.Target;
        }
    }

    /**
     * Same write pattern as pcSetSource, at local index 1 for Target.
     */
    private static final void pcSetTarget(DesiredStateElement_configuredUsing_Group relationship, Group group)
    {
        if(relationship.pcStateManager == null)
        {
            relationship.Target = group;
        } else
        {
            int i = pcInheritedFieldCount + 1;
            relationship.pcStateManager.settingObjectField(relationship, i, relationship.Target, group, 0);
        }
    }

    /**
     * Class references cached by the static block through class$, so each class is resolved by
     * name only once.
     */
    static Class classManyToManyRelationshipEntity;
    static Class classDesiredStateElement;
    static Class classGroup;
    static Class classDesiredStateElementConfiguredUsingGroup;
    /**
     * Set first in the static block from the superclass's managed count; every local index is
     * added to it.
     */
    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;

    static 
    {
        // Must be assigned before any index arithmetic, because all the accessors and switch
        // methods offset by it.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = classManyToManyRelationshipEntity == null ? (classManyToManyRelationshipEntity = class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : classManyToManyRelationshipEntity;
        // Names and types are listed in local index order, 0 for Source and 1 for Target, matching
        // the switch cases.
        pcFieldNames = (new String[] {
            "Source", "Target"
        });
        pcFieldTypes = (new Class[] {
            classDesiredStateElement == null ? (classDesiredStateElement = class$("com.ibm.usmi.datamodel.compliance.DesiredStateElement")) : classDesiredStateElement, classGroup == null ? (classGroup = class$("com.ibm.usmi.datamodel.mgmtapp.Group")) : classGroup
        });
        pcFieldFlags = (new byte[] {
            5, 5
        });
        // Registers the metadata together with a prototype instance. Creating that instance runs
        // the constructor during class initialization.
        PCRegistry.register(classDesiredStateElementConfiguredUsingGroup == null ? (classDesiredStateElementConfiguredUsingGroup = class$("com.ibm.usmi.datamodel.compliance.DesiredStateElement_configuredUsing_Group")) : classDesiredStateElementConfiguredUsingGroup, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DesiredStateElement_configuredUsing_Group", new DesiredStateElement_configuredUsing_Group());
    }
}
