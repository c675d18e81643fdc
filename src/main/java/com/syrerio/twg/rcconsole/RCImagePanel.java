/*
 * Shows a remote screen as a double-buffered Swing panel. Incoming rectangles, either encoded
 * images or zlib-compressed 4-bit palette pixels, are drawn into an off-screen image of the fixed
 * width and height. update then copies that image, and an optional pointer image over it, onto the
 * screen. Rectangle y coordinates arrive counted from the bottom and are flipped against height. A
 * palette must be loaded through addZLIBPalette or addOldZLIBPalette before zlib rectangles can be
 * drawn.
 */
package com.syrerio.twg.rcconsole;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.swing.JPanel;

public class RCImagePanel extends JPanel implements ImageObserver {
    
  private Image panelImage;
  private Image pointerImage;
  private Graphics panelContext;
  private int  width;
  private int height;
  private int pointerImageX;
  private int pointerImageY;
  private MediaTracker tracker;
    
  /**
   * Set once by Close; after that the add methods return false and update draws nothing.
   */
  private boolean closed;
  /**
   * Holds the ARGB colours indexed by the 4-bit pixel values of zlib rectangles; null until a
   * palette message is read.
   */
  private int[] palette; 

  public RCImagePanel(int w,int h)
    {
      super();
      width=w;
      height=h;
    }

    public synchronized boolean addGIFData(int x1,
					   int y1,
					   int x2,
					   int y2,
					   byte [] buffer,
					   int off)
    {
        if(closed)
            return false;

        boolean rc = true;
        // Flips from bottom-up to top-down rows. Example: with height 600, y1 100 and y2 149
        // become 500 and 451, and y2 is then the top row used as the draw origin.
        y1 = height - y1;
        y2 = height - y2;
        // createImage returns null while the panel is not yet displayable, so creation is retried
        // up to seven more times at 250 ms intervals, about 1.75 s in all, before the rectangle is
        // refused.
        if (panelContext==null) {
            panelImage=createImage(width,height);
            for (int numOfTrys = 1; panelImage==null && numOfTrys < 8; numOfTrys++) {
                try {
                    Thread.sleep(250);
                } catch(InterruptedException ie) {
                }
                panelImage=createImage(width,height);
            }
            if (panelImage == null) {
                rc = false;
            } else {
               panelContext=panelImage.getGraphics();
               tracker=new MediaTracker(this);
            }
        }
        if(rc) {
            // Decodes the encoded image bytes from off to the end of buffer. MediaTracker blocks
            // until they are fully loaded, so drawImage draws complete pixels rather than a
            // partial image.
            Image rectImage=getToolkit().createImage(buffer,off,buffer.length-off);
            tracker.addImage(rectImage,0);
            try {
                tracker.waitForID(0);
            } catch (InterruptedException ie) {}
            tracker.removeImage(rectImage,0);
            panelContext.drawImage(rectImage,x1,y2,this);
            if (x2 >= width) {
                x2 = width - 1;
            }
            repaint();
        }
        return rc;
    }

