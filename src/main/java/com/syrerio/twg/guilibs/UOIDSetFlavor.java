package com.syrerio.twg.guilibs;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The object ids of the users that a drag or copy carries
 * (TWGUserTransferable's UOIDSetFlavor).
 */
public class UOIDSetFlavor extends LongValueSet {
    public UOIDSetFlavor(LongValueSet oids) {
        super(oids);
    }
}
