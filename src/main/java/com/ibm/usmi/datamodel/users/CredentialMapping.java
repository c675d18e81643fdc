/*
 * Maps a source identity id to a target identity id as a JPA entity. It keeps a creator name, an
 * encoded operational-context string and an optional link to a RemoteServiceAccessPoint, and
 * exposes them both through typed getters and setters and through case-insensitive name-based
 * getProperty/setProperty. Operational-context values are encoded with PasswordUtil on the way in
 * and decoded on the way out, so the field itself only ever holds the encoded form. Every read and
 * write of a persistent field goes through a static pcGet/pcSet helper, which either touches the
 * field directly or reports to the OpenJPA StateManager in pcStateManager. The second static block
 * registers the field metadata with PCRegistry; pcReplaceField, pcProvideField and pcCopyField
 * translate OpenJPA's absolute field numbers into this class's five local slots.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Sensitive;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright( value = "\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n" )
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name = "CredentialMapping")
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "SM_CredentialMapping")
@DiscriminatorValue("117")
@AbstractWithTable( value = "false" )
@Hidden
@Category(value = "Users")
public class CredentialMapping extends RelatedData implements PersistenceCapable
{

    /**
     * Written into the inherited "ObjectType" property by the constructor.
     */
    public static final String           OBJECT_TYPE = "CredentialMapping";
    
    /**
     * Written into the inherited "Classname" property by the constructor; the ATTRNAME_ constants
     * below are the keys matched case-insensitively by getProperty and setProperty.
     */
    public static final String  CLASSNAME                    = "com.ibm.usmi.datamodel.users.CredentialMapping";
    public static final String  ATTRNAME_SOURCE_IDENTITY_ID  = "SourceIdentityId";
    public static final String  ATTRNAME_TARGET_IDENTITY_ID  = "TargetIdentityId";
    public static final String  ATTRNAME_CREATOR             = "Creator";
    public static final String  ATTRNAME_OPERATIONAL_CONTEXT = "OperationalContext";
    public static final String  ATTRNAME_DEFINED_USING_REMOTE_SERVICE_ACCESS_POINT = "definedUsing_RemoteServiceAccessPoint";

    /**
     * RelatedData's property names followed by four of this class's own, built once in the static
     * block below and never changed afterwards.
     */
    private static final List<String>    PROPERTY_NAME_LIST;

    /**
     * Starts from RelatedData.getStaticPropertyNames() so that the inherited names come first and
     * subclasses can in turn extend this list through getStaticPropertyNames().
     */
    static
    {
        List<String> propertyNameList = new ArrayList<String>();
        propertyNameList.addAll(RelatedData.getStaticPropertyNames());
        propertyNameList.add(CredentialMapping.ATTRNAME_SOURCE_IDENTITY_ID);
        propertyNameList.add(CredentialMapping.ATTRNAME_TARGET_IDENTITY_ID);
        propertyNameList.add(CredentialMapping.ATTRNAME_CREATOR);
        propertyNameList.add(CredentialMapping.ATTRNAME_OPERATIONAL_CONTEXT);

        // Wrapped as unmodifiable because getStaticPropertyNames hands out this same instance.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
    }
    
    /**
     * A Long holds the whole unsigned 32-bit range, up to 4294967295, which an int cannot; the
     * column is NOT NULL, so it must be set before the row is written.
     */
    @Basic
    @Column(name = "SourceIdentityId", nullable = false)
	@OriginalType(value = "uint32")
	@Required
	@Unsigned
	@Hidden
	private Long                         SourceIdentityId;


    @Basic
    @Column( name = "TargetIdentityId", nullable = false)
	@OriginalType(value = "uint32")
	@Required
	@Unsigned
	@Hidden
	private Long                         TargetIdentityId;


    @Basic
    @Column( name = "Creator", length = 256 )
	@OriginalType(value = "string")
	private String                       Creator;

	/**
	 * Always the PasswordUtil-encoded text; read it through getOperationalContext or getProperty
	 * to get the decoded value.
	 */
	@Basic
    @Column( name = "OperationalContext", length = 1074)
	@OriginalType(value = "string")
    @Sensitive
	private String                       OperationalContext;  // stored encoded via PasswordUtil

    //relationship defined using
    @Internal
    @Index
    @RelationshipMetaData( isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Hidden
	@ManyToOne(optional = true, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch = FetchType.LAZY)
    @JoinColumn( name = "definedUsing_RemoteServiceAcc", referencedColumnName = "OID" )
    private RemoteServiceAccessPoint     definedUsing_RemoteServiceAccessPoint;

	/**
	 * Every new instance, including the template built during static registration, is tagged with
	 * this entity's type and class names in the inherited property map.
	 */
	public CredentialMapping()
	{
		super();
		super.setProperty("ObjectType", CredentialMapping.OBJECT_TYPE);
		super.setProperty("Classname", CredentialMapping.CLASSNAME);

	}
	

    //========================================================= getters/setters
    
    @Override
	public Object getProperty(String name)
    {
        // Names are compared with equalsIgnoreCase, so "sourceidentityid" finds the same value as
        // "SourceIdentityId"; any name not listed here is passed to RelatedData.
        if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_SOURCE_IDENTITY_ID))
            return getSourceIdentityId();
        else if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_TARGET_IDENTITY_ID))
            return getTargetIdentityId();
        else if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_CREATOR))
            return getCreator();
        else if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_OPERATIONAL_CONTEXT))
        {
            try
            {
                // Only a non-null stored value is decoded; a null stays null.
                return (pcGetOperationalContext(this) != null) ? PasswordUtil.decode(pcGetOperationalContext(this)) : pcGetOperationalContext(this);
            }
            catch (Exception e)
            {
            }

            // Reached only when decoding throws, in which case the stored encoded text is returned
            // as it is.
            return pcGetOperationalContext(this);
        }
        else if ( name.equalsIgnoreCase( ATTRNAME_DEFINED_USING_REMOTE_SERVICE_ACCESS_POINT ))
        {
            return  getdefinedUsing_RemoteServiceAccessPoint();
        }
        else
            return super.getProperty(name);
    }

    /**
     * Adds nothing of its own, so string forms of this class's attributes come from whatever
     * RelatedData does with the name.
     */
    @Override
	public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }
    
	/**
	 * Each value is cast to the attribute's Java type, so a value of the wrong type raises
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void setProperty(String name, Object value)
    {
	    if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_SOURCE_IDENTITY_ID))
	        setSourceIdentityId((Long) value);
	    else if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_TARGET_IDENTITY_ID))
	        setTargetIdentityId((Long) value);
	    else if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_CREATOR))
	        setCreator((String) value);
	    else if (name.equalsIgnoreCase(CredentialMapping.ATTRNAME_OPERATIONAL_CONTEXT))
	    {
	        // Null is stored as null and is not passed to the encoder.
	        if (null == value)
	        {
	            pcSetOperationalContext(this, null);
	        }
	        else
	        {
    	        try
    	        {
    	            pcSetOperationalContext(this, PasswordUtil.encode((String)value));
    	        }
    	        catch (Exception e)
    	        {
    	            // On an encoding failure the stored value is left unchanged and the cause is
    	            // kept inside the IllegalArgumentException.
    	            throw new IllegalArgumentException("Unable to encode " + CredentialMapping.ATTRNAME_OPERATIONAL_CONTEXT, e);
    	        }
	        }	        
	    }
        else if ( name.equalsIgnoreCase( ATTRNAME_DEFINED_USING_REMOTE_SERVICE_ACCESS_POINT ))
            setdefinedUsing_RemoteServiceAccessPoint((RemoteServiceAccessPoint) value);
        else
            super.setProperty(name, value);
    }
	
	@Override
	public void addCollection(String attributeName, Collection values)
    {
	    super.addCollection(attributeName, values);
    }

	@Override
	public void removeCollection(String attributeName, Collection values)
    {
	    super.removeCollection(attributeName, values);
    }
	

	/**
	 * Returns a fresh copy, so callers may change the list without affecting PROPERTY_NAME_LIST.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the shared unmodifiable list so that a subclass's static block can copy it, as this
	 * class does with RelatedData's list.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}
	
	/**
	 * The pcGet/pcSet helpers used by this accessor and the ones below are what make the state
	 * manager aware of reads and writes.
	 */
	public Long  getSourceIdentityId()
	{
		return pcGetSourceIdentityId(this);
	}
	public void  setSourceIdentityId( Long  SourceIdentityId )
	{
		pcSetSourceIdentityId(this, SourceIdentityId);
	}

	public Long  getTargetIdentityId()
	{
		return pcGetTargetIdentityId(this);
	}
	public void  setTargetIdentityId( Long  TargetIdentityId )
	{
		pcSetTargetIdentityId(this, TargetIdentityId);
	}

	public String  getCreator()
	{
		return pcGetCreator(this);
	}
	public void  setCreator( String  Creator )
	{
		pcSetCreator(this, Creator);
	}


	/**
	 * Same decode path as getProperty: null stays null, and if decoding fails the raw stored text
	 * is returned.
	 */
	public String  getOperationalContext()
	{
		try
		{
			return (pcGetOperationalContext(this) != null) ? PasswordUtil.decode(pcGetOperationalContext(this)) : pcGetOperationalContext(this);
		}
		catch (Exception e)
		{
		}

		return pcGetOperationalContext(this);
	}
	/**
	 * The encoded value, not the plain text passed in, is what gets stored; null clears the field.
	 */
	public void  setOperationalContext( String  OperationalContext )
	{
		if (OperationalContext == null)
		{
			pcSetOperationalContext(this, null);
		}
		else
		{
			try
			{
				pcSetOperationalContext(this, PasswordUtil.encode(OperationalContext));
			}
			catch (Exception e)
			{
				throw new IllegalArgumentException("Unable to encode " + CredentialMapping.ATTRNAME_OPERATIONAL_CONTEXT, e);
			}
		}

	}
    
	/**
	 * The relation is mapped as lazy, so the first access through the state manager may load it.
	 */
	public RemoteServiceAccessPoint    getdefinedUsing_RemoteServiceAccessPoint()
    {
        return pcGetdefinedUsing_RemoteServiceAccessPoint(this);
    }

    public void  setdefinedUsing_RemoteServiceAccessPoint( RemoteServiceAccessPoint definedUsing_RemoteServiceAccessPoint )
    {
    	pcSetdefinedUsing_RemoteServiceAccessPoint(this, definedUsing_RemoteServiceAccessPoint);
    }

    //============================================================= string-time
    
	@Override
	public String toString()
	{
		// Appends one tab-indented line per own attribute after RelatedData's text.
		StringBuffer result = new StringBuffer();
		result.append(super.toString());
		result.append("\n\t").append(ATTRNAME_SOURCE_IDENTITY_ID).append(": ").append(this.getPropertyString(ATTRNAME_SOURCE_IDENTITY_ID));
		result.append("\n\t").append(ATTRNAME_TARGET_IDENTITY_ID).append(": ").append(this.getPropertyString(ATTRNAME_TARGET_IDENTITY_ID));
		result.append("\n\t").append(ATTRNAME_CREATOR).append(": ").append(this.getPropertyString(ATTRNAME_CREATOR));
		// The operational context is printed as a fixed mask rather than read, so neither its
		// encoded nor its decoded form appears in the output.
		result.append("\n\t").append(ATTRNAME_OPERATIONAL_CONTEXT).append(": ").append("XXXXXXXXXX");
		return result.toString();
	}

	/* ========================================================================
	 * instrumentation for OpenJPA
	 * ======================================================================== */
	private static int pcInheritedFieldCount;

	/**
	 * Field names are listed in the slot order used by every switch below: Creator 0,
	 * OperationalContext 1, SourceIdentityId 2, TargetIdentityId 3,
	 * definedUsing_RemoteServiceAccessPoint 4.
	 */
	private static String[] pcFieldNames;

	private static Class[] pcFieldTypes;

	/**
	 * One flag byte per entry of pcFieldNames, in the same order.
	 */
	private static byte[] pcFieldFlags;

	private static Class pcPCSuperclass;

	/**
	 * Cached Class objects, each filled in on first use by classForName so that the same name is
	 * looked up only once.
	 */
	static Class relatedDataClass;

	static Class stringClass;

	static Class longClass;

	static Class remoteServiceAccessPointClass;

	static Class credentialMappingClass;

	/**
	 * Runs after the first static block, in textual order; it must set pcInheritedFieldCount
	 * before any slot arithmetic is used, and it registers a template instance built by the public
	 * constructor.
	 */
	static
	{
		pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
		// RelatedData is recorded as the persistent superclass, whose fields take absolute numbers
		// 0 to pcInheritedFieldCount-1.
		pcPCSuperclass = (relatedDataClass != null) ? relatedDataClass : (relatedDataClass = classForName("com.ibm.usmi.datamodel.core.RelatedData"));
		pcFieldNames = new String[] { "Creator",
		                              "OperationalContext",
		                              "SourceIdentityId",
		                              "TargetIdentityId",
		                              "definedUsing_RemoteServiceAccessPoint" };
		pcFieldTypes = new Class[] {
				(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
				(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),
				(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
				(longClass != null) ? longClass : (longClass = classForName("java.lang.Long")),
				(remoteServiceAccessPointClass != null) ? remoteServiceAccessPointClass : (remoteServiceAccessPointClass = classForName("com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint"))
		};
		pcFieldFlags = new byte[] { 26, 26, 26, 26, 5 };
		PCRegistry.register(
				                (credentialMappingClass != null) ? credentialMappingClass : (credentialMappingClass = classForName("com.ibm.usmi.datamodel.users.CredentialMapping")),
				                pcFieldNames,
				                pcFieldTypes,
				                pcFieldFlags,
				                pcPCSuperclass,
				                "CredentialMapping",
				                new CredentialMapping()
				);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class makes
	 * the static initialiser fail.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	/**
	 * Clears the superclass's managed fields first, then all five of this class's fields.
	 */
	@Override
	protected void pcClearFields()
	{
		super.pcClearFields();
		Creator = null;
		OperationalContext = null;
		SourceIdentityId = null;
		TargetIdentityId = null;
		definedUsing_RemoteServiceAccessPoint = null;
	}

	/**
	 * With copy true, the constructor's defaults are cleared before the owner is attached; the key
	 * fields are then filled from oid.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager owner,
	                                        Object oid,
	                                        boolean copy)
	{
		CredentialMapping o = new CredentialMapping();
		if (copy)
		{
			o.pcClearFields();
		}
		o.pcStateManager = owner;
		o.pcCopyKeyFieldsFromObjectId(oid);
		return o;
	}

	/**
	 * Same as the overload above, but without copying key fields from an object id.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager owner,
	                                        boolean clear)
	{
		CredentialMapping result = new CredentialMapping();
		if (clear)
		{
			result.pcClearFields();
		}
		result.pcStateManager = owner;
		return result;
	}

	/**
	 * Five own fields plus the superclass count; a subclass would use this total as its own
	 * inherited count, and it must stay equal to the length of pcFieldNames plus the inherited
	 * count.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return 5 + RelatedData.pcGetManagedFieldCount();
	}

	/**
	 * Pulls a fresh value for one field from the state manager, for example when OpenJPA loads or
	 * sets it.
	 */
	@Override
	public void pcReplaceField(int index)
	{
		// Turns the absolute number into a local slot: with 10 inherited fields, absolute 12
		// becomes slot 2, SourceIdentityId, and absolute 7 becomes -3, which goes to the
		// superclass with 7 restored.
		index -= pcInheritedFieldCount;
		if (index < 0)
		{
			super.pcReplaceField(index + pcInheritedFieldCount);
			return;
		}
		switch (index)
		{
			case 0:
				Creator = pcStateManager.replaceStringField(this, index
				                                                                     + pcInheritedFieldCount);
				return;
			case 1:
				OperationalContext = pcStateManager.replaceStringField(this, index
				                                                                            + pcInheritedFieldCount);
				return;
			case 2:
				SourceIdentityId = (Long) pcStateManager
				                .replaceObjectField(this, index + pcInheritedFieldCount);
				return;
			case 3:
				TargetIdentityId = (Long) pcStateManager
				                .replaceObjectField(this, index + pcInheritedFieldCount);
				return;
			case 4:
				definedUsing_RemoteServiceAccessPoint = (RemoteServiceAccessPoint) pcStateManager
				                .replaceObjectField(this, index + pcInheritedFieldCount);
				return;
		}
		// Any slot of 5 or above is not a field of this class.
		throw new IllegalArgumentException();
	}

	/**
	 * Each number in the array is handled separately, in array order.
	 */
	@Override
	public void pcReplaceFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
			pcReplaceField(fields[i]);
		}
	}

	/**
	 * Pushes the current value of one field to the state manager; the slot mapping is the same as
	 * in pcReplaceField.
	 */
	@Override
	public void pcProvideField(int index)
	{
		index -= pcInheritedFieldCount;
		if (index < 0)
		{
			super.pcProvideField(index + pcInheritedFieldCount);
			return;
		}
		switch (index)
		{
			case 0:
				pcStateManager.providedStringField(this, index + pcInheritedFieldCount, Creator);
				return;
			case 1:
				pcStateManager.providedStringField(this, index + pcInheritedFieldCount, OperationalContext);
				return;
			case 2:
				pcStateManager
				                .providedObjectField(this, index + pcInheritedFieldCount, SourceIdentityId);
				return;
			case 3:
				pcStateManager
				                .providedObjectField(this, index + pcInheritedFieldCount, TargetIdentityId);
				return;
			case 4:
				pcStateManager
				                .providedObjectField(this,
				                                     index + pcInheritedFieldCount,
				                                     definedUsing_RemoteServiceAccessPoint);
				return;
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
			pcProvideField(fields[i]);
		}
	}

	/**
	 * Copies the raw field value from another instance, so OperationalContext moves across in its
	 * encoded form without being decoded.
	 */
	protected void pcCopyField(CredentialMapping from, int index)
	{
		index -= pcInheritedFieldCount;
		if (index < 0)
		{
			super.pcCopyField(from, index + pcInheritedFieldCount);
			return;
		}
		switch (index)
		{
			case 0:
				Creator = from.Creator;
				return;
			case 1:
				OperationalContext = from.OperationalContext;
				return;
			case 2:
				SourceIdentityId = from.SourceIdentityId;
				return;
			case 3:
				TargetIdentityId = from.TargetIdentityId;
				return;
			case 4:
				definedUsing_RemoteServiceAccessPoint = from.definedUsing_RemoteServiceAccessPoint;
				return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both instances must share the same, non-null state manager; a mismatch is
	 * IllegalArgumentException and a missing manager is IllegalStateException.
	 */
	@Override
	public void pcCopyFields(Object fromObject, int[] fields)
	{
		CredentialMapping from = (CredentialMapping) fromObject;
		if (from.pcStateManager != pcStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++)
		{
			pcCopyField(from, fields[i]);
		}
	}

	/**
	 * With no state manager the field is read directly; otherwise accessingField is called first
	 * so the manager can load the value before it is returned.
	 */
	private static final String pcGetCreator(CredentialMapping o)
	{
		if (o.pcStateManager == null)
		{
			return o.Creator;
		}
		int index = pcInheritedFieldCount + 0;
		o.pcStateManager.accessingField(index);
		return o.Creator;
	}

	/**
	 * With a state manager attached, the old and new values are handed to the manager and not
	 * written to the field here.
	 */
	private static final void pcSetCreator(CredentialMapping o, String newValue)
	{
		if (o.pcStateManager == null)
		{
			o.Creator = newValue;
			return;
		}
		o.pcStateManager.settingStringField(o,
		                                    pcInheritedFieldCount + 0,
		                                    o.Creator,
		                                    newValue,
		                                    0);
	}

	private static final String pcGetOperationalContext(CredentialMapping o)
	{
		if (o.pcStateManager == null)
		{
			return o.OperationalContext;
		}
		int index = pcInheritedFieldCount + 1;
		o.pcStateManager.accessingField(index);
		return o.OperationalContext;
	}

	/**
	 * Receives the already-encoded text from setOperationalContext or setProperty; the value is
	 * stored exactly as given.
	 */
	private static final void pcSetOperationalContext(CredentialMapping o, String newValue)
	{
		if (o.pcStateManager == null)
		{
			o.OperationalContext = newValue;
			return;
		}
		o.pcStateManager.settingStringField(o,
		                                    pcInheritedFieldCount + 1,
		                                    o.OperationalContext,
		                                    newValue,
		                                    0);
	}

	private static final Long pcGetSourceIdentityId(CredentialMapping o)
	{
		if (o.pcStateManager == null)
		{
			return o.SourceIdentityId;
		}
		int index = pcInheritedFieldCount + 2;
		o.pcStateManager.accessingField(index);
		return o.SourceIdentityId;
	}

	/**
	 * Uses settingObjectField because the Long is handled as an object field rather than as a
	 * string.
	 */
	private static final void pcSetSourceIdentityId(CredentialMapping o, Long newValue)
	{
		if (o.pcStateManager == null)
		{
			o.SourceIdentityId = newValue;
			return;
		}
		o.pcStateManager.settingObjectField(o,
		                                    pcInheritedFieldCount + 2,
		                                    o.SourceIdentityId,
		                                    newValue,
		                                    0);
	}

	private static final Long pcGetTargetIdentityId(CredentialMapping o)
	{
		if (o.pcStateManager == null)
		{
			return o.TargetIdentityId;
		}
		int index = pcInheritedFieldCount + 3;
		o.pcStateManager.accessingField(index);
		return o.TargetIdentityId;
	}

	private static final void pcSetTargetIdentityId(CredentialMapping o, Long newValue)
	{
		if (o.pcStateManager == null)
		{
			o.TargetIdentityId = newValue;
			return;
		}
		o.pcStateManager.settingObjectField(o,
		                                    pcInheritedFieldCount + 3,
		                                    o.TargetIdentityId,
		                                    newValue,
		                                    0);
	}

	/**
	 * The accessing call comes before the field is returned, so that a lazily fetched relation can
	 * be loaded first.
	 */
	private static final RemoteServiceAccessPoint pcGetdefinedUsing_RemoteServiceAccessPoint(CredentialMapping o)
	{
		if (o.pcStateManager == null)
		{
			return o.definedUsing_RemoteServiceAccessPoint;
		}
		int index = pcInheritedFieldCount + 4;
		o.pcStateManager.accessingField(index);
		return o.definedUsing_RemoteServiceAccessPoint;
	}

	/**
	 * The same rule as the other setters: direct assignment when detached, otherwise the change
	 * goes through the state manager at absolute number pcInheritedFieldCount + 4.
	 */
	private static final void pcSetdefinedUsing_RemoteServiceAccessPoint(CredentialMapping o,
	                                                                     RemoteServiceAccessPoint newValue)
	{
		if (o.pcStateManager == null)
		{
			o.definedUsing_RemoteServiceAccessPoint = newValue;
			return;
		}
		o.pcStateManager.settingObjectField(o,
		                                    pcInheritedFieldCount + 4,
		                                    o.definedUsing_RemoteServiceAccessPoint,
		                                    newValue,
		                                    0);
	}

}
