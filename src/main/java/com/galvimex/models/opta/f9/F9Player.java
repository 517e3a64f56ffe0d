package com.galvimex.models.opta.f9;

import com.galvimex.models.opta.PersonName;
import com.galvimex.utils.SportsUtils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.core.Commit;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.io.Serializable;

/**
 * Player element of an F9 Team: the id that line-up entries refer to, and the player's name.
 */
@Root(name = "Player", strict = false)
public class F9Player implements Serializable {
    /**
     * Holds the raw uID until commit runs, and the extracted id afterwards.
     */
    @Attribute(name = "uID", required = false)
    private String id;

    /**
     * Null when the PersonName element is missing, so check it before reading the name.
     */
    @Element(name = "PersonName", required = false)
    private PersonName personName;

    /**
     * Normalised like the line-up's PlayerRef, so the two can be compared.
     */
    @Commit
    protected void commit() {
        id = SportsUtils.extractId(id);
    }

    public String getId() {
        return id;
    }

    public PersonName getPersonName() {
        return personName;
    }
}
