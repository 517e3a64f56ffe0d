/*
 * Holds one event from an F24 XML element, filled by the Simple XML framework through the
 * annotated fields; the getters only expose those fields and nothing is converted or checked. The
 * root is non-strict, so unknown attributes and children are skipped. Every attribute is optional,
 * so a missing one leaves its field null, or 0.0 for the two floats.
 */
package com.galvimex.models.opta.f24;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F24Event implements Serializable {
    @Attribute(name = "id", required = false)
    private String id;
    @Attribute(name = "event_id", required = false)
    private String eventId;
    @Attribute(name = "type_id", required = false)
    private String typeId;
    @Attribute(name = "period_id", required = false)
    private String periodId;
    @Attribute(name = "min", required = false)
    private String min;
    @Attribute(name = "sec", required = false)
    private String sec;
    @Attribute(name = "team_id", required = false)
    private String teamId;
    @Attribute(name = "outcome", required = false)
    private String outcome;
    /**
     * x and y are the only numeric attributes, and an absent one reads as 0.0, so a real zero
     * coordinate and a missing one look the same to callers.
     */
    @Attribute(name = "x", required = false)
    private float x;
    @Attribute(name = "y", required = false)
    private float y;
    @Attribute(name = "last_modified", required = false)
    private String lastModified;
    @Attribute(name = "version", required = false)
    private String version;
    /**
     * Q children sit directly inside the event element, with no wrapping list element; when there
     * are none the field stays null rather than holding an empty list.
     */
    @ElementList(entry = "Q", required = false, inline = true)
    private List<Qualifier> qualifiers;

    public String getId() {
        return id;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public String getMin() {
        return min;
    }

    public String getSec() {
        return sec;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getOutcome() {
        return outcome;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getVersion() {
        return version;
    }

    public List<Qualifier> getQualifiers() {
        return qualifiers;
    }
}
