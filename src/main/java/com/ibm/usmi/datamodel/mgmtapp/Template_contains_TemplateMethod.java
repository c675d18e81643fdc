package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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
 * Contains-Beziehung zwischen Template und TemplateMethod
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
@javax.persistence.Entity
@javax.persistence.Table(name = "SM_Template_contains_Templat")
@Experimental()
public class Template_contains_TemplateMethod extends ManyToManyRelationshipEntity implements PersistenceCapable
{
	// --- begin static constants
	/**
	 * Object type string constant.
	 */
	public static final String OBJECT_TYPE = "Template_contains_TemplateMethod";

	/**
	 * Classname string constant.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.Template_contains_TemplateMethod";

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
	public static final String RELATIONSHIP_TYPE = "contains";

	/**
	 * Sourcetype string constant.
	 */
	public static final String SOURCE_TYPE = "Template";

	/**
	 * Targettype string constant.
	 */
	public static final String TARGET_TYPE = "TemplateMethod";

	/**
	 * Source is loaded lazily and joined through SOURCEID to the template's OID. Reading it
	 * through getSource lets the state manager load it first.
	 */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private Template Source;

	/**
	 * Target uses the same lazy join through TARGETID. Only this column carries an index.
	 */
	@javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
	@javax.persistence.PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@org.apache.openjpa.persistence.jdbc.Index
	private TemplateMethod Target;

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
	 * The cached class of TemplateMethod.
	 */
	static Class templateMethodClass;

	/**
	 * The cached class of Template_contains_TemplateMethod.
	 */
	static Class templateContainsTemplateMethodClass;

	// --- end: OpenJPA enhanced fields

	// --- begin static code block
	static
	{
		// The list holds exactly the superclass's property names; Source and Target are not added.
		// Making it unmodifiable keeps callers of getStaticPropertyNames from changing the shared
		// list.
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);

		// This class's managed fields are numbered after the inherited ones. This count is
		// therefore the index of Source, and every pc* method subtracts it.
		PC_INHERITED_FIELD_COUNT = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		// Each cached Class field starts null, so the first use always runs classForName and keeps
		// the result.
		PC_PCSUPERCLASS = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// This order fixes the field numbers: Source is offset 0 and Target is offset 1. The types
		// array and the switches in pcReplaceField, pcProvideField and pcCopyField must follow the
		// same order.
		PC_FIELD_NAMES = new String[] { "Source", "Target" };
		PC_FIELD_TYPES = new Class[] { templateClass != null ? templateClass
				: (templateClass = classForName("com.ibm.usmi.datamodel.core.Template")),
				templateMethodClass != null ? templateMethodClass
						: (templateMethodClass = classForName("com.ibm.usmi.datamodel.mgmtapp.TemplateMethod")) };
		PC_FIELD_FLAGS = new byte[] { 5, 5 };
		// Registration comes last because it takes the arrays filled above. It also builds one
		// instance, so the constructor runs during class initialisation.
		PCRegistry.register(templateContainsTemplateMethodClass != null ? templateContainsTemplateMethodClass
				: (templateContainsTemplateMethodClass = classForName("com.ibm.usmi.datamodel.mgmtapp.Template_contains_TemplateMethod")), PC_FIELD_NAMES,
				PC_FIELD_TYPES, PC_FIELD_FLAGS, PC_PCSUPERCLASS, "Template_contains_TemplateMethod", new Template_contains_TemplateMethod());
	}

	// --- end static code block

	// --- begin: constructor
	/**
	 * Constructor with no arguments required by JPA.
	 */
	public Template_contains_TemplateMethod()
	{
		super();

		// These calls go straight to super.setProperty, which skips the Source/Target checks in
		// this class's override.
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

		// Names match ignoring case, so "source" and "SOURCE" both reach getSource. Any other name
		// is resolved by the superclass.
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
		// A value for Source must be a Template, or the cast fails.
		if (name.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			this.setSource((Template) value);
		}

		if (name.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			this.setTarget((TemplateMethod) value);
		}

		// Every name, Source and Target included, is also passed on to the superclass.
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
		// Returns a fresh copy that callers may modify. getStaticPropertyNames hands out the
		// shared unmodifiable list instead.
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
		// A source without an OID leaves the inherited sourceId as it was.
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
		// Same rules as setSource: target must be a TemplateMethod.
		pcSetTarget(this, (TemplateMethod) target);

		// Set the targetID property in the super class
		Long targetID = target == null ? null : (Long) target.getProperty("OID");
		// A target without an OID leaves the inherited targetId as it was.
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
			// Turns the checked exception into an error because the static initializer that calls
			// this cannot throw checked exceptions.
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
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
		// Superclass fields are cleared first. Source and Target are then set directly, without
		// the state manager.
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
		Template_contains_TemplateMethod instance = new Template_contains_TemplateMethod();
		// Without clearFields, the new instance keeps the property values its constructor set.
		if (clearFields == true)
		{
			instance.pcClearFields();
		}
		// The state manager is attached before key fields are copied from the object id.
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
		Template_contains_TemplateMethod instance = new Template_contains_TemplateMethod();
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
		// Must equal the inherited count plus the entries in PC_FIELD_NAMES.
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
		// Example: with 4 inherited fields, index 4 is Source, 5 is Target and 6 throws
		// IllegalArgumentException. Indices below 4 go to the superclass.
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
				this.Target = (TemplateMethod) this.pcStateManager.replaceObjectField(this, fieldIndex);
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
		// Fields are replaced in array order. An invalid index throws after the earlier ones have
		// been replaced.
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
		// Same numbering as pcReplaceField. The current value is handed to the state manager, not
		// returned.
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
	protected void pcCopyField(Template_contains_TemplateMethod other, int fieldIndex)
	{
		// Copies references only, so both instances then share the same Template and
		// TemplateMethod.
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
		Template_contains_TemplateMethod other = (Template_contains_TemplateMethod) source;
		// Both instances must share one state manager. Two instances with none pass this check and
		// then fail with IllegalStateException.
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
	private static final Template pcGetSource(Template_contains_TemplateMethod relationship)
	{
		// Without a state manager the field is read as is. With one, accessingField runs first so
		// the lazy value can be loaded.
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
	private static final void pcSetSource(Template_contains_TemplateMethod relationship, Template template)
	{
		// Without a state manager the field is assigned directly. Otherwise the old and new values
		// go to the state manager instead of being assigned here.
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
	 * @return the template method
	 */
	private static final TemplateMethod pcGetTarget(Template_contains_TemplateMethod relationship)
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
	 * @param templateMethod
	 *            the template method
	 */
	private static final void pcSetTarget(Template_contains_TemplateMethod relationship, TemplateMethod templateMethod)
	{
		if (relationship.pcStateManager == null)
		{
			relationship.Target = templateMethod;
			return;
		}
		relationship.pcStateManager.settingObjectField(relationship, PC_INHERITED_FIELD_COUNT + 1,
				relationship.Target, templateMethod, 0);
	}

	// --- end: methods
}
