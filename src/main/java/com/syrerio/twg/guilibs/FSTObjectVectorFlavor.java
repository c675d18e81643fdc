package com.syrerio.twg.guilibs;

import java.util.Vector;

/**
 * The file system objects (FSTObject) that a drag of files carries
 * (TWGFSTObjectTransferable's FSTObjectVectorFlavor).
 */
public class FSTObjectVectorFlavor extends Vector
{
   public FSTObjectVectorFlavor(int size)
   {
      super(size);
   }
}
