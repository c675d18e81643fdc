/*
 * Gives the console a panel whose insets can be enlarged beyond what its border reports, whose
 * enabled state cascades to every descendant, and which spreads one key listener through its
 * component tree. setKeyListener walks the current tree with recursiveAddListeners, attaching the
 * key listener to every component and a shared ContainerAdapter to every container. That adapter
 * and processContainerEvent then extend the key listener to components added later. The
 * _keyListener and _contListener fields are shared with nested TWGPanels added as direct children.
 */
package com.syrerio.twg.guilibs;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyListener;

/**
 * TWGPanel is used as a default panel for the console.  It contains
 * specialized insets as well as hooks for attaching listeners.
 *
 */

public class TWGPanel extends TWGImitatorPanel {

    /**
     * Gaps between BorderLayout regions, used by getBorderLayout and so by every constructor that
     * takes no layout.
     */
    public static final int HGAP = 5;
    public static final int VGAP = 5;
    /**
     * Padding applied by the no-argument addToInsets; top and left are one pixel larger than
     * bottom and right.
     */
    protected static final int TOP_INSET = 12;
    protected static final int LEFT_INSET = 12;
    protected static final int BOTTOM_INSET = 11;
    protected static final int RIGHT_INSET = 11;

    protected KeyListener _keyListener;
    protected ContainerAdapter _contListener;
    /**
     * Extra space added on top of whatever the superclass reports; it starts at zero and only
     * grows through addToInsets.
     */
    protected Insets _insets = new Insets(0,0,0,0);

    /**
     * Constructs a TWGPanel with a default BorderLayout
     */
    public TWGPanel() {
        this(getBorderLayout());
    }

    public TWGPanel(boolean doubleBuffered) {
        this(getBorderLayout(), doubleBuffered);
    }

    public TWGPanel(LayoutManager layout) {
        // Construction with only a layout is not double buffered.
        this(layout, false);
    }

    public TWGPanel(LayoutManager layout, boolean doubleBuffered) {
        super(layout, doubleBuffered);
        // Turned on so that processContainerEvent receives COMPONENT_ADDED events for direct
        // children even when no container listener is registered on this panel.
        enableEvents(AWTEvent.CONTAINER_EVENT_MASK);
    }

    public Insets getInsets() {
        // Cloned so that adding the extra space does not change the Insets object the superclass
        // returned.
        Insets temp = (Insets)super.getInsets().clone();
        temp.top += _insets.top;
        temp.bottom += _insets.bottom;
        temp.left += _insets.left;
        temp.right += _insets.right;
        return temp;
    }

    public void addToInsets() {
        addToInsets(TOP_INSET, BOTTOM_INSET, LEFT_INSET, RIGHT_INSET);
    }

    public void addToInsets(Insets insets) {
        addToInsets(insets.top, insets.bottom, insets.left, insets.right);
    }

    /**
     * Adds to the extra space rather than replacing it, so repeated calls accumulate; for example,
     * two calls to addToInsets() give an extra top of 24.
     */
    public void addToInsets(int top, int bottom, int left, int right) {
        _insets.top += top;
        _insets.bottom += bottom;
        _insets.left += left;
        _insets.right += right;
    }

    public static BorderLayout getBorderLayout() {
        return new BorderLayout(HGAP, VGAP);
    }

    /**
     * Enables/disables this panel and, recursively, all components
     * contained in it.
     */
    public void setEnabled(boolean value) {
        super.setEnabled(value);

        Component[] comps = getComponents();

        for (int i = 0; i < comps.length; ++i) {
            // The protected overload visits each child's whole subtree.
            setEnabled(comps[i], value);
        }
    }

    protected void setEnabled(Component comp, boolean value) {
        comp.setEnabled(value);

        if (comp instanceof Container) {
            Component[] comps = ((Container)comp).getComponents();

            for (int i = 0; i < comps.length; ++i) {
                setEnabled(comps[i], value);
            }
        }
    }

    /**
     * Sets a key listener to this panel and all components contained in it.
     *
     * @param keyListener the key listener that would like to what
     * key events were fired.
     */
    public void setKeyListener(KeyListener keyListener) {
        _keyListener = keyListener;
        addKeyListener(keyListener);

        // With a null listener no tree walk happens, and listeners attached by earlier calls stay
        // on the components.
        if (_keyListener != null) {
            recursiveAddListeners(this, _contListener = new ContainerAdapter() {
                public void componentAdded(ContainerEvent e) {
                    // Checked when the event arrives, because _keyListener may have changed since
                    // the adapter was created.
                    if (_keyListener != null) {
                        Component c = e.getChild();

                        if (c instanceof Container) {
                            recursiveAddListeners((Container)c, this, _keyListener);
                        } else {
                            c.addKeyListener(_keyListener);
                        }
                    }
                }
            }, keyListener);
        }
    }

    public KeyListener getKeyListener() {
        return _keyListener;
    }

    /**
     * This allows TWGPanels to keep sub panels updated with key listeners
     * added later...it ensures that the keyListener is updated when
     * a component is added to a panel below this one
     */
    public void processContainerEvent(ContainerEvent e) {
        // Children added directly to this panel get the listeners here; the adapter registered on
        // nested containers covers additions deeper down.
        if (_keyListener != null && e.getID() == ContainerEvent.COMPONENT_ADDED) {
            Component c = e.getChild();

            if (c instanceof Container) {
                recursiveAddListeners((Container)c, _contListener, _keyListener);
            } else {
                c.addKeyListener(_keyListener);
            }
            // Copying the fields lets a nested TWGPanel keep spreading the listener to its own
            // later children through its own processContainerEvent.
            if (c instanceof TWGPanel) {
                ((TWGPanel)c)._keyListener = _keyListener;
                ((TWGPanel)c)._contListener = _contListener;
            }
        }
    }

    protected final void recursiveAddListeners(Container c,
                                               ContainerListener contListener,
                                               KeyListener keyListener) {
        // Every container receives both listeners so that additions at any depth are noticed; leaf
        // components receive only the key listener.
        c.addContainerListener(contListener);
        c.addKeyListener(keyListener);

        Component[] comps = c.getComponents();

        for (int i = 0; i < comps.length; ++i) {
            if (comps[i] instanceof Container) {
                recursiveAddListeners((Container)comps[i], contListener, keyListener);
            } else {
                comps[i].addKeyListener(keyListener);
            }
        }
    }
}
