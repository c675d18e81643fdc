package com.syrerio.uif.core;

import javax.swing.JPanel;

/**
 * The panel that shows a controller's data.
 */
public class UFView extends JPanel
{
    private UFController ivController = null;

    public UFView()
    {
    }

    public UFView(UFController controller)
    {
        ivController = controller;
    }

    /** The controller of this view, or null. */
    public UFController getController()
    {
        return ivController;
    }

    /**
     * Removes the view's components and forgets its controller.
     */
    public void dispose()
    {
        removeAll();
        ivController = null;
    }
}
