/*
 * Defines a persistent JPA entity that links one ComplianceIssue as source to one SoftwareModule
 * as target through a "basedOn" relationship, stored in its own table with both ends loaded
 * lazily. Generic property access by name sends "Source" and "Target" to typed accessors and every
 * other name to ManyToManyRelationshipEntity. Those accessors go through static helpers that touch
 * the fields directly when no OpenJPA StateManager is attached, and otherwise report each read and
 * write to it by absolute field index. The pc methods implement the PersistenceCapable contract,
 * numbering the two own fields after the superclass's managed fields, and a static block registers
 * the class with PCRegistry when it loads.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.SoftwareModule;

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

@Copyright("\n\n"+
"Licensed Materials - Property of Acme Corp.\n\n"+
"(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Corp.\n\n\n")

/*
 * Relationship ComplianceIssue_basedOn_SoftwareModule:
 * This relationship represents
 * the relation between a ComplianceIssue and a SoftwareModule.
 *
 */
@Experimental
@Entity
@Table(name = "SM_Complian_basedOn_Software")
public class ComplianceIssue_basedOn_SoftwareModule extends ManyToManyRelationshipEntity implements PersistenceCapable{

public static final String OBJECT_TYPE = "ComplianceIssue_basedOn_SoftwareModule";
public static final String CLASSNAME =
                             "com.ibm.usmi.datamodel.compliance.ComplianceIssue_basedOn_SoftwareModule";
/**
 * Matched ignoring case by getProperty and setProperty to pick the typed source and target
 * accessors.
 */
public static final String ATTRNAME_SOURCE = "Source";
public static final String ATTRNAME_TARGET = "Target";

private static final List<String> PROPERTY_NAME_LIST;
static {
    // Holds only the superclass's static property names, because Source and Target are not
    // appended; the unmodifiable wrapper keeps the shared list returned by getStaticPropertyNames
    // from being changed.
    final List<String> tmpNames = new ArrayList<String>();
    tmpNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
    PROPERTY_NAME_LIST = Collections.unmodifiableList(tmpNames);
}

public static final String RELATIONSHIP_TYPE = "basedOn";
public static final String SOURCE_TYPE       = "ComplianceIssue";
public static final String TARGET_TYPE       = "SoftwareModule";
    
/**
 * With a state manager attached, reads go through pcGetSource so the lazily fetched value can be
 * loaded on first access.
 */
@ManyToOne(fetch=FetchType.LAZY)
@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
private ComplianceIssue Source;

@ManyToOne(fetch=FetchType.LAZY)
@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
@Index
private SoftwareModule Target;

public ComplianceIssue_basedOn_SoftwareModule(){
    super();
    // Uses the superclass setter directly, so this class's setProperty override is not run for
    // these descriptive values.
    super.setProperty("ObjectType",OBJECT_TYPE);
    super.setProperty("Classname", CLASSNAME);
    super.setProperty("SourceType", SOURCE_TYPE);
    super.setProperty("TargetType", TARGET_TYPE);
    }

/**
 * 
 * @return the relationship type of this relationship. In this case is basedOn
 */
@Override
final public String getRelationshipType()
{
    return RELATIONSHIP_TYPE;
}
   
@Override
public List<String> getPropertyNames(){
    // Returns a new copy on each call, so callers may change it without touching the shared
    // unmodifiable list.
    return new ArrayList<String>(PROPERTY_NAME_LIST);
}

protected static List<String> getStaticPropertyNames(){
    return PROPERTY_NAME_LIST;
}
/**
 * 
 * @return get the object to wich this relation applies
 */
@Override
public IEntity getSource(){
    // Reads through pcGetSource rather than the field, so an attached state manager sees the
    // access.
    return pcGetSource(this);
}

/**
 * 
 * @param Source: set the object to wich this relation applies
 */
@Override
public void setSource(IEntity Source){
    // The cast throws ClassCastException for any non-null entity that is not a ComplianceIssue.
    // The superclass source id is then taken from the entity's OID, which must be a Long; a null
    // source or one without an OID leaves the stored id as it was.
    pcSetSource(this, (ComplianceIssue)Source);
    Long oid = Source == null ? null : (Long)Source.getProperty("OID");
    if(oid != null)
    	ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
    }

/**
 * 
 * @return get the target object to wich this relation establishes a connection to
 */
@Override
public IEntity getTarget(){
    return pcGetTarget(this);
}

/**
 * 
 * @param Target: set target object for this relation
 */
@Override
public void setTarget(IEntity Target){
    // Same steps as setSource: a non-SoftwareModule fails the cast, and the target id changes only
    // when the entity has a Long OID.
    pcSetTarget(this, (SoftwareModule)Target);
    Long oid = Target == null ? null : (Long)Target.getProperty("OID");
    if(oid != null)
    	ManyToManyRelationshipEntity.pcSettargetId(this, oid);
}

public Object getProperty(String name){
    Object ret=null;
    // Names are compared ignoring case, so "source" and "SOURCE" both return the typed source; a
    // null name throws NullPointerException.
    if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
        ret=getSource();
    else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
         ret=getTarget();
    else ret = super.getProperty(name);
    return ret;
}

public String getPropertyString(String propertyName)
{
    return super.getPropertyString(propertyName);
}

public void setProperty(String name,Object value){
    // Two separate ifs, not else-if, and no early return: after a typed setter runs, the value is
    // still passed to the superclass for every name, Source and Target included.
    if(name.equalsIgnoreCase(ATTRNAME_SOURCE))
        setSource((ComplianceIssue)value);
            
    if(name.equalsIgnoreCase(ATTRNAME_TARGET))
        setTarget((SoftwareModule)value);
    
    super.setProperty(name,value);
    }

@Override
public String toString(){
    StringBuffer str = new StringBuffer();
    str.append(super.toString());
    return str.toString();
    }


/**
 * Number of managed fields declared by ManyToManyRelationshipEntity; it offsets every index this
 * class uses for its own two fields.
 */
private static int inheritedFieldCount;
private static String[] fieldNames;
private static Class[] fieldTypes;
private static byte[] fieldFlags;
private static Class persistentSuperclass;
/**
 * Filled on first use by the static initializer through loadClass.
 */
static Class cachedManyToManyRelationshipEntityClass;
static Class cachedComplianceIssueClass;
static Class cachedSoftwareModuleClass;
static Class cachedSelfClass;

