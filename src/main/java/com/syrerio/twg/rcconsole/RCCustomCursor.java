/*
 * Builds AWT cursors from two sources. The first is raw 4-bit mask and colour planes sent as
 * bytes, which are expanded to palette indexes and shown through a fixed 17-entry colour model.
 * The second is named cursor images listed in a properties file and loaded as classpath images.
 * Images smaller than the toolkit's best cursor size are padded (raw data) or regrabbed at the
 * larger size (named cursors) before Toolkit.createCustomCursor is called. Properties, loaded
 * images, hot spots and finished cursors are held in static state keyed by "name.WIDTHxHEIGHT", so
 * each successful lookup happens once per process.
 */
package com.syrerio.twg.rcconsole;

import com.syrerio.uif.core.UFImageLoader;

import java.awt.AWTException;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.IndexColorModel;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class RCCustomCursor {
        
        /**
         * Each raw cursor pixel takes one nibble, so shifting a byte right by this value brings
         * its high nibble down.
         */
        private final static int FOUR_BITS_PER_PIXEL = 4;
        private final static int BITS_PER_BYTE = 8;
        /**
         * This is a relative path, so FileInputStream resolves it against the process working
         * directory, not against the classpath used for the cursor images themselves.
         */
        private final static String CURSORS_PROPERTIES_FILENAME = "com" + File.separator +
                                                                  "tivoli" + File.separator +
                                                                  "twg" + File.separator +
                                                                  "rcconsole" + File.separator +
                                                                  "images" + File.separator +
                                                                  "cursors" + File.separator +
                                                                  "cursors.properties";
        /**
         * IndexColorModel reads these bytes as 17 RGB entries. Index 16 is the entry that every
         * IndexColorModel built here marks transparent, and the pixel builders use it for
         * see-through pixels.
         */
        private final static byte colorModel[] = { 0, 0, 0,
                       (byte)128, 0, 0,
                       0, (byte)128, 0,
                       (byte)128, (byte)128, 0,
                       0, 0, (byte)128,
                       (byte)128, 0, (byte)128,
                       0, (byte)128, (byte)128,
                       (byte)128, (byte)128, (byte)128,
                       (byte)192, (byte)192, (byte)192,
                       (byte)255, 0, 0,
                       0, (byte)255, 0,
                       (byte)255, (byte)255, 0,
                       0, 0, (byte)255,
                       (byte)255, 0, (byte)255,
                       0, (byte)255, (byte)255,
                       (byte)255, (byte)255, (byte)255,
                       (byte)241, (byte)241, (byte)241 };
        /**
         * Stays null until the first lookup calls loadCursorProperties; this null test is the only
         * guard against loading twice.
         */
        private static Properties cursorPropertyFile = null;
        /**
         * These caches are keyed by "name.WxH". Entries are added only after a lookup succeeds, so
         * a failed lookup is tried again on the next call.
         */
        private static Map cursorHashMap = new HashMap(13, 1.0f);
        private static Map cursorImageHashMap = new HashMap(13, 1.0f);
        private static Map cursorHotSpotHashMap = new HashMap(13, 1.0f);

        /**
         * Wraps createCursorImage. An IndexOutOfBoundsException from createCustomCursor, such as
         * for a hot spot outside the image, or a null result yields the platform default cursor
         * instead of an error.
         */
        public static Cursor createCursor(int width, int height, byte [] cursorData, Point hotSpot) {
                
                Cursor newCursor = null;
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                
                Image cursorImage = createCursorImage(width, height, cursorData);
                try {
                    newCursor = toolkit.createCustomCursor(cursorImage, hotSpot, "NEW_CURSOR");
                } catch (java.lang.IndexOutOfBoundsException exception) {
                    newCursor = null;
                }
                if (newCursor != null) {
                    return newCursor;
                } else {
                    return Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                }
        }
        
        /**
         * cursorData holds two planes of dataLength bytes each: a mask plane first, then a colour
         * plane at offset dataLength, so the array must be at least width*height bytes long. Each
         * byte carries two pixels, high nibble first, and both planes are read nibble by nibble in
         * step.
         */
        public static Image createCursorImage(int width, int height, byte[] cursorData) {

            Toolkit toolkit = Toolkit.getDefaultToolkit();
            int off = 0;
            // Example: 32x32 gives 32*32*4/8 = 512 bytes per plane, filling 1024 pixel indexes two
            // per byte.
            int dataLength = (width * height * FOUR_BITS_PER_PIXEL)/BITS_PER_BYTE;
            int[] finalData = new int[(width * height)];
            
            for (int i = 0; i < dataLength; i ++) {
                    // The & 0x0f drops the sign bits that >> copies in for negative bytes.
                    // Example: mask 0xF3 with colour 0xF5 gives index 0 for the high pixel (both
                    // nibbles are 15) and index 5 for the low pixel (the mask nibble is 3, so the
                    // colour nibble is used).
                    if (((cursorData[i] >> FOUR_BITS_PER_PIXEL) & 0x0f) == 15 && ((cursorData[i + dataLength] >> FOUR_BITS_PER_PIXEL) & 0x0f) == 15) {
                            finalData[off] = 0;                                                             /* black */
                    } else if (((cursorData[i] >> FOUR_BITS_PER_PIXEL) & 0x0f) == 15) {
                            finalData[off] = 16;                                                            /* transparent */
                    } else {
                            // Any mask nibble other than 15 makes the colour nibble the palette
                            // index directly, whatever its value.
                            finalData[off] = (cursorData[i + dataLength] >> FOUR_BITS_PER_PIXEL) & 0x0f;
                    }
                    off ++;
                    if ((cursorData[i] & 0x0f) == 15 && (cursorData[i + dataLength] & 0x0f) == 15) {
                            finalData[off] = 0;                                                             /* black */
                    } else if ((cursorData[i] & 0x0f) == 15) {
                            finalData[off] = 16;                                                            /* transparent */
                    } else {
                            finalData[off] = cursorData[i + dataLength] & 0x0f;
                    }
                    off ++;
            }
            // The size returned for a 32x32 request decides below whether the pixels must be
            // padded.
            Dimension bestSize = toolkit.getBestCursorSize(32, 32);
            Image cursorImage = null;
            //comparison of received cursor dimensions to best found for this resolution/platform
            if ((bestSize.width > width) || (bestSize.height > height)) {
                //copy finalData into the top-left corner of a larger, transparent-filled array
                int[] largeFinalData = new int[(bestSize.width * bestSize.height)];
                // Pre-filling with index 16 makes every pixel outside the copied rectangle
                // transparent.
                for (int i = 0; i < largeFinalData.length; i++) {
                    largeFinalData[i] = 16;
                }
                int offset = 0;
                int largeOffset = 0;
                // The copy goes row by row because the two arrays have different row strides.
                // Example: 16x16 data into a 32x32 buffer copies 16 rows of 16 pixels, advancing
                // offset by 16 and largeOffset by 32. If the best size is smaller in one
                // dimension, the rows or columns beyond it are cut off.
                for (int i = 0; i < Math.min(height, bestSize.height); i++) {
                    System.arraycopy(finalData, offset, largeFinalData, largeOffset, Math.min(width, bestSize.width));
                    offset += width;
                    largeOffset += bestSize.width;
                }
                IndexColorModel indexColorModel = new IndexColorModel(4, 17, colorModel, 0, false, 16);         
                MemoryImageSource memoryImageSource = new MemoryImageSource(bestSize.width, bestSize.height, indexColorModel, largeFinalData, 0, bestSize.width);
                cursorImage = toolkit.createImage(memoryImageSource);
            } else {
                // Data that is already at least the best size in both dimensions is used as it is,
                // at its own size.
                IndexColorModel indexColorModel = new IndexColorModel(4, 17, colorModel, 0, false, 16);         
                MemoryImageSource memoryImageSource = new MemoryImageSource(width, height, indexColorModel, finalData, 0, width);
                cursorImage = toolkit.createImage(memoryImageSource);
            }
            return cursorImage;
    }
            
        /**
         * Builds a fully transparent width x height cursor with hot spot 0,0, which hides the
         * pointer. Unlike createCursorImage, it does not pad to the best cursor size. Failures
         * fall back to the default cursor, as in createCursor.
         */
        public static Cursor createNullCursor(int width, int height) {
                Point hotSpot = new Point(0, 0);
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                int[] nullCursorData = new int[(width * height)];
                for(int i = 0; i < (width * height); i++) {
                    nullCursorData[i] = 16;
                }
                Image cursorImage;
                Cursor nullCursor;
                IndexColorModel indexColorModel = new IndexColorModel(4, 17, colorModel, 0, false, 16);
                MemoryImageSource memoryImageSource = new MemoryImageSource(width, height, indexColorModel, nullCursorData, 0, width);
                cursorImage = toolkit.createImage(memoryImageSource);
                try {
                        nullCursor = toolkit.createCustomCursor(cursorImage, hotSpot, "NULL_CURSOR");
                } catch (java.lang.IndexOutOfBoundsException ioobe) {
                    nullCursor = null;
                }
                if (nullCursor != null) {
                    return nullCursor;
                } else {
                    return Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                }
        }
        
        public static Cursor createAnimatedCursor() {
            return null;
        }
        /**
         * The field is assigned before loading, so if the load fails the field stays non-null and
         * later lookups do not retry the load; they then fail on missing keys. Any IOException
         * becomes an AWTException, and errors from close are ignored.
         */
        private static void loadCursorProperties() throws AWTException {
            cursorPropertyFile = new Properties();
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(CURSORS_PROPERTIES_FILENAME);
                cursorPropertyFile.load(fileInputStream);
            } catch (IOException ioe) {
                throw new AWTException("Could not load cursors.properties");
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ioe) {
                    }
                }
            }
        }
        /**
         * Returns the cached cursor for "name.WxH" or builds it from the properties. Example:
         * ("arrow", 16, 16) uses Cursor.arrow.16x16.Name, .Animated, .File and .HotSpot. Every
         * failure surfaces as an AWTException, and only a successfully created cursor is cached.
         */
        public static Cursor loadCustomCursor(String cursorName, int cursorWidth, int cursorHeight) throws AWTException {
            String cursorNameAndSize = cursorName + "." + cursorWidth + "x" + cursorHeight;
            Cursor cursor = (Cursor)cursorHashMap.get(cursorNameAndSize);
            if (cursor==null) {
                // load properties and cursor images
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                // load the properties if they haven't been loaded yet
                if (cursorPropertyFile == null) {
                    loadCursorProperties();
                }
                // Get name and file properties
                String cursorNameKey = "Cursor." + cursorNameAndSize + ".Name";
                String cursorAnimatedKey = "Cursor." + cursorNameAndSize + ".Animated";
                // Name is checked first, so a missing entry fails before any image is loaded. The
                // image and hot spot are fetched and cached before Animated is checked, so they
                // stay cached even when Animated is missing.
                if (!cursorPropertyFile.containsKey(cursorNameKey)) {
                    throw new AWTException(cursorNameKey + " not found in cursors.properties");
                }
                String cursorNameValue = cursorPropertyFile.getProperty(cursorNameKey);
                // get File (image) of cursor (if not already loaded)
                Image cursorImage = getCursorImage(cursorNameAndSize);
                // get hotspot
                Point hotSpot = getCursorHotSpot(cursorNameAndSize);
                String cursorAnimatedValue = cursorPropertyFile.getProperty(cursorAnimatedKey);
                Dimension bestSize = toolkit.getBestCursorSize(32, 32);
                
                if (cursorAnimatedValue == null) {
                    throw new AWTException("No Animated value found for " + cursorAnimatedKey);
                }
                // Animated cursors (value "1") and images smaller than the best size are copied
                // into a fresh memory image. When enlarging, the width and height are replaced by
                // the best size, so the grab covers that larger area starting at 0,0.
                if (cursorAnimatedValue.equals("1")||(bestSize.width > cursorWidth)||(bestSize.height > cursorHeight)) {
                    // copy the image into memory, enlarged to the best cursor size when needed
                    if ((bestSize.width > cursorWidth)||(bestSize.height > cursorHeight)){
                        cursorWidth = bestSize.width;
                        cursorHeight = bestSize.height;
                    }
                        int [] cursorBits = new int[cursorWidth * cursorHeight];
                    // grabPixels blocks until the requested area is delivered into cursorBits,
                    // with a row stride of cursorWidth.
                    PixelGrabber pixelGrabber = new PixelGrabber(cursorImage, 0, 0, cursorWidth, cursorHeight, cursorBits, 0, cursorWidth);
                    try {
                            pixelGrabber.grabPixels();
                    } catch (InterruptedException ie) {
                            throw new AWTException("PixelGrabber failed to grab pixels for animated cursor");
                    }
                    MemoryImageSource memoryImageSource = new MemoryImageSource(cursorWidth,cursorHeight,pixelGrabber.getColorModel(),cursorBits,0,cursorWidth) ;
                        // The loaded image is flushed after the copy. It is the same object held
                        // in cursorImageHashMap, so the cached entry's resources are released too.
                        cursorImage.flush();
                    cursorImage = null;
                    cursorImage = toolkit.createImage(memoryImageSource);
                }
                // Here an IndexOutOfBoundsException, such as one from a hot spot outside the
                // image, is reported as an AWTException rather than falling back to the default
                // cursor as createCursor does.
                try {
                        cursor = toolkit.createCustomCursor(cursorImage, hotSpot, cursorNameValue); 
                } catch (java.lang.IndexOutOfBoundsException e) {
                        throw new AWTException("Failed to create cursor");
                }
                if (cursor != null) {
                    cursorHashMap.put(cursorNameAndSize, cursor);
                } else {
                    throw new AWTException("Cursor is null after createCustomCursor");
                }
            }
            return cursor;
        }
        /**
         * Loads the file named by Cursor.<key>.File from the classpath directory of cursor images
         * and caches it by key. Both a missing File entry and a null result from UFImageLoader
         * raise an AWTException.
         */
        public static Image getCursorImage(String cursorNameAndSize) throws AWTException {
            Image cursorImage = (Image)cursorImageHashMap.get(cursorNameAndSize);
            if (cursorImage == null) {
                // load the properties if they haven't been loaded yet
                if (cursorPropertyFile == null) {
                    loadCursorProperties();
                }
                String cursorFileKey = "Cursor." + cursorNameAndSize + ".File";
                String cursorFileValue = cursorPropertyFile.getProperty(cursorFileKey);
                if (cursorFileValue == null) {
                    throw new AWTException("No File value found for " + cursorFileKey);
                }
                cursorImage = UFImageLoader.getImage("/com/syrerio/twg/rcconsole/images/cursors/" + cursorFileValue);
                if (cursorImage == null) {
                    throw new AWTException("getImage failed for " + cursorFileKey);
                }
                cursorImageHashMap.put(cursorNameAndSize, cursorImage);
            }
            return cursorImage;
        }
        /**
         * Parses Cursor.<key>.HotSpot as "x,y"; for example, "7,3" gives Point(7,3). Extra tokens
         * are ignored and spaces around the numbers make parseInt fail. Only NumberFormatException
         * is converted, so a value with a single token ends in StringTokenizer's
         * NoSuchElementException.
         */
        public static Point getCursorHotSpot(String cursorNameAndSize) throws AWTException {
            Point hotSpot = (Point)cursorHotSpotHashMap.get(cursorNameAndSize);
            if (hotSpot == null) {
                
                // load the properties if they haven't been loaded yet
                if (cursorPropertyFile == null) {
                    loadCursorProperties();
                }
                hotSpot = new Point(0, 0);
                String cursorHotSpotKey = "Cursor." + cursorNameAndSize + ".HotSpot";
                String cursorHotSpotValue = cursorPropertyFile.getProperty(cursorHotSpotKey);
                if (cursorHotSpotValue == null) {
                    throw new AWTException("No HotSpot value found for " + cursorHotSpotKey);
                }
                StringTokenizer stringTokenizer = new StringTokenizer(cursorHotSpotValue, ",");
                try {
                    hotSpot.x = Integer.parseInt(stringTokenizer.nextToken()); 
                    hotSpot.y = Integer.parseInt(stringTokenizer.nextToken());
                } catch (NumberFormatException nfe) {
                    throw new AWTException("Invalid hotspot format");
                }
                // Every later call for this key returns this same Point object.
                cursorHotSpotHashMap.put(cursorNameAndSize, hotSpot);
            }
            return hotSpot;
        }
}
