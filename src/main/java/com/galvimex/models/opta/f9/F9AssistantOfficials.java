/*
 * Groups the AssistantOfficial elements of a match and finds one of them by its role string.
 */
package com.galvimex.models.opta.f9;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class F9AssistantOfficials implements Serializable {

    /**
     * Role values are compared exactly, including case and spaces, against each official's Type.
     */
    public static final String TYPE_LINEMAN_1 = "Lineman 1";
    public static final String TYPE_LINEMAN_2 = "Lineman 2";
    public static final String TYPE_VIDEO_ASSISTANT = "Video Assistant Referee";
    public static final String TYPE_FOURTH = "Fourth official";

    @ElementList(entry = "AssistantOfficial", inline = true, required = false)
    private List<F9AssistanOfficial> assistans;

    /**
     * Returns the first official whose type equals the argument, or null when the list is absent
     * or nothing matches. TextUtils.equals treats two nulls as equal, so a null argument finds the
     * first official that has no Type.
     */
    public F9AssistanOfficial getOfficial(final String type) {
        if (assistans != null) {
            for (F9AssistanOfficial official : assistans) {
                if (TextUtils.equals(official.getType(), type)) return official;
            }
        }
        return null;
    }

}
