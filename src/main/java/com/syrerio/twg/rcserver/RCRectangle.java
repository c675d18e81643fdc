package com.syrerio.twg.rcserver;

/**************************************************************************
 * Rectangle given by position and size.
 **************************************************************************/
class RCRectangle
{
    /**
     * Fields have package access and are not checked; any int values may be stored.
     */
    int x, y, width, height;
}
