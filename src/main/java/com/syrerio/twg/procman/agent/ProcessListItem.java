/*
 * Defines a process entry as the gatherer stores it: keyed by identifier, tagged when seen in a
 * refresh, and stamped with a modification count.
 */
package com.syrerio.twg.procman.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The ProcessListItem interface defines
 * the object stored in the ProcessList.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public interface ProcessListItem extends Cloneable
{
    Object getIdentifier();
    Object getAttr(int attrID);
    /**
     * A refresh tags every entry it still sees; the sweep after it drops untagged entries and
     * untags the rest.
     */
    void tag();
    void untag();
    boolean tagged();
    void setMTime(long mtime);
    void update(long mtime, ProcessListItem xx);
    boolean updated(long lasthwm);
    Object clone();
    boolean equals(Object other);
}
