/*
 * Runs in two phases: the background run fills a list with one array of recorded points per system
 * that answered, then hands that list to the event dispatch thread, which builds a JFrame with one
 * LineGraph per array stacked in a single column. The background thread does not touch the list
 * after invokeLater, so the two threads never use it at once. A failed ServiceNode creation or any
 * exception ends run before a window is made.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.guilibs.LineGraph;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Shows the graph of a recording: on its own thread it asks the monitor server for the recorded
 * data of each system (TWGMonCmdGetRecData, at the rate it was recorded), then opens a window over
 * the recordings window with the numeric values over time, a LineGraph a system.
 */
class TWGMonRecLaunchGraph extends Thread
{
   private final Component parent;
   private final Date start;
   private final Date stop;
   private final Locale locale;
   private final LongValueSet sysIds;
   private final TWGMonAttributePath path;
   private final String title;
   private final boolean serializeRequests;

   TWGMonRecLaunchGraph(Component parent, Date start, Date stop, Locale locale, LongValueSet sysIds,
                        TWGMonAttributePath path, String title, boolean serializeRequests)
   {
      this.parent = parent;
      this.start = start;
      this.stop = stop;
      this.locale = locale;
      this.sysIds = sysIds;
      this.path = path;
      this.title = title;
      this.serializeRequests = serializeRequests;
   }

   public void run()
   {
      final List<TWGMonCurrentData[]> lines = new ArrayList<TWGMonCurrentData[]>();
      try
      {
         ServiceNode sn = new ServiceNode();
         // If the service node cannot be created, run ends quietly, with no window and no log
         // entry.
         if (!sn.Create())
            return;
         try
         {
            for (int i = 0; i < sysIds.Length(); i++)
            {
               TWGMonCmdGetRecData cmd = new TWGMonCmdGetRecData(path, sysIds.GetValue(i), start, stop, 0);
               TWGMonRsp rsp = TWGMonCmd.doCommand(sn, cmd, TWGMonRspGetRecData.class, serializeRequests,
                                                   TWGMonCmd.TWG_MON_GET_REC_DATA_CMD,
                                                   TWGMonCmd.TWG_MON_BYTESTREAM_GET_REC_DATA_CMD);
               // A reply counts only when it is a TWGMonRspGetRecData with return code 0 and
               // recorded data; otherwise the system is logged and skipped, so the window can hold
               // fewer graphs than there are systems, or none.
               if (rsp instanceof TWGMonRspGetRecData && rsp.getRC() == 0 && ((TWGMonRspGetRecData)rsp).getRecordedData() != null)
                  lines.add(((TWGMonRspGetRecData)rsp).getRecordedData().getAllObjects());
               else
                  TWGRas.error(512L, "TWGMonRecLaunchGraph.run: no recorded data for system " + sysIds.GetValue(i));
            }
         }
         finally
         {
            // The node is closed in finally whether the loop ends normally or throws.
            sn.Close();
         }
      }
      catch (Exception e)
      {
         // An exception drops the data gathered so far too, so no window appears even for systems
         // already read.
         TWGRas.error(512L, "TWGMonRecLaunchGraph.run: Exception", e);
         return;
      }
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            JFrame frame = new JFrame(title);
            // Zero rows and one column stack each graph below the previous one; an empty list
            // still opens an empty frame.
            JPanel graphs = new JPanel(new GridLayout(0, 1));
            for (TWGMonCurrentData[] line : lines)
               graphs.add(graph(line));
            frame.getContentPane().add(graphs, BorderLayout.CENTER);
            frame.pack();
            frame.setLocationRelativeTo(parent);
            frame.setVisible(true);
         }
      });
   }

   /** The numeric values of a system's recording over time. */
   private LineGraph graph(TWGMonCurrentData[] line)
   {
      List<TWGMonCurrentData> points = new ArrayList<TWGMonCurrentData>();
      for (TWGMonCurrentData p : line)
         if (p.isNumericData())
            points.add(p);
      // Only numeric points are plotted, so x and y can be shorter than the recording.
      long[] x = new long[points.size()];
      double[] y = new double[points.size()];
      for (int i = 0; i < x.length; i++)
      {
         x[i] = points.get(i).getTimeStamp();
         y[i] = points.get(i).getNumberData();
      }
      LineGraph graph = new LineGraph(locale);
      graph.setPreferredSize(new Dimension(520, 320));
      // The third argument is the gap between the first two timestamps, e.g. 60000 for points at
      // 1000 and 61000, and 0 when fewer than two numeric points remain.
      graph.setData(x, y, x.length > 1 ? x[1] - x[0] : 0);
      return graph;
   }
}
