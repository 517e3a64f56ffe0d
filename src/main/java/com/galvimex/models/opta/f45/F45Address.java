/*
 * Holds a stadium's postal address read from the street, postal_code, city and country attributes;
 * each field stays null when its attribute is absent.
 */
package com.galvimex.models.opta.f45;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F45Address {

    @Attribute(name = "street", required = false)
    public String street;

    @Attribute(name = "postal_code", required = false)
    public String postalCode;

    @Attribute(name = "city", required = false)
    public String city;

    @Attribute(name = "country", required = false)
    public String country;

}
