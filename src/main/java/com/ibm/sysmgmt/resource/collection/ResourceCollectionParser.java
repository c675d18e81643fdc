/*
 * Rebuilds collections, instances, criteria and statuses from XML with a SAX handler. The static
 * parse methods make a handler with no initial object, run it over the bytes or the file, and the
 * byte forms check that the first object built has the expected class. startElement makes one
 * object per element, attaches it to the object on top of a stack of open elements and pushes it;
 * characters gathers text; endElement pops it and turns gathered text into property values and
 * status messages. Property and Value elements share the values list across those calls.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyType;

/**
 * Reads the XML that {@link ResourceCollectionSerializer} writes, element by element: each
 * element makes its object (currentObj), which joins the element around it. The first object
 * made, or the one given to the constructor, is the result (initialObject). Subclasses read
 * their own elements and hand the rest to this one.
 */
public class ResourceCollectionParser extends DefaultHandler {
    /**
     * Set once, either by the constructor or to the object of the first element; later elements
     * never replace it.
     */
    protected Object initialObject;
    /**
     * The object of the element most recently started; it is not reset when that element ends.
     */
    protected Object currentObj;
    /** The last resource filter read, for subclasses that attach it themselves. */
    protected ResourceFilter cachedRscFilter;

    /**
     * Stack of the objects of open elements; its top is the parent of the next element. ArrayDeque
     * takes no nulls, so startElement pushes this handler in place of a null object.
     */
    private final Deque<Object> open = new ArrayDeque<Object>();
    /**
     * Text of the current element, cleared at every start and end tag so it holds only what came
     * after the last tag.
     */
    private final StringBuilder text = new StringBuilder();
    /**
     * Texts of the Value elements of the Property being read; null where that Property is marked
     * null.
     */
    private List<String> values;

    /** @param initialObject the object to read into, or null to make it from the first element */
    public ResourceCollectionParser(Object initialObject) {
        this.initialObject = initialObject;
        // Pushing it makes it the parent of the top-level elements, which attach to it as they
        // would to an outer element.
        if (initialObject != null) open.push(initialObject);
    }

    public static ResourceInstance parseResourceInstance(byte[] xml) throws ResourceCollectionException {
        return (ResourceInstance) read(xml, ResourceInstance.class);
    }

    public static ResourceCollection parseResourceCollection(byte[] xml) throws ResourceCollectionException {
        return (ResourceCollection) read(xml, ResourceCollection.class);
    }

    public static ResourceCollectionCriteria parseResourceCollectionCriteria(byte[] xml) throws ResourceCollectionException {
        return (ResourceCollectionCriteria) read(xml, ResourceCollectionCriteria.class);
    }

    public static ResourceCollectionStatus parseResourceCollectionStatus(byte[] xml) throws ResourceCollectionException {
        return (ResourceCollectionStatus) read(xml, ResourceCollectionStatus.class);
    }

    /** The object of the XML file at the path. */
    public static Object parse(String path) throws ResourceCollectionException {
        ResourceCollectionParser p = new ResourceCollectionParser(null);
        Utilities.parse(path, p);
        return p.initialObject;
    }

    private static Object read(byte[] xml, Class<?> expected) throws ResourceCollectionException {
        ResourceCollectionParser p = new ResourceCollectionParser(null);
        Utilities.parse(new ByteArrayInputStream(xml), p);
        // Fails where the first element built an object of another class, for example a status
        // document passed to parseResourceCollection.
        if (!expected.isInstance(p.initialObject)) {
            throw new ResourceCollectionException("The XML holds no " + expected.getSimpleName());
        }
        return p.initialObject;
    }

    private static String[] list(String s) {
        // Null or empty gives an empty array rather than one empty string; "a,b" gives {"a","b"}
        // with no trimming.
        return s == null || s.length() == 0 ? new String[0] : s.split(",");
    }

    private static Long[] longs(String s) {
        String[] a = list(s);
        Long[] l = new Long[a.length];
        // Each part must be a plain number: "3,4" gives {3L, 4L}, while "3, 4" throws
        // NumberFormatException on " 4".
        for (int i = 0; i < a.length; i++) l[i] = Long.valueOf(a[i]);
        return l;
    }

    private static int num(String s) {
        // A missing attribute reads as 0; any text that is not an int throws
        // NumberFormatException.
        return s == null ? 0 : Integer.parseInt(s);
    }

    private static Date date(String s) {
        // The attribute holds milliseconds since 1970; a missing one gives null.
        return s == null ? null : new Date(Long.parseLong(s));
    }

