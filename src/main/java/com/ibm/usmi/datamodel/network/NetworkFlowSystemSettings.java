/*
 * Maps one settings record to a persistent entity that adds a nullable exclusion flag and an
 * optional lazily loaded link to a Server on top of the inherited Settings data. Callers can reach
 * both attributes by name through getProperty and setProperty, which handle them here and pass
 * every other name to Settings. Every getter and setter goes through static pc* helpers that read
 * the field directly when no OpenJPA StateManager is attached, and otherwise notify it first. The
 * managed-field methods number the two own fields after all fields inherited from Settings, so
 * index math depends on the parent's field count.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Settings;
import com.ibm.usmi.datamodel.system.Server;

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

/**
 * Joined inheritance keeps this class's two columns in SM_NetworkFlowSystemSettings, joined to the
 * parent's table, and the integer DTYPE discriminator marks rows of this subclass.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity(name="NetworkFlowSystemSettings")
@Table(name="SM_NetworkFlowSystemSettings")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("298")
@Since("3.2")
@Experimental
@AbstractWithTable(value="false")
@NamingRules(
	namingRules={@NamingRule(
		name="SettingID",
		superior="",
		fields={"SettingID"},
		excludeFields={}
		)}
	)
@Category("Network")
public class NetworkFlowSystemSettings 
extends Settings implements PersistenceCapable 
{
	public final static String OBJECT_TYPE = "NetworkFlowSystemSettings";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.network.NetworkFlowSystemSettings";
	public final static String ATTRNAME_NETWORK_FLOW_EXCLUSION = "NetworkFlowExclusion";
	public final static String ATTRNAME_SERVER_DEFINED_USING = "Server_definedUsing";


	@Basic
	@OriginalType("boolean")
	@Column(name="NetworkFlowExclusion")
	@Experimental
	private Boolean NetworkFlowExclusion;
	// Lazy fetching leaves this reference unloaded until it is read, which is why reads go through
	// the state manager before returning the field.
	@ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
	@Experimental
	@JoinColumn(name="Server_definedUsing", referencedColumnName="OID")
	@RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Index
	private Server Server_definedUsing;

	/**
	 *  A <code>List</code> containing all propertyNames (attribute names) of this class.
	 **/
	private static final List<String> PROPERTY_NAME_LIST;

	// static initializer
	static
	{
		// The list starts with the inherited names so a caller iterating it sees parent attributes
		// first, then NetworkFlowExclusion; Server_definedUsing is not added.
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(Settings.getStaticPropertyNames());
		propertyNames.add(ATTRNAME_NETWORK_FLOW_EXCLUSION);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}

	/**
	 * Default constructor
	 */
	public NetworkFlowSystemSettings()
	{
		super();
		// These calls go to the Settings implementation directly, since neither name is handled by
		// the override in this class.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

/**
 * Get a single property
 */
	@Override
	public Object getProperty(String name)
	{
		// Names match case-insensitively, so "networkflowexclusion" returns the flag; a null name
		// throws NullPointerException here.
		if(name.equalsIgnoreCase(ATTRNAME_NETWORK_FLOW_EXCLUSION))
		{
			return getNetworkFlowExclusion();
		} 	else if(name.equalsIgnoreCase(ATTRNAME_SERVER_DEFINED_USING))
		{
			return getServer_definedUsing();
		}
		else
		{
		 	return super.getProperty(name);
		}
	}

	/**
	 * Return the value for the given property name as a string.
	 * Subclasses may overwrite this method to implement formated output.
	 *
	 * @param 	propertyName	The name of the property to return.
     * @return 					String representation of a property value.
	 */
	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set a single property
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		// The value is cast to the field's type, so a value of any other type throws
		// ClassCastException, while null is accepted and clears the field.
		if(name.equalsIgnoreCase(ATTRNAME_NETWORK_FLOW_EXCLUSION))
		{
		 	setNetworkFlowExclusion((Boolean) value);
		} else if(name.equalsIgnoreCase(ATTRNAME_SERVER_DEFINED_USING))
		{
		 	setServer_definedUsing((Server) value);
		}
		 else
		{
		 	super.setProperty(name,value);
		}
	}

	/**
	 * Add the given values to a collection property
	 */
	@Override
	public void addCollection(String name, Collection collection)
	{
		super.addCollection(name, collection);
	}

	/**
	 * Remove the given values from a collection property
	 */
	@Override
	public void removeCollection(String name, Collection collection)
	{
		super.removeCollection(name, collection);
	}

	/**
	 * Get all names of this class. This list can be used to iterate over all
	 * data fields of a given entity. Each name in the list can be used as
	 * parameter for getProperty() and getPropertyString().
	 * <code>	 *
	 * 	for (String prop : entity.getPropertyNames())
	 * 	{
	 * 		System.out.println(prop + " = " + entity.getPropertyString(prop));
	 * 	}
	 * </code>
	 *
	 * @return A List of the attribute names
	 */
	@Override
	public List<String> getPropertyNames()
	{
		// A fresh copy is returned so callers can change their list without touching the shared
		// unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * @return An unmodifyable List containing all the names of the attributes.
	 */
	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	public Boolean getNetworkFlowExclusion()
	{
		return pcGetNetworkFlowExclusion(this);
	}

	public void setNetworkFlowExclusion(Boolean newVal)
	{
		pcSetNetworkFlowExclusion(this, newVal);
	}
	public Server getServer_definedUsing()
	{
		return pcGetServer_definedUsing(this);
	}

	public void setServer_definedUsing(Server newVal)
	{
		pcSetServer_definedUsing(this, newVal);
	}
/**
 * Returns the contents of this object as a string.
 */
	@Override
	public String toString()
	{
		StringBuffer returnString = new StringBuffer();
		returnString.append(super.toString());
		// Only the exclusion flag is appended after the parent's text; the Server link is left out
		// of the output.
		returnString.append("\n\t").append(ATTRNAME_NETWORK_FLOW_EXCLUSION).append(": ").append(getPropertyString(ATTRNAME_NETWORK_FLOW_EXCLUSION));
		return returnString.toString();
	}
    // These caches start null, so the first use of each in the static initializers below calls
    // loadClass and stores the result.
    private static Class settingsClass;
    private static Class booleanClass;
    private static Class networkFlowSystemSettingsClass;
    private static Class serverClass;
// MANAGED FIELD CONSTANTS
    private static int pcInheritedFieldCount = Settings.pcGetManagedFieldCount();
    // Names and types are in the same order as the local indexes 0 and 1 used by the switch
    // statements below.
    private static String[] pcFieldNames = new String[] { "NetworkFlowExclusion", "Server_definedUsing", };
    private static Class[] pcFieldTypes = new Class[] { (booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), (serverClass != null) ? serverClass : (serverClass = loadClass("com.ibm.usmi.datamodel.system.Server")), };
    private static byte[] pcFieldFlags = new byte[] { 26, 5, };
    private static Class pcPCSuperclass = (settingsClass != null) ? settingsClass : (settingsClass = loadClass("com.ibm.usmi.datamodel.core.Settings"));
    @Override
    public int pcGetEnhancementContractVersion() {
        // Reports version 2 of the PersistenceCapable contract to the OpenJPA runtime.
        return 2;
    }
    static
    {
        // This block must stay after the field array declarations, because static initializers run
        // in source order and earlier placement would register null arrays.
        PCRegistry.register((networkFlowSystemSettingsClass != null) ? networkFlowSystemSettingsClass : (networkFlowSystemSettingsClass = loadClass("com.ibm.usmi.datamodel.network.NetworkFlowSystemSettings")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "NetworkFlowSystemSettings", new NetworkFlowSystemSettings());
    }
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Converting to an Error makes a missing class fail the static initialization of this
            // class instead of producing a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    @Override
    protected void pcClearFields()
    {
        // Parent fields are cleared first, then both own fields are set to null, so a cleared
        // instance holds no inherited or local values.
        super.pcClearFields();
        NetworkFlowExclusion = null;
        Server_definedUsing = null;
    }
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        // The constructor sets ObjectType and Classname before any clearing, so a cleared instance
        // loses those too when pcClearFields runs.
        NetworkFlowSystemSettings result = new NetworkFlowSystemSettings();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Key fields come from the object id, so the new instance carries the identity the state
        // manager asked for.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        NetworkFlowSystemSettings result = new NetworkFlowSystemSettings();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }
    protected static int pcGetManagedFieldCount()
    {
        // Subclasses add their own fields after this count, so it must grow whenever a managed
        // field is added here.
        return 2 + Settings.pcGetManagedFieldCount();
    }
    @Override
    public void pcReplaceField(int index)
    {
        // Absolute indexes are shifted to local ones; for example, if Settings manages 10 fields,
        // index 11 becomes 1 and replaces Server_definedUsing, while index 4 becomes -6 and goes
        // to Settings.
        index -= pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcReplaceField(index +  pcInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                NetworkFlowExclusion = (Boolean) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                return;
            case 1:
                Server_definedUsing = (Server) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
                return;
        }
        // Reached only for a local index of 2 or more, which names no field of this class.
        throw new IllegalArgumentException();
    }
    @Override
    public void pcReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcReplaceField(indices[i]);
        }
    }
    @Override
    public void pcProvideField(int index)
    {
        // Uses the same index shift as pcReplaceField, but hands the current value to the state
        // manager instead of taking a new one.
        index -= pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcProvideField(index +  pcInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, NetworkFlowExclusion);
                return;
            case 1:
                pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, Server_definedUsing);
                return;
        }
        throw new IllegalArgumentException();
    }
    @Override
    public void pcProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            pcProvideField(indices[i]);
        }
    }
    protected void pcCopyField(NetworkFlowSystemSettings fromObject, int index)
    {
        index -= pcInheritedFieldCount;
        if (index < 0)
        {
            super.pcCopyField(fromObject, index +  pcInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                // The value is copied by reference, so both instances then point to the same
                // Boolean and Server objects.
                NetworkFlowExclusion = fromObject.NetworkFlowExclusion;
                return;
            case 1:
                Server_definedUsing = fromObject.Server_definedUsing;
                return;
        }
        throw new IllegalArgumentException();
    }
    @Override
    public void pcCopyFields(Object fromObject, int[] indices)
    {
        NetworkFlowSystemSettings other = (NetworkFlowSystemSettings) fromObject;
        // Both instances must share one state manager; the mismatch check runs first, so two
        // unmanaged instances reach the IllegalStateException instead.
        if (other.pcStateManager != pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)
        {
            pcCopyField(other, indices[i]);
        }
    }
    private final static Boolean pcGetNetworkFlowExclusion(NetworkFlowSystemSettings that)
    {
        // Without a state manager the object is detached or transient, and the field is read as
        // is.
        if (that.pcStateManager == null) return that.NetworkFlowExclusion;
        // Notifying the state manager first lets it load the field before the value is returned.
        that.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return that.NetworkFlowExclusion;
    }
    private final static void pcSetNetworkFlowExclusion(NetworkFlowSystemSettings that, Boolean value)
    {
        // With a state manager attached, the old and new values are both passed to it and the
        // assignment is left to it.
        if (that.pcStateManager == null) that.NetworkFlowExclusion = value;
        else that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 0, that.NetworkFlowExclusion, value, 0);
    }
    private final static Server pcGetServer_definedUsing(NetworkFlowSystemSettings that)
    {
        if (that.pcStateManager == null) return that.Server_definedUsing;
        // For the lazy Server reference, this call is what lets a not-yet-loaded relation be
        // fetched before it is returned.
        that.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return that.Server_definedUsing;
    }
    private final static void pcSetServer_definedUsing(NetworkFlowSystemSettings that, Server value)
    {
        // Mirrors pcSetNetworkFlowExclusion but uses local index 1 for the Server reference.
        if (that.pcStateManager == null) that.Server_definedUsing = value;
        else that.pcStateManager.settingObjectField(that, pcInheritedFieldCount + 1, that.Server_definedUsing, value, 0);
    }
}
