/*
 * Represents one "locatedAt" link from a Group source to a Location target, stored as a row in its
 * own table on top of ManyToManyRelationshipEntity. Setting an endpoint stores the entity
 * reference. When that entity has an OID, the setter also copies the ID into the superclass's
 * sourceId or targetId. Named-property access maps "Source" and "Target" to these endpoints and
 * passes everything else to the superclass. Reads and writes go through static pc helpers that
 * defer to an OpenJPA state manager when one is attached, and static blocks register the field
 * metadata when the class loads.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.Location;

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
import org.apache.openjpa.persistence.jdbc.Index;

/**
 *           @openmanage.usmi.source
 *              Group
 *           @openmanage.usmi.target
 *              Location
 */

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

@Entity()@Table(name="SM_Group_locatedAt_Location")@Internal()
public class Group_locatedAt_Location extends ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE 	= "Group_locatedAt_Location";
	public static final String CLASSNAME   	= "com.ibm.usmi.datamodel.mgmtapp.Group_locatedAt_Location";
	/**
	 * These two names are matched by getProperty and setProperty but are not added to
	 * PROPERTY_NAME_LIST.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * Holds only the superclass's property names; Source and Target do not appear in it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	static {
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}
	
	/**
	 * Both endpoints load lazily and are joined on the OID of the referenced row.
	 */
	@ManyToOne(fetch=FetchType.LAZY)@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
    private Group Source;
@ManyToOne(fetch=FetchType.LAZY)@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")@Index
    private Location Target;
	
	/* public vars */
	public static final String RELATIONSHIP_TYPE = "locatedAt";
	public static final String SOURCE_TYPE = "Group";
	public static final String TARGET_TYPE = "Location";
	
	/* constructors */
	
	public Group_locatedAt_Location() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
		// The endpoint type names are stored as plain properties, so they can be read without
		// loading Source or Target.
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);

	}
	
	public Object getProperty(String propertyName) {
		// Matching is case-insensitive, and the entity itself is returned, possibly null, through
		// the lazy accessor.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();	
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();	
		}
		return super.getProperty(propertyName);
	}
	
	public String getPropertyString(String propertyName) {
		// No endpoint formatting happens here; every name, Source and Target included, goes to the
		// superclass.
		return super.getPropertyString(propertyName);
	}
	
	public void setProperty(String propertyName, Object value) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			// The value must be a Group; any other type fails the cast.
			setSource((Group)value);
		}
		// The value must be a Location, or the cast throws ClassCastException.
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((Location)value);
		}
		// This runs for every name, so Source and Target values are also passed to the superclass
		// after being set here.
		super.setProperty(propertyName, value);
	}
	
	/**
	 * The type is fixed as "locatedAt", and because the method is final, subclasses cannot change
	 * it.
	 */
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	/* getters and setters */
	
	public IEntity getSource() {
		return (pcGetSource(this));	
	}
	
	public void setSource(IEntity source) {
		// The parameter is typed IEntity, but only a Group or null passes this cast.
		pcSetSource(this, (Group)source);
		// The OID property is cast to Long; for example, a Group with OID 42 sets sourceId to 42.
		Long id = source == null ? null : (Long)source.getProperty("OID");
		// A null source, or one without an OID yet, still replaces Source but leaves the previous
		// sourceId unchanged.
		if (id != null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, id);
		}
	}
	
	public IEntity getTarget() {
		return (pcGetTarget(this));	
	}
	
	public void setTarget(IEntity target) {
		// Only a Location or null passes this cast; targetId changes only when the target has an
		// OID.
		pcSetTarget(this, (Location)target);
		Long id = target == null ? null : (Long)target.getProperty("OID");
		if (id != null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
		}
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Adds nothing beyond the superclass text, so the endpoints are not printed.
		return sb.toString();
	}