    private static void reference(ResourceReference ref, Attributes a) {
        ref.setResourceName(a.getValue("name"));
        ref.setResourceId(a.getValue("id"));
        ref.setResourceType(a.getValue("type"));
        if (a.getValue("internalId") != null) ref.setInternalId(Long.valueOf(a.getValue("internalId")));
        // Existence is true unless the attribute is exactly "false", so a missing one means the
        // resource exists.
        ref.setExistence(!"false".equals(a.getValue("existence")));
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes a) throws SAXException {
        // Null only for the first element of a handler made without an initial object.
        Object parent = open.peek();
        Object o;
        // Text gathered before this tag, such as whitespace between elements, is dropped.
        text.setLength(0);
        switch (qName) {
            case "ResourceCollection":
                o = new ResourceCollection();
                break;
            case "ResourceList":
                o = new ResourceList(a.getValue(ResourceListCriteria.ATTR_TYPE));
                // A list joins only a ResourceCollection parent; under anything else it is built
                // but not attached.
                if (parent instanceof ResourceCollection) ((ResourceCollection) parent).setResourceList((ResourceList) o);
                break;
            case "ResourceInstance": {
                ResourceInstance ri = new ResourceInstance();
                reference(ri, a);
                if (parent instanceof ResourceList) ((ResourceList) parent).addResourceInstance(ri);
                o = ri;
                break;
            }
            case "RelationshipInstance": {
                RelationshipInstance r = new RelationshipInstance(a.getValue("id"), a.getValue("type"));
                r.setExistence(!"false".equals(a.getValue("existence")));
                // Filed under its own relationship type, which the constructor took from the type
                // attribute.
                if (parent instanceof ResourceCollection) ((ResourceCollection) parent).addRelationshipInstance(r.getRelationshipType(), r);
                o = r;
                break;
            }
            case "Source":
            case "Target": {
                ResourceReference ref = new ResourceReference();
                reference(ref, a);
                // Source and Target must sit directly in a RelationshipInstance, as the parent is
                // cast to it.
                if (qName.equals("Source")) ((RelationshipInstance) parent).setSourceReference(ref);
                else ((RelationshipInstance) parent).setTargetReference(ref);
                o = ref;
                break;
            }
            case "Property": {
                Property p = new Property(a.getValue("name"), num(a.getValue("type")));
                // Validation stays off until endElement has set the value.
                p.setValidate(false);
                // null="true" leaves values null, and endElement then sets a null value; otherwise
                // a fresh list gathers this property's Value texts.
                values = "true".equals(a.getValue("null")) ? null : new ArrayList<String>();
                o = p;
                break;
            }
            case "Value":
                // A Value element's object is the shared list itself, or null for a null property,
                // in which case the handler is pushed instead.
                o = values;
                break;
            case "ResourceCollectionCriteria": {
                ResourceCollectionCriteria c = new ResourceCollectionCriteria(a.getValue(ResourceCollectionCriteria.ATTR_NAME),
                        a.getValue(ResourceCollectionCriteria.ATTR_ID));
                c.setLastRetrievedDate(date(a.getValue(ResourceCollectionCriteria.ATTR_DATE)));
                c.setMaximumDepth(num(a.getValue(ResourceCollectionCriteria.ATTR_MAXDEPTH)));
                c.setFolderThreshold(num(a.getValue(ResourceCollectionCriteria.ATTR_FOLDERTHRESHOLD)));
                o = c;
                break;
            }
            case "ResourceListCriteria": {
                ResourceListCriteria c = new ResourceListCriteria();
                c.setMaxSize(num(a.getValue(ResourceListCriteria.ATTR_MAX_SIZE)));
                c.setExcludeNonDisplayable("true".equals(a.getValue(ResourceListCriteria.ATTR_EXC_NON_DSP)));
                c.setLastRetrievedDate(date(a.getValue(ResourceListCriteria.ATTR_DATE)));
                if (parent instanceof ResourceCollectionCriteria) ((ResourceCollectionCriteria) parent).addResourceListCriteria(c);
                o = c;
                break;
            }
            case "RelationshipListCriteria": {
                RelationshipListCriteria c = new RelationshipListCriteria();
                c.setMaxSize(num(a.getValue(RelationshipListCriteria.ATTR_MAX_SIZE)));
                c.setExcludeNonDisplayable("true".equals(a.getValue(RelationshipListCriteria.ATTR_EXC_NON_DSP)));
                c.setLastRetrievedDate(date(a.getValue(RelationshipListCriteria.ATTR_DATE)));
                if (parent instanceof ResourceCollectionCriteria) ((ResourceCollectionCriteria) parent).addRelationshipListCriteria(c);
                o = c;
                break;
            }
            case "ResourceFilter": {
                // The filter is attached by its parent's type; under a RelationshipFilter the role
                // attribute picks the source slot, the target slot, or, for any other or missing
                // role, the plain resource filter slot.
                ResourceFilter f = new ResourceFilter(null, a.getValue(ResourceFilter.ATTR_FILTER_TYPE),
                        a.getValue(ResourceFilter.ATTR_FILTER_STR));
                f.setResourceTypes(list(a.getValue(ResourceFilter.ATTR_TYPE)));
                f.setResourceIds(list(a.getValue(ResourceFilter.ATTR_ID)));
                f.setInternalIds(longs(a.getValue("internalIds")));
                String role = a.getValue("role");
                if (parent instanceof ResourceListCriteria) ((ResourceListCriteria) parent).addResourceFilter(f);
                else if (parent instanceof ResourceFilter) ((ResourceFilter) parent).addResourceFilter(f);
                else if (parent instanceof ResourceFilterClause) ((ResourceFilterClause) parent).addResourceFilter(f);
                else if (parent instanceof RelationshipFilter && "source".equals(role)) ((RelationshipFilter) parent).setSourceResourceFilter(f);
                else if (parent instanceof RelationshipFilter && "target".equals(role)) ((RelationshipFilter) parent).setTargetResourceFilter(f);
                else if (parent instanceof RelationshipFilter) ((RelationshipFilter) parent).setResourceFilter(f);
                // Kept even where no parent here took the filter.
                cachedRscFilter = f;
                o = f;
                break;
            }
            case "ResourceFilterClause": {
                // Clauses nest under a ResourceFilter or another clause of their kind; under
                // anything else they are built but not attached.
                ResourceFilterClause c = new ResourceFilterClause(a.getValue(ResourceFilterClause.ATTR_TYPE));
                if (parent instanceof ResourceFilter) ((ResourceFilter) parent).addResourceFilterClause(c);
                else if (parent instanceof ResourceFilterClause) ((ResourceFilterClause) parent).addResourceFilterClause(c);
                o = c;
                break;
            }
            case "RelationshipFilterClause": {
                RelationshipFilterClause c = new RelationshipFilterClause(a.getValue(RelationshipFilterClause.ATTR_TYPE));
                if (parent instanceof ResourceFilter) ((ResourceFilter) parent).addRelationshipFilterClause(c);
                else if (parent instanceof RelationshipFilterClause) ((RelationshipFilterClause) parent).addRelationshipFilterClause(c);
                o = c;
                break;
            }
            case "RelationshipFilter": {
                RelationshipFilter f = new RelationshipFilter();
                f.setRelationshipTypes(list(a.getValue(RelationshipFilter.ATTR_TYPE)));
                f.setRelationshipIds(list(a.getValue("ids")));
                f.setInternalIds(longs(a.getValue("internalIds")));
                // Exists and enforceDirectionality default to true; only the text "false" turns
                // them off.
                f.setExists(!"false".equals(a.getValue(RelationshipFilter.ATTR_EXISTS)));
                f.setEnforceDirectionality(!"false".equals(a.getValue(RelationshipFilter.ATTR_ENFORCE_DIRECTIONALITY)));
                // Filter type and string are read under ResourceFilter's attribute names.
                f.setFilterType(a.getValue(ResourceFilter.ATTR_FILTER_TYPE));
                f.setFilterString(a.getValue(ResourceFilter.ATTR_FILTER_STR));
                if (parent instanceof RelationshipListCriteria) ((RelationshipListCriteria) parent).addRelationshipFilter(f);
                else if (parent instanceof RelationshipFilterClause) ((RelationshipFilterClause) parent).addRelationshipFilter(f);
                o = f;
                break;
            }
            case "ResourceCollectionStatus": {
                ResourceCollectionStatus s = new ResourceCollectionStatus(num(a.getValue("status")), num(a.getValue("percent")),
                        date(a.getValue("date")));
                s.setName(a.getValue("name"));
                s.setErrorCode(num(a.getValue("errorCode")));
                s.setContextFailedDetails(a.getValue("details"));
                // A nested status is attached to the status around it; a top-level one is left as
                // initialObject.
                if (parent instanceof ResourceCollectionStatus) ((ResourceCollectionStatus) parent).attachResourceCollectionStatus(s);
                o = s;
                break;
            }
            case "ResourceListStatus": {
                ResourceListStatus s = new ResourceListStatus(a.getValue("type"));
                s.setStatus(num(a.getValue("status")));
                s.setPercentComplete(num(a.getValue("percent")));
                s.setLastCollectedDate(date(a.getValue("date")));
                s.setStatusString(a.getValue("text"));
                ((ResourceCollectionStatus) parent).addResourceListStatus(s);
                o = s;
                break;
            }
            case "RelationshipListStatus": {
                RelationshipListStatus s = new RelationshipListStatus(a.getValue("type"), a.getValue("sourceType"),
                        a.getValue("targetType"));
                s.setStatus(num(a.getValue("status")));
                s.setPercentComplete(num(a.getValue("percent")));
                s.setLastCollectedDate(date(a.getValue("date")));
                s.setStatusString(a.getValue("text"));
                ResourceCollectionStatus owner = (ResourceCollectionStatus) parent;
                // The owner's status array is copied, grown by one and set back, so the statuses
                // keep document order.
                List<RelationshipListStatus> all = new ArrayList<RelationshipListStatus>(java.util.Arrays.asList(owner.getRelationshipListStatuses()));
                all.add(s);
                owner.setRelationshipListStatuses(all.toArray(new RelationshipListStatus[0]));
                o = s;
                break;
            }
            case "Message":
                // A Message has no object of its own; the status around it is pushed again, so
                // endElement finds that status to add the text to.
                o = parent;
                break;
            default:
                // Any other element name stops the parse with a SAXException.
                throw new SAXException("Unknown element " + qName);
        }
        currentObj = o;
        // Only the first object made becomes the result, and only when no initial object was
        // given.
        if (initialObject == null) initialObject = o;
        open.push(o == null ? this : o);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // A SAX parser may deliver one element's text in several calls, so the pieces are appended
        // rather than assigned.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Pops this element's object, which leaves its parent on top.
        Object o = open.pop();
        Object parent = open.peek();
        try {
            if (qName.equals("Value")) {
                // Each Value adds its text, in document order, to the list of the Property around
                // it.
                values.add(text.toString());
            } else if (qName.equals("Message")) {
                ((ResourceCollectionStatus) o).addSurfacedMessage(text.toString());
            } else if (o instanceof Property) {
                Property p = (Property) o;
                // Single values come from the Property's own text and arrays from the gathered
                // list; for example, type INT with text "42" gives Integer 42.
                p.setValueObject(values == null ? null : value(p.getType(), text.toString(), values));
                // Validation goes back on only once the value is in place.
                p.setValidate(true);
                // The property joins its instance only after its value is set; under any other
                // parent it is not attached.
                if (parent instanceof ResourceInstance) ((ResourceInstance) parent).setProperty(p);
                else if (parent instanceof RelationshipInstance) ((RelationshipInstance) parent).setProperty(p);
            }
        } catch (ResourceCollectionException e) {
            // endElement may throw only SAXException, so errors from setting the value or the
            // property are wrapped.
            throw new SAXException(e);
        }
        // Cleared so text after this end tag does not run into the next element's.
        text.setLength(0);
    }

