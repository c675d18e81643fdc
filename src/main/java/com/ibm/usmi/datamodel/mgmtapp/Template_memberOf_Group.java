package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.Template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * The Class Template_memberOf_Group. Aggregation-Beziehung zwischen einem Template und einer Group
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
@javax.persistence.Entity
@javax.persistence.Table(name = "SM_Template_Group_memberOf")
@Internal
public class Template_memberOf_Group extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	// --- begin static constants
	/**
	 * Object type string constant.
	 */
	public static final String OBJECT_TYPE = "Template_memberOf_Group";

	/**
	 * Classname string constant.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Template_memberOf_Group";

	/**
	 * Source attribute name.
	 */
	public static final String ATTRNAME_SOURCE = "Source";

	/**
	 * Target attribute name.
	 */
	public static final String ATTRNAME_TARGET = "Target";

	/**
	 * The property name list.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	/**
	 * Relationshiptype string constant.
	 */
	public static final String RELATIONSHIP_TYPE = "memberOf";

	/**
	 * Sourcetype string constant.
	 */
	public static final String SOURCE_TYPE = "Template";

	/**
	 * Targettype string constant.
	 */
	public static final String TARGET_TYPE = "Group";

	/**
	 * Source is loaded lazily and joined through SOURCEID to the template's OID.
	 */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private Template Source;

	/**
	 * Target is joined lazily through TARGETID to the group's OID. Only this column carries an
	 * index.
	 */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@org.apache.openjpa.persistence.jdbc.Index
	private Group Target;

	// --- begin: OpenJPA enhanced fields

	// static PC fields
	/**
	 * The pc inherited field count.
	 */
	private static int PC_INHERITED_FIELD_COUNT;

	/**
	 * The pc field names.
	 */
	private static String[] PC_FIELD_NAMES;

	/**
	 * The pc field types.
	 */
	private static Class[] PC_FIELD_TYPES;

	/**
	 * The pc field flags.
	 */
	private static byte[] PC_FIELD_FLAGS;

	/**
	 * The pc pcsuperclass.
	 */
	private static Class PC_PCSUPERCLASS;

	// cached class lookups
	/**
	 * The cached class of ManyToManyRelationshipEntity.
	 */
	static Class manyToManyRelationshipEntityClass;

	/**
	 * The cached class of Template.
	 */
	static Class templateClass;

	/**
	 * The cached class of Group.
	 */
	static Class groupClass;

	/**
	 * The cached class of Template_memberOf_Group.
	 */
	static Class templateMemberOfGroupClass;

	// --- end: OpenJPA enhanced fields

	// --- begin static code block
	static
	{
		// Only the superclass's property names are copied; Source and Target are not added. The
		// unmodifiable wrapper protects the list shared through getStaticPropertyNames.
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);

		// Source and Target are numbered after the inherited fields, so this count is the index of
		// Source.
		PC_INHERITED_FIELD_COUNT = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		// The cached Class fields start null, so each lookup runs once and stores its result.
		PC_PCSUPERCLASS = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// This order fixes the offsets, Source 0 and Target 1. The types array and every field
		// switch below must match it.
		PC_FIELD_NAMES = new String[] { "Source", "Target" };
		PC_FIELD_TYPES = new Class[] { templateClass != null ? templateClass
				: (templateClass = classForName("com.ibm.usmi.datamodel.core.Template")), groupClass != null ? groupClass
				: (groupClass = classForName("com.ibm.usmi.datamodel.mgmtapp.Group")) };
		PC_FIELD_FLAGS = new byte[] { 5, 5 };
		// Runs after the arrays are filled because it takes them as arguments. The sample instance
		// it receives runs the constructor during class initialisation.
		PCRegistry.register(templateMemberOfGroupClass != null ? templateMemberOfGroupClass
				: (templateMemberOfGroupClass = classForName("com.ibm.usmi.datamodel.mgmtapp.Template_memberOf_Group")), PC_FIELD_NAMES, PC_FIELD_TYPES,
				PC_FIELD_FLAGS, PC_PCSUPERCLASS, "Template_memberOf_Group", new Template_memberOf_Group());
	}

	// --- end static code block

	// --- begin: constructor
	/**
	 * Constructor with no arguments required by JPA.
	 */
	public Template_memberOf_Group()
	{
		super();

		// Going to super.setProperty skips the Source/Target handling in this class's override.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	// --- end: constructor

	// --- begin: methods

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getProperty(String name)
	{
		Object result = null;

		// Names match ignoring case. Anything other than Source or Target is resolved by the
		// superclass.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			result = getSource();
		}
		else if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			result = getTarget();
		}
		else
		{
			result = super.getProperty(name);
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		// A Source value must be a Template, or the cast fails.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			this.setSource((Template) value);
		}

		// A Target value must be a Group for the same reason.
		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			this.setTarget((Group) value);
		}

		// The value is always forwarded to the superclass as well, Source and Target included.
		super.setProperty(name, value);
	}

	/**
	 * Returns the relationship type.
	 * 
	 * @return the relationship type
	 */
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Returns a list of all property names of this Entity.
	 * 
	 * @return a list of all property names of this Entity
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// Callers get their own modifiable copy, never the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns a list of all property names of this class.
	 * 
	 * @return a list of all property names of this class
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	// source

	/**
	 * Returns the source of this Relationship.
	 * 
	 * @return the source
	 */
	@Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}

	/**
	 * Sets the source.
	 * 
	 * @param source
	 *            the new source
	 */
	@Override
	public void setSource(IEntity source)
	{
		// Any entity that is not a Template throws ClassCastException.
		pcSetSource(this, (Template) source);

		// Set the sourceID property in the super class
		Long sourceID = source == null ? null : (Long) source.getProperty("OID");
		// When the source has no OID, the inherited sourceId is left unchanged.
		if (sourceID != null)
		{
			ManyToManyRelationshipEntity.pcSetsourceId(this, sourceID);
		}
	}

	// target

	/**
	 * Returns the target of this Relationship.
	 * 
	 * @return the target
	 */
	@Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	/**
	 * Sets the target.
	 * 
	 * @param target
	 *            the new target
	 */
	@Override
	public void setTarget(IEntity target)
	{
		// Any entity that is not a Group throws ClassCastException.
		pcSetTarget(this, (Group) target);

		// Set the targetID property in the super class
		Long targetID = target == null ? null : (Long) target.getProperty("OID");
		// When the target has no OID, the inherited targetId is left unchanged.
		if (targetID != null)
		{
			ManyToManyRelationshipEntity.pcSettargetId(this, targetID);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());

		return buffer.toString();
	}

	/**
	 * Returns the pc enhancement contract version.
	 * 
	 * @return the pc enhancement contract version
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcGetEnhancementContractVersion()
	 */
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Class for name.
	 * 
	 * @param name
	 *            the name
	 * 
	 * @return the class
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			// Error instead of the checked exception, because the static initializer calling this
			// cannot throw checked exceptions.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Pc clear fields.
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcClearFields()
	 */
	@Override
	protected void pcClearFields()
	{
		// Inherited fields are cleared first; the two fields here are then nulled directly.
		super.pcClearFields();

		Source = null;
		Target = null;
	}

	/**
	 * Pc new instance.
	 * 
	 * @param stateManager
	 *            the state manager
	 * @param objectId
	 *            the object id
	 * @param clearFields
	 *            whether the fields are cleared
	 * 
	 * @return the persistence capable
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
	{
		Template_memberOf_Group instance = new Template_memberOf_Group();
		// If clearFields is false, the instance keeps what its constructor set.
		if (clearFields == true)
		{
			instance.pcClearFields();
		}
		// The state manager is attached before key fields are taken from the object id.
		instance.pcStateManager = stateManager;
		instance.pcCopyKeyFieldsFromObjectId(objectId);
		return instance;
	}

	/**
	 * Pc new instance.
	 * 
	 * @param stateManager
	 *            the state manager
	 * @param clearFields
	 *            whether the fields are cleared
	 * 
	 * @return the persistence capable
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
	{
		Template_memberOf_Group instance = new Template_memberOf_Group();
		if (clearFields == true)
		{
			instance.pcClearFields();
		}
		instance.pcStateManager = stateManager;
		return instance;
	}

	/**
	 * Pc get managed field count.
	 * 
	 * @return the int
	 */
	protected static int pcGetManagedFieldCount()
	{
		// Must stay equal to the inherited count plus the two names in PC_FIELD_NAMES.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * Pc replace field.
	 * 
	 * @param fieldIndex
	 *            the field index
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(int)
	 */
	@Override
	public void pcReplaceField(int fieldIndex)
	{
		// Example: with 4 inherited fields, 4 maps to Source, 5 to Target, and 6 throws. Anything
		// below 4 goes to the superclass.
		int i = fieldIndex - PC_INHERITED_FIELD_COUNT;
		if (i < 0)
		{
			super.pcReplaceField(fieldIndex);
		}
		else
		{
			switch (i)
			{
			case 0:
				this.Source = (Template) this.pcStateManager.replaceObjectField(this, fieldIndex);
				break;
			case 1:
				this.Target = (Group) this.pcStateManager.replaceObjectField(this, fieldIndex);
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Pc replace fields.
	 * 
	 * @param fieldIndices
	 *            the field indices
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
	 */
	@Override
	public void pcReplaceFields(int[] fieldIndices)
	{
		// Indices are handled in order. A bad one throws after the earlier fields have been
		// replaced.
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	/**
	 * Pc provide field.
	 * 
	 * @param fieldIndex
	 *            the field index
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(int)
	 */
	@Override
	public void pcProvideField(int fieldIndex)
	{
		// Uses the same offsets as pcReplaceField and passes the current value to the state
		// manager.
		int i = fieldIndex - PC_INHERITED_FIELD_COUNT;
		if (i < 0)
		{
			super.pcProvideField(fieldIndex);
		}
		else
		{
			switch (i)
			{
			case 0:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
				break;
			case 1:
				this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Pc provide fields.
	 * 
	 * @param fieldIndices
	 *            the field indices
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(int[])
	 */
	@Override
	public void pcProvideFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	/**
	 * Pc copy field.
	 * 
	 * @param other
	 *            the relationship to copy from
	 * @param fieldIndex
	 *            the field index
	 */
	protected void pcCopyField(Template_memberOf_Group other, int fieldIndex)
	{
		// Only references are copied; both instances then point at the same Template and Group.
		int i = fieldIndex - PC_INHERITED_FIELD_COUNT;
		if (i < 0)
		{
			super.pcCopyField(other, fieldIndex);
		}
		else
		{
			switch (i)
			{
			case 0:
				this.Source = other.Source;
				break;
			case 1:
				this.Target = other.Target;
				break;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Pc copy fields.
	 * 
	 * @param source
	 *            the object to copy from
	 * @param fieldIndices
	 *            the field indices
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(java.lang.Object, int[])
	 */
	@Override
	public void pcCopyFields(Object source, int[] fieldIndices)
	{
		Template_memberOf_Group other = (Template_memberOf_Group) source;
		// A shared state manager is required. Two instances without one pass here and fail with
		// IllegalStateException.
		if (other.pcStateManager != this.pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}

	/**
	 * Pc get source.
	 * 
	 * @param relationship
	 *            the relationship
	 * 
	 * @return the template
	 */
	private static final Template pcGetSource(Template_memberOf_Group relationship)
	{
		// Without a state manager the field is returned directly. With one, accessingField runs
		// first so the lazy value can be loaded.
		if (relationship.pcStateManager == null)
		{
			return relationship.Source;
		}
		int i = PC_INHERITED_FIELD_COUNT + 0;
		relationship.pcStateManager.accessingField(i);
		return relationship.Source;
	}

	/**
	 * Pc set source.
	 * 
	 * @param relationship
	 *            the relationship
	 * @param template
	 *            the template
	 */
	private static final void pcSetSource(Template_memberOf_Group relationship, Template template)
	{
		// Without a state manager the field is written directly. Otherwise the old and new values
		// go to the state manager instead.
		if (relationship.pcStateManager == null)
		{
			relationship.Source = template;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, PC_INHERITED_FIELD_COUNT + 0,
				relationship.Source, template, 0);
	}

	/**
	 * Pc get target.
	 * 
	 * @param relationship
	 *            the relationship
	 * 
	 * @return the group
	 */
	private static final Group pcGetTarget(Template_memberOf_Group relationship)
	{
		if (relationship.pcStateManager == null)
		{
			return relationship.Target;
		}
		int i = PC_INHERITED_FIELD_COUNT + 1;
		relationship.pcStateManager.accessingField(i);
		return relationship.Target;
	}

	/**
	 * Pc set target.
	 * 
	 * @param relationship
	 *            the relationship
	 * @param group
	 *            the group
	 */
	private static final void pcSetTarget(Template_memberOf_Group relationship, Group group)
	{
		if (relationship.pcStateManager == null)
		{
			relationship.Target = group;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, PC_INHERITED_FIELD_COUNT + 1,
				relationship.Target, group, 0);
	}

	// --- end: methods
}