static Class manyToManyRelationshipEntityClass;
static Class groupClass;
static Class locationClass;
static Class relationshipClass;
private static int pcInheritedFieldCount;
static {
    // Source takes this count as its absolute index, and Target takes the next one.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
}
private static String[] pcFieldNames;
static {
    // This order gives Source local index 0 and Target local index 1 in the switches below.
    pcFieldNames = new String[] { "Source", "Target" };
}
private static Class[] pcFieldTypes;
static {
    pcFieldTypes = new Class[] {
    	(groupClass != null) ? groupClass : (groupClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group")),
    	(locationClass != null) ? locationClass : (locationClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Location")),

    };
}
private static byte[] pcFieldFlags;
static {
    pcFieldFlags = new byte[] { 5, 5 };
}
private static Class pcPCSuperclass;
static {
    pcPCSuperclass = 
    	(manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass : 
    		(manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
}
static {
    // This block must stay last among the static blocks, because it reads the arrays and
    // superclass filled above.
    PCRegistry.register((relationshipClass != null) ? relationshipClass : 
    	(relationshipClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.Group_locatedAt_Location")), 
        pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
        "Group_locatedAt_Location", new Group_locatedAt_Location());
}

   public int pcGetEnhancementContractVersion()
{
    return 2;
}
 static Class loadClass(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException e) {
        // A missing entity class surfaces as an Error during class initialization.
        throw new NoClassDefFoundError(e.getMessage());
    }
}
   protected void pcClearFields()
{
    super.pcClearFields();
     Source = null;
     Target = null;
}
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
    org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid,
    boolean clear)
{
    Group_locatedAt_Location result = new Group_locatedAt_Location();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    // The key fields are copied from the object ID only after the state manager is attached.
    result.pcCopyKeyFieldsFromObjectId(oid);
    return (org.apache.openjpa.enhance.PersistenceCapable) result;
}
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
    org.apache.openjpa.enhance.StateManager sm, boolean clear)
{
    Group_locatedAt_Location result = new Group_locatedAt_Location();
    if (clear) {
        result.pcClearFields();
    }
    result.pcStateManager = sm;
    return (org.apache.openjpa.enhance.PersistenceCapable) result;
}
   protected static int pcGetManagedFieldCount()
{
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
}
   public void pcReplaceField(int index)
{
    // Example: with 5 inherited fields, index 6 maps to local 1 (Target), while index 3 goes to
    // the superclass.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcReplaceField(index);
        return;
    }
    switch (i) {
    case 0:
         Source = (Group) pcStateManager.replaceObjectField(this, index);
        return;
    case 1:
         Target = (Location) pcStateManager.replaceObjectField(this, index);
        return;
    }
    // Any local index past 1 throws.
    throw new IllegalArgumentException();
}
   public void pcReplaceFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++) {
        pcReplaceField(fields[i]);
    }
}
   public void pcProvideField(int index)
{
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
   public void pcProvideFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++) {
        pcProvideField(fields[i]);
    }
}
   protected void pcCopyField(Group_locatedAt_Location o, int index)
{
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcCopyField(o, index);
        return;
    }
    switch (i) {
    case 0:
         // Copies the reference, so both relationship objects then point at the same Group.
         Source = o.Source;
        return;
    case 1:
         Target = o.Target;
        return;
    }
    throw new IllegalArgumentException();
}
   public void pcCopyFields(Object fromObject, int[] fields)
{
    Group_locatedAt_Location o = (Group_locatedAt_Location) fromObject;
    // Both instances must share one state manager, and it must not be null.
    if (o.pcStateManager != pcStateManager) {
        throw new IllegalArgumentException();
    }
    if (pcStateManager == null) {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; i++) {
        pcCopyField(o, fields[i]);
    }
}
   private static final Group pcGetSource(Group_locatedAt_Location o)
{
    // With no state manager, the field is read directly.
    if (o.pcStateManager == null) {
        return o.Source;
    }
    int i = pcInheritedFieldCount + 0;
    // Notifying first gives the state manager the chance to load the lazily fetched Group.
    o.pcStateManager.accessingField(i);
    return o.Source;
}
   private static final void pcSetSource(Group_locatedAt_Location o,
    Group value)
{
    if (o.pcStateManager == null) {
        o.Source = value;
        return;
    }
    // With a state manager attached, the assignment is handed to it along with the old value,
    // rather than written here.
    o.pcStateManager.settingObjectField(o,
        pcInheritedFieldCount + 0, o.Source, value, 0);
}
   private static final Location pcGetTarget(Group_locatedAt_Location o)
{
    if (o.pcStateManager == null) {
        return o.Target;
    }
    int i = pcInheritedFieldCount + 1;
    o.pcStateManager.accessingField(i);
    return o.Target;
}
   private static final void pcSetTarget(Group_locatedAt_Location o,
    Location value)
{
    if (o.pcStateManager == null) {
        o.Target = value;
        return;
    }
    // Target changes are routed the same way, using local index 1.
    o.pcStateManager.settingObjectField(o,
        pcInheritedFieldCount + 1, o.Target, value, 0);
}
}
