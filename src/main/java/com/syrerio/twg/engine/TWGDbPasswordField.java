/*
 * Password input field that listens to its own key and focus events: Enter clicks an optional
 * default button, gaining focus selects the whole content, and losing focus clears the selection.
 * Every constructor calls init to register the field as its own listener, and pCleanUp removes
 * both registrations.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPasswordField;

@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbPasswordField extends JPasswordField implements KeyListener, FocusListener
{
    private KeyListener keylistener = null;
    private JButton     defaultButton = null;


    public TWGDbPasswordField()
    {
        super();
        init();
    }


    public TWGDbPasswordField( int cols )
    {
        super( cols );
        init();
    }


    public TWGDbPasswordField( String text )
    {
        super( text );
        init();
    }


    public TWGDbPasswordField( String text, int cols )
    {
        super( text, cols );
        init();
    }


    public void init()
    {
        addKeyListener( this);
        addFocusListener( this );
    }


    /**
     * Enter triggers the default button only when one is set and enabled, and the event is then
     * consumed; otherwise Enter passes on unchanged.
     */
    public void keyPressed( KeyEvent e )
    {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
             if (defaultButton != null)
             {
                 if( defaultButton.isEnabled())
                 {
                     defaultButton.doClick();
                     e.consume();
                 }
             }
        }
    }


    public void keyTyped( KeyEvent e )
    {
    }


    public void keyReleased( KeyEvent e )
    {
    }


    public void setDefaultButton( JButton defbutton )
    {
        defaultButton = defbutton;
    }


    public void focusGained (FocusEvent evt)
    {
        Object src = evt.getSource();

        // Selecting everything on focus lets new typing replace the old password.
        if( src instanceof TWGDbPasswordField )
        {
            ((TWGDbPasswordField)src).selectAll();
        }
    }


    public void focusLost (FocusEvent evt)
    {
        Object src = evt.getSource();

        // Setting start and end to 0 leaves an empty selection at the beginning.
        if( src instanceof TWGDbPasswordField )
        {
            ((TWGDbPasswordField)src).setSelectionStart( 0 );
            ((TWGDbPasswordField)src).setSelectionEnd( 0 );
        }
    }


    /**
     * Removes only the listeners init added; the default button reference is kept.
     */
    public void pCleanUp()
    {
        removeKeyListener( this );
        removeFocusListener( this );
    }
}
