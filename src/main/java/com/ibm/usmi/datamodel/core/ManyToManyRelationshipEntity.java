/*
 * Maps a many-to-many link between two entities onto a table keyed by the pair sourceId and
 * targetId, and exposes it through a name-based property interface. getProperty and setProperty
 * match names against the ATTRNAME constants without regard to case. Source type, source OID and
 * source Guid, and their target counterparts, are read from the linked source and target entities
 * when those are present; the two type values fall back to transient fields when they are not.
 * equals and hashCode read the key pair and relationship type through the same accessors. The
 * second half implements OpenJPA's PersistenceCapable contract for the two key fields: reads and
 * writes outside the contract methods go through pcGet and pcSet helpers that notify an attached
 * StateManager, and a static block registers field names and types with PCRegistry when the class
 * loads.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.extensions.CascadingDeleteHandler;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPAEntityListener;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPANotificationHandler;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.openjpa.enhance.FieldConsumer;
import org.apache.openjpa.enhance.FieldSupplier;
import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.Reflection;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.util.ObjectId;
import org.apache.openjpa.util.UserException;

/**
 * Abstract base: the annotations, listeners and composite id class declared here apply to
 * subclasses, each of which is stored in its own table under TABLE_PER_CLASS.
 */
@Entity
@Category("core")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Table(name = "SM_ManyToManyRelationshipEntity")
@EntityListeners(value = {JPAEntityListener.class, JPANotificationHandler.class, CascadingDeleteHandler.class})
@IdClass(ManyToManyRelationshipEntityId.class)
public abstract class ManyToManyRelationshipEntity implements IManyToManyRelationship, PersistenceCapable {

	static public final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

	//------------------------------------------------------------------------------------------------------------------
	@Transient
	public String OBJECT_TYPE = "ManyToManyRelationshipEntity";
	
	// Reported under the Classname property; it is an instance field, so setProperty can overwrite
	// it on a single object.
	@Transient
	public String CLASSNAME = "com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity";

	// Fallback value, returned by getSourceType only when getSource yields null; set through
	// setProperty with the SourceType name.
	@Transient
	public String SOURCE_TYPE = null;
	// Fallback value, returned by getTargetType only when getTarget yields null.
	@Transient
	public String TARGET_TYPE = null;
	// Starts as false, but setProperty replaces it wholesale and may leave it null.
	@Transient
	public Boolean HIDDEN = new Boolean(false);
	// Stays null until set through setProperty; @Transient keeps it out of the table.
	@Transient
	public Date CHANGED_DATE = null;
	//------------------------------------------------------------------------------------------------------------------
	
	public static final String ATTRNAME_SOURCE_ID = "sourceId";
	// The two id names match the persistent field names registered with PCRegistry below;
	// getProperty and setProperty compare every name here ignoring case.
	public static final String ATTRNAME_TARGET_ID = "targetId";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	public static final String ATTRNAME_RELATIONSHIP_TYPE = "RelationshipType";
	public static final String ATTRNAME_HIDDEN = "hidden";
	public static final String ATTRNAME_CHANGED_DATE = "changedDate";
	public static final String ATTRNAME_SOURCE_TYPE = "SourceType";
	public static final String ATTRNAME_TARGET_TYPE = "TargetType";
	public static final String ATTRNAME_OBJECT_TYPE = "ObjectType";
	public static final String ATTRNAME_CLASSNAME = "Classname";

	// Holds the fixed order of names returned by getPropertyNames; it is filled once in the first
	// static block.
	private static final List<String> PROPERTY_NAME_LIST; // Created in the static initializer block below

	// getOID boxes it; setProperty unboxes the incoming value, so passing null for OID throws
	// NullPointerException.
	@Transient
	protected long OID; // Note: this field must never be persistent, ManyToManyRelationshipEntity is not meant to be created alone, just a placeholder for Many-To-Many relationships implementations to extend.

	@Transient
	protected java.lang.String Guid; // Note: this field must never be persistent, ManyToManyRelationshipEntity is not meant to be created alone, just a placeholder for Many-To-Many relationships implementations to extend.

	// First half of the composite key, mirrored in ManyToManyRelationshipEntityId; outside the pc
	// methods it is touched only through pcGetsourceId and pcSetsourceId, so an attached
	// StateManager sees each access.
	@Id
	protected long sourceId;

