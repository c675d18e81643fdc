/*
 * Holds an image set decoded from a shadow record: a list of resource names with optional
 * descriptions. Icons are loaded lazily from the classpath the first time an index is asked for,
 * then cached per index; disabled variants are built once from the enabled icon through
 * OpaqueFilter and cached too. A missing resource falls back either to a shared default icon kept
 * in StaticFields or to a caller-supplied name for that index. The arrays stay null after
 * construction, so UpdateUsingShadowRecord must run before any getter or imageCount.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.log.TWGRas;

import java.net.URL;

import javax.swing.ImageIcon;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGConImageSet
extends TWGConObject {
    /**
     * Used only outside web mode; in web mode getStaticFields keeps the holder in
     * StaticFieldHandler instead.
     */
    private static TWGConImageSet.StaticFields staticFields = null;
    private static final int IMGSET_SHADOW_HDRLEN_OFF = 0;
    private static final int IMGSET_SHADOW_NUMRECS_OFF = 4;
    private static final int IMGSET_SHADOW_OFFRECS_OFF = 8;
    private static final int IMGSET_SHADOW_OFFDESCS_OFF = 12;
    private static final int IMGSET_SHADOW_HDRLEN_V1 = 12;
    private static final int IMGSET_SHADOW_HDRLEN_V2 = 16;
    private static final String DEFAULT_IMAGE = "/com/syrerio/twg/engine/images/MissingImage32.gif";
    private String[] imageNames;
    private String[] imageDescriptions;
    private ImageIcon[] images;
    private ImageIcon[] disabledImages;

    /**
     * In web mode the holder is stored under the key "TWGConImageSet" and created on first
     * request; otherwise a single class-wide holder is created lazily, so every image set in that
     * scope shares one default icon.
     */
    private static TWGConImageSet.StaticFields getStaticFields() {
        if (StaticFieldHandler.isWeb()) {
            TWGConImageSet.StaticFields sf = (TWGConImageSet.StaticFields)StaticFieldHandler.getStaticFields("TWGConImageSet");
            if (sf == null) {
                sf = new TWGConImageSet.StaticFields();
                StaticFieldHandler.putStaticFields("TWGConImageSet", sf);
            }
            return sf;
        }
        if (staticFields == null) {
            staticFields = new TWGConImageSet.StaticFields();
        }
        return staticFields;
    }

    public TWGConImageSet(long obj_id) throws DuplicateObjectIDException {
        super(obj_id);
        TWGConImageSet.StaticFields sf = TWGConImageSet.getStaticFields();
        this.imageNames = null;
        this.imageDescriptions = null;
        this.images = null;
        this.disabledImages = null;
        // Creating any image set drops the shared default icon, so the next fallback in any set
        // loads the missing-image resource again.
        sf.defaultImage = null;
        sf.defaultDisabledImage = null;
    }

    @Override
    public void UpdateUsingShadowRecord(byte[] rec, int rec_off, int rec_len) {
        int i;
        // Header layout: total header length at 0, image count at 4, names offset at 8 and, in the
        // 16-byte header only, descriptions offset at 12; both offsets are relative to rec_off.
        int len = IntelByteBuffer.ReadLONG(rec, rec_off + 0);
        int cnt = IntelByteBuffer.ReadLONG(rec, rec_off + 4);
        int off = rec_off + IntelByteBuffer.ReadLONG(rec, rec_off + 8);
        this.imageNames = new String[cnt];
        this.imageDescriptions = new String[cnt];
        this.images = new ImageIcon[cnt];
        this.disabledImages = new ImageIcon[cnt];
        // Names lie back to back, so each read advances by that string's encoded length; the icon
        // caches are fresh null arrays, which discards any icons loaded from an earlier record.
        for (i = 0; i < cnt; ++i) {
            this.imageNames[i] = IntelByteBuffer.ReadCompUnicode(rec, off);
            off += CompUnicodeString.GetEncodedLength(this.imageNames[i]);
            this.images[i] = null;
            this.disabledImages[i] = null;
        }
        // descriptions are only present when the header is long enough to hold their offset
        if (len >= 16) {
            off = rec_off + IntelByteBuffer.ReadLONG(rec, rec_off + 12);
            for (i = 0; i < cnt; ++i) {
                this.imageDescriptions[i] = IntelByteBuffer.ReadCompUnicode(rec, off);
                off += CompUnicodeString.GetEncodedLength(this.imageDescriptions[i]);
            }
        }
    }

    @Override
    public String toString() {
        int i;
        StringBuffer s = new StringBuffer(super.toString());
        s.append(", imageNames={");
        for (i = 0; i < this.imageNames.length; ++i) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(this.imageNames[i]);
        }
        s.append("}, imageDescriptions={");
        for (i = 0; i < this.imageDescriptions.length; ++i) {
            if (i > 0) {
                s.append(", ");
            }
            s.append(this.imageDescriptions[i]);
        }
        s.append("}");
        return s.toString();
    }

    public String getImageName(int index) {
        if (index >= 0 && index < this.imageNames.length) {
            return this.imageNames[index];
        }
        return null;
    }

    public String getImageDescription(int index) {
        if (index >= 0 && index < this.imageDescriptions.length) {
            return this.imageDescriptions[index];
        }
        return null;
    }

    public ImageIcon getImage(int index) {
        TWGConImageSet.StaticFields sf = TWGConImageSet.getStaticFields();
        // An index outside the names from the last record gives null; a cached icon, including the
        // shared default, is returned without another lookup.
        if (index >= 0 && index < this.images.length) {
            if (this.images[index] == null) {
                URL url = null;
                try {
                    url = this.getClass().getResource(this.imageNames[index]);
                }
                catch (Exception e) {
                    TWGRas.error(4L, "TWGConImageSet.getImage: unable to load image " + this.imageNames[index]);
                }
                if (url == null) {
                    TWGRas.error(4L, "TWGConImageSet.getImage: using default image - unable to load image " + this.imageNames[index]);
                    // The default icon is loaded at most once per holder; if it cannot be found,
                    // this index is cached as null and the next call tries the named resource
                    // again.
                    if (sf.defaultImage == null) {
                        try {
                            url = this.getClass().getResource("/com/syrerio/twg/engine/images/MissingImage32.gif");
                        }
                        catch (Exception e) {
                            TWGRas.error(4L, "TWGConImageSet.getImage: unable to load default image /com/syrerio/twg/engine/images/MissingImage32.gif");
                        }
                        if (url != null) {
                            sf.defaultImage = new ImageIcon(url);
                        }
                    }
                    this.images[index] = sf.defaultImage;
                } else {
                    String description = this.imageDescriptions[index];
                    // An empty description is passed as null, so the icon gets no description
                    // rather than an empty one.
                    if (description != null && description.length() == 0) {
                        description = null;
                    }
                    this.images[index] = new ImageIcon(url, description);
                }
            }
            return this.images[index];
        }
        return null;
    }

    /**
     * Shares the icon cache with the one-argument overload, so whichever runs first for an index
     * decides what later calls of either get. The fallback here is the caller's name at the same
     * index and is not shared; a short or null name array raises an exception inside the try,
     * which is logged and leaves the entry null.
     */
    public ImageIcon getImage(int index, String[] defaultImageIconNames) {
        if (index >= 0 && index < this.images.length) {
            if (this.images[index] == null) {
                URL url = null;
                try {
                    url = this.getClass().getResource(this.imageNames[index]);
                }
                catch (Exception e) {
                    TWGRas.error(4L, "TWGConImageSet.getImage: unable to load image " + this.imageNames[index]);
                }
                if (url == null) {
                    TWGRas.error(4L, "TWGConImageSet.getImage: using default image - unable to load image " + this.imageNames[index]);
                    try {
                        url = this.getClass().getResource(defaultImageIconNames[index]);
                    }
                    catch (Exception e) {
                        TWGRas.error(4L, "TWGConImageSet.getImage: unable to load default image for index " + index);
                    }
                    this.images[index] = null;
                    if (url != null) {
                        this.images[index] = new ImageIcon(url);
                    }
                } else {
                    String description = this.imageDescriptions[index];
                    if (description != null && description.length() == 0) {
                        description = null;
                    }
                    this.images[index] = new ImageIcon(url, description);
                }
            }
            return this.images[index];
        }
        return null;
    }

    /**
     * The disabled icon is derived from whatever the enabled lookup returns, including a default
     * icon, with OpaqueFilter at level 170, and is cached per index; if no enabled icon exists
     * nothing is cached and the next call retries.
     */
    public ImageIcon getImage(int index, boolean enabled) {
        ImageIcon image = null;
        if (enabled) {
            image = this.getImage(index);
        } else {
            image = this.disabledImages[index];
            if (image == null) {
                image = this.getImage(index);
                if (image != null) {
                    image = new ImageIcon(OpaqueFilter.createOpaqueImage(image.getImage(), 170));
                    this.disabledImages[index] = image;
                }
            }
        }
        return image;
    }

    /**
     * Same caching as the two-argument form, but the enabled icon comes from the lookup that falls
     * back to the caller-supplied names.
     */
    public ImageIcon getImage(int index, boolean enabled, String[] defaultImageIconNames) {
        ImageIcon image = null;
        if (enabled) {
            image = this.getImage(index, defaultImageIconNames);
        } else {
            image = this.disabledImages[index];
            if (image == null) {
                image = this.getImage(index, defaultImageIconNames);
                if (image != null) {
                    image = new ImageIcon(OpaqueFilter.createOpaqueImage(image.getImage(), 170));
                    this.disabledImages[index] = image;
                }
            }
        }
        return image;
    }

    /**
     * Counts the names read from the last shadow record, which is also the range getImage accepts.
     */
    public int imageCount() {
        return this.imageNames.length;
    }

    /**
     * Per-scope holder for the fallback icon, shared by all image sets that see the same holder.
     */
    private static class StaticFields {
        private ImageIcon defaultImage;
        private ImageIcon defaultDisabledImage;

        private StaticFields() {
        }
    }

}
