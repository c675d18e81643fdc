package com.ibm.usmi.datamodel.users;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Sensitive;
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
 * Stored in the single table shared with its Identity hierarchy. Rows are told apart by the
 * integer DTYPE column, so this discriminator value must not be reused by another class in that
 * hierarchy. Password and EnablePassword are held only in encoded form in their fields and are
 * decoded on read.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
@AbstractWithTable(value = "false")
@Entity(name = "PasswordCredentials")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="DTYPE",discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue(value = "125")
@Internal
@Hidden
@Category(value="Users")
public class PasswordCredentials extends Identity implements PersistenceCapable
{
    public static final String OBJECT_TYPE = "PasswordCredentials";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.PasswordCredentials";
    public static final String ATTRNAME_PASSWORD = "Password";    
    public static final String ATTRNAME_ENABLE_PASSWORD = "EnablePassword";    
	public static final String ATTRNAME_KEY_FINGER_PRINT = "KeyFingerPrint";
	
    private static final List<String> PROPERTY_NAME_LIST;
    static
    {
    	final List<String> property_name_list = new ArrayList<String>();
    	// Identity's names come first, so this list always holds all of Identity's names plus the
    	// three added here.
    	property_name_list.addAll(Identity.getStaticPropertyNames());
        property_name_list.add("Password");
        property_name_list.add("EnablePassword");
		property_name_list.add("KeyFingerPrint");
    	PROPERTY_NAME_LIST = Collections.unmodifiableList(property_name_list);
    }

    /**
     * The column holds the encoded value, so the 150-character limit applies to the output of
     * PasswordUtil.encode, not to the plain password. The column name differs from the field name.
     */
    @Basic
    @OriginalType("string")
    @Column(name="CredentialPassword", length = 150)
    @Sensitive
    private String Password;
    
    @Basic
    @OriginalType("string")
    @Column(name = "EnablePassword", length=150)
    @Sensitive
    private String EnablePassword;
    
