package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The object ids of the managed objects that a drag or copy carries
 * (TWGManagedObjectTransferable's MOIDSetFlavor).
 */
public class MOIDSetFlavor extends LongValueSet {
    public MOIDSetFlavor(LongValueSet oids) {
        super(oids);
    }
}
