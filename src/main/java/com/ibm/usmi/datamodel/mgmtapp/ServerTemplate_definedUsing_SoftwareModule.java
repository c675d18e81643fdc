/*
 * Stores one definedUsing link from a ServerTemplate (the Source) to a SoftwareModule (the Target)
 * as a row of a many-to-many relationship table, and JPA loads both ends lazily. The generic
 * getProperty and setProperty calls send the names Source and Target to the typed accessors. Those
 * accessors go through the static pcGet and pcSet helpers, so an attached OpenJPA StateManager
 * sees every read and write; with no StateManager the helpers use the fields directly. A static
 * initializer builds the property list and registers the two managed fields with PCRegistry,
 * numbering them after the fields the parent already counts.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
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

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
@Table(name = "SM_SrvTemplate_definedUsing_SM")
@Internal
@Entity
public class ServerTemplate_definedUsing_SoftwareModule extends ManyToManyRelationshipEntity implements
PersistenceCapable {

	/** 
	 * Name used for type
	 */
	public static final String OBJECT_TYPE = "ServerTemplate_definedUsing_SoftwareModule";		

	/**
	 * The constructor stores this fully qualified class name under the Classname property.
	 */
	public static final String CLASSNAME = ServerTemplate_definedUsing_SoftwareModule.class.getName();		


	public static final String ATTRNAME_SOURCE = "Source";

	public static final String ATTRNAME_TARGET = "Target";


	/**
	 * Filled once in the static initializer and wrapped unmodifiable; getPropertyNames hands out
	 * copies of it.
	 */
	private static final List<String>PROPERTY_NAME_LIST;

	public static final String RELATIONSHIP_TYPE="definedUsing";

	public static final String SOURCE_TYPE="ServerTemplate";

	public static final String TARGET_TYPE="SoftwareModule";


	/**
	 * Names match ignoring case, so "source" or "SOURCE" also return the lazily loaded reference
	 * through the tracked getter, and any other name goes to the parent. A null property throws
	 * NullPointerException at the first equalsIgnoreCase.
	 */
	@Override
	public Object getProperty(final String property) {
		if (property.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			return getSource();
		}
		if (property.equalsIgnoreCase(ATTRNAME_TARGET)) {
			return getTarget();
		}
		return super.getProperty(property);
	}

	@Override
	public String getPropertyString(String property) {
		return super.getPropertyString(property);
	}

	/**
	 * A Source or Target value must be of the matching entity type, or the cast throws
	 * ClassCastException. After the typed setter runs, the same name and value are also passed to
	 * the parent's setProperty, and this holds for these two names too.
	 */
	@Override
	public void setProperty(final String property,final Object value) {
		if (property.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((ServerTemplate) value);
		}
		if (property.equalsIgnoreCase(ATTRNAME_TARGET)) {
			setTarget((SoftwareModule) value);
		}
		super.setProperty(property,value);
	}

	/**
	 * Default constructor.
	 */
	public ServerTemplate_definedUsing_SoftwareModule() {
		// Runs on every construction, including the instance built in the static initializer for
		// registration, so type, class name and both end types are set before either end is.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}



	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}
	/**
	 * @return a copy of the list of property names of this entity, including
	 * the properties inherited from its parents
	 */
	@Override
	public List<String> getPropertyNames(){
		// Builds a new ArrayList on each call, so a caller may change the result without touching
		// the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list itself rather than a copy, the same way this class's
	 * static initializer reads ManyToManyRelationshipEntity's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}


	/**
	 * Local managed field 0, joined through column SOURCEID to the ServerTemplate's OID. Because
	 * it is lazy, reads must go through pcGetSource so the StateManager can load it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private ServerTemplate Source;

	/**
	 * Local managed field 1, joined through TARGETID to the SoftwareModule's OID, with an index on
	 * that column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private SoftwareModule Target;

	@Override
	public IEntity getSource(){
		return getSourceImpl();
	}
	private ServerTemplate getSourceImpl(){
		return pcGetSource(this);
	}
	@Override
	public void setSource(IEntity source) {
		Long id;

		// The cast runs first, so a source that is not a ServerTemplate fails with nothing
		// changed.
		setSourceImpl((ServerTemplate) source);
		// The OID is read only after the reference is stored. A null source, or one whose OID is
		// null, leaves the parent's source id as it was instead of clearing it.
		id = source == null ? null : (Long)source.getProperty("OID");
		if (id != null)
			super.pcSetsourceId(this, id);
	}
	private void setSourceImpl(ServerTemplate source) {
		pcSetSource(this, source);
	}

	@Override
	public IEntity getTarget(){
		return getTargetImpl();
	}
	private SoftwareModule getTargetImpl(){
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity target) {
		Long id;

		// A target that is not a SoftwareModule fails this cast before any state changes.
		setTargetImpl((SoftwareModule) target);
		// A null target or a null OID skips the id update, so the target id recorded earlier
		// stays.
		id = target == null ? null : (Long)target.getProperty("OID");
		if (id != null)
			super.pcSettargetId(this, id);
	}

	private void setTargetImpl(SoftwareModule target) {
		pcSetTarget(this, target);
	}

	@Override
	public String toString() {
		// Adds nothing to the parent's text.
		StringBuffer result = new StringBuffer();
		result.append(super.toString());
		return result.toString();
	}


	//-------------------------------------------------------------------------
	// OpenJPA functionality 
	//-------------------------------------------------------------------------
	
	
	private static int pcInheritedFieldCount=0;
	/**
	 * These arrays run parallel and are indexed by local field number: names, declared types and
	 * flags, all handed to PCRegistry.
	 */
	private static String pcFieldNames[] = null;
	private static Class pcFieldTypes[] = null;
	private static byte pcFieldFlags[] = null;
	private static Class pcPCSuperclass = null;

	/**
	 * Class objects cached after the first loadClass lookup; each ternary in the static
	 * initializer loads its class only while the cache is still null.
	 */
	static Class classManyToManyRelationshipEntity;
	static Class classServerTemplateDefinedUsingSoftwareModule;
	static Class classSoftwareModule;
	static Class classServerTemplate;
	

	static {
		/* Prepare the property list. */
		List<String> propList = new ArrayList<String>();
		// Copies only the parent's names, then freezes the list at once so later callers cannot
		// extend it.
		propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);


		// Sets the offset of this class's fields, so absolute number = inherited count + local
		// index. If the parent manages 5 fields, Source is field 5 and Target is field 6.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();

		pcPCSuperclass = (classManyToManyRelationshipEntity != null) ? classManyToManyRelationshipEntity
				: (classManyToManyRelationshipEntity = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity" ));
		pcFieldNames = new String[] { ATTRNAME_SOURCE, ATTRNAME_TARGET};	
		pcFieldTypes = new Class[] {
				(classServerTemplate != null) ? classServerTemplate
						: (classServerTemplate = loadClass("com.ibm.usmi.datamodel.mgmtapp.ServerTemplate" )),
						(classSoftwareModule != null) ? classSoftwareModule
								: (classSoftwareModule = loadClass("com.ibm.usmi.datamodel.software.SoftwareModule" ))
		};
		pcFieldFlags = new byte[] {
				5, 5};		

		// Passing a fresh instance runs the constructor while the class is still being
		// initialized.
		PCRegistry.register((classServerTemplateDefinedUsingSoftwareModule != null) ? classServerTemplateDefinedUsingSoftwareModule
				: (classServerTemplateDefinedUsingSoftwareModule = loadClass("com.ibm.usmi.datamodel.mgmtapp.ServerTemplate_definedUsing_SoftwareModule" )), 
				pcFieldNames, 
				pcFieldTypes, 
				pcFieldFlags, 
				pcPCSuperclass, 
				OBJECT_TYPE, 
				new ServerTemplate_definedUsing_SoftwareModule());
	}

	public int pcGetEnhancementContractVersion() {
		return 2;
	}


	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so the static
	 * initializer can call it without handling a checked exception.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears the parent's fields first, then both references; pcNewInstance relies on this when
	 * clear is set.
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		Source= null;
		Target= null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		ServerTemplate_definedUsing_SoftwareModule result = new ServerTemplate_definedUsing_SoftwareModule();
		// With clear set, both references and the inherited fields are nulled after
		// construction.
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		// Copies the identity fields from oid only after the StateManager is attached; the
		// overload without oid leaves them unset.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm,
			boolean clear) {
		ServerTemplate_definedUsing_SoftwareModule result = new ServerTemplate_definedUsing_SoftwareModule();

		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount() {
		// With a parent count of 5 this returns 7, the fields of this class and its parents
		// together.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();  
	}

	public void pcReplaceField(int objectId) {
		// Turns the absolute number into a local one. A negative result is a parent field and is
		// delegated, 0 is Source, 1 is Target, and anything higher throws. With 5 inherited, field
		// 6 gives local 1, which is Target.
		int localId = objectId - pcInheritedFieldCount;
		if (localId < 0) {
			super.pcReplaceField(objectId);
			return;
		}
		switch (localId) {
		case 0:
			// Takes the value the StateManager supplies, so pcStateManager must be non-null here.
			Source= (ServerTemplate) pcStateManager.replaceObjectField(
					this, objectId);
			return;
		case 1:
			Target= (SoftwareModule) pcStateManager.replaceObjectField(
					this, objectId);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fields) {
		// Works in array order; an invalid number stops the loop with the earlier fields already
		// replaced.
		for (int inc = 0; inc < fields.length; inc++) {
			pcReplaceField(fields[inc]);
		}
	}

	/**
	 * Uses the same numbering as pcReplaceField, but hands the current value to the StateManager
	 * instead of taking one.
	 */
	public void pcProvideField(int objectId) {
		int localId = objectId - pcInheritedFieldCount;
		if (localId < 0) {
			super.pcProvideField(objectId);
			return;
		}
		switch (localId) {
		case 0:
			pcStateManager.providedObjectField(this, objectId, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, objectId, Target);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fields) {
		for (int inc = 0; inc < fields.length; inc++) {
			pcProvideField(fields[inc]);
		}
	}

	protected void pcCopyField(ServerTemplate_definedUsing_SoftwareModule
			param, int objectId) {
		// Copies the raw field from param with no StateManager notification, using the same local
		// numbering.
		int localId = objectId - pcInheritedFieldCount;
		if (localId < 0) {
			super.pcCopyField(param, objectId);
			return;
		}
		switch (localId) {
		case 0:
			Source= param.Source;
			return;
		case 1:
			Target= param.Target;
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int[] args) {
		ServerTemplate_definedUsing_SoftwareModule param = (ServerTemplate_definedUsing_SoftwareModule) fromObject;
		// Both instances must share one non-null StateManager. The mismatch check runs first, so
		// two unmanaged instances fail with IllegalStateException and a mismatched pair with
		// IllegalArgumentException.
		if (param.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int inc = 0; inc < args.length; inc++) {
			pcCopyField(param, args[inc]);
		}
	}


	private static final ServerTemplate pcGetSource(ServerTemplate_definedUsing_SoftwareModule
			param) {
		// An unmanaged instance reads the field directly. A managed one first reports the absolute
		// field number, so the StateManager can load the lazy reference before it is returned.
		if (param.pcStateManager == null)
			return param.Source;
		param.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return param.Source;
	}

	private static final void pcSetSource(ServerTemplate_definedUsing_SoftwareModule
			param,ServerTemplate val) {
		// With a StateManager, the field is not assigned here; settingObjectField receives the old
		// and new values and is left to apply the change.
		if (param.pcStateManager == null) {
			param.Source= val;
		} else {
			param.pcStateManager.settingObjectField(
					param, pcInheritedFieldCount + 0,
					param.Source, val, 0);
		}
	}

	private static final SoftwareModule pcGetTarget(ServerTemplate_definedUsing_SoftwareModule
			param) {
		// Same pattern as pcGetSource, using absolute field number inherited count + 1.
		if (param.pcStateManager == null)
			return param.Target;
		param.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return param.Target;
	}

	private static final void pcSetTarget(ServerTemplate_definedUsing_SoftwareModule
			param,SoftwareModule val) {
		if (param.pcStateManager == null) {
			param.Target= val;
		} else {
			param.pcStateManager.settingObjectField(
					param, pcInheritedFieldCount + 1,
					param.Target, val, 0);
		}
	}



}
