package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgLibs;
import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;

import java.util.ArrayList;

/**
 * This class represents a Registry entry from a Win32 system.  Each entry contains
 * the relative path from a root Registry node, the key name, its value, and its type.
 * @see PkgINIEntry
 * @see PkgSystemEntry
 * @see PkgOSWin32
 */
public class PkgRegistryEntry
{
    /**
     * A string type, suitable as a value for <code>type</code>.
     * @see #type
     */
    public final static int STRING = 1;

    /**
     * A integer type, suitable as a value for <code>type</code>.
     * @see #type
     */
    public final static int DWORD = 4;

    /**
     * The delimiter for Registry entries.
     */
    public final static char DELIMITER = ',';
    
    /**
     * Key name for HKEY_CLASSES_ROOT root.
     * @see #path
     */
    public final static String HKEY_CLASSES_ROOT = "HKEY_CLASSES_ROOT";

    /**
     * Key name for HKEY_LOCAL_MACHINE root.
     * @see #path
     */
    public final static String HKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";
    
    /**
     * Key name for HKEY_USERS root.
     * @see #path
     */
    public final static String HKEY_USERS = "HKEY_USERS";

    /**
     * Key name for HKEY_LOCAL_MACHINE\SOFTWARE.
     * @see #path
     */
    public final static String SOFTWARE = "SOFTWARE";

    /**
     * Key name for HKEY_LOCAL_MACHINE\SYSTEM.
     * @see #path
     */
    public final static String SYSTEM = "SYSTEM";

    /**
     * The relative path to the key for this entry.
     */
    protected String path;

    /**
     * The name of the Registry key.
     */
    protected String name;

    /**
     * The value specified for this Registry key.
     */
    protected String value;

    /**
     * An integer describing the nature of the value (e.g., <code>REG_SZ</code>,
     * <code>REG_DWORD</code>, etc.
     */
    protected int type;

    /**
     * Constructor for a Registry entry describing a string value.
     * @see #path
     * @see #name
     * @see #value
     * @see #type
     */
    public PkgRegistryEntry(String newPath, String newName, String newValue)
    {
        // Path and name are stored as given; only the setters turn null into "".
        path = newPath;
        name = newName;
        // Sets the type to STRING.
        setValue(newValue);
    }

    /**
     * Constructor for a Registry entry describing an integer value.
     * @see #path
     * @see #name
     * @see #value
     * @see #type
     */
    public PkgRegistryEntry(String newPath, String newName, int newValue)
    {
        path = newPath;
        name = newName;
        // Sets the type to DWORD, with the value stored in "0x" hex form.
        setValue(newValue);
    }

    /**
     * Constructor for a Registry entry.
     * @see #path
     * @see #name
     * @see #value
     * @see #type
     */
    protected PkgRegistryEntry(String newPath, String newName, String newValue, int newType)
    {
        path = newPath;
        name = newName;
        // Any type other than STRING is treated as an integer, and setValue(int) then sets it to
        // DWORD.
        if (newType == STRING)
            setValue(newValue);
        else // Assume an integer value.
        {
            try
            {
                // Skips a two-character prefix such as "0x" and parses the rest as hex: "0x1f"
                // gives 31. A parse failure is printed and rethrown.
                setValue((int)Long.parseLong(newValue.substring(2), 16));
            }
            catch (NumberFormatException ex)
            {
            	ex.printStackTrace();
            	throw ex;
            }
        }
    }

    /**
     * Returns the parsed keys for this entry description.
     * @return An array of keys extracted from the registry path.
     * @see #path
     */
    public String[] getKeys()
    {
        // The first character of the path is dropped before splitting at backslashes, so the path
        // must have at least one character. An empty path throws StringIndexOutOfBoundsException.
        return PkgUtilities.getTokens(path.substring(1, path.length()), '\\');
    }

    /**
     * Retrieves the relative path to the target key.
     * @return The relative path to the key.
     * @see #path
     */
    public String getPath()
    {
        return path;
    }

    /**
     * Assigns the relative path to the target key.
     * @param newPath The new value.
     * @see #path
     */
    public void setPath(String newPath)
    {
        // null becomes "", so toString and getKeys never see a null path through this setter.
        path = newPath != null ? newPath : "";
    }

    /**
     * Retrieves the name of the key to modify.
     * @return This entry's key.
     * @see #name
     */
    public String getName()
    {
        return name;
    }

