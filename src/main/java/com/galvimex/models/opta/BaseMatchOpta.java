/*
 * Adapts a match parsed from XML to the shared Match model, deriving live state from two sources:
 * a list of Stat entries and a period string. Stats come from inline Stat elements or are merged
 * in later through mergeStats, and getTime and getDisplayTime read the match_time stat from that
 * list. The period string, set through setPeriod, drives both getStatus and getLivePeriod; when it
 * is unset, getStatus compares the kickoff date with the clock instead. Subclasses supply the
 * teams, timezone, venue and tbc type.
 */
package com.galvimex.models.opta;

import com.galvimex.models.sport.Match;
import com.galvimex.models.sport.Player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public abstract class BaseMatchOpta extends Match implements Serializable {

    /**
     * Stat elements sit directly under the match element and may be absent, leaving this null
     * until mergeStats creates a list.
     */
    @ElementList(entry = "Stat", inline = true, required = false)
    private List<Stat> stats;

    /**
     * Not mapped from XML; it is set only through setPeriod, and null sends getStatus to its
     * date-based fallback.
     */
    private String period;

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public abstract Team getHomeTeam();

    public abstract Team getAwayTeam();

    public abstract int getTbcType();

    public abstract String getTimezone();

    public abstract String getVenueId();

    public List<Stat> getStats() {
        return stats;
    }

    /**
     * removeAll drops existing entries equal, per Stat.equals, to any incoming one, then addAll
     * appends the new list, so an updated stat ends up at the end. A null argument changes
     * nothing.
     */
    public void mergeStats(List<Stat> newStats) {
        if (newStats != null) {
            if (stats == null) {
                stats = new ArrayList<>();
            }
            stats.removeAll(newStats);
            stats.addAll(newStats);
        }
    }

    public Stat getStatByName(final String name) {
        if (stats != null) {
            for (Stat stat : stats) {
                if (stat.getType().equalsIgnoreCase(name)) {
                    return stat;
                }
            }
        }
        return null;
    }

    @Override
    public int getTime() {
        // Returns match_time parsed as an int, or -1 as the no-time sentinel; a non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        Stat timeStat = getStatByName("match_time");
        if (timeStat != null) {
            return Integer.valueOf(timeStat.getValue());
        }
        return -1;
    }

    @Override
    public String getDisplayTime() {
        // With match_time "45" this yields "45'"; with no stat it yields an empty string rather
        // than "-1'".
        if (getTime() != -1) {
            return getTime() + "'";
        }
        return "";
    }

    @Override
    public List<Player> getHomePlayers() {
        return Collections.emptyList();
    }

    @Override
    public List<Player> getAwayPlayers() {
        return Collections.emptyList();
    }

    @Override
    public Status getStatus() {
        // A period matching no case, including in-play values like "FirstHalf", counts as LIVE.
        if (this.period != null) {
            switch (this.period) {
                case OptaStatus.PERIOD_LIVE:
                    return Status.LIVE;
                case OptaStatus.PERIOD_FULLTIME:
                    return Status.POSTMATCH;
                case OptaStatus.PERIOD_PREMATCH:
                    return Status.PREMATCH;
                case OptaStatus.PERIOD_ABANDONED:
                    return Status.ABANDONED;
                case OptaStatus.PERIOD_POSTPONED:
                    return Status.POSTPONED;
                default:
                    return Status.LIVE;
            }
        } else {
            // The date is compared with System.currentTimeMillis(), so it is read as epoch
            // milliseconds; 120 * 60 * 1000 = 7,200,000 ms, so a kickoff three hours ago is
            // POSTMATCH, thirty minutes ago LIVE, and a future one PREMATCH.
            if (getDate() < System.currentTimeMillis() - 120 * 60 * 1000) {
                return Status.POSTMATCH;
            } else if (getDate() < System.currentTimeMillis()) {
                return Status.LIVE;
            } else {
                return Status.PREMATCH;
            }
        }
    }

    @Override
    public LivePeriod getLivePeriod() {
        // Reads the same period field as getStatus, so "FullTime" yields POSTMATCH there and
        // FULL_TIME here; unknown or null periods give null.
        if (this.period != null) {
            switch (this.period) {
                case OptaLivePeriod.HALF_TIME:
                    return LivePeriod.HALF_TIME;
                case OptaLivePeriod.FIRST_HALF:
                    return LivePeriod.FIRST_HALF;
                case OptaLivePeriod.EXTRA_HALF_TIME:
                    return LivePeriod.EXTRA_HALF_TIME;
                case OptaLivePeriod.EXTRA_FIRST_HALF:
                    return LivePeriod.EXTRA_FIRST_HALF;
                case OptaLivePeriod.SECOND_HALF:
                    return LivePeriod.SECOND_HALF;
                case OptaLivePeriod.EXTRA_SECOND_HALF:
                    return LivePeriod.EXTRA_SECOND_HALF;
                case OptaLivePeriod.FULL_TIME:
                    return LivePeriod.FULL_TIME;
                case OptaLivePeriod.FULL_TIME_90:
                    return LivePeriod.FULL_TIME90;
                case OptaLivePeriod.SHOOT_OUT:
                    return LivePeriod.SHOOT_OUT;
                case OptaLivePeriod.FULL_TIME_PENS:
                    return LivePeriod.FULL_TIME_PENS;
                case OptaLivePeriod.PRE_MATCH:
                    return LivePeriod.PRE_MATCH;
                default:
                    return null;
            }
        }
        return null;
    }

    public static final class OptaStatus {
        public static final String PERIOD_PREMATCH = "PreMatch";
        public static final String PERIOD_LIVE = "Live";
        public static final String PERIOD_FULLTIME = "FullTime";
        public static final String PERIOD_ABANDONED = "Abandoned";
        public static final String PERIOD_POSTPONED = "Postponed";
    }

    public static final class OptaLivePeriod {
        public static final String FIRST_HALF = "FirstHalf";
        public static final String SECOND_HALF = "SecondHalf";
        public static final String HALF_TIME = "HalfTime";
        public static final String FULL_TIME = "FullTime";
        public static final String FULL_TIME_90 = "FullTime90";
        public static final String FULL_TIME_PENS = "FullTimePens";
        public static final String EXTRA_FIRST_HALF = "ExtraFirstHalf";
        public static final String EXTRA_SECOND_HALF = "ExtraSecondHalf";
        public static final String EXTRA_HALF_TIME = "ExtraHalfTime";
        public static final String SHOOT_OUT = "ShootOut";
        public static final String PRE_MATCH = "PreMatch";
    }
}
