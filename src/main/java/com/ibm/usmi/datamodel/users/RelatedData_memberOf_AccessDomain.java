/*
 * Stores one membership link from a RelatedData (Source) to an AccessDomain (Target) as a
 * persistent row. Each end can be set through a typed setter or through setProperty, which matches
 * names without regard to case. Every access to the two references goes through the pcGet/pcSet
 * helpers, which call an attached OpenJPA StateManager or use the fields directly when none is
 * attached. The managed-field methods place Source and Target right after the fields counted by
 * ManyToManyRelationshipEntity and pass lower indices upward.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.RelatedData;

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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name = "SM_RelData_AccDomain_memberOf")
/**
 * This class represents the memberOf relationship between the RelatedData object and the AccessDomain object.
 */
@Internal
@Entity
public class RelatedData_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "RelatedData_memberOf_AccessDomain";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.RelatedData_memberOf_AccessDomain";

	public static final String ATTRNAME_SOURCE = "Source";

	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Copies only the superclass's names, with no Source or Target entries.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static
	{
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		// Made unmodifiable because getStaticPropertyNames returns this same list to callers.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	public static final String RELATIONSHIP_TYPE = "memberOf";

	public static final String SOURCE_TYPE = "RelatedData";

	public static final String TARGET_TYPE = "AccessDomain";

	/**
	 * This member corresponds to the source of the relationship.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private RelatedData Source;

	/**
	 * This member corresponds to the target of the relationship.
	 */

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private AccessDomain Target;

	/**
	 * Create empty relationship.
	 */
	public RelatedData_memberOf_AccessDomain()
	{
		// These calls go to the superclass setter, so this class's Source/Target handling is
		// skipped. They also run for the prototype that the static registration block creates.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Get the source.
	 */
	public IEntity getSource()
	{
		return pcGetSource(this );
	}

	/**
	 * Set the source.
	 */
	public void setSource(IEntity inSource)
	{
		// inSource must be a RelatedData. The cast fails otherwise, and the OID lookup below
		// runs after the reference is already stored.
		pcSetSource(this, (RelatedData)inSource);
		// The cast requires the OID to be a Long or null. With an OID of 42, the reference is
		// stored and then pcSetsourceId(this, 42L) is called. A null argument or null OID skips
		// that call.
		Long sourceId = inSource == null ? null : ((Long)inSource.getProperty("OID"));
		if (sourceId != null)
		{
			pcSetsourceId(this, sourceId);
		}
	}

	/**
	 * Get the target.
	 */
	public IEntity getTarget()
	{
		return pcGetTarget(this );
	}

	/**
	 * Set the target.
	 */
	public void setTarget(IEntity inTarget)
	{
		// An argument that is not an AccessDomain fails here before any state changes. The id call
		// happens only when the target has a non-null OID.
		pcSetTarget(this, (AccessDomain)inTarget);
		Long targetId = inTarget == null ? null : ((Long)inTarget.getProperty("OID"));
		if (targetId != null)
		{
			pcSettargetId(this, targetId);
		}
	}

	/**
	 * Get the property value by name
	 */
	public Object getProperty(String inPropertyName)
	{
		// Matching with equalsIgnoreCase means "target" also returns the AccessDomain. A null name
		// throws NullPointerException at this call.
		if (inPropertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return getSource();
		}
		else if (inPropertyName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return getTarget();
		}
		else
		{
			return super.getProperty(inPropertyName);
		}
	}

	public String getPropertyString(String inPropertyName)
	{

		// Every name, including Source and Target, is passed on unchanged.
		return super.getPropertyString(inPropertyName);
	}

	/**
	 * Set the property value by name
	 */
	public void setProperty(String inPropertyName, Object inValue)
	{
		// Neither branch returns, so Source and Target values reach both the typed setter and
		// super.setProperty. A RelatedData or AccessDomain cast failure stops the call before the
		// superclass is reached.
		if (inPropertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((RelatedData)inValue);
		}
		if (inPropertyName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((AccessDomain)inValue);
		}
		super.setProperty(inPropertyName, inValue);
	}

	/**
	 * Retrieve relationship name.
	 */
	@Override
	final public String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Retrieve relationship propertyName list.
	 */
	public List<String> getPropertyNames()
	{
		// Each call returns a new ArrayList, so changes made by a caller never reach the shared
		// list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Gives back the shared list itself, for a subclass to build on as the static block above
	 * does.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}

public int pcGetEnhancementContractVersion()
    { return 2;
    }
/**
 * Rethrowing as NoClassDefFoundError keeps checked exceptions out of the static initializers that
 * call this method.
 */
static Class classForName(String className)
    {try
        { return Class.forName(className); } 
    catch (ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }
	/**
	 * These fields start null and are filled on the first lookup, so each class name is resolved
	 * once.
	 */
	static Class cachedManyToManyRelationshipEntityClass;
	static Class cachedRelatedDataClass;
	static Class cachedAccessDomainClass;
	static Class cachedRelatedDataMemberOfAccessDomainClass;
	/**
	 * Source sits at this index and Target at the next one. With 3 inherited fields, Source is 3
	 * and Target is 4.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
	.pcGetManagedFieldCount();

	private static String[] pcFieldNames = new String[]
	{ "Source",
				"Target",
	};
	/**
	 * The entries must stay in step with pcFieldNames, in the order Source then Target.
	 */
	private static Class[] pcFieldTypes = new Class[] 
	{ (cachedRelatedDataClass != null) ? cachedRelatedDataClass : (cachedRelatedDataClass = classForName("com.ibm.usmi.datamodel.core.RelatedData")),
							(cachedAccessDomainClass != null) ? cachedAccessDomainClass : (cachedAccessDomainClass = classForName("com.ibm.usmi.datamodel.users.AccessDomain")),
	};
	private static byte[] pcFieldFlags = new byte[] 
	{ 5,
5,
	};
	private static Class pcPCSuperclass = ((cachedManyToManyRelationshipEntityClass != null) ? cachedManyToManyRelationshipEntityClass : (cachedManyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));

	/**
	 * This block must follow the arrays it registers, since static initializers run in source
	 * order. Creating the prototype also runs the constructor during class loading.
	 */
	static
	{
PCRegistry.register(
 ((cachedRelatedDataMemberOfAccessDomainClass != null) ? cachedRelatedDataMemberOfAccessDomainClass
: (cachedRelatedDataMemberOfAccessDomainClass = classForName("com.ibm.usmi.datamodel.users.RelatedData_memberOf_AccessDomain"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "RelatedData_memberOf_AccessDomain",
 new RelatedData_memberOf_AccessDomain());
	}

	protected void pcClearFields()
	{
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * The constructor sets the type tags, clearing happens before the manager is attached, and key
	 * fields are then copied from objectId.
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId,
			boolean clearFields)
	{
RelatedData_memberOf_AccessDomain instance = new RelatedData_memberOf_AccessDomain();
		if (clearFields)
			instance.pcClearFields();
		instance.pcStateManager = stateManager;
		instance.pcCopyKeyFieldsFromObjectId(objectId);
		return instance;
	}

	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
	{
RelatedData_memberOf_AccessDomain instance = new RelatedData_memberOf_AccessDomain();
		if (clearFields)
			instance.pcClearFields();
		instance.pcStateManager = stateManager;
		return instance;
	}

	/**
	 * A subclass would use this total, two more than the superclass count, as its own inherited
	 * offset.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return pcFieldNames.length
				+ ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * An index below pcInheritedFieldCount goes to the superclass. Otherwise the state manager
	 * supplies the new value, and a relative index above 1 throws.
	 */
	public void pcReplaceField(int fieldIndex)
	{
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0){
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex){
		case 0:
				Source = (RelatedData) pcStateManager
				.replaceObjectField(this , fieldIndex); break;
		case 1:
				Target = (AccessDomain) pcStateManager
				.replaceObjectField(this , fieldIndex); break;

	default:
		throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	/**
	 * Works the reverse way from pcReplaceField by handing the current value to the state manager.
	 */
	public void pcProvideField(int fieldIndex)
	{
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0){
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex){
case 0:
		pcStateManager.providedObjectField(this , fieldIndex,
				Source); break;
		case 1:
		pcStateManager.providedObjectField(this , fieldIndex,
				Target); break;

	default:
		throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	protected void pcCopyField(RelatedData_memberOf_AccessDomain other,
			int fieldIndex)
	{
		int relativeIndex = fieldIndex - pcInheritedFieldCount;
		if (relativeIndex < 0){
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch (relativeIndex){
		case 0:
				Source = other.Source; break;
		case 1:
				Target = other.Target; break;

	default:
		throw new IllegalArgumentException();
		}
	}

	/**
	 * The source must share this instance's state manager, and that manager must be non-null. A
	 * mismatch throws IllegalArgumentException, and two null managers throw IllegalStateException.
	 */
	public void pcCopyFields(Object source, int[] fieldIndices)
	{
		RelatedData_memberOf_AccessDomain other =
		(RelatedData_memberOf_AccessDomain) source;
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}
	/**
	 * With no manager attached, the field is returned directly. Otherwise accessingField runs
	 * first so a lazy reference can be loaded.
	 */
	private static final RelatedData pcGetSource(RelatedData_memberOf_AccessDomain entity)
		{if (entity.pcStateManager == null)
			return entity.Source;
		int fieldIndex = pcInheritedFieldCount + 0;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Source; }
	/**
	 * A managed write is handed to settingObjectField with the old and new values instead of being
	 * assigned here.
	 */
	private static final void pcSetSource(RelatedData_memberOf_AccessDomain entity,
			RelatedData data)
		{if (entity.pcStateManager == null){
			entity.Source = data; return;
		}
		entity.pcStateManager.settingObjectField(entity ,
				pcInheritedFieldCount + 0, entity.Source, data, 0); }
	private static final AccessDomain pcGetTarget(RelatedData_memberOf_AccessDomain entity)
		{if (entity.pcStateManager == null)
			return entity.Target;
		int fieldIndex = pcInheritedFieldCount + 1;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Target; }
	private static final void pcSetTarget(RelatedData_memberOf_AccessDomain entity,
			AccessDomain domain)
		{if (entity.pcStateManager == null){
			entity.Target = domain; return;
		}
		entity.pcStateManager.settingObjectField(entity ,
				pcInheritedFieldCount + 1, entity.Target, domain, 0); }
}
