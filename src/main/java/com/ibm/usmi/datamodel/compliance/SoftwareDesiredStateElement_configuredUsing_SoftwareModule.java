/*
 * Maps a "configuredUsing" link from a SoftwareDesiredStateElement source to a SoftwareModule
 * target as a JPA entity that also meets OpenJPA's PersistenceCapable contract. The constructor
 * writes its type names into the inherited property store. Generic getProperty and setProperty
 * calls route the names Source and Target to the typed references and pass every other name to the
 * superclass. All reads and writes of the two references go through pcGetSource, pcSetSource,
 * pcGetTarget and pcSetTarget. Without a state manager these use the field directly; with one
 * attached, they notify it so it can load or track the field.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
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
import org.apache.openjpa.persistence.jdbc.Index;

/**
 *         A many to many relationship. Tables that relate the "source" to the
 *         "target" one using "configuredUsing" as the relationship type. This
 *         class relates the Software module to the software desired state.
 */
@Experimental
@Entity
@Table(name = "SM_SWDS_configuredUsing_SWM")
public class SoftwareDesiredStateElement_configuredUsing_SoftwareModule extends
		ManyToManyRelationshipEntity implements PersistenceCapable {

	public static final String OBJECT_TYPE = "SoftwareDesiredStateElement_configuredUsing_SoftwareModule";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement_configuredUsing_SoftwareModule";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * Built once from the superclass's static names only and wrapped read-only, so one list is
	 * shared by all instances.
	 */
	private final static List<String> PROPERTY_NAME_LIST;

	static {
		List<String> plist = new ArrayList<String>();
		plist.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(plist);
	}
	
	
	public static final String RELATIONSHIP_TYPE = "configuredUsing";

	public static final String SOURCE_TYPE = "SoftwareDesiredStateElement";
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private SoftwareDesiredStateElement Source;

	public static final String TARGET_TYPE = "SoftwareModule";
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private SoftwareModule Target;
	

	/**
	 * Default constructor.
	 */
	public SoftwareDesiredStateElement_configuredUsing_SoftwareModule() {

		super();
		// These calls go straight to the superclass, so they skip this class's setProperty
		// override and its Source/Target casts.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	public Object getProperty(String propertyName) {
		Object result = null;
		// Matching ignores case, so "source" and "SOURCE" both reach getSource; a null
		// propertyName throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
			result = getSource();
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
			result = getTarget();
		else
			result = super.getProperty(propertyName);
		return result;
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		String result = null;
		result = super.getPropertyString(propertyName);
		return result;
	}
	
	@Override
	public void setProperty(String propertyName, Object value) {
		// These are two separate ifs, not if/else, and super.setProperty below runs for every
		// name, including Source and Target. A value of the wrong type throws ClassCastException
		// before anything is stored.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
			setSource((SoftwareDesiredStateElement) value);
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
			setTarget((SoftwareModule) value);
		
		super.setProperty(propertyName, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a new mutable copy each call, so callers can change it without touching the
		// shared read-only list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	

	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity source) {
		// The cast throws ClassCastException unless source is a SoftwareDesiredStateElement or
		// null.
		pcSetSource(this, (SoftwareDesiredStateElement) source);
		// The OID is copied into the inherited sourceId only when it is set; otherwise only the
		// reference changes.
		Long pk = source == null ? null : (Long) source.getProperty("OID");
		if (pk != null)
			ManyToManyRelationshipEntity.pcSetsourceId(this, pk);
	}

	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
		pcSetTarget(this, (SoftwareModule) target);
		// The same rule as setSource applies: targetId is copied only when the target has an OID.
		Long pk = target == null ? null : (Long) target.getProperty("OID");
		if (pk != null)
			ManyToManyRelationshipEntity.pcSettargetId(this, pk);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}
	
	// 'pc': Persistence Capable methods
	// Added by OpenJPA enhancement
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	/**
	 * The order here fixes the local indices used by every switch below: 0 is Source and 1 is
	 * Target, matching pcFieldTypes and pcFieldFlags.
	 */
	private static String[] pcFieldNames = new String[]{ "Source", "Target" };
	static Class manyToManyRelationshipEntityClass;
	static Class softwareDesiredStateElementClass;
	static Class softwareModuleClass;
	static Class thisClass;
	/**
	 * Static fields initialise in textual order, so these classes are loaded and cached before the
	 * registration block below runs.
	 */
	private static Class pcFieldTypes[] = new Class[]{
		softwareDesiredStateElementClass == null ? (softwareDesiredStateElementClass = loadClass("com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement")) 
			: softwareDesiredStateElementClass , 
		softwareModuleClass == null ? (softwareModuleClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareModule")) 
			: softwareModuleClass
	};
	private static byte pcFieldFlags[] = new byte[]{5,5,};
	private static Class pcPCSuperclass = manyToManyRelationshipEntityClass == null ?
			manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")
			: manyToManyRelationshipEntityClass;
	static {
		// Runs once at class initialisation and gives PCRegistry the field metadata and a sample
		// instance; building that instance runs the constructor and its setProperty calls.
		PCRegistry.register(thisClass == null ? (thisClass = loadClass("com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement_configuredUsing_SoftwareModule")) : thisClass,
				pcFieldNames,
				pcFieldTypes,
				pcFieldFlags,
				pcPCSuperclass,
				"SoftwareDesiredStateElement_configuredUsing_SoftwareModule",
				new com.ibm.usmi.datamodel.compliance.SoftwareDesiredStateElement_configuredUsing_SoftwareModule());
	}
	
	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so a missing class makes static
			// initialisation of this class fail.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	protected void pcClearFields() {
		// Inherited fields are cleared first, then both references are set to null directly,
		// without notifying any state manager.
		super.pcClearFields();
		Source = null;
		Target = null;
	}
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm,
			boolean clear) {
		// The public constructor runs even when clear is true, so the type properties are written
		// before fields are cleared and the state manager is attached.
		SoftwareDesiredStateElement_configuredUsing_SoftwareModule result = new SoftwareDesiredStateElement_configuredUsing_SoftwareModule();
        if (clear)
		    result.pcClearFields();
        result.pcStateManager = sm;
        return result;
	}
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, Object oid,
			boolean clear) {
		SoftwareDesiredStateElement_configuredUsing_SoftwareModule result = new SoftwareDesiredStateElement_configuredUsing_SoftwareModule();
        if (clear)
		    result.pcClearFields();
        result.pcStateManager = sm;
        // Key fields are filled from oid only after the state manager is assigned.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
	}
	protected static int pcGetManagedFieldCount() {
		// Two own fields (Source, Target) stacked on top of the superclass's managed count.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int index) {
		// Converts a global field index to a local one. For example, with 5 inherited fields,
		// index 6 becomes 1 (Target), while index 3 becomes -2 and goes to the superclass as 3.
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcReplaceField(index+pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			// The state manager supplies the new value; it is passed the global index, not the
			// local one.
			this.Source = (SoftwareDesiredStateElement) pcStateManager.replaceObjectField(this, index+pcInheritedFieldCount);
			return;
		case 1:
			this.Target = (SoftwareModule) pcStateManager.replaceObjectField(this, index+pcInheritedFieldCount);
			return;
		default:
			// Only local indices 0 and 1 exist; anything higher is rejected.
			throw new IllegalArgumentException();
		}
	}
	public void pcReplaceFields(int[] index) {
		for (int i=0; i<index.length; ++i)
			pcReplaceField(index[i]);
	}
	public void pcProvideField(int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcProvideField(index+pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			// Hands the current value to the state manager under its global index.
			pcStateManager.providedObjectField(this, index+pcInheritedFieldCount, this.Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index+pcInheritedFieldCount, this.Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields(int[] index) {
		for (int i=0; i<index.length; ++i)
			pcProvideField(index[i]);
	}
	protected void pcCopyField(SoftwareDesiredStateElement_configuredUsing_SoftwareModule other, int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcCopyField(other, index+pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			// Plain field copy from the other instance, with no state manager callback.
			this.Source = other.Source;
			return;
		case 1:
			this.Target = other.Target;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object source, int[] index) {
		SoftwareDesiredStateElement_configuredUsing_SoftwareModule other = 
			(SoftwareDesiredStateElement_configuredUsing_SoftwareModule) source;
		// Both instances must share one state manager, and it must not be null. Two detached
		// instances pass this check but then fail with IllegalStateException below.
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i=0; i<index.length; ++i)
			pcCopyField(other, index[i]);
	}
	private static final SoftwareDesiredStateElement pcGetSource(SoftwareDesiredStateElement_configuredUsing_SoftwareModule instance) {
		// Detached: a plain field read.
		if (instance.pcStateManager == null)
			return instance.Source;
		// Tells the state manager the field is being read, so a lazy reference can be loaded
		// before it is returned.
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.Source;
	}
	private static final void pcSetSource(SoftwareDesiredStateElement_configuredUsing_SoftwareModule instance, SoftwareDesiredStateElement val) {
		if (instance.pcStateManager == null) {
			instance.Source = val;
			return;
		}
		// Passes the old and new values to the state manager; the field is not assigned here, so
		// the state manager performs the write.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.Source, val, 0);
	}
	private static final SoftwareModule pcGetTarget(SoftwareDesiredStateElement_configuredUsing_SoftwareModule instance) {
		if (instance.pcStateManager == null)
			return instance.Target;
		// Same pattern as pcGetSource, using local index 1.
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return instance.Target;
	}
	private static final void pcSetTarget(SoftwareDesiredStateElement_configuredUsing_SoftwareModule instance, SoftwareModule val) {
		if (instance.pcStateManager == null) {
			instance.Target = val;
			return;
		}
		// Same pattern as pcSetSource for Target; the state manager performs the assignment.
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.Target, val, 0);
	}
}
