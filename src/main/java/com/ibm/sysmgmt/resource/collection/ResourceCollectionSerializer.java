/*
 * Each public serialize method builds its whole document in one StringBuilder and turns it into
 * UTF-8 bytes only at the end. The private write overloads each append one element and recurse
 * into its children, so the nesting of the output follows the object tree. Every attribute goes
 * through attr, which drops nulls, and every text value goes through esc. A bad character anywhere
 * therefore aborts the whole call with ResourceCollectionException, and no partial bytes are
 * returned.
 */
package com.ibm.sysmgmt.resource.collection;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Writes resources, relationships, collections, criteria and statuses as UTF-8 XML that
 * {@link ResourceCollectionParser} reads back. Property values are text; dates are milliseconds;
 * array values are one Value element each. Text with a character that XML cannot carry fails.
 */
public final class ResourceCollectionSerializer {
    private ResourceCollectionSerializer() {
    }

    /**
     * The output is a single ResourceInstance root element, with its properties as children.
     */
    public static byte[] serialize(ResourceInstance ri) throws ResourceCollectionException {
        StringBuilder sb = new StringBuilder();
        write(sb, ri);
        return bytes(sb);
    }

    public static byte[] serialize(ResourceCollection rc) throws ResourceCollectionException {
        // Each ResourceList element holds its instances, and its type attribute is named by the
        // ResourceListCriteria constant.
        StringBuilder sb = new StringBuilder("<ResourceCollection>");
        for (ResourceList l : rc.getResourceLists()) {
            sb.append("<ResourceList").append(attr(ResourceListCriteria.ATTR_TYPE, l.getResourceType())).append('>');
            for (ResourceInstance ri : l.getResources()) write(sb, ri);
            sb.append("</ResourceList>");
        }
        // Relationships are written after all the lists, as siblings of the ResourceList elements
        // under the one root.
        for (RelationshipInstance r : rc.getRelationships()) write(sb, r);
        return bytes(sb.append("</ResourceCollection>"));
    }

    public static byte[] serialize(ResourceCollectionCriteria c) throws ResourceCollectionException {
        // Any criteria attribute that is null is left out, and a Date is written as milliseconds
        // by attr.
        StringBuilder sb = new StringBuilder("<ResourceCollectionCriteria")
                .append(attr(ResourceCollectionCriteria.ATTR_NAME, c.getName()))
                .append(attr(ResourceCollectionCriteria.ATTR_ID, c.getId()))
                .append(attr(ResourceCollectionCriteria.ATTR_DATE, c.getLastRetrievedDate()))
                .append(attr(ResourceCollectionCriteria.ATTR_MAXDEPTH, c.getMaximumDepth()))
                .append(attr(ResourceCollectionCriteria.ATTR_FOLDERTHRESHOLD, c.getFolderThreshold())).append('>');
        for (ResourceListCriteria l : c.getResourceListCriteria()) {
            sb.append("<ResourceListCriteria").append(attr(ResourceListCriteria.ATTR_MAX_SIZE, l.getMaxSize()))
                    .append(attr(ResourceListCriteria.ATTR_EXC_NON_DSP, l.getExcludeNonDisplayable()))
                    .append(attr(ResourceListCriteria.ATTR_DATE, l.getLastRetrievedDate())).append('>');
            // Top-level filters get no role attribute, because role is null; only the end filters
            // of a relationship carry one.
            for (ResourceFilter f : l.getResourceFilters()) write(sb, f, null);
            sb.append("</ResourceListCriteria>");
        }
        for (RelationshipListCriteria l : c.getRelationshipListCriteria()) {
            sb.append("<RelationshipListCriteria").append(attr(RelationshipListCriteria.ATTR_MAX_SIZE, l.getMaxSize()))
                    .append(attr(RelationshipListCriteria.ATTR_EXC_NON_DSP, l.getExcludeNonDisplayable()))
                    .append(attr(RelationshipListCriteria.ATTR_DATE, l.getLastRetrievedDate())).append('>');
            for (RelationshipFilter f : l.getRelationshipFilters()) write(sb, f);
            sb.append("</RelationshipListCriteria>");
        }
        return bytes(sb.append("</ResourceCollectionCriteria>"));
    }

    public static byte[] serialize(ResourceCollectionStatus s) throws ResourceCollectionException {
        StringBuilder sb = new StringBuilder();
        write(sb, s);
        return bytes(sb);
    }

