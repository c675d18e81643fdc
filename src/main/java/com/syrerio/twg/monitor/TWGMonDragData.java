package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.LongValueSet;

import java.util.Vector;

/**
 * What a drag from the monitor console's tree carries: the monitors (tree objects) and the
 * systems the console targets, and the console they come from.
 */
public class TWGMonDragData
{
   public Vector monObjects = new Vector();
   public LongValueSet monTargets = null;
   public TWGMonitorConsole source;

   public TWGMonDragData(TWGMonitorConsole source)
   {
      this.source = source;
   }
}
