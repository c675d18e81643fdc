package com.ibm.usmi.datamodel.network;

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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Entity
@Table(name = "SM_VLANEp_memberOf_NetworkVLAN")
public class VLANEndpoint_memberOf_NetworkVLAN extends ManyToManyRelationshipEntity implements PersistenceCapable

{
	public static final String OBJECT_TYPE = "VLANEndpoint_memberOf_NetworkVLAN";

	public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN";

	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";

	private static final List<String> PROPERTY_NAME_LIST;

	/*----------------------------------------------------------------
	 * Define the Persistent Fields
	 *----------------------------------------------------------------
	 */
	public static final String RELATIONSHIP_TYPE = "memberOf";
	public static final String SOURCE_TYPE = "VLANEndpoint";
	public static final String TARGET_TYPE = "NetworkVLAN";

	/**
	 * Loaded lazily, so reads must go through pcGetSource for the state manager to fetch it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private VLANEndpoint Source;

	/**
	 * Only the target column carries an index.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@Index
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	private NetworkVLAN Target;

	static 
	{
		List<String> propNames = new ArrayList<String>();
		// Only the parent's names are listed. Source and Target are not added.
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	//----------------------------------------
	// Constructors
	//----------------------------------------
	public VLANEndpoint_memberOf_NetworkVLAN()
	{
		super();
		// The parent's setter is called directly, so the Source/Target handling in this class is
		// bypassed during construction.
		super.setProperty("ObjectType",OBJECT_TYPE);
		super.setProperty("Classname",CLASSNAME);
		super.setProperty("SourceType",SOURCE_TYPE);
		super.setProperty("TargetType",TARGET_TYPE);
	}

	// Source and Target are handled here; everything else goes to the parent.
	public Object getProperty(final String pName)
	{
		// Names are matched ignoring case, so "source" and "SOURCE" both resolve here. pName must
		// not be null.
		if (pName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			return getSource();
		}
		else if (pName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			return getTarget();
		}

		return super.getProperty(pName);
	}

	public String getPropertyString(String propertyName) 
	{
		return super.getPropertyString(propertyName);
	}

	// Source and Target are set here as well as passed on to the parent.
	public void setProperty(final String pName, Object pValue)
	{
		// The value must be of the matching entity type. It is still passed to the parent below,
		// so the parent's copy is set as well.
		if (pName.equalsIgnoreCase(ATTRNAME_SOURCE))
		{
			setSource((VLANEndpoint) pValue);
		}
		if (pName.equalsIgnoreCase(ATTRNAME_TARGET))
		{
			setTarget((NetworkVLAN) pValue);
		}

		super.setProperty(pName, pValue);
	}

	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}

	/*----------------------------------------------------------------
	 * Requirements for Persistent Entities wish to define Dependencies
	 *----------------------------------------------------------------
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// Return a modifiable copy.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	public IEntity getSource()
	{
		return pcGetSource(this);
	}

	public void setSource(IEntity source)
	{
		// Any IEntity other than a VLANEndpoint fails this cast.
		pcSetSource(this, (VLANEndpoint)source);

		// Don't forget to set the SourceId value.
		Long oid = source == null ? null : (Long)source.getProperty("OID");
		if (oid != null)
		{
			ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
		}
	}

	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}

	public void setTarget(IEntity target)
	{
		// The target must be a NetworkVLAN and not null. TargetId is only updated when its OID is
		// set.
		pcSetTarget(this, (NetworkVLAN)target);

		// Don't forget to set the TargetId value.
		Long oid = target == null ? null : (Long)target.getProperty("OID");
		if (oid != null)
		{
			ManyToManyRelationshipEntity.pcSettargetId(this, oid);
		}
	}

	public String toString()
	{
		StringBuffer sBuf = new StringBuffer();

		sBuf.append(super.toString());

		return sBuf.toString();
	}

	// ==================================================================
	//   Legacy Persistence Methods - Required
	// ==================================================================

	/**
	 * <p>
	 * Implement to provide the PersistenceCapable contract version that this class implements.
	 */
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	//==================================================================
	//  Static Fields
	//==================================================================

