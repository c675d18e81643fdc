/*
 * Stores a positional "locatedAt" relationship from a PhysicalElement (source) to a Location
 * (target), with optional X, Y and Z coordinates. Generic callers go through getProperty and
 * setProperty, which send the coordinate, Source and Target names to this class's accessors and
 * every other name to the superclass. Coordinates are kept as Double fields but exposed as Float.
 * Every field read or write goes through a static pc accessor that reads or assigns the field
 * directly when no OpenJPA StateManager is attached, and otherwise notifies that manager using an
 * index offset past the superclass's managed fields. Class initialization registers the field
 * names, types and flags with PCRegistry.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.sysrelated.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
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
 * 
 * A typesafe, many-to-many positional relationship between an instance of the object type PhysicalElement and an instance of the object type Location.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity
@Table(name = "SM_PE_locatedAt_Location")
public class PhysicalElement_locatedAt_Location extends ManyToManyRelationshipEntity implements PersistenceCapable {
	public static final String OBJECT_TYPE = "PhysicalElement_locatedAt_Location";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalElement_locatedAt_Location";
	public static final String ATTRNAME_XCOORDINATE = "XCoordinate";
	public static final String ATTRNAME_YCOORDINATE = "YCoordinate";
	public static final String ATTRNAME_ZCOORDINATE = "ZCoordinate";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Holds the superclass property names followed by the three coordinate names; Source and
	 * Target are not in it, although getProperty and setProperty handle them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> tempPropNameList = new ArrayList<String>();
		tempPropNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		tempPropNameList.add(ATTRNAME_XCOORDINATE);
		tempPropNameList.add(ATTRNAME_YCOORDINATE);
		tempPropNameList.add(ATTRNAME_ZCOORDINATE);
		// Made unmodifiable because getStaticPropertyNames hands out this shared instance;
		// getPropertyNames returns a copy instead.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempPropNameList);
	}

	/**
	 * Builds a fresh instance, optionally resets every managed field, attaches the given state
	 * manager and then fills key fields from the object id.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		PhysicalElement_locatedAt_Location result = new PhysicalElement_locatedAt_Location();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other pcNewInstance but leaves key fields unset, since no object id is given.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		PhysicalElement_locatedAt_Location result = new PhysicalElement_locatedAt_Location();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	/**
	 * The relationship type.
	 */
	public static final String RELATIONSHIP_TYPE = "locatedAt";

	/**
	 * The system entity type Source for this relationship
	 */
	public static final String SOURCE_TYPE = "PhysicalElement";

	/**
	 * The system entity type Target for this relationship
	 */
	public static final String TARGET_TYPE = "Location";

	/**
	 * The 5 must equal the length of pcFieldNames, pcFieldTypes and pcFieldFlags; subclasses add
	 * their own count on top of this total.
	 */
	protected static int pcGetManagedFieldCount() {
		return 5 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/** Create a new physical element relationship*/
	public PhysicalElement_locatedAt_Location() {
		super();
		// Calls super.setProperty directly so the identifying properties bypass this class's
		// override and go straight to the superclass.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@Override
	// the coordinates, source and target are handled here;
	// every other property is passed along to the superclass
	public Object getProperty(String propertyName) {
		// Matching ignores case, so "xcoordinate" also works; a null propertyName throws
		// NullPointerException. A stored Double of 2.5 comes back as Float 2.5f, and null stays
		// null.
		if ( propertyName.equalsIgnoreCase("XCoordinate")) {
			return pcGetXCoordinate(this)==null ? null : new Float(pcGetXCoordinate(this).floatValue());
		} else if ( propertyName.equalsIgnoreCase("YCoordinate")) {
			return pcGetYCoordinate(this)==null ? null : new Float(pcGetYCoordinate(this).floatValue());
		} else if ( propertyName.equalsIgnoreCase("ZCoordinate")) {
			return pcGetZCoordinate(this)==null ? null : new Float(pcGetZCoordinate(this).floatValue());
		} else if ( propertyName.equalsIgnoreCase("Source")) {
			return this.getSource();
		} else if ( propertyName.equalsIgnoreCase("Target")) {
			return this.getTarget();
		} else {
			return super.getProperty(propertyName);
		}
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	// coordinates are stored here only; source and target are stored here
	// and also passed along to the superclass, as is every other property
	public void setProperty(String propertyName, Object value) {
		if ( propertyName.equalsIgnoreCase("XCoordinate")) {
			// Value must be a Float or null, otherwise ClassCastException; the early return means
			// coordinates are never passed to the superclass.
			pcSetXCoordinate(this, value == null ? null : new Double(((Float) value).doubleValue()));
			return;
		} else if ( propertyName.equalsIgnoreCase("YCoordinate")) {
			pcSetYCoordinate(this, value == null ? null : new Double(((Float) value).doubleValue()));
			return;
		} else if ( propertyName.equalsIgnoreCase("ZCoordinate")) {
			pcSetZCoordinate(this, value == null ? null : new Double(((Float) value).doubleValue()));
			return;
		} 
		// Unlike coordinates, Source and Target do not return here, so after the local set they
		// reach super.setProperty too; a Target value that is not a Location throws
		// ClassCastException.
		if ( propertyName.equalsIgnoreCase("Source")) {
			// value must be a PhysicalElement.
			this.setSource((PhysicalElement) value);
		} 
		if ( propertyName.equalsIgnoreCase("Target") ){
			this.setTarget((Location) value);
		}
		super.setProperty(propertyName, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// A fresh copy each call, so the caller may modify the list freely.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * The positional X coordinate value
	 */
	@Basic
	@OriginalType("real32")
	@Column(name = "XCoordinate")
	@Units("Meters")
	@Experimental
	private Double XCoordinate;

	/**
	 * Narrows the stored Double to Float, so a double with more precision than a float loses
	 * digits on the way out.
	 */
	public Float getXCoordinate() {
		return pcGetXCoordinate(this)==null ? null : new Float(pcGetXCoordinate(this).floatValue());
	}


	/**
	 * Widens the Float to Double before storing; null clears the coordinate.
	 */
	public void setXCoordinate(Float XCoordinate) {
		pcSetXCoordinate(this, XCoordinate == null ? null : new Double(XCoordinate.doubleValue()));
	}

	/**
	 * The positional Y coordinate value
	 */
	@Basic
	@OriginalType("real32")
	@Column(name = "YCoordinate")
	@Units("Meters")
	@Experimental
	private Double YCoordinate;

	public Float getYCoordinate() {
		return pcGetYCoordinate(this)==null ? null : new Float(pcGetYCoordinate(this).floatValue());
	}


	public void setYCoordinate(Float YCoordinate) {
		pcSetYCoordinate(this, YCoordinate == null ? null : new Double(YCoordinate.doubleValue()));
	}

	/**
	 * The positional Z coordinate value
	 */
	@Basic
	@OriginalType("real32")
	@Column(name = "ZCoordinate")
	@Units("Meters")
	@Experimental
	private Double ZCoordinate;

	public Float getZCoordinate() {
		return pcGetZCoordinate(this)==null ? null : new Float(pcGetZCoordinate(this).floatValue());
	}

	
	public void setZCoordinate(Float ZCoordinate) {
		pcSetZCoordinate(this, ZCoordinate == null ? null : new Double(ZCoordinate.doubleValue()));
	}

	/**
	 * Lazily loaded; joined through the SOURCEID column to the OID of the PhysicalElement.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private PhysicalElement Source;

	@Override
	public IEntity getSource() {
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity source) {
		// Any IEntity that is not a PhysicalElement throws ClassCastException here, before the id
		// is read.
		pcSetSource(this, (PhysicalElement)source);
		// When its OID is still null, sourceId keeps its previous value and only the Source
		// reference changes.
		Long id = source == null ? null : ((Long) source.getProperty("OID"));
		// A null source also leaves sourceId untouched, so only the Source reference is cleared.
		// The OID property must be a Long or the cast fails.
		if ( id != null ) ManyToManyRelationshipEntity.pcSetsourceId( this, id);
	}

	@Index
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	private Location Target;

	@Override
	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
		// Any IEntity that is not a Location throws ClassCastException.
		pcSetTarget(this, (Location)target);
		// When its OID is still null, targetId keeps its previous value.
		Long id = target == null ? null : ((Long) target.getProperty("OID"));
		// A null target clears the Target reference but leaves targetId as it was.
		if ( id != null ) ManyToManyRelationshipEntity.pcSettargetId( this, id);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// getPropertyString is not overridden for coordinates, so these values come from the
		// superclass's handling of the names.
		sb.append("\n\t").append(ATTRNAME_XCOORDINATE).append(": ").append(getPropertyString(ATTRNAME_XCOORDINATE));
		sb.append("\n\t").append(ATTRNAME_YCOORDINATE).append(": ").append(getPropertyString(ATTRNAME_YCOORDINATE));
		sb.append("\n\t").append(ATTRNAME_ZCOORDINATE).append(": ").append(getPropertyString(ATTRNAME_ZCOORDINATE));
		return sb.toString();
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Class caches filled on first use by the static initializers below; doubleClass is looked up
	 * once and reused for all three coordinate types.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class physicalElementClass;
	static Class locationClass;
	static Class doubleClass;
	static Class physicalElementLocatedAtLocationClass;

	/**
	 * Absolute index of this class's first managed field; each local field index is this value
	 * plus 0 to 4.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
			.pcGetManagedFieldCount();

	/**
	 * Position here is the relative index used by every switch and accessor below (Source 0
	 * through ZCoordinate 4); pcFieldTypes and pcFieldFlags must line up entry by entry.
	 */
	private static String[] pcFieldNames = {
			"Source", "Target", "XCoordinate", "YCoordinate", "ZCoordinate"
	};

	private static Class[] pcFieldTypes = {
			(physicalElementClass != null) ? physicalElementClass : (physicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement")),
			(locationClass != null) ? locationClass : (locationClass = classForName("com.ibm.usmi.datamodel.sysrelated.Location")),
			(doubleClass != null) ? doubleClass : (doubleClass = classForName("java.lang.Double")),
			(doubleClass != null) ? doubleClass : (doubleClass = classForName("java.lang.Double")),
			(doubleClass != null) ? doubleClass : (doubleClass = classForName("java.lang.Double"))
	};

	private static byte[] pcFieldFlags = {
			5,
			5,
			26,
			26,
			26
	};

	/**
	 * Superclass passed to PCRegistry so the inherited managed fields are linked to this class.
	 */
	private static java.lang.Class pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

	static {
		// Runs after the field arrays above because static initializers execute in textual order;
		// the instance passed here runs the constructor during class initialization.
		PCRegistry.register(
				(physicalElementLocatedAtLocationClass != null) ? physicalElementLocatedAtLocationClass
						: (physicalElementLocatedAtLocationClass = classForName("com.ibm.usmi.datamodel.physical.PhysicalElement_locatedAt_Location")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"PhysicalElement_locatedAt_Location",
				new PhysicalElement_locatedAt_Location());
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so it can be used inside static field
	 * initializers.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears inherited fields first, then the five local ones, without notifying any state
	 * manager.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
		XCoordinate = null;
		YCoordinate = null;
		ZCoordinate = null;
	}

	public void pcReplaceField(int fieldIndex) {
		// Example: if the superclass manages 7 fields, fieldIndex 9 gives relative index 2 and
		// replaces XCoordinate, while fieldIndex 3 goes to the superclass; any index from 12 up
		// throws IllegalArgumentException.
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
		case 0:
			Source = (PhysicalElement) pcStateManager.replaceObjectField(this,
					fieldIndex);
			return;
		case 1:
			Target = (Location) pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		case 2:
			XCoordinate = (Double) pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		case 3:
			YCoordinate = (Double) pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		case 4:
			ZCoordinate = (Double) pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Applies each index in array order; an invalid index stops the loop after earlier fields were
	 * already replaced.
	 */
	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	/**
	 * Hands the raw field value to the state manager, bypassing the pc accessors so no
	 * accessingField call is made.
	 */
	public void pcProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, Target);
			return;
		case 2:
			pcStateManager.providedObjectField(this, fieldIndex, XCoordinate);
			return;
		case 3:
			pcStateManager.providedObjectField(this, fieldIndex, YCoordinate);
			return;
		case 4:
			pcStateManager.providedObjectField(this, fieldIndex, ZCoordinate);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	/**
	 * Copies the raw field from another instance of this class; indices below
	 * pcInheritedFieldCount go to the superclass.
	 */
	protected void pcCopyField(PhysicalElement_locatedAt_Location from,
			int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(from, fieldIndex);
			return;
		}
		switch (relativeIndex) {
		case 0:
			this.Source = from.Source;
			return;
		case 1:
			this.Target = from.Target;
			return;
		case 2:
			this.XCoordinate = from.XCoordinate;
			return;
		case 3:
			this.YCoordinate = from.YCoordinate;
			return;
		case 4:
			this.ZCoordinate = from.ZCoordinate;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcCopyFields(Object fromObject, int[] fieldIndices) {
		PhysicalElement_locatedAt_Location from = (PhysicalElement_locatedAt_Location) fromObject;
		// Both instances must share one state manager; two instances that have none pass this test
		// but then fail the next check with IllegalStateException.
		if (from.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(from, fieldIndices[i]);
	}

	private static final PhysicalElement pcGetSource(
			PhysicalElement_locatedAt_Location instance) {
		// Without a state manager the field is read as is; with one, accessingField is called
		// first so the manager can load a lazy field before it is returned.
		if (instance.pcStateManager == null)
			return instance.Source;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.Source;
	}

	private static final void pcSetSource(
			PhysicalElement_locatedAt_Location instance, PhysicalElement value) {
		// When managed, the field is not assigned here; the state manager receives the old and new
		// values and the relative index 0.
		if (instance.pcStateManager == null) {
			instance.Source = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 0, instance.Source, value, 0);
	}

	/**
	 * Same pattern as pcGetSource, using relative index 1.
	 */
	private static final Location pcGetTarget(
			PhysicalElement_locatedAt_Location instance) {
		if (instance.pcStateManager == null)
			return instance.Target;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return instance.Target;
	}

	/**
	 * Same pattern as pcSetSource, using relative index 1 and the current Target as the old value.
	 */
	private static final void pcSetTarget(
			PhysicalElement_locatedAt_Location instance, Location value) {
		if (instance.pcStateManager == null) {
			instance.Target = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 1, instance.Target, value, 0);
	}

	/**
	 * Backs getXCoordinate and getProperty at relative index 2; they call it twice, so a managed
	 * instance reports two accesses per read.
	 */
	private static final Double pcGetXCoordinate(
			PhysicalElement_locatedAt_Location instance) {
		if (instance.pcStateManager == null)
			return instance.XCoordinate;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return instance.XCoordinate;
	}

	/**
	 * Backs both setXCoordinate and setProperty("XCoordinate"), so either path notifies the state
	 * manager the same way.
	 */
	private static final void pcSetXCoordinate(
			PhysicalElement_locatedAt_Location instance, Double value) {
		if (instance.pcStateManager == null) {
			instance.XCoordinate = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 2, instance.XCoordinate, value, 0);
	}

	/**
	 * Y coordinate read at relative index 3.
	 */
	private static final Double pcGetYCoordinate(
			PhysicalElement_locatedAt_Location instance) {
		if (instance.pcStateManager == null)
			return instance.YCoordinate;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return instance.YCoordinate;
	}

	/**
	 * Y coordinate write at relative index 3.
	 */
	private static final void pcSetYCoordinate(
			PhysicalElement_locatedAt_Location instance, Double value) {
		if (instance.pcStateManager == null) {
			instance.YCoordinate = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 3, instance.YCoordinate, value, 0);
	}

	/**
	 * Z coordinate read at relative index 4, the last local field.
	 */
	private static final Double pcGetZCoordinate(
			PhysicalElement_locatedAt_Location instance) {
		if (instance.pcStateManager == null)
			return instance.ZCoordinate;
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return instance.ZCoordinate;
	}

	/**
	 * Z coordinate write at relative index 4.
	 */
	private static final void pcSetZCoordinate(
			PhysicalElement_locatedAt_Location instance, Double value) {
		if (instance.pcStateManager == null) {
			instance.ZCoordinate = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance,
				pcInheritedFieldCount + 4, instance.ZCoordinate, value, 0);
	}

}
