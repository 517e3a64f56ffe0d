/*
 * Root wrapper for a SoccerFeed element that delegates to its single SoccerDocument and turns a
 * missing document or match list into an empty list, so callers can iterate without null checks.
 */
package com.galvimex.models.opta.f1;

import com.galvimex.models.opta.MatchData;
import com.galvimex.models.opta.Team;

import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SoccerFeed", strict = false)
public class F1SoccerFeed {

    @Element(name = "SoccerDocument", required = false)
    private F1SoccerDocument soccerDocument;

    public List<MatchData> getMatchData() {
        if (soccerDocument != null) {
            // Unlike the document's team getter, its match getter may return null, hence this
            // extra check.
            List<MatchData> matchDataList = soccerDocument.getMatchData();
            if (matchDataList != null) {
                return matchDataList;
            }
        }
        return Collections.emptyList();
    }

    public List<Team> getTeams() {
        if (soccerDocument != null) {
            return soccerDocument.getTeams();
        }
        return Collections.emptyList();
    }
}
