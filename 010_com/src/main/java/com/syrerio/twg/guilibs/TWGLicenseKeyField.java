package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

/**
 * License key entry field.
 * A field displaying 5 cells for license key code entry with a small
 * status icon to the left, showing if the key is valid or invalid.
 */
public class TWGLicenseKeyField extends JPanel implements TWGLimitFieldListener, UFEventSource, FocusListener, MouseListener {

    /**
     * Constructor : creates a new TWGLicenseKeyField.
     */
    public TWGLicenseKeyField() {
        // The bundle must load before the icon descriptions and tool tips below read from it.
        super();

        ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName, Locale.getDefault());
        unknownKeyImage.setDescription(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"UnknownKeyIconAccessibleDesc"));
        validKeyImage.setDescription(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"ValidKeyIconAccessibleDesc"));
        invalidKeyImage.setDescription(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,"InvalidKeyIconAccessibleDesc"));

        // Starts on the unknown icon to match the initial status STATUS_NOT_CHECKED.
        imgState = new JLabel(unknownKeyImage);

        // Presses on the panel border or the icon send focus to the first cell. The cells
        // themselves are not registered, so clicks inside them keep their own caret handling.
        addMouseListener(this);
        imgState.addMouseListener(this);

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        // The 3-pixel top and bottom insets are the 6 added to the height in getPreferredSize.
        setBorder(new EmptyBorder(3, 4, 3, 3)); // space before, between and after fields
        setAlignmentX(Component.LEFT_ALIGNMENT);
        setBackground(TWGConsoleColor.getControlColor());

        add(imgState);
        add(Box.createHorizontalStrut(3));

        key1 = new LimitField(4, true, 32);
        key1.addLimitListener(this);
        key1.addFocusListener(this);
        add(key1);
        add(Box.createHorizontalStrut(3));

        key2 = new LimitField(4, true, 32);
        key2.addLimitListener(this);
        key2.addFocusListener(this);
        add(key2);
        add(Box.createHorizontalStrut(3));

        key3 = new LimitField(4, true, 32);
        key3.addLimitListener(this);
        key3.addFocusListener(this);
        add(key3);
        add(Box.createHorizontalStrut(3));

        key4 = new LimitField(4, true, 32);
        key4.addLimitListener(this);
        key4.addFocusListener(this);
        add(key4);
        add(Box.createHorizontalStrut(3));

        key5 = new LimitField(4, true, 32);
        key5.addLimitListener(this);
        key5.addFocusListener(this);
        add(key5);

        // Runs last because setAllToolTips and getLicenseKey touch all five cells. With an empty
        // key and STATUS_NOT_CHECKED it clears every tool tip.
        updateStatusHelp();
    }

    /**
     * Get the current license key.
     * Joins the five various text fields and returns the 20 digits key.
     * 
     * @return The 20 digits license key.
     */
    public String getLicenseKey() {
        // Cells are joined without separators, so the result has 20 characters only when every
        // cell is full.
        String  currValue = key1.getText() +
                            key2.getText() +
                            key3.getText() +
                            key4.getText() +
                            key5.getText();
        return currValue;
    }

    /**
     * Set a new license key.
     * Splits the key string and displays the content in the five various text fields.
     * 
     * @param licenseKey The 20 digits license key.
     */
    public void setLicenseKey(String licenseKey) {
        // A non-null key needs at least 20 characters, or substring throws
        // StringIndexOutOfBoundsException. Characters past the 20th are dropped, and null empties
        // all five cells.
        if (licenseKey != null) {
            key1.setText(licenseKey.substring(0, 4));
            key2.setText(licenseKey.substring(4, 8));
            key3.setText(licenseKey.substring(8, 12));
            key4.setText(licenseKey.substring(12, 16));
            key5.setText(licenseKey.substring(16, 20));
        }
        else {
            key1.setText("");
            key2.setText("");
            key3.setText("");
            key4.setText("");
            key5.setText("");
        }
    }

    /**
     * Set the current license key status.
     * 
     * @param newStatus The new key status.
     */
    public void setKeyStatus(long newStatus) {
        keyStatus = newStatus;

        // Tool tips are refreshed before the icon, and both follow the new status.
        updateStatusHelp();

        // Bit 0x100 picks the icon. A status of 0 shows the valid icon, while 259 (0x103), 261
        // (0x105), 263 (0x107) and 266 (0x10A) all carry the bit and show the invalid one.
        if (keyStatus == STATUS_NOT_CHECKED) {
            imgState.setIcon(unknownKeyImage);
        }
        else {
            // Test if not anymore a successful status
            if ((keyStatus & 0x100L) > 0) {
                imgState.setIcon(invalidKeyImage);
            }
            else {
                imgState.setIcon(validKeyImage);
            }
        }

        repaint();
    }

    /**
     * Get the current license key status.
     * 
     * @return The current license key status.
     */
    public long getKeyStatus() {
        return keyStatus;
    }

    /**
     * Update the tool tips associated with each component 
     * describing the current status of the license key.
     */
    public void updateStatusHelp() {

        // Search for the correct tool tip text to display
        switch ((int) keyStatus){

            // The switch works on the low 32 bits of the status. STATUS_NOT_CHECKED stays 4096
            // after the cast, and any unlisted value gets no tool tip.
            case 0 :
                setAllToolTips("TWGValidKeyEntry");
                break;

            case 261 :
                setAllToolTips("TWGDuplicateKeyEntry");
                break;

            case 259 :
                setAllToolTips("TWGInvalidKeyEntry");
                break;

            case 263 :
                setAllToolTips("TWGServerKeyEntry");
                break;

            case 266 :
                setAllToolTips("TWGExpiredKeyEntry");
                break;

            case (int) STATUS_NOT_CHECKED:
                // With no typed text there is nothing to describe, so the tips are removed instead
                // of reporting an unchecked key.
                if (getLicenseKey().length() > 0) {
                    setAllToolTips("TWGKeyNotChecked");
                }
                else {
                    setAllToolTips(null);
                }
                break;

            default:
                setAllToolTips(null);
        }
    }

    /**
     * Set all tool tips for each components, to the same value.
     * 
     * @param msgid The resource bundle tag of the new tool tip.
     */
    private void setAllToolTips(String msgid) {
        String  text = null;

        // A null msgid leaves text null, which removes the tool tip from every component.
        if (msgid != null)
            text = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, msgid);

        setToolTipText(text);
        imgState.setToolTipText(text);
        key1.setToolTipText(text);
        key2.setToolTipText(text);
        key3.setToolTipText(text);
        key4.setToolTipText(text);
        key5.setToolTipText(text);
    }

    /**
     * Handler for TWGLImitFieldEvent.
     * This method is called automatically when an event occurs on child components.
     */
    public void twgLimitFieldEvent(TWGLimitFieldEvent evt) {

        // Test for type event
        switch ((int) evt.getType()) {

            // Value modified
            case 1 : {
                // Reset status to non verified
                setKeyStatus(STATUS_NOT_CHECKED);
                break;
            }

            // Carret moved to prev/next field
            case 2 : {
                // The topic must be a Boolean, or this cast throws ClassCastException.
                boolean isNext = ((Boolean) evt.getTopic()).booleanValue();

                // Move focus to the end of the previous field
                if (!isNext) {
                    // Backing out of key1 has no earlier cell, so nothing happens. Forward moves
                    // between cells are not handled here.
                    if (evt.getSource() == key2) {
                        moveToFieldEnd(key1);
                    }
                    if (evt.getSource() == key3) {
                        moveToFieldEnd(key2);
                    }
                    if (evt.getSource() == key4) {
                        moveToFieldEnd(key3);
                    }
                    if (evt.getSource() == key5) {
                        moveToFieldEnd(key4);
                    }
                }
                // Validate completed key if currently at END of last field
                else {
                    if (evt.getSource() == key5) {
                        // A length of 20 means all five cells are full. Leaving a partial key
                        // sends nothing.
                        if (getLicenseKey().length() == 20) {
                            // Send an event, now that the key is complete
                            TWGLicenseKeyFieldEvent tlkfe = new TWGLicenseKeyFieldEvent(this);
                            tlkfe.initKeyCompleted(this);
                            getEventTracker().broadcast(tlkfe);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Moves the focus to the end of the specified component.
     */
    public void moveToFieldEnd(JTextField txtfld) {

        // Move focus to the field
        txtfld.requestFocus();

        // Caret position at END of text
        int len = txtfld.getText().length();
        // Equal start and end put the caret after the last character with nothing selected.
        txtfld.select(len, len);
    }

    /**
     * Adds a <i>TWGLicenseKeyFieldEvent</i> listener to
     * this field. The listener will receive <i>TWGLicenseKeyFieldEvent</i>
     * events describing when the license key is entierely entered.
     *
     * @param l The custom listener.
     */
    public void addLicenseKeyCompletedListener(TWGLicenseKeyFieldListener l) {
        // Registration and removal use the same event class name.
        getEventTracker().register(l, "com.syrerio.twg.guilibs.TWGLicenseKeyFieldEvent");
    }

    /**
     * Removes a <i>TWGLicenseKeyFieldEvent</i> listener from
     * this field.
     */
    public void removeLicenseKeyCompletedListener(TWGLicenseKeyFieldListener l) {
        getEventTracker().unregister(l, "com.syrerio.twg.guilibs.TWGLicenseKeyFieldEvent");
    }

    public void focusGained(FocusEvent evt) {
        // The highlight shows while any cell has focus, and checkValidity restores the control
        // color.
        setBackground(TWGConsoleColor.getTextHighlightColor());
        repaint();

        // Remove all previous timer
        if (ivDelayCheckTimer != null && ivDelayCheckTimer.isRunning()) {
            // Moving between cells fires focusLost on one and focusGained on the next. Stopping
            // the pending timer here keeps a half-typed key from being marked invalid while focus
            // stays inside the field.
            ivDelayCheckTimer.stop();
        }
    }

    public void focusLost(FocusEvent evt) {
        // Remove all previous timer
        if (ivDelayCheckTimer != null && ivDelayCheckTimer.isRunning()) {
            ivDelayCheckTimer.stop();
        }

        // Create a new delayed check validity
        ivDelayCheckListener = new FocusDelayedCheckListener();
        // The check waits 200 ms and runs once on the Swing event thread. A new timer replaces any
        // earlier one.
        ivDelayCheckTimer = new Timer(200, ivDelayCheckListener);
        ivDelayCheckTimer.setRepeats(false);
        ivDelayCheckTimer.start();
    }

    public void resetTimer() {
        // Called after the timer fires, so a later focusGained finds no timer to stop.
        ivDelayCheckTimer = null;
        ivDelayCheckListener = null;
    }

    class FocusDelayedCheckListener implements ActionListener {
        public FocusDelayedCheckListener() { }
        public void actionPerformed(ActionEvent e) {
            checkValidity();
            resetTimer();
        }
    }

    /**
     * Checks if the key contains the correct number of digits.
     * 
     */
    public void checkValidity() {
        // Only lengths 0 and 20 pass. For example, 13 characters set status 259, which shows the
        // invalid icon and the TWGInvalidKeyEntry tip. An empty or full key keeps its current
        // status.
        int  len = getLicenseKey().length();

        // Mark a partially entered key as invalid
        if (len != 0 && len != 20 )
            setKeyStatus(259L);

        setBackground(TWGConsoleColor.getControlColor());
        repaint();
    }

    public Dimension getPreferredSize() {
        Dimension  dim = key1.getPreferredSize();
        dim.height += 6;
        // The 38 covers 7 pixels of left and right border, five 3-pixel struts, and the remaining
        // 16 for the icon. Cells 40 wide give 5*40+38 = 238.
        dim.width = (dim.width * 5) + 38;
        return dim;
    }

    public Dimension getMinimumSize() {
        // Minimum and maximum equal the preferred size, so BoxLayout containers neither stretch
        // nor shrink the field.
        return getPreferredSize();
    }

    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    public void requestFocus() {
        // key1 is null until the constructor creates it, so an earlier call does nothing.
        if (key1 != null) {
            key1.requestFocus();
            // The caret goes to the start of the first cell with no selection.
            key1.select(0, 0);
        }
    }

    /**
     * Called when the mouse is pressed. Moves the key input focus
     * on the first digit of the key.
     *
     * @param e A mouse event to be handled.
     */
    public void mousePressed(MouseEvent e) {
        requestFocus();
    }

    /**
     * Called when the mouse is released. Checks if the released button was the right
     * button and broadcasts a popup menu request.
     *
     * @param e A mouse event to be handled.
     */
    public void mouseReleased(MouseEvent e) {
        // Checks for the right button
        if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0 ) {
            // Sends on the main event tracker
            TWGLicenseKeyFieldEvent tlkfe = new TWGLicenseKeyFieldEvent(this);
            tlkfe.initKeyPopupRequest(this);
            // The point is relative to the component that got the release, either this panel or
            // the icon.
            tlkfe.setPoint(e.getPoint());
            getEventTracker().broadcast(tlkfe);
        }
    }

    /**
     * Handler for mouse clicked event. Does nothing.
     * 
     * @param e A mouse event to be handled.
     */
    public void mouseClicked(MouseEvent e) {}

    /**
     * Handler for mouse entered event. Does nothing.
     * 
     * @param e A mouse event to be handled.
     */
    public void mouseEntered(MouseEvent e) {}

    /**
     * Handler for mouse exited event. Does nothing.
     * 
     * @param e A mouse event to be handled.
     */
    public void mouseExited(MouseEvent e) {}

    /**
     * Get the event tracker for the TWGLicenseKeyField.
     */
    public UFEventTracker getEventTracker() {
        return  ivTracker;
    }

    public static final long STATUS_NOT_CHECKED = 0x1000L;


    public ImageIcon unknownKeyImage = new ImageIcon(UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/transp16.gif"));
    public ImageIcon validKeyImage = TWGImages.getChecked16Icon();
    public ImageIcon invalidKeyImage = TWGImages.getXnot16Icon();

    private String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    private ResourceBundle ivViewResources = null;

    private LimitField key1 = null;
    private LimitField key2 = null;
    private LimitField key3 = null;
    private LimitField key4 = null;
    private LimitField key5 = null;
    private JLabel imgState = null;

    private long keyStatus = STATUS_NOT_CHECKED;
    private UFEventTracker ivTracker = new UFEventTracker(this);
    private FocusDelayedCheckListener ivDelayCheckListener = null;
    private Timer ivDelayCheckTimer = null;
}
