/*
 * Maps a person-name element with optional first, last and known names, each null when its child
 * element is absent.
 */
package com.galvimex.models.opta;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PersonName implements Serializable {
    @Element(name = "First", required = false)
    private String firstName;

    @Element(name = "Last", required = false)
    private String lastName;

    @Element(name = "Known", required = false)
    private String knownName;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getKnownName() {
        return knownName;
    }
}
