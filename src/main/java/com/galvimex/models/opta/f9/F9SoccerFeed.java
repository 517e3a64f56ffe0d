package com.galvimex.models.opta.f9;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Root of the F9 (match details) feed.
 */
@Root(name = "SoccerFeed", strict = false)
public class F9SoccerFeed {
    /**
     * Optional: a feed without a SoccerDocument still parses and leaves this null.
     */
    @Element(name = "SoccerDocument", required = false)
    private F9SoccerDocument soccerDocument;

    /**
     * Null when the document or its match data is absent.
     */
    public F9MatchData getMatchData() {
        return soccerDocument != null ? soccerDocument.getMatchData() : null;
    }
}
