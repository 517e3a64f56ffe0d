/*
 * Reads the manager of an F9 team from its TeamOfficial element: Simple XML sets the uID and
 * PersonName, then calls commit, which rewrites the id.
 */
package com.galvimex.models.opta.f9;

import com.galvimex.models.opta.PersonName;
import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * TeamOfficial element of an F9 Team (the manager).
 */
@Root(name = "TeamOfficial", strict = false)
public class F9Manager implements Serializable {
    @Attribute(name = "uID", required = false)
    private String id;

    @Element(name = "PersonName", required = false)
    private PersonName personName;

    /**
     * Protected, so a subclass can override it; an override that skips this body keeps the raw
     * uID.
     */
    @Commit
    protected void commit() {
        // Same normalisation as F9Player applies to its uID.
        id = SportsUtils.extractId(id);
    }

    public String getId() {
        return id;
    }

    public PersonName getPersonName() {
        return personName;
    }
}