 static  {
        // Read before any index arithmetic: Source has absolute index inheritedFieldCount and
        // Target has inheritedFieldCount + 1.
        inheritedFieldCount =
            ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        persistentSuperclass =
            cachedManyToManyRelationshipEntityClass !=  null ?
                cachedManyToManyRelationshipEntityClass :
                    (cachedManyToManyRelationshipEntityClass =
                        loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        // Position here sets the local indexes used by every switch below, 0 for Source and 1 for
        // Target, and fieldTypes must follow the same order.
        fieldNames = new String[]{"Source","Target"};
        fieldTypes = new Class[]{
            cachedComplianceIssueClass !=  null ? cachedComplianceIssueClass :
                (cachedComplianceIssueClass =
                    loadClass("com.ibm.usmi.datamodel.compliance.ComplianceIssue")),
            cachedSoftwareModuleClass !=  null ? cachedSoftwareModuleClass :
                (cachedSoftwareModuleClass =
                    loadClass("com.ibm.usmi.datamodel.software.SoftwareModule"))};
        fieldFlags = new byte[]{5,5};
        // Registers the field metadata, the superclass and the entity alias together with a new
        // prototype instance built while the class initializes.
        PCRegistry.register(
            cachedSelfClass !=  null ? cachedSelfClass :
                (cachedSelfClass =
                    loadClass("com.ibm.usmi.datamodel.compliance.ComplianceIssue_basedOn_SoftwareModule")),
            fieldNames,
            fieldTypes,
            fieldFlags,
            persistentSuperclass,
            "ComplianceIssue_basedOn_SoftwareModule",
            new ComplianceIssue_basedOn_SoftwareModule());
    }
 
public int pcGetEnhancementContractVersion()
{
    return 2;
}
 /**
  * Turns a missing class into NoClassDefFoundError, an Error, so a failure here aborts class
  * initialization.
  */
 static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Clears superclass fields first, then both references.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();
        Source = null;
        Target = null;
    }
 /**
  * Creates an instance bound to the given state manager, optionally clears its fields, then copies
  * key fields from oid.
  */
 public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clearFields)
        {
            ComplianceIssue_basedOn_SoftwareModule result = new ComplianceIssue_basedOn_SoftwareModule();
            if (clearFields)
                result.pcClearFields();
            result.pcStateManager = stateManager;
            result.pcCopyKeyFieldsFromObjectId(oid);
            return result;
        }
public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
        {
            ComplianceIssue_basedOn_SoftwareModule result = new ComplianceIssue_basedOn_SoftwareModule();
            if (clearFields)
                result.pcClearFields();
            result.pcStateManager = stateManager;
            return result;
        }
