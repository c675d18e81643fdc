package com.syrerio.twg.guilibs;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.EventListener;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

/**
 * Button that, when pressed, opens either a {@link TWGFileDialog} or a
 * {@link TWGDirectoryChooser}.  Once the user has made a selection, the
 * browse listeners for this object will be fired which will provide the
 * caller with the new directory (and file, if a file was chosen).
 */
public class BrowseButton extends JButton
    implements ActionListener
{
    /**
     * Event that occurs from a {@link BrowseButton}.
     */
    public static class Event extends EventObject {
        private String _dir;
        /**
         * Stays null for events from the directory chooser, which only supply a directory.
         */
        private String _file;

        /**
         * Constructs an event object.
         *
         * @param   src     Object that generated the event.
         * @param   dir     Name of the new directory.
         */
        public Event(Object src, String dir) {
            this(src, dir, null);
        }

        /**
         * Constructs an event object.
         *
         * @param   src     Object that generated the event.
         * @param   dir     Name of the new directory.
         * @param   file    File that was selected.
         */
        public Event(Object src, String dir, String file) {
            super(src);
            _dir = dir;
            _file = file;
        }

        /**
         * Returns the selected directory.
         */
        public String getDirectory() { return _dir; }

        /**
         * Returns the selected file.
         */
        public String getFile() { return _file; }
    } // end of Event class

    /**
     * Listener for when a new directory has been selected.
     */
    public interface Listener extends EventListener {
        /**
         * Invoked when the browse is complete.
         *
         * @param   ev      Event that occurred when the browse is complete.
         */
        public void browseComplete(Event ev);
    } // end of Listener class

    /**
     * The dialog state below is kept between presses. A _drive of (char) 0 and a null _dir mean
     * nothing was set, so the dialog keeps its own defaults.
     */
    private int _srcLocation;
    private int _mode;
    private char _drive;
    private String _dir;
    private String _fileFilter;
    private String _title;
    private boolean _fileFilterChangeable;
    private boolean _locationChangeable;
    private boolean _showFile;
    private EventListenerList _listeners;

    /**
     * Constructs a BrowseButton, which will display a TWG file dialog.
     *
     * @param   label   Label for the button.
     * @param   mode    Mode to place the file dialog in.
     */
    public BrowseButton(String label, int mode) {
        // The listener list must exist before any press can fire an event.
        super(label);
        _listeners = new EventListenerList();
        addActionListener(this);
        setFileChooserMode(mode);
        setShowFileChooser(true);
    }

    /**
     * Constructs a BrowseButton, which will display a TWG directory chooser
     * dialog.
     *
     * @param   label   Label for the button.
     */
    public BrowseButton(String label) {
        super(label);
        _listeners = new EventListenerList();
        addActionListener(this);
        // _mode stays 0 here; it is read only when the file chooser is shown.
        setShowFileChooser(false);
    }

    /**
     * Adds the specified browse listener to receive events from this button.
     *
     * @param   l           Browse listener to receive events.
     */
    public void addBrowseListener(Listener l) {
        _listeners.add(Listener.class, l);
    }

    /**
     * Removes the specified browse listener so that it no longer receives
     * events from this button.
     *
     * @param   l           Browse listener to remove.
     */
    public void removeBrowseListener(Listener l) {
        _listeners.remove(Listener.class, l);
    }

    /**
     * Sets the mode passed to the file dialog.  This is only used when the
     * <em>showFileChooser</em> property is set to true.
     *
     * @param   mode    Mode to be set for the file dialog.
     */
    public void setFileChooserMode(int mode) { _mode = mode; }

    /**
     * Sets the initial directory to the specified file or directory.  The
     * <em>isFile</em> parameter specifies whether the directory is actually
     * a file or a directory.  If <em>isFile</em> is set to true, then the
     * file's directory will be used, otherwise the specified directory will
     * be used as the default value.
     *
     * @param   file            File or directory to use as the default.
     * @param   isFile          If <em>file</em> parameter specifies a file
     */
    public void setDirectory(String file, boolean isFile) {
        // A '/' separator wins. A backslash is looked for only when the path has no '/'. A null
        // file throws NullPointerException.
        int i = file.lastIndexOf('/');
        if (i == -1)
            i = file.lastIndexOf('\\');
        if (i == -1) {
            // A drive with no separator gets one added after the colon. For example, "C:a.txt"
            // becomes "C:\a.txt" with i = 2, and with isFile it ends as drive 'C' and directory
            // "".
            if (file.indexOf(':') == 1) {
                String orig = file;
                file = file.substring(0, 2) + File.separator;
                if (orig.length() > 2)
                    file += orig.substring(2);
                i = 2;
            }
            else {
                // A bare name is treated as being under the root. "a.txt" with isFile leaves an
                // empty initial directory.
                file = File.separator + file;
                i = 0;
            }
        }

        // Drops the separator and file name. "C:\dir\a.txt" becomes "C:\dir", and "/a/b/c.txt"
        // becomes "/a/b".
        if (isFile)
            file = file.substring(0, i);

        // The drive is split off only when the colon is the second character. "C:\dir" gives drive
        // 'C' and directory "\dir".
        if (file.indexOf(':') == 1) {
            setInitialDrive(file.charAt(0));
            setInitialDirectory(file.substring(2));
        }
        else
            setInitialDirectory(file);
    }

    /**
     * Flag whether changing the initial file filter is possible.
     *
     * @param   f           Flag whether the user can change the file filter.
     * @see                 #setInitialFileTypeFilter(String)
     */
    public void setFileTypeFilterChangeable(boolean f) {
        _fileFilterChangeable = f;
    }

    /**
     * Sets the initial directory to the specified file or directory.
     *
     * @param   dir             File or directory to use as the default.
     */
    public void setInitialDirectory(String dir) { _dir = dir; }

    /**
     * Sets the initial drive letter to use to the one specified.
     *
     * @param   d               Drive letter to set up for the dialog.
     */
    public void setInitialDrive(char d) { _drive = d; }

    /**
     * Initial file filter type, which defines the type of file names
     * that are available.
     *
     * @param   filter      Initial file filter type.
     */
    public void setInitialFileTypeFilter(String filter) {
        _fileFilter = filter;
    }

    /**
     * Flag whether changing location is possible.
     *
     * @param   l           Flag whether the user can change the location.
     */
    public void setLocationChangeable(boolean l) { _locationChangeable = l; }

    /**
     * Flag whether we should show a file chooser or not.  If this flag is
     * set to true, then the user will get a file dialog to select a file.
     * If this flag is set to false, then a directory chooser type dialog
     * will be used.
     *
     * @param   f               Flag whether this browse is for a file.
     */
    public void setShowFileChooser(boolean f) { _showFile = f; }

    /**
     * Location for which the source node(s) will be read from.
     *
     * @param   src             Source location for the dialog.
     */
    public void setSourceLocation(int src) { _srcLocation = src; }

    /**
     * Title to display for the dialog box.
     *
     * @param   title           Title for the dialog.
     */
    public void setTitle(String title) { _title = title; }

    /**
     * Action performed on this object.
     *
     * @param   ev      The action event.
     */
    public void actionPerformed(ActionEvent ev) {
        // Both stay null when the user picks nothing, so no event fires and the saved state is
        // kept.
        String dir = null;
        Event event = null;

        if (_showFile) {
            TWGFileDialog fd = new TWGFileDialog(getFrame(), _title, _mode);
            fd.setInitialFileSource(_srcLocation);
            if (_drive != (char) 0)
                fd.setInitialDrive(_drive);
            if (_dir != null)
                fd.setInitialDirectory(_dir);
            fd.setFileFilterChangeable(_fileFilterChangeable);
            fd.setInitialFileFilter(_fileFilter);
            fd.setLocationChangeable(_locationChangeable);
            // The results are read right after this call, so they reflect the choice only if the
            // dialog has closed by then.
            fd.setVisible(true);

            if (fd.getFile() != null) {
                dir = fd.getDirectory();
                // Listeners get forward slashes. _dir below keeps the separators the dialog
                // returned.
                event = new Event(this, dir.replace('\\', '/'), fd.getFile());
            }
        }
        else {
            TWGDirectoryChooser dc = new TWGDirectoryChooser(getFrame(), _title);
            dc.setSourceLocation(_srcLocation);
            if (_drive != (char) 0)
                dc.setInitialDrive(_drive);
            if (_dir != null)
                dc.setInitialDirectory(_dir);
            dc.setLocationChangeable(_locationChangeable);
            dc.setVisible(true);

            if (dc.getDirectory() != null) {
                dir = dc.getDirectory();
                event = new Event(this, dir.replace('\\', '/'));
            }
        }

        // Saves the choice so the next press reopens the dialog at the same drive and directory.
        if (dir != null) {
            if (dir.indexOf(':') == 1) {
                _drive = dir.charAt(0);
                _dir = dir.substring(2);
            }
            else
                _dir = dir;
            fireBrowseEvent(event);
        }
    }

    /**
     * Returns the frame containing this button.
     */
    protected Frame getFrame() {
        // This is null when the button is not inside a Frame.
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
    }

    /**
     * Fires the browse event to all registered listeners.
     *
     * @param   ev      Browse event that occurred.
     */
    protected void fireBrowseEvent(Event ev) {
        Object[] l = _listeners.getListenerList();
        // The array holds pairs [class, listener], so listeners sit at odd indices. Walking from
        // the end notifies the most recently added listener first.
        for (int i = l.length - 2; i >= 0; i -= 2)
            ((Listener) l[i + 1]).browseComplete(ev);
    }
}
