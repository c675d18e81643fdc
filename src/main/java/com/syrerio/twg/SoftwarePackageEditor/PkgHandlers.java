/*
 * Small Swing listener adapters that connect dialog widgets to a dialog's OK contract. A browse
 * result is written into a text field, and both the OK button's action and its enabled state
 * consult OK.isOKAllowed. Text fields select their contents when they gain focus, and activating a
 * window hands focus to a chosen component. Each adapter keeps only the references passed to its
 * constructor.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.guilibs.BrowseButton;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class PkgHandlers
{
    private PkgHandlers()
    {
    }

    public static class BrowseHandler implements BrowseButton.Listener
    {
        private JTextField _tf = null;
        private final static char SLASH = '/';

        BrowseHandler(JTextField tf)
        {
            _tf = tf;
        }

        /**
         * Joins the directory and file with '/' unless the directory already ends in one, so
         * "/tmp" or "/tmp/" with "a.txt" both give "/tmp/a.txt". With no file, only the directory
         * is written. The directory must be non-empty, because its last character is read.
         */
        public void browseComplete(BrowseButton.Event ev)
        {
            if (ev.getFile() != null)
            {
                String dir = ev.getDirectory();

                if (dir.charAt(dir.length() - 1) == SLASH)
                    _tf.setText(dir + ev.getFile());
                else
                    _tf.setText(dir + SLASH + ev.getFile());
            }
            else
                _tf.setText(ev.getDirectory());
        }
    }

    public static class OKAction implements ActionListener
    {
        private OK _ok = null;

        OKAction(OK ok)
        {
            _ok = ok;
        }

        public void actionPerformed(ActionEvent ev)
        {
            // The check is repeated here so that onOK runs only while the dialog allows it.
            if (_ok.isOKAllowed()) _ok.onOK();
        }
    }

    public static class OKDocument implements DocumentListener
    {
        private OK _ok = null;
        private JButton _okButton = null;

        OKDocument(OK ok, JButton okButton)
        {
            _ok = ok;
            _okButton = okButton;
        }

        /**
         * Attribute-only changes leave the text unchanged, so the button state is not re-evaluated
         * here.
         */
        public void changedUpdate(DocumentEvent ev)
        {
        }

        public void insertUpdate(DocumentEvent ev)
        {
            _okButton.setEnabled(_ok.isOKAllowed());
        }

        public void removeUpdate(DocumentEvent ev)
        {
            _okButton.setEnabled(_ok.isOKAllowed());
        }
    }

    public static class TextComponentFocus extends FocusAdapter
    {
        public void focusGained(FocusEvent ev)
        {
            // Because of this cast, the listener must be added only to text components; any other
            // event source throws ClassCastException.
            JTextComponent tf = (JTextComponent)ev.getSource();
            tf.selectAll();
        }
    }

    /**
     * The listener keeps no state, so one shared instance serves every text component.
     */
    private static FocusListener _textCompFocus = new TextComponentFocus();

    public static FocusListener getTextComponentFocus()
    {
        return _textCompFocus;
    }

    public static class WindowActivated extends WindowAdapter
    {
        private Component _comp = null;

        WindowActivated(Component comp)
        {
            _comp = comp;
        }

        public void windowActivated(WindowEvent ev)
        {
            _comp.requestFocus();
        }
    }

    public interface OK
    {
        public abstract void onOK();

        public abstract boolean isOKAllowed();
    }
}