	/**
	 * <p>Number of managed fields inherited from the superclass.</p>
	 */
	private static int pcInheritedFieldCount=ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	
	/**
	 * <p>Cache of managed field names.</p>
	 *
	 */
	private static String[] pcFieldNames = new String[]
	 {
		"Source","Target"
	 };

	/**
	 * <p>Cache of managed field types.</p>
	 *
	 */
	private static Class[] pcFieldTypes = new Class[]
	 {
		loadClass("com.ibm.usmi.datamodel.network.VLANEndpoint"),loadClass("com.ibm.usmi.datamodel.network.NetworkVLAN")
	 };

	/**
	 * <p>Cache of managed field flags.</p>
	 *
	 */
	private static byte[] pcFieldFlags = new byte[]
	{
		5,
		5
	 };

	/**
	 * <p>Superclass cache.</p>
	 *
	 */
	private static Class pcPCSuperclass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity");

	/**
	 * <p>Registers this class's field metadata with the {@link PCRegistry}.</p>
	 *
	 */
	static
	{
		// This block must stay below the field caches: static initialisers run in textual order,
		// and these arrays would still be null here otherwise.
		PCRegistry.register(
			loadClass("com.ibm.usmi.datamodel.network.VLANEndpoint_memberOf_NetworkVLAN"),
			pcFieldNames,
			pcFieldTypes,
			pcFieldFlags,
			pcPCSuperclass,
			"VLANEndpoint_memberOf_NetworkVLAN",
			new VLANEndpoint_memberOf_NetworkVLAN());
	}

	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// Rethrown as an Error, so the static initialisers that call this need no
			// checked-exception handling.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * <p>Enhanced convenience method exposed to subclasses.</p>
	 * 
	 * <p>Resets all persistent and transactional fields to their default values (false,
	 * 0, 0d, null, etc).</p>
	 *
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcClearFields
	 */
	protected void pcClearFields() {
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Creates a new instance of this PersistenceCapable class and associates it with the given <code>StateManager</code>.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		VLANEndpoint_memberOf_NetworkVLAN result = new VLANEndpoint_memberOf_NetworkVLAN();
		if (clear) {
			result.pcClearFields(); }
		result.pcStateManager = sm;
		// The state manager is attached after clearing, then the key fields are filled from the
		// supplied object id.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Creates a new instance of this PersistenceCapable class and associates it with the given <code>StateManager</code>.
	 */
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		VLANEndpoint_memberOf_NetworkVLAN result = new VLANEndpoint_memberOf_NetworkVLAN();
		if (clear) {
			result.pcClearFields(); }
		result.pcStateManager = sm;
		return result;
	}