	// Second half of the key; it follows the same access rule as sourceId.
	@Id
	protected long targetId;

	// Resolves a name ignoring case, so "oid" and "OID" both match, and returns null for an
	// unknown name; a null name throws NullPointerException. The sourceId, targetId, sourceGuid
	// and targetGuid values come from the linked entities, not from the key fields, so they are
	// null whenever getSource or getTarget is null.
	@Override
	public Object getProperty(String propname) {

		if(propname.equalsIgnoreCase("OID")) {
			return getOID();
		} else if(propname.equalsIgnoreCase("Guid")) {
			return getGuid();
		} else if(propname.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPE)) {
			return getRelationshipType();
		} else if(propname.equalsIgnoreCase(ATTRNAME_SOURCE_TYPE)) {
			return getSourceType();
		} else if(propname.equalsIgnoreCase(ATTRNAME_TARGET_TYPE)) {
			return getTargetType();
		} else if(propname.equalsIgnoreCase(ATTRNAME_SOURCE_ID)) {
			return getSourceOid();
		} else if(propname.equalsIgnoreCase(ATTRNAME_TARGET_ID)) {
			return getTargetOid();
		} else if(propname.equalsIgnoreCase("sourceGuid")) {
			return getSourceGuid();
		} else if(propname.equalsIgnoreCase("targetGuid")) {
			return getTargetGuid();
		} else if(propname.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if(propname.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} else if(propname.equalsIgnoreCase(ATTRNAME_OBJECT_TYPE)) {
			// Returns the field itself, so a value stored through setProperty is what is reported
			// here.
			return OBJECT_TYPE;
		} else if(propname.equalsIgnoreCase(ATTRNAME_CLASSNAME)) {
			return CLASSNAME;
		} else if(propname.equalsIgnoreCase(ATTRNAME_HIDDEN)) {
			return this.getHidden();
		} else if(propname.equalsIgnoreCase(ATTRNAME_CHANGED_DATE)) {
			return this.getChangedDate();
		} else {
			return null;
		}
	}

	// Returns null, not the text "null", for an unknown name or an absent value; toString appends
	// that null, and StringBuffer then prints it as null.
	public String getPropertyString(String propname) {
		Object value = getProperty(propname);
		return value == null ? null : value.toString();
	}

	// Assigns by the same case-insensitive names as getProperty; names marked Cannot be done, and
	// unknown names, are silently ignored. Each value is cast to its field's type, so a wrong type
	// throws ClassCastException, and a null for OID, sourceId or targetId throws
	// NullPointerException on unboxing.
	@Override
	public void setProperty(String propname, Object value) {
		if(propname.equalsIgnoreCase("OID")) {
			this.OID = (Long)value;
		} else if(propname.equalsIgnoreCase("Guid")) {
			this.Guid = (String)value;
		} else if(propname.equalsIgnoreCase(ATTRNAME_RELATIONSHIP_TYPE)) {
			// Cannot be done
		} else if(propname.equalsIgnoreCase(ATTRNAME_SOURCE_TYPE)) {
			this.SOURCE_TYPE = (String)value;
		} else if(propname.equalsIgnoreCase(ATTRNAME_TARGET_TYPE)) {
			this.TARGET_TYPE = (String)value;
		} else if(propname.equalsIgnoreCase(ATTRNAME_SOURCE_ID)) {
			// Uses pcSetsourceId instead of assigning the field, so an attached StateManager
			// records the key change.
			pcSetsourceId(this, (Long)value);
		} else if(propname.equalsIgnoreCase(ATTRNAME_TARGET_ID)) {
			pcSettargetId(this, (Long)value);
		} else if(propname.equalsIgnoreCase("sourceGuid")) {
			// Cannot be done
		} else if(propname.equalsIgnoreCase("targetGuid")) {
			// Cannot be done
		} else if(propname.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			// Cannot be done
		} else if(propname.equalsIgnoreCase(ATTRNAME_TARGET)) {
			// Cannot be done
		} else if(propname.equalsIgnoreCase(ATTRNAME_OBJECT_TYPE)) {
			this.OBJECT_TYPE = (String)value;
		} else if(propname.equalsIgnoreCase(ATTRNAME_CLASSNAME)) {
			this.CLASSNAME = (String)value;
		} else if(propname.equalsIgnoreCase(ATTRNAME_HIDDEN)) {
			this.HIDDEN = (Boolean)value;
		} else if(propname.equalsIgnoreCase(ATTRNAME_CHANGED_DATE)) {
			this.CHANGED_DATE = (Date)value;
		}
	}

