package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The superclass for commands that load and save the Wizard's state as
 * key/value properties.
 *
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGWizardLoadSaveCommand extends Command {
    public TWGWizardLoadSaveCommand(long cmdcode) {
        // cmdcode is passed to Command unchanged; this class adds only the property helpers.
        super(cmdcode);
    }

    public TWGWizardLoadSaveCommand(long cmdcode, CommandCompleteListener lstn) {
        super(cmdcode, lstn);
    }

    /**
     * For a single property, add the key in an output parm, and its value in
     * the following output parm.
     *
     * @param key The property key.
     * @param value The property value.
     * @param cmd The command to add the property onto.
     */
    public static void addOutputProperty(String key, String value, Command cmd) {
        // The buffer is sized by GetCompUnicodeLength, so WriteCompUnicode at offset 0 fills it
        // exactly. The key and then the value go into consecutive output parms, the order
        // getOutputProperties reads back in pairs.
        byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(key)];
        IntelByteBuffer.WriteCompUnicode(buf, key, 0);
        cmd.AddOutputParm(buf);
        buf = new byte[IntelByteBuffer.GetCompUnicodeLength(value)];
        IntelByteBuffer.WriteCompUnicode(buf, value, 0);
        cmd.AddOutputParm(buf);
    }

    /**
     * Return the input properties in a two-dimensional array. Each first
     * dimension element will contain a two-element sub-array, with the first
     * being the key, and the second being the associated value.
     *
     * @param cmd The command to read the properties from.
     * @return An array containing the input properties, or null if there are
     *     no input parms.
     */
    public static String[][] getInputProperties(Command cmd) {
        String[][] props = null;
        int index = 0;
        // With no input parms this returns null, not an empty array.
        if (cmd.NumInputParms() > 0) {
            // Parms must come in key/value pairs: 4 parms give 2 rows. With an odd count such as
            // 3, the loop reaches row 1 of a 1-row array and throws
            // ArrayIndexOutOfBoundsException.
            props = new String[cmd.NumInputParms() / 2][2];

            for (int i = 0; i < cmd.NumInputParms(); i += 2) {
                props[index][0] = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(i), 0);
                props[index][1] = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(i + 1), 0);
                index++;
            }
        }
        return props;
    }

    /**
     * Add the key in an input parm, and its value in the following input parm.
     *
     * @param key The property key.
     * @param value The property value.
     */
    public void addInputProperty(String key, String value) {
        // getInputProperties pairs parms from index 0, so any other input parm added to this
        // command shifts every key/value pair.
        byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(key)];
        IntelByteBuffer.WriteCompUnicode(buf, key, 0);
        AddInputParm(buf);
        buf = new byte[IntelByteBuffer.GetCompUnicodeLength(value)];
        IntelByteBuffer.WriteCompUnicode(buf, value, 0);
        AddInputParm(buf);
    }

    /**
     * Return the output properties in a two-dimensional array. Each first
     * dimension element will contain a two-element sub-array, with the first
     * being the key, and the second being the associated value.
     *
     * @param cmd The command to read the properties from.
     * @return An array containing the output properties, or null if there are
     *     no output parms.
     */
    public static String[][] getOutputProperties(Command cmd) {
        String[][] props = null;
        int index = 0;
        // This follows the same rules as getInputProperties: no output parms give null, and an odd
        // count throws ArrayIndexOutOfBoundsException.
        if (cmd.NumOutputParms() > 0) {
            props = new String[cmd.NumOutputParms() / 2][2];

            for (int i = 0; i < cmd.NumOutputParms(); i += 2) {
                props[index][0] = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(i), 0);
                props[index][1] = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(i + 1), 0);
                index++;
            }
        }
        return props;
    }
}
