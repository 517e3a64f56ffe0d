/*
 * Holds one qualifier of an F24 event as Simple XML parses it: its own id, a numeric qualifier id
 * and an optional value, read through getters only.
 */
package com.galvimex.models.opta.f24;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * Q element of an F24 event: a numbered qualifier with an optional value.
 */
@Root(name = "Q", strict = false)
public class Qualifier implements Serializable {
    @Attribute(name = "id", required = false)
    private String id;

    /**
     * A primitive int, so a missing qualifier_id attribute leaves 0.
     */
    @Attribute(name = "qualifier_id", required = false)
    private int qualifierId;

    @Attribute(name = "value", required = false)
    private String value;

    public String getId() {
        return id;
    }

    public int getQualifierId() {
        return qualifierId;
    }

    public String getValue() {
        return value;
    }
}
