/*
 * Persists one "federates" link from a PowerDomain to a PhysicalElement as a row in its own table,
 * holding lazily fetched, indexed references to both ends. Callers set the ends through setSource
 * and setTarget or the generic setProperty; the setters also pass the end's OID to pcSetsourceId
 * or pcSettargetId when one is available. The constructor writes the object, class, source-type
 * and target-type names into the inherited property store. The pc methods carry the OpenJPA
 * enhancement contract for the two local fields, mapping absolute field numbers to local indexes 0
 * and 1 and passing lower numbers to ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.system.PowerDomain;

import java.util.ArrayList;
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
 * "federates" relationship from a PowerDomain (source) to a PhysicalElement
 * (target).
 */
@Entity
@Table(name = "SM_PowerDomain_PE_federates")
public class PowerDomain_federates_PhysicalElement extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity implements PersistenceCapable {

	/** Object type is PowerDomain_federates_PhysicalElement. */
	public static final String OBJECT_TYPE = "PowerDomain_federates_PhysicalElement";

	/** Classname of this object. */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PowerDomain_federates_PhysicalElement";
	
	/**
	 * Property names that getProperty and setProperty match while ignoring case.
	 */
	public static final String ATTRNAME_SOURCE = "Source";
	
	public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * Lazily built cache of property names, guarded by the class lock in getPropertyNames.
	 */
	private static List<String> PROPERTY_NAME_LIST = null;
	
	
    /**
     * Relationship name returned by getRelationshipType, while SOURCE_TYPE and TARGET_TYPE name
     * the entity types at each end and are stored as properties by the constructor.
     */
    public static final String RELATIONSHIP_TYPE= "federates";
	
    
    public static final String SOURCE_TYPE= "PowerDomain";
    
    
    public static final String TARGET_TYPE= "PhysicalElement";

