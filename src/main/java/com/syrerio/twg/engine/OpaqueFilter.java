package com.syrerio.twg.engine;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;

/**
 * Fades an image for its disabled look: each pixel keeps its colour and its alpha is scaled by
 * opacity/255 (0 clear, 255 unchanged).
 */
public class OpaqueFilter extends RGBImageFilter
{
  private final int opacity;

  public OpaqueFilter(int opacity)
  {
    this.opacity = Math.max(0, Math.min(255, opacity));
    canFilterIndexColorModel = true;
  }

  public int filterRGB(int x, int y, int rgb)
  {
    int alpha = (rgb >>> 24) * opacity / 255;
    return (alpha << 24) | (rgb & 0x00FFFFFF);
  }

  public static Image createOpaqueImage(Image image, int opacity)
  {
    return Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), new OpaqueFilter(opacity)));
  }
}
