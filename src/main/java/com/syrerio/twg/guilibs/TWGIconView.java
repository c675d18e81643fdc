package com.syrerio.twg.guilibs;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list of UFTreeListViewObjects (such as TriPanelObjects), each drawn by an
 * IconViewCellRenderer with its caption and icon: small icons, captions to the right (list view).
 */
public class TWGIconView extends JList
{
    private boolean ivLargeIcons = false;
    private boolean ivListView = true;

    public TWGIconView()
    {
        final IconViewCellRenderer renderer = new IconViewCellRenderer();
        setCellRenderer(new ListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index,
                                                          boolean selected, boolean focus)
            {
                return renderer.getIconViewCellRendererComponent(TWGIconView.this, value, selected, index);
            }
        });
    }

    /** True when the items show their large images. */
    public boolean areLargeIconsSet()
    {
        return ivLargeIcons;
    }

    /** True when captions stand to the right of the icons, else centred below them. */
    public boolean isListViewSet()
    {
        return ivListView;
    }
}
