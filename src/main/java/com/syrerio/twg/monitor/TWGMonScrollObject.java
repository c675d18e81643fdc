package com.syrerio.twg.monitor;

/**
 * A monitor of one system as the console's scrolling status line shows it: the monitor's paths,
 * the system's name and id.
 */
public class TWGMonScrollObject
{
   private TWGMonAttributePath path;
   private TWGMonAttributePath displayPath;
   private String systemName;
   private long moid;

   public TWGMonScrollObject(TWGMonAttributePath path, TWGMonAttributePath displayPath, String systemName, long moid)
   {
      this.path = path;
      this.displayPath = displayPath;
      this.systemName = systemName;
      this.moid = moid;
   }

   public String toString()
   {
      return systemName + ": " + displayPath;
   }
}
