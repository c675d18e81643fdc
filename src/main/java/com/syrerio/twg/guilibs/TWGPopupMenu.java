package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.Component;
import java.awt.Font;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class TWGPopupMenu extends JPopupMenu
{
	private String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle ivGuilibsResources = null;

/**
  * Default constructor
  */

	public TWGPopupMenu()
	{
		this(null);
	}

/**
  * Constructor
  * @param label Label to be used by the menu object.
  */

	public TWGPopupMenu( String label )
	{
		super( label );

		// Retrieve a reference to the guilibs' ResourceBundle
		ivGuilibsResources = ResourceBundle.getBundle( ivGuilibsResourceBundleName );
	}

    /**
     * @overrides javax.swing.JPopupMenu.show
     */

	public void show( Component invoker, int x, int y )
	{
		// Shrink before showing so the menu is displayed already fitted to the work area.
		fitToScreen();

		// Each show resets every item to the current default label font, including items in
		// submenus.
		updateMenuUIs( this, new JLabel().getFont() );

		super.show( invoker, x, y );
	}

/**
  * fitToScreen : Reduces this menu to fit the screen. Any menu items/sub-menus
  * that don't fit within the screen bounds get moved to the bottom of the list
  * under a newly created "more" sub-menu.
  */

	private void fitToScreen()
	{
		int popupHeight = getPreferredSize().height;
		int screenHeight = TWGSystemInformation.getWorkAreaRect().height;

		if( popupHeight > screenHeight )
		{
			JMenu moreMenu = new JMenu( NLSUtilities.getNLSString( ivGuilibsResourceBundleName, ivGuilibsResources, "more" ) );
			// Leave room for the "more" entry and the separator added above it.
			int optimalHeight = popupHeight + new JMenuItem( "Test" ).getPreferredSize().height + new JSeparator().getPreferredSize().height;
			int i;

			// Move items from the end into "more" at index 0, which keeps their order, until the
			// remaining height fits the screen.
			for( i = getComponents().length - 1; i >= 0; i-- )
			{
				int tempHeight = optimalHeight - getComponent(i).getPreferredSize().height;

				moreMenu.add( getComponent(i), 0 );

				if( tempHeight > screenHeight )
					optimalHeight = tempHeight;
				else
					break;
			}

			for( int j = i; j < getComponents().length; j++ )
				remove(j);

			addSeparator();

			// A separator as the first entry of the "more" menu is dropped.
			if( moreMenu.getMenuComponent( 0 ) instanceof JSeparator )
				moreMenu.remove( 0 );

			add(moreMenu);
		}
	}

    /**
     * Updates all menu items as well as sub-menus
     */

	private void updateMenuUIs( JComponent m, Font f )
	{
		synchronized( m )
		{
			m.updateUI();

			Component c = null;
			int count = 0;

            if( m instanceof JPopupMenu ) {
				count = ((JPopupMenu)m).getComponentCount();
            } else if( m instanceof JMenu ) {
				count = ((JMenu)m).getMenuComponentCount();
            }

			for( int i = 0; i < count; i++ )
			{
                if( m instanceof JPopupMenu ) {
					c = ((JPopupMenu)m).getComponent(i);
                } else if( m instanceof JMenu ) {
					c = ((JMenu)m).getMenuComponent(i);
                }

                if( c instanceof JMenu ) {
					// Submenus are updated recursively with the same font.
					updateMenuUIs( (JMenu)c, f );

                } else if( c instanceof JMenuItem ) {
					((JMenuItem)c).setFont(f);
					((JMenuItem)c).updateUI();

                } else if( c instanceof JComponent ) {
					((JComponent)c).updateUI();
                }
			}
		}
	}
}
