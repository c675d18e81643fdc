/*
 * Maps a deprecated JPA entity that links one ClusterResourceGroup source to one
 * ClusterUserDefinedResourceType target under the relationship type "contains", stored in table
 * SM_CRG_contains_ClustUsrDef. The string-keyed getProperty and setProperty send the Source and
 * Target names to typed accessors and pass every other name to the ManyToManyRelationshipEntity
 * superclass. Those accessors go through static pcGet/pcSet helpers. The helpers read or write the
 * fields directly when no OpenJPA StateManager is attached, and otherwise let the manager track
 * each access and change. The static block registers the class and its two managed fields with
 * PCRegistry, and their field indices continue after the inherited ones.
 */
package com.ibm.usmi.datamodel.sysrelated;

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

import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Target gets a database index and Source does not; both are lazily fetched references joined on
 * the OID column of the related entity.
 */
@Copyright
    (
        value = "\n\n" +
                "Licensed Materials - Property of IBM\n\n" +
                "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "IBM Corp.\n\n\n"
    )
@Entity
@Table(name="SM_CRG_contains_ClustUsrDef")
@Deprecated
public class ClusterResourceGroup_contains_ClusterUserDefinedResourceType extends ManyToManyRelationshipEntity implements PersistenceCapable
{
   
    /**
     * Type and class name set on every new instance.
     */
    public static final String OBJECT_TYPE = "ClusterResourceGroup_contains_ClusterUserDefinedResourceType";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_ClusterUserDefinedResourceType";

