/*
 * Provides sort orders for command-line listings of tasks, endpoints, elements, group records and
 * resource references. Most comparators treat a null name as an empty string, so unnamed items
 * sort first. Display names, group fields and resource names are compared ignoring case, while
 * task titles use case-sensitive String.compareTo. AttributeValueComparator is a Comparable
 * wrapper that orders attribute values by their first entry, and GroupData is the record the two
 * group comparators sort.
 */
package com.ibm.usmi.kernel.cli;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CLIComparators {

    public static class TaskNameComparator implements Comparator<ITask> {

        Locale locale = null;

        public TaskNameComparator(Locale locale) {
            this.locale = locale;
        }

        @Override
        public int compare(ITask t1, ITask t2) {
            // compares titles with enclosing brackets removed
            String s1 = t1.getDisplayInfo().getTitle(locale);
            String s2 = t2.getDisplayInfo().getTitle(locale);
            // A null title becomes "", so tasks without a title sort before all titled ones.
            if (s1 == null) {
                s1 = "";
            }
            if (s2 == null) {
                s2 = "";
            }

            s1 = CommonUtilities.trim(s1, "[]");
            s2 = CommonUtilities.trim(s2, "[]");

            // The comparison is case-sensitive and uses UTF-16 order, so "Zeta" sorts before
            // "alpha".
            return s1.compareTo(s2);
        }
    }

    public static class TaskOidComparator implements Comparator<ITask> {

        Locale locale = null;

        public TaskOidComparator(Locale locale) {
            this.locale = locale;
        }

        @Override
        public int compare(ITask t1, ITask t2) {
            long o1 = t1.getObjectID();
            long o2 = t2.getObjectID();
            // Long.compare gives ascending object IDs without the overflow that subtracting two
            // longs could cause.
            return Long.compare(o1, o2);
        }
    }

    public static class ManageableEndpointNameComparator implements
            Comparator<IManageableEndpoint> {

        private Locale locale;

        public ManageableEndpointNameComparator(Locale locale) {
            this.locale = locale;
        }

        @Override
        public int compare(IManageableEndpoint mep1, IManageableEndpoint mep2) {
            // Only a null display value is defaulted, so both objects must return a non-null
            // DisplayName Property.
            Property mepProp1 = mep1.getProperty("DisplayName", locale);
            Property mepProp2 = mep2.getProperty("DisplayName", locale);
            String name1 = mepProp1.getDisplayValue();
            String name2 = mepProp2.getDisplayValue();
            if (name1 == null) {
                name1 = "";
            }
            if (name2 == null) {
                name2 = "";
            }
            return name1.compareToIgnoreCase(name2);
        }
    }

    /**
     * Sets the natural order for sorting a key together with its values. The key takes no part in
     * the comparison.
     */
    public static class AttributeValueComparator implements Comparable<AttributeValueComparator> {

        private String key;
        private String[] values;

        public AttributeValueComparator(String key, String[] values) {
            this.key = key;
            this.values = values;
        }

        @Override
        public int compareTo(AttributeValueComparator other) {
            // A null value array sorts before an empty one, which sorts before any non-empty one.
            // A null first element sorts lowest of all.
            if (other == null) {
                return 1;
            }
            if (this.values == null && other.values == null) {
                return 0;
            }
            if (this.values == null) {
                return -1;
            }
            if (other.values == null) {
                return 1;
            }

            if (this.values.length == 0 && other.values.length == 0) {
                return 0;
            }
            if (this.values.length == 0) {
                return -1;
            }
            if (other.values.length == 0) {
                return 1;
            }

            // Only the first elements are compared, ignoring case, so {"b", "a"} and {"B"} compare
            // as equal.
            String valx = this.values[0];
            String valy = other.values[0];
            if (valx == null && valy == null) {
                return 0;
            }
            if (valx == null) {
                return -1;
            }
            if (valy == null) {
                return 1;
            }
            return valx.compareToIgnoreCase(valy);
        }

        public String[] getValues() {
            return this.values;
        }

        public String getKey() {
            return this.key;
        }
    }

    public static class ManageableElementNameComparator implements
            Comparator<IManageableElement> {

        private Locale locale;

        public ManageableElementNameComparator(Locale locale) {
            this.locale = locale;
        }

        @Override
        public int compare(IManageableElement me1, IManageableElement me2) {
            // As in the endpoint comparator, the DisplayName Property must not be null; only its
            // display value is defaulted to "".
            Property meProp1 = me1.getProperty("DisplayName", locale);
            Property meProp2 = me2.getProperty("DisplayName", locale);
            String name1 = meProp1.getDisplayValue();
            String name2 = meProp2.getDisplayValue();
            if (name1 == null) {
                name1 = "";
            }
            if (name2 == null) {
                name2 = "";
            }
            return name1.compareToIgnoreCase(name2);
        }
    }

    /**
     * Pairs a group name and attribute with a raw list; the no-argument constructor leaves the
     * name and attribute null.
     */
    public static class GroupData {
        String grpname;

        String grpattr;

        ArrayList grplist;

        public GroupData() {
            grpname = null;
            grpattr = null;
            // Starting with an empty list means getGrplist never returns null for a
            // default-constructed record.
            grplist = new ArrayList();
        }

        public GroupData(String name, String attr, ArrayList list) {
            this.grpname = name;
            this.grpattr = attr;
            this.grplist = list;
        }

        public String getGrpattr() {
            return grpattr;
        }

        public ArrayList getGrplist() {
            return grplist;
        }

        public String getGrpname() {
            return grpname;
        }
    }

    public static class GroupDataByAttrComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            // Both arguments must be GroupData, or the cast throws ClassCastException. The first
            // record's grpattr must also be non-null, so default-constructed records cannot be
            // sorted here.
            GroupData grp1 = (GroupData) o1;
            GroupData grp2 = (GroupData) o2;
            String attr1 = grp1.grpattr;
            String attr2 = grp2.grpattr;
            return attr1.compareToIgnoreCase(attr2);
        }
    }

    public static class GroupDataByNameComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            GroupData grp1 = (GroupData) o1;
            GroupData grp2 = (GroupData) o2;
            // As above, but here the first record's grpname must be non-null.
            String name1 = grp1.grpname;
            String name2 = grp2.grpname;
            return name1.compareToIgnoreCase(name2);
        }
    }

    public static class ResourceNameComparator implements Comparator<ResourceReference> {

        @Override
        public int compare(ResourceReference ref1, ResourceReference ref2) {
            String name1 = ref1.getResourceName();
            String name2 = ref2.getResourceName();
            // Null resource names become "", so unnamed references sort first, ignoring case.
            if (name1 == null) {
                name1 = "";
            }
            if (name2 == null) {
                name2 = "";
            }
            return name1.compareToIgnoreCase(name2);
        }
    }
}
