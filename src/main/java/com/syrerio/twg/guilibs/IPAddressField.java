package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.libs.IntValueSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

/**
 * The visual component that displays an IP address.
 */
public class IPAddressField extends JPanel implements ClipboardOwner, KeyListener {

    /**
     * Creates a field that cleans itself up on remove notification.
     */
    public IPAddressField() {
        this(true);
    }

   /**
     * Constructor
     * @param autoclean indicate whether or not to clean up self when
     *        remove notification received.
     *        If you disable auto clean, you are responsible for calling
     *        pCleanUp on the object when finished. That method will 
     *        clean up all references held by this object, except the
     *        objects that were passed in to it.
     */
    public IPAddressField(boolean autoclean) {
        // When false, the owner must call pCleanUp itself.
        autoCleanup = autoclean;
        clipboardHelper = new TWGClipboardHelper(this);
        GridBagLayout gbl = new GridBagLayout();
        setLayout(gbl);
        Font boldFont = NLSUtilities.getBoldFont();
        // Two columns sets only the preferred width, while keyTyped allows up to three digits.
        firstOctet = new IPTextField(2);
        secondOctet = new IPTextField(2);
        thirdOctet = new IPTextField(2);
        fourthOctet = new IPTextField(2);

        // One listener serves all four octets, and a drop on any of them replaces the whole
        // address.
        ipAddressDropTargetListener = new IPAddressDropTargetListener(this);
        firstOctetDropTarget = new DropTarget(firstOctet, ipAddressDropTargetListener);
        secondOctetDropTarget = new DropTarget(secondOctet, ipAddressDropTargetListener);
        thirdOctetDropTarget = new DropTarget(thirdOctet, ipAddressDropTargetListener);
        fourthOctetDropTarget = new DropTarget(fourthOctet, ipAddressDropTargetListener);
        
        oneDot = new DotField(1);
        twoDot = new DotField(1);
        threeDot = new DotField(1);

        oneDot.setEditable(false);
        twoDot.setEditable(false);
        threeDot.setEditable(false);

        oneDot.setFont(boldFont);
        twoDot.setFont(boldFont);
        threeDot.setFont(boldFont);

        ((UIDirectorTextFieldUI)firstOctet.getUI()).uninstallListeners();
        ((UIDirectorTextFieldUI)secondOctet.getUI()).uninstallListeners();
        ((UIDirectorTextFieldUI)thirdOctet.getUI()).uninstallListeners();
        ((UIDirectorTextFieldUI)fourthOctet.getUI()).uninstallListeners();

        // The casts above require each octet's UI to be a UIDirectorTextFieldUI; any other UI
        // throws ClassCastException during construction.
        firstOctet.addKeyListener(this);
        secondOctet.addKeyListener(this);
        thirdOctet.addKeyListener(this);
        fourthOctet.addKeyListener(this);

        // Set text centered, add tuned version of delete
        firstOctet.setHorizontalAlignment(JTextField.CENTER);
        secondOctet.setHorizontalAlignment(JTextField.CENTER);
        thirdOctet.setHorizontalAlignment(JTextField.CENTER);
        fourthOctet.setHorizontalAlignment(JTextField.CENTER);
        // Backspace is bound to the key-pressed stroke, so keyTyped consuming the typed backspace
        // character does not stop deletion.
        firstOctet.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "noBeepBackspace");
        secondOctet.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "noBeepBackspace");
        thirdOctet.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "noBeepBackspace");
        fourthOctet.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "noBeepBackspace");
        firstOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
        secondOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
        thirdOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
        fourthOctet.getActionMap().put("noBeepBackspace", new DeletePrevCharAction());
        //
        // Replace the copy action with our own.
        //
        firstOctet.getActionMap().put("copy", new IPAddressCopyAction(this, clipboardHelper));
        secondOctet.getActionMap().put("copy", new IPAddressCopyAction(this, clipboardHelper));
        thirdOctet.getActionMap().put("copy", new IPAddressCopyAction(this, clipboardHelper));
        fourthOctet.getActionMap().put("copy", new IPAddressCopyAction(this, clipboardHelper));
        //
        // Replace the cut action with our own.
        //
        firstOctet.getActionMap().put("cut", new IPAddressCutAction(this, clipboardHelper));
        secondOctet.getActionMap().put("cut", new IPAddressCutAction(this, clipboardHelper));
        thirdOctet.getActionMap().put("cut", new IPAddressCutAction(this, clipboardHelper));
        fourthOctet.getActionMap().put("cut", new IPAddressCutAction(this, clipboardHelper));
        //
        // Replace the paste action with our own.
        //
        firstOctet.getActionMap().put("paste", new IPAddressPasteAction(this, clipboardHelper, resourceBundleName, resourceBundle));
        // resourceBundleName and resourceBundle are already set here, because field initializers
        // run after the superclass constructor and before this body.
        secondOctet.getActionMap().put("paste", new IPAddressPasteAction(this, clipboardHelper, resourceBundleName, resourceBundle));
        thirdOctet.getActionMap().put("paste", new IPAddressPasteAction(this, clipboardHelper, resourceBundleName, resourceBundle));
        fourthOctet.getActionMap().put("paste", new IPAddressPasteAction(this, clipboardHelper, resourceBundleName, resourceBundle));

        // Fill up out the IP Address field with useful stuff
        // but not the octets.
        oneDot.setText(".");
        twoDot.setText(".");
        threeDot.setText(".");
        
        // Make it look like one text field.
        Border textBorder = firstOctet.getBorder();
        // The first octet's border is captured above, before any border is cleared. Reading it
        // after these calls would leave the panel without the text-field border that makes the
        // seven parts look like one field.
        firstOctet.setBorder(null);
        secondOctet.setBorder(null);
        thirdOctet.setBorder(null);
        fourthOctet.setBorder(null);
        oneDot.setBorder(null);
        twoDot.setBorder(null);
        threeDot.setBorder(null);
        setBorder(textBorder);

        // Layout our fields
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        // Now, add the components.
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        // Every part has the same weight, so extra width is shared equally by octets and dots.
        c.weightx = 1.0;
        c.weighty = 1.0;
        add(firstOctet);
        // GridBagLayout stores a copy of the constraints, so reusing and changing c for the next
        // component is allowed. Constraints are looked up at layout time, so adding the component
        // first is fine.
        gbl.setConstraints(firstOctet, c);

        c.gridx = 1;
        add(oneDot);
        gbl.setConstraints(oneDot, c);

        c.gridx = 2;
        add(secondOctet);
        gbl.setConstraints(secondOctet, c);

        c.gridx = 3;
        add(twoDot);
        gbl.setConstraints(twoDot, c);

        c.gridx = 4;
        add(thirdOctet);
        gbl.setConstraints(thirdOctet, c);

        c.gridx = 5;
        add(threeDot);
        gbl.setConstraints(threeDot, c);

        c.gridx = 6;
        add(fourthOctet);
        gbl.setConstraints(fourthOctet, c);

        // The list is created last, so any addKeyListener call made earlier during construction is
        // ignored.
        keyListeners = new Vector();
        // Set default accessible text.
        setAccessibleName(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressAccessibleName"));
    }

    /**
     * Creates an auto-cleaning field holding the given address.
     * @param ipAddress a IP address in string form
     */
    public IPAddressField(String ipAddress) {
        this(true);
        setText(ipAddress);
    }

    /**
     * Constructor
     * @param ipAddress a IP address in string form
     * @param autoClean indicate whether or not to clean up self when
     *        remove notification received.
     *        If you disable auto clean, you are responsible for calling
     *        pCleanUp on the object when finished. That method will 
     *        clean up all references held by this object, except the
     *        objects that were passed in to it.
     */
    public IPAddressField(String ipAddress, boolean autoClean) {
        this(autoClean);
        setText(ipAddress);
    }

    /**
     * Creates an auto-cleaning field holding the given address.
     * @param ipAddress a 32-bit unsigned int
     */
    public IPAddressField(int ipAddress) {
        // A negative int is an address whose first octet is 128 or more, for example -1 is
        // 255.255.255.255.
        this(true);
        setText(ipAddress);
    }

    /**
     * Constructor
     * @param ipAddress a 32-bit unsigned int
     * @param autoClean indicate whether or not to clean up self when
     *        remove notification received.
     *        If you disable auto clean, you are responsible for calling
     *        pCleanUp on the object when finished. That method will 
     *        clean up all references held by this object, except the
     *        objects that were passed in to it.
     */
    public IPAddressField(int ipAddress, boolean autoClean) {
        this(autoClean);
        setText(ipAddress);
    }

    /**
     * Set the accessible name of this component
     * @param accessibleName the name
     */
    public void setAccessibleName(String accessibleName) {
        // Every part gets the same name, and each octet gets its own description, numbered 1 to 4,
        // with the name as argument {0}.
        this.getAccessibleContext().setAccessibleName(accessibleName);
        String[] tmp = {accessibleName};
        String txt = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressAccessibleDesc"), tmp);
        this.getAccessibleContext().setAccessibleDescription(txt);
        oneDot.getAccessibleContext().setAccessibleName(accessibleName);
        oneDot.getAccessibleContext().setAccessibleDescription(txt);
        twoDot.getAccessibleContext().setAccessibleName(accessibleName);
        twoDot.getAccessibleContext().setAccessibleDescription(txt);
        threeDot.getAccessibleContext().setAccessibleName(accessibleName);
        threeDot.getAccessibleContext().setAccessibleDescription(txt);
        firstOctet.getAccessibleContext().setAccessibleName(accessibleName);
        txt = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressFieldAccessibleDesc1"), tmp);
        firstOctet.getAccessibleContext().setAccessibleDescription(txt);
        secondOctet.getAccessibleContext().setAccessibleName(accessibleName);
        txt = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressFieldAccessibleDesc2"), tmp);
        secondOctet.getAccessibleContext().setAccessibleDescription(txt);
        thirdOctet.getAccessibleContext().setAccessibleName(accessibleName);
        txt = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressFieldAccessibleDesc3"), tmp);
        thirdOctet.getAccessibleContext().setAccessibleDescription(txt);
        fourthOctet.getAccessibleContext().setAccessibleName(accessibleName);
        txt = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressFieldAccessibleDesc4"), tmp);
        fourthOctet.getAccessibleContext().setAccessibleDescription(txt);
    }

   /* Methods implementing the ClipboardOwner interface */

    /**
     * Simply return because we don't have to do anything on a lost
     * ownership notification.
     * @param clipboard the clipboard that lost ownership.
     * @param contents unused.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }

    /**
     * Enable or disable the component.
     * @param bv true=enabled false=disabled
     */
    @Override
    public void setEnabled(boolean bv) {
        // The dots are not focusable and not editable, so they are left as they are.
        super.setEnabled(bv);
        firstOctet.setEnabled(bv);
        secondOctet.setEnabled(bv);
        thirdOctet.setEnabled(bv);
        fourthOctet.setEnabled(bv);
    }

    /**
     * Make the IP address field editable (true)
     * or read only (false).
     * @param b read only if false.
     */
    public void setEditable(boolean b) {
        firstOctet.setEditable(b);
        secondOctet.setEditable(b);
        thirdOctet.setEditable(b);
        fourthOctet.setEditable(b);
        isEditable = b;
    }

    /**
     * Get the editable state
     * @return returns true if the component is editable
     */
    public boolean isEditable() {
        return isEditable;
    }
    /**
     * Sets the background color directly as there is
     * really only one background which is used by
     * all the actual widgets.
     * @param c the new background color
     */
    @Override
    public void setBackground(Color c) {
        super.setBackground(c);
        // The superclass constructor may set colours before the octet fields exist, hence the null
        // check. The check also covers calls after pCleanUp.
        if(firstOctet != null) {
            firstOctet.setBackground(c);
            oneDot.setBackground(c);
            secondOctet.setBackground(c);
            twoDot.setBackground(c);
            thirdOctet.setBackground(c);
            threeDot.setBackground(c);
            fourthOctet.setBackground(c);
        }
    }

    /**
     * Sets the background color of the panel and the dots,
     * leaving the octet fields unchanged.
     * @param c the new background color
     */
    public void setNonEditableBackground(Color c) {
        super.setBackground(c);
        // The octet fields keep their own background, and only the panel and dots change.
        if(oneDot != null) {
            oneDot.setBackground(c);
            twoDot.setBackground(c);
            threeDot.setBackground(c);
        }
    }

    /**
     * Set the foreground (text) color. All parts of the
     * component must have their text color set.
     * @param c the color
     */
    @Override
    public void setForeground(Color c) {
        super.setForeground(c);
        if(firstOctet != null) {
            firstOctet.setForeground(c);
            oneDot.setForeground(c);
            secondOctet.setForeground(c);
            twoDot.setForeground(c);
            thirdOctet.setForeground(c);
            threeDot.setForeground(c);
            fourthOctet.setForeground(c);
        }
    }

    /**
     * Checks to see if the string is valid
     * IP Address.
     * @param ipString The IP Address to be checked
     * @return boolean indicating whether the IP string is valid (true) or not (false).
     */
    public boolean isValidIPAddressString(String ipString) {
        boolean brc = true;
        int i = 0;
        char ch = 0x00;
        int dotCount = 0;
        int octetValue = 0;
        // Null and empty strings are invalid. setText relies on this to clear all four octets.
        if (ipString == null || ipString.length() == 0) {
            brc = false;
        } else {
            for (i = 0; i < ipString.length() && brc == true; i++) {
                ch = ipString.charAt(i);
                if (ch == '.') {
                    dotCount++;
                    octetValue = 0;
                    // A fourth dot rejects the string, for example "1.2.3.4.5". Fewer than three
                    // dots are allowed, and setText pads the missing octets with "0".
                    if (dotCount > 3) {
                        brc = false;
                    }
                } else if (Character.digit(ch, 10) == -1) {
                    brc = false;
                } else {
                    octetValue = octetValue * 10 + Character.digit(ch, 10);
                    if (octetValue > 255) {
                        brc = false;
                    }
                }
            }
        }
        return brc;
    }

    /**
     * Set the text in the IP Address Field using
     * the empty String constant you can clear
     * the value of this text field.
     * @param ipAddress a IP address in string form
     */
    public void setText(String ipAddress) {
        // After pCleanUp the octet fields are null, and this guard turns setText into a no-op.
        if(firstOctet != null && secondOctet != null && thirdOctet != null && fourthOctet != null) {
            // Null, empty or invalid input blanks every octet. The cut action passes null to clear
            // the field.
            if (isValidIPAddressString(ipAddress) == false) {
                firstOctet.setText(null);
                secondOctet.setText(null);
                thirdOctet.setText(null);
                fourthOctet.setText(null);
            } else {
                String temp = new String(ipAddress);
                int dotIndex = temp.indexOf('.');
                // Splits at each dot in turn. When a dot is missing, indexOf returns -1 and
                // substring(dotIndex + 1) takes the whole remainder. For example, "10.1" gives 10,
                // 1, 0, 0.
                if (dotIndex != -1) {
                    firstOctet.setText(temp.substring(0, dotIndex));
                    temp = temp.substring(dotIndex + 1);
                    dotIndex = temp.indexOf('.');
                    if (dotIndex != -1) {
                        secondOctet.setText(temp.substring(0, dotIndex));
                        temp = temp.substring(dotIndex + 1);
                        dotIndex = temp.indexOf('.');
                        if (dotIndex != -1) {
                            thirdOctet.setText(temp.substring(0, dotIndex));
                            temp = temp.substring(dotIndex + 1);
                            fourthOctet.setText(temp);
                        } else {
                            thirdOctet.setText(temp.substring(dotIndex + 1));
                            fourthOctet.setText("0");
                        }
                    } else {
                        secondOctet.setText(temp.substring(dotIndex + 1));
                        thirdOctet.setText("0");
                        fourthOctet.setText("0");
                    }
                } else {
                    firstOctet.setText(temp.substring(dotIndex + 1));
                    secondOctet.setText("0");
                    thirdOctet.setText("0");
                    fourthOctet.setText("0");
                }
                // Empty parts left by adjacent or trailing dots become "0". For example, "1..3."
                // gives 1, 0, 3, 0.
                if (firstOctet.getText().length() == 0) {
                    firstOctet.setText("0");
                }
                if (secondOctet.getText().length() == 0) {
                    secondOctet.setText("0");
                }
                if (thirdOctet.getText().length() == 0) {
                    thirdOctet.setText("0");
                }
                if (fourthOctet.getText().length() == 0) {
                    fourthOctet.setText("0");
                }
            }
            repaint();
        }
    }

    /**
     * Set the text in the IP Address Field using
     * a 32-bit int; each byte becomes one octet.
     * @param ipAddress a IP address in int form
     */
    public void setText(int ipAddress) {
        setText(new String(((ipAddress >>> 24) & 0xff) + "." + 
                           ((ipAddress >>> 16) & 0xff) + "." + 
                           ((ipAddress >>> 8) & 0xff) + "." + 
                           ((ipAddress >>> 0) & 0xff)));
    }

    /**
     * Get the IP address that is in this IPField.
     * The GUI should be validated to make sure that
     * a valid combination of numbers is present.
     * @throws java.lang.NumberFormatException if a
     * value is invalid
     * @return returns  a string containing the IP address
     */
    public String getText() throws NumberFormatException {
        int ipAddress = getIpAddr();
        return new String(((ipAddress >>> 24) & 0xff) + "." + 
                          ((ipAddress >>> 16) & 0xff) + "." + 
                          ((ipAddress >>> 8) & 0xff) + "." + 
                          ((ipAddress >>> 0) & 0xff));
    }

    /**
     * Get the IP address that is in this IPField.
     * The GUI should be validated to make sure that
     * a valid combination of numbers is present.
     * @throws java.lang.NumberFormatException if a
     * value is invalid
     * @return returns the IP address as a 32-bit int
     */
    public int getIpAddr() throws NumberFormatException {
        // Each octet is expected to hold 0 to 255 and is ORed into its own byte. Empty octets
        // count as 0. For example, 192, 168, 0, 1 gives 0xC0A80001, which is negative as a Java
        // int.
        int addr = 0;
        int temp = 0;
        try {
            temp = getValue(firstOctet.getText().trim());
            addr |= (temp << 24);

            temp = getValue(secondOctet.getText().trim());
            addr |= (temp << 16);

            temp = getValue(thirdOctet.getText().trim());
            addr |= (temp << 8);

            temp = getValue(fourthOctet.getText().trim());
            addr |= temp;
        } catch (NumberFormatException e) {
            NumberFormatException nfx = new NumberFormatException("Invalid octet value in IP address string");
            nfx.initCause(e);
            throw nfx;
        }
        return addr;
    }

    /**
     * Get the octets that are in ArrayList.
     * @return returns an ArrayList containing the text of the four octets.
     */
    public ArrayList getOctets() {
        // The raw octet text is returned unparsed, so entries may be empty or carry leading zeros.
        ArrayList octets = new ArrayList();
        octets.add(firstOctet.getText());
        octets.add(secondOctet.getText());
        octets.add(thirdOctet.getText());
        octets.add(fourthOctet.getText());
        return octets;
    }

   /**
     * Adds another key listener.
     * Events on each octet are delivered to this listener.
     * @param l The key listener to add
     */
    @Override
    public void addKeyListener(KeyListener l) {
        // Listeners are kept in this list rather than on the panel, and they receive events whose
        // source is an octet field. No IPAddressField instance is ever added. Calls made before
        // the list exists or after cleanup are ignored.
        if ((keyListeners != null) && !(l instanceof IPAddressField)) {
            keyListeners.addElement(l);
        }
    }

    /**
     * Removes a previously added key listener.
     * @param l The key listener to remove
     */
    @Override
    public void removeKeyListener(KeyListener l) {
        if ((keyListeners != null) && !(l instanceof IPAddressField)) {
            keyListeners.removeElement(l);
        }
    }

   /**
     * Key pressed handler
     * @param evt the event being sent
     */
    public void keyPressed(KeyEvent evt) {
        // Listeners added through addKeyListener see each event first. This class does not check
        // isConsumed afterwards, so a listener that consumes an event does not stop the focus and
        // deletion handling below.
        if (keyListeners != null) {
            KeyListener kl = null;
            // Dispatch it.
            for (int i = 0; i < keyListeners.size(); i++) {
                kl = (KeyListener)keyListeners.elementAt(i);
                kl.keyPressed(evt);
            }
        }

        char ch = evt.getKeyChar();
        int code = evt.getKeyCode();
        // Only the four octet fields register this object as a key listener, so the source is
        // always one of them.
        JTextField evtObj = (JTextField)evt.getSource();

        // The key char of a backspace press equals VK_BACK_SPACE, so this test matches the
        // backspace key. With the caret at 0 the previous octet loses its last character and takes
        // focus, so backspacing runs across octet boundaries. The key binding still runs on this
        // octet, but DeletePrevCharAction does nothing at position 0, so no second deletion or
        // beep happens.
        if (ch == KeyEvent.VK_BACK_SPACE) {
            // Backspace at the start of an octet deletes the last
            // character of the previous octet.
            if (evtObj.getCaretPosition() == 0) {
                String octText = "";
                if (evtObj == fourthOctet) {
                    octText = thirdOctet.getText();
                    thirdOctet.requestFocus();
                    thirdOctet.setCaretPosition(thirdOctet.getText().length());
                    if (octText.length() > 1) {
                        thirdOctet.setText(octText.substring(0, octText.length() - 1));
                    } else {
                        thirdOctet.setText("");
                    }
                } else if (evtObj == thirdOctet) {
                    octText = secondOctet.getText();
                    secondOctet.requestFocus();
                    secondOctet.setCaretPosition(secondOctet.getText().length());
                    if (octText.length() > 1) {
                        secondOctet.setText(octText.substring(0, octText.length() - 1));
                    } else {
                        secondOctet.setText("");
                    }
                } else if (evtObj == secondOctet) {
                    octText = firstOctet.getText();
                    firstOctet.requestFocus();
                    firstOctet.setCaretPosition(firstOctet.getText().length());
                    if (octText.length() > 1) {
                        firstOctet.setText(octText.substring(0, octText.length() - 1));
                    } else {
                        firstOctet.setText("");
                    }
                }
            }
        } else if (code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_KP_RIGHT) {
            // If the octet is empty, or we are at the end of the text,
            // move focus to the next octet.
            String octText = evtObj.getText();
            // Focus moves right only when the caret is at the end of the text or the octet is
            // empty. The fourth octet has nowhere to go.
            if (octText.length() == 0 || evtObj.getCaretPosition() == octText.length()) {
                if (evtObj == firstOctet) {
                    secondOctet.requestFocus();
                    secondOctet.setCaretPosition(0);
                } else if (evtObj == secondOctet) {
                    thirdOctet.requestFocus();
                    thirdOctet.setCaretPosition(0);
                } else if (evtObj == thirdOctet) {
                    fourthOctet.requestFocus();
                    fourthOctet.setCaretPosition(0);
                }
            }
        } else if ((code == KeyEvent.VK_LEFT || code == KeyEvent.VK_KP_LEFT) && evtObj.getCaretPosition() == 0) {
            // If we are at the start of the text,
            // move focus to the previous octet.
            String octText = "";
            if (evtObj == fourthOctet) {
                thirdOctet.requestFocus();
                thirdOctet.setCaretPosition(thirdOctet.getText().length());
            } else if (evtObj == thirdOctet) {
                secondOctet.requestFocus();
                secondOctet.setCaretPosition(secondOctet.getText().length());
            } else if (evtObj == secondOctet) {
                firstOctet.requestFocus();
                firstOctet.setCaretPosition(firstOctet.getText().length());
            }
        }
        // The whole panel is repainted because IPTextField.repaint does nothing when this panel
        // sits in any container other than a JTable.
        repaint();
    }

    /**
     * Key released handler
     * @param evt the event being sent
     */
    public void keyReleased(KeyEvent evt) {

        if (keyListeners != null) {
            KeyListener kl = null;
            // Dispatch it before doing anything else.
            for (int i = 0; i < keyListeners.size(); i++) {
                kl = (KeyListener)keyListeners.elementAt(i);
                kl.keyReleased(evt);
            }
        }

        // All four octets are clamped after every key release, whichever octet had focus, so a
        // typed "300" becomes "255". A parse failure skips the remaining octets for this release.
        try {
            int value = getValue(firstOctet.getText());
            if (value > 255) {
                firstOctet.setText("255");
            }

            value = getValue(secondOctet.getText());
            if (value > 255) {
                secondOctet.setText("255");
            }

            value = getValue(thirdOctet.getText());
            if (value > 255) {
                thirdOctet.setText("255");
            }

            value = getValue(fourthOctet.getText());
            if (value > 255) {
                fourthOctet.setText("255");
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Get the int value of string representing IP Address.
     * @throws java.lang.NumberFormatException if
     * the text cannot be turned into an int.
     * If text is null, an int value of zero is returned.
     * @param text the text to convert
     */
    protected int getValue(String text) throws NumberFormatException {
        // Null and empty text both give 0, so a blank octet reads as zero. Leading zeros are
        // parsed as decimal: "010" gives 10.
        int value = 0;
        if (text != null && text.length() > 0) {
            Integer intValue = Integer.valueOf(text);
            value = intValue.intValue();
        }

        return value;
    }

    /**
     * Key typed handler
     * @param evt the event being sent
     */
    public void keyTyped(KeyEvent evt) {

        if (keyListeners != null) {
            KeyListener kl = null;
            // Dispatch it.
            for (int i = 0; i < keyListeners.size(); i++) {
                kl = (KeyListener)keyListeners.elementAt(i);
                kl.keyTyped(evt);
            }
        }

        char ch = evt.getKeyChar();
        Character CHR = new Character(ch);
        JTextField evtObj = (JTextField)evt.getSource();

        // Only digits reach the document by typing. Spaces, dots and every other character are
        // consumed.
        if (ch == ' ') {
            // Spaces just get eaten.
            evt.consume();
        } else if (Character.isDigit(ch) == true) {
            // Don't allow more than 3 characters
            // in any one field.
            if (evtObj.getText().length() == 3 && evtObj.getSelectedText() == null) {
                evt.consume();
            } else if (evtObj.getText().length() == 2 && evtObj.getSelectedText() == null) {
                // If the maximum number of characters have
                // been hit in any octet, then send focus to the next one,
                // if any.
                if (evtObj == firstOctet) {
                    // At two characters the digit being typed becomes the third, so focus moves on
                    // now. The next octet's existing text is selected so the following digit
                    // overwrites it instead of being refused by the three-character limit. The
                    // fourth octet has no successor and keeps focus.
                    if (secondOctet.getText() != null && secondOctet.getText().length() > 0) {
                        secondOctet.setSelectionStart(0);
                        secondOctet.setSelectionEnd(secondOctet.getText().length());
                    }
                    secondOctet.requestFocus();
                } else if (evtObj == secondOctet) {
                    if (thirdOctet.getText() != null && thirdOctet.getText().length() > 0) {
                        thirdOctet.setSelectionStart(0);
                        thirdOctet.setSelectionEnd(thirdOctet.getText().length());
                    }

                    thirdOctet.requestFocus();
                } else if (evtObj == thirdOctet) {
                    if (fourthOctet.getText() != null && fourthOctet.getText().length() > 0) {
                        fourthOctet.setSelectionStart(0);
                        fourthOctet.setSelectionEnd(fourthOctet.getText().length());
                    }

                    fourthOctet.requestFocus();
                }
            }
        } else if (CHR.equals(dot) == true) {
            // A dot advances to the next octet only when the current octet is non-empty. It is
            // never inserted.
            if (evtObj == firstOctet) {
                if (firstOctet.getText() != null && firstOctet.getText().length() > 0) {
                    if (secondOctet.getText() != null && secondOctet.getText().length() > 0) {
                        secondOctet.setSelectionStart(0);
                        secondOctet.setSelectionEnd(secondOctet.getText().length());
                    }
                    secondOctet.requestFocus();
                }
            } else if (evtObj == secondOctet) {
                if (secondOctet.getText() != null && secondOctet.getText().length() > 0) {
                    if (thirdOctet.getText() != null && thirdOctet.getText().length() > 0) {
                        thirdOctet.setSelectionStart(0);
                        thirdOctet.setSelectionEnd(thirdOctet.getText().length());
                    }
                    thirdOctet.requestFocus();
                }
            } else if (evtObj == thirdOctet) {
                if (thirdOctet.getText() != null && thirdOctet.getText().length() > 0) {
                    if (fourthOctet.getText() != null && fourthOctet.getText().length() > 0) {
                        fourthOctet.setSelectionStart(0);
                        fourthOctet.setSelectionEnd(fourthOctet.getText().length());
                    }
                    fourthOctet.requestFocus();
                }
            }
            // A dot of course just gets eaten.
            evt.consume();
        } else {
            evt.consume();
        }
    }

    /**
    * Return the preferred size of this component.
    * @return a <code>Dimension</code> instance.
    */
    @Override
    public Dimension getPreferredSize() {
        int width = 0;
        int height = 0;

        if (firstOctet != null && oneDot != null && fourthOctet != null) {
            // Room for six octet widths and three dot widths. For example, an octet width of 24
            // and a dot width of 10 give 174.
            width = (int)(firstOctet.getPreferredSize().width * 6.0) +
                    (int)(oneDot.getPreferredSize().width * 3.0);
            height = fourthOctet.getPreferredSize().height;
            return new Dimension(width, height);
        } else {
            return super.getPreferredSize();
        }
    }

    /**
     * Returns the component's minimum size.
     * Current implementation returns the preferred
     * size as our minimum.
     * @return Dimension containing the components minimum size.
     */
    @Override
    public Dimension getMinimumSize() {
        // The minimum equals the preferred size, so layouts cannot shrink the field below it.
        return getPreferredSize();
    }

    /**
     * Ask the first texfield to accept the focus.
     */
    @Override
    public void requestFocus() {
        // After pCleanUp the first octet is null, and this method and requestFocusInWindow throw
        // NullPointerException.
        firstOctet.requestFocusInWindow();
    }

    /**
     * Ask the first texfield to accept the focus.
     * @return The boolean status from whoever else
     * acquires the focus as a result.
     */
    @Override
    public boolean requestFocusInWindow() {
        return firstOctet.requestFocusInWindow();
    }

    /**
     * Clean up references to, and allocations from, this object. Should only be called
     * after all actions, listeners and keyListeners are finished with this object.
     */
    public void pCleanUp() {
        // The flag makes repeated calls no-ops. After cleanup the octet fields are null, so
        // methods without a null check, such as getText, getOctets, setEditable and
        // setToolTipText, throw NullPointerException.
        if (!cancelled) {
            cancelled = true;

            // Remove external drop targets
            firstOctetDropTarget.removeDropTargetListener(ipAddressDropTargetListener);
            secondOctetDropTarget.removeDropTargetListener(ipAddressDropTargetListener);
            thirdOctetDropTarget.removeDropTargetListener(ipAddressDropTargetListener);
            fourthOctetDropTarget.removeDropTargetListener(ipAddressDropTargetListener);
            firstOctetDropTarget = null;
            secondOctetDropTarget = null;
            thirdOctetDropTarget = null;
            fourthOctetDropTarget = null;
            ipAddressDropTargetListener = null;
            // Remove our own listeners.
            firstOctet.removeKeyListener(this);
            secondOctet.removeKeyListener(this);
            thirdOctet.removeKeyListener(this);
            fourthOctet.removeKeyListener(this);

            // Now, remove all remaining listeners
            keyListeners.removeAllElements();
            // Later addKeyListener and removeKeyListener calls are ignored once the list is null.
            keyListeners = null;

            // Get rid of the components, clear the layout.
            removeAll();
            // Without a layout and with no children, the panel stays empty even if it is added to
            // a container again.
            this.setLayout(null);

            // Try to clean up the members.
            firstOctet = null;
            secondOctet = null;
            thirdOctet = null;
            fourthOctet = null;
            oneDot = null;
            twoDot = null;
            threeDot = null;
            // isEditable is reset even though the fields it described are gone.
            isEditable = true;
        }
    }

    /**
     * Overridden in order to provide cleanup for this instance.
     */
    @Override
    public void removeNotify() {
        // With autoclean, any removal from a displayable hierarchy, including moving to another
        // container, empties the field for good. Use the false constructors to reparent it.
        super.removeNotify();
        if (autoCleanup) {
            pCleanUp();
        }
    }

   /**
    * Set the tooltip text on the octet fields and the dots.
    */
    @Override
    public void setToolTipText(String text) {
        // Only the parts get the tooltip. The panel's own tooltip is not set.
        firstOctet.setToolTipText(text);
        secondOctet.setToolTipText(text);
        thirdOctet.setToolTipText(text);
        fourthOctet.setToolTipText(text);
        oneDot.setToolTipText(text);
        twoDot.setToolTipText(text);
        threeDot.setToolTipText(text);
    }

    /**
     * Special class for the dots.
     */
    static class DotField extends JTextField {
        /**
         * Constructor.
         * @param charWidth the number of characters to be displayed.
         */
        public DotField(int charWidth) {
            super(charWidth);
            setHorizontalAlignment(JTextField.CENTER);
            // Not focusable, so keyboard traversal skips from octet to octet.
            setFocusable(false);
        }
    }

   /**
     * Text field for a single octet.
     */
    private class IPTextField extends JTextField {
        /**
         * Simply call the default constructor.
         * @param cols number of columns in field.
         */
        public IPTextField(int cols) {
            super(cols);
        }

        /**
         * Repaints the entire panel when it sits in a table,
         * the field itself when the panel has no parent,
         * and nothing otherwise.
         */
        @Override
        public void repaint() {
            // The octets' own repaint requests are routed here. Inside a JTable the whole panel is
            // repainted. In any other parent the request is dropped, and callers here repaint the
            // panel themselves. With no parent the field repaints normally.
            if (IPAddressField.this != null) {
                Component parent = IPAddressField.this.getParent();
                if (parent != null) {
                    if (parent instanceof JTable) {
                        IPAddressField.this.repaint();
                    }
                } else {
                    super.repaint();
                }
            } else {
                super.repaint();
            }
        }

        /**
         * Computes the screen location from the location
         * inside the enclosing IPAddressField.
         * @return a <code>Point</code> containing the location of the
         * top left corner of this field on the screen.
         * @see java.awt.Component#getLocationOnScreen
         */
        @Override
        public Point getLocationOnScreen() {
            // The location is relative to the parent, which is this panel, so converting it from
            // the panel's coordinates to the screen gives the field's corner.
            Point p = this.getLocation();
            if (p != null) {
                SwingUtilities.convertPoint(this, p, IPAddressField.this);
                // Convert from the enclosing field's coordinates
                // to the screen.
                SwingUtilities.convertPointToScreen(p, IPAddressField.this);
            } else {
                p = null;
            }
            return p;
        }
    }

    /**
     * Tuned version of delete previous that wont beep at the user.
     */
    static class DeletePrevCharAction extends TextAction {
       /**
         * Delete previous char action
         */
        DeletePrevCharAction() {
            super("delete-previous");
        }

        /**
         * The operation to perform when this action is triggered.
         *
         * @param e the action event
         * @see TextAction#getTextComponent
         */
        public void actionPerformed(ActionEvent e) {
            JTextComponent target = getTextComponent(e);
            if ((target != null) && target.isEditable()) {
                try {
                    Document doc = target.getDocument();
                    Caret caret = target.getCaret();
                    int dot = caret.getDot();
                    int mark = caret.getMark();
                    // With a selection the whole range goes, whichever end the caret is on.
                    // Otherwise the one character before the caret goes, for example "192" with
                    // the caret at 3 becomes "19". At position 0 nothing happens and nothing
                    // beeps. A BadLocationException leaves the text unchanged.
                    if (dot != mark) {
                        doc.remove(Math.min(dot, mark), Math.abs(dot - mark));
                    } else if (dot > 0) {
                        doc.remove(dot - 1, 1);
                    }
                } catch (BadLocationException bl) {
                }
            }
        }
    }
    
    class IPAddressDropTargetListener extends TWGDropTargetListener {
        IPAddressField ipAddressField = null;
        
        public IPAddressDropTargetListener(IPAddressField ipf) {
            ipAddressField = ipf;
        }
        /**
         * A drop is allowed only when the data is offered as a string.
         *
         * @param e the drag event which is being processed.
         */
        @Override
        public boolean isDropAllowed(DropTargetDragEvent e) {
            boolean brc = false;
            if (e.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                brc = true;
            }
            return brc;
        }
        
        /**
         * @return an <code>IntValueSet</code> instance containing
         *  the drop actions supported by this subclass of the
         * <code>TWGDropTargetListener</code> class.
         */
        @Override
        protected IntValueSet getDndActions() {
            IntValueSet iset = new IntValueSet();
            // Drops are accepted only as copies, so the drag source keeps its data.
            iset.InsertValue(DnDConstants.ACTION_COPY);
            // Copy is the only permitted action.
            return iset;
        }
        
        /**
         * Puts a dropped IP address string into the field, or shows an
         * error if the string is not a valid address.
         */
        @Override
        protected boolean handleDrop(DropTargetDropEvent devt) {
            boolean brc = false;
            try {
                Transferable t = devt.getTransferable();
                if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                    String ipAddressString = (String)t.getTransferData(DataFlavor.stringFlavor);
                    ipAddressString = ipAddressString.trim();

                    // A valid address replaces all four octets. An invalid one shows an error
                    // dialog and returns false. IOException and UnsupportedFlavorException also
                    // return false, without a message.
                    if (ipAddressField.isValidIPAddressString(ipAddressString)) {
                        ipAddressField.setText(ipAddressString);
                        brc = true;
                    } else {
                        String[] tmpStrArray = new String[1];
                        tmpStrArray[0] = ipAddressString;
                        String tmpMsg = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressPasteInvalidIPAddress"), tmpStrArray);

                        TWGOptionPane.showMessageDialog(ipAddressField, 
                        tmpMsg, 
                        NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressErrorTitle"), 
                        JOptionPane.ERROR_MESSAGE);
                    }
                }
            } catch (IOException iox) {
            } catch (UnsupportedFlavorException ufx) {
            }
            return brc;
        }
    }

    static class IPAddressCopyAction extends AbstractAction {
        IPAddressField ipAddressField = null;
        TWGClipboardHelper clipboardHelper = null;
        
        IPAddressCopyAction(IPAddressField ipf, TWGClipboardHelper cbh) {
            super("copy");
            ipAddressField = ipf;
            clipboardHelper = cbh;
        }

        /**
         * Implementation of the copy action to pickup the IP address string,
         * put it into a StringSelection, and then try to put it on the
         * clipboard.
         *
         * @param e ignored
         */
        public void actionPerformed(ActionEvent e) {
            // The whole normalised address is copied, not the selection. It is computed before the
            // clipboard is checked, so an unparsable octet throws here and nothing is copied.
            String tmpStr = ipAddressField.getText();

            if (clipboardHelper.canAccessSystemClipboard()) {
                Clipboard clipboard = clipboardHelper.getClipboard();

                if (clipboard != null) {
                    StringSelection contents = new StringSelection(tmpStr);
                    clipboard.setContents(contents, ipAddressField);
                }
            }
        }
    }

    static class IPAddressCutAction extends AbstractAction {
        IPAddressField ipAddressField = null;
        TWGClipboardHelper clipboardHelper = null;
        
        IPAddressCutAction(IPAddressField ipf, TWGClipboardHelper cbh) {
            super("cut");
            ipAddressField = ipf;
            clipboardHelper = cbh;
        }

        /**
         * Implementation of the cut action. Picks up the current contents of
         * the IP address field, puts them into a StringSelection, and attempts
         * to place it on the clipboard. If the clipboard operation is successful,
         * the contents of the IP address field are cleared.
         *
         * @param e ignored
         */
        public void actionPerformed(ActionEvent e) {
            String tmpStr = ipAddressField.getText();

            if (clipboardHelper.canAccessSystemClipboard()) {
                Clipboard clipboard = clipboardHelper.getClipboard();

                if (clipboard != null) {
                    StringSelection contents = new StringSelection(tmpStr);
                    clipboard.setContents(contents, ipAddressField);
                    // The field is cleared only after contents were handed to a non-null
                    // clipboard. Without clipboard access nothing changes.
                    ipAddressField.setText(null);
                }
            }
         }
    }

    static class IPAddressPasteAction extends AbstractAction {
        IPAddressField ipAddressField = null;
        TWGClipboardHelper clipboardHelper = null;
        String resourceBundleName = null;
        ResourceBundle resourceBundle = null;
        
        IPAddressPasteAction(IPAddressField ipf, TWGClipboardHelper cbh, String rbn, ResourceBundle r) {
            super("paste");
            ipAddressField = ipf;
            clipboardHelper = cbh;
            resourceBundleName = rbn;
            resourceBundle = r;
        }

        /**
         * Implementation of the paste action. Reads a string from the
         * clipboard and, if it is a valid IP address, puts it into the
         * field; otherwise an error message is shown. Note that you do not
         * have to be the owner of the clipboard in order to paste.
        */
        public void actionPerformed(ActionEvent e) {
            if (clipboardHelper.canAccessSystemClipboard()) {
                Clipboard clipboard = clipboardHelper.getClipboard();
                if (clipboard != null) {
                    try {
                        // The paste replaces the whole address whatever the caret position or
                        // selection. Text is trimmed before validation, and an invalid string
                        // shows an error and leaves the octets unchanged.
                        Transferable t = clipboard.getContents(ipAddressField);
                        if (t != null && t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                            String ipAddressString = (String)t.getTransferData(DataFlavor.stringFlavor);
                            ipAddressString = ipAddressString.trim();
                            if (ipAddressField.isValidIPAddressString(ipAddressString)) {
                                ipAddressField.setText(ipAddressString);
                            } else {
                                String[] tmpStrArray = new String[1];
                                tmpStrArray[0] = ipAddressString;
                                String tmpMsg = MessageFormat.format(NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressPasteInvalidIPAddress"), tmpStrArray);

                                TWGOptionPane.showMessageDialog(ipAddressField, 
                                tmpMsg, 
                                NLSUtilities.getNLSString(resourceBundleName, resourceBundle, "IPAddressErrorTitle"), 
                                JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    } catch (IOException iox) {
                    } catch (UnsupportedFlavorException ufx) {
                    }
                }
            }
        }
    }
    
    // Private Data
    private static Character dot = new Character('.');

    private TWGClipboardHelper clipboardHelper = null;
    private DropTarget firstOctetDropTarget = null;
    private DropTarget secondOctetDropTarget = null;
    private DropTarget thirdOctetDropTarget = null;
    private DropTarget fourthOctetDropTarget = null;
    private IPAddressDropTargetListener ipAddressDropTargetListener = null;
    
    private boolean cancelled = false;
    
    private IPTextField firstOctet;
    private IPTextField secondOctet;
    private IPTextField thirdOctet;
    private IPTextField fourthOctet;
    private DotField oneDot;
    private DotField twoDot;
    private DotField threeDot;
    private Vector keyListeners;
    private boolean autoCleanup = false;
    private boolean isEditable = true;
    private String resourceBundleName = "com.syrerio.twg.guilibs.TWGGUILibsResources";
    /**
     * The bundle is loaded with the default locale for every instance when the field is created,
     * before the constructor body runs.
     */
    private ResourceBundle resourceBundle = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault());
}
