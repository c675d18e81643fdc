/*
 * Keeps the monitor console's own settings alongside the inherited frame settings: a float split
 * position, a prompt flag for empty folders, a trailing path level count, and two opaque find-data
 * byte arrays. readPreferences and writePreferences move each value through a UFPrefGroup under a
 * fixed name, so both methods must agree on each name and its boxed type.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.TWGTaskFrameGUIAttributes;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

import java.awt.Dimension;

/**
 * The monitor console's kept settings beside its size and place: where the split bar between
 * the tree and the table stands, whether an empty folder of the tree asks first, how many
 * trailing levels of a monitor's path the table shows, and the tree's and the systems' find
 * settings (as TWGFindParameters flatten them).
 */
public class TWGMonTaskFrameGUIAttributes extends TWGTaskFrameGUIAttributes
{
   /**
    * These initial values stay in force until readPreferences finds a stored preference for the
    * matching name.
    */
   private float splitPos = 0.25F;
   private boolean emptyFolderPopup = true;
   private int trailingLevelCount = 2;
   private byte[] treeFindData = null;
   private byte[] sysFindData = null;

   public TWGMonTaskFrameGUIAttributes(String key, Dimension defaultSize)
   {
      super(key, defaultSize, 0F, 0L);
   }

   protected void readPreferences(UFPrefGroup grp)
   {
      super.readPreferences(grp);
      // A null group leaves every field at its current value, though the superclass read has
      // already run.
      if (grp == null)
         return;
      // Each field's current value is passed as the default, so a missing preference keeps it; the
      // cast throws ClassCastException if the stored value has another type.
      splitPos = ((Float)pref(grp, "SplitPos", splitPos)).floatValue();
      emptyFolderPopup = ((Boolean)pref(grp, "EmptyFolderPopup", emptyFolderPopup)).booleanValue();
      trailingLevelCount = ((Integer)pref(grp, "TrailingLevelCount", trailingLevelCount)).intValue();
      treeFindData = (byte[])pref(grp, "TreeFindData", treeFindData);
      sysFindData = (byte[])pref(grp, "SysFindData", sysFindData);
   }

   private static Object pref(UFPrefGroup grp, String name, Object defaultValue)
   {
      UFPreference p = grp.getPreference(name);
      // A name with no preference falls back to defaultValue here without calling getPref.
      return (p == null) ? defaultValue : p.getPref(defaultValue);
   }

   protected void writePreferences(UFPrefGroup grp)
   {
      super.writePreferences(grp);
      grp.addPreference(new UFPreference("SplitPos", Float.valueOf(splitPos)));
      grp.addPreference(new UFPreference("EmptyFolderPopup", Boolean.valueOf(emptyFolderPopup)));
      grp.addPreference(new UFPreference("TrailingLevelCount", Integer.valueOf(trailingLevelCount)));
      // Null find data is not written at all, so a later read keeps whatever the field holds then,
      // because that value is the default.
      if (treeFindData != null)
         grp.addPreference(new UFPreference("TreeFindData", treeFindData));
      if (sysFindData != null)
         grp.addPreference(new UFPreference("SysFindData", sysFindData));
   }

   public float getSplitPos()
   {
      return splitPos;
   }

   public void setSplitPos(float pos)
   {
      splitPos = pos;
   }

   public boolean getEmptyFolderPopup()
   {
      return emptyFolderPopup;
   }

   public void setEmptyFolderPopup(boolean popup)
   {
      emptyFolderPopup = popup;
   }

   public int getTrailingLevelCount()
   {
      return trailingLevelCount;
   }

   public void setTrailingLevelCount(int count)
   {
      trailingLevelCount = count;
   }

   public byte[] getTreeFindData()
   {
      return treeFindData;
   }

   public void setTreeFindData(byte[] data)
   {
      treeFindData = data;
   }

   public byte[] getSysFindData()
   {
      return sysFindData;
   }

   public void setSysFindData(byte[] data)
   {
      sysFindData = data;
   }
}
