/*
 * Holds one team's parsed line-up. Given the full player list and a formation string, it names
 * each player and places starters on a pitch grid with coordinates from 0 to 1. The formation
 * digits become line sizes after a leading line of one. Each player's place on the field is mapped
 * to a line index and a centred slot within that line.
 */
package com.galvimex.models.opta.f9;

import android.text.TextUtils;

import com.galvimex.utils.FormationHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PlayerLineUp implements Serializable {
    @ElementList(entry = "MatchPlayer", inline = true, required = false)
    private List<MatchPlayer> matchPlayers;

    private List<F9Manager> managers;

    public List<F9Manager> getManagers() {
        return managers;
    }

    public void setManagers(List<F9Manager> managers) {
        this.managers = managers;
    }

    /**
     * Returns a new list on each call, empty when nothing was parsed; the players inside are the
     * same objects.
     */
    public List<MatchPlayer> getPlayers() {

        final List<MatchPlayer> players = new ArrayList<>();

        if (matchPlayers != null) {
            players.addAll(matchPlayers);
        }

        return players;
    }

    public void setPlayersFromParent(List<F9Player> players, String formation) {
        if (matchPlayers != null && players != null) {
            for (MatchPlayer player : matchPlayers) {
                for (F9Player data : players) {
                    if (player.getId().equals(data.getId())) {
                        player.commitFromParent(data.getPersonName());
                        break;
                    }
                }
            }
            // Positions need at least two lines, which means a non-empty formation; substitutes
            // are never placed.
            int[] field = initField(formation);
            int countOfLines = field.length;

            for (MatchPlayer player : matchPlayers
                    ) {
                if (countOfLines > 1 && !player.isSubstitute()) {
                    float[] playerPositions = getPlayerPosition(formation, player.getFormationPlace(), field, countOfLines);
                    player.setFieldPositionX(playerPositions[0]);
                    player.setFieldPositionY(playerPositions[1]);
                }
            }
        }
    }

    /**
     * Turns "442" into [1, 4, 4, 2]: a leading line of one, then one entry per character, where a
     * non-digit character counts as an empty line.
     */
    private int[] initField(String formation) {
        int[] result = new int[0];
        if (!TextUtils.isEmpty(formation)) {
            result = new int[formation.length() + 1];
            result[0] = 1;
            for (int i = 1; i < formation.length() + 1; i++) {
                int number;
                try {
                    number = Integer.valueOf(Character.toString(formation.charAt(i - 1)));
                } catch (Exception e) {
                    number = 0;
                }
                result[i] = number;
            }
        }
        return result;
    }

    private float[] getPlayerPosition(String formation, int place, int[] field, int countOfLines) {
        int position = FormationHelper.getPositionOnField(formation, place);
        float[] result = new float[2];
        int sum = 0;
        for (int i = 0; i < countOfLines; i++) {
            int countPlayerInLine = field[i];
            sum += countPlayerInLine;
            if (position < sum) {
                result[0] = (float) i / (countOfLines - 1); // line index scaled to 0..1
                result[1] = (position + countPlayerInLine - sum + 0.5f) / countPlayerInLine;// centred slot within the line
                break;
            }
        }
        return result;
    }


}
