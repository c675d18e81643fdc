package com.syrerio.twg.guilibs;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Three panes side by side (or stacked) with two split bars between them. The bar positions are
 * fractions of the pane's breadth; exactpos1 and exactpos2 hold them in pixels after each layout.
 * Panes are added under LEFT, MIDDLE and RIGHT, the bars by buildView under "SplitBar1" and
 * "SplitBar2".
 */
public class TWGTriSplitPane extends JPanel
{
    public static final int SPLIT_HORIZONTAL = 0; // left/middle/right
    public static final int SPLIT_VERTICAL = 1;   // top/middle/bottom

    public static final String LEFT = "Left";
    public static final String MIDDLE = "Middle";
    public static final String RIGHT = "Right";

    protected TWGSplitBar split1 = null;
    protected TWGSplitBar split2 = null;

    /** The bars' leading edges in pixels, set by each layout pass. */
    protected int exactpos1 = 0;
    protected int exactpos2 = 0;

    private int orientation;
    private int splitBarWidth;
    private float pos1 = 0.33f;
    private float pos2 = 0.7f;
    private Map<String, Component> parts = new HashMap<String, Component>();

    /**
     * A split bar; dragging it moves it by the drag's offset through the pane's deltaUpdate.
     */
    protected static class TWGSplitBar extends JComponent
    {
        private TWGTriSplitPane ivPane;
        private int ivID;

        public TWGSplitBar(TWGTriSplitPane pane, int splitid)
        {
            ivPane = pane;
            ivID = splitid;
            enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
            setCursor(new Cursor(pane.getOrientation() == SPLIT_HORIZONTAL ? Cursor.E_RESIZE_CURSOR : Cursor.N_RESIZE_CURSOR));
        }

        /** 1 for the bar after the left pane, 2 for the bar before the right pane. */
        public int getID()
        {
            return ivID;
        }

        public void paint(Graphics g)
        {
            g.setColor(getBackground().darker());
            g.fill3DRect(0, 0, getWidth() - 1, getHeight() - 1, true);
        }

        public void processMouseMotionEvent(MouseEvent e)
        {
            if (e.getID() == MouseEvent.MOUSE_DRAGGED)
                ivPane.deltaUpdate(ivPane.getOrientation() == SPLIT_HORIZONTAL ? e.getX() : e.getY(), ivID);
            super.processMouseMotionEvent(e);
        }
    }

    public TWGTriSplitPane(int orientation, int splitWidth)
    {
        this.orientation = orientation;
        this.splitBarWidth = splitWidth;
        setLayout(new TriSplitLayout());
        buildView();
    }

    /** Makes and adds the two split bars. */
    protected void buildView()
    {
        split1 = new TWGSplitBar(this, 1);
        add("SplitBar1", split1);
        split2 = new TWGSplitBar(this, 2);
        add("SplitBar2", split2);
    }

    public int getOrientation()
    {
        return orientation;
    }

    public int getSplitBarWidth()
    {
        return splitBarWidth;
    }

    public float getSplitBar1Position()
    {
        return pos1;
    }

    public float getSplitBar2Position()
    {
        return pos2;
    }

    public void setSplitBar1Position(float pos)
    {
        pos1 = pos;
        revalidate();
    }

    public void setSplitBar2Position(float pos)
    {
        pos2 = pos;
        revalidate();
    }

    /**
     * Moves a split bar by deltaPos pixels, not past the other bar nor out of the pane.
     */
    protected void deltaUpdate(int deltaPos, int splitID)
    {
        int breadth = (orientation == SPLIT_HORIZONTAL) ? getWidth() : getHeight();
        if (breadth <= 0)
            return;
        if (splitID == 1)
            setSplitBar1Position((float)Math.max(0, Math.min(exactpos1 + deltaPos, exactpos2 - splitBarWidth)) / breadth);
        else
            setSplitBar2Position((float)Math.min(breadth - splitBarWidth, Math.max(exactpos2 + deltaPos, exactpos1 + splitBarWidth)) / breadth);
    }

    /**
     * Swaps the places of two of the panes (a title dragged onto another's).
     */
    public void swap(Component a, Component b)
    {
        String na = null, nb = null;
        for (Map.Entry<String, Component> e : parts.entrySet())
        {
            if (e.getValue() == a) na = e.getKey();
            if (e.getValue() == b) nb = e.getKey();
        }
        if (na == null || nb == null)
            return;
        parts.put(na, b);
        parts.put(nb, a);
        revalidate();
        repaint();
    }

    /** Lays the panes and bars out along the pane's breadth at the bar positions. */
    private class TriSplitLayout implements LayoutManager
    {
        public void addLayoutComponent(String name, Component comp)
        {
            parts.put(name, comp);
        }

        public void removeLayoutComponent(Component comp)
        {
            parts.values().remove(comp);
        }

        public Dimension preferredLayoutSize(Container parent)
        {
            return new Dimension(600, 400);
        }

        public Dimension minimumLayoutSize(Container parent)
        {
            return new Dimension(3 * splitBarWidth, 3 * splitBarWidth);
        }

        public void layoutContainer(Container parent)
        {
            boolean horiz = (orientation == SPLIT_HORIZONTAL);
            int breadth = horiz ? getWidth() : getHeight();
            int depth = horiz ? getHeight() : getWidth();
            exactpos1 = Math.max(0, Math.min((int)(pos1 * breadth), breadth - splitBarWidth));
            exactpos2 = Math.max(exactpos1 + splitBarWidth, Math.min((int)(pos2 * breadth), breadth - splitBarWidth));
            place(parts.get(LEFT), 0, exactpos1, depth, horiz);
            place(parts.get("SplitBar1"), exactpos1, splitBarWidth, depth, horiz);
            place(parts.get(MIDDLE), exactpos1 + splitBarWidth, exactpos2 - exactpos1 - splitBarWidth, depth, horiz);
            place(parts.get("SplitBar2"), exactpos2, splitBarWidth, depth, horiz);
            place(parts.get(RIGHT), exactpos2 + splitBarWidth, breadth - exactpos2 - splitBarWidth, depth, horiz);
        }

        private void place(Component c, int at, int size, int depth, boolean horiz)
        {
            if (c == null)
                return;
            if (horiz)
                c.setBounds(at, 0, Math.max(0, size), depth);
            else
                c.setBounds(0, at, depth, Math.max(0, size));
        }
    }
}
