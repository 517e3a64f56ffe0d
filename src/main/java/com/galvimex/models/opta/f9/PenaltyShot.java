/*
 * Records one shoot-out kick: the taker's id, outcome and time from XML, plus the matching player
 * object once setPlayersFromParent has run.
 */
package com.galvimex.models.opta.f9;

import android.text.TextUtils;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class PenaltyShot implements Serializable {

    private static final String SCORED = "Scored";

    @Attribute(name = "PlayerRef", required = false)
    private String playerId;

    @Attribute(name = "Outcome", required = false)
    private String outcome;

    @Attribute(name = "TimeStamp", required = false)
    private String timeStamp;

    private F9Player player;

    /**
     * True only for an outcome exactly equal to Scored; a missing outcome gives false.
     */
    public boolean isScored() {
        return SCORED.equals(outcome);
    }

    @Commit
    protected void commit() {
        this.playerId = SportsUtils.extractId(playerId);
    }

    /**
     * Keeps the first player whose id equals playerId; with no match or a null list, player stays
     * null.
     */
    public void setPlayersFromParent(List<F9Player> players) {
        if (players != null) {
            for (F9Player player : players) {
                if (TextUtils.equals(playerId, player.getId())) {
                    this.player = player;
                    return;
                }
            }
        }
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public F9Player getPlayer() {
        return player;
    }
}
