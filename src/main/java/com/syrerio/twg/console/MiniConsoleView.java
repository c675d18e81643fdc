package com.syrerio.twg.console;

import com.syrerio.uif.core.UFView;

import java.awt.BorderLayout;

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

    /**
     * Create the GUI for the view class.
     *
     */

    private void createGUI()
    {
        ivPanel = new MiniConsolePanel();

        setLayout(new BorderLayout());
        add(ivPanel, BorderLayout.CENTER);
    } // ends createGUI

    //the actual panel contained by this view
    private MiniConsolePanel ivPanel = null;

} // ends MiniConsoleView