	// Prints eleven properties, each on a line that starts with a newline and a tab, for example
	// "ObjectType: ManyToManyRelationshipEntity". OID, Guid, sourceGuid and targetGuid are left
	// out, and Source and Target appear through the linked entities' own toString.
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("\n\t").append(ATTRNAME_OBJECT_TYPE).append(": ").append(getPropertyString(ATTRNAME_OBJECT_TYPE));
		sbuf.append("\n\t").append(ATTRNAME_CLASSNAME).append(": ").append(getPropertyString(ATTRNAME_CLASSNAME));

		sbuf.append("\n\t").append(ATTRNAME_RELATIONSHIP_TYPE).append(": ").append(getPropertyString(ATTRNAME_RELATIONSHIP_TYPE));
		sbuf.append("\n\t").append(ATTRNAME_HIDDEN).append(": ").append(getPropertyString(ATTRNAME_HIDDEN));
		sbuf.append("\n\t").append(ATTRNAME_CHANGED_DATE).append(": ").append(getPropertyString(ATTRNAME_CHANGED_DATE));
		sbuf.append("\n\t").append(ATTRNAME_SOURCE_TYPE).append(": ").append(getPropertyString(ATTRNAME_SOURCE_TYPE));
		sbuf.append("\n\t").append(ATTRNAME_TARGET_TYPE).append(": ").append(getPropertyString(ATTRNAME_TARGET_TYPE));
		sbuf.append("\n\t").append(ATTRNAME_SOURCE_ID).append(": ").append(getPropertyString(ATTRNAME_SOURCE_ID));
		sbuf.append("\n\t").append(ATTRNAME_SOURCE).append(": ").append(getPropertyString(ATTRNAME_SOURCE));
		sbuf.append("\n\t").append(ATTRNAME_TARGET_ID).append(": ").append(getPropertyString(ATTRNAME_TARGET_ID));
		sbuf.append("\n\t").append(ATTRNAME_TARGET).append(": ").append(getPropertyString(ATTRNAME_TARGET));

