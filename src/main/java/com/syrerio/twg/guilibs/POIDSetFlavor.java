package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The object ids of the privileges that a drag or copy carries
 * (TWGPrivilegeTransferable's POIDSetFlavor).
 */
public class POIDSetFlavor extends LongValueSet {
    public POIDSetFlavor(LongValueSet oids) {
        super(oids);
    }
}
