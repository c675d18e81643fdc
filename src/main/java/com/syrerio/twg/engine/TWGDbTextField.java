/*
 * A Swing text field that clicks a chosen default button when Enter is pressed in it. Each
 * constructor registers the field as its own KeyListener. setDefaultButton names the button,
 * keyPressed fires it only while one is set and enabled, and pCleanUp detaches the listener so
 * Enter stops reaching the button.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**************************************************************************
*
* Description: SubClass of JTextField
*
*****************************************************************************
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGDbTextField extends javax.swing.JTextField implements KeyListener
{
    /**
     * This is null until setDefaultButton is called, and while it is null Enter gets only the
     * field's normal handling.
     */
    private javax.swing.JButton defaultButton = null;

    /**************************************************************************
    * TWGDbTextField
    *
    * Role: constructor
    *
    ******************************************************************************
    */
    
    public TWGDbTextField()
    {
        super();
        // Registering itself routes this field's key events to keyPressed; every constructor does
        // this, and pCleanUp undoes it.
        this.addKeyListener(this);
    }
    
    /**************************************************************************
    * TWGDbTextField
    *
    * Role: constructor
    *
    ******************************************************************************
    */
    public TWGDbTextField(int cols)
    {
        super(cols);
      this.addKeyListener(this);	  
    }
    
    /**************************************************************************
    * TWGDbTextField
    *
    * Role: constructor
    *
    ******************************************************************************
    */
    public TWGDbTextField(String text)
    {
        super(text);
        this.addKeyListener(this);
    }

    /**************************************************************************
    * TWGDbTextField
    *
    * Role: constructor
    *
    ******************************************************************************
    */
    public TWGDbTextField(String text, int cols)
    {
      super(text, cols);
      this.addKeyListener(this);	  
    }

    /**************************************************************************
    * keyPressed
    *
    * Role: handles Enter press
    *
    ******************************************************************************
    */
    public void keyPressed(KeyEvent e)
    {
        // All three conditions must hold; if the button is missing or disabled, nothing is clicked
        // and the event is left unconsumed.
        if ( e.getKeyCode() == KeyEvent.VK_ENTER &&
             defaultButton != null &&
             defaultButton.isEnabled() )
        {
            defaultButton.doClick();
            // doClick runs the button's action first, and consuming the event then keeps Enter
            // from being processed further.
            e.consume();
        }
    }

    /**************************************************************************
    * keyTyped
    *
    * Role: no action
    *
    ******************************************************************************
    */
    public void keyTyped(KeyEvent e)
    {
        // Interface requires implementation but does not need to do anything
    }

    /**************************************************************************
    * keyReleased
    *
    * Role: no action
    *
    ******************************************************************************
    */
    public void keyReleased(KeyEvent e)
    {
        // Interface requires implementation but does not need to do anything
    }

    /**************************************************************************
    * setDefaultButton
    *
    * Role: set default button
    *
    ******************************************************************************
    */
    public void setDefaultButton( javax.swing.JButton defbutton )
    {
        // Passing null turns the Enter behaviour off again.
        defaultButton = defbutton;
    }
    
    /**************************************************************************
    * pCleanUp
    *
    * Role: remove this field's own key listener
    *
    ******************************************************************************
    */
    public void pCleanUp()
    {
        // After this the field no longer hears its own keys, so Enter no longer clicks the default
        // button even if one is still set.
        this.removeKeyListener(this);
    }
}
