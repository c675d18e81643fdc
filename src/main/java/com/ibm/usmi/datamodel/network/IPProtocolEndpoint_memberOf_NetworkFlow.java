package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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
 * 
 * Define the relationship between a {@link com.ibm.usmi.datamodel.network.IPProtocolEndpoint com.ibm.usmi.datamodel.network.IPProtocolEndpoint} as the Source and a {@link com.ibm.usmi.datamodel.network.NetworkFlow com.ibm.usmi.datamodel.network.NetworkFlow} as the Target.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity
@Experimental
@Table(name = "SM_IPProto_memberOf_Network")
public class IPProtocolEndpoint_memberOf_NetworkFlow
	extends ManyToManyRelationshipEntity implements PersistenceCapable
{

	/**
	 * The property value that defines the object type of this relationship entity.
	 * The value is "IPProtocolEndpoint_memberOf_NetworkFlow".
	 */
	public static final String OBJECT_TYPE = "IPProtocolEndpoint_memberOf_NetworkFlow"; //@NonNLS

	/**
	 * The property value that defines the fully-qualified class name of this relationship entity.
	 * The value is "com.ibm.usmi.datamodel.network.IPProtocolEndpoint_memberOf_NetworkFlow".
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.IPProtocolEndpoint_memberOf_NetworkFlow"; //@NonNLS

	public static final String ATTRNAME_SOURCE = "Source"; //@NonNLS

	public static final String ATTRNAME_TARGET = "Target"; //@NonNLS

	private static final List<String> PROPERTY_NAME_LIST;
	/**
	 * The relationship type of this entity.
	 * The value is "memberOf".
	 */
	public static final String RELATIONSHIP_TYPE = "memberOf"; //@NonNLS

	public static final String SOURCE_TYPE = "IPProtocolEndpoint"; //@NonNLS

	public static final String TARGET_TYPE = "NetworkFlow"; //@NonNLS

	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private com.ibm.usmi.datamodel.network.IPProtocolEndpoint Source;

	// Defines the many to one relationship to the Network Flow target of this MEMBER OF relationship
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private com.ibm.usmi.datamodel.network.NetworkFlow Target;

	// Initialize the property values for this class type
	static
	{
		List<String> propertyNames = new ArrayList<String>();

		propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

		// Only the superclass's names are listed. Source and Target are not added here.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}

	public IPProtocolEndpoint_memberOf_NetworkFlow()
	{
		super();

		// Always initialize the object type when the object instance constructor is called. The object type identifies the context of the object.
		super.setProperty("ObjectType", OBJECT_TYPE);

		// Always initialize the class name when the object instance constructor is called. The class name identifies the context of the class.
		super.setProperty("Classname", CLASSNAME);

		// Source and target types are fixed for every instance, so they are set at construction.
		super.setProperty("SourceType", SOURCE_TYPE);
		super.setProperty("TargetType", TARGET_TYPE);
	}

	/**
	 * Return the value for the specified property name.
	 * 
	 * @param propertyName The name of the property to return.
	 * @return Return the value for the specified property name.
	 */
	@Override
	public Object getProperty(String propertyName)
	{
		// Names match without regard to case, so "source" and "SOURCE" both return the Source
		// entity.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return this.getSource();
		}
		else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return this.getTarget();
		}
		else
		{
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Return the string form of the specified property.
	 */
	@Override
	public String getPropertyString(String attributeName)
	{
		return super.getPropertyString(attributeName);
	}

	/**
	 * Set a value for the specified property name.
	 * 
	 * @param propertyName The name of the property to set.
	 * @param value The value of the property to set.
	 */
	@Override
	public void setProperty(String propertyName, Object value)
	{
		// These are separate checks rather than an else chain, and the value is always passed on
		// to the superclass as well.
		if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			this.setSource((IPProtocolEndpoint)value);
		}
		if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			this.setTarget((NetworkFlow)value);
		}
		super.setProperty(propertyName, value);
	}

	/**
	 * Return the relationship type name.
	 * 
	 * @return The relationship type name.
	 */
	@Override
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	/**
	 * Get the entity property names.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// A copy is returned so callers can change it without touching the shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	@Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}

	@Override
	public void setSource(IEntity entity)
	{
		pcSetSource(this, (IPProtocolEndpoint)entity);

		// The source id is updated only when the entity already has an OID. An entity that has
		// none yet leaves the previous id in place.
		Long tempNumber = entity == null ? null : (Long)entity.getProperty("OID");

		if (tempNumber != null)
		{
			pcSetsourceId(this, tempNumber);
		}
	}

	@Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	@Override
	public void setTarget(IEntity entity)
	{
		pcSetTarget(this, (NetworkFlow)entity);

		// As with the source, the target id changes only when the entity already has an OID.
		Long tempNumber = entity == null ? null : (Long)entity.getProperty("OID");

		if (tempNumber != null)
		{
			pcSettargetId(this, tempNumber);
		}
	}

	/**
	 * Get all the relationship attributes.
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(super.toString());

		return buffer.toString();
	}

	static Class classManyToManyRelationshipEntity;

	/**
	 * The checked exception is turned into an error so the lookup can be used inside static
	 * initializers.
	 */
	static Class classForName(String param)
	{
		try
		{
			return Class.forName(param);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class classNetworkFlow;

	static Class classIPProtocolEndpoint;

	private static int pcInheritedFieldCount;

	private static String pcFieldNames[];

	private static Class pcFieldTypes[];

	private static byte pcFieldFlags[];

	private static Class pcPCSuperclass;

	static Class classIPProtocolEndpointMemberOfNetworkFlow;

	// Register the persistent field metadata of this class with OpenJPA
	static
	{
		// Every accessor offsets from this count, so it must be set before any instance is
		// created. The registration at the end of this block creates one.
		pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		Class superclass;
		if (classManyToManyRelationshipEntity != null)
		{
			superclass = classManyToManyRelationshipEntity;
		}
		else
		{
			superclass = classManyToManyRelationshipEntity = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");
		}
		pcPCSuperclass = superclass;
		// These names, the types below and the flags form parallel arrays. Their order must match
		// the case numbers 0 and 1 and the offsets +0 and +1 used by the accessors.
		pcFieldNames = (new String[]
			{
				"Source", "Target"
			});
		pcFieldTypes = (new Class[]
			{
				classIPProtocolEndpoint != null ? classIPProtocolEndpoint : (classIPProtocolEndpoint = classForName("com.ibm.usmi.datamodel.network.IPProtocolEndpoint")), classNetworkFlow != null ? classNetworkFlow : (classNetworkFlow = classForName("com.ibm.usmi.datamodel.network.NetworkFlow"))
			});
		pcFieldFlags = (new byte[]
			{
				5, 5
			});
		Class entityClass = classIPProtocolEndpointMemberOfNetworkFlow != null ? classIPProtocolEndpointMemberOfNetworkFlow : (classIPProtocolEndpointMemberOfNetworkFlow = classForName("com.ibm.usmi.datamodel.network.IPProtocolEndpoint_memberOf_NetworkFlow"));
		// Registration passes a new instance, so the constructor runs during class initialization,
		// after the field metadata above is in place.
		PCRegistry.register(entityClass, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "IPProtocolEndpoint_memberOf_NetworkFlow", new IPProtocolEndpoint_memberOf_NetworkFlow());
	}

	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		// The constructor sets the type properties. When clear is true, pcClearFields then resets
		// the managed fields.
		IPProtocolEndpoint_memberOf_NetworkFlow result = new IPProtocolEndpoint_memberOf_NetworkFlow();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		IPProtocolEndpoint_memberOf_NetworkFlow result = new IPProtocolEndpoint_memberOf_NetworkFlow();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount()
	{
		// This must stay equal to the number of names in pcFieldNames plus the superclass count,
		// or subclasses will compute wrong offsets.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex)
	{
		// Field indexes count across the whole class hierarchy, so this class's own fields start
		// after the inherited ones. For example, if the superclass manages 5 fields, index 5 is
		// Source and index 6 is Target; anything below 5 is passed to the superclass.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i)
		{
		case 0:
			Source = (IPProtocolEndpoint)pcStateManager.replaceObjectField(this, fieldIndex);
			return;

		case 1:
			Target = (NetworkFlow)pcStateManager.replaceObjectField(this, fieldIndex);
			return;
		}
		// The index is past this class's two fields, so no class in the hierarchy owns it.
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int fieldIndices[])
	{
		for (int i = 0; i < fieldIndices.length; i++)
		{
			pcReplaceField(fieldIndices[i]);
		}

	}

	@Override
	public void pcProvideField(int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i)
		{
		case 0:
			pcStateManager.providedObjectField(this, fieldIndex, Source);
			return;

		case 1:
			pcStateManager.providedObjectField(this, fieldIndex, Target);
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int fieldIndices[])
	{
		for (int i = 0; i < fieldIndices.length; i++)
		{
			pcProvideField(fieldIndices[i]);
		}

	}

	protected void pcCopyField(IPProtocolEndpoint_memberOf_NetworkFlow o, int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(o, fieldIndex);
			return;
		}
		switch (i)
		{
		case 0:
			Source = o.Source;
			return;

		case 1:
			Target = o.Target;
			return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object fromObject, int fieldIndices[])
	{
		IPProtocolEndpoint_memberOf_NetworkFlow o = (IPProtocolEndpoint_memberOf_NetworkFlow)fromObject;
		// Fields are copied only between instances held by the same state manager. Unmanaged
		// instances are refused as well.
		if (o.pcStateManager != pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; i++)
		{
			pcCopyField(o, fieldIndices[i]);
		}

	}

	private static final IPProtocolEndpoint pcGetSource(IPProtocolEndpoint_memberOf_NetworkFlow o)
	{
		// Without a state manager the object is detached or new and the field is read directly.
		// With one, accessingField lets OpenJPA load the lazy relationship before it is returned.
		if (o.pcStateManager == null)
		{
			return o.Source;
		}
		int i = pcInheritedFieldCount + 0;
		o.pcStateManager.accessingField(i);
		return o.Source;
	}

	private static final void pcSetSource(IPProtocolEndpoint_memberOf_NetworkFlow o, IPProtocolEndpoint _new)
	{
		if (o.pcStateManager == null)
		{
			o.Source = _new;
			return;
		} else
		{
			// A managed write goes through the state manager so the change is tracked. The field
			// itself is assigned later through pcReplaceField.
			o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.Source, _new, 0);
			return;
		}
	}

	private static final NetworkFlow pcGetTarget(IPProtocolEndpoint_memberOf_NetworkFlow o)
	{
		if (o.pcStateManager == null)
		{
			return o.Target;
		}
		int i = pcInheritedFieldCount + 1;
		o.pcStateManager.accessingField(i);
		return o.Target;
	}

	private static final void pcSetTarget(IPProtocolEndpoint_memberOf_NetworkFlow o, NetworkFlow _new)
	{
		if (o.pcStateManager == null)
		{
			o.Target = _new;
			return;
		} else
		{
			o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.Target, _new, 0);
			return;
		}
	}

}