    /**
     * Not marked sensitive and not encoded. It is stored and returned exactly as given, and
     * toString prints it.
     */
    @Basic
    @OriginalType("string")
    @Column(name = "KeyFingerPrint", length=2000)
    private String KeyFingerPrint;
    
	
    //Public Constructor
    public PasswordCredentials()
    {
        // pcNewInstance also runs this constructor, before any pcClearFields call and before a
        // state manager is attached.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Gets the value of the property.  
     * 
     * @param name the property name.
     * @return the property value.
     */
    @Override
    public Object getProperty(String name)
    {
        // The name must not be null. Names match without regard to case, so "password" and
        // "PASSWORD" both return the decoded password. Any other name falls through to Identity.
        if (name.equalsIgnoreCase("Password"))
        {
			// pcGetPassword is the encoded version
            if (pcGetPassword(this) != null)
            {
                // If decoding throws, the exception is dropped and the stored string is returned
                // unchanged below. A caller gets a decoded value and an undecodable stored value
                // through the same return.
                try
                {
                	return PasswordUtil.decode(pcGetPassword(this));
                }
                catch (Exception e)
                {
                	//exception ignored
                }
            }
            return pcGetPassword(this);
        }
        else if (name.equalsIgnoreCase("EnablePassword"))
        {
			// pcGetEnablePassword is the encoded version
            if (pcGetEnablePassword(this) != null)
            {
            	try
            	{
            		return PasswordUtil.decode(pcGetEnablePassword(this)); 
            	}
            	catch (Exception e)
            	{
            		//exception ignored
            	}
            }
            return pcGetEnablePassword(this); 
        }
		else if (name.equalsIgnoreCase("KeyFingerPrint"))
		{
			return pcGetKeyFingerPrint(this);
		}
        return super.getProperty(name);
    }
    
    /**
     * Gets the value of the property as a String object.  If the property
     * is a multi-valued type then the values of that property are
     * concatenated and a String object is returned.
     * 
     * @param propertyName the property name.
     * @return String.
     */
    @Override
    public String getPropertyString(String propertyName)
    {
        return super.getPropertyString(propertyName);
    }    
    
    /**
     * Sets the value of the property.
     * 
     * @param name Name of the property.
     * @param value Value of the property.
     */
    @Override
    public void setProperty(String name, Object value)
    {
        // A non-null value must be a String, or the cast throws ClassCastException. Null clears
        // the field without encoding. Any other value is encoded first. If encoding fails, an
        // IllegalStateException carrying the cause is thrown before the field is touched, so the
        // old value stays.
        if (name.equalsIgnoreCase("Password"))
        {
			// set the encoded version to pcSetPassword
			if (value == null)
			{
				pcSetPassword(this, null);
				return;
			}
			String password = (String) value;
			try
			{
				pcSetPassword(this, PasswordUtil.encode(password));
			}
			catch (Exception e)
			{
				throw new IllegalStateException("Password could not be encoded", e);
			}
		}
		else if (name.equalsIgnoreCase("EnablePassword"))
		{
			// set the encoded version to pcSetEnablePassword
			if (value == null)
			{
				pcSetEnablePassword(this, null);
				return;
			}
			String enablePassword = (String) value;
			try
			{
				pcSetEnablePassword(this, PasswordUtil.encode(enablePassword));
			}
			catch (Exception e)
			{
				throw new IllegalStateException("Enable password could not be encoded", e);
			}
		}
        else if (name.equalsIgnoreCase("KeyFingerPrint"))
        {
            // Stored without encoding. A non-String value throws ClassCastException.
            pcSetKeyFingerPrint(this, (String) value);
        }
        else
        {
            super.setProperty(name, value);
        }
    }
    
    /**
     * Appends elements to the collection
     * @param name the name of the collection to append to
     * @param elementsToAdd the elements to append
     */
    @Override
    public void addCollection(String name, Collection elementsToAdd)
    {
        super.addCollection(name, elementsToAdd);
    }
    
    /**
     * Removes elements from the collection.
     * @param name the name of the collection to remove from
     * @param elementsToRemove the elements to remove
     */
    @Override
    public void removeCollection(String name, Collection elementsToRemove)
    {
        super.removeCollection(name, elementsToRemove);
    }

    @Override
	public List<String> getPropertyNames()
	{
		// Returns a new mutable copy on every call, so callers can change it without affecting the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

    protected static List<String> getStaticPropertyNames()
    {
    	// Returns the shared unmodifiable list itself. Subclasses copy it when building their own
    	// name list.
    	return PROPERTY_NAME_LIST;
    }
    
    
    /**
     * Returns the decoded password, or the stored value if it cannot be decoded.
     */
    public String getPassword()
    {
        // Same rule as getProperty("Password"): null stays null, and a value that cannot be
        // decoded is returned as stored.
        if (pcGetPassword(this) != null)
        {
        	try
        	{
        		return PasswordUtil.decode(pcGetPassword(this));
        	}
        	catch (Exception e)
        	{
				//exception ignored
        	}
        }
        return pcGetPassword(this);
    } 
    
    /**
     * Stores the encoded password.
     */
    public void setPassword(String p_Password)
    {
    	// Null is stored as null without encoding. An encoding failure throws
    	// IllegalStateException and leaves the old value.
    	if (p_Password == null)
    	{
			pcSetPassword(this, null);
			return;
		}
        try
        {
			pcSetPassword(this, PasswordUtil.encode(p_Password));
		}
        catch (Exception e)
        {
			throw new IllegalStateException("Password could not be encoded", e);
		}
    }
    
    /**
     * Returns the decoded enable password, or the stored value if it cannot be decoded.
     */
    public String getEnablePassword()
    {
        if (pcGetEnablePassword(this) != null)
        {
        	try
        	{
        		return PasswordUtil.decode(pcGetEnablePassword(this));
        	}
        	catch (Exception e)
        	{
				//exception ignored
        	}
        }
        return pcGetEnablePassword(this);
    }
    
    /**
     * Stores the encoded enable password.
     */
    public void setEnablePassword(String p_EnablePassword)
    {
    	// Same null and failure rules as setPassword.
    	if (p_EnablePassword == null)
    	{
			pcSetEnablePassword(this, null);
			return;
		}
    	try
        {
    		pcSetEnablePassword(this, PasswordUtil.encode(p_EnablePassword));
		}
        catch (Exception e)
        {
    		throw new IllegalStateException("Enable password could not be encoded", e);
		}
    }
    
    public String getKeyFingerPrint()
    {
    	// Plain value with no decoding.
    	return this.pcGetKeyFingerPrint(this);
    }
    
    public void setKeyFingerPrint(String p_KeyFingerPrint)
	{
    	this.pcSetKeyFingerPrint(this, p_KeyFingerPrint);
	}
    
    //Other Methods
    @Override
    public String toString()
    {
        // Both passwords print a fixed mask whether or not a value is set, so the output shows
        // neither the value nor whether one exists.
        StringBuffer sb = new StringBuffer();
        sb.append( super.toString() );
        sb.append( "\n\t" ).append("Password").append( ": " ).append( "XXXXXXXXXX" );
        sb.append( "\n\t" ).append("EnablePassword").append( ": " ).append( "XXXXXXXXXX" );
		sb.append( "\n\t" ).append("KeyFingerPrint").append( ": " ).append( getPropertyString("KeyFingerPrint") );

        return sb.toString();
    }
    /**PC enhanced method declarations*/
    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static Class identityClass;

    static Class stringClass;

    static Class passwordCredentialsClass;

    /**
     * <strong>This method should not be called by application code.</strong>
     * Returns the enhancement contract supported by this class.
     */
    @Override
	public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so this can be called from static
     * initializers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Method for clearing field values for this class and its superclasses.
     */
    @Override
	protected void pcClearFields() {
        // Clears the inherited fields first, then these three by direct assignment, which bypasses
        // the state manager.
        super.pcClearFields();
        EnablePassword = null;
        KeyFingerPrint = null;
        Password = null;
    }

    /**
     * Creates a new instance of this class from the specified state manager.
     */
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        // The state manager is attached only after the optional clear. The constructor's writes
        // and the clear therefore happen while pcStateManager is still null.
        PasswordCredentials result = new PasswordCredentials();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Fills the identity fields from oid. The two-argument variant below leaves them unset.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Creates a new instance of this class from the specified state manager.
     */
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear) {
        PasswordCredentials result = new PasswordCredentials();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Returns the number of managed fields in this class (including any
     * superclasses).
     */
    protected static int pcGetManagedFieldCount() {
        // Three own fields follow Identity's. For example, if Identity managed 10 fields, the
        // local fields would be numbered 10 to 12 and this would return 13.
        return 3 + Identity.pcGetManagedFieldCount();
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Replaces the value of the field corresponding to the given field number
     * with that supplied by the state manager.
     */
    @Override
	public void pcReplaceField(int fieldNumber) {
        // Field numbers count across the whole hierarchy, and a negative offset belongs to
        // Identity. With 10 inherited fields, number 12 gives offset 2, which is Password. Offsets
        // of 3 or more throw IllegalArgumentException.
        int i = fieldNumber - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }
        switch (i) {
            case 0:
                EnablePassword = pcStateManager.replaceStringField(
                    this, fieldNumber);
                break;
            case 1:
                KeyFingerPrint = pcStateManager.replaceStringField(
                    this, fieldNumber);
                break;
            case 2:
                Password = pcStateManager.replaceStringField(
                    this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Replaces the values of the fields corresponding to the given field
     * numbers with those supplied by the state manager.
     */
    @Override
	public void pcReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcReplaceField(fieldNumbers[i]);
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Supplies the value of the field corresponding to the given field
     * number. The value is provided to the state manager.
     */
    @Override
	public void pcProvideField(int fieldNumber) {
        // Same numbering as pcReplaceField. The state manager receives the stored value, which for
        // both passwords is the encoded form.
        int i = fieldNumber - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedStringField(this,
                    fieldNumber, EnablePassword);
                break;
            case 1:
                pcStateManager.providedStringField(this,
                    fieldNumber, KeyFingerPrint);
                break;
            case 2:
                pcStateManager.providedStringField(this,
                    fieldNumber, Password);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Supplies the values of the fields corresponding to the given field
     * numbers. The values are provided to the state manager.
     */
    @Override
	public void pcProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcProvideField(fieldNumbers[i]);
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Copy the value of the field specified by the given field number.
     * Extract the value from the given <code>PasswordCredentials</code>
     * and set it into the corresponding field of this instance.
     */
    protected void pcCopyField(PasswordCredentials sv, int fieldNumber) {
        // Copies the raw field, so passwords are copied in encoded form and are not encoded again.
        int i = fieldNumber - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(sv, fieldNumber);
            return;
        }
        switch (i) {
            case 0:
                EnablePassword = sv.EnablePassword;
                break;
            case 1:
                KeyFingerPrint = sv.KeyFingerPrint;
                break;
            case 2:
                Password = sv.Password;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Copy the values for the fields specified by the given field numbers.
     * Extract the values from the given <code>PasswordCredentials</code>
     * and set them into the corresponding fields of this instance.
     */
    @Override
	public void pcCopyFields(Object other, int[] fieldNumbers) {
        // other must be a PasswordCredentials, or the cast throws ClassCastException. It must also
        // share this instance's state manager, and that manager must be non-null.
        PasswordCredentials sv = (PasswordCredentials) other;
        if (sv.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            pcCopyField(sv, fieldNumbers[i]);
    }

    /**
     * Accesses the <code>EnablePassword</code> field, going through the access
     * control mechanism as appropriate.
     */
    private static final String pcGetEnablePassword(PasswordCredentials toPC) {
        // Without a state manager the field is read directly. With one, accessingField is called
        // first so the field can be loaded before the read.
        if (toPC.pcStateManager == null) {
            return toPC.EnablePassword;
        } else {
            int i = pcInheritedFieldCount + 0;
            toPC.pcStateManager.accessingField(i);
            return toPC.EnablePassword;
        }
    }

    /**
     * Modifies the <code>EnablePassword</code> field, going through the access
     * control mechanism as appropriate.
     */
    private static final void pcSetEnablePassword(PasswordCredentials toPC, String val) {
        // With a state manager the field is not assigned here. The old and new values go to
        // settingStringField, which handles the write.
        if (toPC.pcStateManager == null) {
            toPC.EnablePassword = val;
        } else {
            toPC.pcStateManager.settingStringField(toPC,
                pcInheritedFieldCount + 0, toPC.EnablePassword, val, 0);
        }
    }

    /**
     * Accesses the <code>KeyFingerPrint</code> field, going through the access
     * control mechanism as appropriate.
     */
    private static final String pcGetKeyFingerPrint(PasswordCredentials toPC) {
        if (toPC.pcStateManager == null) {
            return toPC.KeyFingerPrint;
        } else {
            // Offset 1 must match KeyFingerPrint's position in pcFieldNames and in the switch
            // cases.
            int i = pcInheritedFieldCount + 1;
            toPC.pcStateManager.accessingField(i);
            return toPC.KeyFingerPrint;
        }
    }

    /**
     * Modifies the <code>KeyFingerPrint</code> field, going through the access
     * control mechanism as appropriate.
     */
    private static final void pcSetKeyFingerPrint(PasswordCredentials toPC, String val) {
        if (toPC.pcStateManager == null) {
            toPC.KeyFingerPrint = val;
        } else {
            toPC.pcStateManager.settingStringField(toPC,
                pcInheritedFieldCount + 1, toPC.KeyFingerPrint, val, 0);
        }
    }

    /**
     * Accesses the <code>Password</code> field, going through the access
     * control mechanism as appropriate.
     */
    private static final String pcGetPassword(PasswordCredentials toPC) {
        if (toPC.pcStateManager == null) {
            return toPC.Password;
        } else {
            // Offset 2 must match Password's position in pcFieldNames and in the switch cases.
            int i = pcInheritedFieldCount + 2;
            toPC.pcStateManager.accessingField(i);
            return toPC.Password;
        }
    }

    /**
     * Modifies the <code>Password</code> field, going through the access
     * control mechanism as appropriate.
     */
    private static final void pcSetPassword(PasswordCredentials toPC, String val) {
        if (toPC.pcStateManager == null) {
            toPC.Password = val;
        } else {
            toPC.pcStateManager.settingStringField(toPC,
                pcInheritedFieldCount + 2, toPC.Password, val, 0);
        }
    }

    static {
        // Every absolute field number in this class is computed from this value.
        pcInheritedFieldCount = Identity.pcGetManagedFieldCount();
        if (identityClass == null) {
            identityClass = loadClass("com.ibm.usmi.datamodel.users.Identity");
        }
        pcPCSuperclass = identityClass;
        // Local field order: 0 is EnablePassword, 1 is KeyFingerPrint, 2 is Password.
        // pcFieldTypes, pcFieldFlags, the switch cases and the accessor offsets all rely on this
        // order.
        pcFieldNames = new String[] {
            "EnablePassword",
            "KeyFingerPrint",
            "Password",
        };
        if (stringClass == null) {
            stringClass = loadClass("java.lang.String");
        }
        if (stringClass == null) {
            stringClass = loadClass("java.lang.String");
        }
        if (stringClass == null) {
            stringClass = loadClass("java.lang.String");
        }
        pcFieldTypes = new Class[] {
            stringClass,
            stringClass,
            stringClass,
        };
        // One flag per field, in the same order as pcFieldNames.
        pcFieldFlags = new byte[] {
            26,
            26,
            26,
        };
        if (passwordCredentialsClass == null) {
            passwordCredentialsClass = loadClass("com.ibm.usmi.datamodel.users.PasswordCredentials");
        }
        // Registration passes the arrays built above, so it must come after them. The instance
        // passed is built with the public constructor.
        PCRegistry.register(
            passwordCredentialsClass,
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "PasswordCredentials",
            new com.ibm.usmi.datamodel.users.PasswordCredentials());
    }
    
}
