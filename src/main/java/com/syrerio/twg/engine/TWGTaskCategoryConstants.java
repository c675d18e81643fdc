package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class TWGTaskCategoryConstants
{
        // Constants holder only; the private constructor blocks instantiation.
        private TWGTaskCategoryConstants()
        {
        }

/*
 * Category flags
 */
        public static final int TSKCAT_FLAG_DEFAULT_BIT   = 0x01;
        // Category flags are distinct bits to be OR'ed into one int, e.g. NON_DELETE | NON_EDIT =
        // 0x06 for a category that can be neither deleted nor edited.
        public static final int TSKCAT_FLAG_NON_DELETE_BIT   = 0x02;
        public static final int TSKCAT_FLAG_NON_EDIT_BIT   = 0x04;

/*
 * Icon image names
 */
        public static final int TSKCAT_IMGSET_DETAILVIEW_CLOSED   = 0;
        // Indices 0 to 3 into a four-entry icon image set.
        public static final int TSKCAT_IMGSET_DETAILVIEW_OPEN     = 1;
        public static final int TSKCAT_IMGSET_ICONVIEW_CLOSED     = 2;
        public static final int TSKCAT_IMGSET_ICONVIEW_OPEN       = 3;

/*
 * Menu modes for ExecuteTask
 */
        public static final int TSKCAT_EXECTASK_MENUMODE_ALL = 1;
        // Menu modes start at 1, not 0.
        public static final int TSKCAT_EXECTASK_MENUMODE_CAT_ONLY = 2;
        public static final int TSKCAT_EXECTASK_MENUMODE_EXECTASK_ONLY = 3;

/*
 * "shadow" of category data in server managed object's attribute
 */
        public static final int TSKCAT_SHADOW_HDRLEN    = 36; // total header length

        // Byte offsets into the shadow header, each field 4 bytes wide: nine fields from 0 to 32
        // end at 32 + 4 = 36, which equals TSKCAT_SHADOW_HDRLEN. A new field moves the header
        // length.
        public static final int TSKCAT_SHADOW_HDRLEN_OFF  =  0; // hdr len
        public static final int TSKCAT_SHADOW_NAME_OFF    =  4; // location of category name string
        public static final int TSKCAT_SHADOW_IMGS_OFF    =  8; // location of icon index array
        public static final int TSKCAT_SHADOW_ATTR_OFF    = 12; // location of category flags for this category
        public static final int TSKCAT_SHADOW_TASK_OFF    = 16; // location of category flags for OOBs (tasks)
        public static final int TSKCAT_SHADOW_TSKS_OFF    = 20; // location of # of targeted tasks in the category
        public static final int TSKCAT_SHADOW_USRS_OFF    = 24; // location of access for several levels of users
        public static final int TSKCAT_SHADOW_EXEC_OFF    = 28; // reserved
        public static final int TSKCAT_SHADOW_MENU_OFF    = 32; // mode (all, category only, task only) for task menu
}