    // getProperty and setProperty match these names case-insensitively, so "source" or "SOURCE"
    // also reach the typed accessors.
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";
    private static final List<String> PROPERTY_NAME_LIST;
  //static initializer for the property name list
    static 
    {
      // Only the superclass's static names are copied. The result is wrapped as unmodifiable, so
      // the shared list returned by getStaticPropertyNames cannot be changed by callers.
      List<String> names = new ArrayList<String>();
          names.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());  
        PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }
    
    public static final String RELATIONSHIP_TYPE = "contains";

    public static final String SOURCE_TYPE = "ClusterResourceGroup";
    public static final String TARGET_TYPE = "ClusterUserDefinedResourceType";


    
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup Source;
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
    @Index
    private com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType Target;
    
    
    /**
     * Default constructor.
     */
    public ClusterResourceGroup_contains_ClusterUserDefinedResourceType()
    {
        super();

        // Seeds the generic property store with type metadata. Calling super.setProperty keeps
        // these names out of this class's Source/Target dispatch.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);
    }

    @Override
    public Object getProperty(String propertyName)
    {
        Object propertyValue = null;

        // A null propertyName throws NullPointerException here, because equalsIgnoreCase is called
        // on it.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            propertyValue = this.getSource();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            propertyValue = this.getTarget();
        }
        else
        {
            propertyValue = super.getProperty(propertyName);
        }
     
       
        return (propertyValue);
    }

    @Override
    public String getPropertyString(String propertyName)
    {
        return (super.getPropertyString(propertyName));
    }
    
    @Override
    public void setProperty(String propertyName, Object propertyValue)
    {
 
        // These are two separate ifs, not else-if. A matching value is cast to the field type, and
        // a wrong type throws ClassCastException. The value is then also handed to
        // super.setProperty below, so it lands both in the field and in the superclass's store.
        if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
        {
            this.setSource((com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup) propertyValue);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
        {
            this.setTarget((com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType) propertyValue);
        }
    
        super.setProperty(propertyName, propertyValue);
    }

  
    @Override
    public final String getRelationshipType()
    {
        return (RELATIONSHIP_TYPE);
    }

    @Override
    public List<String> getPropertyNames() 
    {
        // Returns a fresh mutable copy on each call, so callers may edit it without touching the
        // shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    protected  static List<String> getStaticPropertyNames() 
    {
        return PROPERTY_NAME_LIST;
    }



    /**
     * The source of this relationship.
     */
    @Override
    public IEntity getSource() 
    {
        return (pcGetSource(this));
    }


    /**
     * The source of this relationship.
     */
    @Override
    public void setSource(IEntity srcobj) 
    {
        // Unlike a bare pcSetSource, this also records the source's OID through pcSetsourceId. A
        // null source, or one whose OID property is null, sets the field but leaves the stored ID
        // as it was. A non-Long OID throws ClassCastException.
        pcSetSource(this, (com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup) srcobj);
        
        Long sourceId = srcobj == null ? null : (Long) srcobj.getProperty("OID");
        if (sourceId != null)
        {
            pcSetsourceId(this, sourceId);
        }
    }


    /**
     * The target of this relationship.
     */
    @Override
    public IEntity getTarget() 
    {
        return (pcGetTarget(this));
    }

    /**
     * The target of this relationship.
     */
    @Override
    public void setTarget(IEntity tgtobj) 
    {
        // Follows the same pattern as setSource: a null target or a null OID leaves the stored
        // target ID untouched.
        pcSetTarget(this, (com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType) tgtobj);

        Long targetId = tgtobj == null ? null : (Long) tgtobj.getProperty("OID");
        
        if (targetId != null)
        {
            pcSettargetId(this, targetId);
        }
    }

    
    @Override
    public String toString()
    {
        StringBuffer text = new StringBuffer();

        // Adds nothing beyond the superclass text, so Source and Target are not printed.
        text.append(super.toString());
        
        return (text.toString());
    }

    // ---------------------------------------------------------------------
    // OpenJPA persistence-capable support
    // ---------------------------------------------------------------------

    private static int pcInheritedFieldCount;
    private static String pcFieldNames[];
    private static Class pcFieldTypes[];
    private static byte pcFieldFlags[];
    private static Class pcPCSuperclass;
    static {
        // This class's managed field indices start at the superclass's count. For example, with 10
        // inherited fields, Source is index 10 and Target is index 11.
        pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        pcPCSuperclass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
        pcFieldNames = new String [] {"Source", "Target"};
        pcFieldTypes = new Class [] {classForName("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup"), classForName("com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType")};
        pcFieldFlags = new byte [] {5, 5};
        // Registration builds a new instance, so the constructor and its setProperty calls run
        // during class initialization.
        PCRegistry.register(classForName("com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup_contains_ClusterUserDefinedResourceType"), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ClusterResourceGroup_contains_ClusterUserDefinedResourceType", new ClusterResourceGroup_contains_ClusterUserDefinedResourceType());
    }

    protected void pcClearFields() {
        super.pcClearFields();
        Source = null;
        Target = null;
    }

    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns a missing class into NoClassDefFoundError, an unchecked error, so the static
    // initializers need no checked exception handling.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // Going through the public constructor sets the type metadata properties before
        // pcClearFields optionally resets the managed fields.
        ClusterResourceGroup_contains_ClusterUserDefinedResourceType result = new ClusterResourceGroup_contains_ClusterUserDefinedResourceType();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Fills the key fields from the supplied object id.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ClusterResourceGroup_contains_ClusterUserDefinedResourceType result = new ClusterResourceGroup_contains_ClusterUserDefinedResourceType();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Counts this class's two fields on top of the inherited ones; a subclass would use this
        // total as its own offset.
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one. A negative result goes to the superclass, 0
        // is Source, 1 is Target, and anything higher throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            // The state manager supplies the new value; the cast fails if it is not a
            // ClusterResourceGroup.
            Source = (com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            Target = (com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType) pcStateManager.replaceObjectField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }

    public void pcProvideField(int index) {
        // Uses the same index split as pcReplaceField, but here the current value is handed out to
        // the state manager.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, Source);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, Target);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }

    // Copies the reference only; the related entity itself is shared, not duplicated.
    protected void pcCopyField(ClusterResourceGroup_contains_ClusterUserDefinedResourceType other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            Source = other.Source;
            return;
        case 1:
            Target = other.Target;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object from, int[] indices) {
        ClusterResourceGroup_contains_ClusterUserDefinedResourceType copyObj = (ClusterResourceGroup_contains_ClusterUserDefinedResourceType) from;
        // Both objects must share the same state manager, and it must be attached. Two detached
        // objects pass this check but fail the next one with IllegalStateException.
        if (copyObj.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(copyObj, indices[i]);
        }
    }

    private static final com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup pcGetSource(ClusterResourceGroup_contains_ClusterUserDefinedResourceType pc) {
        // Without a state manager the field is read directly. With one, accessingField is called
        // first so a lazily fetched Source can be loaded before it is returned.
        if (pc.pcStateManager == null) {
            return pc.Source;
        }
        pc.pcStateManager.accessingField(0 + pcInheritedFieldCount);
        return pc.Source;
    }

    private static final void pcSetSource(ClusterResourceGroup_contains_ClusterUserDefinedResourceType pc, com.ibm.usmi.datamodel.sysrelated.ClusterResourceGroup value) {
        if (pc.pcStateManager == null) {
            pc.Source = value;
            return;
        }
        // The field is not assigned here. The manager receives both the old and the new value and
        // is left to apply the change.
        pc.pcStateManager.settingObjectField(pc, 0 + pcInheritedFieldCount, pc.Source, value, 0);
    }

    private static final com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType pcGetTarget(ClusterResourceGroup_contains_ClusterUserDefinedResourceType pc) {
        if (pc.pcStateManager == null) {
            return pc.Target;
        }
        // Follows the same pattern as pcGetSource, using local index 1 for Target.
        pc.pcStateManager.accessingField(1 + pcInheritedFieldCount);
        return pc.Target;
    }

    private static final void pcSetTarget(ClusterResourceGroup_contains_ClusterUserDefinedResourceType pc, com.ibm.usmi.datamodel.sysrelated.ClusterUserDefinedResourceType value) {
        if (pc.pcStateManager == null) {
            pc.Target = value;
            return;
        }
        // As with Source, the managed write is delegated rather than assigned directly.
        pc.pcStateManager.settingObjectField(pc, 1 + pcInheritedFieldCount, pc.Target, value, 0);
    }
}
