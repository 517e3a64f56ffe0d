package com.galvimex.models.opta;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

import java.io.Serializable;

/**
 * Round element: a Name (with an optional id attribute, as in the F3 group tables) and an
 * optional RoundNumber (as in F9).
 */
@Root(name = "Round", strict = false)
public class Round implements Serializable {

    @Element(name = "Name", required = false)
    private RoundName name;

    @Element(name = "RoundNumber", required = false)
    private String roundNumber;

    /**
     * The Name's id when present, otherwise the round number.
     */
    public String getRoundId() {
        // A Name without an id attribute falls back to RoundNumber; with both absent the result is
        // null.
        if (name != null && name.id != null) {
            return name.id;
        }
        return roundNumber;
    }

    public String getRoundName() {
        // The Name's text; null when there is no Name element.
        return name != null ? name.value : null;
    }

    @Root(strict = false)
    public static class RoundName implements Serializable {
        /**
         * Optional, because some feeds give the Name as bare text.
         */
        @Attribute(name = "id", required = false)
        private String id;

        @Text(required = false)
        private String value;
    }
}
