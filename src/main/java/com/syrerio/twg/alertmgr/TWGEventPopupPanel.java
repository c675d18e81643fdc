/*
 * Shows a popup's text in a wrapped, scrollable text area and, when the popup carries parameters,
 * decodes the first one into an event and adds a button that opens a separate frame with that
 * event's details. initialize has to run first: it looks the popup up by ID and fills popupevent
 * and event, which actionPerformed reads later to build the details frame. At most one details
 * frame is kept, since pressing the button again disposes the previous one. cleanUp disposes the
 * frame and drops the references and the button listener.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConPopupEvent;
import com.syrerio.twg.engine.TWGPopupEventHandler;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

// This panel displays the popup text and, if the popup carries an event,
// a button that opens the detailed information about the event.

public final class TWGEventPopupPanel extends TWGPopupEventHandler implements ActionListener {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n\n" +
            "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Vendor.\n\n\n";

    private TWGConPopupEvent popupevent;
    /**
     * Null when the popup has no parameters; in that case no button is created, so actionPerformed
     * is never reached for it.
     */
    private TWGEvent event;
    /**
     * Holds the single details frame currently open, if any.
     */
    private JFrame detailsdialog;
    private JButton jb;

    // constructor
    public TWGEventPopupPanel() {
        super();
        setLayout(new BorderLayout());
        setBorder(new EtchedBorder());
    }

    //init this panel with the popup event of the specified ID
    @Override
    public void initialize(long popupEventID) {
        // The cast requires the ID to refer to a popup event object.
        this.popupevent = (TWGConPopupEvent) TWGConObject.FindObject(popupEventID);

        //get popup text from popupevent
        String text = popupevent.getText();


        // Add popup text into Panel as JTextArea

        JPanel textpanel = new JPanel();
        textpanel.setBorder(new EmptyBorder(10, 2, 10, 5));

        // The initial size is 5 rows by 30 columns; line wrapping breaks long text at the area's
        // width.
        JTextArea textarea = new JTextArea(text, 5, 30);
        textarea.setLineWrap(true);


        add(new JScrollPane(textarea), BorderLayout.CENTER);

        // Get information on first popup parameter
        DataValue[] datavalues = popupevent.getPopupParameters();
        if (datavalues != null) {
            // Only the first parameter is read; its bytes are wrapped in an IntelByteBuffer and
            // decoded by the TWGEvent constructor.
            TWGByteArray bytearray = (TWGByteArray) datavalues[0];
            IntelByteBuffer buf = new IntelByteBuffer(bytearray.getValue());
            event = new TWGEvent(buf);

            // Add Event Details button in case event details are requested
            jb = new JButton(TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
            jb.addActionListener(this);
            // This command string is what actionPerformed matches to recognise the button.
            jb.setActionCommand("DETAILSWANTED");
            JPanel buttonpanel = new JPanel();
            buttonpanel.setLayout(new FlowLayout());
            buttonpanel.add(jb);
            add(buttonpanel, BorderLayout.SOUTH);
        }
    }

    //dialog events are ignored
    @Override
    public void dialogEvent(UFDialogEvent evt) {
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().equals("DETAILSWANTED")) {
            // open dialog
            if (detailsdialog != null) {
                // An earlier details frame is hidden and disposed before it is replaced, so
                // repeated clicks leave only one frame.
                detailsdialog.setVisible(false);
                detailsdialog.dispose();
            }
            detailsdialog = new JFrame();

            Image image = UFImageLoader.getImage("/com/syrerio/twg/alertmgr/images/evlg16.gif");
            // Blocks until the image has loaded, so the frame icon is set from a complete image.
            imageLoadWait(image);
            detailsdialog.setIconImage(image);

            detailsdialog.setTitle(popupevent.getTitle() + " - " + TWGEventGUIServiceNode.getFromBundle("EventmgrEventDetails"));
            // The content is built from the event decoded in initialize.
            detailsdialog.setContentPane(new TWGEventDetailsPanel(event));

            //set dimension of the dialog
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Example: a 1280 by 1024 screen gives a 960 by 341 frame at (160, 341), horizontally
            // centred because 0.125 plus 0.75 plus 0.125 is the full width.
            detailsdialog.setSize(new Dimension((int) (0.75 * screenSize.width), screenSize.height / 3));
            detailsdialog.setLocation(new Point((int) (0.125 * screenSize.width), screenSize.height / 3));

            detailsdialog.show();
        }
    }

    //cleanUp
    @Override
    public void cleanUp() {
        if (detailsdialog != null) {
            detailsdialog.setVisible(false);
            detailsdialog.dispose();
            detailsdialog = null;
        }
        popupevent = null;
        event = null;
        if (jb != null) {
            // Removing the listener stops the button from referring back to this panel.
            jb.removeActionListener(this);
            jb = null;
        }
    }

    // Load image before setting icon
    protected void imageLoadWait(Image image) {
        MediaTracker tracker;

        tracker = new MediaTracker(this);
        tracker.addImage(image, 0);
        try {
            // If the wait is interrupted it simply ends early, and the icon may then be set from
            // an image that is not fully loaded.
            tracker.waitForAll();
        } catch (InterruptedException e) {
            // Do nothing
        }
    }

}
