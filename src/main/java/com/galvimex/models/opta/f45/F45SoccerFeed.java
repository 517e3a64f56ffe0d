/*
 * Root of a stadium feed: a SoccerFeed element whose optional SoccerDocument child holds the
 * stadiums.
 */
package com.galvimex.models.opta.f45;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SoccerFeed", strict = false)
public class F45SoccerFeed {

    @Element(name = "SoccerDocument", required = false)
    private F45SoccerDocument soccerDocument;

    /**
     * Returns null both when SoccerDocument is missing and when it has no stadium elements.
     */
    public List<F45Stadium> getStadiums() {
        return soccerDocument != null ? soccerDocument.stadiums : null;
    }

}
