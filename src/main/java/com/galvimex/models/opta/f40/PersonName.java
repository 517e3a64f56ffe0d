/*
 * Holds the name and birth details of a team official from the PersonName element. Every child
 * element is optional, so any getter can return null when the feed omits it. Values are kept as
 * the raw element text, birth and join dates included, with no parsing.
 */
package com.galvimex.models.opta.f40;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PersonName implements Serializable {

    @Element(name = "BirthDate", required = false)
    private String birthDate;
    @Element(name = "First", required = false)
    private String firstName;
    @Element(name = "Last", required = false)
    private String lastName;
    @Element(name = "BirthPlace", required = false)
    private String birthPlace;
    @Element(name = "join_date", required = false)
    private String joinDate;

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getJoinDate() {
        return joinDate;
    }
}
