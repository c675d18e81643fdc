package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Single-table inheritance: rows of this type carry the value 170 in the integer DTYPE column.
 */
@Entity(name="SerialController")
@DiscriminatorValue("170")
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@AbstractWithTable(value="false")
@Category(value="Device")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class SerialController extends Controller implements PersistenceCapable {

	/** The object type. */
	public static final String OBJECT_TYPE = "SerialController";
	
	/** The fully qualified classname. */     
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.SerialController";

	/** The object attribute names. */
    public static final String ATTRNAME_MAX_BAUD_RATE = "MaxBaudRate";

    private static final List<String> PROPERTY_NAME_LIST;
    
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(Controller.getStaticPropertyNames());
        // MaxBaudRate comes after every inherited name.
        propNames.add(ATTRNAME_MAX_BAUD_RATE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    /**
     * An unsigned 32-bit value needs a Long, since int tops out at 2147483647 and uint32 reaches
     * 4294967295.
     */
    @OriginalType(value="uint32")
    @Unsigned
    @Basic()
    @Column(name = "MaxBaudRate")
    @Units("Bits per Second")
    private Long MaxBaudRate;
 
    public SerialController() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);

    }
    
    /** {@inheritDoc} */
    @Override
    public Object getProperty(String propertyName) {
        // Case-insensitive match; a null propertyName throws NullPointerException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_BAUD_RATE)) {
            return pcGetMaxBaudRate(this);
        }
        return super.getProperty(propertyName);
    }

    /** {@inheritDoc} */
    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /** {@inheritDoc} */
    @Override 
    public void setProperty(String propertyName, Object value) {
        // MaxBaudRate is handled only here and is not forwarded to super. The value must be a Long
        // or null; an Integer throws ClassCastException.
        if (propertyName.equalsIgnoreCase(ATTRNAME_MAX_BAUD_RATE)) {
            pcSetMaxBaudRate(this, (Long) value);
        } else {
         super.setProperty(propertyName, value);
        }        
    }
    
    /**
     * Add a collection of related objects.       
     * @param relationshipName name of the relationship
     * @param relatives the related objects
     */   
    @Override
    public void addCollection(String relationshipName, Collection relatives) {
        super.addCollection(relationshipName, relatives);              
    }
    /**
     * Remove a collection of related objects.
     * @param relationshipName name of the relationship
     * @param relatives the related objects
     */   
    @Override
    public void removeCollection(String relationshipName, Collection relatives) {
        super.removeCollection(relationshipName, relatives);           
    }      
    
    /** {@inheritDoc} */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }
	
    
	public Long getMaxBaudRate() {
      return pcGetMaxBaudRate(this);
    }

    public void setMaxBaudRate(Long val) {
      pcSetMaxBaudRate(this, val);
    }

	@Override
	public String toString()
	{
		StringBuffer mbo = new StringBuffer();
		mbo.append(super.toString());
		// The value is rendered by the inherited getPropertyString.
		mbo.append("\n").append("\t").append(SerialController.ATTRNAME_MAX_BAUD_RATE).append(": ").append(this.getPropertyString(SerialController.ATTRNAME_MAX_BAUD_RATE)); 
		return mbo.toString();
	}

    /**
     * Returns the version of the bytecode contracts implemented
     * by this class.
     * @return the enhancement contract version
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * A helper method for looking up classes specified within the
     * persistence capable implementation.
     */
    static Class classForName (String name) {
        try {
            return Class.forName (name);
        }
        catch (ClassNotFoundException E) {
            throw new NoClassDefFoundError (E.getMessage ());
        }
    }

    /**
     * Clears all fields in the type and in its superclasses.
     */
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        MaxBaudRate = null;
    }

    /**
     * Creates a new instance of the persistence capable type with its
     * <code>pcStateManager</code> field set to the instance passed
     * in, optionally clearing its fields, and copies the key fields
     * from the given object id.
     * 
     * @param sm the StateManager to use
     * @param id the ObjectId to initialize from
     * @param clear if true, the fields of the new instance are cleared
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, Object id,
        boolean clear) {
        SerialController result = new SerialController();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId (id);
        return result;
    }

    /**
     * Creates a new instance of the persistence capable type with its
     * <code>pcStateManager</code> field set to the instance passed
     * in, optionally clearing its fields.
     * 
     * @param sm the StateManager to use
     * @param clear if true, the fields of the new instance are cleared
     */
    @Override
    public PersistenceCapable pcNewInstance (StateManager sm, boolean clear) {
        SerialController result = new SerialController();
        if (clear)
            result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Indicates the number of fields managed by this class.
     */
    protected static int pcGetManagedFieldCount () {
        // 1 counts MaxBaudRate. It must match the array lengths and switch cases below.
        return 1 + 
           Controller.pcGetManagedFieldCount();
    }

    /**
     * Replaces the field represented by
     * <code>fieldNumber</code> with the value from the
     * <code>StateManager</code>.
     */
    @Override
    public void pcReplaceField (int fieldNumber) {
        // Field numbers are absolute. If Controller manages N fields, MaxBaudRate is field N;
        // lower numbers go to super.
        int nominalField = fieldNumber - pcInheritedFieldCount;
        if (nominalField < 0) {
            super.pcReplaceField (fieldNumber);
            return;
        }
        switch (nominalField) {
        case 0:
            MaxBaudRate = (Long) pcStateManager.replaceObjectField (this, fieldNumber);
            return;
        }
        // A number past this class's own field throws IllegalArgumentException.
        throw new IllegalArgumentException ();
    }

    @Override
    public void pcReplaceFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcReplaceField (fieldNumbers[i]);
    }

    @Override
    public void pcProvideField(int fieldNumber) {
        int nominalField = fieldNumber - pcInheritedFieldCount;
        if (nominalField < 0) {
            super.pcProvideField (fieldNumber);
            return;
        }
        switch (nominalField) {
        case 0:
            pcStateManager.providedObjectField(this, fieldNumber, MaxBaudRate);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcProvideField(fieldNumbers[i]);
    }

    protected void pcCopyField (SerialController source,
        int fieldNumber) {
        int nominalField = fieldNumber - pcInheritedFieldCount;
        if (nominalField < 0) {
            super.pcCopyField (source, fieldNumber);
            return;
        }
        switch (nominalField) {
        case 0:
            MaxBaudRate = source.MaxBaudRate;
            return;
        }
        throw new IllegalArgumentException ();
    }

    @Override
    public void pcCopyFields (Object fromObject, int [] fieldNumbers) {
        // fromObject must be a SerialController sharing this object's non-null state manager.
        SerialController fromSerialController = (SerialController)fromObject;
        if (fromSerialController.pcStateManager != pcStateManager)
            throw new IllegalArgumentException ();
        if (pcStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < fieldNumbers.length; i++)
            pcCopyField (fromSerialController, fieldNumbers[i]);
    }

    /**
     * Without a state manager the field is read directly. Otherwise the state manager is told
     * first so it can load the value.
     */
    private static final Long pcGetMaxBaudRate (SerialController base) {
        if (base.pcStateManager == null)
            return base.MaxBaudRate;
        base.pcStateManager.accessingField (pcInheritedFieldCount + 0);
        return base.MaxBaudRate;
    }

    /**
     * When managed, the state manager receives the old and new values and performs the write.
     */
    private static final void pcSetMaxBaudRate (SerialController base, Long val) {
        if (base.pcStateManager == null) {
            base.MaxBaudRate = val;
            return;
        }
        base.pcStateManager.settingObjectField (base,
            pcInheritedFieldCount + 0, base.MaxBaudRate, val, 0);
    }
  
    /* fields for persistence capable support */
    private static int pcInheritedFieldCount = Controller.pcGetManagedFieldCount ();
    /**
     * The trailing comma is allowed by Java and adds no element.
     */
    private static String[] pcFieldNames = new String[] {
        "MaxBaudRate",
    };
    private static Class[] pcFieldTypes = new Class[] {
        classForName ("java.lang.Long"),
    };
    /**
     * One flag byte per field, in the same order as pcFieldNames.
     */
    private static byte[] pcFieldFlags = new byte[] {
        26,
    };
    private static Class pcPCSuperclass = classForName ("com.ibm.usmi.datamodel.device.Controller");

    static {
        // Must stay after the static arrays above, since static initializers run in source order.
        // The prototype is built with the public constructor.
        PCRegistry.register (classForName ("com.ibm.usmi.datamodel.device.SerialController"),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
            "SerialController", new SerialController ());
    }
}