	/**
	 * <p>Returns the number of managed fields, including the inherited ones.</p>
	 */
	protected static int pcGetManagedFieldCount() {
		// The 2 must equal the length of pcFieldNames, pcFieldTypes and pcFieldFlags. Their order
		// must match the case numbers used in the field switches.
		return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Replaces the given field in this instance with the value supplied by the <code>StateManager</code>.
	 * 
	 * @param field field number as indexed in {@link #pcFieldNames}
	 */
	public void pcReplaceField(int field)
	{
		// Field numbers are absolute across the class hierarchy. Subtracting the inherited count
		// gives this class's own slot: if the parent manages 5 fields, 5 is Source, 6 is Target,
		// and 4 goes to the parent.
		int relativeField = field - pcInheritedFieldCount;
		
        if (relativeField < 0)
        {
			super.pcReplaceField(field);
			return;
        }
		
		switch(relativeField)
		{
			case 0:
				this.Source = (VLANEndpoint)pcStateManager.replaceObjectField(this, field);
				return;
			case 1:
				this.Target = (NetworkVLAN)pcStateManager.replaceObjectField(this, field);
				return;
		}
		// Reached only for a number past this class's two slots.
		throw new IllegalArgumentException();
	}
	
	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Replaces the given fields in this instance with the values supplied by the <code>StateManager</code>.
	 * 
	 * @param fields array of field numbers to set
	 */
	public void pcReplaceFields(int[] fields)
	{
		for(int i=0; i<fields.length;i++)
		{
			pcReplaceField(fields[i]);
		}
	}

	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Estabilishes within the <code>StateManager</code> the field associated with the <code>PersistenceCapable</code>
	 * class of this instance.
	 *
	 * @param fld field number as indexed in {@link #pcFieldNames}
	 */
	public void pcProvideField(int fld)
	{
		int relativeField = fld - pcInheritedFieldCount;
		
        if (relativeField < 0)
        {
			super.pcProvideField(fld);
			return;
        }
		
		switch(relativeField)
		{
			case 0:
				pcStateManager.providedObjectField(this, fld, this.Source);
				return;
			case 1:
				pcStateManager.providedObjectField(this, fld, this.Target);
				return;
		}
		
		throw new IllegalArgumentException();
	}

	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Estabilishes within the <code>StateManager</code> all fields associated with the <code>PersistenceCapable</code>
	 * class of this instance.
	 *
	 * @param fields array of field numbers to provide
	 */
	public void pcProvideFields(int[] fields)
	{
		for(int i=0; i<fields.length;i++)
		{
			pcProvideField(fields[i]);
		}
	}

	/**
	 * <p>Enhanced convenience method exposed to subclasses.</p>
	 * 
	 * <p>Copies the values of the field within <code>from</code> to the given field within this
	 * instance without informing the given <code>StateManager</code> of the change.</p>
	 *
	 * @param from instance to get value to copy from
	 * @param field field number as indexed in {@link #pcFieldNames}
	 */
	protected void pcCopyField(VLANEndpoint_memberOf_NetworkVLAN from, int field)
	{
		int relativeField = field - pcInheritedFieldCount;
		
        if (relativeField < 0)
        {
			super.pcCopyField(from, field);
			return;
        }
		
		switch(relativeField)
		{
			case 0:
				this.Source = from.Source;
				return;
			case 1:
				this.Target = from.Target;
				return;
		}
		
		throw new IllegalArgumentException();
	}

	/**
	 * <p>Enhanced implementation method.</p>
	 *
	 * Sets the given range of fields within this instance to the values given by <code>from</code>
	 * in the <code>StateManager</code> specified. 
	 *
	 * @param from instance to copy values from
	 * @param fields array of field numbers to copy
	 */
	public void pcCopyFields(Object from, int[] fields)
	{
		VLANEndpoint_memberOf_NetworkVLAN temp = (VLANEndpoint_memberOf_NetworkVLAN)from;
		// Both instances must share one state manager. Two unmanaged instances pass this check but
		// fail the next with IllegalStateException.
		if (temp.pcStateManager != pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        
		for (int i = 0; i < fields.length; i++)
		{
			pcCopyField(temp, fields[i]);
		}
	}

	private static final  VLANEndpoint pcGetSource(VLANEndpoint_memberOf_NetworkVLAN instance)
	{
		// With no state manager, the field is read and written directly.
		if (instance.pcStateManager == null)
		{
			return instance.Source;
		}
		
		int field = pcInheritedFieldCount + 0;
		// Lets the state manager load the lazily fetched reference before it is returned.
		instance.pcStateManager.accessingField(field);
		return instance.Source;
	}

	private static final  void pcSetSource(VLANEndpoint_memberOf_NetworkVLAN instance, VLANEndpoint newVal)
	{
		if (instance.pcStateManager == null)
		{
			instance.Source = newVal;
			return;
		}
		
		int field = pcInheritedFieldCount + 0;
		// The field is not assigned here. The state manager gets the old and new values and does
		// the write itself.
		instance.pcStateManager.settingObjectField(instance, field, instance.Source, newVal, 0);
	}

	private static final  NetworkVLAN pcGetTarget(VLANEndpoint_memberOf_NetworkVLAN instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.Target;
		}
		
		int field = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(field);
		return instance.Target;
	}

	private static final  void pcSetTarget(VLANEndpoint_memberOf_NetworkVLAN instance, NetworkVLAN newVal)
	{
		if (instance.pcStateManager == null)
		{
			instance.Target = newVal;
			return;
		}
		
		int field = pcInheritedFieldCount + 1;
		instance.pcStateManager.settingObjectField(instance, field, instance.Target, newVal, 0);
	}

}