    private static void write(StringBuilder sb, ResourceCollectionStatus s) throws ResourceCollectionException {
        // getOverallStatus, getOverallPercentComplete and getErrorCode return ints, so those
        // attributes are always present (errorCode="0" when unset). The name, date and details are
        // dropped when null.
        sb.append("<ResourceCollectionStatus").append(attr("name", s.getName()))
                .append(attr("status", s.getOverallStatus())).append(attr("percent", s.getOverallPercentComplete()))
                .append(attr("date", s.getLastCollectedDate())).append(attr("errorCode", s.getErrorCode()))
                .append(attr("details", s.getContextFailedDetails())).append('>');
        for (ResourceListStatus l : s.getResourceListStatuses()) {
            sb.append("<ResourceListStatus").append(attr("type", l.getResourceType())).append(attr("status", l.getStatus()))
                    .append(attr("percent", l.getPercentComplete())).append(attr("date", l.getLastCollectedDate()))
                    .append(attr("text", l.getStatusString())).append("/>");
        }
        for (RelationshipListStatus l : s.getRelationshipListStatuses()) {
            sb.append("<RelationshipListStatus").append(attr("type", l.getRelationshipType()))
                    .append(attr("sourceType", l.getSourceType())).append(attr("targetType", l.getTargetType()))
                    .append(attr("status", l.getStatus())).append(attr("percent", l.getPercentComplete()))
                    .append(attr("date", l.getLastCollectedDate())).append(attr("text", l.getStatusString())).append("/>");
        }
        // Each message becomes escaped element text and goes through the same character check as
        // attributes.
        for (String m : s.getSurfacedMessages()) sb.append("<Message>").append(esc(m)).append("</Message>");
        // Part statuses are written as nested ResourceCollectionStatus elements, so the XML depth
        // follows the nesting of the status sets.
        if (s.getResourceCollectionStatusSet() != null) {
            for (ResourceCollectionStatus part : s.getResourceCollectionStatusSet().getResourceCollectionStatuses()) write(sb, part);
        }
        sb.append("</ResourceCollectionStatus>");
    }

    private static void write(StringBuilder sb, ResourceFilter f, String role) throws ResourceCollectionException {
        // Several types or ids are joined with commas into one attribute, and an empty array gives
        // no attribute at all.
        sb.append("<ResourceFilter").append(attr("role", role))
                .append(attr(ResourceFilter.ATTR_TYPE, join(f.getResourceTypes())))
                .append(attr(ResourceFilter.ATTR_ID, join(f.getResourceIds())))
                .append(attr("internalIds", join(f.getInternalIds())))
                .append(attr(ResourceFilter.ATTR_FILTER_TYPE, f.getFilterType()))
                .append(attr(ResourceFilter.ATTR_FILTER_STR, f.getFilterString())).append('>');
        // The children always come in this order: sub-filters, then resource clauses, then
        // relationship clauses.
        for (ResourceFilter sub : f.getResourceFilters()) write(sb, sub, null);
        for (ResourceFilterClause c : f.getResourceFilterClauses()) write(sb, c);
        for (RelationshipFilterClause c : f.getRelationshipFilterClauses()) write(sb, c);
        sb.append("</ResourceFilter>");
    }

    private static void write(StringBuilder sb, ResourceFilterClause c) throws ResourceCollectionException {
        sb.append("<ResourceFilterClause").append(attr(ResourceFilterClause.ATTR_TYPE, c.getClauseType())).append('>');
        for (ResourceFilter f : c.getResourceFilters()) write(sb, f, null);
        for (ResourceFilterClause sub : c.getResourceFilterClauses()) write(sb, sub);
        sb.append("</ResourceFilterClause>");
    }

    private static void write(StringBuilder sb, RelationshipFilterClause c) throws ResourceCollectionException {
        sb.append("<RelationshipFilterClause").append(attr(RelationshipFilterClause.ATTR_TYPE, c.getClauseType())).append('>');
        for (RelationshipFilter f : c.getRelationshipFilters()) write(sb, f);
        for (RelationshipFilterClause sub : c.getRelationshipFilterClauses()) write(sb, sub);
        sb.append("</RelationshipFilterClause>");
    }

