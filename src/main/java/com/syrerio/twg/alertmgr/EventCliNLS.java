package com.syrerio.twg.alertmgr;

/**
 * Base table of the EventCliNLS texts, found when no table of the asked language exists: the English
 * texts.
 */
public class EventCliNLS extends EventCliNLS_en
{
}
