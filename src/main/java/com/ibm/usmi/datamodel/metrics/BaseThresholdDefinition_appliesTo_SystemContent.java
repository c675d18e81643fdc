/*
 * Persists one appliesTo link from a BaseThresholdDefinition (the source) to a SystemContent (the
 * target), with a threshold state and an activation flag. Callers reach the data through the typed
 * getters and setters or through the name-keyed getProperty and setProperty, which turn SetState
 * into its ordinal integer and back. Every read and write of the four fields goes through the
 * static pcGet and pcSet helpers. These touch the field directly while no StateManager is
 * attached, and otherwise report the access to OpenJPA's StateManager. The PersistenceCapable
 * section numbers the four fields after the superclass's managed fields and registers the class
 * with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.sysrelated.SystemContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Internal
@Entity
@Table(name = "SM_BaseThr_appliesTo_SystemC")
public class BaseThresholdDefinition_appliesTo_SystemContent extends ManyToManyRelationshipEntity
		implements PersistenceCapable {

	public static final String OBJECT_TYPE = "BaseThresholdDefinition_appliesTo_SystemContent";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_SystemContent";
	
	public static final String ATTRNAME_SET_STATE = "SetState";
	public static final String ATTRNAME_ACTIVATED = "Activated";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	
	/**
	 * Holds the superclass's static property names followed by SetState and Activated; Source and
	 * Target are not in it, although getProperty and setProperty accept them.
	 */
	private static final List <String> PROPERTY_NAME_LIST;
	static {
		List <String> propNameList = new ArrayList <String> ();
		propNameList.addAll( ManyToManyRelationshipEntity.getStaticPropertyNames() );
		propNameList.add( ATTRNAME_SET_STATE );
		propNameList.add( ATTRNAME_ACTIVATED );
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNameList);
	}
	
	public static final String RELATIONSHIP_TYPE = "appliesTo";
	public static final String SOURCE_TYPE = "BaseThresholdDefinition";
	public static final String TARGET_TYPE = "SystemContent";
	
	// stored by ordinal; the padding entries keep ordinals up to 15 valid
	public static enum ENUM_SetState {
		_High_Critical,
		_High_Warning,
		_Low_Critical,
		_Low_Warning,
		_Harmless,
		_Unknown,
		Padding1,
		Padding2,
		Padding3,
		Padding4,
		Padding5,
		Padding6,
		Padding7,
		Padding8,
		Padding9,
		Padding10
	};
	/**
	 * Display labels line up by index with the first six enum constants, e.g. ordinal 2 is
	 * _Low_Critical and label "Low Critical"; the padding constants have no label.
	 */
	public static String[] ENUM_SetState_Values = {"High Critical", "High Warning", "Low Critical", 
	                            "Low Warning", "Harmless", "Unknown"};
        
	/**
	 * Stored as the enum ordinal in an unsigned 16-bit column, so reordering or inserting
	 * constants changes the meaning of rows already saved.
	 */
	@Basic
	@OriginalType("uint16")
	@Unsigned
	@Column(name="SetState")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_SetState SetState;
	
	@Basic
	@OriginalType("boolean")
	@Column(name="Activated")
	private Boolean Activated;
	
	/**
	 * Lazily fetched source endpoint, joined through SOURCEID to the source's OID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private BaseThresholdDefinition Source;
	
	/**
	 * Lazily fetched target endpoint, joined through TARGETID, which is also indexed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private SystemContent Target;
	
	/**
	 * Tags each instance with its type names; this also runs for the template instance given to
	 * PCRegistry and for each instance made by pcNewInstance.
	 */
	public BaseThresholdDefinition_appliesTo_SystemContent() {
        super.setProperty("ObjectType", BaseThresholdDefinition_appliesTo_SystemContent.OBJECT_TYPE);
        super.setProperty("Classname", BaseThresholdDefinition_appliesTo_SystemContent.CLASSNAME);
        super.setProperty("SourceType", BaseThresholdDefinition_appliesTo_SystemContent.SOURCE_TYPE);
        super.setProperty("TargetType", BaseThresholdDefinition_appliesTo_SystemContent.TARGET_TYPE);
	}
	
	@Override
	public Object getProperty(final String name) {
		Object value = null;
		// Names match case-insensitively; SetState comes back as its ordinal Integer, e.g.
		// _Harmless gives 4, and an unset state gives null.
		if (name.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
			value = (pcGetSetState(this) != null) ? pcGetSetState(this).ordinal() : null;
		} else if (name.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
			value = pcGetActivated(this);
		} else if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			value = this.getSource();
		} else if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
			value = this.getTarget();
		} else {
			value = super.getProperty(name);
		}
		return (value);
	}
	
	@Override
	public String getPropertyString(final String propertyName) {
		String value = null;	
		value = super.getPropertyString(propertyName);
		return (value);
	}
	
	@Override
	public void setProperty(final String propertyName, final Object propertyValue) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_SET_STATE)) {
			if (propertyValue != null) {
				// The value must be an Integer, or the cast throws ClassCastException; it is used
				// as an index into values(), so 1 gives _High_Warning and anything outside 0 to 15
				// throws ArrayIndexOutOfBoundsException.
				int i = Integer.class.cast(propertyValue).intValue();
				pcSetSetState(this, BaseThresholdDefinition_appliesTo_SystemContent.ENUM_SetState.values()[i]);
				// A non-null state returns here, so the superclass never sees it.
				return;
			} else {
				pcSetSetState(this, null);
			}
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_ACTIVATED)) {
			pcSetActivated(this, (Boolean) propertyValue);
			return;
		}
		// Source and Target are stored on this entity and then still reach super.setProperty
		// below, because these branches do not return.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			this.setSource((BaseThresholdDefinition) propertyValue);
		} 
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			this.setTarget((SystemContent) propertyValue);
		}
		super.setProperty(propertyName, propertyValue);
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// Both values are shown as formatted by getPropertyString, which this class leaves to the
		// superclass.
		sb.append("\n\t").append("SetState").append(": ")
                  .append(this.getPropertyString("SetState"));
		sb.append("\n\t").append("Activated").append(": ")
                  .append(this.getPropertyString("Activated"));
		return sb.toString();
	}
	
	//********** begin: IEntity interface implementation section **********
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	
	public List <String> getPropertyNames() {
		// Returns a fresh mutable copy, so callers can change their list without touching the
		// shared one.
		return new ArrayList <String> (PROPERTY_NAME_LIST);
	}
	
	protected static List <String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself; subclasses can start their own list from
		// it, as the static block here does with the superclass's names.
		return PROPERTY_NAME_LIST;
	}
	
	public ENUM_SetState getSetState() {
		return pcGetSetState(this);
	}
	
	public void setSetState(ENUM_SetState SetState) {
		pcSetSetState(this, SetState);
	}
		
	public Boolean getActivated() {
		return pcGetActivated(this);
	}
	
	public void setActivated(Boolean Activated) {
		pcSetActivated(this, Activated);
	}
	
	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	public void setSource(IEntity Source) {
		// The cast throws ClassCastException for any IEntity that is not a
		// BaseThresholdDefinition.
		pcSetSource(this, (BaseThresholdDefinition) Source);
		// The source's OID must be a Long; the stored source id is only updated when that OID is
		// non-null, so an unsaved source without an OID leaves the id as it was.
		Long l = (Source != null) ? (Long) (Source).getProperty("OID") : null;
		if (l != null) {
			pcSetsourceId(this, l);
		}
	}
	
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	
	public void setTarget(IEntity Target) {
		// Same as setSource: the cast requires a SystemContent, and the target id is only written
		// when a Long OID is present.
		pcSetTarget(this, (SystemContent) Target);
		Long l = (Target != null) ? (Long) Target.getProperty("OID") : null;
		if (l != null) {
			pcSettargetId(this, l);
		}
	}
	//********** end: IEntity interface implementation section **********
	
	//********** begin: PersistenceCapable interface implementation section **********
	public int pcGetEnhancementContractVersion() {
		// Enhancement contract version reported to OpenJPA.
		return 2;
	}
	
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so a class that cannot be loaded makes
			// the static initializer fail.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	protected void pcClearFields() {
		// Superclass fields are cleared first, then the four fields owned here.
		super.pcClearFields();
		this.Activated = null;
		this.SetState = null;
		this.Source = null;
		this.Target = null;
	}
	
	public PersistenceCapable pcNewInstance(final StateManager pcStateManager1, final Object pcCopy, final boolean isPcCopy) {
		final BaseThresholdDefinition_appliesTo_SystemContent types = new BaseThresholdDefinition_appliesTo_SystemContent();
		// A copy starts with every field cleared instead of the values the constructor set.
		if (isPcCopy) {
			types.pcClearFields();
		}
		types.pcStateManager = pcStateManager1;
		// Fills the primary-key fields from the object id handed in by OpenJPA.
		types.pcCopyKeyFieldsFromObjectId(pcCopy);
		return types;
	}
	
	public PersistenceCapable pcNewInstance(final StateManager pcStateManager1, final boolean isPcCopy) {
		final BaseThresholdDefinition_appliesTo_SystemContent types = new BaseThresholdDefinition_appliesTo_SystemContent();
		if (isPcCopy) {
			types.pcClearFields();
		}
		types.pcStateManager = pcStateManager1;
		return types;
	}
	
	//********* begin: PersistenceCapable declrations *********//
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	
	private static Class pcPCSuperclass;
	static Class classManyToManyRelationshipEntity;
	
	static Class classBoolean;
	static Class classENUM_SetState;
	static Class classBaseThresholdDefinition;
	static Class classSystemContent;
	static Class classBaseThresholdDefinition_appliesTo_SystemContent;
	
	/**
	 * The position in this array is the local field index used by every switch and helper below:
	 * Activated 0, SetState 1, Source 2, Target 3.
	 */
	private static String[] pcFieldNames = new String[] { "Activated", "SetState", "Source", "Target"};
	/**
	 * Each Class is loaded once and cached in its static slot; the order must match pcFieldNames.
	 */
	private static Class[] pcFieldTypes = new Class[] { (classBoolean != null) ? classBoolean : (classBoolean = loadClass("java.lang.Boolean")), (classENUM_SetState != null) ? classENUM_SetState : (classENUM_SetState = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_SystemContent$ENUM_SetState")), (classBaseThresholdDefinition != null) ? classBaseThresholdDefinition : (classBaseThresholdDefinition = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition")), (classSystemContent != null) ? classSystemContent : (classSystemContent = loadClass("com.ibm.usmi.datamodel.sysrelated.SystemContent"))};
	/**
	 * One flag byte per field, in the same order as pcFieldNames.
	 */
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 5, 5};
	
	static {
		// This block comes after the field-metadata initializers in the source, so the arrays it
		// passes to PCRegistry are already filled.
		pcPCSuperclass = (classManyToManyRelationshipEntity != null) ? classManyToManyRelationshipEntity : (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		PCRegistry.register((classBaseThresholdDefinition_appliesTo_SystemContent != null) ? classBaseThresholdDefinition_appliesTo_SystemContent : (classBaseThresholdDefinition_appliesTo_SystemContent = loadClass("com.ibm.usmi.datamodel.metrics.BaseThresholdDefinition_appliesTo_SystemContent")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "BaseThresholdDefinition_appliesTo_SystemContent", new BaseThresholdDefinition_appliesTo_SystemContent());
	}
	
	protected static int pcGetManagedFieldCount() {
		// Four fields declared here plus every field the superclass manages.
		return 4 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}
	
	public void pcReplaceField(final int index) {
		// Converts the absolute index to a local one, e.g. if the superclass manages 5 fields,
		// index 8 gives 3 (Target); negative results belong to the superclass.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				// Takes the new value from the state manager and assigns it directly, without
				// going through the pcSet helpers.
				this.Activated = (Boolean) this.pcStateManager.replaceObjectField(this, index);
				return;
			case 1:
				this.SetState = (BaseThresholdDefinition_appliesTo_SystemContent.ENUM_SetState) this.pcStateManager.replaceObjectField(this, index);
				return;
			case 2:
				this.Source = (BaseThresholdDefinition) this.pcStateManager.replaceObjectField(this, index);
				return;
			case 3:
				this.Target = (SystemContent) this.pcStateManager.replaceObjectField(this, index);
				return;

			default:
				// An index past the four local fields is rejected.
				throw new IllegalArgumentException();
		}
	}
	
	public void pcReplaceFields(final int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcReplaceField(fields[i]);
		}
	}
	
	public void pcProvideField(final int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				// Hands the current raw field value to the state manager for that absolute index.
				this.pcStateManager.providedObjectField(this, index, this.Activated);
				return;
			case 1:
				this.pcStateManager.providedObjectField(this, index, this.SetState);
				return;
			case 2:
				this.pcStateManager.providedObjectField(this, index, this.Source);
				return;
			case 3:
				this.pcStateManager.providedObjectField(this, index, this.Target);
				return;

			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void pcProvideFields(final int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			pcProvideField(fields[i]);
		}
	}
	
	protected void pcCopyField(final BaseThresholdDefinition_appliesTo_SystemContent pcVal, final int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(pcVal, index);
			return;
		}
		switch (i) {
			case 0:
				// Copies the raw field from the other instance, with no state-manager
				// notification.
				this.Activated = pcVal.Activated;
				return;
			case 1:
				this.SetState = pcVal.SetState;
				return;
			case 2:
				this.Source = pcVal.Source;
				return;
			case 3:
				this.Target = pcVal.Target;
				return;

			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void pcCopyFields(final Object pcObj, final int[] fields) {
		final BaseThresholdDefinition_appliesTo_SystemContent pc = (BaseThresholdDefinition_appliesTo_SystemContent) pcObj;
		
		// Both instances must share one state manager, and it must not be null; otherwise no field
		// is copied.
		if (pc.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(pc, fields[i]);
		}
	}
	
	private static final Boolean pcGetActivated(final BaseThresholdDefinition_appliesTo_SystemContent pc) {
		// With no state manager attached, the raw field is returned with no tracking.
		if (pc.pcStateManager == null) {
			return pc.Activated;
		}
		int i = 0 + pcInheritedFieldCount;
		// Reports the read before returning the field, so the state manager can act on it first,
		// for example for a lazily fetched value.
		pc.pcStateManager.accessingField(i);
		return pc.Activated;
	}
	
	private static final void pcSetActivated(final BaseThresholdDefinition_appliesTo_SystemContent pc, final Boolean val) {
		if (pc.pcStateManager == null) {
			pc.Activated = val;
			return;
		}
		// Passes the old and new values to the state manager instead of assigning here; the final
		// argument is 0 in every setter of this class.
		pc.pcStateManager.settingObjectField(pc, 0 + pcInheritedFieldCount, pc.Activated, val, 0);
	}
	
	private static final BaseThresholdDefinition_appliesTo_SystemContent.ENUM_SetState pcGetSetState(
			final BaseThresholdDefinition_appliesTo_SystemContent pc) {
		if (pc.pcStateManager == null) {
			return pc.SetState;
		}
		// Local index 1 is SetState, offset by the inherited count like every accessor.
		int i = 1 + pcInheritedFieldCount;
		pc.pcStateManager.accessingField(i);
		return pc.SetState;
	}
	
	private static final void pcSetSetState(
			final BaseThresholdDefinition_appliesTo_SystemContent pc,
			final BaseThresholdDefinition_appliesTo_SystemContent.ENUM_SetState val) {
		if (pc.pcStateManager == null) {
			pc.SetState = val;
			return;
		}
		pc.pcStateManager.settingObjectField(pc, 1 + pcInheritedFieldCount, pc.SetState, val, 0);
	}
	
	private static final BaseThresholdDefinition pcGetSource(final BaseThresholdDefinition_appliesTo_SystemContent pc) {
		if (pc.pcStateManager == null) {
			return pc.Source;
		}
		// Source is local index 2.
		int i = 2 + pcInheritedFieldCount;
		pc.pcStateManager.accessingField(i);
		return pc.Source;
	}
	
	private static final void pcSetSource(final BaseThresholdDefinition_appliesTo_SystemContent pc,
			final BaseThresholdDefinition val) {
		if (pc.pcStateManager == null) {
			pc.Source = val;
			return;
		}
		pc.pcStateManager.settingObjectField(pc, 2 + pcInheritedFieldCount, pc.Source, val, 0);
	}
	
	private static final SystemContent pcGetTarget(final BaseThresholdDefinition_appliesTo_SystemContent pc) {
		if (pc.pcStateManager == null) {
			return pc.Target;
		}
		// Target is local index 3.
		int i = 3 + pcInheritedFieldCount;
		pc.pcStateManager.accessingField(i);
		return pc.Target;
	}
	
	private static final void pcSetTarget(final BaseThresholdDefinition_appliesTo_SystemContent pc,
			final SystemContent val) {
		if (pc.pcStateManager == null) {
			pc.Target = val;
			return;
		}
		// As in the other setters, the assignment is left to the state manager so the change is
		// recorded.
		pc.pcStateManager.settingObjectField(pc, 3 + pcInheritedFieldCount, pc.Target, val, 0);
	}
	
	//********* end: PersistenceCapable declrations *********//
}
