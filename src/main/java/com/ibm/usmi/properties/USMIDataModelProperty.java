package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/**
 * A copy of a property whose texts come from the components bundle by the data model's keys.
 * Where the bundle lacks a key, the copy keeps the text the property had (for an enum value, the
 * value's own name).
 */
public class USMIDataModelProperty extends Property {
    private static final long serialVersionUID = 1L;

    /** The label and description under their keys. */
    public USMIDataModelProperty(Property property, String displayNameKey, String descriptionKey, Locale loc)
            throws ResourceCollectionException {
        super(property);
        setDisplayName(text(displayNameKey, property.getDisplayName(), loc));
        setDescription(text(descriptionKey, property.getDescription(), loc));
    }

    /** The value shown as the text under the key of its enum name. */
    public USMIDataModelProperty(Property property, String enumKey, Locale loc) throws ResourceCollectionException {
        super(property);
        setDisplayValue(text(enumKey, property.getDisplayValue(), loc));
    }

    /**
     * The enum values shown as the texts under "class.property.name.EnumName.Key" (the name with
     * its blanks, marks and punctuation left out), and a value that is a place in them shown as
     * the text at that place.
     */
    public USMIDataModelProperty(Property property, String className, String propertyName, String[] enumValues,
            Locale loc) throws ResourceCollectionException {
        super(property);
        String[] texts = new String[enumValues.length];
        for (int i = 0; i < enumValues.length; i++) {
            String name = enumValues[i].replaceAll("[ \u00AE\u00A9\u2122.\\-/:]", "");
            texts[i] = text(className + '.' + propertyName + '.' + name + ".EnumName.Key", enumValues[i], loc);
        }
        setEnumValues(texts);
        Object value = property.getValueObject();
        if (value instanceof Number && ((Number) value).intValue() >= 0 && ((Number) value).intValue() < texts.length) {
            setDisplayValue(texts[((Number) value).intValue()]);
        }
    }

    private static String text(String key, String otherwise, Locale loc) {
        String text = PropUtil.getString(key, loc);
        return text.equals(key) ? otherwise : text;
    }
}
