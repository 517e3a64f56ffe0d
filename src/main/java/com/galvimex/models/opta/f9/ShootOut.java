/*
 * Groups the penalty kicks of one shoot-out and passes the parent's player list down, so each kick
 * can find its taker.
 */
package com.galvimex.models.opta.f9;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ShootOut implements Serializable {
    @Attribute(name = "FirstPenalty", required = false)
    private int firstPenalty;

    @ElementList(entry = "PenaltyShot", inline = true, required = false)
    private List<PenaltyShot> penaltyShots;

    /**
     * A missing FirstPenalty attribute leaves the int at 0, so only an explicit 1 gives true.
     */
    public boolean isFirstPenalty() {
        return firstPenalty == 1;
    }

    /**
     * Null when no kicks were parsed.
     */
    public List<PenaltyShot> getPenaltyShots() {
        return penaltyShots;
    }

    public void setPlayersFromParent(List<F9Player> players) {
        if (penaltyShots != null) {
            for (PenaltyShot penaltyShot : penaltyShots
                    ) {
                penaltyShot.setPlayersFromParent(players);
            }
        }
    }
}
