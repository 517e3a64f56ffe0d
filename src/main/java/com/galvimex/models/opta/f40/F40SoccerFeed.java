/*
 * Root of the squad feed. getTeams reads through SoccerDocument and returns an empty list when
 * that element is absent, so callers never receive null.
 */
package com.galvimex.models.opta.f40;

import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SoccerFeed", strict = false)
public class F40SoccerFeed {

    @Element(name = "SoccerDocument", required = false)
    private F40SoccerDocument soccerDocument;

    public List<F40TeamData> getTeams() {
        if (soccerDocument != null) {
            return soccerDocument.getTeams();
        }
        return Collections.emptyList();
    }
}