    public synchronized boolean addZLIBData(int x1,
                             int y1,
                             int x2,
                             int y2,
                             byte [] buffer,
                             int off)
    {
        if(closed)
            return false;

        boolean rc = true;
        y1 = height - y1;
        y2 = height - y2;
        if (panelContext==null) {
            panelImage=createImage(width,height);
            for (int numOfTrys = 1; panelImage==null && numOfTrys < 8; numOfTrys++) {
                try {
                    Thread.sleep(250);
                } catch(InterruptedException ie) {
                }
                panelImage=createImage(width,height);
            }
            if (panelImage == null) {
                rc = false;
            } else {
               panelContext=panelImage.getGraphics();
               tracker=new MediaTracker(this);
            }
        }
        if(rc) {
            // These locals shadow the panel's width and height, which is why the bounds checks use
            // this.width and this.height. With flipped values, height is y1 - y2 + 1; for example,
            // 500 - 451 + 1 = 50 rows.
            int width = (x2 - x1) + 1;
            int height = (y1 - y2) + 1;
            if(palette == null || width <= 0 || height <= 0 ||
               width > this.width || height > this.height ||
               off < 0 || off > buffer.length) {
                return false;
            }
            int row_bytes = 0;
            int [] image_data = new int[width * height];
            int image_offset = 0;

            byte [] decomp_data = null;
            // With 16 colours two pixels share a byte, high nibble first, and each row is padded
            // to whole bytes: width 5 gives row_bytes 3.
            if(palette.length == 16) {  // Nibble packed decompressed data bytes...
                row_bytes = (width + 1) / 2;
                decomp_data = new byte[row_bytes * height];
            }
            Inflater inflater = new Inflater();
            inflater.setInput(buffer, off, buffer.length-off);
            try {
                // The stream must fill decomp_data completely; a short result or corrupt data
                // rejects the whole rectangle. end() in finally frees the Inflater's native memory
                // on every path.
                if(decomp_data != null && inflater.inflate(decomp_data) < decomp_data.length)
                    return false;
            } catch(DataFormatException dfe) {
                System.out.println("DataFormatException!!!");
                return false;
            } finally {
                inflater.end();
            }

            for(int i=0; i<height; i++)
                for(int j=0; j<row_bytes; j++) {
                    image_data[image_offset] = palette[((int)(decomp_data[j+(row_bytes*i)]) >> 4) & 0x0f ];
                    image_offset++;
                    // Skips the unused low nibble at the end of odd-width rows.
                    if(2*j+1 < width) {
                        image_data[image_offset] = palette[decomp_data[j+(row_bytes*i)] & 0x0f ];
                        image_offset++;
                    }
                }
            // Palette entries carry alpha 0xff, so the default RGB model makes every pixel opaque.
            MemoryImageSource mis = new MemoryImageSource(width,height,image_data,0,width);

            Image rectImage = createImage(mis);
            panelContext.drawImage(rectImage,x1,y2,this);
            repaint();
        }
            return rc;
        }
    /**
     * Reads an entry count as a LONG, then three bytes per entry (red, green, blue), packing each
     * into opaque ARGB. A new array is made only when the count is positive and fits in the bytes
     * left; otherwise the current palette is kept. Returns the offset just past what was read, so
     * the caller can parse further. Example: a count of 16 needs 48 more bytes.
     */
    public synchronized int addZLIBPalette(byte [] buffer, int off) {

        IntelByteBuffer ibb = new IntelByteBuffer(buffer,off);
        int palette_size = ibb.ReadLONG();
        int available = Math.max(0, (buffer.length - ibb.GetOffset()) / 3);
        if(palette_size > 0 && palette_size <= available)
            palette = new int[palette_size];
        if(palette == null)
            return ibb.GetOffset();

        for (int i=0; i<palette.length && i<available; i++){
            int red = ((int)ibb.ReadCHAR() & 0x000000ff);
            int green = ((int)ibb.ReadCHAR() & 0x000000ff);
            int blue = ((int)ibb.ReadCHAR() & 0x000000ff);

            palette[i]=(0xff000000 | (red<<16) | (green<<8) | blue);
        }
        return ibb.GetOffset();
    }

    /**
     * Works like addZLIBPalette, but each colour component is a full LONG of which only the low
     * byte is used, so each entry takes 12 bytes.
     */
    public synchronized void addOldZLIBPalette(byte [] buffer, int off) {

        IntelByteBuffer ibb = new IntelByteBuffer(buffer,off);
        int palette_size = ibb.ReadLONG();
        int available = Math.max(0, (buffer.length - ibb.GetOffset()) / 12);
        if(palette_size > 0 && palette_size <= available)
            palette = new int[palette_size];
        if(palette == null)
            return;

        for (int i=0; i<palette.length && i<available; i++){
            int red = (ibb.ReadLONG() & 0x000000ff);
            int green = (ibb.ReadLONG() & 0x000000ff);
            int blue = (ibb.ReadLONG() & 0x000000ff);

            palette[i]=(0xff000000 | (red<<16) | (green<<8) | blue);
        }
    }

    /**
     * The pointer is drawn by update at x, y over the screen image, so moving it needs only a
     * repaint, not a change to panelImage.
     */
    public synchronized void addPointerData(Image cursorImage, int x, int y) {
            pointerImage = cursorImage;
            pointerImageX = x;
            pointerImageY = y;
            repaint();
    }

    /**
     * Drawing the whole off-screen image covers the panel, so the default background clearing is
     * not done. The backing image is also created here if no rectangle has arrived yet.
     */
    public void update(Graphics g) {
        if(closed)
            return;

        if (panelImage==null) {
                panelImage=createImage(width,height);
                if (panelImage!=null) {
                    panelContext=panelImage.getGraphics();
                    tracker=new MediaTracker(this);
                }
        }
        if(panelImage!=null)
            g.drawImage(panelImage,0,0,null);
        if(pointerImage!=null)
                g.drawImage(pointerImage, pointerImageX, pointerImageY, null );
    }

    public synchronized void paint(Graphics g) {
            super.paint(g);
            update(g);
    }

    public int getImageWidth() {
        return width;
    }

    public int getImageHeight() {
        return height;
    }
    /**
     * Reports the remote screen size, so layouts give the panel room for the whole image.
     */
    public Dimension getPreferredSize() {
        return new Dimension(width, height);
    }

    public synchronized void Close() {
        panelContext=null;
        panelImage=null;
        pointerImage=null;
        tracker=null;
        closed = true;
    }

}
