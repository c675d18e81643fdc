package com.syrerio.twg.alertmgr;

import java.util.Vector;

/**
 * The plan tree nodes that a drag of event action plan objects carries
 * (TWGEAPObjectTransferable's EAPObjectVectorFlavor).
 */
public class EAPObjectVectorFlavor extends Vector
{
    public EAPObjectVectorFlavor(int size)
    {
        super(size);
    }
}
