/*
 * Builds option-pane dialogs with the icon in a west panel and a transparent centre column holding
 * the message, an optional separator and the buttons. When no options are supplied, getButtons
 * makes a default set for the option type, with each label followed by an AccessibleOptionString
 * description. It also fills the mnemonics field. createButtonArea passes these to
 * addButtonComponents, which turns each pair into one button bound to the option's own index.
 * getMessage names and describes the input component of input dialogs. Every accessible string
 * comes from a resource bundle held in a static field, which installUI loads and uninstallUI
 * clears.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;
import javax.swing.text.JTextComponent;

public class UIDirectorOptionPaneUI extends BasicOptionPaneUI
{

    /**
     * Set by getButtons only when it builds default options, with one key code per button.
     * addButtonComponents reads it, and createButtonArea clears it afterwards.
     */
    private int[] mnemonics;

    /**
     * Every pane using this UI shares this bundle because the field is static. Each installUI
     * reloads it with the default locale, and each uninstallUI sets it back to null.
     */
    private static String generalResourcesBundleName =
        "com.syrerio.twg.guilibs.GeneralResources";

    private static ResourceBundle generalResources = null;

    public static ComponentUI createUI(JComponent c)
    {
        return new UIDirectorOptionPaneUI();
    }

    public void installUI(JComponent c)
    {
        // This must run before installComponents, because addIcon, getButtons and getMessage all
        // read the bundle through NLSUtilities.
        generalResources =
            ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());

        // super.installUI is not called, so the pane is stored here; the install steps that follow
        // all read optionPane.
        this.optionPane = (JOptionPane)c;
        installDefaults();
        installComponents();
        installListeners();
        installKeyboardActions();

    }

    public void uninstallUI(JComponent c)
    {

        // The components and listeners are removed before the shared bundle is dropped.
        super.uninstallUI(c);
        generalResources = null;
    }

    /**
     * The pane's layout is replaced with a BorderLayout. The icon panel goes WEST and the content
     * column goes CENTER. The column is a vertical BoxLayout that stacks the message area, the
     * separator and the button area from top to bottom.
     */
    protected void installComponents()
    {

        JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new BorderLayout());
        imagePanel.setOpaque(false);

        // When getIcon returns null, addIcon adds nothing, so the west panel stays empty.
        addIcon(imagePanel);

        JPanel contentPanel = new JPanel();
        contentPanel.setOpaque(false);
        contentPanel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));

        contentPanel.add(createMessageArea());

        Container separator = createSeparator();

        // No separator is added when createSeparator returns null.
        if (separator != null)
        {
            contentPanel.add(separator);
        }

        // Button panel is transparent
        JPanel buttonArea = (JPanel)createButtonArea();
        // The cast above works because the createButtonArea override below returns a JPanel.
        buttonArea.setOpaque(false);

        contentPanel.add(buttonArea);

        optionPane.setLayout(new BorderLayout());
        optionPane.add(imagePanel, BorderLayout.WEST);
        optionPane.add(contentPanel, BorderLayout.CENTER);

    }

    /**
     * Nests three panels. The outer panel carries the UIManager message-area border. realBody
     * flanks the centre with two spacer panels. body uses a GridBagLayout to hold the message
     * components themselves.
     */
    protected Container createMessageArea()
    {

        JPanel top = new JPanel();
        top.setBorder(UIManager.getBorder("OptionPane.messageAreaBorder"));
        top.setLayout(new BorderLayout());

        // Body contents are padded 30 pixels on each side and
        // all panels are transparent

        Container body = new JPanel()
        {};
        Container realBody = new JPanel()
        {};
        getIcon();
        Container leftSep = new JPanel()
        {
            // Under BorderLayout, WEST and EAST children get their preferred width, so this 30 by
            // 1 size fixes each side gap. The body then takes whatever width is left.
            public Dimension getPreferredSize()
            {
                return new Dimension(30, 1);
            }
        };
        Container rightSep = new JPanel()
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(30, 1);
            }
        };

        ((JPanel)realBody).setOpaque(false);
        ((JPanel)body).setOpaque(false);
        ((JPanel)leftSep).setOpaque(false);
        ((JPanel)rightSep).setOpaque(false);
        top.setOpaque(false);

        realBody.setLayout(new BorderLayout());
        realBody.add(leftSep, BorderLayout.WEST);
        realBody.add(rightSep, BorderLayout.EAST);
        realBody.add(body, BorderLayout.CENTER);

        body.setLayout(new GridBagLayout());
        GridBagConstraints cons = new GridBagConstraints();

        cons.gridy = 0;
        cons.gridx = 0;
        // Each message component takes the whole row and is anchored left, with 3 pixels of space
        // below it; addMessageComponents starts from row 0.
        cons.gridwidth = GridBagConstraints.REMAINDER;
        cons.gridheight = 1;
        cons.anchor = GridBagConstraints.WEST;
        cons.insets = new Insets(0, 0, 3, 0);

        // getMessage is this class's override, so an input component has its accessible name and
        // description set before it is added to the body.
        addMessageComponents(body, cons, getMessage(), getMaxCharactersPerLineCount(), false);

        top.add(realBody, BorderLayout.CENTER);

        return top;
    }


    /**
     * Gives the icon label an accessible name and description picked by message type. The 0 to 3
     * range covers ERROR_MESSAGE (0), INFORMATION_MESSAGE (1), WARNING_MESSAGE (2) and
     * QUESTION_MESSAGE (3). PLAIN_MESSAGE (-1) and any other value get the icon with no accessible
     * text.
     */
    protected void addIcon(Container top)
    {
        Icon sideIcon = getIcon();

        if (sideIcon != null)
        {
            JLabel iconLabel = new JLabel(sideIcon);

            int messageType = optionPane.getMessageType();
            if (messageType >= 0 && messageType < 4)
            {
                switch (messageType)
                {
                    case JOptionPane.ERROR_MESSAGE:
                        iconLabel.getAccessibleContext().setAccessibleName(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "ErrorIconAccessibleName"));
                        iconLabel.getAccessibleContext().setAccessibleDescription(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "ErrorIconAccessibleDesc"));
                        break;

                    case JOptionPane.INFORMATION_MESSAGE:
                        iconLabel.getAccessibleContext().setAccessibleName(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "InformationIconAccessibleName"));
                        iconLabel.getAccessibleContext().setAccessibleDescription(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "InformationIconAccessibleDesc"));
                        break;

                    case JOptionPane.WARNING_MESSAGE:
                        iconLabel.getAccessibleContext().setAccessibleName(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "WarningIconAccessibleName"));
                        iconLabel.getAccessibleContext().setAccessibleDescription(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "WarningIconAccessibleDesc"));
                        break;

                    case JOptionPane.QUESTION_MESSAGE:
                        iconLabel.getAccessibleContext().setAccessibleName(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "QuestionIconAccessibleName"));
                        iconLabel.getAccessibleContext().setAccessibleDescription(
                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                      generalResources,
                                                      "QuestionIconAccessibleDesc"));
                        break;
                    default:
                        break;
                }
            }
            ((JPanel)top).setAlignmentX(JComponent.RIGHT_ALIGNMENT);
            top.add(iconLabel, BorderLayout.CENTER);
        }
    }


	/**
	 * Wraps the button row in a GridBag panel. The row gets weights of 1.0, no fill and a
	 * SOUTHEAST anchor, so the buttons keep their preferred size in the lower-right corner, with
	 * 15 pixels below and 30 to the right.
	 */
	protected Container createButtonArea() {

		JPanel realBottom = new JPanel();
		realBottom.setLayout(new GridBagLayout());
		realBottom.setOpaque(false);

		JPanel bottom = new JPanel();
		bottom.setOpaque(false);
		bottom.setBorder(UIManager.getBorder("OptionPane.buttonAreaBorder"));
		// ButtonAreaLayout is given width syncing and 6 pixels of padding between buttons;
		// addButtonComponents later resets the sync flag.
		bottom.setLayout(new ButtonAreaLayout(true, 6));

		// Java evaluates arguments left to right, so getButtons fills mnemonics for a default
		// option set before addButtonComponents reads it.
		addButtonComponents(bottom, getButtons(), getInitialValueIndex());
		UIDirectorGridBagHelper.addComponent(realBottom, bottom,
				0, 						// col span
				0, 						// row span
				1, 						// x
				1, 						// y
				1.0,					// weightx
				1.0,					// weighty
				new Insets(0, 0, 15, 30),// insets
				 GridBagConstraints.NONE, 	// fill
				GridBagConstraints.SOUTHEAST);// anchor

		// Clearing it means a later rebuild from supplied options, where getButtons leaves
		// mnemonics untouched, does not pick up these key codes.
		mnemonics = null;
		return realBottom;
	}


    // This version of addButtonCompoments adds a JButton for each option.  If an
    // option is followed by a TWGOptionPane.AccessibleOptionString, that string
    // becomes the button's accessible description and the pair counts as one button.
    protected void addButtonComponents(Container container, Object[] buttons, int initialIndex)
    {
        // realIndex is the option's index among buttons, used for its listener and mnemonic; the
        // initial-focus check uses the array index, as getInitialValueIndex does. For [Yes,
        // descYes, No, descNo], counter 0 builds Yes with realIndex 0 and skips to 1; counter 2
        // builds No with realIndex 2/2 = 1. An option with no description keeps realIndex =
        // counter.
        if (buttons != null && buttons.length > 0)
        {
            boolean        sizeButtonsToSame = getSizeButtonsToSameWidth();
            boolean        createdAll = true;
            int            numButtons = buttons.length;
            ArrayList      createdButtons = new ArrayList();
            int            maxWidth = 0;
            // Works on a local copy so the length check below can discard it without changing the
            // field.
            int[]          mnemonics = this.mnemonics;
            Font           buttonFont = UIManager.getFont("OptionPane.buttonFont");

            // Default sets always pair labels with descriptions, so there should be one mnemonic
            // per two entries. For example, YES_NO_CANCEL gives 6 entries and 3 mnemonics, and 6/2
            // = 3 keeps them. Any other length drops the mnemonics.
            if (mnemonics != null && mnemonics.length != (numButtons/2)) {
                mnemonics = null;
            }
            int realIndex = 0;

            for (int counter = 0; counter < numButtons; counter++)
            {
                Object obj      = buttons[counter];

                realIndex = counter;
                int optionIndex = counter;

                Component newComponent;

                if (obj instanceof Component)
                {
                    // A custom component is added as it is. Setting createdAll to false turns off
                    // width syncing and margin padding for the whole row.
                    createdAll = false; // no point in setting setNextFocusableComponent for custom components
                    newComponent = (Component)obj;
                    container.add(newComponent);
                    hasCustomComponents = true;
                }
                else
                {
                    JButton aButton;

                    if (obj instanceof Icon)
                    {
                        aButton = new JButton((Icon)obj);
                        // Use the descriptive name of the icon
                        if (obj instanceof ImageIcon)
                        {
                            // An ImageIcon button has no text, so the icon's description becomes
                            // its accessible name.
                            aButton.getAccessibleContext().setAccessibleName(
                                ((ImageIcon)obj).getDescription());
                        }

                    }
                    else
                    {
                        aButton = new JButton(obj.toString());
                    }

            	    // add AccessibleDescription if specified
            	    if(((counter+1)<numButtons) &&	(buttons[counter + 1] instanceof TWGOptionPane.AccessibleOptionString))
            	    {
	                	aButton.getAccessibleContext().setAccessibleDescription(buttons[counter +1].toString());
	                	realIndex = counter / 2;
	                	counter++;
                	}

                    // UIManager.getInt returns 0 when the key is missing or holds no Integer.
                    aButton.setMultiClickThreshhold(UIManager.getInt("OptionPane.buttonClickThreshhold"));

                    if (buttonFont != null)
                    {
                        aButton.setFont(buttonFont);
                    }

                    container.add(aButton);

                    // The listener gets realIndex, not the array position. With the default [Yes,
                    // desc, No, desc, Cancel, desc] set, the three buttons report 0, 1 and 2
                    // rather than 0, 2 and 4.
                    ActionListener buttonListener =
                        createButtonActionListener(realIndex);

                    if (buttonListener != null)
                        aButton.addActionListener(buttonListener);

                    newComponent = aButton;

                    if (mnemonics != null)
                    {
                    	// mnemonics is indexed by realIndex, which matches the n/2 length kept
                    	// above.
                    	aButton.setMnemonic(mnemonics[realIndex]);
                    }
                }

                // Buttons are collected for equal margins only while every entry so far has been
                // built here as a JButton.
                if (sizeButtonsToSame && createdAll &&
                    (newComponent instanceof JButton))
                {
                    createdButtons.add(newComponent);
                    maxWidth = Math.max(maxWidth, newComponent.
                                        getMinimumSize().width);
                }

                // optionIndex is compared because getInitialValueIndex gives a position in the
                // buttons array.
                if (optionIndex == initialIndex)
                {
                    // Directly test inital index, don't wait for us to be
                    // realized.
                    initialFocusComponent = newComponent;
                    if (initialFocusComponent instanceof JButton) {
                        final JButton defaultB =
                            (JButton)initialFocusComponent;
                        // The root pane is looked up only once the button has an ancestor, because
                        // the pane may not be in a window yet while it is being built. The button
                        // is then made that root pane's default button.
                        defaultB.addAncestorListener(new AncestorListener() {
                                public void ancestorAdded(AncestorEvent e) {
                                    JRootPane root = SwingUtilities.
                                          getRootPane(defaultB);
                                    if (root != null) {
                                        root.setDefaultButton(defaultB);
                                    }
                                }
                                public void ancestorRemoved(AncestorEvent e) {}
                                public void ancestorMoved(AncestorEvent e) {}
                            });
                    }
                }
            }
            ((ButtonAreaLayout)container.getLayout()).
                                setSyncAllWidths(sizeButtonsToSame &&
                                                 createdAll);
            // And last, if the buttons are to all be the same size
            // we will directly set their margins.
            if (sizeButtonsToSame && createdAll) {
                int buttonCount = createdButtons.size();
                // One or two buttons get 8-pixel side margins; three or more get 4. For example,
                // YES_NO_CANCEL's three buttons each get Insets(2, 4, 2, 4).
                int padSize = buttonCount <= 2 ? 8 : 4;
                for (int counter = 0; counter < buttonCount; counter++) {
                    JButton aButton = (JButton)createdButtons.get(counter);
                    aButton.setMargin(new Insets(2, padSize, 2, padSize));
                }
            }
        }
    }

    /**
     * Reads the locale's UIManager value for key. A single letter is upper-cased and its code is
     * returned when it falls between A and Z, so "y" gives 89. Any other text is parsed as a
     * number, so "78" gives 78 and "7" fails the letter test and then parses to 7. A missing or
     * unparseable value gives 0.
     */
    private int getMnemonic(String key, Locale l) {
        String value = (String)UIManager.get(key, l);

        if (value == null) {
            return 0;
        }
        int ret = 0;
        if (value.length() == 1) {
            ret = (int)Character.toUpperCase(value.charAt(0));
            if (ret < 'A' || ret > 'Z') {
                ret = 0;
            }
        }
        if (ret == 0) {
            try {
                ret = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
            }
        }
        return ret;
    }

    /**
     * For input dialogs the superclass message is an array whose element 1 is the input component;
     * this sets that component's accessible text and returns the array unchanged. Lists and combo
     * boxes get the select description, and any other component gets the enter description. The
     * name is the pane's String message if it has one, or text taken from a TWGDialogPanel, or
     * else a generic bundle string.
     */
    protected Object getMessage()
    {

        Object obj = super.getMessage();

        if ((obj instanceof Object[]) && (((Object[])obj).length > 1)
            && (((Object[])obj)[1] instanceof Accessible))
        {
            Accessible accObj = (Accessible)((Object[])obj)[1];

            if (accObj instanceof JScrollPane)
            {
                if (((JScrollPane)accObj).getViewport().getView() instanceof JList)
                {
                    // When a scroll pane wraps a JList, the description and name go on the list
                    // itself; otherwise they go on the scroll pane.
                    accObj = (Accessible)((JScrollPane)accObj).getViewport().getView();
                }
                accObj.getAccessibleContext().setAccessibleDescription(
                    NLSUtilities.getNLSString(generalResourcesBundleName,
                                              generalResources,
                                              "InputObjectSelectAccessibleDesc"));
            }
            else if (accObj instanceof JComboBox)
            {
                accObj.getAccessibleContext().setAccessibleDescription(
                    NLSUtilities.getNLSString(generalResourcesBundleName,
                                              generalResources,
                                              "InputObjectSelectAccessibleDesc"));
            }
            else
            {
                accObj.getAccessibleContext().setAccessibleDescription(
                    NLSUtilities.getNLSString(generalResourcesBundleName,
                                              generalResources,
                                              "InputObjectEnterAccessibleDesc"));
            }

            if (optionPane.getMessage() instanceof String)
            {
                accObj.getAccessibleContext().setAccessibleName((String)optionPane.getMessage());
            }
            else if (optionPane.getMessage() instanceof TWGDialogPanel)
            {
                Component[] comps =
                    ((TWGDialogPanel)optionPane.getMessage()).getComponents();

                // Only the first scroll pane whose view is a text component supplies the name, and
                // the method returns at once. A panel with no such scroll pane leaves the name
                // unset.
                for (int i = 0; i < comps.length; i++)
                {
                    if (comps[i] instanceof JScrollPane)
                    {
                        if (((JScrollPane)comps[i]).getViewport().getView() instanceof JTextComponent)
                        {
                            String msg = ((JTextComponent)((JScrollPane)comps[i]).getViewport().getView()).getText();
                            accObj.getAccessibleContext().setAccessibleName(msg);
                            return obj;
                        }
                    }

                }

            }
            else
            {
                accObj.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(generalResourcesBundleName,
                                                                                          generalResources,
                                                                                          "InputObjectAccessibleName"));

            }
        }

        return obj;
    }

    /**
     * Supplied options are returned as they are, and mnemonics is left unchanged. Otherwise a
     * default set is built from UIManager labels in the pane's locale, with each label followed by
     * its description. For example, OK_CANCEL_OPTION gives [OK, okDesc, Cancel, cancelDesc] and
     * mnemonics for OK and Cancel. Any option type not matched here, including DEFAULT_OPTION,
     * gets a single OK pair. A null optionPane gives null.
     */
    protected Object[] getButtons()
    {
        Object[] suppliedOptions = null;

        if (this.optionPane != null)
        {
            suppliedOptions = this.optionPane.getOptions();

            if (suppliedOptions == null)
            {
                Object[] defaultOptions;
                int      type = this.optionPane.getOptionType();
                Locale   l = optionPane.getLocale();

                if (type == JOptionPane.YES_NO_OPTION)
                {
                    defaultOptions = new Object[4];
                    defaultOptions[0] = UIManager.get("OptionPane.yesButtonText", l);
                    defaultOptions[1] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "YesButtonAccessibleDesc"));
                    defaultOptions[2] = UIManager.get("OptionPane.noButtonText", l);
                    defaultOptions[3] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "NoButtonAccessibleDesc"));
                    mnemonics = new int[2];
                    mnemonics[0] = getMnemonic("OptionPane.yesButtonMnemonic", l);
                    mnemonics[1] = getMnemonic("OptionPane.noButtonMnemonic", l);
                }
                else if (type == JOptionPane.YES_NO_CANCEL_OPTION)
                {
                    defaultOptions = new Object[6];
                    defaultOptions[0] = UIManager.get("OptionPane.yesButtonText", l);
                    defaultOptions[1] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "YesButtonAccessibleDesc"));
                    defaultOptions[2] = UIManager.get("OptionPane.noButtonText", l);
                    defaultOptions[3] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "NoButtonAccessibleDesc"));
                    defaultOptions[4] = UIManager.get("OptionPane.cancelButtonText", l);
                    defaultOptions[5] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "CancelButtonAccessibleDesc"));
                    mnemonics = new int[3];
                    mnemonics[0] = getMnemonic("OptionPane.yesButtonMnemonic", l);
                    mnemonics[1] = getMnemonic("OptionPane.noButtonMnemonic", l);
                    mnemonics[2] = getMnemonic("OptionPane.cancelButtonMnemonic", l);
                }
                else if (type == JOptionPane.OK_CANCEL_OPTION)
                {
                    defaultOptions = new Object[4];
                    defaultOptions[0] = UIManager.get("OptionPane.okButtonText", l);
                    defaultOptions[1] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "OKButtonAccessibleDesc"));
                    defaultOptions[2] = UIManager.get("OptionPane.cancelButtonText", l);
                    defaultOptions[3] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "CancelButtonAccessibleDesc"));
                    mnemonics = new int[2];
                    mnemonics[0] = getMnemonic("OptionPane.okButtonMnemonic", l);
                    mnemonics[1] = getMnemonic("OptionPane.cancelButtonMnemonic", l);
                }
                else
                { // UNKNOWN_OPTION
                    defaultOptions = new Object[2];
                    defaultOptions[0] = UIManager.get("OptionPane.okButtonText", l);
                    defaultOptions[1] = new TWGOptionPane.AccessibleOptionString(
                        NLSUtilities.getNLSString(generalResourcesBundleName,
                            generalResources,
                            "OKButtonAccessibleDesc"));
                    mnemonics = new int[1];
                    mnemonics[0] = getMnemonic("OptionPane.okButtonMnemonic", l);
                }
                return defaultOptions;
            }
        }
        return suppliedOptions;
    }
}