    private static void write(StringBuilder sb, RelationshipFilter f) throws ResourceCollectionException {
        sb.append("<RelationshipFilter").append(attr(RelationshipFilter.ATTR_TYPE, join(f.getRelationshipTypes())))
                .append(attr("ids", join(f.getRelationshipIds()))).append(attr("internalIds", join(f.getInternalIds())))
                .append(attr(RelationshipFilter.ATTR_EXISTS, f.getExists()))
                .append(attr(RelationshipFilter.ATTR_ENFORCE_DIRECTIONALITY, f.getEnforceDirectionality()))
                .append(attr(ResourceFilter.ATTR_FILTER_TYPE, f.getFilterType()))
                .append(attr(ResourceFilter.ATTR_FILTER_STR, f.getFilterString())).append('>');
        // All three end filters are ResourceFilter elements, so the role value (source, target or
        // either) is what tells them apart.
        if (f.getSourceResourceFilter() != null) write(sb, f.getSourceResourceFilter(), "source");
        if (f.getTargetResourceFilter() != null) write(sb, f.getTargetResourceFilter(), "target");
        if (f.getResourceFilter() != null) write(sb, f.getResourceFilter(), "either");
        sb.append("</RelationshipFilter>");
    }

    private static void write(StringBuilder sb, ResourceInstance ri) throws ResourceCollectionException {
        // The attributes come from reference: name, id, type, internalId and existence, each left
        // out when null.
        sb.append("<ResourceInstance").append(reference(ri)).append('>');
        for (Property p : ri.getProperties()) write(sb, p);
        sb.append("</ResourceInstance>");
    }

    private static void write(StringBuilder sb, RelationshipInstance r) throws ResourceCollectionException {
        sb.append("<RelationshipInstance").append(attr("id", r.getRelationshipId()))
                .append(attr("type", r.getRelationshipType())).append(attr("existence", r.getExistence())).append('>');
        // An absent source or target writes no element rather than an empty one.
        if (r.getSourceReference() != null) sb.append("<Source").append(reference(r.getSourceReference())).append("/>");
        if (r.getTargetReference() != null) sb.append("<Target").append(reference(r.getTargetReference())).append("/>");
        for (Property p : r.getProperties()) write(sb, p);
        sb.append("</RelationshipInstance>");
    }

    private static String reference(ResourceReference ref) throws ResourceCollectionException {
        return attr("name", ref.getResourceName()) + attr("id", ref.getResourceId()) + attr("type", ref.getResourceType())
                + attr("internalId", ref.getInternalId()) + attr("existence", ref.getExistence());
    }

    private static void write(StringBuilder sb, Property p) throws ResourceCollectionException {
        Object v = p.getValueObject();
        sb.append("<Property").append(attr("name", p.getName())).append(attr("type", p.getType()))
                .append(attr("null", v == null ? Boolean.TRUE : null)).append('>');
        // Array.get boxes primitive elements, so int[]{1,2} writes
        // <Value>1</Value><Value>2</Value>.
        if (v != null && v.getClass().isArray()) {
            for (int i = 0, n = Array.getLength(v); i < n; i++) sb.append("<Value>").append(esc(text(Array.get(v, i)))).append("</Value>");
        } else if (v != null) {
            sb.append(esc(text(v)));
        }
        sb.append("</Property>");
    }

    private static String text(Object v) {
        // A Date becomes epoch milliseconds, so new Date(1500) gives "1500". Anything else goes
        // through String.valueOf, so a null array element becomes "null".
        return v instanceof Date ? String.valueOf(((Date) v).getTime()) : String.valueOf(v);
    }

    private static String join(Object[] a) {
        // Returning null for an empty array makes attr omit the attribute.
        if (a.length == 0) return null;
        StringBuilder sb = new StringBuilder();
        // A comma is added once the builder already holds text: {"a","b"} gives "a,b".
        for (Object o : a) sb.append(sb.length() > 0 ? "," : "").append(o);
        return sb.toString();
    }

    private static String attr(String name, Object value) throws ResourceCollectionException {
        // The empty string means the attribute is simply not written.
        if (value == null) return "";
        // Example: attr("type", "A&B") gives  type="A&amp;B", with a leading space so calls can be
        // chained.
        return " " + name + "=\"" + esc(value instanceof Date ? text(value) : String.valueOf(value)) + "\"";
    }

    /** Fails on a character that XML 1.0 cannot carry (a control character other than tab, CR, LF). */
    private static String esc(String s) throws ResourceCollectionException {
        // The whole string is checked before any replacement, and the exception names the
        // offending code in hex.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c < 0x20 && c != '\t' && c != '\n' && c != '\r') || c == 0xFFFE || c == 0xFFFF) {
                throw new ResourceCollectionException("Character 0x" + Integer.toHexString(c) + " cannot be written in XML: " + s);
            }
        }
        // The ampersand is replaced first so that the entities added by the later replacements are
        // not escaped again. Apostrophes stay as they are because every attribute is
        // double-quoted.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] bytes(StringBuilder sb) {
        // No XML declaration is written; the bytes are plain UTF-8.
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
