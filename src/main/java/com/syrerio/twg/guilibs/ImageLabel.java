package com.syrerio.twg.guilibs;

import javax.swing.JLabel;

/**
 * The heading label drawn over a console or panel; WindowAttributes.applyColors colors it with
 * the panel colors.
 */
public class ImageLabel extends JLabel
{
    public ImageLabel()
    {
        this("");
    }

    public ImageLabel(String text)
    {
        super(text);
        setOpaque(true);
    }
}
