/*
 * Maps a Venue XML element to an id and name: Simple XML fills the fields, then calls commit, so
 * getId returns the normalised uID.
 */
package com.galvimex.models.opta;

import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * Venue element; the "uID" attribute is normalised after parsing.
 */
@Root(name = "Venue", strict = false)
public class Venue implements Serializable {
    @Attribute(name = "uID", required = false)
    private String id;

    @Element(name = "Name", required = false)
    private String name;

    @Commit
    private void commit() {
        // Rewrites the raw uID attribute with the result of SportsUtils.extractId.
        id = SportsUtils.extractId(id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
