package com.galvimex.models.opta.f24;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Root of the F24 (match events) feed: a single Game.
 */
@Root(name = "Games", strict = false)
public class F24Feed {
    /**
     * Optional, so a feed without a Game still parses and getGame returns null.
     */
    @Element(name = "Game", required = false)
    private F24Game game;

    public F24Game getGame() {
        return game;
    }
}
