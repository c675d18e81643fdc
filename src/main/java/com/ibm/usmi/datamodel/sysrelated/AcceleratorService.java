/*
 * Defines a JPA entity for an accelerator service that adds four string-array properties (client
 * nodes, addresses, hostnames and clusters) to the inherited Service layer. The typed getters and
 * setters and the name-based getProperty, getPropertyString and setProperty all reach the arrays
 * through the private static pcGet/pcSet helpers, and the name-based methods fall through to
 * Service for any other name. When an OpenJPA StateManager is attached, those helpers defer to it
 * so lazy loading and change tracking work. The static initializer builds the property name list
 * and registers field metadata with PCRegistry. The pc* methods then map absolute field indexes,
 * offset by Service's managed field count, onto the four local fields.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Mapped with JOINED inheritance, so this layer's columns live in SM_AcceleratorService, and the
 * integer DTYPE column holds 51 for rows of this class.
 */
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name = "AcceleratorService")
@Experimental
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name="SM_AcceleratorService")
@DiscriminatorValue("51")
@AbstractWithTable("false")
@Category("SystemRelated")
public class AcceleratorService
        extends Service
        implements PersistenceCapable
{
    // DataModelObject variables
    public static final String OBJECT_TYPE = "AcceleratorService";
    /**
     * The constructor writes both constants into the inherited property store, so every instance
     * carries them, including the prototype registered in the static block.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.AcceleratorService";

    // AcceleratorService variables
    public static final String ATTRNAME_CLIENT_NODES = "ClientNodes";
    /**
     * Like ATTRNAME_CLIENT_NODES, each name serves as both a column name and a property key, and
     * the name-based accessors match it with equalsIgnoreCase, so "clientaddresses" selects the
     * same field.
     */
    public static final String ATTRNAME_CLIENT_ADDRESSES = "ClientAddresses";
    public static final String ATTRNAME_CLIENT_HOSTNAMES = "ClientHostnames";
    public static final String ATTRNAME_CLIENT_CLUSTERS = "ClientClusters";

    // Internal Use Only
    private static final List<String> PROPERTY_NAME_LIST;

    //---------------------------------------------------------------------------------------------
    // INSTANCE VARIABLES
    //---------------------------------------------------------------------------------------------

    // AcceleratorService instance variables
    @NonQueryable
    @Basic(fetch = FetchType.LAZY)
    @Column(name = ATTRNAME_CLIENT_NODES, length = 64)
    @OriginalType("string[]")
    private String[] ClientNodes;

    /**
     * Each array field is fetched lazily and mapped to a column of length 64 named by its
     * constant. Read and write it only through the pcGet/pcSet helpers so that an attached state
     * manager sees every access.
     */
    @NonQueryable
    @Basic(fetch = FetchType.LAZY)
    @Column(name = ATTRNAME_CLIENT_ADDRESSES, length = 64)
    @OriginalType("string[]")
    private String[] ClientAddresses;

    @NonQueryable
    @Basic(fetch = FetchType.LAZY)
    @Column(name = ATTRNAME_CLIENT_HOSTNAMES, length = 64)
    @OriginalType("string[]")
    private String[] ClientHostnames;

    @NonQueryable
    @Basic(fetch = FetchType.LAZY)
    @Column(name = ATTRNAME_CLIENT_CLUSTERS, length = 64)
    @OriginalType("string[]")
    private String[] ClientClusters;

    /**
     * Holds the number of fields Service manages, captured once in the static block. Adding it to
     * a local field number 0 to 3 gives the absolute index the state manager uses, and subtracting
     * it turns an absolute index back into a local one.
     */
    private static int pcInheritedFieldCount = 0;
    /**
     * pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays indexed by local field
     * number. The names are in alphabetical order, and the switch cases in pcReplaceField,
     * pcProvideField and pcCopyField, as well as the pcGet/pcSet offsets, follow that same order.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    /**
     * These Class objects are cached on first use by the null-check ternaries in the static block,
     * and each is resolved through class$.
     */
    static java.lang.Class serviceClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class acceleratorServiceClass;

    //---------------------------------------------------------------------------------------------
    // STATIC CONSTRUCTOR
    //---------------------------------------------------------------------------------------------

    static
    {
        // Service's names come first, followed by this layer's four. This list order differs from
        // the alphabetical field numbering used for persistence.
        List<String> propertyList = new ArrayList<String>();
        propertyList.addAll(Service.getStaticPropertyNames());

        propertyList.add(ATTRNAME_CLIENT_NODES);
        propertyList.add(ATTRNAME_CLIENT_ADDRESSES);
        propertyList.add(ATTRNAME_CLIENT_HOSTNAMES);
        propertyList.add(ATTRNAME_CLIENT_CLUSTERS);

        // Wrapped as unmodifiable because getStaticPropertyNames returns this shared list directly
        // to callers.
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyList);
        // Must be set before any pc* method runs. For example, if Service manages 10 fields,
        // ClientAddresses sits at index 10 and ClientNodes at index 13.
        pcInheritedFieldCount = Service.pcGetManagedFieldCount();
        pcPCSuperclass = (serviceClass != null) ? serviceClass
                : (serviceClass = AcceleratorService.class$("com.ibm.usmi.datamodel.sysrelated.Service"));
        pcFieldNames = new String[] {
            "ClientAddresses", "ClientClusters", "ClientHostnames", "ClientNodes"
        };
        // All four fields are String[], so the first entry resolves the cached Class and the next
        // three reuse it.
        pcFieldTypes = new Class[] {
            ((stringArrayClass != null) ? stringArrayClass
             : (stringArrayClass = AcceleratorService.class$("[Ljava.lang.String;"))),
            ((stringArrayClass != null) ? stringArrayClass
             : (stringArrayClass = AcceleratorService.class$("[Ljava.lang.String;"))),
            ((stringArrayClass != null) ? stringArrayClass
             : (stringArrayClass = AcceleratorService.class$("[Ljava.lang.String;"))),
            ((stringArrayClass != null) ? stringArrayClass
             : (stringArrayClass = AcceleratorService.class$("[Ljava.lang.String;")))
        };
        pcFieldFlags = new byte[] {
            21, 21, 21, 21
        };
        // Registration comes last because it passes the arrays built above together with a
        // prototype instance, which the registry uses to create new instances through
        // pcNewInstance.
        PCRegistry.register(
            ((acceleratorServiceClass != null) ? acceleratorServiceClass
             : (acceleratorServiceClass = AcceleratorService.class$("com.ibm.usmi.datamodel.sysrelated.AcceleratorService"))),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "AcceleratorService",
            new AcceleratorService());
    }

    //---------------------------------------------------------------------------------------------
    // CONSTRUCTOR(S)
    //---------------------------------------------------------------------------------------------

    public AcceleratorService()
    {
        // Store the object type and the class name
        super.setProperty("ObjectType", OBJECT_TYPE);
        // Calling super.setProperty sends these values straight to Service rather than through
        // this class's override.
        super.setProperty("Classname", CLASSNAME);
    }

    //---------------------------------------------------------------------------------------------
    // PUBLIC METHODS - ACCESS METHODS
    //---------------------------------------------------------------------------------------------

    @Override
    public Object getProperty(String propertyName)
    {
        // The result stays null when the requested array is null or empty, so both cases look the
        // same to the caller. A null propertyName throws NullPointerException at the first
        // equalsIgnoreCase.
        Object property = null;

        // Retrieve a property using the propertyName
        if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_NODES))
        {
            // Each pcGetClientNodes call notifies an attached state manager, which may load the
            // lazy column before the value is checked.
            if (this.pcGetClientNodes(this) != null && this.pcGetClientNodes(this).length > 0)
            {
                property = this.pcGetClientNodes(this);
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_ADDRESSES))
        {
            if (this.pcGetClientAddresses(this) != null && this.pcGetClientAddresses(this).length > 0)
            {
                property = this.pcGetClientAddresses(this);
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_HOSTNAMES))
        {
            if (this.pcGetClientHostnames(this) != null && this.pcGetClientHostnames(this).length > 0)
            {
                property = this.pcGetClientHostnames(this);
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_CLUSTERS))
        {
            if (this.pcGetClientClusters(this) != null && this.pcGetClientClusters(this).length > 0)
            {
                property = this.pcGetClientClusters(this);
            }
        }
        else
        {
            // Any name other than the four local ones is resolved by Service.
            property = super.getProperty(propertyName);
        }

        return property;
    } // end of getProperty(String)

    @Override
    public String getPropertyString(String propertyName)
    {
        // Returns null for a null or empty array. Otherwise it renders quoted, comma-separated
        // elements inside braces, and a null element prints as 'null'.
        String propertyString = null;

        if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_NODES))
        {
            if (this.pcGetClientNodes(this) != null && this.pcGetClientNodes(this).length > 0)
            {
                // For ClientNodes of ["a", "b"], the loop appends "{", then "'a'", then ",'b'",
                // then "}", giving {'a','b'} with no spaces after the commas.
                StringBuffer sb = new StringBuffer().append("{");

                for (int i = 0; i < this.pcGetClientNodes(this).length; i++)
                {
                    // The comma goes before every element except the first, so there is never a
                    // trailing separator to trim.
                    if (i > 0)
                    {
                        sb.append(",");
                    }

                    sb.append("'").append(this.pcGetClientNodes(this)[i]).append("'");
                }

                sb.append("}");

                propertyString = sb.toString();
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_ADDRESSES))
        {
            // Uses the same brace-and-quote format as ClientNodes, applied to the addresses array.
            if (this.pcGetClientAddresses(this) != null && this.pcGetClientAddresses(this).length > 0)
            {
                StringBuffer sb = new StringBuffer().append("{");

                for (int i = 0; i < this.pcGetClientAddresses(this).length; i++)
                {
                    if (i > 0)
                    {
                        sb.append(",");
                    }

                    sb.append("'").append(this.pcGetClientAddresses(this)[i]).append("'");
                }

                sb.append("}");

                propertyString = sb.toString();
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_HOSTNAMES))
        {
            if (this.pcGetClientHostnames(this) != null && this.pcGetClientHostnames(this).length > 0)
            {
                StringBuffer sb = new StringBuffer().append("{");

                for (int i = 0; i < this.pcGetClientHostnames(this).length; i++)
                {
                    if (i > 0)
                    {
                        sb.append(",");
                    }

                    sb.append("'").append(this.pcGetClientHostnames(this)[i]).append("'");
                }

                sb.append("}");

                propertyString = sb.toString();
            }
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_CLUSTERS))
        {
            if (this.pcGetClientClusters(this) != null && this.pcGetClientClusters(this).length > 0)
            {
                StringBuffer sb = new StringBuffer().append("{");

                for (int i = 0; i < this.pcGetClientClusters(this).length; i++)
                {
                    if (i > 0)
                    {
                        sb.append(",");
                    }

                    sb.append("'").append(this.pcGetClientClusters(this)[i]).append("'");
                }

                sb.append("}");

                propertyString = sb.toString();
            }
        }
        else
        {
            // Other names use Service's string formatting.
            propertyString = super.getPropertyString(propertyName);
        }

        return propertyString;
    } // end of getPropertyString(String)

    /**
     * For the four local names the value is cast to String[], so any other type throws
     * ClassCastException. Passing null stores null, which getProperty then reports as null.
     */
    @Override
    public void setProperty(String propertyName, Object property)
    {
        // Set the given property value using the given propertyName
        if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_NODES))
        {
            this.pcSetClientNodes(this, (String[]) property);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_ADDRESSES))
        {
            this.pcSetClientAddresses(this, (String[]) property);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_HOSTNAMES))
        {
            this.pcSetClientHostnames(this, (String[]) property);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CLIENT_CLUSTERS))
        {
            this.pcSetClientClusters(this, (String[]) property);
        }
        else
        {
            super.setProperty(propertyName, property);
        }
    } // end of setProperty(String, Object)

    /**
     * Has no local handling because the four properties here are arrays replaced whole through
     * setProperty, so collection additions and removals are left to Service.
     */
    @Override
    public void addCollection(String propertyName, Collection collection)
    {
        super.addCollection(propertyName, collection);
    }

    @Override
    public void removeCollection(String propertyName, Collection collection)
    {
        super.removeCollection(propertyName, collection);
    }

    //---------------------------------------------------------------------------------------------
    // PUBLIC METHODS - PROPERTY NAME METHODS
    //---------------------------------------------------------------------------------------------

    @Override
    public List<String> getPropertyNames()
    {
        // Add the current Layer's property names with the properties defined in all above layers
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    //---------------------------------------------------------------------------------------------
    // PROTECTED METHODS - GET/SET/GET_STATIC METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * Get the static list of the property names of this DataModelObject.
     * <p>
     * This method allows the property names to be requested without the need to create an instance
     * of the specified DataModelObject.
     *
     * @return The list of the property names of this DataModelObject.
     */
    protected static List<String> getStaticPropertyNames()
    {
        // Return the list of this DataModelObject's property names
        return PROPERTY_NAME_LIST;
    }

    //---------------------------------------------------------------------------------------------
    // PUBLIC METHODS - ACCESS METHODS - PROPERTY ACCESSOR METHODS
    //---------------------------------------------------------------------------------------------

    /**
     * Get the ClientNodes as an array of Strings.
     *
     * @return The ClientNodes as an array of Strings.
     */
    public String[] getClientNodes()
    {
        // Returns the stored array as it is, which may be null or empty, whereas getProperty maps
        // an empty array to null.
        return this.pcGetClientNodes(this);
    }

    /**
     * Set the ClientNodes as an array of Strings.
     *
     * @param ClientNodes The ClientNodes as an array of Strings.
     */
    public void setClientNodes(String[] ClientNodes)
    {
        // Goes through pcSetClientNodes so an attached state manager records the change instead of
        // the field being assigned directly.
        this.pcSetClientNodes(this, ClientNodes);
    }

    /**
     * Get the ClientAddresses as an array of Strings.
     *
     * @return The ClientAddresses as an array of Strings.
     */
    public String[] getClientAddresses()
    {
        return this.pcGetClientAddresses(this);
    }

    /**
     * Set the ClientAddresses as an array of Strings.
     *
     * @param ClientAddresses The ClientAddresses as an array of Strings.
     */
    public void setClientAddresses(String[] ClientAddresses)
    {
        this.pcSetClientAddresses(this, ClientAddresses);
    }

    /**
     * Get the ClientHostnames as an array of Strings.
     *
     * @return The ClientHostnames as an array of Strings.
     */
    public String[] getClientHostnames()
    {
        return this.pcGetClientHostnames(this);
    }

    /**
     * Set the ClientHostnames as an array of Strings.
     *
     * @param ClientHostnames The ClientHostnames as an array of Strings.
     */
    public void setClientHostnames(String[] ClientHostnames)
    {
        this.pcSetClientHostnames(this, ClientHostnames);
    }

    /**
     * Get the ClientClusters as an array of Strings.
     *
     * @return The ClientClusters as an array of Strings.
     */
    public String[] getClientClusters()
    {
        return this.pcGetClientClusters(this);
    }

    /**
     * Set the ClientClusters as an array of Strings.
     *
     * @param ClientClusters The ClientClusters as an array of Strings.
     */
    public void setClientClusters(String[] ClientClusters)
    {
        this.pcSetClientClusters(this, ClientClusters);
    }

    //---------------------------------------------------------------------------------------------
    // PUBLIC METHODS - STRING METHODS
    //---------------------------------------------------------------------------------------------

    @Override
    public String toString()
    {
        // An unset or empty array prints as the word null, because getPropertyString returns null
        // and StringBuffer.append writes a null String as "null".
        StringBuffer sb = new StringBuffer();

        // Append the super's toString()
        sb.append(super.toString());

        // Append all of the properties of this layer
        sb.append("\n\t").append(ATTRNAME_CLIENT_NODES).append(": ")
        .append(this.getPropertyString(ATTRNAME_CLIENT_NODES));

        sb.append("\n\t").append(ATTRNAME_CLIENT_ADDRESSES).append(": ")
        .append(this.getPropertyString(ATTRNAME_CLIENT_ADDRESSES));

        sb.append("\n\t").append(ATTRNAME_CLIENT_HOSTNAMES).append(": ")
        .append(this.getPropertyString(ATTRNAME_CLIENT_HOSTNAMES));

        sb.append("\n\t").append(ATTRNAME_CLIENT_CLUSTERS).append(": ")
        .append(this.getPropertyString(ATTRNAME_CLIENT_CLUSTERS));

        // Return the string value
        return sb.toString();
    } // end of toString()

    /**
     * Returns the enhancement contract version that the pc* methods follow, as required by the
     * PersistenceCapable interface.
     */
    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Resolves a class by its binary name, including the array form used for String[]. A
     * ClassNotFoundException is rethrown as NoClassDefFoundError, so a failure during the static
     * block surfaces as an Error.
     */
    static java.lang.Class class$(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Clears Service's fields first, then sets the four local arrays to null. pcNewInstance calls
     * this when asked for a cleared instance.
     */
    protected void pcClearFields()
    {
        super.pcClearFields();

        ClientAddresses = null;
        ClientClusters = null;
        ClientHostnames = null;
        ClientNodes = null;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
    {
        // The new instance is built through the constructor, so ObjectType and Classname are set
        // before any clearing happens.
        AcceleratorService result = new AcceleratorService();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Identity fields are filled from oid through the inherited pcCopyKeyFieldsFromObjectId,
        // after sm has been attached.
        result.pcCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    /**
     * Same as the overload above, but it leaves key fields untouched, for callers that have no
     * object id.
     */
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
    {
        AcceleratorService result = new AcceleratorService();
        if (clear)
        {
            result.pcClearFields();
        }
        result.pcStateManager = sm;

        return result;
    }

    protected static int pcGetManagedFieldCount()
    {
        // Counts every managed field from Service down to this class. This is the total a further
        // subclass would read as its inherited offset, just as this class reads Service's count in
        // the static block.
        return 4 + Service.pcGetManagedFieldCount();
    }

    public void pcReplaceField(int fieldIndex)
    {
        // With 10 inherited fields, index 9 gives -1 and is passed up to Service, index 12 gives 2
        // and selects ClientHostnames, and index 14 gives 4, matches no case and throws.
        int fieldNumber = fieldIndex - pcInheritedFieldCount;

        if (fieldNumber < 0)
        {
            super.pcReplaceField(fieldIndex);

            return;
        }

        switch (fieldNumber)
        {
        case 0:
            // The state manager supplies the value to store, and this is how loaded or newly set
            // values reach the field without passing through pcSet.
            this.ClientAddresses = ((String[]) pcStateManager.replaceObjectField(this, fieldIndex));

            return;

        case 1:
            this.ClientClusters = ((String[]) pcStateManager.replaceObjectField(this, fieldIndex));

            return;

        case 2:
            this.ClientHostnames = ((String[]) pcStateManager.replaceObjectField(this, fieldIndex));

            return;

        case 3:
            this.ClientNodes = ((String[]) pcStateManager.replaceObjectField(this, fieldIndex));

            return;
        }

        // Reached only for indexes beyond the last local field.
        throw new IllegalArgumentException();
    }

    /**
     * Applies each index in array order, so an invalid index throws partway through and leaves the
     * earlier fields already replaced.
     */
    public void pcReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcReplaceField(fields[i]);
        }
    }

    /**
     * The reverse of pcReplaceField: it hands the raw field value to the state manager without
     * calling accessingField, using the same index mapping.
     */
    public void pcProvideField(int fieldIndex)
    {
        int fieldNumber = fieldIndex - pcInheritedFieldCount;

        if (fieldNumber < 0)
        {
            super.pcProvideField(fieldIndex);

            return;
        }

        switch (fieldNumber)
        {
        case 0:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.ClientAddresses);

            return;

        case 1:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.ClientClusters);

            return;

        case 2:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.ClientHostnames);

            return;

        case 3:
            this.pcStateManager.providedObjectField(this, fieldIndex, this.ClientNodes);

            return;
        }

        throw new IllegalArgumentException();
    }

    public void pcProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
        {
            pcProvideField(fields[i]);
        }
    }

    /**
     * Copies only the array reference from other, so both instances then share the same array
     * object.
     */
    protected void pcCopyField(AcceleratorService other, int fieldIndex)
    {
        int fieldNumber = fieldIndex - pcInheritedFieldCount;

        if (fieldNumber < 0)
        {
            super.pcCopyField(other, fieldIndex);

            return;
        }

        switch (fieldNumber)
        {
        case 0:
            this.ClientAddresses = other.ClientAddresses;

            return;

        case 1:
            this.ClientClusters = other.ClientClusters;

            return;

        case 2:
            this.ClientHostnames = other.ClientHostnames;

            return;

        case 3:
            this.ClientNodes = other.ClientNodes;

            return;
        }

        throw new IllegalArgumentException();
    }

    public void pcCopyFields(Object from, int[] fields)
    {
        AcceleratorService other = (AcceleratorService) from;
        // Both objects must share one state manager, and it must not be null. Because the mismatch
        // check runs first, differently managed objects throw IllegalArgumentException while two
        // unmanaged ones throw IllegalStateException. A source that is not an AcceleratorService
        // fails earlier, at the cast.
        if (other.pcStateManager != this.pcStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; i++)
        {
            pcCopyField(other, fields[i]);
        }
    }

    /**
     * With no state manager the field is read directly. Otherwise accessingField is called first
     * so the manager can load the lazily fetched column before the value is returned.
     */
    private static final String[] pcGetClientAddresses(AcceleratorService pc)
    {
        if (pc.pcStateManager == null)
        {
            return pc.ClientAddresses;
        }

        // Offset 0 matches the position of ClientAddresses in pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 0;
        pc.pcStateManager.accessingField(fieldIndex);

        return pc.ClientAddresses;
    }

    /**
     * An unmanaged object takes the value directly. A managed one leaves the field untouched here
     * and passes the old and new values to settingObjectField, and the manager then stores the
     * value back through pcReplaceField.
     */
    private static final void pcSetClientAddresses(AcceleratorService pc, String[] val)
    {
        if (pc.pcStateManager == null)
        {
            pc.ClientAddresses = val;

            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 0, pc.ClientAddresses,
                                             val, 0);
    }

    private static final String[] pcGetClientClusters(AcceleratorService pc)
    {
        if (pc.pcStateManager == null)
        {
            return pc.ClientClusters;
        }

        // Offset 1 matches the position of ClientClusters in pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 1;
        pc.pcStateManager.accessingField(fieldIndex);

        return pc.ClientClusters;
    }

    /**
     * Follows the same managed and unmanaged split as pcSetClientAddresses, using offset 1.
     */
    private static final void pcSetClientClusters(AcceleratorService pc, String[] val)
    {
        if (pc.pcStateManager == null)
        {
            pc.ClientClusters = val;

            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 1, pc.ClientClusters,
                                             val, 0);
    }

    private static final String[] pcGetClientHostnames(AcceleratorService pc)
    {
        if (pc.pcStateManager == null)
        {
            return pc.ClientHostnames;
        }

        // Offset 2 matches the position of ClientHostnames in pcFieldNames.
        int fieldIndex = pcInheritedFieldCount + 2;
        pc.pcStateManager.accessingField(fieldIndex);

        return pc.ClientHostnames;
    }

    /**
     * Follows the same split as pcSetClientAddresses, using offset 2.
     */
    private static final void pcSetClientHostnames(AcceleratorService pc, String[] val)
    {
        if (pc.pcStateManager == null)
        {
            pc.ClientHostnames = val;

            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 2, pc.ClientHostnames,
                                             val, 0);
    }

    private static final String[] pcGetClientNodes(AcceleratorService pc)
    {
        if (pc.pcStateManager == null)
        {
            return pc.ClientNodes;
        }

        // Offset 3 matches the position of ClientNodes, the last name in alphabetical order.
        int fieldIndex = pcInheritedFieldCount + 3;
        pc.pcStateManager.accessingField(fieldIndex);

        return pc.ClientNodes;
    }

    /**
     * Follows the same split as pcSetClientAddresses, using offset 3, the highest local field
     * number.
     */
    private static final void pcSetClientNodes(AcceleratorService pc, String[] val)
    {
        if (pc.pcStateManager == null)
        {
            pc.ClientNodes = val;

            return;
        }
        pc.pcStateManager.settingObjectField(pc, pcInheritedFieldCount + 3, pc.ClientNodes, val,
                                             0);
    }
}