		return sbuf.toString();
	}

	// Two relationships are equal when source id, target id and relationship type match, with the
	// type compared ignoring case; OID, Guid, hidden, changedDate and the type names are not
	// compared. Only ManyToManyRelationshipEntity is checked, so instances of two different
	// subclasses with the same key and type compare equal.
	@Override
	public boolean equals(Object obj) {

		if(obj == null) return false;
		if(!(obj instanceof ManyToManyRelationshipEntity)) return false;
		ManyToManyRelationshipEntity om = (ManyToManyRelationshipEntity)obj;

		// Reads through the pcGet helpers so an attached StateManager is told about the access
		// before the keys are compared.
		if(pcGetsourceId(this) != pcGetsourceId(om)) return false;
		if(pcGettargetId(this) != pcGettargetId(om)) return false;

		// A null type equals only a null type. When this type is non-null, equalsIgnoreCase
		// returns false for a null other type, so "Contains" against null and null against
		// "Contains" both give false.
		if(this.getRelationshipType() == null && om.getRelationshipType() != null) {
			return false;
		} else if(this.getRelationshipType() != null && !this.getRelationshipType().equalsIgnoreCase(om.getRelationshipType())) {
			return false;
		}

		return true;
	} // equals method

	// Builds the hash from source id, relationship type and target id. For example, source 12,
	// type "Contains" and target 34 hash the string "12contains:34", and a null type gives
	// "12null:34". The type's case is folded here so that it agrees with equals.
	@Override
	public int hashCode() {
		StringBuffer hashSource = new StringBuffer();

		hashSource.append(pcGetsourceId(this));
		hashSource.append(foldCase(this.getRelationshipType()));
		hashSource.append(":");
		hashSource.append(pcGettargetId(this));

		return hashSource.toString().hashCode();
	} // hashCode method

	// Folds each code point the way equalsIgnoreCase compares them; null stays null.
	private static String foldCase(String s) {
		if(s == null) return null;
		StringBuilder sb = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); ) {
			int cp = s.codePointAt(i);
			sb.appendCodePoint(Character.toLowerCase(Character.toUpperCase(cp)));
			// Steps by one or two chars, so a surrogate pair is folded as a single code point.
			i += Character.charCount(cp);
		}
		return sb.toString();
	}

	// Returns a fresh mutable copy on each call, so a caller can change it without touching the
	// shared list.
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	} // getPropertyNames method

	/**
	 * May be used by subclasses to avoid multiple instantiations in order to obtain the list of property names.
	 * 
	 * @return the static list of property names.
	 */
	protected static List<String> getStaticPropertyNames() {
		// Hands out the shared list itself; it is unmodifiable, so add or remove on it throws
		// UnsupportedOperationException.
		return PROPERTY_NAME_LIST;
	} // getStaticPropertyNames method

	@Override
	public String getGuid() {
		return this.Guid;
	}

	@Override
	public Long getOID() {
		return OID;
	}

	@Override
	public Boolean getHidden() {
		return HIDDEN;
	}

	@Override
	public Date getChangedDate() {
		return this.CHANGED_DATE;
	}

	// Prefers the linked source's ObjectType over the SOURCE_TYPE field. With a source whose
	// ObjectType is "Server" it returns "Server" even when SOURCE_TYPE was set; with no source it
	// returns SOURCE_TYPE, which may be null.
	@Override
	public String getSourceType() {
		IEntity source = getSource();

		if(source != null) {
			return (String)source.getProperty(ATTRNAME_OBJECT_TYPE);
		} else {
			return SOURCE_TYPE;
		}
	}
	// Applies the same rule as getSourceType to getTarget and TARGET_TYPE.
	@Override
	public String getTargetType() {
		IEntity target = getTarget();

		if(target != null) {
			return (String)target.getProperty(ATTRNAME_OBJECT_TYPE);
		} else {
			return TARGET_TYPE;
		}
	}
	// Reads the source entity's OID property rather than the sourceId key, so it returns null when
	// getSource is null even if sourceId is set.
	@Override
	public Long getSourceOid() {
		IEntity source = getSource();

		if(source != null) {
			return (Long) source.getProperty("OID");
		}

		return null;
	}
	// Applies the same rule to the target: null whenever getTarget is null, whatever targetId
	// holds.
	@Override
	public Long getTargetOid() {
		IEntity target = getTarget();

		if(target != null) {
			return (Long) target.getProperty("OID");
		}

		return null;
	}
	// The Guid is taken only from the linked entity; this class's own Guid field is not consulted.
	@Override
	public String getSourceGuid() {
		IEntity source = getSource();

		if(source != null) {
			return (String) source.getProperty("Guid");
		}

		return null;
	}
	@Override
	public String getTargetGuid() {
		IEntity target = getTarget();

		if(target != null) {
			return (String) target.getProperty("Guid");
		}

		return null;
	}

	static {
		// Builds the name order once; getPropertyNames copies this order, and the unmodifiable
		// wrapper stops getStaticPropertyNames callers from changing it for every other caller.
		ArrayList<String> propNames = new ArrayList<String>();
		propNames.add("OID");
		propNames.add("Guid");
		propNames.add(ATTRNAME_RELATIONSHIP_TYPE);
		propNames.add(ATTRNAME_HIDDEN);
		propNames.add(ATTRNAME_CHANGED_DATE);
		propNames.add(ATTRNAME_SOURCE_TYPE);
		propNames.add(ATTRNAME_TARGET_TYPE);
		propNames.add(ATTRNAME_SOURCE_ID);
		propNames.add(ATTRNAME_TARGET_ID);
		propNames.add("sourceGuid");
		propNames.add("targetGuid");
		propNames.add(ATTRNAME_SOURCE);
		propNames.add(ATTRNAME_TARGET);
		propNames.add(ATTRNAME_OBJECT_TYPE);
		propNames.add(ATTRNAME_CLASSNAME);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}


    // Never assigned in this class, so it stays 0: absolute field index 0 is sourceId and 1 is
    // targetId. Each index-taking method subtracts it before choosing a field.
    private static int pcInheritedFieldCount;
    
	// Field names and their types are index-aligned with the switch cases in pcReplaceField,
	// pcProvideField and pcCopyField; PCRegistry receives these arrays in the static block below.
	private static java.lang.String[] pcFieldNames;
    
	private static java.lang.Class[] pcFieldTypes;
	
	// Holds one flag entry per name in pcFieldNames and is passed unchanged to PCRegistry.
	private static byte[] pcFieldFlags;
	
	// Left null and passed to PCRegistry as the persistence-capable superclass.
	private static java.lang.Class pcPCSuperclass; 

	// Class handles for the entity and its id type are loaded lazily: the first expression that
	// finds one null fills it through classForName.
	static Class entityClass;

	static Class idClass;

    static { 
    	// Runs at class load time. The three arrays must be filled before PCRegistry.register,
    	// which receives them together with the alias ManyToManyRelationshipEntity.
    	pcFieldNames = new java.lang.String[] { 
                "sourceId", 
                "targetId", 
            };
            
    	pcFieldTypes = new java.lang.Class[] { 
                long.class, 
                long.class, 
            };
    	
    	pcFieldFlags = new byte[] { 
                26, 
                26, 
            };
            
    	PCRegistry.register(
        (entityClass != null ? entityClass : (entityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"))),            pcFieldNames, 
            pcFieldTypes, 
            pcFieldFlags, 
            pcPCSuperclass, 
            "ManyToManyRelationshipEntity", 
            null 
            ); 
    }

	// Holds the attached StateManager, or null when the instance is unmanaged; the query methods
	// below check it and answer null or false when it is absent.
	protected transient StateManager pcStateManager;

    public int pcGetEnhancementContractVersion()	
    {	
        return 2;	
    } 

	// Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers, including
	// the static block and the inline ternaries, need no try block.
	static Class classForName(java.lang.String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
	}

    // Resets both key fields to 0 directly, bypassing the StateManager.
    protected void pcClearFields() {	 
        sourceId = 0; 
        targetId = 0; 
    } 

    // Always throws: the class is abstract, so OpenJPA cannot make an instance of it through this
    // method.
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {	
        throw new UserException();					
    } 

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)	
    {	
        throw new UserException();					
    } 

    // Matches the two entries in pcFieldNames.
    protected static int pcGetManagedFieldCount() {
        return 2; 
    } 

    // Pulls a fresh value for one key field from the StateManager, which must be non-null. The
    // index is absolute, so pcInheritedFieldCount is subtracted first, and anything other than
    // local 0 or 1 throws IllegalArgumentException.
    public void pcReplaceField(int index) {	 
        int i = index -  pcInheritedFieldCount; 
        if (i < 0) { 
            throw new IllegalArgumentException(); 
        } 
 		
        switch (i) { 
        case 0: 
            sourceId = pcStateManager.replaceLongField(this,        index); 
            break; 
        case 1: 
            targetId = pcStateManager.replaceLongField(this,        index); 
            break; 
        default: 
            throw new IllegalArgumentException(); 
        } 
    } 

    // Applies pcReplaceField in array order; an invalid index stops the loop partway, leaving the
    // earlier fields already replaced.
    public void pcReplaceFields(int fields[]) {	 
        for (int i = 0; i < fields.length; i++) { 
            pcReplaceField(fields[i]); 
        } 
    } 

    // Works the reverse way from pcReplaceField: it hands the current value of one key field to
    // the StateManager, under the same index rules.
    public void pcProvideField(int index) {	 
        int i = index -  pcInheritedFieldCount; 
        if (i < 0) { 
            throw new IllegalArgumentException(); 
        } 
 		
        switch (i) { 
        case 0: 
            pcStateManager.providedLongField(this,        index, this.sourceId); 
            break; 
        case 1: 
            pcStateManager.providedLongField(this,        index, this.targetId); 
            break; 
        default: 
            throw new IllegalArgumentException(); 
        } 
    } 

    public void pcProvideFields(int fields[]) {	 
        for (int i = 0; i < fields.length; i++) { 
            pcProvideField(fields[i]); 
        } 
    } 

    // Copies one key field from another instance by direct assignment, with no StateManager
    // notification.
    protected void pcCopyField(ManyToManyRelationshipEntity pc, int index) {	 
        int i = index -  pcInheritedFieldCount; 
        if (i < 0) { 
            throw new IllegalArgumentException(); 
        } 
 		
        switch (i) { 
        case 0: 
            sourceId = pc.sourceId; 
            break; 
        case 1: 
            targetId = pc.targetId; 
            break; 
        default: 
            throw new IllegalArgumentException(); 
        } 
    } 

    // Both instances must share one non-null StateManager. The sharing check runs first, so two
    // unmanaged instances pass it and then fail with IllegalStateException, while a mismatch fails
    // with IllegalArgumentException; a pc of another type fails the cast.
    public void pcCopyFields(Object pc, int fields[]) {	 
        if (((com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity) pc).pcStateManager != this
            .pcStateManager) { 
            throw new IllegalArgumentException(); 
        } 
		
        if (pcStateManager == null) { 
            throw new IllegalStateException(); 
        } 
 		
        for (int i = 0; i < fields.length; i++) { 
            pcCopyField(((com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity) pc),        fields[i]); 
        } 
    } 

    // This and the status queries that follow delegate to the StateManager and give null or false
    // for an unmanaged instance.
    public Object pcGetGenericContext() { 
        if (pcStateManager == null) { 
            return null;		 
        } else { 
            return pcStateManager.getGenericContext(); 
        } 
    } 

    public Object pcFetchObjectId() { 
        if (pcStateManager == null) { 
            return null;		 
        } else { 
            return pcStateManager.fetchObjectId(); 
        } 
    } 

    public boolean pcIsDeleted() { 
        if (pcStateManager == null) { 
            return false;		 
        } else { 
            return pcStateManager.isDeleted(); 
        } 
    } 

    public boolean pcIsDirty() {	
        if (this.pcStateManager == null) { 
            return false;	 
        } else { 
            StateManager sm = this.pcStateManager; 
            RedefinitionHelper.dirtyCheck(sm); 
		 
            return sm.isDirty(); 
        } 
    } 

    public boolean pcIsNew() { 
        if (pcStateManager == null) { 
            return false;		 
        } else { 
            return pcStateManager.isNew(); 
        } 
    } 

    public boolean pcIsPersistent() { 
        if (pcStateManager == null) { 
            return false;		 
        } else { 
            return pcStateManager.isPersistent(); 
        } 
    } 

    public boolean pcIsTransactional() { 
        if (pcStateManager == null) { 
            return false;		 
        } else { 
            return pcStateManager.isTransactional(); 
        } 
    } 

    public boolean pcSerializing() { 
        if (pcStateManager == null) { 
            return false;		 
        } else { 
            return pcStateManager.serializing(); 
        } 
    } 

    // Does nothing for an unmanaged instance.
    public void pcDirty(String fieldName) { 
        if (pcStateManager == null) { 
            return;		 
        } else { 
            pcStateManager.dirty(fieldName); 
        } 
    } 

    public StateManager pcGetStateManager() { 
        return pcStateManager; 
    } 

    public Object pcGetVersion() { 
        if (pcStateManager == null) { 
            return null;		 
        } else { 
            return pcStateManager.getVersion(); 
        } 
    } 

    // Synchronized so that concurrent swaps do not interleave. An existing manager chooses its
    // successor through replaceStateManager, while an unmanaged instance simply takes sm.
    public synchronized void pcReplaceStateManager(StateManager sm)	
        throws java.lang.SecurityException 
    { 
        if (this.pcStateManager != null) { 
            this.pcStateManager = this.pcStateManager.replaceStateManager(sm); 
        } else { 
            this.pcStateManager = sm; 
        } 
    } 

    // Writes the two key values supplied by fm into the ManyToManyRelationshipEntityId inside oid,
    // setting its sourceId and targetId fields by reflection. oid must be an ObjectId that wraps
    // that id type, or a cast fails.
    public void pcCopyKeyFieldsToObjectId(FieldSupplier fm, Object oid) { 
        com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId o = (com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId) ((ObjectId) oid).getId();

        Reflection.set(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "sourceId", true), fm.fetchLongField(0 + pcInheritedFieldCount));
        Reflection.set(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "targetId", true), fm.fetchLongField(1 + pcInheritedFieldCount));
    } 

    // Works like the method above, but takes the values from this instance's own fields.
    public void pcCopyKeyFieldsToObjectId(Object oid) { 
        com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId o = (com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId) ((ObjectId) oid).getId();

        Reflection.set(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "sourceId", true), this.sourceId);
        Reflection.set(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "targetId", true), this.targetId);
    } 

    // Works in the reverse direction: it reads sourceId and targetId out of the id and stores them
    // into fm at their absolute field indexes.
    public void pcCopyKeyFieldsFromObjectId(FieldConsumer fm, Object oid) { 
        com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId o = (com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId) ((ObjectId) oid).getId();

        fm.storeLongField(0 + pcInheritedFieldCount, Reflection.getLong(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "sourceId", true)));
	    fm.storeLongField(1 + pcInheritedFieldCount, Reflection.getLong(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "targetId", true)));
    } 

    // Loads both key fields straight from the id, bypassing the StateManager.
    public void pcCopyKeyFieldsFromObjectId(Object oid) { 
        com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId o = (com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId) ((ObjectId) oid).getId();

        this.sourceId = Reflection.getLong(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "sourceId", true));
        this.targetId = Reflection.getLong(o, Reflection.findField(idClass != null ? idClass : (idClass = classForName("com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId")), "targetId", true));
    } 

    public Object pcNewObjectIdInstance(Object key) { 
        throw new IllegalArgumentException("The id type \"class com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId\" specified by persistent type \"class com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity\"   ");
    } 

    // Yields the shape that the key-copy methods cast to: an ObjectId for this class whose getId
    // is a ManyToManyRelationshipEntityId.
    public Object pcNewObjectIdInstance() { 
        return new ObjectId(entityClass != null ? entityClass : (entityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")),            new com.ibm.sysmgmt.persistence.jpa.services.ManyToManyRelationshipEntityId()); 
    }     

    // Tells an attached StateManager that the field is being read before returning it, so the
    // manager can load it first; an unmanaged instance reads the field directly.
    protected static final long pcGetsourceId(ManyToManyRelationshipEntity that) { 
            if (that.pcStateManager == null) { 
                return that.sourceId; 
            } else { 
                that.pcStateManager.accessingField(pcInheritedFieldCount + 0); 
                return that.sourceId; 
            } 
    } 

    // An unmanaged instance assigns directly. A managed one passes the old and new values to
    // settingLongField and leaves the field itself to the manager.
    protected static final void pcSetsourceId(ManyToManyRelationshipEntity that, long val) { 
            int inheritedFieldCount = pcInheritedFieldCount; 
 		
            if (that.pcStateManager == null) { 
                that.sourceId = val;			 
            } else { 
                that.pcStateManager.settingLongField(that, inheritedFieldCount + 0, that.sourceId,                val, 0); 
            } 
    } 

    // Follows the same pattern as pcGetsourceId, at local index 1.
    protected static final long pcGettargetId(ManyToManyRelationshipEntity that) { 
            if (that.pcStateManager == null) { 
                return that.targetId; 
            } else { 
                that.pcStateManager.accessingField(pcInheritedFieldCount + 1); 
                return that.targetId; 
            } 
    } 

    // Follows the same pattern as pcSetsourceId, at local index 1.
    protected static final void pcSettargetId(ManyToManyRelationshipEntity that, long val) { 
            int inheritedFieldCount = pcInheritedFieldCount; 
 		
            if (that.pcStateManager == null) { 
                that.targetId = val;			 
            } else { 
                that.pcStateManager.settingLongField(that, inheritedFieldCount + 1, that.targetId,                val, 0); 
            } 
    } 

    /**
	 * Detached state; uses the transient keyword so that it is not persisted.
	 */
	private transient Object pcDetachedState;

	// Always returns false, so pcIsDetached never answers FALSE for an unmanaged instance.
	private boolean pcisDetachedStateDefinitive() { 
		return false;
	} 

	// Gives one of three answers. A managed instance asks its StateManager. An unmanaged one is
	// TRUE when it carries detached state other than DESERIALIZED, and otherwise null, meaning
	// unknown.
	public Boolean pcIsDetached() {
        if (pcStateManager != null) {
            return pcStateManager.isDetached() ? Boolean.TRUE : Boolean.FALSE;
        } else {
        	if (pcGetDetachedState() != null && pcGetDetachedState() != PersistenceCapable.DESERIALIZED) {
        		return Boolean.TRUE;
        	} else if (!pcisDetachedStateDefinitive()) {
            	return null;
        	} else {
        		return Boolean.FALSE;
        	}
        }
	}

	public Object pcGetDetachedState() {
		return pcDetachedState;
	}

	// Stores the state unchanged; pcIsDetached reads it whenever no StateManager is attached.
	public void pcSetDetachedState(Object state) {
		pcDetachedState = state;
	}

}
