/*
 * Holds one assistant official's name, role type and id from attributes. Once parsing is done,
 * commit replaces the raw uID with the result of SportsUtils.extractId, so getuId returns the
 * processed id.
 */
package com.galvimex.models.opta.f9;

import com.galvimex.utils.SportsUtils;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Commit;

@Root(strict = false)
public class F9AssistanOfficial implements Serializable {

    @Attribute(name = "FirstName", required = false)
    private String firstName;

    @Attribute(name = "LastName", required = false)
    private String lastName;

    @Attribute(name = "Type", required = false)
    private String type;

    @Attribute(name = "uID", required = false)
    private String uId;

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Compared by F9AssistantOfficials.getOfficial against its TYPE_ constants.
     */
    public String getType() {
        return type;
    }

    public String getuId() {
        return uId;
    }

    @Commit
    protected void commit() {
        uId = SportsUtils.extractId(uId);
    }
}
