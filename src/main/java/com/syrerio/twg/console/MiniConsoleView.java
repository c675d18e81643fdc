package com.syrerio.twg.console;

import com.syrerio.uif.core.UFView;

import com.syrerio.twg.guilibs.TWGIconView;
import com.syrerio.twg.guilibs.TWGOneTouchTriSplitPane;
import com.syrerio.twg.guilibs.TWGTriSplitPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
* Container for the MiniConsole Panel
*/

public class MiniConsoleView extends UFView
{

    /**
     * Protected constructor, do not use.
     */

    protected MiniConsoleView()
    {

    }  // ends protected constructor

    /**
     * 
     * @param controller the MiniConsole UI controller for this view.
     * 
     */

    public MiniConsoleView(MiniConsoleUI controller)
    {
        super(controller);
        // Must run after super(controller): field initializers run at that point, so a panel built
        // any earlier would be reset to null.
        createGUI();
    } // ends constructor


    /**
     *  Returns the MiniConsole Panel
     *  @return a MiniConsole panel
     */
        
    public MiniConsolePanel getPanel()
    {
        // Returns null when the protected constructor was used, since only the public constructor
        // builds the panel.
        return ivPanel;
    } // ends getPanel

    /** The groups pane's list. */
    public TWGIconView getGroupsView()
    {
        return ivGroups;
    }

    /** The group contents pane's list (the chosen group's systems). */
    public TWGIconView getSystemsView()
    {
        return ivSystems;
    }

    /**
     * Create the GUI for the view class: the groups, the chosen group's contents and the open
     * tasks side by side.
     *
     */

    private void createGUI()
    {
        ivPanel = new MiniConsolePanel();
        ResourceBundle res = ResourceBundle.getBundle("com.syrerio.twg.console.MainViewResources");
        TWGOneTouchTriSplitPane pane = new TWGOneTouchTriSplitPane();
        pane.add(titled(new TWGPanelTitle(res.getString("TitlePanel1")), ivGroups), TWGTriSplitPane.LEFT);
        pane.add(titled(new MenuImageButtonPanelTitle(res.getString("TitlePanel2")), ivSystems), TWGTriSplitPane.MIDDLE);
        pane.add(ivPanel, TWGTriSplitPane.RIGHT);

        setLayout(new BorderLayout());
        add(pane, BorderLayout.CENTER);
    } // ends createGUI

    private JPanel titled(Component title, Component list)
    {
        JPanel p = new JPanel(new BorderLayout());
        p.add(title, BorderLayout.NORTH);
        p.add(new JScrollPane(list), BorderLayout.CENTER);
        return p;
    }

    //the actual panel contained by this view
    private MiniConsolePanel ivPanel = null;
    private TWGIconView ivGroups = new TWGIconView();
    private TWGIconView ivSystems = new TWGIconView();

} // ends MiniConsoleView