    /**
     * Assigns the name of the key to modify.
     * @param newName The new value.
     * @see #name
     */
    public void setName(String newName)
    {
        name = newName != null ? newName : "";
    }

    /**
     * Retrieves the initial file value.
     * @return The key's value.
     * @see #value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Retrieves the value for an integer type.  A <code>DWORD</code> value stored in
     * hexadecimal form (<code>0x...</code>) is parsed accordingly.
     * @return The key's value as an integer.
     * @exception NumberFormatException Thrown if the value string cannot be converted to an integer value.
     * @see #value
     */
    public int getIntValue() throws NumberFormatException
    {
        // Parsing as long and then casting accepts the full unsigned range: "0xffffffff" gives
        // 4294967295, which becomes -1. Other values go through Integer.parseInt as decimal.
        if (type == DWORD && value.startsWith("0x"))
            return (int)Long.parseLong(value.substring(2), 16);
        return Integer.parseInt(value);
    }

    /**
     * Assigns the initial file value.  This method also sets the type to
     * <code>STRING</code>, regardless of its previous assignment.
     * @param newValue The new value.
     * @see #value
     * @see #type
     */
    public void setValue(String newValue)
    {
        // null becomes "". The type is forced to STRING even if it was DWORD.
        value = newValue != null ? newValue : "";
        type = STRING;
    }

    /**
     * Assigns the initial file value for an integer type.  This method also sets the type
     * to <code>DWORD</code>, regardless of its previous assignment.
     * @param newValue The new value.
     * @see #value
     * @see #type
     */
    public void setValue(int newValue)
    {
        // toHexString gives lowercase unsigned hex: 255 gives "0xff" and -1 gives "0xffffffff".
        // getIntValue reads both back.
        value = "0x" + Integer.toHexString(newValue);
        type = DWORD;
    }

    /**
     * Retrieves the type value for this key.
     * @return This Registry key's type.
     * @see #type
     */
    public int getType()
    {
        return type;
    }

    /**
     * Assigns the type value for this key.
     * @param newType The new type value.
     * @exception IllegalArgumentException Thrown when the parameter does not equal <code>STRING</code>
     * or <code>DWORD</code>.
     * @see #type
     */
    public void setType(int newType)
    {
        // Only the type changes; the value string is left in its current form.
        if ((newType != STRING) && (newType != DWORD))
            throw new IllegalArgumentException("Invalid registry entry type: " + newType);
        type = newType;
        return;
    }

    /**
     * Retrieves a normalized Registry entry string suitable for storing into a package
     * configuration file.
     * @return This Registry entry's value as a normalized string.
     * @see #path
     * @see #name
     * @see #value
     * @see #type
     * @see PkgUtilities#escape(String)
     */
    public String toString()
    {
        // The field order path, name, value, type matches the four tokens parse reads per entry.
        // Only the three text fields are escaped.
        StringBuffer buf = new StringBuffer();

        buf.append(PkgUtilities.escape(path));
        buf.append(',');
        buf.append(PkgUtilities.escape(name));
        buf.append(',');
        buf.append(PkgUtilities.escape(value));
        buf.append(',');
        buf.append(type);
        return buf.toString();
    }

    /**
     * Parses the contents of a package properties string corresponding to Registry
     * data.
     * @param results The list to store Registry descriptions.
     * @param entries The <code>REGISTRY_ENTRY</code> component of a
     * package record.
     * @see #path
     * @see #name
     * @see #value
     * @see #type
     */
    public static void parse(ArrayList results, String entries)
    {
        // Parse the entries into separate properties; quotes are removed.

        Tokenizer est = new Tokenizer(entries, DELIMITER);

        // Tokens are taken four at a time: path, name, value, type.
        while (est.hasMoreTokens())
        {
            try
            {
                // All four tokens are taken before parseInt runs, so a bad type drops only that
                // entry and parsing continues with the next group of four.
                results.add(new PkgRegistryEntry(PkgLibs.unquote(est.nextToken()),
                                                 PkgLibs.unquote(est.nextToken()),
                                                 PkgLibs.unquote(est.nextToken()),
                                                 Integer.parseInt(est.nextToken())));
            }
            catch (NumberFormatException ex)
            {
            	// The bad entry is skipped after printing; entries already added stay in the
            	// results.
            	ex.printStackTrace();
            }
        }
        return;
    }
} // End PkgRegistryEntry class.
