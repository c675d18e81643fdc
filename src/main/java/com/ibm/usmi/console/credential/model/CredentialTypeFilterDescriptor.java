package com.ibm.usmi.console.credential.model;

import com.ibm.usmi.console.credential.wizard.CredentialTypeRegistry;
import com.ibm.usmi.console.navigator.model.NavFilterEnumDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class handles whether a filter based on Credential Type is present.
 */
public class CredentialTypeFilterDescriptor extends NavFilterEnumDescriptor
{
    public static final String COPYRIGHT =
        "\n\n" +
        "Licensed Materials - Property of Contoso\n\n" +
        "(C) Copyright Contoso Corp. 2006, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Contoso Corp.\n\n\n";

    /**
     * Constructor
     */
    public CredentialTypeFilterDescriptor()
    {
        // Credential types 1 to 5 must all be registered when this is built. Their titles become
        // enum values at indexes 0 to 4.
        super("str_Credential_Column_Type");
        final CredentialTypeRegistry typeReg = CredentialTypeRegistry.getInstance();
        final Locale locale = NavLocale.current();
        // titles of the credential types 1 to 5, in type order
        List<String> enumValues = new ArrayList<String>(5);
        enumValues.add(typeReg.getType(Integer.valueOf(1)).getTitle(locale));
        enumValues.add(typeReg.getType(Integer.valueOf(2)).getTitle(locale));
        enumValues.add(typeReg.getType(Integer.valueOf(3)).getTitle(locale));
        enumValues.add(typeReg.getType(Integer.valueOf(4)).getTitle(locale));
        enumValues.add(typeReg.getType(Integer.valueOf(5)).getTitle(locale));
        setPossibleValues(enumValues);
    }

    /**
     * Retrieves an array of <code> String </code> objects representing
     * the possible enumeration values.
     *
     * @return a <code>(String[])</code>
     */
    public String[] getPossibleValuesArray()
    {
        // Sized for the five type titles.
        return getPossibleValues().toArray(new String[5]);
    }

    /**
     * Converts a credential type value to its enumeration index.
     *
     * @param type credential type value
     * @return enumeration index
     */
    public int mapTypeToEnumValue(int type)
    {
        // Type N maps to index N-1, so type 3 gives 2. Any other type falls back to 0, which is
        // the index of type 1.
        int value = 0;
        switch (type)
        {
            case 1:
                value = 0;
                break;
            case 2:
                value = 1;
                break;
            case 3:
                value = 2;
                break;
            case 4:
                value = 3;
                break;
            case 5:
                value = 4;
                break;
        }
        return value;
    }
}
