/*
 * Reads a team official from the squad feed: the uID, Type and country attributes plus a nested
 * PersonName. After parsing, commit passes the id through SportsUtils.extractId.
 */
package com.galvimex.models.opta.f40;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class TeamOfficial implements Serializable {

    @Attribute(name = "uID", required = false)
    private String id;
    @Attribute(name = "Type", required = false)
    private String type;
    @Attribute(name = "country", required = false)
    private String country;
    @Element(name = "PersonName", required = false)
    private PersonName personName;

    @Commit
    protected void commit() {
        this.id = SportsUtils.extractId(id);
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCountry() {
        return country;
    }

    /**
     * When PersonName is missing, both name getters return an empty string. When it is present but
     * lacks the child element, they return the null from PersonName.
     */
    public String getFirstName() {
        if (personName != null) {
            return personName.getFirstName();
        }
        return "";
    }

    public String getLastName() {
        if (personName != null) {
            return personName.getLastName();
        }
        return "";
    }

}