/**
 * Example: if the superclass manages 5 fields, this returns 7.
 */
protected static int pcGetManagedFieldCount()
    {
        return 2 +
            ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }
 public void pcReplaceField(int index)
    {
        // Turns the absolute index into a local one. Example with 5 inherited fields: index 3
        // gives -2 and goes to the superclass, 5 loads Source, 6 loads Target, and 7 falls through
        // to IllegalArgumentException.
        int i = index - inheritedFieldCount;
        if (i < 0)
        {
            super.pcReplaceField(index);
            return;
        }
        switch (i)
        {
            case 0:
                this.Source = (ComplianceIssue) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                this.Target = (SoftwareModule) this.pcStateManager.replaceObjectField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }
  public void pcReplaceFields(int[] fields)
    {
        // Handles indexes in array order and stops at the first invalid one with its exception.
        for (int idx = 0; idx < fields.length;idx++)
            pcReplaceField(fields[idx]);
    }
 public void pcProvideField(int index)
    {
        // Same index split as pcReplaceField, but the current value is handed to the state manager
        // instead of being replaced.
        int i = index - inheritedFieldCount;
        if (i < 0)
        {
            super.pcProvideField(index);
            return;
        }
        switch (i)
        {
            case 0:
                this.pcStateManager.providedObjectField(this, index,this.Source);
                return;
            case 1:
                this.pcStateManager.providedObjectField(this,index,this.Target);
                return;
        }
        throw new IllegalArgumentException();
    }
 public void pcProvideFields(int[] fields)
    {
        for (int idx = 0; idx < fields.length;idx++)
            pcProvideField(fields[idx]);
    }
 protected void pcCopyField(ComplianceIssue_basedOn_SoftwareModule other, int index)
    {
        int i = index - inheritedFieldCount;
        if (i < 0)
        {
            super.pcCopyField(other, index);
            return;
        }
        switch (i)
        {
            case 0:
                // Copies only the reference, so both instances point to the same related entity.
                this.Source = other.Source;
                return;
            case 1:
                this.Target = other.Target;
                return;
        }
        throw new IllegalArgumentException();
    }
public void pcCopyFields(Object fromObject, int[] fields)
    {
        ComplianceIssue_basedOn_SoftwareModule other = (ComplianceIssue_basedOn_SoftwareModule) fromObject;
        // Both instances must share one non-null state manager: a mismatch throws
        // IllegalArgumentException, and two unmanaged instances throw IllegalStateException.
        if (other.pcStateManager != this.pcStateManager)
            throw new IllegalArgumentException();
        if (this.pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            pcCopyField(other, fields[i]);
    }
private static final ComplianceIssue pcGetSource(ComplianceIssue_basedOn_SoftwareModule
                                                  rel)
    {
        // Without a state manager the field is read directly; otherwise accessingField is called
        // first with Source's absolute index so the value can be loaded before it is returned.
        if (rel.pcStateManager == null)
            return rel.Source;    
        rel.pcStateManager.accessingField(
            inheritedFieldCount + 0
            );
        return rel.Source;
    }
 private static final void pcSetSource(ComplianceIssue_basedOn_SoftwareModule rel, ComplianceIssue
                                         src)
    {
        // When managed, the field is not assigned here: the old and new values go to
        // settingObjectField under Source's absolute index, leaving the change to the state
        // manager.
        if (rel.pcStateManager == null)
            rel.Source = src;
        else rel
                .pcStateManager
                .settingObjectField(
                    rel,
                    inheritedFieldCount + 0,
                    rel.Source,
                    src,
                    0);
    }
private static final SoftwareModule pcGetTarget(ComplianceIssue_basedOn_SoftwareModule
                                                  rel)
    {
        if (rel.pcStateManager == null)
            return rel.Target;    
        // Uses Target's absolute index, one past Source.
        rel.pcStateManager.accessingField(
            inheritedFieldCount + 1
            );
        return rel.Target;
    }
 private static final void pcSetTarget(ComplianceIssue_basedOn_SoftwareModule rel, SoftwareModule
                                         tgt)
    {
        // Mirrors pcSetSource, passing Target's absolute index with the old and new target.
        if (rel.pcStateManager == null)
            rel.Target = tgt;
        else rel
                .pcStateManager
                .settingObjectField(
                    rel,
                    inheritedFieldCount + 1,
                    rel.Target,
                    tgt,
                    0);
    }

}
