/*
 * Holds a match official's first and last name, read from the First and Last child elements rather
 * than from attributes; either stays null when missing.
 */
package com.galvimex.models.opta.f9;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F9OfficialName implements Serializable {

    @Element(name = "First", required = false)
    private String firstName;

    @Element(name = "Last", required = false)
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
