package com.syrerio.twg.engine.cli;

/**
 * Base table of the CliServiceNLS texts, found when no table of the asked language exists: the English
 * texts.
 */
public class CliServiceNLS extends CliServiceNLS_en
{
}
