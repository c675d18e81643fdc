package com.syrerio.uif.controls;

/**
 * What a drag in a UI framework window carries; frames take part in no drag.
 */
public class DragInfo
{
}
