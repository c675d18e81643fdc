/*
 * Shows a bold, centered "Open Tasks" heading above a list holding the title of each window that
 * UFFrameManager reports. The constructor builds the view, then registers a frame-manager listener
 * that rebuilds the list on every event.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;
import com.syrerio.uif.controls.UFFrameManagerEvent;
import com.syrerio.uif.controls.UFFrameManagerListener;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;

public class MiniConsolePanel extends TWGPanel {

   private TWGPanel         _mainPanel;
   private JLabel           _listTitle;
   private TaskList          _taskList;

   private boolean cleaningup = false;
   private static String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
   private ResourceBundle ivViewResources = null;

   public MiniConsolePanel() {
      Font boldFont  = NLSUtilities.getBoldFont();
      String productName =  TWGMainGUI.getProductInfo().getFullProductName();
      String[] prodnamearray = {productName};
        
      ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);

      // The view has to exist before the listener is registered, because the listener calls
      // _taskList.updateList.
      buildView();
      UFFrameManager frameManager = UFFrameManager.getManager();
      frameManager.addUFFrameManagerListener(new FrameManager());
   }

   private class FrameManager implements UFFrameManagerListener {

      /**
       * Every frame-manager event rebuilds the whole list, whatever its type.
       */
      public void frameManagerEvent(UFFrameManagerEvent evt) {
         _taskList.updateList();
      }
   }

   private void buildView() {
      addToInsets();

      _mainPanel = new TWGPanel();
      _listTitle = new JLabel("Open Tasks", SwingConstants.CENTER);
      _listTitle.setFont(NLSUtilities.getBoldFont());
      _mainPanel.add(_listTitle, BorderLayout.NORTH);
      _taskList = new TaskList();
      _mainPanel.add(_taskList, BorderLayout.CENTER);
      add(_mainPanel, BorderLayout.CENTER);
   }

   private class TaskList extends JList {
      public TaskList() {
         updateList();
      }

      /**
       * Builds one entry per window in the order of the window list. A null or empty title becomes
       * a single space, so a frame titled "" still appears as " ".
       */
      public void updateList() {
         Vector v = UFFrameManager.getWindowList();
         String[] tasks = new String[v.size()];
         for (int i = 0; i < tasks.length; i++) {
            UFFrame fr = (UFFrame)v.elementAt(i);
            String frameTitleStr = fr.getTitle();
            if (frameTitleStr == null || frameTitleStr.length() == 0)
               frameTitleStr = " ";
            tasks[i] = frameTitleStr;
         }
         setListData(tasks);
      }
   }

   /**
    * The flag makes sure components are removed only on the first call.
    */
   public void pCleanUp() {
      if (!cleaningup) {
         cleaningup=true;

         // remove all components
         this.removeAll();
      }
   }

   /**
    * The attributes argument is not applied; the panel is only invalidated and repainted.
    */
   public void updateWithNewAttributes(WindowAttributes windowAttributes) {
      invalidate();
      repaint();
   }
}
