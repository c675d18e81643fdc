package com.syrerio.twg.console;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

import java.awt.Dimension;
import java.awt.Point;

/**
 * The size, place and extra data of a task window, kept per task id as user preferences.
 */
public class TWGTaskFrameGUIAttributes implements CommandCompleteListener
{
   private String ivTaskId;
   private Dimension ivLastSize;
   private Point ivLastLocation = new Point(0, 0);
   private float ivRatio;
   private long ivExtraData;

   public TWGTaskFrameGUIAttributes(String taskId, Dimension defaultSize, float ratio, long extraData)
   {
      ivTaskId = taskId;
      ivLastSize = defaultSize;
      ivRatio = ratio;
      ivExtraData = extraData;
   }

   /** Reads the saved values; those never saved keep the defaults of the constructor. */
   public void pInit()
   {
      readPreferences(TWGAttributesStore.load(ivTaskId));
   }

   /** Reads the values from the saved group (null when none was saved); a subclass reads its own too. */
   protected void readPreferences(UFPrefGroup grp)
   {
      ivLastSize = new Dimension((Integer)TWGAttributesStore.get(grp, "Width", ivLastSize.width),
                                 (Integer)TWGAttributesStore.get(grp, "Height", ivLastSize.height));
      ivLastLocation = new Point((Integer)TWGAttributesStore.get(grp, "X", ivLastLocation.x),
                                 (Integer)TWGAttributesStore.get(grp, "Y", ivLastLocation.y));
      ivRatio = (Float)TWGAttributesStore.get(grp, "Ratio", ivRatio);
      ivExtraData = (Long)TWGAttributesStore.get(grp, "ExtraData", ivExtraData);
   }

   public void cacheAttributes()
   {
      UFPrefGroup grp = new UFPrefGroup(ivTaskId);
      writePreferences(grp);
      grp.setDirty(true);
      TWGAttributesStore.save(ivTaskId, grp);
   }

   /** Adds the values to the group that is saved; a subclass adds its own too. */
   protected void writePreferences(UFPrefGroup grp)
   {
      grp.addPreference(new UFPreference("Width", ivLastSize.width));
      grp.addPreference(new UFPreference("Height", ivLastSize.height));
      grp.addPreference(new UFPreference("X", ivLastLocation.x));
      grp.addPreference(new UFPreference("Y", ivLastLocation.y));
      grp.addPreference(new UFPreference("Ratio", ivRatio));
      grp.addPreference(new UFPreference("ExtraData", ivExtraData));
   }

   public void CommandComplete(Command cmd)
   {
   }

   public Dimension getLastSize()
   {
      return ivLastSize;
   }

   public void setLastSize(Dimension size)
   {
      ivLastSize = size;
   }

   public Point getLastLocation()
   {
      return ivLastLocation;
   }

   public void setLastLocation(Point location)
   {
      ivLastLocation = location;
   }

   public long getExtraData()
   {
      return ivExtraData;
   }

   public void setExtraData(long extraData)
   {
      ivExtraData = extraData;
   }
}
