package com.syrerio.twg.SoftwarePackageEditor.pkg;

/**
 * A program that an OS/400 package runs: in QShell, or as a native command.
 */
public class PkgProgramOS400 extends PkgProgram
{
   private static final long serialVersionUID = 1L;

   private boolean qshell;

   public PkgProgramOS400(String path, boolean qshell)
   {
      this(path, "", qshell);
   }

   public PkgProgramOS400(String path, String args, boolean qshell)
   {
      super(path, args, '/');
      this.qshell = qshell;
   }

   public boolean isQShell()
   {
      return qshell;
   }
}
