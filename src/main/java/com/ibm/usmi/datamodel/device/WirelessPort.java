/*
 * Defines a persistent network-port type with one added attribute, SignalStrength, a Short
 * declared as an unsigned percentage from 0 to 100 and stored in a column of the same name. The
 * generic getProperty and setProperty route that key, matched case-insensitively, to typed
 * accessors and pass every other key to NetworkPort. Those accessors go through static helpers
 * that touch the field directly when no state manager is attached and involve OpenJPA's
 * StateManager otherwise. The pc methods map global field indices onto the single local field,
 * delegating lower indices to NetworkPort, and the final static block registers the type once its
 * field tables are set.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
        "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")

@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name="WirelessPort")
@DiscriminatorValue("183")
@AbstractWithTable("false")
@Category(value="Device")


public class WirelessPort extends NetworkPort implements PersistenceCapable {

    public static final String OBJECT_TYPE    = "WirelessPort";
    public static final String CLASSNAME      = "com.ibm.usmi.datamodel." +
                                                "device.WirelessPort";

    public static final String ATTRNAME_SIGNAL_STRENGTH   = "SignalStrength";

    /**
     * Parent names followed by SignalStrength; if NetworkPort lists N names, this list holds N + 1
     * with SignalStrength last.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    
    static
    {
        List<String> propertyNamesList = new ArrayList<String>();
        propertyNamesList.addAll(NetworkPort.getStaticPropertyNames());
        propertyNamesList.add(ATTRNAME_SIGNAL_STRENGTH);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNamesList);
    }

    @Basic
    @Column(name=ATTRNAME_SIGNAL_STRENGTH)
    @OriginalType("uint8") @MinimumValue("0") @Unsigned
    @Units("Percentage") @MaximumValue("100")
    private Short     SignalStrength;
    
    public WirelessPort()
    {
        super.setProperty("ObjectType", "WirelessPort");
        super.setProperty("Classname", "com.ibm.usmi.datamodel.device.WirelessPort");
    }

    /**
     * A null key throws NullPointerException, since equalsIgnoreCase is called on it; a key such
     * as "signalstrength" in any case returns the typed value through pcGetSignalStrength.
     */
    public Object getProperty(String key)
    {
        Object result = null;

        if ( key.equalsIgnoreCase(ATTRNAME_SIGNAL_STRENGTH) )
        {
            result = getSignalStrength();

        }
        else
        {
            result = super.getProperty(key);
        }

        return result;
    }

    public String getPropertyString(String key)
    {
        return super.getPropertyString(key);
    }

    /**
     * Casts the value to Short, so null clears the attribute and any other type throws
     * ClassCastException before the field changes.
     */
    public void setProperty(String key, Object value)
    {
        if ( key.equalsIgnoreCase(ATTRNAME_SIGNAL_STRENGTH) )
        {
            setSignalStrength((Short)value);
        }
        else
        {
            super.setProperty(key, value);
        }
    }

    public void addCollection(String propertyName, Collection value)
    {
        super.addCollection(propertyName, value);
    }

    public void removeCollection(String propertyName, Collection value)
    {
        super.removeCollection(propertyName, value);
    }


    public List<String> getPropertyNames()
    {
        return new ArrayList<String> (PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames()
    {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Reads through pcGetSignalStrength so a managed instance notifies its state manager before
     * the field is returned.
     */
    public Short getSignalStrength()
    {
        return pcGetSignalStrength(this);
    }

    public void setSignalStrength(Short value)
    {
        pcSetSignalStrength(this, value);
    }

    /**
     * Appends a tab-indented SignalStrength line after the parent's text.
     */
    @Override
    public String toString()
    {
        StringBuffer rslt = new StringBuffer();
        rslt.append(super.toString());

        rslt.append("\n\t").append(ATTRNAME_SIGNAL_STRENGTH);
        rslt.append(": ").append(getPropertyString(ATTRNAME_SIGNAL_STRENGTH));
        return rslt.toString();
    }

    //################################################################
    //# PersistenceCapable
    //################################################################
	protected void pcClearFields()
	{
		super.pcClearFields();
		// Cleared after the parent's fields so a reset instance carries no signal strength.
		SignalStrength = null;
	}

    public int pcGetEnhancementContractVersion ()
        {
            return 2;
        }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so it can be used from the static
     * initialisers below.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	static Class networkPortClass;
	static Class shortClass;
	static Class wirelessPortClass;
    /**
     * SignalStrength's global index is this count plus 0, as every pc method below computes it.
     */
    private static int pcInheritedFieldCount = NetworkPort.pcGetManagedFieldCount();
	private static String[] pcFieldNames = { "SignalStrength", };
	/**
	 * Resolves java.lang.Short once and caches it in shortClass, which is still null at this point
	 * because its declaration carries no initialiser.
	 */
	private static Class[] pcFieldTypes = { shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")), };
	private static Class pcPCSuperclass;
	private static byte[] pcFieldFlags = { 26, };


	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		WirelessPort o = new WirelessPort();
		if (clear)
		{
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		o.pcCopyKeyFieldsFromObjectId(oid);
		return (PersistenceCapable) o;
	}
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		WirelessPort o = new WirelessPort();
		if (clear)
		{
			o.pcClearFields();
		}
		o.pcStateManager = sm;
		return (PersistenceCapable) o;
	}
	/**
	 * One local field plus NetworkPort's total; a subclass would use this result as its own
	 * inherited count.
	 */
	protected static int pcGetManagedFieldCount()
	{
		return 1 + NetworkPort.pcGetManagedFieldCount();
	}
    /**
     * With an inherited count of 7, index 7 gives i = 0 and SignalStrength is replaced from the
     * state manager, index 4 goes to NetworkPort, and index 8 throws IllegalArgumentException.
     */
    public void pcReplaceField (int fieldIndex)
    {
		int i;
		if ((i = fieldIndex - pcInheritedFieldCount) < 0)
		{
			super.pcReplaceField(fieldIndex);
		}
		else
		{
			switch (i)
			{
				case 0:
					this.SignalStrength = (Short) this.pcStateManager.replaceObjectField (this, pcInheritedFieldCount + 0);
					break;
				default:
					throw new IllegalArgumentException();
			}
		}
    }
    public void pcReplaceFields (int[] fields)
    {
        for (int i = 0; i < fields.length; i += 1)
            pcReplaceField (fields[i]);
    }
    /**
     * Mirrors pcReplaceField: hands the current SignalStrength to the state manager under the same
     * global index.
     */
    public void pcProvideField (int fieldIndex)
    {
		int i;
		if ((i = fieldIndex - pcInheritedFieldCount) < 0)
		{
			super.pcProvideField(fieldIndex);
		}
		else
		{
			switch (i)
			{
				case 0:
					this.pcStateManager.providedObjectField (this, pcInheritedFieldCount + 0, this.SignalStrength);
					break;
				default:
					throw new IllegalArgumentException();
			}
		}
    }
    public void pcProvideFields (int[] fields)
    {
        for (int i = 0; i < fields.length; i += 1)
            pcProvideField (fields[i]);
    }
    /**
     * Copies the raw field from o without notifying any state manager; pcCopyFields performs the
     * manager checks before calling this.
     */
    protected void pcCopyField (WirelessPort o, int field)
    {
		int i;
		if ((i = field - pcInheritedFieldCount) < 0)
		{
			super.pcCopyField(o, field);
		}
		else
		{
			switch (i)
			{
				case 0:
					this.SignalStrength = o.SignalStrength;
					break;
				default:
					throw new IllegalArgumentException();
			}
		}
    }
    /**
     * Casting throws ClassCastException for anything that is not a WirelessPort; both objects must
     * then share one non-null state manager.
     */
    public void pcCopyFields (Object fromObject, int[] fields)
    {
        WirelessPort other = (WirelessPort) fromObject;
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i += 1)
            pcCopyField (other, fields[i]);
    }

	/**
	 * Without a state manager the field is returned directly; otherwise accessingField is called
	 * first so the manager can load the value before it is read.
	 */
	private static final Short pcGetSignalStrength (WirelessPort instance)
	{
		if (instance.pcStateManager == null) return instance.SignalStrength;
		int stateField = pcInheritedFieldCount + 0;
		instance.pcStateManager.accessingField (stateField);
		return instance.SignalStrength;
	}


	/**
	 * When managed, the field is not assigned here; the current and desired values go to
	 * settingObjectField, so the change passes through the state manager.
	 */
	private static final void pcSetSignalStrength (WirelessPort instance, Short desired)
	{
		if (instance.pcStateManager == null)
		{
			instance.SignalStrength = desired;
			return;
		}


		instance.pcStateManager.settingObjectField (instance, pcInheritedFieldCount + 0, instance.SignalStrength, desired, 0);
	}

	/**
	 * Last in the file so pcFieldNames, pcFieldTypes and pcFieldFlags already hold their values
	 * when registered together with a template instance.
	 */
	static
	{
		// register persistence-capable class with runtime
		pcPCSuperclass = networkPortClass != null ? networkPortClass : (networkPortClass = loadClass("com.ibm.usmi.datamodel.device.NetworkPort"));
		PCRegistry.register (wirelessPortClass != null ? wirelessPortClass : (wirelessPortClass = loadClass("com.ibm.usmi.datamodel.device.WirelessPort")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "WirelessPort", new WirelessPort ());
	}
}
