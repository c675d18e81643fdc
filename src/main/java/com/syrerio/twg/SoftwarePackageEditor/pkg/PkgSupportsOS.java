package com.syrerio.twg.SoftwarePackageEditor.pkg;

import java.util.ArrayList;

/**
 * A package that keeps options for each operating system it targets (PkgOS objects, one of a
 * type).
 */
public interface PkgSupportsOS extends Pkg
{
   public PkgOS getOS(int type);

   public void addOS(PkgOS os);

   public boolean removeOS(int type);

   public ArrayList getOSes();

   public void clearOSes();
}
