package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyType;

/**
 * A named, typed value of a resource or relationship, with how it shows (display name and value,
 * description, hidden, enum values, qualifiers). The type is one of the codes of
 * {@link JPAPropertyType} (1 string, 7 int, 8 long, 15 boolean, 20 and up arrays). Each value
 * given passes the registered validators, unless validation is turned off for the property.
 */
public class Property implements Serializable, Cloneable, Comparable<Property> {
    private static final long serialVersionUID = 1L;

    /** The form in which dates travel as text. */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    private static final List<PropertyValidator> validators = new CopyOnWriteArrayList<PropertyValidator>();

    private String name;
    private Object value;
    private int type;
    /** 0 writable, 1 read-only, 2 read-only once the property is set up. */
    private int readOnly;
    private boolean validate = true;
    private String displayName;
    private String displayValue;
    private String description;
    private boolean hidden;
    private boolean isEnum;
    private String[] enumValues;
    private Object defaultValue;
    private String resourceType;
    private String manageableComponentType;
    private LinkedHashMap<String, String> qualifiers = new LinkedHashMap<String, String>();

    public Property(String name) {
        this.name = name;
    }

    /** A property of the type that holds no value yet. */
    public Property(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public Property(String name, Object value) throws ResourceCollectionException {
        this(name, value, typeOf(value));
    }

    public Property(String name, Object value, int type) throws ResourceCollectionException {
        this.name = name;
        this.type = type;
        setValueObject(value);
    }

    /**
     * A property whose value comes as text, with its type named as {@link #getTypeString()} gives
     * it or as an XML schema name ("unsignedShort", "dateTime", "int[]").
     */
    public Property(String name, String value, String type) throws ResourceCollectionException {
        this(name, value, getTypeFromString(type == null ? null : type.replaceFirst("^unsigned", "u")));
    }

    /** A copy that shares no qualifier map with the other. */
    @SuppressWarnings("unchecked")
    public Property(Property other) {
        this.name = other.name;
        this.value = other.value;
        this.type = other.type;
        this.readOnly = other.readOnly;
        this.validate = other.validate;
        this.displayName = other.displayName;
        this.displayValue = other.displayValue;
        this.description = other.description;
        this.hidden = other.hidden;
        this.isEnum = other.isEnum;
        this.enumValues = other.enumValues;
        this.defaultValue = other.defaultValue;
        this.resourceType = other.resourceType;
        this.manageableComponentType = other.manageableComponentType;
        this.qualifiers = (LinkedHashMap<String, String>) other.qualifiers.clone();
    }

    /** Every value given to a property from now on passes the validator. */
    public static void registerValidator(PropertyValidator validator) {
        validators.add(validator);
    }

    /** The value as the registered validators leave it. */
    public static Object validateValue(String name, int type, Object value) throws ResourceCollectionException {
        for (PropertyValidator v : validators) {
            value = v.validateValue(name, type, value);
        }
        return value;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    /** The type code that fits a value of this class. */
    static int typeOf(Object value) {
        if (value instanceof Boolean) return JPAPropertyType.BOOLEAN;
        if (value instanceof Integer) return JPAPropertyType.INT;
        if (value instanceof Long) return JPAPropertyType.LONG;
        if (value instanceof Short) return JPAPropertyType.SHORT;
        if (value instanceof Byte) return JPAPropertyType.BYTE;
        if (value instanceof Double) return JPAPropertyType.DOUBLE;
        if (value instanceof Float) return JPAPropertyType.FLOAT;
        if (value instanceof Date) return JPAPropertyType.DATETIME;
        if (value instanceof String[]) return JPAPropertyType.STRINGARRAY;
        if (value instanceof int[] || value instanceof Integer[]) return JPAPropertyType.INTARRAY;
        if (value instanceof long[] || value instanceof Long[]) return JPAPropertyType.LONGARRAY;
        if (value instanceof byte[]) return JPAPropertyType.BYTEARRAY;
        if (value instanceof boolean[] || value instanceof Boolean[]) return JPAPropertyType.BOOLEANARRAY;
        return value == null ? JPAPropertyType.NONE : JPAPropertyType.STRING;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getValueObject() {
        return value;
    }

    public void setValueObject(Object value) throws ResourceCollectionException {
        this.value = validate ? validateValue(name, type, value) : value;
    }

    public void setValueObject(Object value, int type) throws ResourceCollectionException {
        this.type = type;
        setValueObject(value);
    }

    /** Sets the type and the value together. */
    public void setValue(int type, Object value) throws ResourceCollectionException {
        setValueObject(value, type);
    }

    public void setValue(Object value) throws ResourceCollectionException {
        setValueObject(value);
    }

    /** The code of the element type of an array type, or the type itself. */
    public int getNonArrayPropType() {
        switch (type) {
            case JPAPropertyType.STRINGARRAY: return JPAPropertyType.STRING;
            case JPAPropertyType.INTARRAY: return JPAPropertyType.INT;
            case JPAPropertyType.LONGARRAY: return JPAPropertyType.LONG;
            case JPAPropertyType.BYTEARRAY: return JPAPropertyType.BYTE;
            case JPAPropertyType.SHORTARRAY: return JPAPropertyType.SHORT;
            case JPAPropertyType.BOOLEANARRAY: return JPAPropertyType.BOOLEAN;
            case JPAPropertyType.DOUBLEARRAY: return JPAPropertyType.DOUBLE;
            case JPAPropertyType.FLOATARRAY: return JPAPropertyType.FLOAT;
            case JPAPropertyType.DATEARRAY: return JPAPropertyType.DATE;
            case JPAPropertyType.DATETIMEARRAY: return JPAPropertyType.DATETIME;
            case JPAPropertyType.TIMEARRAY: return JPAPropertyType.TIME;
            case JPAPropertyType.UBYTEARRAY: return JPAPropertyType.UBYTE;
            case JPAPropertyType.USHORTARRAY: return JPAPropertyType.USHORT;
            case JPAPropertyType.UINTARRAY: return JPAPropertyType.UINT;
            case JPAPropertyType.ULONGARRAY: return JPAPropertyType.ULONG;
            case JPAPropertyType.HEXBINARYARRAY: return JPAPropertyType.HEXBINARY;
            case JPAPropertyType.BITMASKARRAY: return JPAPropertyType.BITMASK;
            default: return type;
        }
    }

    private static final String[] TYPE_NAMES = { "none", "string", "date", "datetime", "time", "byte", "short",
            "int", "long", "ubyte", "ushort", "uint", "ulong", "float", "double", "boolean", "hexbinary",
            "base64binary", "tokens", "bitmask", "string[]", "int[]", "long[]", "byte[]", "short[]", "boolean[]",
            "double[]", "float[]", "date[]", "datetime[]", "time[]", "ubyte[]", "ushort[]", "uint[]", "ulong[]",
            "hexbinary[]", "bitmask[]" };

    /** The type as a word, such as "string" or "int[]". */
    public String getTypeString() {
        return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : String.valueOf(type);
    }

    /** The type code of a word that {@link #getTypeString()} gives, or NONE. */
    public static int getTypeFromString(String typeString) {
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i].equalsIgnoreCase(typeString)) return i;
        }
        return JPAPropertyType.NONE;
    }

