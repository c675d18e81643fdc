package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The object ids of the filters (groups) that a drag or copy carries
 * (TWGFilterTransferable and TWGFilterObjectTransferable's FOIDSetFlavor).
 */
public class FOIDSetFlavor extends LongValueSet {
    public FOIDSetFlavor(LongValueSet oids) {
        super(oids);
    }
}