	/**
	 * Fetched lazily, so reading Source through pcGetSource lets an attached state manager load
	 * the PowerDomain on first access.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	@Index
	private PowerDomain Source;
	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")		
	@Index
	private PhysicalElement Target;

	/**
	 * Uses super.setProperty, so these four values go straight to the superclass and never reach
	 * the Source and Target checks of this class's override.
	 */
	public PowerDomain_federates_PhysicalElement() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);		
	}
	
	@Override
	public Object getProperty(String propertyName) {
		Object returnValue = null;
		// Source and Target are read through their getters so that lazy loading can run.
		if (ATTRNAME_SOURCE.equalsIgnoreCase(propertyName)) {
			returnValue = getSource();
		} else if (ATTRNAME_TARGET.equalsIgnoreCase(propertyName)) {
			returnValue = getTarget();
		} else {
			returnValue = super.getProperty(propertyName);
		}
		return returnValue;
	}

	@Override
	public void setProperty(String propertyName, Object value) {
		// There is no else chain here: a Source or Target name sets the field, and the same name
		// and value are still passed to the superclass afterwards.
		if (ATTRNAME_SOURCE.equalsIgnoreCase(propertyName)) {
			setSource((PowerDomain) value);
		}
		if (ATTRNAME_TARGET.equalsIgnoreCase(propertyName)) {
			setTarget((PhysicalElement) value);
		}
		super.setProperty(propertyName, value);
	}
	
	
	/**
	 * Declared final, so subclasses cannot change the relationship name.
	 */
	public final String getRelationshipType(){
		return RELATIONSHIP_TYPE;
	}
	
	@Override
	public List<String> getPropertyNames(){
		// The cache holds only the superclass names, with no entries for Source or Target added
		// here, and each caller gets a fresh copy.
		synchronized(PowerDomain_federates_PhysicalElement.class){
		if(PROPERTY_NAME_LIST == null){
			PROPERTY_NAME_LIST = new ArrayList<String>();
			for(final String pp : super.getPropertyNames()){
				PROPERTY_NAME_LIST.add(pp);
			}
			
		}
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}
	}

	/**
	 * Gets the value of the Source property.
	 * 
	 * @return possible object is {@link PowerDomain}
	 * 
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	/**
	 * Sets the value of the Source property.
	 */
	public void setSource(IEntity value) {
		// Any IEntity other than a PowerDomain throws ClassCastException here.
		pcSetSource(this, (PowerDomain) value);
		// The OID is read through the generic property API and must be a Long; with a null value
		// or a null OID, the stored source id is left unchanged rather than cleared.
		final Long relSourceId = value == null ? null : (Long)value.getProperty("OID");
		if(relSourceId != null){
			pcSetsourceId(this, relSourceId);
		}
	}

	/**
	 * Gets the value of the Target property.
	 * 
	 * @return possible object is {@link PhysicalElement}
	 * 
	 */
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	/**
	 * Sets the value of the Target property.
	 */
	public void setTarget(IEntity value) {
		// A value that is not a PhysicalElement fails with ClassCastException before any field
		// changes.
		pcSetTarget(this, (PhysicalElement)value);
		// As with setSource: the id is set only when an OID exists.
		final Long relTargetId = value == null ? null : (Long)value.getProperty("OID");
		if(relTargetId != null){
			pcSettargetId(this, relTargetId);
		}
	}

	

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}
	
	
/*
 * Methods implementing org.apache.openjpa.enhance.PersistenceCapable interface
 */

	/*
	 * OpenJPA enhancement meta data
	 */
	static private int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	/**
	 * Class caches with no initializer, so the static block below fills them without a later
	 * reset; relationshipClass holds this class itself.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class relationshipClass;
	static Class powerDomainClass;
	static Class physicalElementClass;

	static {
		// Order matters: index 0 is Source and index 1 is Target in every switch below and in
		// pcGetSource and pcGetTarget.
		pcFieldNames = new String[] {
			"Source", 
			"Target"};
		pcFieldTypes = new Class[] {
				((powerDomainClass != null) ? powerDomainClass : (powerDomainClass = classForName("com.ibm.usmi.datamodel.system.PowerDomain"))),
				((physicalElementClass != null) ? physicalElementClass : (physicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement")))};
		pcFieldFlags = new byte[] { 5, 5 };
		pcPCSuperclass = ((manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
		// Registers this class with OpenJPA when it is initialised, passing an instance made by
		// the public constructor.
		PCRegistry.register(((relationshipClass != null) ? relationshipClass : (relationshipClass = classForName("com.ibm.usmi.datamodel.physical.PowerDomain_federates_PhysicalElement"))), pcFieldNames,
				pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PowerDomain_federates_PhysicalElement", new PowerDomain_federates_PhysicalElement());
	}

	/* (non-Javadoc)
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Wraps a missing class in NoClassDefFoundError, so the unchecked error can escape the static
	 * initialiser.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		// Superclass fields are cleared first, then both references, with no state manager
		// notified.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean forInheritance) {
		PowerDomain_federates_PhysicalElement pc = new PowerDomain_federates_PhysicalElement();
		// With forInheritance true, the instance is cleared before the state manager is attached.
		if (forInheritance) {
			pc.pcClearFields();
		}
		pc.pcStateManager = stateManager;
		pc.pcCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean forInheritance) {
		PowerDomain_federates_PhysicalElement pc = new PowerDomain_federates_PhysicalElement();
		if (forInheritance) {
			pc.pcClearFields();
		}
		pc.pcStateManager = stateManager;
		return pc;
	}

	/**
	 * With N inherited fields, Source is field N and Target is field N+1, and subclasses build
	 * their own offsets on this total.
	 */
	protected static int pcGetManagedFieldCount() {
		return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldNumber) {
		// Example: if the superclass manages 4 fields, field 5 gives index 1 and replaces Target,
		// while field 2 gives -2 and goes to the superclass.
		int pcFieldIndex = fieldNumber - pcInheritedFieldCount;
		if (pcFieldIndex < 0) {
			super.pcReplaceField(fieldNumber);
			return;
		}
		switch (pcFieldIndex) {
		case 0:
			// The state manager's value is cast to the declared type and assigned directly,
			// without change tracking.
			Source = (PowerDomain) pcStateManager.replaceObjectField(this,
					fieldNumber);
			return;
		case 1:
			Target = (PhysicalElement) pcStateManager.replaceObjectField(this,
					fieldNumber);
			return;
		default:
			// Numbers beyond the two local fields are rejected.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcReplaceField(fieldNumbers[i]);
		}
	}

	public void pcProvideField(int fieldNumber) {
		int pcFieldIndex = fieldNumber - pcInheritedFieldCount;
		if (pcFieldIndex < 0) {
			super.pcProvideField(fieldNumber);
			return;
		}
		switch (pcFieldIndex) {
		case 0:
			// Supplies the current reference without triggering a load.
			pcStateManager.providedObjectField(this, fieldNumber, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, fieldNumber, Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies the reference itself, so both instances point at the same related entity afterwards.
	 */
	protected void pcCopyField(PowerDomain_federates_PhysicalElement other,
			int fieldNumber) {
		int pcFieldIndex = fieldNumber - pcInheritedFieldCount;
		if (pcFieldIndex < 0) {
			super.pcCopyField(other, fieldNumber);
			return;
		}
		switch (pcFieldIndex) {
		case 0:
			Source = other.Source;
			return;
		case 1:
			Target = other.Target;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object from, int[] fieldNumbers) {
		PowerDomain_federates_PhysicalElement pc = (PowerDomain_federates_PhysicalElement) from;
		// Both instances must share the same non-null state manager, compared by identity.
		if (pc.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			pcCopyField(pc, fieldNumbers[i]);
		}
	}

	private static final PowerDomain pcGetSource(
			PowerDomain_federates_PhysicalElement pc) {
		StateManager tempStateManager = pc.pcStateManager;
		if (tempStateManager == null) {
			return pc.Source;
		}
		// Notifies the state manager before the read, so a lazily fetched Source can be loaded.
		tempStateManager.accessingField(pcInheritedFieldCount + 0);
		return pc.Source;
	}

	private static final void pcSetSource(
			PowerDomain_federates_PhysicalElement pc, PowerDomain source) {
		StateManager tempStateManager = pc.pcStateManager;
		if (tempStateManager == null) {
			pc.Source = source;
			return;
		}
		// Does not assign Source itself: the state manager receives the old and new values and
		// applies the change.
		tempStateManager.settingObjectField(pc,
				(pcInheritedFieldCount + 0), pc.Source, source, 0);
	}

	private static final PhysicalElement pcGetTarget(
			PowerDomain_federates_PhysicalElement pc) {
		StateManager tempStateManager = pc.pcStateManager;
		if (tempStateManager == null) {
			return pc.Target;
		}
		// Same access pattern as pcGetSource, at local offset 1.
		tempStateManager.accessingField(pcInheritedFieldCount + 1);
		return pc.Target;
	}

	private static final void pcSetTarget(
			PowerDomain_federates_PhysicalElement pc, PhysicalElement target) {
		StateManager tempStateManager = pc.pcStateManager;
		if (tempStateManager == null) {
			pc.Target = target;
			return;
		}
		// Passes the old and new Target to the state manager instead of assigning the field.
		tempStateManager.settingObjectField(pc,
				(pcInheritedFieldCount + 1), pc.Target, target, 0);
	}



}
