package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.filetransfer.FSTObject;

/**
 * An entry of a package's file tree: a directory or file at its place under the destination, the
 * file also with the path of its source.
 */
class PkgFSTObject extends FSTObject
{
   private static final long serialVersionUID = 1L;

   private String src = null;

   PkgFSTObject(String name, String path, int type)
   {
      super(name, path, type);
   }

   public String getSrc()
   {
      return src;
   }

   public void setSrc(String src)
   {
      this.src = src;
   }
}