    public String getDisplayName() {
        return displayName == null ? name : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean hasDisplayName() {
        return displayName != null;
    }

    /** The enum values, each with its place in the order. */
    public Map<String, Integer> getEnumValuesOrdered() {
        Map<String, Integer> m = new LinkedHashMap<String, Integer>();
        for (int i = 0; enumValues != null && i < enumValues.length; i++) m.put(enumValues[i], i);
        return m;
    }

    public boolean hasDisplayValue() {
        return displayValue != null;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /** The display value cut to at most maxLength characters. */
    public String getDisplayValue(int maxLength) {
        String v = getDisplayValue();
        return v != null && v.length() > maxLength ? v.substring(0, maxLength) : v;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isEnum() {
        return isEnum;
    }

    public void setEnum(boolean isEnum) {
        this.isEnum = isEnum;
    }

    public String[] getEnumValues() {
        return enumValues;
    }

    /** Sets the enum values; a property with some is an enum. */
    public void setEnumValues(String[] enumValues) {
        this.enumValues = enumValues;
        this.isEnum = enumValues != null;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getManageableComponentType() {
        return manageableComponentType;
    }

    public void setManageableComponentType(String manageableComponentType) {
        this.manageableComponentType = manageableComponentType;
    }

    /** The value of the named qualifier, or null. */
    public String getQualifier(String qualifierName) {
        return qualifiers.get(qualifierName);
    }

    public void setQualifier(String qualifierName, String qualifierValue) {
        qualifiers.put(qualifierName, qualifierValue);
    }

    /** The qualifiers, by name; a copy. */
    public Map<String, String> getQualifiers() {
        return new LinkedHashMap<String, String>(qualifiers);
    }

    /** Sets all qualifiers at once, names and values as text; null drops them. */
    public void setQualifiers(Map<?, ?> qs) {
        qualifiers = new LinkedHashMap<String, String>();
        if (qs != null) {
            for (Map.Entry<?, ?> e : qs.entrySet()) {
                qualifiers.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
    }

    /** A copy whose value passes the validators again. */
    public Object deepCopy() throws ResourceCollectionException {
        Property p = new Property(this);
        p.setValueObject(value);
        return p;
    }

    /**
     * Orders by value, as tables sort their rows: numbers by size, dates by time, other values of
     * one class by their own order, the rest by text; a property without a value comes first.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public int compareTo(Property other) {
        Object a = value, b = other.value;
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(getValue()).compareTo(String.valueOf(other.getValue()));
    }

    /** The value as text: dates in {@link #DATE_FORMAT}, arrays as a comma separated list. */
    public String getValue() {
        return toText(value);
    }

    /** The value as a person reads it: the display value where one is set. */
    public String getDisplayValue() {
        return displayValue != null ? displayValue : toText(value);
    }

    public boolean isArray() {
        return type >= JPAPropertyType.STRINGARRAY || (value != null && value.getClass().isArray());
    }

    /** The read-only level: 0 writable, 1 read-only, 2 read-only once the property is set up. */
    public int isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly ? 1 : 0;
    }

    private static String toText(Object v) {
        if (v == null) return null;
        if (v instanceof Date) return new SimpleDateFormat(DATE_FORMAT).format((Date) v);
        if (v.getClass().isArray()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, n = Array.getLength(v); i < n; i++) {
                if (i > 0) sb.append(',');
                sb.append(toText(Array.get(v, i)));
            }
            return sb.toString();
        }
        return v.toString();
    }

    /** The date written in {@link #DATE_FORMAT}, as query strings compare it. */
    public static String parseDate(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /** Reads a date written in {@link #DATE_FORMAT}, or as milliseconds; fails where it is neither. */
    public static Date parseDate(String text) throws ResourceCollectionException {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(text);
        } catch (ParseException e) {
            try {
                return new Date(Long.parseLong(text.trim()));
            } catch (NumberFormatException ne) {
                throw new ResourceCollectionException("Not a date: " + text, e);
            }
        }
    }

    /** A property of the type named by a word such as "string" (see {@link #getTypeFromString}). */
    public Property(String name, Object value, String type) throws ResourceCollectionException {
        this(name, value, getTypeFromString(type));
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new Property(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Property)) return false;
        Property p = (Property) o;
        return java.util.Objects.equals(name, p.name) && java.util.Objects.equals(getValue(), p.getValue());
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name + "=" + getValue();
    }
}
