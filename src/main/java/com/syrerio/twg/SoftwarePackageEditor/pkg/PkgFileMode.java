/*
 * Holds Unix-style permission bits in an int and reads or sets them per class. User bits are
 * 0x100, 0x80 and 0x40, group bits 0x20, 0x10 and 8, and world bits 4, 2 and 1, that is octal 0400
 * down to 0001. Each set*Mode call rewrites the three bits of its class and leaves all other bits
 * alone. toString renders the nine bits ls-style, and get and set translate between zero and the
 * -1 used by callers.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkg;

public class PkgFileMode
{
   /**
    * May carry type bits above the nine permission bits; isLink and the static isDirectory test
    * those.
    */
   protected int mode;

   public PkgFileMode()
   {
      mode = 0;         //Start with no permissions
   }

   public PkgFileMode(int mode)
   {
      this.mode = mode;
   }

   public boolean isUserR()
   {
      return (mode & 0x100) == 0x100;
   }

   public boolean isUserW()
   {
      return (mode & 0x80) == 0x80;
   }

   public boolean isUserX()
   {
      return (mode & 0x40) == 0x40;
   }

   public void setUserMode(boolean r, boolean w, boolean x)
   {
      if (r)
         mode |= 0x100;
      else
         mode &= ~0x100;
      if (w)
         mode |= 0x80;
      else
         mode &= ~0x80;
      if (x)
         mode |= 0x40;
      else
         mode &= ~0x40;
   }

   public boolean isGroupR()
   {
      return (mode & 0x20) == 0x20;
   }

   public boolean isGroupW()
   {
      return (mode & 0x10) == 0x10;
   }

   public boolean isGroupX()
   {
      return (mode & 8) == 8;
   }

   public void setGroupMode(boolean r, boolean w, boolean x)
   {
      if (r)
         mode |= 0x20;
      else
         mode &= ~0x20;
      if (w)
         mode |= 0x10;
      else
         mode &= ~0x10;
      if (x)
         mode |= 8;
      else
         mode &= ~8;
   }

   public boolean isWorldR()
   {
      return (mode & 4) == 4;
   }

   public boolean isWorldW()
   {
      return (mode & 2) == 2;
   }

   public boolean isWorldX()
   {
      return (mode & 1) == 1;
   }

   public void setWorldMode(boolean r, boolean w, boolean x)
   {
      if (r)
         mode |= 4;
      else
         mode &= ~4;
      if (w)
         mode |= 2;
      else
         mode &= ~2;
      if (x)
         mode |= 1;
      else
         mode &= ~1;
   }

   /** Tells if this PkgFileMode represents a symbolic link. */
   public boolean isLink()
   {
      // Both the 0x8000 and 0x2000 bits must be set.
      return ((mode & 0xa000) == 0xa000);
   }

   public int get()
   {
      // Zero is reported as -1, and set(-1) stores zero, so the two round-trip. set(0) also stores
      // zero, after which get returns -1.
      return (mode == 0) ? -1 : mode;
   }

   public void set(int mode)
   {
      this.mode = (mode == -1) ? 0 : mode;
   }

   public String toString()
   {
      // Example: mode 0x1ED, octal 0755, gives "rwxr-xr-x"; type bits never show here.
      StringBuffer buf = new StringBuffer();
      buf.append(isUserR() ? 'r' : '-');
      buf.append(isUserW() ? 'w' : '-');
      buf.append(isUserX() ? 'x' : '-');
      buf.append(isGroupR() ? 'r' : '-');
      buf.append(isGroupW() ? 'w' : '-');
      buf.append(isGroupX() ? 'x' : '-');
      buf.append(isWorldR() ? 'r' : '-');
      buf.append(isWorldW() ? 'w' : '-');
      buf.append(isWorldX() ? 'x' : '-');
      return buf.toString();
   }

   public static boolean isDirectory(int mode)
   {
      return (mode & 0x4000) == 0x4000;
   }

   public static boolean isFile(int mode)
   {
      // Any mode lacking the 0x4000 bit counts as a file, including modes with other type bits
      // set.
      return !isDirectory(mode);
   }
}
