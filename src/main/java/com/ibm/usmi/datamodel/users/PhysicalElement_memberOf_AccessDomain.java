/*
 * Stores one membership link from a PhysicalElement (Source) to an AccessDomain (Target) as a
 * persistent row. Both ends can be reached through typed setters or through a property API that
 * matches names without regard to case. Every read and write of the two references goes through
 * the pcGet/pcSet helpers, which call an attached OpenJPA StateManager or use the fields directly
 * when none is attached. The pc* methods find Source and Target by absolute index, which is the
 * superclass's managed field count plus 0 or 1. Lower indices are passed on to
 * ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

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
@Table(name = "SM_PE_memberOf_AccessDomain")
/**
  * This class represents the memberOf relationship between a PhysicalElement and an AccessDomain.
  */
@Internal
@Entity
public class PhysicalElement_memberOf_AccessDomain extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "PhysicalElement_memberOf_AccessDomain";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.PhysicalElement_memberOf_AccessDomain";

	public static final String ATTRNAME_SOURCE = "Source";

	public static final String ATTRNAME_TARGET = "Target";
	/**
	 * Holds only the names inherited from ManyToManyRelationshipEntity, because Source and Target
	 * are never added. As a result, getPropertyNames does not list them.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static
	{
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	public static final String RELATIONSHIP_TYPE = "memberOf";

	public static final String SOURCE_TYPE = "PhysicalElement";

	public static final String TARGET_TYPE = "AccessDomain";

	/**
	 * This member corresponds to the source of the relationship.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private PhysicalElement Source;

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
	public PhysicalElement_memberOf_AccessDomain()
	{
		// Calls the superclass setter directly and skips this class's override. Every instance
		// gets these four type tags, including the prototype built in the PCRegistry block and
		// each instance from pcNewInstance.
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
		// inSource must be a PhysicalElement, or the cast throws. Its OID is read only after
		// the reference has already been stored.
		pcSetSource(this, (PhysicalElement)inSource);
		// The OID must be a Long or null, or this cast throws. A null argument or null OID skips
		// the id update. For example, a source whose OID is 42 ends in pcSetsourceId(this, 42L).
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
		// A non-AccessDomain argument throws ClassCastException before anything is stored. The id
		// call runs only for a non-null OID, so an OID of 7 gives pcSettargetId(this, 7L).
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
		// Case is ignored, so "source" and "TARGET" both match. Other names go to the superclass,
		// and a null name throws NullPointerException.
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

	/**
	 * Unlike getProperty, this method gives Source and Target no special handling.
	 */
	public String getPropertyString(String inPropertyName)
	{

		return super.getPropertyString(inPropertyName);
	}

	/**
	 * Set the property value by name
	 */
	public void setProperty(String inPropertyName, Object inValue)
	{
		// These are separate ifs and neither returns early. A Source or Target value is therefore
		// applied through the typed setter and then also passed to super.setProperty. A value of
		// the wrong type throws ClassCastException before the superclass is reached.
		if (inPropertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((PhysicalElement)inValue);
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
		// Returns a fresh mutable copy, so callers can edit their list without touching the shared
		// unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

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
 * Wraps the checked ClassNotFoundException in an error so the lookup can be used inside static
 * field initializers.
 */
static Class classForName(String className)
    {try
        { return Class.forName(className); } 
    catch (ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }
	static Class cachedManyToManyRelationshipEntityClass;
	static Class cachedPhysicalElementClass;
	static Class cachedAccessDomainClass;
	static Class cachedPhysicalElementMemberOfAccessDomainClass;
	/**
	 * Fixed once at class initialization. If the superclass manages 4 fields, Source is index 4
	 * and Target is index 5.
	 */
	private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
	.pcGetManagedFieldCount();

	/**
	 * This order sets the relative indices 0 and 1 used by every switch below, and pcFieldTypes
	 * and pcFieldFlags must follow the same order.
	 */
	private static String[] pcFieldNames = new String[]
	{ "Source",
				"Target",
	};
	private static Class[] pcFieldTypes = new Class[] 
	{ (cachedPhysicalElementClass != null) ? cachedPhysicalElementClass : (cachedPhysicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement")),
							(cachedAccessDomainClass != null) ? cachedAccessDomainClass : (cachedAccessDomainClass = classForName("com.ibm.usmi.datamodel.users.AccessDomain")),
	};
	private static byte[] pcFieldFlags = new byte[] 
	{ 5,
5,
	};
	private static Class pcPCSuperclass = ((cachedManyToManyRelationshipEntityClass != null) ? cachedManyToManyRelationshipEntityClass : (cachedManyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));

	/**
	 * This block comes after the metadata fields because static initializers run top to bottom.
	 * The arrays must therefore already exist when they are registered. The block also builds one
	 * instance through the constructor while the class is loading.
	 */
	static
	{
PCRegistry.register(
 ((cachedPhysicalElementMemberOfAccessDomainClass != null) ? cachedPhysicalElementMemberOfAccessDomainClass
: (cachedPhysicalElementMemberOfAccessDomainClass = classForName("com.ibm.usmi.datamodel.users.PhysicalElement_memberOf_AccessDomain"))), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalElement_memberOf_AccessDomain",
 new PhysicalElement_memberOf_AccessDomain());
	}

	protected void pcClearFields()
	{
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * Builds the instance through the constructor so the type tags are set. It clears managed
	 * fields if asked, attaches the state manager, and then copies key values from objectId.
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId,
			boolean clearFields)
	{
PhysicalElement_memberOf_AccessDomain instance = new PhysicalElement_memberOf_AccessDomain();
		if (clearFields)
			instance.pcClearFields();
		instance.pcStateManager = stateManager;
		instance.pcCopyKeyFieldsFromObjectId(objectId);
		return instance;
	}

	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
	{
PhysicalElement_memberOf_AccessDomain instance = new PhysicalElement_memberOf_AccessDomain();
		if (clearFields)
			instance.pcClearFields();
		instance.pcStateManager = stateManager;
		return instance;
	}

	protected static int pcGetManagedFieldCount()
	{
		return pcFieldNames.length
				+ ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Relative 0 and 1 take the state manager's value into Source or Target, and any higher index
	 * throws. With an inherited count of 4, index 5 replaces Target and index 6 throws.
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
				Source = (PhysicalElement) pcStateManager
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

	/**
	 * Copies the raw field without telling any state manager, because pcCopyFields checks the
	 * preconditions first.
	 */
	protected void pcCopyField(PhysicalElement_memberOf_AccessDomain other,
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
	 * Different state managers throw IllegalArgumentException. When both are null, the first check
	 * passes but the second throws IllegalStateException.
	 */
	public void pcCopyFields(Object source, int[] fieldIndices)
	{
		PhysicalElement_memberOf_AccessDomain other =
		(PhysicalElement_memberOf_AccessDomain) source;
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}
	/**
	 * When a manager is attached, accessingField is called first so the lazily fetched reference
	 * can be loaded before it is returned.
	 */
	private static final PhysicalElement pcGetSource(PhysicalElement_memberOf_AccessDomain entity)
		{if (entity.pcStateManager == null)
			return entity.Source;
		int fieldIndex = pcInheritedFieldCount + 0;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Source; }
	/**
	 * When a manager is attached, the field is not written here. Instead, the old and new values
	 * go to settingObjectField, so the change is tracked.
	 */
	private static final void pcSetSource(PhysicalElement_memberOf_AccessDomain entity,
			PhysicalElement element)
		{if (entity.pcStateManager == null){
			entity.Source = element; return;
		}
		entity.pcStateManager.settingObjectField(entity ,
				pcInheritedFieldCount + 0, entity.Source, element, 0); }
	private static final AccessDomain pcGetTarget(PhysicalElement_memberOf_AccessDomain entity)
		{if (entity.pcStateManager == null)
			return entity.Target;
		int fieldIndex = pcInheritedFieldCount + 1;
		entity.pcStateManager.accessingField(fieldIndex);
		return entity.Target; }
	private static final void pcSetTarget(PhysicalElement_memberOf_AccessDomain entity,
			AccessDomain domain)
		{if (entity.pcStateManager == null){
			entity.Target = domain; return;
		}
		entity.pcStateManager.settingObjectField(entity ,
				pcInheritedFieldCount + 1, entity.Target, domain, 0); }
}
