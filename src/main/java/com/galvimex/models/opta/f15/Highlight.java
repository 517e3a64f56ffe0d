package com.galvimex.models.opta.f15;

import java.io.Serializable;

/**
 * A moment attached to a player after parsing (see FootballPlayer.addHighLight); it carries no
 * data of its own in the feeds read here.
 */
public class Highlight implements Serializable {
}
