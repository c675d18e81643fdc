package com.syrerio.twg.guilibs;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A console button showing a label and an image (none when null), as MenuImageButton extends it.
 */
public class ImageButton extends JButton {
    public ImageButton(String label, Image image) {
        super(label, image != null ? new ImageIcon(image) : null);
    }
}