    /** The value of the type from its text, or from the texts of its Value elements for arrays. */
    static Object value(int type, String text, List<String> items) {
        // Codes from STRINGARRAY upward are array types, built from the Value texts; for example,
        // INTARRAY with "3" and "7" gives Integer[]{3, 7}.
        if (type >= JPAPropertyType.STRINGARRAY) {
            switch (type) {
                case JPAPropertyType.INTARRAY: {
                    Integer[] a = new Integer[items.size()];
                    for (int i = 0; i < a.length; i++) a[i] = Integer.valueOf(items.get(i));
                    return a;
                }
                case JPAPropertyType.LONGARRAY: {
                    Long[] a = new Long[items.size()];
                    for (int i = 0; i < a.length; i++) a[i] = Long.valueOf(items.get(i));
                    return a;
                }
                case JPAPropertyType.BOOLEANARRAY: {
                    Boolean[] a = new Boolean[items.size()];
                    for (int i = 0; i < a.length; i++) a[i] = Boolean.valueOf(items.get(i));
                    return a;
                }
                default:
                    // Any other array code, STRINGARRAY included, gives the texts as strings.
                    return items.toArray(new String[0]);
            }
        }
        // Unsigned types take a wider box: USHORT as Integer, UINT as Long, UBYTE as Short, so a
        // UBYTE of 200 parses instead of overflowing Byte.
        switch (type) {
            case JPAPropertyType.INT:
            case JPAPropertyType.USHORT:
                return Integer.valueOf(text);
            case JPAPropertyType.LONG:
            case JPAPropertyType.UINT:
            case JPAPropertyType.ULONG:
                return Long.valueOf(text);
            case JPAPropertyType.SHORT:
            case JPAPropertyType.UBYTE:
                return Short.valueOf(text);
            case JPAPropertyType.BYTE:
                return Byte.valueOf(text);
            case JPAPropertyType.FLOAT:
                return Float.valueOf(text);
            case JPAPropertyType.DOUBLE:
                return Double.valueOf(text);
            case JPAPropertyType.BOOLEAN:
                return Boolean.valueOf(text);
            // Date, time and datetime texts are milliseconds since 1970.
            case JPAPropertyType.DATE:
            case JPAPropertyType.DATETIME:
            case JPAPropertyType.TIME:
                return new Date(Long.parseLong(text));
            default:
                // Any other code, plain strings included, keeps the text as it is.
                return text;
        }
    }
}
