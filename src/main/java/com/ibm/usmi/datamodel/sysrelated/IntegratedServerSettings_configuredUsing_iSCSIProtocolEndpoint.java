/*
 * Persists one configuredUsing link from an IntegratedServerSettings source to an
 * iSCSIProtocolEndpoint target, on top of ManyToManyRelationshipEntity. The generic property API
 * accepts the names Source and Target in any case and routes them to setSource and setTarget.
 * Those methods write the managed reference through the pc accessors and copy the endpoint's OID
 * into the inherited id columns. Each pc accessor reads or writes the field directly when no
 * OpenJPA StateManager is attached, and otherwise goes through the manager. The manager moves
 * values by absolute field index through pcReplaceField and pcProvideField, where this class's
 * indexes start after the inherited field count.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint;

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

/**
 * IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint entity.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Acme Systems.\n\n\n")
@Table(name = "SM_Inte_configuredUsing_iSCS")
@Experimental
@Entity
public class IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint extends ManyToManyRelationshipEntity
		implements PersistenceCapable {

	public static final String OBJECT_TYPE = "IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Holds only the names inherited from ManyToManyRelationshipEntity; Source and Target are not
	 * added, so getPropertyNames does not list them even though getProperty and setProperty accept
	 * them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	public static final String RELATIONSHIP_TYPE = "configuredUsing";
	
	public static final String SOURCE_TYPE = "IntegratedServerSettings";

	public static final String TARGET_TYPE = "iSCSIProtocolEndpoint";
	
	static {
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}
	
	/**
	 * Default constructor.
	 */
	public IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint() {		
		// Calls super.setProperty directly, so these type markers skip this class's Source/Target
		// dispatch and go straight to the base implementation.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private IntegratedServerSettings Source;

	
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private iSCSIProtocolEndpoint Target;

	public Object getProperty(String propertyName) {
		// The name match ignores case, so "source" and "SOURCE" both reach getSource; a null
		// propertyName throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		} else {
			return super.getProperty(propertyName);
		}
	}

	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	public void setProperty(String propertyName, Object propertyValue) {
		// These are independent ifs, not else-if, and the value is also forwarded to
		// super.setProperty afterwards. A value of the wrong type throws ClassCastException before
		// super is reached.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((IntegratedServerSettings)propertyValue);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((iSCSIProtocolEndpoint)propertyValue);
		}
		super.setProperty(propertyName, propertyValue);
	}
	
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	
	public List<String> getPropertyNames() {
		// Returns a fresh copy that callers may modify; getStaticPropertyNames instead hands out
		// the shared unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public IEntity getSource() {
		return pcGetSource(this);
	}
	
	public void setSource(IEntity source) {
		// The cast throws ClassCastException for any other IEntity type. A null source clears the
		// reference but, like an unsaved one, leaves sourceId as it was.
		pcSetSource(this, (IntegratedServerSettings)source);
		// source must be an IntegratedServerSettings. sourceId is only updated when the source
		// already has an OID, so an unsaved source leaves the previous id in place.
		Long oid = source == null ? null : (Long)source.getProperty("OID");
		if( oid != null ) {
			ManyToManyRelationshipEntity.pcSetsourceId( this, oid );
		}
	}

	public IEntity getTarget() {
		return pcGetTarget(this);
	}

	public void setTarget(IEntity target) {
		// The cast rejects any IEntity that is not an iSCSIProtocolEndpoint. Passing null clears
		// Target but keeps the previous targetId.
		pcSetTarget(this, (iSCSIProtocolEndpoint)target);
		// target must be an iSCSIProtocolEndpoint. targetId changes only when the target has
		// an OID.
		Long oid = target == null ? null : (Long)target.getProperty("OID");
		if( oid != null ) {
			ManyToManyRelationshipEntity.pcSettargetId( this, oid );
		}
	}
	
	public String toString() {
		// Adds nothing beyond the superclass text; the Source and Target references are not
		// printed.
		StringBuffer buf = new StringBuffer();
		buf.append(super.toString());
		return buf.toString();
	}

	/**
	 * OpenJPA enhancement metadata for the managed fields.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
			.pcGetManagedFieldCount();
	/**
	 * Array position equals the relative index used by every switch below, so 0 is Source and 1 is
	 * Target. Reordering or adding a field means updating pcFieldTypes, pcGetManagedFieldCount and
	 * each switch together.
	 */
	private static String[] pcFieldNames = new String[] { "Source", "Target" };
	private static Class[] pcFieldTypes = new Class[] {
			classForName("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings"),
			classForName("com.ibm.usmi.datamodel.network.iSCSIProtocolEndpoint") };
	private static byte[] pcFieldFlags = new byte[] { 5, 5 };
	private static Class pcPCSuperclass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");

	protected void pcClearFields() {
		// Parent fields are cleared first; only the two references are nulled here, so the
		// inherited id columns are left to the parent.
		super.pcClearFields();
		this.Source = null;
		this.Target = null;
	}

	public PersistenceCapable pcNewInstance(StateManager pcStateManager,
			Object pcCopy, boolean pcClear) {
		// The public constructor runs before any clearing, so the type markers are set on every
		// new instance.
		IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint pcInst = new IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint();
		if (pcClear)
			pcInst.pcClearFields();
		pcInst.pcStateManager = pcStateManager;
		// Fills the new instance's key fields from the supplied object id.
		pcInst.pcCopyKeyFieldsFromObjectId(pcCopy);
		return pcInst;
	}

	public PersistenceCapable pcNewInstance(StateManager pcStateManager,
			boolean pcClear) {
		IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint pcInst = new IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint();
		if (pcClear)
			pcInst.pcClearFields();
		pcInst.pcStateManager = pcStateManager;
		return pcInst;
	}

	protected static int pcGetManagedFieldCount() {
		// The 2 counts Source and Target and must stay equal to the length of pcFieldNames.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	protected void pcCopyField(
			IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint other,
			int fieldIndex) {
		// Example: with 5 inherited fields, index 3 goes to the parent, 5 maps to Source, 6 maps
		// to Target, and 7 falls through to IllegalArgumentException.
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcCopyField(
					other,
					fieldIndex);
			return;
		}
		switch (relativeIndex) {
		case 0:
			this.Source = other.Source;
			return;
		case 1:
			this.Target = other.Target;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcCopyFields(Object source, int[] fieldIndices) {
		IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint other = (IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint) source;
		// Both instances must share one non-null state manager: a mismatch throws
		// IllegalArgumentException, and a detached pair throws IllegalStateException.
		if (other.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(
					other,
					fieldIndices[i]);
	}

	private static final IntegratedServerSettings pcGetSource(
			IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint entity) {
		// A detached entity has no manager to consult, so the field is read as is.
		if (entity.pcStateManager == null)
			return entity.Source;
		// accessingField gives the manager a chance to load the LAZY reference before it is
		// returned.
		entity.pcStateManager
				.accessingField(pcInheritedFieldCount + 0);
		return entity.Source;
	}

	private static final void pcSetSource(
			IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint entity,
			IntegratedServerSettings settings) {
		if (entity.pcStateManager == null) {
			entity.Source = settings;
			return;
		}
		// The old and new values go to the state manager, and the field is not written here.
		entity.pcStateManager
				.settingObjectField(
						entity,
						pcInheritedFieldCount + 0,
						entity.Source,
						settings, 0);
	}

	private static final iSCSIProtocolEndpoint pcGetTarget(
			IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint entity) {
		if (entity.pcStateManager == null)
			return entity.Target;
		entity.pcStateManager
				.accessingField(pcInheritedFieldCount + 1);
		return entity.Target;
	}

	private static final void pcSetTarget(
			IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint entity,
			iSCSIProtocolEndpoint endpoint) {
		if (entity.pcStateManager == null) {
			entity.Target = endpoint;
			return;
		}
		entity.pcStateManager
				.settingObjectField(
						entity,
						pcInheritedFieldCount + 1,
						entity.Target,
						endpoint, 0);
	}

	public void pcReplaceField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
		case 0:
			// The new value is pulled from the state manager; fieldIndex is passed in its absolute
			// form, not as relativeIndex.
			this.Source = ((IntegratedServerSettings) this.pcStateManager
					.replaceObjectField(this, fieldIndex));
			return;
		case 1:
			this.Target = ((iSCSIProtocolEndpoint) this.pcStateManager
					.replaceObjectField(this, fieldIndex));
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	public void pcProvideField(int fieldIndex) {
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
		case 0:
			// Pushes the current field value to the state manager, again by absolute index.
			this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void pcProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error, so a missing class fails the static
			// initializers that call this method.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// Static initializers run in source order, so this block must stay after the pc metadata
		// fields or it would register null arrays. Registration also builds a prototype instance,
		// running the constructor during class initialization.
		PCRegistry
				.register(
						classForName("com.ibm.usmi.datamodel.sysrelated.IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint"),
						pcFieldNames,
						pcFieldTypes,
						pcFieldFlags,
						pcPCSuperclass,
						"IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint",
						new IntegratedServerSettings_configuredUsing_iSCSIProtocolEndpoint());
	}
}
