package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 *  The JOptionPane class provides dialogs for simple common tasks:
 * <UL>
 * <LI>Message dialogs
 * <LI>Confirmation dialogs
 * <LI>Input dialogs
 * <LI>Option dialogs
 * </UL>
 */

public class TWGOptionPane extends JOptionPane {
    /**
     * Name of the bundle holding this class's localized strings; getNLSString looks the bundle up
     * again on every call.
     */
    private static String ivGuilibsResourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
	/**
	 * Default accessible description for wrapped messages. It is fetched from the bundle on first
	 * use and then reused by every later dialog.
	 */
	private static String messageAccessibleDescription = null;

	//returns the property value for the given key
    private static String getNLSString(String s) {
        ResourceBundle ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
        return NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, s);
    }

    /**
     * When wrap is false this returns the plain string, which JOptionPane renders itself.
     * Otherwise it returns a padded, scrollable panel. Either way the result goes to the
     * Object-message overloads of JOptionPane.
     */
    private static Object getMessageComponent(String message, String title, String messageAccessibleName, String messageAccessibleDesc, boolean wrap) {
        Object msg = message;
        if (wrap) {
            //need to wrap message given message; wrap using TWGDialogTextAreaLabels
            msg = getScrollableMessageComponent(message, title, messageAccessibleName, messageAccessibleDesc);
        } else {
            msg = message;
        }

        return msg;
    }

	/**
	 * Computes the width of the widest line and the height of all wrapped rows
	 * of the message, limited to a part of the work area.
	 */
	private static Dimension computeSizeForMessage(String message) {

        // A null or empty message yields 0 x 0, and the viewport's preferred size is then 0 x 0 as
        // well.
        int maxHeight = 0;
        int maxStringWidth = 0;

        if (message != null && message.length() > 0) {
	        Rectangle rect = TWGSystemInformation.getWorkAreaRect();
	        JLabel label = new JLabel();
			FontMetrics fm = label.getFontMetrics(label.getFont());

			// Each row gets six pixels on top of the font's line height.
			int rowHeight = fm.getHeight() + 6;
			// Width is capped at 75% and height at 65% of the work area. The viewport later
			// applies its own 75% cap to both.
			Dimension maxSize = new Dimension((int)(rect.width * .75), (int)(rect.height * .65));
	
			int last = 0;
			int newLines = 0;
			int rows = 0;
			int size = 0;
			for (int i=0; i<message.length(); i++) {
				if (message.charAt(i) == '\n') {
					size = fm.stringWidth(message.substring(last, i));
					if (maxStringWidth < size) maxStringWidth = size;
					if (size == 0) newLines++;
					// last points at the newline itself, so every segment after the first starts
					// with it.
					last = i;
				}
			}
			size = fm.stringWidth(message.substring(last));
			if (maxStringWidth < size) maxStringWidth = size;
	
			// Lines wider than the cap will wrap, and the row count below uses this clamped width.
			if (maxStringWidth > maxSize.width) {
				maxStringWidth = maxSize.width;
			}
	
			//compute number of rows
			last = 0;
			// This guard keeps the divisions below from dividing by zero. A message whose lines
			// all measure zero width gets height 0.
			if (maxStringWidth != 0) {
				for (int i=0; i<message.length(); i++) {
					if (message.charAt(i) == '\n') {
						size = fm.stringWidth(message.substring(last, i));
						if (size != 0) {
							// Ceiling division: a 250-pixel line at a 100-pixel width takes 3
							// rows, and a 200-pixel line takes 2. Zero-width lines add no rows
							// here; they are counted in newLines instead.
							if (size % maxStringWidth == 0) {
								rows += size / maxStringWidth;
							} else {
								rows += size / maxStringWidth + 1;
							}
						}
						last = i;
					}
				}
				size = fm.stringWidth(message.substring(last));
				if (size != 0) {
					if (size % maxStringWidth == 0) {
						rows += size / maxStringWidth;
					} else {
						rows += size / maxStringWidth + 1;
					}
				}
				// One extra row is added to the wrapped rows. Example: a single 250-pixel line,
				// width capped at 100, font height 14 gives (0 + 3 + 1) * 20 = 80 pixels.
				rows++;
	
				//compute height of all rows
				maxHeight = (newLines + rows) * rowHeight;
				// Taller messages are clipped to the cap and scroll inside the viewport.
				if (maxHeight > maxSize.height) {
					maxHeight = maxSize.height;
				}
			}
        }

		return new Dimension(maxStringWidth, maxHeight);
	}


    private static TWGDialogPanel getScrollableMessageComponent(String message, String title, String messageAccessibleName, String messageAccessibleDesc) {

    	/*
    	 * The message text is shown in a TWGDialogTextAreaLabel, which is
    	 * put into a scrollpane with a viewport.
    	 */
    	TWGDialogTextAreaLabel msgTextArea = new TWGDialogTextAreaLabel(message);

		// These metrics are used only for the vertical padding below.
		FontMetrics fm = msgTextArea.getFontMetrics(msgTextArea.getFont());

        //set accessible name and description
        if (messageAccessibleName != null) {
            msgTextArea.getAccessibleContext().setAccessibleName(messageAccessibleName);
        } else {
            // Without an explicit name, screen readers get the whole message text as the name.
            msgTextArea.getAccessibleContext().setAccessibleName(message);
        }
        if (messageAccessibleDesc != null) {
            msgTextArea.getAccessibleContext().setAccessibleDescription(messageAccessibleDesc);
        } else {
            if (messageAccessibleDescription == null)
                messageAccessibleDescription = getNLSString("optionPaneMessageAccessibleDesc");
            msgTextArea.getAccessibleContext().setAccessibleDescription(messageAccessibleDescription);
        }

        // The size is measured with a plain JLabel's font, not the text area's.
        Dimension dim = computeSizeForMessage(message);
    	//set the maximum size of the text area so that it will start scrolling when
    	//it hits the maximum dimensions
    	TWGOptionPaneViewport msgViewport = new TWGOptionPaneViewport(dim.height, dim.width);
    	//scroll pane that recomputes the message size and repacks the dialog on UI changes
    	TWGOptionPaneScrollPane msgScrollPane = new TWGOptionPaneScrollPane(message);
    	// The custom viewport must be installed before setViewportView. Otherwise the view lands
    	// in the default viewport and the size limits never apply.
    	msgScrollPane.setViewport(msgViewport);
    	msgScrollPane.setViewportView(msgTextArea);

        TWGDialogPanel borderPanel = new TWGDialogPanel(new BorderLayout());
		//pad one text row above and below the message
		int iVert = fm.getHeight();

		// One font line of empty space above and below the message, none at the sides.
		borderPanel.setBorder(new EmptyBorder(iVert, 0, iVert, 0));

    	borderPanel.add(msgScrollPane, BorderLayout.CENTER);

		return borderPanel;
    }


    /**
	 * Brings up a dialog that displays a message.
     * @see #showMessageDialog(Component,String,String,int,String,String)
	 *
	 * @param parentComponent  determines the Frame in which the dialog is displayed;
	 *               if null, or if the parentComponent has no Frame, a
	 *                default Frame is used
	 * @param message  the Object to display
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless
	 *          returns true.
	 */
    public static void showMessageDialog(Component parentComponent, String message) throws HeadlessException {
        // The title comes from the current look and feel's defaults.
        showMessageDialog(parentComponent, message, UIManager.getString("OptionPane.messageDialogTitle"), INFORMATION_MESSAGE, null, null);
    }

    /**
     * @see showMessageDialog(Component,String,String,int,String,String)
     */
    public static void showMessageDialog(Component parentComponent, String message, String title, int messageType) throws HeadlessException {

        showMessageDialog(parentComponent, message, title, messageType, null, null);
    }

    /**
	 * Brings up a dialog that displays a message using a default
	 * icon determined by the <code>messageType</code> parameter.
	 *
	 * @param parentComponent  determines the <code>Frame</code>
	 *              in which the dialog is displayed; if
	 *              <code>null</code>, or if the
	 *              <code>parentComponent</code> has no
	 *              <code>Frame</code>, a
	 *              default <code>Frame</code> is used
	 * @param message the <code>Object</code> to display
	 * @param title the title string for the dialog
	 * @param messageType the type of message to be displayed:
	 *        <code>ERROR_MESSAGE</code>,
	 *        <code>INFORMATION_MESSAGE</code>,
	 *        <code>WARNING_MESSAGE</code>,
	 *        <code>QUESTION_MESSAGE</code>,
	 *        or <code>PLAIN_MESSAGE</code>
	 * @param messageAccessibleName the message string for the dialog to be used for AccessibleName
	 * @param messageAccessibleDesc the message string for the dialog to be used for AccessibleDescription
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless
	 *        returns true.
	 *
	 * @see #showMessageDialog(Component,String,String,int)
	 * @see #showMessageDialog(Component,Object,String,int,Icon)
	 */
    public static void showMessageDialog(Component parentComponent,
            String message,
            String title,
            int messageType,
            String messageAccessibleName,
            String messageAccessibleDesc)
        throws HeadlessException {
        // All String overloads without a wrap argument show the message unwrapped.
        showMessageDialog(parentComponent, message, title, messageType,
                messageAccessibleName, messageAccessibleDesc, false);
    }

    public static void showMessageDialog(Component parentComponent,
            String message,
            String title,
            int messageType,
            String messageAccessibleName,
            String messageAccessibleDesc,
            boolean wrap)
        throws HeadlessException {
        // Five arguments with a null Icon resolve to JOptionPane's Object-message overload, not
        // back to this class.
        showMessageDialog(parentComponent, getMessageComponent(message, title, messageAccessibleName, messageAccessibleDesc, wrap), title, messageType, null);
    }

    /**
     * @see showConfirmDialog(Component,String,String,int,int,String,String)
     */
    public static int showConfirmDialog(Component parentComponent, String message, String title, int optionType, int messageType) throws HeadlessException {
        return showConfirmDialog(parentComponent, message, title, optionType, messageType, null, null);
    }


    public static int showConfirmDialog(Component parentComponent, String message, String title, int optionType, int messageType, String messageAccessibleName, String messageAccessibleDesc) throws HeadlessException {
        return showConfirmDialog(parentComponent, message, title, optionType, messageType, messageAccessibleName, messageAccessibleDesc, false);
    }

    /**
	 * Brings up a dialog where the number of choices is determined
	 * by the <code>optionType</code> parameter, where the
	 * <code>messageType</code>
	 * parameter determines the icon to display.
	 * The <code>messageType</code> parameter is primarily used to supply
	 * a default icon from the Look and Feel.
	 *
	 * @param parentComponent  determines the <code>Frame</code> in which the
	 *                  dialog is displayed;  if <code>null</code>,
	 *                  or if the <code>parentComponent</code> has no
	 *                  <code>Frame</code>, a
	 *					default <code>Frame</code> is used
	 * @param message   the <code>Object</code> to display
	 * @param title     the title string for the dialog
	 * @param optionType an integer designating the options
	 *					available on the dialog:
	 *					<code>DEFAULT_OPTION</code>,
	 *					<code>YES_NO_OPTION</code>,
	 *					<code>YES_NO_CANCEL_OPTION</code>,
	 *					or <code>OK_CANCEL_OPTION</code>
	 * @param messageType an integer designating the kind of message this is;
	 *        primarily used to determine the icon from the pluggable
	 *        Look and Feel: <code>ERROR_MESSAGE</code>,
	 *        <code>INFORMATION_MESSAGE</code>,
	 *        <code>WARNING_MESSAGE</code>,
	 *        <code>QUESTION_MESSAGE</code>,
	 *        or <code>PLAIN_MESSAGE</code>
	 * @param messageAccessibleName the message string for the dialog to be used for AccessibleName
	 * @param messageAccessibleDesc the message string for the dialog to be used for AccessibleDescription
	 * @param wrap whether the message is shown in a wrapping, scrollable component
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless
	 *          returns true.
	 * @return an integer indicating the option selected by the user
	 *
	 * @see #showConfirmDialog(Component,String,String,int,int)
	 * @see #showConfirmDialog(Component,Object,String,int,int,Icon)
	 */
    public static int showConfirmDialog(Component parentComponent,
            String message,
            String title,
            int optionType,
            int messageType,
            String messageAccessibleName,
            String messageAccessibleDesc,
            boolean wrap)
        throws HeadlessException {
        // Returns the JOptionPane result code, for example CLOSED_OPTION when the dialog is closed
        // without a choice.
        return showConfirmDialog(parentComponent, getMessageComponent(message, title, messageAccessibleName, messageAccessibleDesc, wrap), title, optionType, messageType);
    }

    public static String showInputDialog(Component parentComponent, String message, String title, int messageType) throws HeadlessException {
        return showInputDialog(parentComponent, message, title, messageType, null, null, null, null, null);
    }

    public static String showInputDialog(Component parentComponent,
            String message,
            String title,
            int messageType,
            Icon icon,
            Object[] selectionValues,
            Object initialSelectionValue,
            String messageAccessibleName,
            String messageAccessibleDesc) throws HeadlessException {
        // With null selectionValues the dialog shows a text field and returns its text, or null on
        // cancel. With selectionValues, the chosen object is cast, so those values must be
        // Strings.
        return (String) showInputDialog(parentComponent, getMessageComponent(message, title, messageAccessibleName, messageAccessibleDesc, false), title, messageType, icon, selectionValues, initialSelectionValue);
    }

    public static int showOptionDialog(Component parentComponent, String message, String title, int optionType, int messageType, Icon icon, Object[] options, Object initialValue, String messageAccessibleName, String messageAccessibleDesc) {
        // Returns the index of the chosen option, or CLOSED_OPTION.
        return showOptionDialog(parentComponent, getMessageComponent(message, title, messageAccessibleName, messageAccessibleDesc, false), title, optionType, messageType, icon, options, initialValue);
    }


    /**
     * Option object whose toString supplies the text JOptionPane shows for an option that is not a
     * component.
     */
    public static class AccessibleOptionString {
        String _text = null;

        public AccessibleOptionString(String s) {
            _text = s;
        }

        public String toString() {
            return _text;
        }
    }


    private static class TWGOptionPaneScrollPane extends JScrollPane {
    	private String message = null;

		public TWGOptionPaneScrollPane(String message) {
			// JScrollPane's constructor calls updateUI before message is assigned. The null check
			// in updateUI therefore also keeps the viewport cast away from the default viewport
			// installed at that point.
			super();

			// no border to worry about
			this.setBorder(null);
			this.message = message;
		}

    	public void updateUI() {
    		// super.updateUI reinstalls the look-and-feel border, so the border is cleared again.
    		super.updateUI();
    		this.setBorder(null);
    		Component parent = getParent();

            // A look-and-feel change can change fonts, so the limits are recomputed from the
            // message.
            if (message != null) {
        		((TWGOptionPaneViewport) getViewport()).setMaxDimension(computeSizeForMessage(message));
	    	}

	    	// Walks up to the enclosing dialog, if any. Outside a dialog nothing is repacked.
	    	while (parent != null) {
	    		if (parent instanceof JDialog) {
	    			break;
	    		}
	    		else {
	    			parent = parent.getParent();
	    		}
	    	}
	    	// pack runs while the dialog is resizable, and the dialog is left non-resizable
	    	// afterwards.
	    	if (parent != null) {
	    		((JDialog)parent).setResizable(true);
	    		((JDialog)parent).pack();
	    		((JDialog)parent).setResizable(false);
	    	}
    	}
    }

    private static class TWGOptionPaneViewport extends JViewport {
    	private int maxHeight = 0;
    	private int maxStringWidth = 0;
    	/**
    	 * The parameter order is height first, then width.
    	 */
    	public TWGOptionPaneViewport(int mHeight, int mStringWidth) {
    		super();
    		maxHeight = mHeight;
    		maxStringWidth = mStringWidth;
    	}

    	public void updateUI() {
    		super.updateUI();
    	}

    	public void setMaxDimension(Dimension dim) {
    		maxStringWidth = dim.width;
    		maxHeight = dim.height;
    	}

    	/**
    	 * Caps both dimensions at 75% of the work area. The height computed for messages was
    	 * already capped at 65% of the work area when it was computed.
    	 */
    	public Dimension getPreferredSize() {
	    	getFontMetrics(com.syrerio.twg.console.NLSUtilities.getPlainFont());
			Rectangle rect = com.syrerio.twg.guilibs.TWGSystemInformation.getWorkAreaRect();

	    	Dimension dim = new Dimension(maxStringWidth, maxHeight);
			if (dim.width > (int)(rect.width * .75)) {
	    		dim.width = (int)(rect.width * .75);
	    	}
			if (dim.height > (int)(rect.height * .75)) {
	    		dim.height = (int)(rect.height * .75);
	    	}
	    	return dim;
    	}
    }
}
